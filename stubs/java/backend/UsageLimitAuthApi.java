/*
 * Stand-in for the member API's authentication before the usage limit's auto-lock is changed
 * (self_control/auto_lock_auth/...), part of the backend stand-in (BackendServer):
 *   UsageAppliLimitSkipCheck        skipFlag "1" (change without authentication) unless the operation
 *                                   card's limit settings ask for it (usage_limit.json "autoLockAuth"
 *                                   "1") and the member has not authenticated for the card yet ("0")
 *   UsageAppliLimitSmsAuthRequest   checks the entered number (phone1-3) against the member's
 *                                   registered one and sends a six-digit code by SMS (PhoneAuthApi
 *                                   keeps it; the tests read it from the server)
 *   UsageAppliLimitPhoneAuthRequest the same for a call: gives the number to call
 *   UsageAppliLimitSmsAuth          checks the code (smsCode); right, the member is authenticated for
 *                                   the card (kept in memory); wrong, the business error with the
 *                                   text of phone_auth.json
 *   UsageAppliLimitPhoneAuth        the call's result (no call can reach this stand-in)
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class UsageLimitAuthApi {

    static final String PREFIX = "self_control/auto_lock_auth/";
    /** The message key the app treats as a locked code (UsageLimitCertifySmsAuthAPI.onAccountLocked). */
    private static final String KEY_LOCKED = "00.U385.E0000076";

    private final BackendData data;
    private final PhoneAuthApi phoneAuth;
    private final UsageLimitApi limits;
    /** vpassId + "/" + cardIdentifyKey of the members authenticated for the card. */
    private final Set<String> authenticated = new HashSet<>();

    UsageLimitAuthApi(BackendData data, PhoneAuthApi phoneAuth, UsageLimitApi limits) {
        this.data = data;
        this.phoneAuth = phoneAuth;
        this.limits = limits;
    }

    static boolean serves(String name) {
        return name.startsWith(PREFIX);
    }

    synchronized MockResponse handle(BackendServer server, RecordedRequest request, String name) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.vpassTimeout();
        JsonObject card = server.operationCard(s);
        if (card == null) return server.vpassError(400, null, "error.not_found");
        JsonObject content = BackendServer.sentContent(request);
        JsonObject texts = data.file("phone_auth.json");
        String authKey = str(s.member, "vpassId", "") + "/" + str(card, "cardIdentifyKey", "");
        JsonObject bean = new JsonObject();
        JsonObject out = new JsonObject();
        switch (name.substring(PREFIX.length())) {
            case "usageapplilimitskipcheck": {
                boolean asks = "1".equals(str(limits.limit(s.member, card), "autoLockAuth"));
                bean.addProperty("skipFlag", asks && !authenticated.contains(authKey) ? "0" : "1");
                out.add("UsageAppliLimitSkipCheckResponseServiceBean", bean);
                break;
            }
            case "usageapplilimitsmsauthrequest":
            case "usageapplilimitphoneauthrequest": {
                boolean sms = name.endsWith("smsauthrequest");
                String phone = str(content, "phone1", "") + str(content, "phone2", "") + str(content, "phone3", "");
                String registered = str(s.member, "phoneNumber", "").replaceAll("[^0-9]", "");
                if (phone.isEmpty() || !phone.replaceAll("[^0-9]", "").equals(registered)) {
                    return PhoneAuthApi.businessError(server, "8", "BUSINESS ERROR", "00.U385.E0000010", str(texts, "unknownPhoneNumber", ""));
                }
                phoneAuth.begin(s.id, str(s.member, "phoneNumber", ""), sms);
                bean.addProperty("verificationFlag", "1");
                bean.addProperty("addVerificateDivision", sms ? "0" : "1");
                if (!sms) {
                    bean.addProperty("callNumber", str(texts, "callNumber", ""));
                    bean.addProperty("callMessage", str(texts, "callMessage", ""));
                }
                out.add(sms ? "UsageAppliLimitSmsAuthRequestResponseServiceBean" : "UsageAppliLimitPhoneAuthRequestResponseServiceBean", bean);
                break;
            }
            case "usageapplilimitsmsauth": {
                switch (phoneAuth.checkCode(s.id, str(content, "smsCode", ""))) {
                    case NONE:
                        return PhoneAuthApi.businessError(server, "9", "FAILED", "00.U385.E0000090", str(texts, "notCertified", ""));
                    case LOCKED:
                        return PhoneAuthApi.businessError(server, "8", "BUSINESS ERROR", KEY_LOCKED, str(texts, "codeLocked", ""));
                    case WRONG:
                        return PhoneAuthApi.businessError(server, "8", "BUSINESS ERROR", "00.U385.E0000078", str(texts, "wrongSmsCode", ""));
                    default:
                        break;
                }
                authenticated.add(authKey);
                bean.addProperty("smsResult", "0");
                out.add("UsageAppliLimitSmsAuthResultServiceBean", bean);
                break;
            }
            case "usageapplilimitphoneauth": {
                // No call can reach this stand-in: the call is not confirmed ("1").
                bean.addProperty("resultCode", "0");
                bean.addProperty("callResult", "1");
                out.add("UsageAppliLimitPhoneAuthResultServiceBean", bean);
                break;
            }
            default:
                return server.vpassError(404, null, "error.not_found");
        }
        return server.vpassAnswer(server.vpassHeader(s), out);
    }
}
