/*
 * Builds a request with a fixed requestHash header and a body whose only field, inAppFlag, is set
 * to "1".
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class MultiCardRequest extends VpassRequest {

    @Override
    public void setHeader() {
        //マルチカード情報
        header = new VpassHeader("2412908886");
    }

    @Override
    public void setBody() {
        body = new VpassBody(new Content());
    }

    public class Content extends VpassRequestContent {
        public String inAppFlag = "1";

        /**
         * Private, so only this request's setBody creates the content.
         */
        private Content() {}
    }

}
