/*
 * Receives the card id, sequence and URL, as strings, once a card is linked.
 */
package com.tortazo.vpass.service.data.remote.app;

interface ResultCallback extends PrepaidCallback {
    void onCardLinked(String cardId, String sequence, String url);
}
