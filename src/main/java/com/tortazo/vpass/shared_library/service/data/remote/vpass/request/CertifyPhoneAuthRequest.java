/*
 * Pairs a fixed header code with an empty VpassRequestContent body, and both hooks take no
 * arguments.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class CertifyPhoneAuthRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("633867942"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new VpassRequestContent()));
    }
}
