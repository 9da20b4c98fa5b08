/*
 * Builds a request whose body carries an SMS code given to the constructor, under a fixed header
 * code.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class CertifySmsAuthRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("898240277"));
    }

    /**
     * Left empty, so calling this hook does not replace the body the constructor built.
     */
    @Override
    public void setBody() {
    }


    /**
     * Unlike the no-argument hook, this wraps the caller's SMS code in a new Content.
     */
    public CertifySmsAuthRequest(String smsCode) {
        super.setBody(new VpassBody(new Content(smsCode)));
    }

    public final class Content extends VpassRequestContent {
        public String smsCode;

        public Content(String smsCode) {
            this.smsCode = smsCode;
        }

        public final String getSmsCode() {
            return smsCode;
        }

        public final void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }
    }
}
