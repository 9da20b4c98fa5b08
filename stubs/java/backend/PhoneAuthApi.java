/*
 * Stand-in for the member API's phone/SMS authentication before a card is added to a wallet,
 * part of the backend stand-in (BackendServer): GooglePayPhoneAuth checks the entered phone number
 * against the member's registered one and "sends" a six-digit code by SMS (kept here; sentSms
 * reads it, as the member's phone would) or gives the number to call; GooglePayCertNumberAuth
 * checks the code, GooglePayCertPhoneAuth the call; GetAuthorizationCode hands out the one-time
 * code for provisioning once authentication is done. State is kept per session, in memory.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class PhoneAuthApi {

    /** The message key the app treats as a locked code (CertifySmsAuthAPI.onAccountLocked). */
    private static final String KEY_LOCKED = "00.U366.E0000079";

    static final class Entry {
        String phoneNumber;
        String method;
        String smsCode;
        int failures;
        boolean certified;
    }

    private final BackendData data;
    /** Session id -> the authentication in progress. */
    private final Map<String, Entry> entries = new HashMap<>();

    PhoneAuthApi(BackendData data) {
        this.data = data;
    }

    static boolean serves(String name) {
        switch (name) {
            case "googlepayphoneauth":
            case "googlepaycertnumberauth":
            case "googlepaycertphoneauth":
            case "getauthorizationcode":
                return true;
            default:
                return false;
        }
    }

    /** What checkCode found. */
    enum Check { OK, NONE, WRONG, LOCKED }

    /** Starts the session's authentication of the phone number: by SMS (a six-digit code is sent) or by call. */
    synchronized Entry begin(String sessionId, String phone, boolean sms) {
        Entry e = new Entry();
        e.phoneNumber = phone;
        e.method = sms ? "0" : "1";
        if (sms) e.smsCode = data.newCode();
        entries.put(sessionId, e);
        return e;
    }

    /** Checks a code against the session's SMS; wrong codes count, and lockAfterFailures of them lock it. */
    synchronized Check checkCode(String sessionId, String code) {
        Entry e = entries.get(sessionId);
        if (e == null || e.smsCode == null) return Check.NONE;
        JsonObject texts = data.file("phone_auth.json");
        int lockAfter = texts.has("lockAfterFailures") ? texts.get("lockAfterFailures").getAsInt() : 3;
        if (e.failures >= lockAfter) return Check.LOCKED;
        if (!e.smsCode.equals(code)) {
            e.failures++;
            return e.failures >= lockAfter ? Check.LOCKED : Check.WRONG;
        }
        e.certified = true;
        return Check.OK;
    }

    /** The last SMS code sent to the phone number, or null. */
    synchronized String sentSms(String phoneNumber) {
        for (Entry e : entries.values()) {
            if (phoneNumber.equals(e.phoneNumber) && e.smsCode != null) return e.smsCode;
        }
        return null;
    }

    synchronized MockResponse handle(BackendServer server, RecordedRequest request, String name) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.vpassTimeout();
        JsonObject content = BackendServer.sentContent(request);
        JsonObject texts = data.file("phone_auth.json");
        JsonObject out = new JsonObject();
        Entry e = entries.get(s.id);
        switch (name) {
            case "googlepayphoneauth": {
                String phone = str(content, "phoneNumber", "");
                if (phone.isEmpty() || !phone.equals(str(s.member, "phoneNumber", ""))) {
                    return businessError(server, "8", "BUSINESS ERROR", "00.U366.E0000010", str(texts, "unknownPhoneNumber", ""));
                }
                e = begin(s.id, phone, "0".equals(str(content, "addVerification")));
                JsonObject bean = new JsonObject();
                bean.addProperty("verificationFlag", "1");
                bean.addProperty("addVerificateDivision", e.method);
                bean.addProperty("callNumber", "1".equals(e.method) ? str(texts, "callNumber", "") : "");
                bean.addProperty("callMessage", "1".equals(e.method) ? str(texts, "callMessage", "") : "");
                out.add("GooglePayPhoneAuthResultServiceBean", bean);
                break;
            }
            case "googlepaycertnumberauth": {
                switch (checkCode(s.id, str(content, "smsCode", ""))) {
                    case NONE:
                        return businessError(server, "9", "FAILED", "00.U366.E0000090", str(texts, "notCertified", ""));
                    case LOCKED:
                        return businessError(server, "8", "BUSINESS ERROR", KEY_LOCKED, str(texts, "codeLocked", ""));
                    case WRONG:
                        return businessError(server, "8", "BUSINESS ERROR", "00.U366.E0000078", str(texts, "wrongSmsCode", ""));
                    default:
                        break;
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("smsResult", "0");
                out.add("GooglePayCertNumberAuthResultServiceBean", bean);
                break;
            }
            case "googlepaycertphoneauth": {
                // No call can reach this stand-in: the call is not confirmed ("1").
                JsonObject bean = new JsonObject();
                bean.addProperty("resultCode", "0");
                bean.addProperty("callResult", e != null && e.certified ? "0" : "1");
                out.add("GooglePayCertPhoneAuthResultServiceBean", bean);
                break;
            }
            default: {
                if (e == null || !e.certified) {
                    return businessError(server, "8", "BUSINESS ERROR", "00.U366.E0000091", str(texts, "notCertified", ""));
                }
                entries.remove(s.id);
                JsonObject bean = new JsonObject();
                bean.addProperty("param", data.newToken());
                out.add("GooglePayAuthCodeResultServiceBean", bean);
                break;
            }
        }
        return server.vpassAnswer(server.vpassHeader(s), out);
    }

    /** A member-API error with resultCode 8/9, body.vpassError.errorCode and one message. */
    static MockResponse businessError(BackendServer server, String resultCode, String errorCode, String key, String text) {
        return server.vpassError(400, resultCode, null, true, errorCode, key, text);
    }
}
