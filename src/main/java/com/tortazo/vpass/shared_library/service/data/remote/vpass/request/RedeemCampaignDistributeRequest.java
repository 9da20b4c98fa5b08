/*
 * Builds a request whose body carries a title_code, under a fixed header code. The no-argument
 * Content defaults title_code to "7x", so setBody() yields that default, while the one-argument
 * constructor supplies its own code.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class RedeemCampaignDistributeRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("646909613"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new Content()));
    }


    public RedeemCampaignDistributeRequest() {
    }

    public RedeemCampaignDistributeRequest(String titleCode) {
        setHeader();
        super.setBody(new VpassBody(new Content(titleCode)));
    }

    public final class Content extends VpassRequestContent {
        public String title_code;

        public Content() {
            this.title_code = "7x";
        }

        /**
         * Stores the given code as is, so passing null yields a null title_code rather than the
         * "7x" default.
         */
        public Content(String title_code) {
            this.title_code = title_code;
        }

        public final String getTitle_code() {
            return title_code;
        }

        public final void setTitle_code(String title_code) {
            this.title_code = title_code;
        }
    }
}
