/*
 * Builds a point-detail request: a fixed requestHash header and a body with acctIntegrateFlag, "1"
 * when true and "0" when false.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class PointDetailRequest extends VpassRequest {

    public PointDetailRequest(boolean acctIntegrateFlag) {
        super();

        String flag = acctIntegrateFlag ? "1" : "0";
        // Overwrites the empty content that setBody set while the base constructor ran.
        body = new VpassBody(new Content(flag));
    }

    @Override
    public void setHeader() {
        header = new VpassHeader("3803254001");
    }

    @Override
    public void setBody() {
        body = new VpassBody(new VpassRequestContent());
    }

    public class Content extends VpassRequestContent {

        public String acctIntegrateFlag;

        public Content(String acctIntegrateFlag) {
            this.acctIntegrateFlag = acctIntegrateFlag;
        }
    }
}
