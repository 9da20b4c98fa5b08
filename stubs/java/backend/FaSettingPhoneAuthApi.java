/*
 * Stand-in for the member API's two-factor authentication (two_factor_auth/...) and its mail
 * change (app_link/mail_change), part of the backend stand-in (BackendServer): usable_check says
 * whether the member can authenticate by SMS/call and whether this session already has for the
 * function; sms_auth_entry / phone_auth_entry check the entered number against the member's
 * registered one and send a code by SMS (PhoneAuthApi keeps and checks it) or give the number to
 * call; sms_auth_code_entry checks the code and marks the function authenticated for the session;
 * phone_auth_result reports the call (none can reach this stand-in). mail_change changes the
 * member's address (a new one needs the session authenticated for the mail change function, U383)
 * and mail-send setting. In memory.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.str;

final class FaSettingPhoneAuthApi {

    static final String PREFIX = "two_factor_auth/";
    static final String MAIL_CHANGE = "app_link/mail_change";
    /** The function the mail change is authenticated for (funcId of the app's requests). */
    private static final String MAIL_CHANGE_FUNCTION = "U383";

    private final BackendData data;
    private final PhoneAuthApi phoneAuth;
    /** Session id -> functions authenticated in it. */
    private final Map<String, Set<String>> authenticated = new HashMap<>();

    FaSettingPhoneAuthApi(BackendData data, PhoneAuthApi phoneAuth) {
        this.data = data;
        this.phoneAuth = phoneAuth;
    }

    static boolean serves(String name) {
        return name.startsWith(PREFIX) || MAIL_CHANGE.equals(name);
    }

    synchronized MockResponse handle(BackendServer server, RecordedRequest request, String name) {
        BackendData.Session s = server.vpassSession(request);
        if (s == null) return server.vpassTimeout();
        JsonObject content = BackendServer.sentContent(request);
        JsonObject texts = data.file("phone_auth.json");
        String registered = str(s.member, "phoneNumber", "");
        Set<String> done = authenticated.computeIfAbsent(s.id, k -> new HashSet<>());
        JsonObject out = new JsonObject();
        switch (name) {
            case PREFIX + "usable_check": {
                JsonObject bean = new JsonObject();
                bean.addProperty("smsAuthUseFlag", registered.isEmpty() ? "0" : "1");
                bean.addProperty("phoneAuthUseFlag", registered.isEmpty() ? "0" : "1");
                bean.addProperty("authedFlag", done.contains(str(content, "funcId", "")) ? "1" : "0");
                out.add("TwoFactorAuthUsableCheckDisplayServiceBean", bean);
                break;
            }
            case PREFIX + "sms_auth_entry":
            case PREFIX + "phone_auth_entry": {
                String phone = str(content, "tel1", "") + "-" + str(content, "tel2", "") + "-" + str(content, "tel3", "");
                if (registered.isEmpty() || !phone.equals(registered)) {
                    return PhoneAuthApi.businessError(server, "8", "BUSINESS ERROR", "00.U373.E0000010", str(texts, "unknownPhoneNumber", ""));
                }
                boolean sms = name.endsWith("sms_auth_entry");
                phoneAuth.begin(s.id, phone, sms);
                if (!sms) {
                    String call = str(texts, "callNumber", "");
                    JsonObject bean = new JsonObject();
                    bean.addProperty("authPhoneNumber", call);
                    bean.addProperty("authPhoneNumberWithHyphen", call.length() == 10
                            ? call.substring(0, 4) + "-" + call.substring(4, 7) + "-" + call.substring(7) : call);
                    bean.addProperty("phoneAuthTimeLimit", "300");
                    bean.addProperty("callMessage", str(texts, "callMessage", ""));
                    out.add("TwoFactorAuthPhoneAuthServiceBean", bean);
                }
                break;
            }
            case PREFIX + "sms_auth_code_entry": {
                switch (phoneAuth.checkCode(s.id, str(content, "smsCode", ""))) {
                    case NONE:
                        return PhoneAuthApi.businessError(server, "9", "FAILED", "00.U373.E0000090", str(texts, "notCertified", ""));
                    case WRONG:
                        // The app keeps the code screen and shows the text under the code.
                        return PhoneAuthApi.businessError(server, "8", "BUSINESS ERROR", "00.U373.E0000011", str(texts, "wrongSmsCode", ""));
                    case LOCKED:
                        return PhoneAuthApi.businessError(server, "8", "BUSINESS ERROR", "00.U373.E0000012", str(texts, "codeLocked", ""));
                    default:
                        done.add(str(content, "funcId", ""));
                        break;
                }
                break;
            }
            case PREFIX + "phone_auth_result":
                // No call can reach this stand-in, so the call is never confirmed.
                return PhoneAuthApi.businessError(server, "8", "BUSINESS ERROR", "00.U373.E0000014", str(texts, "notCertified", ""));
            case MAIL_CHANGE: {
                // A new address needs the session's two-factor authentication; the same address
                // with only the mail-send setting ("1" on, "2" off) does not.
                String email = str(content, "email", "");
                String before = str(s.member, "email", "");
                if (!email.isEmpty() && !email.equals(before) && !done.contains(MAIL_CHANGE_FUNCTION)) {
                    return PhoneAuthApi.businessError(server, "8", "BUSINESS ERROR", "00.U373.E0000091", str(texts, "notCertified", ""));
                }
                if (!email.isEmpty()) s.member.addProperty("email", email);
                String send = str(content, "emailSend");
                if (send != null && !send.isEmpty()) s.member.addProperty("emailSend", send);
                JsonObject bean = new JsonObject();
                bean.addProperty("emailBefore", before);
                bean.addProperty("email", str(s.member, "email", ""));
                bean.addProperty("emailSend", str(s.member, "emailSend", ""));
                out.add("MailChangeDisplayServiceBean", bean);
                break;
            }
            default:
                return server.vpassError(404, null, "error.not_found");
        }
        return server.vpassAnswer(server.vpassHeader(s), out);
    }
}
