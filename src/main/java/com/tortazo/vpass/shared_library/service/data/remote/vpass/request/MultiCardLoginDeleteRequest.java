/*
 * Defines the header code and an empty VpassRequestContent body for this request, and callers
 * supply no data.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class MultiCardLoginDeleteRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("3689288456"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new VpassRequestContent()));
    }
}
