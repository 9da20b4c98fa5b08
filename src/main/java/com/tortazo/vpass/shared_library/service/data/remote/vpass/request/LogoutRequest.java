/*
 * Assembles a request from a fixed header code and a body holding an empty VpassRequestContent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class LogoutRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("2239957482"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new VpassRequestContent()));
    }
}
