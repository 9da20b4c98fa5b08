/*
 * Stand-in for the app API's bank-direct (account aggregation) service, part of the backend
 * stand-in (BackendServer):
 *   POST api/v3/direct/accounts      {"balance","debit","nonliquid_account"} -> the signed-in
 *                                    member's bank accounts (DirectAccountResponse data)
 *   POST api/v3/direct/transactions  {"accountIndex","accountTypeCode","accountNumber",
 *                                    "branchCode","debit","fromDate","toDate"} -> the account's
 *                                    transactions in the range, newest first (DirectTransactionResponse
 *                                    data; debit: the debit-card payments only); without a range,
 *                                    those of the month of the newest row
 * Accounts and transactions are read from bank_direct.json (per member globalId).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendData.bool;
import static backend.BackendData.str;

final class BankDirectApi {

    private final BackendData data;

    BankDirectApi(BackendData data) {
        this.data = data;
    }

    private JsonObject bank(JsonObject member) {
        JsonObject members = data.file("bank_direct.json").getAsJsonObject("members");
        String id = str(member, "globalId", "");
        return members.has(id) ? members.getAsJsonObject(id) : null;
    }

    /** The answer's data, or null when the member has no bank linked (answered as direct_not_link). */
    JsonObject accounts(JsonObject member, JsonObject request) {
        JsonObject bank = bank(member);
        if (bank == null) return null;
        boolean debit = bool(request, "debit");
        JsonArray list = new JsonArray();
        for (JsonObject account : BackendData.objects(bank, "accounts")) {
            JsonObject a = account.deepCopy();
            a.remove("transactions");
            // the debit card's contract is part of the answer only for the debit list
            if (!debit) a.remove("debitCard");
            list.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("pointContract", false);
        out.addProperty("fundStop", false);
        out.addProperty("sundayNightFlag", bool(bank, "sundayNight"));
        out.add("accountsList", list);
        return out;
    }

    /** The answer's data, or null when no such account belongs to the member. */
    JsonObject transactions(JsonObject member, JsonObject request) {
        JsonObject bank = bank(member);
        if (bank == null) return null;
        JsonObject account = null;
        for (JsonObject a : BackendData.objects(bank, "accounts")) {
            if (str(a, "accountIndex", "").equals(str(request, "accountIndex", ""))
                    && str(a, "accountNumber", "").equals(str(request, "accountNumber", ""))
                    && str(a, "branchCode", "").equals(str(request, "branchCode", ""))) {
                account = a;
            }
        }
        if (account == null) return null;
        List<JsonObject> rows = BackendData.objects(account, "transactions");
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "transactionDate", "")).reversed());
        String from = str(request, "fromDate", "");
        String to = str(request, "toDate", "");
        if (from.isEmpty() || to.isEmpty()) {
            // no range: the month of the newest row up to that row
            to = rows.isEmpty() ? "" : str(rows.get(0), "transactionDate", "");
            from = to.length() >= 7 ? to.substring(0, 7) + "-01" : to;
        }
        JsonArray list = new JsonArray();
        long debitTotal = 0;
        long cashback = 0;
        int index = 0;
        for (JsonObject r : rows) {
            String date = str(r, "transactionDate", "");
            if (date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
            // the debit detail lists the debit-card payments only
            if (bool(request, "debit") && !bool(r, "debit")) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("index", Integer.toString(++index));
            list.add(row);
            if (bool(r, "debit")) debitTotal += r.get("amount").getAsLong();
            if (r.has("cashback")) cashback += r.get("cashback").getAsLong();
        }
        long current = account.get("currentAmount").getAsLong();
        JsonObject out = new JsonObject();
        out.addProperty("hasNext", false);
        out.addProperty("nextIndex", "");
        out.addProperty("count", list.size());
        out.addProperty("currentAmount", current);
        out.addProperty("availableAmount", Long.toString(current));
        out.addProperty("startDate", from);
        out.addProperty("endDate", to);
        out.addProperty("inqueryTermFrom", from);
        out.addProperty("inqueryTermTo", to);
        out.addProperty("sundayNightFlag", bool(bank, "sundayNight"));
        if (bool(request, "debit")) {
            out.addProperty("currentMonthDebitAmount", debitTotal);
            out.addProperty("currentMonthCashback", cashback);
            out.addProperty("debitAmount", debitTotal);
        }
        out.add("transactionsList", list);
        return out;
    }
}
