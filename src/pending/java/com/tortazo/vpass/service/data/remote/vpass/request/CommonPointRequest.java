/*
 * Builds a point request with a fixed requestHash header and a body carrying acctIntegrateFlag as
 * "1" for true or "0" for false.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class CommonPointRequest extends VpassRequest {

    public CommonPointRequest(boolean acctIntegrateFlag) {
        super();

        String flag = acctIntegrateFlag ? "1" : "0";
        // Replaces the empty content that setBody put in place while the base constructor ran.
        body = new VpassBody(new Content(flag));
    }

    @Override
    public void setHeader() {
        header = new VpassHeader("4292021701");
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
