/*
 * Base for the request types: its constructor calls setHeader and then setBody. Subclasses
 * therefore fill both fields before their own constructor bodies run, and they may overwrite them
 * afterwards.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public abstract class VpassRequest {

    public abstract void setHeader();
    public abstract void setBody();

    public VpassHeader header;
    public VpassBody body;

    public VpassRequest() {
        setHeader();
        setBody();
    }

    public class VpassHeader {
        public String requestHash;

        public VpassHeader(String requestHash) { this.requestHash = requestHash; }
    }

    public class VpassBody {
        public VpassRequestContent content;

        public VpassBody(VpassRequestContent content) { this.content = content; }
    }
}
