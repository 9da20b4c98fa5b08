/*
 * Builds a request whose body holds the globalId given to the constructor, paired with a fixed
 * header code.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class SettlementAccountRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("1729761366"));
    }

    /**
     * Does nothing, so calling this hook cannot replace the globalId body set at construction.
     */
    @Override
    public void setBody() {
    }


    public SettlementAccountRequest(String globalId) {
        super.setBody(new VpassBody(new Content(globalId)));
    }

    public final class Content extends VpassRequestContent {
        public String globalId;

        /**
         * Keeps the given globalId as is, including null.
         */
        public Content(String globalId) {
            this.globalId = globalId;
        }

        public final String getGlobalId() {
            return globalId;
        }

        public final void setGlobalId(String globalId) {
            this.globalId = globalId;
        }
    }
}
