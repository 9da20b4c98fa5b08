/*
 * Builds a request whose header carries one fixed code string and whose body wraps an empty
 * VpassRequestContent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class AuthenticationCodeResultRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("190909969"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new VpassRequestContent()));
    }
}
