/*
 * Stand-in for the member API's payment (settlement) account of a card, part of the backend
 * stand-in (BackendServer): debit/relate_debit_acct_no answers the account the operation card is
 * paid from (settlement.json, by cardIdentifyKey) when the sent globalId is the signed-in
 * member's; a card without an account gets the "no account" result (accountResultCode 1).
 */
package backend;

import com.google.gson.JsonObject;

import static backend.BackendData.str;

final class SettlementApi {

    static final String SERVICE = "debit/relate_debit_acct_no";

    private final BackendData data;

    SettlementApi(BackendData data) {
        this.data = data;
    }

    /** The content (RelateDebitAcctNoResponseServiceBean), or null when the globalId is not the member's. */
    JsonObject account(JsonObject member, JsonObject card, JsonObject requestContent) {
        if (!str(member, "globalId", "").equals(str(requestContent, "globalId", ""))) return null;
        JsonObject accounts = data.file("settlement.json").getAsJsonObject("accounts");
        String key = str(card, "cardIdentifyKey", "");
        JsonObject bean;
        if (accounts != null && accounts.has(key)) {
            bean = accounts.getAsJsonObject(key).deepCopy();
            bean.addProperty("accountResultCode", "0");
        } else {
            bean = new JsonObject();
            bean.addProperty("accountResultCode", "1");
            bean.addProperty("financialCode", "");
        }
        JsonObject content = new JsonObject();
        content.add("RelateDebitAcctNoResponseServiceBean", bean);
        return content;
    }
}
