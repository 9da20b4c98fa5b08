/*
 * Stand-in: the backend stand-in server. It replaces the servers the app talks to and that can't
 * be had (the member API under /memapi/jaxrs/ - VpassClient/VpassService, the app API under
 * /api/v3/ - AppClient/AppService, the partner-card API under /member/api/ - CedynaClient/
 * CedynaService) with an HTTP server on the loopback address (okhttp's MockWebServer with a
 * Dispatcher). Each answer is computed from the request and the data files of
 * stubs/resources/backend/ (members.json: members with ids, passwords, names and cards;
 * config.json: the app configuration); what the app changes is kept in memory (BackendData).
 * Request and answer shapes are the app's own models (their gson field names).
 *
 * Start:  new BackendServer().start(); server.url() -> "http://127.0.0.1:<port>/"; server.shutdown()
 *         or from the command line: java -cp <classpath> backend.BackendServer [port]
 *         (prints the URL and the host value for the app's manual environment setting).
 * The app is pointed at it through its own environment setting (configuration screen, manual
 * mode = the host "127.0.0.1:<port>", see README).
 *
 * Sign-in payload key: the app encrypts the "auth" payload of its sign-in and config requests with
 * its per-install key (EncryptedMethods: AES/CBC/PKCS5, AES key = SHA-256 of the key text
 * getKey(), IV = getIv()). The server reads them from two system properties that the test/start
 * command sets once the app has started, before the first sign-in:
 *   System.setProperty("backend.auth.key", EncryptedMethods.getKey());
 *   System.setProperty("backend.auth.iv", Base64.getEncoder().encodeToString(EncryptedMethods.getIv()));
 * (or -Dbackend.auth.key=... -Dbackend.auth.iv=... for a server in its own JVM). Unset, the payload
 * is read as plain or Base64 text and the login token is answered plain (AuthCodec).
 *
 * Endpoints served (method POST; paths match without regard to case):
 *   /api/v3/common/config, /api/v3/common/vjaconfig    app configuration, version check
 *   /api/v3/auth, /api/v3/vauth                        sign-in (AuthRequest -> AuthResponse)
 *   /api/v3/faauth, /api/v3/fa/auth                    common-id sign-in (FaAuthRequest -> FaAuthResponse)
 *   /api/v3/fa/idcheck, /api/v3/fa/idverify, /api/v3/fa/idregistration
 *                                                      FA-ID registration: id, mailed code, password (FaRegistrationApi)
 *   /api/v3/terminal                                   terminal setting (TerminalRequest -> AppResponse)
 *   /api/v3/history                                    action history rows (HistoryRequest)
 *   /api/v3/logout                                     ends the session (AppResponse)
 *   /api/v3/pushdetail                                 a notice's detail (NoticeApi, data notices.json)
 *   /api/v3/pushnotice                                 the notice list (NoticeApi, data notices.json)
 *   /api/v3/ticker                                     the information ticker of a card (TickerApi)
 *   /api/v3/direct/accounts, /api/v3/direct/transactions  bank-direct accounts and transactions
 *                                                      (BankDirectApi, data bank_direct.json)
 *   /api/v3/getprepaids, /api/v3/get_prepaid           prepaid cards and transactions (PrepaidApi, data prepaid.json)
 *   /api/v3/cardlink                                   prepaid link by prepaid id and password (PrepaidApi)
 *   /api/v3/mobit/{onetimekey,userlogin,cardlogin,unlink}  Mobit link and its end (MobitApi, home.json mobitAccounts)
 *   /api/v3/banner4                                    the benefits tab's banners (CampaignApi, campaigns.json banners)
 *   /api/v3/ticker_bottom, /rest/v1/delivery           the bottom tickers and their Adobe-Target content (TickerApi)
 *   GET /img/banner/*.png, /img/target/*.png           the banner and target images: one plain placeholder PNG
 *   /api/v3/sbisec/auth                                SBI securities authorization request (SbiSecApi)
 *   /api/v3/common/stampcards                          the member's stamp cards (StampApi, stamps.json)
 *   /memapi/jaxrs/multicard/get_multicard_data/{v}     the signed-in member's cards (MultiCardResponse)
 *   /memapi/jaxrs/login/get_login_takeoverkey/{v}      a key that hands the session over to the member site
 *                                                      (LoginTakeOverKeyResponse), for the member's own global id
 *   /memapi/jaxrs/multicard/multicard_login_{first,update,delete}[_execute]/{v}
 *                                                      operation-card choice (MultiCardApi)
 *   /memapi/jaxrs/multicard/operation_card_update/{v}  card switch (MultiCardApi)
 *   /memapi/jaxrs/authori/xt_authori_shokai/{v}, .../authori/authori_shokai_cvv2_input/{v}
 *                                                      available amount of the operation card
 *   /memapi/jaxrs/self_control/usage_appli_limit/info_display/{v}, .../complete/{v}
 *                                                      usage-limit settings of the operation card (UsageLimitApi)
 *   /memapi/jaxrs/self_control/auto_lock_auth/UsageAppliLimit{SkipCheck,SmsAuthRequest,PhoneAuthRequest,SmsAuth,PhoneAuth}/{v}
 *                                                      authentication before the auto-lock changes (UsageLimitAuthApi)
 *   /memapi/jaxrs/GooglePayPhoneAuth/{v}, GooglePayCertNumberAuth, GooglePayCertPhoneAuth, GetAuthorizationCode
 *                                                      phone/SMS authentication before adding a card to a wallet (PhoneAuthApi)
 *   /memapi/jaxrs/two_factor_auth/{usable_check,sms_auth_entry,phone_auth_entry,sms_auth_code_entry,phone_auth_result}/{v},
 *   /memapi/jaxrs/app_link/mail_change/{v}             two-factor authentication of FA settings, mail change (FaSettingPhoneAuthApi)
 *   /memapi/jaxrs/campaign/info/furiwake/{v}, /campaign/detail/{code}.html
 *                                                      campaigns, entries, campaign pages (CampaignApi)
 *   /memapi/jaxrs/web_meisai/web_meisai_top/{v}        monthly billing statement of the operation card (BillingApi)
 *                                                      (a month not settled yet answers as the use page, BillingApi.USE_PAGE)
 *   /memapi/jaxrs/common_point/shokai/{v}              common point balance of the operation card (PointApi)
 *   /memapi/jaxrs/wpc/xt_wpc_shokai/{v}                the same balance as the point inquiry answers it (PointApi)
 *   /memapi/jaxrs/debit/relate_debit_acct_no/{v}       payment account of the operation card (SettlementApi, settlement.json)
 *   /memapi/jaxrs/seikyu/xt_seikyu/{v}, .../seikyu/seikyu_multi_card_meisai/{v}
 *                                                      billing-amount inquiry: pre-check, totals of the member's cards (BillingApi)
 *   GET /common/point/campaign_banner.json             common point campaign banners (PointApi, campaigns.json)
 *   /member/api/apl_line.asp                           partner-card line check (form -> CedynaLineResponse)
 *   /member/api/apl_login.asp                          partner-card sign-in (form -> CedynaLoginResponse)
 *   /member/api/apl_top.asp                            partner-card top data of the session (form -> CedynaTopResponse)
 *   /member/api/apl_card_add.asp                       partner-card registration before sign-in (CedynaApi)
 *   /member/api/apl_card_group.asp                     the signed-in partner-card member's card group (CedynaApi)
 *   GET /oauth/authorize, /oauth/upgrade/authorize, /onboard, POST /oauth/token,
 *   GET /oauth/token/info.json, POST|DELETE /notifications/v1/subscriptions
 *                                                      account-link SDK sign-in service (LinkOAuth)
 *   /api/v3/direct/auth (account-link types), GET /guests/sign_out, GET / (vault), /api/v3/mt/delete
 *                                                      the account link's state, sign-out and vault pages and revoke (AccountLinkApi)
 *   /api/v3/mt/...                                     Moneytree proxy: accounts, transactions, balances,
 *                                                      categories, institutions ... (MoneytreeApi, mt.json)
 *   /api/v3/common/readingcontents_article             column articles (HomeApi, home.json)
 *   POST /api/v2/customers[/update_attributes|/open_notification], GET /api/v2/customers/notifications
 *                                                      push SDK server (PushApi, data push.json)
 *   /api/v3/fa/fpay/{info,changepayment,debitinfo,debitgetlimit,getselfcontrol,setusagelimit,
 *   prepaidinfo,prepaidusercheck,prepaidregistrate}, /api/v3/fpay/{createopc,gettokenrefid}
 *                                                      F-PAY (FpayApi, data fpay.json)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static backend.BackendData.bool;
import static backend.BackendData.str;

public final class BackendServer {

    public static final String APP = "/api/v3/";
    public static final String VPASS = "/memapi/jaxrs/";
    public static final String CEDYNA = "/member/api/";
    public static final String SESSION_COOKIE = "VPSESSION";

    private static final Charset SHIFT_JIS = Charset.forName("Shift_JIS");
    /** Held so its level stays set: MockWebServer logs every request at INFO otherwise. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    private final BackendData data;
    private final LinkOAuth link;
    private final AccountLinkApi accountLink;
    private final PushApi push;
    private final MultiCardApi multiCard;
    private final PhoneAuthApi phoneAuth;
    private final FaSettingPhoneAuthApi faSettingAuth;
    private final FaRegistrationApi faRegistration;
    private final NoticeApi notices;
    private final UsageLimitApi usageLimits;
    private final TickerApi ticker;
    private final HomeApi home;
    private final CampaignApi campaigns;
    private final MoneytreeApi moneytree;
    private final BillingApi billing;
    private final PointApi points;
    private final BankDirectApi bankDirect;
    private final PrepaidApi prepaid;
    private final FpayApi fpay;
    private final SettlementApi settlement;
    private final UsageLimitAuthApi usageLimitAuth;
    private final MobitApi mobit;
    private final SbiSecApi sbiSec;
    private final StampApi stamps;
    private final CedynaApi cedyna;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final MockWebServer server = new MockWebServer();
    private boolean started;

    public BackendServer() {
        this(new BackendData());
    }

    public BackendServer(BackendData data) {
        this.data = data;
        this.link = new LinkOAuth(data);
        this.accountLink = new AccountLinkApi(data, link);
        this.push = new PushApi(data);
        this.multiCard = new MultiCardApi(data);
        this.phoneAuth = new PhoneAuthApi(data);
        this.faSettingAuth = new FaSettingPhoneAuthApi(data, phoneAuth);
        this.faRegistration = new FaRegistrationApi(data);
        this.notices = new NoticeApi(this, data);
        this.usageLimits = new UsageLimitApi(data);
        this.ticker = new TickerApi(this, data);
        this.home = new HomeApi(this, data);
        this.campaigns = new CampaignApi(data, this);
        this.moneytree = new MoneytreeApi(data);
        this.billing = new BillingApi(data);
        this.points = new PointApi(data);
        this.bankDirect = new BankDirectApi(data);
        this.prepaid = new PrepaidApi(data);
        this.fpay = new FpayApi(data);
        this.settlement = new SettlementApi(data);
        this.usageLimitAuth = new UsageLimitAuthApi(data, phoneAuth, usageLimits);
        this.mobit = new MobitApi(this, data);
        this.sbiSec = new SbiSecApi(this, data);
        this.stamps = new StampApi(this, data);
        this.cedyna = new CedynaApi(data);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return route(request);
                } catch (RuntimeException e) {
                    return json(500, appResponse(500, "system_error"));
                }
            }
        });
    }

    public BackendData data() {
        return data;
    }

    /** Starts on a free port of the loopback address. */
    public BackendServer start() throws IOException {
        return start(0);
    }

    public synchronized BackendServer start(int port) throws IOException {
        if (!started) {
            server.start(InetAddress.getLoopbackAddress(), port);
            started = true;
        }
        return this;
    }

    public int port() {
        return server.getPort();
    }

    /** "127.0.0.1:<port>": the host value for the app's manual environment setting. */
    public String hostAndPort() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    /** "http://127.0.0.1:<port>/" */
    public String url() {
        return "http://" + hostAndPort() + "/";
    }

    public synchronized void shutdown() throws IOException {
        if (started) {
            server.shutdown();
            started = false;
        }
    }

    /** Requests received so far (for checks in tests). */
    public int requestCount() {
        return server.getRequestCount();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer backend = new BackendServer().start(port);
        System.out.println("backend stand-in: " + backend.url());
        System.out.println("app setting (configuration, manual mode): " + backend.hostAndPort());
        CountDownLatch stop = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                backend.shutdown();
            } catch (IOException ignored) {
                // ending anyway
            }
            stop.countDown();
        }));
        stop.await();
    }

    // ---- routing -------------------------------------------------------------------------------

    private MockResponse route(RecordedRequest request) {
        String path = request.getPath() == null ? "/" : request.getPath();
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        String p = path.toLowerCase(Locale.ROOT);
        String method = request.getMethod();
        MockResponse homeAnswer = home.route(request, p);
        if (homeAnswer != null) return homeAnswer;

        // the account-link SDK's sign-in service (LinkOAuth)
        switch (p) {
            case "/oauth/authorize":
            case "/oauth/upgrade/authorize":
            case "/onboard":
                return link.authorize(request);
            case "/oauth/token":
                return "POST".equals(method) ? link.token(request) : json(405, appResponse(405, "method_not_allowed"));
            case "/oauth/token/info.json":
                return link.tokenInfo(request);
            case "/notifications/v1/subscriptions":
                return link.subscriptions(request);
            case AccountLinkApi.SIGN_OUT:
                return accountLink.signOut(request);
            case AccountLinkApi.VAULT:
                return "GET".equals(method) ? accountLink.vault(request) : json(405, appResponse(405, "method_not_allowed"));
            default:
                break;
        }
        // the push SDK's server (PushApi)
        if (p.equals(PushApi.BASE) || p.startsWith(PushApi.BASE + "/")) {
            return push.handle(request, p);
        }
        // the campaign pages (CampaignApi)
        if (p.startsWith(CampaignApi.PAGES)) return campaigns.page(request, p);
        // the banner and target images (one placeholder)
        if ("GET".equals(method) && (p.startsWith("/img/banner/") || p.startsWith("/img/target/")) && p.endsWith(".png")) {
            return placeholderImage();
        }
        // Adobe's Target server (TickerApi)
        if (p.equals("/rest/v1/delivery")) return ticker.targetDelivery(request);
        // the common point campaign banner file (PointApi)
        if (p.equals(PointApi.CAMPAIGN_FILE)) return json(200, points.campaignBanners(request));
        if (!"POST".equals(method)) {
            return json(405, appResponse(405, "method_not_allowed"));
        }
        if (p.startsWith(APP)) {
            String name = p.substring(APP.length());
            switch (name) {
                case "common/config":
                case "common/vjaconfig":
                    return config(request);
                case "auth":
                case "vauth":
                    return signIn(request, false);
                case "faauth":
                case "fa/auth":
                    return signIn(request, true);
                case "terminal":
                    return terminal(request);
                case "history":
                    return history(request);
                case "logout":
                    return logout(request);
                case "pushdetail":
                    return notices.detail(request);
                case "pushnotice":
                    return notices.list(request);
                case "ticker":
                    return ticker.tickers(request);
                case "ticker_bottom":
                    return ticker.bottomTickers(request);
                case "banner4":
                    return campaigns.banners(request);
                case "direct/auth":
                case "direct/accounts":
                case "direct/transactions":
                case "getprepaids":
                case "get_prepaid":
                case "cardlink":
                    return bankAndPrepaid(request, name);
                case SbiSecApi.AUTH:
                    return sbiSec.auth(request);
                case AccountLinkApi.DELETE:
                    return accountLink.delete(this, request);
                case StampApi.CARDS:
                    return stamps.cards(request);
                default:
                    if (FaRegistrationApi.serves(name)) return faRegistration.handle(this, request, name);
                    if (FpayApi.serves(name)) return fpay(request, name);
                    if (MobitApi.serves(name)) return mobit.handle(request, name);
                    if (name.startsWith(MoneytreeApi.PREFIX)) {
                        JsonObject answer = moneytree.handle(name.substring(MoneytreeApi.PREFIX.length()), body(request));
                        if (answer != null) return json(200, answer);
                    }
                    return json(404, appResponse(404, "not_found"));
            }
        }
        if (p.startsWith(VPASS)) {
            String name = stripVersion(p.substring(VPASS.length()));
            if ("multicard/get_multicard_data".equals(name)) return multiCardData(request);
            if ("login/get_login_takeoverkey".equals(name)) return loginTakeOverKey(request);
            if (MultiCardApi.serves(name)) return multiCardService(request, name);
            if ("authori/xt_authori_shokai".equals(name)) return availableAmountCheck(request);
            if ("authori/authori_shokai_cvv2_input".equals(name)) return availableAmount(request);
            if ("self_control/usage_appli_limit/info_display".equals(name)) return usageLimitInfo(request);
            if ("self_control/usage_appli_limit/complete".equals(name)) return usageLimitComplete(request);
            if (CampaignApi.SERVICE.equals(name)) return campaigns.service(request);
            if (PhoneAuthApi.serves(name)) return phoneAuth.handle(this, request, name);
            if (FaSettingPhoneAuthApi.serves(name)) return faSettingAuth.handle(this, request, name);
            if ("web_meisai/web_meisai_top".equals(name)) return billingStatement(request);
            if ("common_point/shokai".equals(name)) return commonPoint(request);
            if (PointApi.POINT_INQUIRY.equals(name)) return pointInquiry(request);
            if (SettlementApi.SERVICE.equals(name)) return settlementAccount(request);
            if (UsageLimitAuthApi.serves(name)) return usageLimitAuth.handle(this, request, name);
            if ("seikyu/xt_seikyu".equals(name) || "seikyu/seikyu_multi_card_meisai".equals(name)) return billingTotals(request, name);
            return vpassError(404, null, "error.not_found");
        }
        if (p.startsWith(CEDYNA)) {
            String name = p.substring(CEDYNA.length());
            if ("apl_line.asp".equals(name)) return cedynaLine(request);
            if ("apl_login.asp".equals(name)) return cedynaSignIn(request);
            if ("apl_top.asp".equals(name)) return cedynaTop(request);
            if (CedynaApi.CARD_ADD.equals(name)) return shiftJis(200, cedyna.cardAdd(form(request)));
            if (CedynaApi.CARD_GROUP.equals(name)) return shiftJis(200, cedyna.cardGroup(form(request)));
            return shiftJis(404, cedynaAnswer("99", ""));
        }
        return json(404, appResponse(404, "not_found"));
    }

    /** Bank-direct accounts/transactions (BankDirectApi), the account link's state (AccountLinkApi) and prepaid cards/transactions (PrepaidApi) of the session's member. */
    private MockResponse bankAndPrepaid(RecordedRequest request, String name) {
        BackendData.Session s = session(request);
        if (s == null || s.cedyna) return json(401, appResponse(401, "check_session_time_out"));
        JsonObject body = body(request);
        JsonObject d = "direct/auth".equals(name) ? accountLink.directAuth(body)
                : "direct/accounts".equals(name) ? bankDirect.accounts(s.member, body)
                : "direct/transactions".equals(name) ? bankDirect.transactions(s.member, body)
                : "getprepaids".equals(name) ? prepaid.cards(s.member)
                : "cardlink".equals(name) ? prepaid.link(s.member, body) : prepaid.transactions(s.member, body);
        if (d == null && "cardlink".equals(name)) return json(400, prepaid.linkError());
        if (d == null) return json(400, appResponse(400, name.startsWith("direct") ? "direct_not_link" : "parameters_invalid"));
        return appData(d);
    }

    /** F-PAY of the session's member (FpayApi): the answer's status is the HTTP code. */
    private MockResponse fpay(RecordedRequest request, String name) {
        BackendData.Session s = session(request);
        if (s == null || s.cedyna) return json(401, appResponse(401, "check_session_time_out"));
        JsonObject out = fpay.handle(name, s.member, body(request));
        return json(out.get("status").getAsInt(), out);
    }

    /** "multicard/get_multicard_data/v1" -> "multicard/get_multicard_data" */
    private static String stripVersion(String name) {
        int slash = name.lastIndexOf('/');
        if (slash > 0 && name.substring(slash + 1).matches("v\\d+")) return name.substring(0, slash);
        return name;
    }

    // ---- app API (/api/v3/) --------------------------------------------------------------------

    /** common/config: the configuration data, with versionUpMode computed from the request. */
    private MockResponse config(RecordedRequest request) {
        JsonObject body = body(request);
        JsonObject file = data.file("config.json");
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("type", "success");
        JsonObject d = file.has("data") ? file.getAsJsonObject("data").deepCopy() : new JsonObject();

        String appVersion = str(body, "appVersion", "");
        String osVersion = str(body, "osVersion", "");
        String mode = "";
        if (!osVersion.isEmpty() && compareVersions(osVersion, str(file, "requiredOsVersion", "0")) < 0) {
            mode = "0";
        } else if (!appVersion.isEmpty() && compareVersions(appVersion, str(file, "requiredAppVersion", "0")) < 0) {
            mode = "1";
        } else if (!appVersion.isEmpty() && compareVersions(appVersion, str(file, "latestAppVersion", "0")) < 0) {
            mode = "2";
        }
        d.addProperty("versionUpMode", mode);
        d.addProperty("versionUpMessage", mode.isEmpty() ? "" : str(file, "versionUpMessage", ""));
        out.add("data", d);
        return json(200, out);
    }

    /**
     * Sign-in by member id + password, or (no id: the code sign-in of auto-login and passcode) by the
     * device id of a device that signed in with id and password before. fa
     * selects the common-id answer (FaAuthResponse and its error types) instead of AuthResponse.
     */
    private MockResponse signIn(RecordedRequest request, boolean fa) {
        JsonObject body = body(request);
        String[] f = AuthCodec.readPayload(str(body, "auth"));
        String id = AuthCodec.field(f, 0);
        String password = AuthCodec.field(f, 1);
        String deviceId = AuthCodec.field(f, 2);
        String deviceToken = AuthCodec.field(f, 3);
        String appCode = AuthCodec.field(f, 5).isEmpty() ? "001" : AuthCodec.field(f, 5);

        JsonObject member;
        if (id.isEmpty()) {
            // The code sign-in (auto-login, passcode) sends no id: the device id names the member
            // that signed in with id and password on this device before.
            member = data.memberOfDevice(deviceId);
            if (member == null) {
                return json(401, appResponse(401, fa ? "login_token_not_exist" : "login_token_expired"));
            }
        } else {
            member = data.findMember(id);
            String key = member == null ? "?" + id : str(member, "vpassId");
            int lockAfter = data.intSetting("lockAfterFailures", 5);
            if (member != null && data.failedSignIns(key) >= lockAfter) {
                return json(401, appResponse(401, fa ? "fa_lock_error" : "vpass_login_invalid"));
            }
            if (member == null || !password.equals(str(member, "password"))) {
                int n = data.addFailedSignIn(key);
                String type = fa ? (member != null && n >= lockAfter ? "fa_lock_error" : "fa_login_error")
                        : "vpass_login_invalid";
                return json(401, appResponse(401, type));
            }
            data.clearFailedSignIns(key);
            data.registerDevice(deviceId, member);
        }
        if (bool(member, "stopped")) {
            return json(403, appResponse(403, fa ? "fa_account_stop" : "vpass_login_invalid"));
        }

        BackendData.Session session = data.openSession(member, false);
        JsonObject card = operationCard(session);
        String token = AuthCodec.loginToken(session.id, str(member, "globalId"), appCode,
                str(card, "cardCode", ""), deviceToken, str(member, "displayName", ""),
                session.expiresAtSeconds);

        JsonObject d = new JsonObject();
        d.addProperty("login_token", AuthCodec.encodeToken(token));
        d.addProperty("transit_to", transitTo(member));
        d.addProperty("main_card_change_propriety_flg", str(member, "mainCardChangeProprietyFlg", "1"));
        d.addProperty("main_card_select_key", session.operationCardKey == null ? "" : session.operationCardKey);
        d.addProperty("confirm_mail_token", "");
        d.addProperty("push_existence_flg", 0);
        if (fa) {
            JsonObject flags = member.has("flags") ? member.getAsJsonObject("flags") : new JsonObject();
            d.addProperty("commonId", str(member, "commonId", ""));
            d.addProperty("vpassFlg", intOf(flags, "vpassFlg", 1));
            d.addProperty("directFlg", intOf(flags, "directFlg", 0));
            d.addProperty("faErrorFlg", intOf(flags, "faErrorFlg", 0));
            d.addProperty("multiStatus", data.cards(member).size() > 1 ? 1 : 0);
            for (String name : new String[]{"creditFlg", "debitFlg", "prepaidFlg", "fpayStatus",
                    "creditStatus", "fpayApplicationStatus", "debitApplicationStatus",
                    "creditApplicationStatus", "bankAccountStatus"}) {
                d.addProperty(name, str(flags, name, "0"));
            }
        }
        JsonObject out = appResponse(200, "success");
        out.add("data", d);
        return withSession(json(200, out), session);
    }

    private static String transitTo(JsonObject member) {
        switch (str(member, "loginState", "normal")) {
            case "first":
                return "/LoginFirst_index.html";
            case "update":
                return "/LoginUpdate_index.html";
            case "delete":
                return "/LoginDelete_index.html";
            default:
                return "";
        }
    }

    /** terminal: stores the terminal setting (type, value) of the session or of the device. */
    private MockResponse terminal(RecordedRequest request) {
        JsonObject body = body(request);
        BackendData.Session s = session(request);
        JsonObject setting = new JsonObject();
        setting.addProperty("type", intOf(body, "type", 0));
        setting.addProperty("value", intOf(body, "value", 0));
        data.saveTerminal(s == null ? "device" : str(s.member, "vpassId"), setting);
        return json(200, appResponse(200, "success"));
    }

    /** history: keeps each row the app sends. */
    private MockResponse history(RecordedRequest request) {
        JsonObject body = body(request);
        JsonElement rows = body.get("histories");
        if (rows != null && rows.isJsonArray()) {
            for (JsonElement row : rows.getAsJsonArray()) {
                if (row.isJsonObject()) data.addHistory(row.getAsJsonObject());
            }
        }
        return json(200, new JsonObject());
    }

    private MockResponse logout(RecordedRequest request) {
        String id = sessionId(request);
        data.closeSession(id);
        return json(200, appResponse(200, "success"))
                .addHeader("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    // ---- member API (/memapi/jaxrs/) -----------------------------------------------------------

    /** multicard/get_multicard_data: the signed-in member's cards, the operation card first. */
    private MockResponse multiCardData(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        JsonObject member = s.member;
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonObject c : data.cards(member)) {
            if (str(c, "cardIdentifyKey", "").equals(s.operationCardKey)) ordered.add(0, c);
            else ordered.add(c);
        }
        JsonArray cardInfo = new JsonArray();
        for (JsonObject c : ordered) {
            JsonObject out = new JsonObject();
            out.addProperty("globalId", str(member, "globalId"));
            for (String name : new String[]{"memberCode", "teikeiCode", "teikeiCompany1", "teikeiCompany2",
                    "cardCompanyCode", "cardKind", "cardBrand", "cardName", "creditBaseIncentive",
                    "cardImageFilePath", "creditSumIncentive", "fpayRankChangeFlag", "commonIdFlag",
                    "debitBaseIncentive", "debitSumIncentive", "buttonPopDisplayFlag", "fpanSuffix",
                    "zokugaraCode", "cardIdentifyKey"}) {
                String v = str(c, name);
                if (v != null) out.addProperty(name, v);
            }
            cardInfo.add(out);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("email", str(member, "email", ""));
        bean.addProperty("emailSend", str(member, "emailSend", "0"));
        bean.addProperty("userName", str(member, "userName", ""));
        bean.addProperty("popDisplayCycle", "0");
        bean.add("cardInfo", cardInfo);
        JsonObject content = new JsonObject();
        content.add("MulticardInformationResponseServiceBean", bean);
        JsonObject body = new JsonObject();
        body.add("content", content);

        JsonObject out = new JsonObject();
        out.add("header", vpassHeader(s));
        out.add("body", body);
        return json(200, out);
    }

    /** login/get_login_takeoverkey: a new key for the session, asked with the member's own global id. */
    private MockResponse loginTakeOverKey(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        if (!str(s.member, "globalId", "").equals(str(sentContent(request), "globalId"))) {
            return vpassError(400, null, "error.not_found");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("takeOverKey", data.newToken());
        JsonObject content = new JsonObject();
        content.add("GetLoginTakeOverKeyResponseBean", bean);
        return vpassAnswer(vpassHeader(s), content);
    }

    /** multicard/multicard_login_*: the operation-card choice of the signed-in member (MultiCardApi). */
    private MockResponse multiCardService(RecordedRequest request, String name) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        MultiCardApi.Answer a = multiCard.handle(name, s, body(request), vpassHeader(s));
        if (a == null) return vpassError(400, null, "error.vpass.multicard");
        return json(a.code, a.body);
    }

    /** authori/xt_authori_shokai: whether the amount inquiry can be made (signed in, with a card). */
    private MockResponse availableAmountCheck(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        if (operationCard(s) == null) return vpassError(400, null, "error.not_found");
        return vpassAnswer(vpassHeader(s), new JsonObject());
    }

    /**
     * authori/authori_shokai_cvv2_input: the operation card's shopping limit, the amount used
     * (shoppingLimit / shoppingBalance of the card in members.json) and what is left to use.
     */
    private MockResponse availableAmount(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        JsonObject card = operationCard(s);
        if (card == null || str(card, "shoppingLimit") == null) return vpassError(400, null, "error.not_found");
        long limit = Long.parseLong(str(card, "shoppingLimit"));
        long balance = Long.parseLong(str(card, "shoppingBalance", "0"));
        JsonObject display = new JsonObject();
        display.addProperty("hyoujiFlg", "1");
        display.addProperty("limit", String.valueOf(limit));
        display.addProperty("limitInExpansion", String.valueOf(limit));
        display.addProperty("balance", String.valueOf(balance));
        display.addProperty("possible", String.valueOf(Math.max(0, limit - balance)));
        JsonObject bean = new JsonObject();
        bean.add("authoriShokaiDisplayVo", display);
        JsonObject content = new JsonObject();
        content.add("AuthoriShokaiDisplayServiceBean", bean);
        return vpassAnswer(vpassHeader(s), content);
    }

    /** self_control/usage_appli_limit/info_display: the operation card's usage-limit settings (UsageLimitApi). */
    private MockResponse usageLimitInfo(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        JsonObject card = operationCard(s);
        if (card == null) return vpassError(400, null, "error.not_found");
        return vpassAnswer(vpassHeader(s), usageLimits.infoDisplay(s.member, card));
    }

    /** self_control/usage_appli_limit/complete: stores the operation card's usage-limit settings (UsageLimitApi). */
    private MockResponse usageLimitComplete(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        JsonObject card = operationCard(s);
        if (card == null) return vpassError(400, null, "error.not_found");
        JsonObject content = sentContent(request);
        String error = usageLimits.complete(s.member, card, content);
        if (error != null) return vpassError(400, null, error);
        return vpassAnswer(vpassHeader(s), new JsonObject());
    }

    /** web_meisai/web_meisai_top: the operation card's statement of the asked month (BillingApi). */
    private MockResponse billingStatement(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        JsonObject card = operationCard(s);
        if (card == null) return vpassError(400, null, "error.not_found");
        JsonObject content = billing.statement(s.member, card, sentContent(request));
        JsonObject header = vpassHeader(s);
        header.addProperty("transitTo", content.has(BillingApi.USE_BEAN) ? BillingApi.USE_PAGE : BillingApi.ROW_PAGE);
        return vpassAnswer(header, content);
    }

    /** debit/relate_debit_acct_no: the payment account of the operation card (SettlementApi). */
    private MockResponse settlementAccount(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        JsonObject card = operationCard(s);
        JsonObject content = card == null ? null : settlement.account(s.member, card, sentContent(request));
        return content == null ? vpassError(400, null, "error.not_found") : vpassAnswer(vpassHeader(s), content);
    }

    /** seikyu/xt_seikyu (pre-check, empty content) and seikyu/seikyu_multi_card_meisai: billing of all the member's cards (BillingApi). */
    private MockResponse billingTotals(RecordedRequest request, String name) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        if (operationCard(s) == null) return vpassError(400, null, "error.not_found");
        return vpassAnswer(vpassHeader(s), name.endsWith("xt_seikyu") ? new JsonObject() : billing.multiCardTotals(s.member));
    }

    /** common_point/shokai: the operation card's common point balance (PointApi). */
    private MockResponse commonPoint(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        JsonObject card = operationCard(s);
        if (card == null) return vpassError(400, null, "error.not_found");
        return vpassAnswer(vpassHeader(s), points.inquiry(card));
    }

    /** wpc/xt_wpc_shokai: the operation card's point inquiry (PointApi). */
    private MockResponse pointInquiry(RecordedRequest request) {
        BackendData.Session s = vpassSession(request);
        if (s == null) return vpassTimeout();
        JsonObject card = operationCard(s);
        if (card == null) return vpassError(400, null, "error.not_found");
        return vpassAnswer(vpassHeader(s), points.pointInquiry(card, data.now()));
    }

    /** The last SMS code the phone-authentication stand-in sent to the phone number (PhoneAuthApi), or null. */
    public String sentSms(String phoneNumber) {
        return phoneAuth.sentSms(phoneNumber);
    }

    /** Whether the account-link guest with the email still holds a link (LinkOAuth tokens). */
    public boolean holdsAccountLink(String email) {
        return link.linked(email);
    }

    /** The last code the FA-ID registration stand-in mailed to the id (FaRegistrationApi), or null. */
    public String mailedFaIdCode(String faId) {
        return faRegistration.mailedCode(faId);
    }

    /** The member-API session of the request; null without one (or for a partner-card session). */
    BackendData.Session vpassSession(RecordedRequest request) {
        BackendData.Session s = session(request);
        return s == null || s.cedyna ? null : s;
    }

    /** The member API's answer to a request without a session: back to its sign-in. */
    MockResponse vpassTimeout() {
        return vpassError(401, "vps.member.force_login.Login", "error.vpass.timeout");
    }

    /** A member-API answer: the header and body.content. */
    MockResponse vpassAnswer(JsonObject header, JsonObject content) {
        JsonObject body = new JsonObject();
        body.add("content", content);
        JsonObject out = new JsonObject();
        out.add("header", header);
        out.add("body", body);
        return json(200, out);
    }

    /** The body.content of a member-API request (empty when it has none). */
    static JsonObject sentContent(RecordedRequest request) {
        JsonObject sent = body(request);
        return sent.has("body") && sent.getAsJsonObject("body").has("content")
                ? sent.getAsJsonObject("body").getAsJsonObject("content") : new JsonObject();
    }

    JsonObject vpassHeader(BackendData.Session s) {
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", "0");
        header.addProperty("resultMessage", "");
        header.add("transitTo", null);
        header.addProperty("loginFlg", true);
        JsonObject card = operationCard(s);
        JsonObject bean = new JsonObject();
        bean.addProperty("preLoginDate", new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT).format(new Date(s.startedAtMillis)));
        bean.addProperty("userName", str(s.member, "userName", ""));
        bean.addProperty("externalId", str(s.member, "vpassId", ""));
        bean.addProperty("cardCode", str(card, "cardCode", ""));
        bean.addProperty("cardName", str(card, "cardName", ""));
        bean.addProperty("scbcKbn", "0");
        bean.addProperty("globalid", str(s.member, "globalId", ""));
        bean.addProperty("corpName", "");
        header.add("vpSessionBean", bean);
        return header;
    }

    /** A member-API error: header.transitTo and/or body.vpassError.errorDetails[].errorMessages[]. */
    MockResponse vpassError(int code, String transitTo, String errorKey) {
        return vpassError(code, "1", transitTo, false, null, errorKey, "");
    }

    /** The same with the header's resultCode and loginFlg, and body.vpassError.errorCode (when given) and the message's text. */
    MockResponse vpassError(int code, String resultCode, String transitTo, boolean loginFlg, String errorCode, String errorKey, String text) {
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", resultCode);
        header.addProperty("resultMessage", "");
        header.addProperty("transitTo", transitTo);
        header.addProperty("loginFlg", loginFlg);
        JsonObject message = new JsonObject();
        message.addProperty("key", errorKey);
        message.addProperty("message", text);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject detail = new JsonObject();
        detail.add("errorMessages", messages);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject vpassError = new JsonObject();
        if (errorCode != null) vpassError.addProperty("errorCode", errorCode);
        vpassError.add("errorDetails", details);
        JsonObject body = new JsonObject();
        body.add("vpassError", vpassError);
        JsonObject out = new JsonObject();
        out.add("header", header);
        out.add("body", body);
        return json(code, out);
    }

    // ---- partner-card API (/member/api/) -------------------------------------------------------

    /** apl_line.asp: the line kind (LINE_KBN, "lineKbn" of members.json, "1" when unset) of the member of SID + PW. */
    private MockResponse cedynaLine(RecordedRequest request) {
        Map<String, String> form = form(request);
        JsonObject member = data.findCedynaMember(form.getOrDefault("SID", ""));
        if (member == null || !form.getOrDefault("PW", "").equals(str(member, "password"))) {
            return shiftJis(200, cedynaAnswer("03", ""));
        }
        JsonObject out = cedynaAnswer("00", "");
        out.addProperty("LINE_KBN", str(member, "lineKbn", "1"));
        return shiftJis(200, out);
    }

    /** apl_login.asp: partner-card sign-in by SID + PW, or by AUTO_KEY with AUTO_FLG "1". */
    private MockResponse cedynaSignIn(RecordedRequest request) {
        Map<String, String> form = form(request);
        String sid = form.getOrDefault("SID", "");
        String autoKey = form.get("AUTO_KEY");
        JsonObject member = data.findCedynaMember(sid);
        boolean ok;
        if (autoKey != null) {
            ok = member != null && !autoKey.isEmpty() && autoKey.equals(str(member, "autoKey"));
        } else {
            ok = member != null && form.getOrDefault("PW", "").equals(str(member, "password"));
        }
        if (!ok) {
            return shiftJis(200, cedynaAnswer("03", ""));
        }
        BackendData.Session s = data.openSession(member, true);
        JsonObject out = cedynaAnswer("00", "");
        String newAutoKey = "";
        if ("1".equals(form.get("AUTO_FLG"))) {
            newAutoKey = data.newToken();
            member.addProperty("autoKey", newAutoKey);
        }
        out.addProperty("CARD_NM", str(member, "cardName", ""));
        out.addProperty("PARTNER_CODE", str(member, "partnerCode", ""));
        out.addProperty("CARD_JPEG_URL", str(member, "cardJpegUrl", ""));
        out.addProperty("AUTO_KEY", newAutoKey);
        out.addProperty("CARD_NO", str(member, "cardNo", ""));
        out.addProperty("NINSHO_MOJI", s.id);
        out.addProperty("CRDSBENUM", str(member, "crdsBenum", "1"));
        out.addProperty("ID_HIKITUGI", "0");
        out.addProperty("NM", str(member, "name", ""));
        out.addProperty("UNIX_TIME", Long.toString(s.startedAtMillis / 1000));
        out.addProperty("LOGIN_CH", "1");
        out.addProperty("AUTO_FLG", form.getOrDefault("AUTO_FLG", "0"));
        out.addProperty("LOGIN_TIME", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date(s.startedAtMillis)));
        out.addProperty("PAY_DT", str(member, "payDate", ""));
        out.addProperty("OMC_SESSION_ID", s.id);
        return withSession(shiftJis(200, out), s);
    }

    /**
     * apl_top.asp: the top data (bill, billing month, points) of the partner-card member whose
     * session apl_login.asp opened (SESSION_ID = its OMC_SESSION_ID, NINSHO_MOJI2 = its NINSHO_MOJI);
     * "03" for an unknown or ended session. The billing month is the month of the member's payDate.
     */
    private MockResponse cedynaTop(RecordedRequest request) {
        Map<String, String> form = form(request);
        BackendData.Session s = data.session(form.getOrDefault("SESSION_ID", ""));
        if (s == null || !s.cedyna || !s.id.equals(form.get("NINSHO_MOJI2"))) {
            return shiftJis(200, cedynaAnswer("03", ""));
        }
        JsonObject out = cedynaAnswer("00", "");
        String payDate = str(s.member, "payDate", "");
        out.addProperty("WEB_SV_ST", 0);
        out.addProperty("MONTH_STOP_FLG", 0);
        out.addProperty("WKP_STOP_FLG", 0);
        out.addProperty("ACC_STATUS", 0);
        out.addProperty("CLAIM", str(s.member, "claim", "0"));
        out.addProperty("CLAIM_MD", payDate.length() >= 6 ? payDate.substring(0, 6) : "");
        out.addProperty("POINT", str(s.member, "point", "0"));
        out.addProperty("POINT_NM", str(s.member, "pointName", ""));
        out.add("MENUS", new JsonArray());
        out.add("BANNERS", new JsonArray());
        return shiftJis(200, out);
    }

    private static JsonObject cedynaAnswer(String code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("ANS_CD", code);
        out.addProperty("ERR_MESSAGE", message);
        return out;
    }

    // ---- sessions ------------------------------------------------------------------------------

    /** The session id from the session cookie, else from the Authorization header. */
    static String sessionId(RecordedRequest request) {
        String cookie = request.getHeader("Cookie");
        if (cookie != null) {
            for (String part : cookie.split("[;,]")) {
                String kv = part.trim();
                if (kv.startsWith(SESSION_COOKIE + "=")) {
                    String v = kv.substring(SESSION_COOKIE.length() + 1).trim();
                    if (!v.isEmpty()) return v;
                }
            }
        }
        String auth = request.getHeader("Authorization");
        if (auth != null && !auth.isEmpty()) {
            return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        }
        return null;
    }

    BackendData.Session session(RecordedRequest request) {
        return data.session(sessionId(request));
    }

    private static MockResponse withSession(MockResponse response, BackendData.Session s) {
        return response
                .addHeader("Set-Cookie", SESSION_COOKIE + "=" + s.id + "; Path=/")
                .addHeader("X-VappSessionTime", Long.toString(s.startedAtMillis));
    }

    JsonObject operationCard(BackendData.Session s) {
        for (JsonObject c : data.cards(s.member)) {
            if (str(c, "cardIdentifyKey", "").equals(s.operationCardKey)) return c;
        }
        return null;
    }

    // ---- bodies --------------------------------------------------------------------------------

    static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readString(StandardCharsets.UTF_8);
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    private static Map<String, String> form(RecordedRequest request) {
        return urlEncodedFields(request.getBody().clone().readString(StandardCharsets.UTF_8));
    }

    /** The fields of a request path's query string, decoded (none when it has no query). */
    static Map<String, String> query(String path) {
        int q = path == null ? -1 : path.indexOf('?');
        return q < 0 ? new HashMap<>() : urlEncodedFields(path.substring(q + 1));
    }

    /** The fields of a form body or query string ("a=1&b=2"), decoded. */
    static Map<String, String> urlEncodedFields(String text) {
        Map<String, String> out = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static JsonObject appResponse(int status, String type) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("type", type);
        return out;
    }

    /** The app API's answer to a request without a member session. */
    MockResponse appTimeout() {
        return json(401, appResponse(401, "session_timeout"));
    }

    /** The app API's success answer carrying its data. */
    MockResponse appData(JsonElement data) {
        JsonObject out = appResponse(200, "success");
        out.add("data", data);
        return json(200, out);
    }

    /** A plain placeholder image (placeholder.png of the data files). */
    private static MockResponse placeholderImage() {
        try (java.io.InputStream in = BackendServer.class.getResourceAsStream("/backend/placeholder.png")) {
            return new MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new okio.Buffer().readFrom(in));
        } catch (IOException e) {
            throw new IllegalStateException("placeholder image unreadable", e);
        }
    }

    MockResponse json(int code, JsonObject body) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private MockResponse shiftJis(int code, JsonObject body) {
        okio.Buffer buffer = new okio.Buffer().writeString(gson.toJson(body), SHIFT_JIS);
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=Shift_JIS")
                .setBody(buffer);
    }

    private static int intOf(JsonObject o, String name, int fallback) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsInt();
        } catch (RuntimeException notNumber) {
            return fallback;
        }
    }

    /** Compares dotted version strings numerically ("1.10" > "1.9"); non-digits count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length ? leadingInt(x[i]) : 0;
            int yi = i < y.length ? leadingInt(y[i]) : 0;
            if (xi != yi) return Integer.compare(xi, yi);
        }
        return 0;
    }

    private static int leadingInt(String s) {
        int n = 0;
        for (char c : s.toCharArray()) {
            if (c < '0' || c > '9') break;
            n = n * 10 + (c - '0');
        }
        return n;
    }
}
