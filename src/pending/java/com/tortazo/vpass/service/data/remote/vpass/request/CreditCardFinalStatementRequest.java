/*
 * Builds a request with a fixed requestHash header and either an empty body or one holding p01 and
 * p03, with p03 converted to a decimal string.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class CreditCardFinalStatementRequest extends VpassRequest {

    public CreditCardFinalStatementRequest() {
        super();

        // setBody leaves body unset, so each constructor must assign it; this one sends no fields.
        body = new VpassBody(new VpassRequestContent());
    }

    public CreditCardFinalStatementRequest(String p01, int p03) {
        super();

        // A p03 of 5 is sent as "5".
        body = new VpassBody(new Content(p01, String.valueOf(p03)));
    }

    @Override
    public void setHeader() {
        header = new VpassHeader("1494552592");
    }

    @Override
    public void setBody() {

    }

    public class Content extends VpassRequestContent {
        public String p01;
        public String p03;

        public Content(String p01, String p03) {
            super();

            this.p01 = p01;
            this.p03 = p03;
        }
    }
}
