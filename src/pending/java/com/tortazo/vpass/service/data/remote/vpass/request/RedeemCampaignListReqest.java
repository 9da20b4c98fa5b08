/*
 * Builds a campaign request with the shared campaign header hash and a body of title_code "70"
 * with tabkbn "2". Only tabkbn separates it from the entry-history request.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class RedeemCampaignListReqest extends VpassRequest {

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
        public String title_code = "70";
        public String tabkbn = "2";

        private Content() {}
    }
}
