/*
 * Builds a request whose fixed-hash header and whose body, a single globalId string, are both set
 * during construction.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class LoginTakeOverKeyRequest extends VpassRequest {

    public LoginTakeOverKeyRequest(String globalId) {
        super();

        // setBody is empty, so this is the only place body gets a value.
        body = new VpassBody(new Content(globalId));
    }

    @Override
    public void setHeader() {
        header = new VpassHeader("2091847950");
    }

    @Override
    public void setBody() {

    }

    public class Content extends VpassRequestContent {

        public String globalId;

        public Content(String globalId) {
            super();

            this.globalId = globalId;
        }
    }
}
