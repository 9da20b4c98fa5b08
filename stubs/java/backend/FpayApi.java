/*
 * Stand-in for the app API's F-PAY service, part of the backend stand-in (BackendServer):
 *   POST api/v3/fa/fpay/info               {} -> the signed-in member's F-PAY state: payment setting,
 *                                          statuses and flags, the F-PAY credit cards (FaFpayInfoResponse data);
 *                                          a member without F-PAY pays by credit, with no F-PAY cards
 *   POST api/v3/fa/fpay/changepayment      {"payment_method" (01 credit, 02 debit, 03 prepaid, 04 4th),
 *                                          "global_id"} -> the new payment method; the server keeps it
 *                                          (and which card pays in credit/4th mode)
 *   POST api/v3/fa/fpay/debitinfo          {"function_id"} -> the URL of the debit card's info page
 *   POST api/v3/fa/fpay/debitgetlimit,
 *        api/v3/fa/fpay/getselfcontrol     {"branch_code","account_type_code","account_number"} -> the
 *                                          usage limits of the member's F-PAY debit account
 *   POST api/v3/fa/fpay/setusagelimit      the account and the five switches -> stored; answers the Sunday flag
 *   POST api/v3/fa/fpay/prepaidinfo        {"inquiry_month" yyyyMM} -> the prepaid card's balance and the
 *                                          month's transactions
 *   POST api/v3/fa/fpay/prepaidusercheck   {"kana_family_name","kana_given_name"} -> the member's phone numbers
 *                                          when the kana name is the member's; fa_user_info_mismatch otherwise
 *   POST api/v3/fa/fpay/prepaidregistrate  {"prepaid_registrate_session_key","phone_number","function_id"} ->
 *                                          the prepaid card is opened (kept) when the number is the member's
 *   POST api/v3/fpay/gettokenrefid         the debit account -> the wallet tokens of the F-PAY card
 *   POST api/v3/fpay/createopc             the debit account -> an OPC for the wallet
 * Everything starts from fpay.json (per member vpassId); what the app changes is kept in that file
 * as BackendData holds it in memory for the server (tests read it there). The
 * other requests of a member without F-PAY answer 400 fa_not_registered.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import static backend.BackendData.str;

final class FpayApi {

    static final String PREFIX = "fa/fpay/";

    private final BackendData data;

    FpayApi(BackendData data) {
        this.data = data;
    }

    static boolean serves(String name) {
        return name.startsWith(PREFIX) || name.equals("fpay/createopc") || name.equals("fpay/gettokenrefid");
    }

    /**
     * The member's state (the fpay.json entry, which BackendData keeps in memory for this server,
     * changed by the requests), or null when the member has no F-PAY.
     */
    synchronized JsonObject state(JsonObject member) {
        String id = str(member, "vpassId", "");
        JsonObject members = data.file("fpay.json").getAsJsonObject("members");
        return members.has(id) ? members.getAsJsonObject(id) : null;
    }

    /**
     * The answer (status 200 with data) or an error answer (its status and type), for the
     * signed-in member.
     */
    synchronized JsonObject handle(String name, JsonObject member, JsonObject body) {
        JsonObject s = state(member);
        if (s == null && name.equals("fa/fpay/info")) s = none();
        if (s == null) return BackendServer.appResponse(400, "fa_not_registered");
        JsonObject d;
        switch (name) {
            case "fa/fpay/info":
                d = info(s);
                break;
            case "fa/fpay/changepayment":
                d = changePayment(s, body);
                break;
            case "fa/fpay/debitinfo":
                d = new JsonObject();
                d.addProperty("url", str(s, "debitInfoUrl", ""));
                break;
            case "fa/fpay/debitgetlimit":
            case "fa/fpay/getselfcontrol":
                d = account(s, body) ? limit(s) : null;
                break;
            case "fa/fpay/setusagelimit":
                d = account(s, body) ? setLimit(s, body) : null;
                break;
            case "fa/fpay/prepaidinfo":
                d = prepaidInfo(s, body);
                break;
            case "fa/fpay/prepaidusercheck":
                d = userCheck(member, body);
                if (d == null) {
                    JsonObject mismatch = BackendServer.appResponse(400, "fa_user_info_mismatch");
                    mismatch.addProperty("description", "The name does not match the member's registration.");
                    return mismatch;
                }
                break;
            case "fa/fpay/prepaidregistrate":
                d = registrate(s, member, body);
                break;
            case "fpay/gettokenrefid":
                d = tokens(s, body);
                break;
            case "fpay/createopc":
                d = opc(s, body);
                break;
            default:
                return BackendServer.appResponse(404, "not_found");
        }
        if (d == null) return BackendServer.appResponse(400, "parameters_invalid");
        JsonObject out = BackendServer.appResponse(200, "success");
        out.add("data", d);
        return out;
    }

    /**
     * The F-PAY info of a member without F-PAY, as the app reads one: paying by credit card with no
     * F-PAY status (not "10"), the flags off and no F-PAY cards, so home shows neither an error nor
     * the F-PAY area.
     */
    private static JsonObject none() {
        JsonObject s = new JsonObject();
        s.addProperty("paymentSetting", "credit");
        s.add("creditCardList", new JsonArray());
        return s;
    }

    private static JsonObject info(JsonObject s) {
        JsonObject d = new JsonObject();
        for (String name : new String[]{"fpayStatus", "paymentSetting", "fpayApplicationStatus",
                "creditApplicationStatus", "debitApplicationStatus", "prepaidFlg", "debitFlg", "creditFlg",
                "bankAccountStatus"}) {
            d.addProperty(name, str(s, name, "0"));
        }
        d.add("vpassFlg", s.get("vpassFlg"));
        d.add("directFlg", s.get("directFlg"));
        d.add("creditCardList", s.get("creditCardList").deepCopy());
        return d;
    }

    private static final String[] SETTINGS = {"credit", "debit", "prepaid", "4th"};

    /** Keeps the new payment setting; credit and 4th also mark the paying card (payModeFlg). */
    private static JsonObject changePayment(JsonObject s, JsonObject body) {
        String method = str(body, "payment_method", "");
        int i = "01".equals(method) ? 0 : "02".equals(method) ? 1 : "03".equals(method) ? 2 : "04".equals(method) ? 3 : -1;
        if (i < 0) return null;
        if (i == 1 && !"1".equals(str(s, "debitFlg", "0"))) return null;
        if (i == 2 && !"1".equals(str(s, "prepaidFlg", "0"))) return null;
        if (i == 0 || i == 3) {
            String globalId = str(body, "global_id", "");
            boolean found = false;
            for (JsonElement e : s.getAsJsonArray("creditCardList")) {
                boolean paying = paying(e.getAsJsonObject(), globalId);
                found |= paying;
            }
            if (!found) return null;
            for (JsonElement e : s.getAsJsonArray("creditCardList")) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("payModeFlg", paying(c, globalId) ? "1" : "0");
            }
        }
        s.addProperty("paymentSetting", SETTINGS[i]);
        JsonObject d = new JsonObject();
        d.addProperty("payment_method", method);
        return d;
    }

    /** The card is the one named (the app sends its global id or its identity key). */
    private static boolean paying(JsonObject card, String id) {
        return id.equals(str(card, "globalId", "")) || id.equals(str(card, "cardIdentifyKey", ""));
    }

    /** The request names the member's F-PAY debit account. */
    private static boolean account(JsonObject s, JsonObject body) {
        JsonObject a = s.getAsJsonObject("debitAccount");
        return a != null && str(a, "branchCode", "").equals(str(body, "branch_code", "-"))
                && str(a, "accountNumber", "").equals(str(body, "account_number", "-"));
    }

    private static JsonObject limit(JsonObject s) {
        JsonObject d = s.getAsJsonObject("debitLimit").deepCopy();
        d.addProperty("sundayNightFlag", false);
        return d;
    }

    private static final String[] SWITCHES = {"card_using", "overseas_stores", "overseas_cashing_atm", "contactless", "online_shopping"};

    private static JsonObject setLimit(JsonObject s, JsonObject body) {
        JsonObject limit = s.getAsJsonObject("debitLimit");
        for (String name : SWITCHES) {
            JsonElement v = body.get(name);
            if (v != null && !v.isJsonNull()) limit.addProperty(name, v.getAsBoolean());
        }
        JsonObject d = new JsonObject();
        d.addProperty("sundayNightFlag", false);
        return d;
    }

    private static JsonObject prepaidInfo(JsonObject s, JsonObject body) {
        JsonObject p = s.getAsJsonObject("prepaid");
        if (p == null || !"1".equals(str(s, "prepaidFlg", "0"))) return null;
        String month = str(body, "inquiry_month", "");
        JsonArray rows = new JsonArray();
        long amount = 0;
        for (JsonObject t : BackendData.objects(p, "transactions")) {
            if (str(t, "transaction_date", "").startsWith(month)) {
                rows.add(t.deepCopy());
                amount += Long.parseLong(str(t, "transaction_amount", "0"));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("card_number", str(p, "cardNumber", ""));
        d.addProperty("inquiry_month", month);
        d.addProperty("inquiry_term", month);
        JsonObject balance = new JsonObject();
        balance.addProperty("current_balance", str(p, "balance", "0"));
        balance.addProperty("balance_currency", "JPY");
        d.add("balance", balance);
        d.addProperty("transactions_amount", Long.toString(amount));
        d.add("transactions_list", rows);
        return d;
    }

    /** The member's phone numbers, when the kana name sent is the member's. */
    private static JsonObject userCheck(JsonObject member, JsonObject body) {
        String kana = str(body, "kana_family_name", "") + " " + str(body, "kana_given_name", "");
        if (!kana.equals(str(member, "kanaName", "-"))) return null;
        JsonObject d = new JsonObject();
        d.addProperty("mobile_phone_number", str(member, "phoneNumber", "").replace("-", ""));
        d.addProperty("home_phone_number", str(member, "homePhoneNumber", "").replace("-", ""));
        d.addProperty("prepaid_registrate_session_key", "PR-" + str(member, "vpassId", ""));
        return d;
    }

    private static JsonObject registrate(JsonObject s, JsonObject member, JsonObject body) {
        String phone = str(body, "phone_number", "").replace("-", "");
        if (!("PR-" + str(member, "vpassId", "")).equals(str(body, "prepaid_registrate_session_key", ""))
                || phone.isEmpty() || !(phone.equals(str(member, "phoneNumber", "").replace("-", ""))
                || phone.equals(str(member, "homePhoneNumber", "").replace("-", "")))) {
            return null;
        }
        s.addProperty("prepaidFlg", "1");
        return new JsonObject();
    }

    private static JsonObject tokens(JsonObject s, JsonObject body) {
        JsonObject a = s.getAsJsonObject("debitAccount");
        if (a == null || !str(a, "accountNumber", "").equals(str(body, "act_num", "-"))) return null;
        JsonObject d = new JsonObject();
        d.addProperty("tkn_req_id", str(body, "tkn_req_id", ""));
        d.addProperty("dvc_id", str(body, "dvc_id", ""));
        d.addProperty("act_num", str(body, "act_num", ""));
        d.addProperty("bch_cod", str(body, "bch_cod", ""));
        JsonArray ids = s.has("walletTokens") ? s.getAsJsonArray("walletTokens").deepCopy() : new JsonArray();
        d.addProperty("tkn_ref_ids_cnt", Integer.toString(ids.size()));
        d.add("tkn_ref_ids", ids);
        d.addProperty("tkn_ref_ids_cnt_over_flg", "0");
        return d;
    }

    private static JsonObject opc(JsonObject s, JsonObject body) {
        JsonObject a = s.getAsJsonObject("debitAccount");
        if (a == null || !str(a, "accountNumber", "").equals(str(body, "act_num", "-"))) return null;
        JsonObject d = new JsonObject();
        d.addProperty("opc_encrypted_data", "OPC-" + str(body, "act_num", "") + "-" + str(body, "tkn_req_id", ""));
        return d;
    }
}
