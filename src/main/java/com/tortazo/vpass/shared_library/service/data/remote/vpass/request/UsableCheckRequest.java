/*
 * Builds a request whose body carries funcId, uuid and chk strings, under a fixed header code. The
 * three-argument constructor sets the header and a filled Content, while the no-argument setBody
 * override installs a Content with all three fields null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class UsableCheckRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("2439254358"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new Content()));
    }


    /**
     * Passes the arguments straight to Content in the same order and sets them through
     * super.setBody, avoiding the override that builds an empty Content.
     */
    public UsableCheckRequest(String funcId, String uuid, String chk) {
        setHeader();
        super.setBody(new VpassBody(new Content(funcId, uuid, chk)));
    }

    public final class Content extends VpassRequestContent {
        public String funcId;
        public String uuid;
        public String chk;

        public Content() {
        }

        public Content(String funcId, String uuid, String chk) {
            this.funcId = funcId;
            this.uuid = uuid;
            this.chk = chk;
        }

        public final String getChk() {
            return chk;
        }

        public final String getFuncId() {
            return funcId;
        }

        public final String getUuid() {
            return uuid;
        }

        public final void setChk(String chk) {
            this.chk = chk;
        }

        public final void setFuncId(String funcId) {
            this.funcId = funcId;
        }

        public final void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
