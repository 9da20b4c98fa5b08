/*
 * Builds the request that starts the single-member family check, carrying an optional uuid in its
 * body content.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

/**
 * 一人家族判定の開始
 */
public final class UsageLimitSkipCheckRequest extends VpassRequest{

    /**
     * Calls the header hook, then sets a body holding the given uuid directly. It does not call
     * the no-argument setBody, which would leave uuid null.
     */
    public UsageLimitSkipCheckRequest(String uuid){
        this.setHeader();
        this.setBody(new VpassRequest.VpassBody(new Content(uuid)));
    }

    //uuidの無いBodyを設定
    @Override
    public void setBody(){
        this.setBody(new VpassRequest.VpassBody(new Content()));
    }

    //動作モード設定
    @Override
    public void setHeader () {
        this.setHeader(new VpassRequest.VpassHeader("2870549150"));
    }

    public final class Content extends VpassRequestContent {

        public String uuid;

        public Content(){
            // no uuid
        }

        public Content(String uuid){
            this.uuid = uuid;
        }

        public final String getUuid() {
            return uuid;
        }

        public final void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
