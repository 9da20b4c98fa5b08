/*
 * Builds a request whose body holds a funcId and an SMS code, under a fixed header code. The
 * two-argument constructor sets both, while the no-argument setBody override installs an empty
 * Content with both fields null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class SmsAuthCodeEntryRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("458298476"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new Content()));
    }


    /**
     * Sets the header, then passes the caller's values through super.setBody, because this class's
     * setBody would create an empty Content.
     */
    public SmsAuthCodeEntryRequest(String funcId, String smsCode) {
        setHeader();
        super.setBody(new VpassBody(new Content(funcId, smsCode)));
    }

    public final class Content extends VpassRequestContent {
        public String funcId;
        public String smsCode;

        public Content() {
        }

        public Content(String funcId, String smsCode) {
            this.funcId = funcId;
            this.smsCode = smsCode;
        }

        public final String getFuncId() {
            return funcId;
        }

        public final String getSmsCode() {
            return smsCode;
        }

        public final void setFuncId(String funcId) {
            this.funcId = funcId;
        }

        public final void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }
    }
}
