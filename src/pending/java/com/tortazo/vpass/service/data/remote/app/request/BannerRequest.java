/*
 * Pairs two strings: the cardId argument goes to gid and cardHashCode to card_code.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class BannerRequest {
    public String gid;
    public String card_code;

    public BannerRequest(String cardId, String cardHashCode) {
        this.gid = cardId;
        this.card_code = cardHashCode;
    }
}
