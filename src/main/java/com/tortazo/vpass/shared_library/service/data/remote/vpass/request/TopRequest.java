/*
 * Builds a request with a fixed header code and a body whose only field, subMeisaiCount, starts at
 * 999.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class TopRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("2210597291"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new Content()));
    }


    public final class Content extends VpassRequestContent {
        /**
         * Set to 999 whenever a Content is created, since the no-argument constructor leaves it
         * alone. setSubMeisaiCount can change it afterwards.
         */
        public int subMeisaiCount = 999;

        public Content() {
        }

        public final int getSubMeisaiCount() {
            return subMeisaiCount;
        }

        public final void setSubMeisaiCount(int subMeisaiCount) {
            this.subMeisaiCount = subMeisaiCount;
        }
    }
}
