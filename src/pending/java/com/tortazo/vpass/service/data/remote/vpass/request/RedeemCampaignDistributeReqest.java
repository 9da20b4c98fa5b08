/*
 * Builds a request with a fixed requestHash header and a body whose title_code is set to "7x". The
 * hash is the same one the two other campaign requests use.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class RedeemCampaignDistributeReqest extends VpassRequest {

    @Override
    public void setHeader() {
        //キャンペーン一覧のヘッダー
        header = new VpassHeader("646909613");
    }

    @Override
    public void setBody() {
        body = new VpassBody(new Content());
    }

    public class Content extends VpassRequestContent {
        public String title_code = "7x";

        private Content() {}
    }
}
