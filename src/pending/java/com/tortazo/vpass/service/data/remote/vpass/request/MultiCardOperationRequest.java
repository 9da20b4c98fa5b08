/*
 * Builds a request with a fixed requestHash header and a body carrying one cardIdentifyKey string.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class MultiCardOperationRequest extends VpassRequest {

    public MultiCardOperationRequest(String cardIdentifyKey) {
        super();

        // setBody does nothing, so body is assigned only here, after the base constructor has
        // already set the header.
        body = new VpassBody(new MultiCardOperationRequest.Content(cardIdentifyKey));
    }

    @Override
    public void setHeader() {
        header = new VpassRequest.VpassHeader("3364688549");
    }

    @Override
    public void setBody() {

    }

    public class Content extends VpassRequestContent {
        public String cardIdentifyKey;

        public Content(String cardIdentifyKey) {
            this.cardIdentifyKey = cardIdentifyKey;
        }
    }
}
