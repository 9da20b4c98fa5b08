/*
 * Builds a request whose header carries a fixed requestHash and whose body wraps seikyuYM plus a
 * start/end range, the ints turned into decimal strings (start 1 and end 20 are sent as "1" and
 * "20").
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class CardUseDetailRequest extends VpassRequest {

    public CardUseDetailRequest(String seikyuYM, int start, int end) {
        super();

        // The body is set here because setBody runs inside the base constructor, before these
        // arguments are available; setBody itself is left empty.
        body = new VpassBody(new Content(seikyuYM, String.valueOf(start), String.valueOf(end)));
    }

    @Override
    public void setHeader() {
        header = new VpassHeader("3766095045");
    }

    @Override
    public void setBody() {

    }

    public class Content extends VpassRequestContent {
        public String seikyuYM;
        public String start;
        public String end;

        public Content(String seikyuYM, String start, String end) {
            this.seikyuYM = seikyuYM;
            this.start = start;
            this.end = end;

        }
    }
}
