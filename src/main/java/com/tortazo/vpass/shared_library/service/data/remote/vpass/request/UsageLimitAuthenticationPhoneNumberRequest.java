/*
 * Builds a request carrying phone1, phone2 and phone3 strings in its body, under a fixed header
 * code. The three-argument constructor first sets the header, then a Content with the caller's
 * values. The no-argument setBody override instead installs a Content whose three fields are null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class UsageLimitAuthenticationPhoneNumberRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("1958157726"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new Content()));
    }


    /**
     * Bypasses this class's setBody, which would replace the caller's three values with an empty
     * Content.
     */
    public UsageLimitAuthenticationPhoneNumberRequest(String phone1, String phone2, String phone3) {
        setHeader();
        super.setBody(new VpassBody(new Content(phone1, phone2, phone3)));
    }

    public final class Content extends VpassRequestContent {
        public String phone1;
        public String phone2;
        public String phone3;

        public Content() {
        }

        /**
         * Assigns each argument to the field in the same position, with no validation or trimming.
         */
        public Content(String phone1, String phone2, String phone3) {
            this.phone1 = phone1;
            this.phone2 = phone2;
            this.phone3 = phone3;
        }

        public final String getPhone1() {
            return phone1;
        }

        public final String getPhone2() {
            return phone2;
        }

        public final String getPhone3() {
            return phone3;
        }

        public final void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public final void setPhone2(String phone2) {
            this.phone2 = phone2;
        }

        public final void setPhone3(String phone3) {
            this.phone3 = phone3;
        }
    }
}
