/*
 * Stand-in for the member API's operation-card change, part of the backend stand-in
 * (BackendServer), as the F-PAY usage detail's card change (and the app's re-sync of its operation
 * card) sends it:
 *   multicard/operation_card_update/{v}  {"cardIdentifyKey"} -> the card becomes the session's
 *                                        operation card (kept for later sign-ins); the answer's
 *                                        header names it (vpSessionBean.cardCode); a key that is
 *                                        not one of the member's cards is refused (error.not_found)
 * The usage the F-PAY usage detail shows comes from BillingApi (the operation card's monthly
 * statement, billing.json), BankDirectApi (debit transactions) and FpayApi (prepaid).
 */
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class FpayUsageApi {

    static final String OPERATION_CARD_UPDATE = "multicard/operation_card_update";

    private final BackendData data;

    FpayUsageApi(BackendData data) {
        this.data = data;
    }

    MockResponse operationCardUpdate(BackendServer server, RecordedRequest request) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.vpassTimeout();
        String key = str(BackendServer.sentContent(request), "cardIdentifyKey", "");
        for (JsonObject c : data.cards(s.member)) {
            if (key.equals(str(c, "cardIdentifyKey", ""))) {
                data.keepOperationCard(s.member, key);
                s.operationCardKey = key;
                return server.vpassAnswer(server.vpassHeader(s), new JsonObject());
            }
        }
        return server.vpassError(400, null, "error.not_found");
    }
}
