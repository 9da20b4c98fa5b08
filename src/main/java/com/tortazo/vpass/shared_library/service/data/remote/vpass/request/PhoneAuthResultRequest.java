/*
 * Builds a request whose body holds a single funcId, under a fixed header code. The constructor
 * sets both, while the no-argument setBody yields a Content with funcId null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class PhoneAuthResultRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("4067562406"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new Content()));
    }


    /**
     * Calls setHeader before installing the funcId body through super.setBody, bypassing the
     * override that builds an empty Content.
     */
    public PhoneAuthResultRequest(String funcId) {
        setHeader();
        super.setBody(new VpassBody(new Content(funcId)));
    }

    public final class Content extends VpassRequestContent {
        public String funcId;

        public Content() {
        }

        public Content(String funcId) {
            this.funcId = funcId;
        }

        public final String getFuncId() {
            return funcId;
        }

        public final void setFuncId(String funcId) {
            this.funcId = funcId;
        }
    }
}
