/*
 * Receives the card id and sequence once a prepaid card is released.
 */
package com.tortazo.vpass.service.data.remote.app;

interface ResultCallbackForRelease extends PrepaidCallback {
    void onReleased(int cardId, int sequence);
}
