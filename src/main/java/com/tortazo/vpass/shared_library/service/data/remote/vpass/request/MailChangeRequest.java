/*
 * Builds a request whose body carries email and emailSend values from the constructor, under a
 * fixed header code. The no-argument setBody is left empty, so calling it cannot overwrite them.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

public final class MailChangeRequest extends VpassRequest {
    @Override
    public void setHeader() {
        super.setHeader(new VpassHeader("172690922"));
    }

    @Override
    public void setBody() {
    }


    public MailChangeRequest(String email, String emailSend) {
        super.setBody(new VpassBody(new Content(email, emailSend)));
    }

    /**
     * Declared static, unlike the Content classes of the sibling requests, so it can be created
     * without an enclosing MailChangeRequest.
     */
    public static final class Content extends VpassRequestContent {
        public String email;
        public String emailSend;

        public Content(String email, String emailSend) {
            this.email = email;
            this.emailSend = emailSend;
        }

        public final String getEmail() {
            return email;
        }

        public final String getEmailSend() {
            return emailSend;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final void setEmailSend(String emailSend) {
            this.emailSend = emailSend;
        }
    }
}
