/*
 * Builds a request carrying a phone number and an addVerification value in its body, under a fixed
 * header code. The two-argument constructor sets the header and a filled Content, while the
 * no-argument setBody override installs an empty Content whose fields stay null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class AuthenticationPhoneNumberRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("3970305304"));
    }

    @Override
    public void setBody() {
        super.setBody(new VpassBody(new Content()));
    }


    /**
     * Sets the header first, then calls super.setBody directly, because this class's own setBody
     * would install an empty Content instead of the caller's values.
     */
    public AuthenticationPhoneNumberRequest(String phoneNumber, String addVerification) {
        setHeader();
        super.setBody(new VpassBody(new Content(phoneNumber, addVerification)));
    }

    public final class Content extends VpassRequestContent {
        public String phoneNumber;
        public String addVerification;

        public Content() {
        }

        public Content(String phoneNumber, String addVerification) {
            this.phoneNumber = phoneNumber;
            this.addVerification = addVerification;
        }

        public final String getAddVerification() {
            return addVerification;
        }

        public final String getPhoneNumber() {
            return phoneNumber;
        }

        public final void setAddVerification(String addVerification) {
            this.addVerification = addVerification;
        }

        public final void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
