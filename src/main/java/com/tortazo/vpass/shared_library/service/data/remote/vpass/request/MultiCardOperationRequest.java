/*
 * Builds a request whose body names a card through the cardIdentifyKey passed to the constructor,
 * under a fixed header code.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class MultiCardOperationRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("3364688549"));
    }

    /**
     * Does nothing, so a later call keeps the cardIdentifyKey body set by the constructor.
     */
    @Override
    public void setBody() {
    }


    public MultiCardOperationRequest(String cardIdentifyKey) {
        super.setBody(new VpassBody(new Content(cardIdentifyKey)));
    }

    /**
     * This is a non-static inner class, so an instance exists only alongside an enclosing request.
     */
    public final class Content extends VpassRequestContent {
        public String cardIdentifyKey;

        public Content(String cardIdentifyKey) {
            this.cardIdentifyKey = cardIdentifyKey;
        }

        public final String getCardIdentifyKey() {
            return cardIdentifyKey;
        }

        public final void setCardIdentifyKey(String cardIdentifyKey) {
            this.cardIdentifyKey = cardIdentifyKey;
        }
    }
}
