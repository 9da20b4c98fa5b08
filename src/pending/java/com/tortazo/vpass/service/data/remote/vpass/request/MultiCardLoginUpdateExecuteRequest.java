/*
 * Variant of the first execute request whose body is UpdateExecuteContent, which has the card key,
 * card list, mail token, an empty cardIdentifyKey list and confirm_mail_send but none of the
 * password fields. Construction runs through the parent chain: the base constructor calls this
 * class's setHeader and the inherited setBody. The three-argument constructor then replaces both
 * header and body.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

import java.util.ArrayList;
import java.util.List;

public class MultiCardLoginUpdateExecuteRequest extends MultiCardLoginFirstExecuteRequest {

    public MultiCardLoginUpdateExecuteRequest() {
        super();
    }

    public MultiCardLoginUpdateExecuteRequest(String mainCardSelectKey,
                                              List<String> registCardList,
                                              String confirmMailToken) {
        super();

        header = new Header("2270697066");
        body = new VpassBody(new UpdateExecuteContent(mainCardSelectKey, registCardList, confirmMailToken));
    }

    @Override
    public void setHeader() {
        // Uses the same hash as MultiCardLoginBaseExecuteRequest's header, so the no-argument form
        // matches the base request's header and not its direct parent's.
        header = new Header("3699839768");
    }

    public class UpdateExecuteContent extends VpassRequestContent {

        public String mainCardSelectKey;
        public List<String> registCardList;
        public String confirm_mail_token;
        public List<String> cardIdentifyKey;
        public String confirm_mail_send;

        public UpdateExecuteContent(String mainCardSelectKey,
                              List<String> registCardList,
                              String confirm_mail_token) {
            super();

            this.mainCardSelectKey = mainCardSelectKey;
            this.registCardList = registCardList;
            this.confirm_mail_token = confirm_mail_token;

            this.cardIdentifyKey = new ArrayList<>();
            // confirm_mail_send is fixed at "1", as in ExecuteContent.
            this.confirm_mail_send = "1";
        }
    }
}
