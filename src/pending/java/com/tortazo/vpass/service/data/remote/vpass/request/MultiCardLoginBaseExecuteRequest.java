/*
 * Base for the multi-card login execute requests. Construction gives a header of the Header
 * subclass and a body with an empty Content. ExecuteContent carries the main card key, the card
 * list and a mail token for subclasses to send. Subclasses override setHeader and replace header
 * and body in their own constructors after super() returns.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

import java.util.ArrayList;
import java.util.List;

public class MultiCardLoginBaseExecuteRequest extends VpassRequest {

    public MultiCardLoginBaseExecuteRequest() {
        super();
        // Repeats what setBody already did inside the base constructor, so body is an empty
        // Content either way.
        body = new VpassBody(new Content());
    }

    @Override
    public void setBody() {
        body = new VpassBody(new Content());
    }

    @Override
    public void setHeader() {
        header = new Header("3699839768");
    }

    public class Header extends VpassHeader {

        public Header(String requestHash) {
            super(requestHash);
        }
    }

    public class Content extends VpassRequestContent {

    }

    public class ExecuteContent extends VpassRequestContent {

        public String mainCardSelectKey;
        public List<String> registCardList;
        public String confirm_mail_token;
        public List<String> cardIdentifyKey;
        public List<String> password;
        public List<String> passwordConf;
        public String passwordRadioNow;
        public String confirm_mail_send;

        public ExecuteContent(String mainCardSelectKey,
                              List<String> registCardList,
                              String confirm_mail_token) {
            super();

            this.mainCardSelectKey = mainCardSelectKey;
            this.registCardList = registCardList;
            this.confirm_mail_token = confirm_mail_token;

            this.cardIdentifyKey = new ArrayList<>();
            this.password = new ArrayList<>();
            // password and passwordConf each go out as a one-element list holding an empty string,
            // while cardIdentifyKey goes out as an empty list and passwordRadioNow as "0".
            this.password.add("");
            this.passwordConf = new ArrayList<>();
            this.passwordConf.add("");
            this.passwordRadioNow = "0";
            this.confirm_mail_send = "1";
        }
    }
}
