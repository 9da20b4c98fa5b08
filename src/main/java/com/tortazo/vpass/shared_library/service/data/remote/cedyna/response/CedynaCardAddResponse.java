/*
 * Carries the card-add reply: card name, NM name, card image URL, card number and an AUTO_KEY.
 * These are exposed only as public fields, with no getters.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CedynaCardAddResponse extends CedynaResponse {

    @Expose
    @SerializedName("CARD_NM")
    public String cardName;

    @Expose
    @SerializedName("NM")
    public String name;

    @Expose
    @SerializedName("CARD_JPEG_URL")
    public String cardJpegUrl;

    @Expose
    @SerializedName("CARD_NO")
    public String cardNo;

    @Expose
    @SerializedName("AUTO_KEY")
    public String autoKey;
}
