/*
 * Builds a campaign request that shares its header hash with the list and distribute requests. Its
 * body sets title_code "70" and tabkbn "3", and the "3" is what sets it apart from the list
 * request's "2".
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class RedeemCampaignEntryHistoryReqest extends VpassRequest {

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
        public String tabkbn = "3";

        private Content() {}
    }
}
