/*
 * Stand-in: the app API's Moneytree proxy (/api/v3/mt/..., AppService: MTAccountAPI, MTCategoryAPI,
 * MTInstitutionAPI, MTAccountTransactionAPI, MTAccountBalanceDetailAPI, MTAccountDueBalanceAPI,
 * MTPoint*API, MTInvestment*API, MTRefreshTokenAPI, MTProfileAPI). The real server answers with
 * the data of the Moneytree user linked through the account-link sign-in (LinkOAuth); here that
 * user's data is the file stubs/resources/backend/mt.json (accounts, transactions, balance
 * details, due balances, categories, institutions, point and investment accounts ...).
 * Lists are paged as the app asks (page 1, 2, ...; PAGE_SIZE rows a page) and per-account lists
 * hold the rows of the account the request names ("account_id" or "id"). categoryedit
 * (MTEditTransactionAPI) changes a transaction's memo and category in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MoneytreeApi {

    static final String PREFIX = "mt/";
    /** Rows per page: the app asks for the next page while a page is full (MoneytreeAPI, 500). */
    static final int PAGE_SIZE = 500;

    private final BackendData data;

    MoneytreeApi(BackendData data) {
        this.data = data;
    }

    /** name: the path after /api/v3/mt/; body: the request's JSON. Null when no such endpoint. */
    JsonObject handle(String name, JsonObject body) {
        switch (name) {
            case "personalaccounts":
                return page(list("accounts", null, 0), body);
            case "personaltransactions":
                return page(list("transactions", "account_id", accountOf(body)), body);
            case "personalbalancedetail":
                return page(list("balance_details", "account_id", accountOf(body)), body);
            case "personalduebalance":
                return page(list("due_balances", "account_id", accountOf(body)), body);
            case "categories":
                return page(list("categories", null, 0), body);
            case "institutions":
                return page(list("institutions", null, 0), body);
            case "pointaccounts":
                return page(list("point_accounts", null, 0), body);
            case "pointtransactions":
                return page(list("point_transactions", "account_id", accountOf(body)), body);
            case "pointexpirations":
                return page(list("point_expirations", "account_id", accountOf(body)), body);
            case "investmentaccounts":
                return page(list("investment_accounts", null, 0), body);
            case "investmentpositions":
                return page(list("investment_positions", "account_id", accountOf(body)), body);
            case "investmenttransactions":
                return page(list("investment_transactions", "account_id", accountOf(body)), body);
            case "categoryedit":
                return editTransaction(body);
            case "refresh":
            case "refreshtoken":
                return BackendServer.appResponse(200, "success");
            default:
                return null;
        }
    }

    private static long accountOf(JsonObject body) {
        for (String key : new String[]{"account_id", "accountId", "id"}) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                try {
                    return e.getAsLong();
                } catch (RuntimeException notNumber) {
                    // try the next name
                }
            }
        }
        return 0;
    }

    /** The rows of mt.json's list; with a key, only those whose key equals the account id. */
    private JsonArray list(String name, String key, long account) {
        JsonArray out = new JsonArray();
        JsonElement rows = data.file("mt.json").get(name);
        if (rows == null || !rows.isJsonArray()) return out;
        for (JsonElement row : rows.getAsJsonArray()) {
            if (key == null || (row.getAsJsonObject().has(key)
                    && row.getAsJsonObject().get(key).getAsLong() == account)) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject page(JsonArray rows, JsonObject body) {
        int page = 1;
        JsonElement p = body.get("page");
        if (p != null && !p.isJsonNull()) page = Math.max(1, p.getAsInt());
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            out.add(rows.get(i));
        }
        JsonObject answer = BackendServer.appResponse(200, "success");
        answer.add("data", out);
        return answer;
    }

    /**
     * categoryedit: the memo (description_guest) and category of the account's transaction are
     * stored (in memory) and the changed transaction is answered; an unknown one gets 404.
     */
    private JsonObject editTransaction(JsonObject body) {
        long account = accountOf(body);
        long id = body.has("transaction_id") && !body.get("transaction_id").isJsonNull()
                ? body.get("transaction_id").getAsLong() : 0;
        for (JsonElement row : list("transactions", "account_id", account)) {
            JsonObject t = row.getAsJsonObject();
            if (t.get("id").getAsLong() != id) continue;
            if (body.has("description_guest")) t.add("description_guest", body.get("description_guest"));
            if (body.has("category_id") && !body.get("category_id").isJsonNull()) t.add("category_id", body.get("category_id"));
            JsonArray out = new JsonArray();
            out.add(t);
            JsonObject answer = BackendServer.appResponse(200, "success");
            answer.add("data", out);
            return answer;
        }
        return null;
    }
}
