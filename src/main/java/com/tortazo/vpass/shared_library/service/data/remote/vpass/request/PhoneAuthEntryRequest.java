/*
 * Builds a request carrying three tel fields and a funcId in its body, under a fixed header code.
 * The four-argument constructor sets the header and then a Content holding the caller's values.
 * The no-argument setBody override instead installs an empty Content whose four fields stay null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class PhoneAuthEntryRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("3729265465"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new Content()));
    }


    /**
     * Goes through super.setBody rather than this class's setBody, which would discard the
     * arguments and leave every field null.
     */
    public PhoneAuthEntryRequest(String tel1, String tel2, String tel3, String funcId) {
        setHeader();
        super.setBody(new VpassBody(new Content(tel1, tel2, tel3, funcId)));
    }

    public final class Content extends VpassRequestContent {
        public String tel1;
        public String tel2;
        public String tel3;
        public String funcId;

        public Content() {
        }

        /**
         * Stores each argument unchanged. No value is checked, so null parts pass through as null.
         */
        public Content(String tel1, String tel2, String tel3, String funcId) {
            this.tel1 = tel1;
            this.tel2 = tel2;
            this.tel3 = tel3;
            this.funcId = funcId;
        }

        public final String getFuncId() {
            return funcId;
        }

        public final String getTel1() {
            return tel1;
        }

        public final String getTel2() {
            return tel2;
        }

        public final String getTel3() {
            return tel3;
        }

        public final void setFuncId(String funcId) {
            this.funcId = funcId;
        }

        public final void setTel1(String tel1) {
            this.tel1 = tel1;
        }

        public final void setTel2(String tel2) {
            this.tel2 = tel2;
        }

        public final void setTel3(String tel3) {
            this.tel3 = tel3;
        }
    }
}
