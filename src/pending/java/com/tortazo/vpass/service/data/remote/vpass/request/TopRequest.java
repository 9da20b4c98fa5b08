/*
 * Builds a request with a fixed requestHash header and a body whose subMeisaiCount is set to the
 * int 999.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class TopRequest extends VpassRequest {

    @Override
    public void setHeader() {
        header = new VpassHeader("2210597291");
    }

    @Override
    public void setBody() {
        body = new VpassBody(new Content());
    }

    public class Content extends VpassRequestContent {
        public int subMeisaiCount = 999;

        /**
         * Private, so only setBody creates this content.
         */
        private Content() {}
    }
}
