/*
 * Decides how a web URL should be handled and supplies small view helpers. Each URL predicate
 * tests a string against a hard-coded list, by prefix, by substring or by exact host. Many lists
 * switch between test and production entries through isTestEnvironment, which returns false as
 * written, so the production branches apply. isAllowedInAppUrl runs an ordered allow/deny cascade,
 * and isSpecialNavigationUrl selects the URLs that openBrowserWithVpassBlackList sends outside the
 * in-app WebView. The remaining helpers attach click spans and listeners, show or hide the soft
 * keyboard on the main looper, pick transition APIs by SDK level, deliver LiveData values once,
 * and match card groups by index-aligned code pairs.
 */
package com.tortazo.vpass

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.view.DebouncedOnClickListener
import com.tortazo.vpass.view.ThrottleClickListener
import java.net.URI
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.floor

// ===== URL判定用 =====

/**
 * 特別な画面遷移の対象となるURL・パスの一覧を返す
 */
fun getMemberPagePaths(): List<String> = listOf(
    "asp_redirect",
    "/memx/download_doc/index.html#info",
    "/memx/sp/download_doc/index.html#info",
    "mem/update/kouza_henkou.jsp",
    String.format("https://%s/nyukai/", BaseClient.nyukaiHost),
    "/memx/rankchange/index.html",
    "/memx/sp/rankchange/index.html",
    "/mem/platinum/",
    "/memx/wpc/shokai/index.html",
    "/memx/sp/wpc/shokai/index.html",
    "/mem/platinum-preferred/redirect.jsp",
    "/mem/info/visual_ivr/menu.jsp",
    BaseClient.gifteeHost,
    BaseClient.gifteeBizHost,
    "lin.ee",
    "line.me",
    BaseClient.egiftHost,
    "/mem/kiyaku/pop/kiyaku_vpass.jsp",
    "/mem/kiyaku/pop/kiyaku_webmeisai.jsp",
    "/mem/service/sec/pop/handlename.jsp",
    "/mem/vps/mail/index_nc.jsp",
    "/mem/vps/mail/index.jsp",
    "/rd/vpass.jsp",
    "/mem/loancash/atohenko.jsp",
    "/memx/atrevodiv/index.html",
    "/memx/sp/atrevodiv/index.html",
    "/mem/revo/atobunkatsu.jsp"
) + if (isTestEnvironment()) {
    // These test-only entries are appended to the shared list. Entries are matched with contains,
    // so a bare path or host matches anywhere in a URL, including its query string.
    listOf(
        String.format("https://%s/aib/aibgsjsw5a01.jsp", BaseClient.directHost),
        String.format("https://%s/aib/aibgsjsw38f0.jsp", BaseClient.directHost),
        "/ln/direct/LinksServlet?id=err1_17E",
        "https://test-partner.dev.example/",
        "https://castg.cedyna.co.jp/",
        "https://plusstg.cedyna.co.jp/"
    )
} else {
    // The list is rebuilt on every call, so the branch taken follows isTestEnvironment at call
    // time.
    listOf(
        "https://www.smbc.co.jp/",
        "https://www7.smbc.co.jp/",
        "https://cardloan.smbc.co.jp/",
        "https://direct.smbc.co.jp/",
        "https://www.smbcnikko.co.jp/",
        "https://www.mobit.ne.jp/",
        "https://www.cedyna.co.jp/",
        "https://cyber.promise.co.jp/",
        "https://www.ms-ins.com/",
        "https://www.ms-travel-ins.com/",
        "https://www.sakura-ssi.co.jp/",
        "https://app.nadeshiko-hoken.com/",
        "https://mobile-hoken.com/",
        "https://app.mobile-hoken.com/MPS020.aspx",
        "https://yuyu.medicarelife.com/",
        "https://www.medicarelife.com/",
        "https://www.aig.co.jp/",
        "https://travel.aig.co.jp/",
        "https://www.americanhome.co.jp/",
        "https://americanhome-morph.jp/",
        "https://www.lifenet-seimei.co.jp/",
        "https://www.mitsui-direct.co.jp/",
        "https://hoken-mammoth.com/",
        "https://tabiho.jp/",
        "https://www.cedyna.co.jp/",
        "https://ca.cedyna.co.jp/",
        "https://plus.cedyna.co.jp/"
    )
}

// ===== Web用 =====

/**
 * ログアウト対象URLかどうかを判定する
 */
fun isOmcPlusLogoutUrl(targetUrl: String): Boolean =
    getOmcPlusLogoutUrls().any { targetUrl.startsWith(it) || targetUrl.startsWith("https://$it") }

/**
 * Entries are full URLs matched as prefixes by isOmcPlusLogoutUrl, so a query string or fragment
 * after the logout path still counts as a logout URL.
 */
fun getOmcPlusLogoutUrls(): List<String> = listOf(
    "https://ca.cedyna.co.jp/member/xt_omcplus_logout.asp"
)

/**
 * アプリ内ブラウザ表示許可URLかどうかを判定する
 */
fun String.isAllowedInAppUrl(): Boolean {
    val targetUrl = this
    // The authority keeps any "user:pass@" part and any port. That is why the Plus check below
    // uses contains, while the final domain check needs a bare host. A URL with no authority gives
    // null and fails both domain checks.
    val urlDomain = URI.create(targetUrl).authority

    // 許可URL
    if (getAllowedAppUrls().any { targetUrl.startsWith(it) || targetUrl.startsWith("https://$it") }) {
        // The first matching rule wins. An explicitly allowed URL is shown in-app even if it lies
        // on a domain that the last check would reject.
        return true
    }

    // Plusドメインは許可
    if (getPlusDomains().any { urlDomain?.contains(it) == true }) {
        // This is a substring test on the authority, so any host containing a Plus domain is
        // allowed before the exclusion lists are consulted.
        return true
    }

    // 除外URL
    if (getExcludedAppUrls().any {
            targetUrl.startsWith(it) ||
                    targetUrl.startsWith("https://$it")
        }) {
        return false
    }

    // プライバシーポリシー等
    if (getPrivacyPolicyUrls().any { targetUrl == it }) {
        // This uses exact equality, so a policy URL with an extra query or fragment is not caught
        // here and falls through to the domain check.
        return false
    }

    // Cedynaドメインは不許可
    if (getCedynaDomains().any { urlDomain == it }) {
        // This is reached only when no earlier rule matched. An unlisted page on a host in the
        // domain list returns false, and any other host returns true below.
        return false
    }

    // 上記以外は許可
    return true
}

/**
 * A prefix-matched allow list that takes precedence over every deny rule in isAllowedInAppUrl.
 */
fun getAllowedAppUrls(): List<String> = listOf(
    "https://ca.cedyna.co.jp/member/login.asp", // ログイン画面
    "https://ca.cedyna.co.jp/member/xt_annual_cert_upload.asp", // アップロード画面
    "https://ca.cedyna.co.jp/member/xt_annual_cert_upload_complete.asp", // アップロード完了画面
    "https://plus.cedyna.co.jp/register/id_top.asp",
    "https://ca.cedyna.co.jp/member/xt_soku_cash_pdfdownload.asp",
    "https://pointupmall.com/cedyna/sp/browser_sso", // ポイントUPモール
    "https://ca.cedyna.co.jp/member/VisaPlatinumRedirect.asp", // VISAプラチナ
    "https://ca.cedyna.co.jp/member/JcbPlatinumRedirect.asp" // JCBプラチナ
)

/**
 * Hosts matched by substring against the URL authority.
 */
fun getPlusDomains(): List<String> = if (isTestEnvironment()) listOf(
    "plusstg.cedyna.co.jp"
) else listOf(
    "plus.cedyna.co.jp"
)

fun getExcludedAppUrls(): List<String> = listOf(
    "http://www.cedyna.co.jp/apps/",
    "https://pointupmall.com/cedyna/sp/login/receiver/app_sso/" // ポイントUPモール/ログイン
)

/**
 * Entries are compared with ==, so each must equal the whole URL, fragment included.
 */
fun getPrivacyPolicyUrls(): List<String> = if (isTestEnvironment()) listOf(
    "https://stg.cardsite.example/mem/vps/vapp/kiyaku.jsp",
    "https://stg.cardsite.example/mem/vps/vapp/ap_privacy.jsp",
    "https://stg.cardsite.example/mem/company/pop/privacy.jsp",
    "https://stg.cardsite.example/memfs/net-service/login_help/index.jsp#idpass_forget"
) else listOf(
    "https://www.cardsite.example/mem/vps/vapp/kiyaku.jsp",
    "https://www.cardsite.example/mem/vps/vapp/ap_privacy.jsp",
    "https://www.cardsite.example/mem/company/pop/privacy.jsp",
    "https://www.cardsite.example/memfs/net-service/login_help/index.jsp#idpass_forget"
)

/**
 * Hosts are compared exactly with the parsed authority, so a URL carrying credentials or a port
 * does not match.
 */
fun getCedynaDomains(): List<String> = listOf(
    "ca.cedyna.co.jp",
    "qa.cedyna.co.jp",
    "cfca.cedyna.co.jp"
)

// ===== URL分類用 =====

/**
 * 連携登録・解除の完了URLを判定する
 */
fun isTieUpRegistrationEndUrl(targetUrl: String): Boolean =
    getTieUpRegistrationUrls().any { targetUrl.startsWith(it) }

/**
 * Prefixes of the pages shown when registering or releasing a tie-up completes;
 * isTieUpRegistrationEndUrl tests against them.
 */
fun getTieUpRegistrationUrls(): List<String> = listOf(
    "https://ca.cedyna.co.jp/member/mem_tie_reg_end.asp", // 登録完了
    "https://ca.cedyna.co.jp/member/xt_mem_tie_del_end.asp" // 解除完了
)

/**
 * 支払案内系のURLを判定する
 */
fun isPayGuidanceUrl(targetUrl: String): Boolean {
    val stripUrl = targetUrl.stripBasicAuth()

    // 支払案内URL
    if (getPayGuidanceUrls().any { stripUrl.startsWith(it) }) {
        return true
    }

    // メニュー画面（SvId=80）
    val menuUrl = if (isTestEnvironment()) {
        "https://castg.cedyna.co.jp/member/xt_mem_menu.asp"
    } else {
        "https://ca.cedyna.co.jp/member/xt_mem_menu.asp"
    }
    // The menu page counts only when the URL carries SvId=80. The parameter is searched in the
    // unstripped URL, whose query text is the same.
    return stripUrl.startsWith(menuUrl) && targetUrl.contains("SvId=80")
}

fun getPayGuidanceUrls(): List<String> = if (isTestEnvironment()) {
    listOf(
        "https://castg.cedyna.co.jp/member/xt_pay_guidance.asp",
        "https://castg.cedyna.co.jp/member/mem_error.asp"
    )
} else {
    listOf(
        "https://ca.cedyna.co.jp/member/xt_pay_guidance.asp",
        "https://ca.cedyna.co.jp/member/mem_error.asp"
    )
}

/**
 * ベーシック認証のIDパスを削除する
 */
fun String.stripBasicAuth(): String {
    // The groups are: the scheme up to "://", the user up to ":", the password up to "@", the host
    // up to "/", and then the rest. Lazy quantifiers stop each group at its first delimiter. A
    // string with no "@" after the user part does not match and is returned unchanged.
    val pattern: Pattern = Pattern.compile("^(http.*?://)(.+?:)(.+?@)(.+?/)(.*)")
    val matcher: Matcher = pattern.matcher(this)
    return if (matcher.find()) {
        var base = matcher.group(1) ?: ""
        for (i in 4..matcher.groupCount()) {
            base += matcher.group(i)
        }
        base
    } else {
        this
    }
}

/**
 * 特別な画面遷移のURL（アプリ内WebViewで表示しないURL）はブラウザで開き、trueを返す
 */
fun BaseActivity.openBrowserWithVpassBlackList(targetUrl: String, isTest: Boolean): Boolean {
    // For ordinary URLs this returns false with no side effects. A true result means the URL has
    // already been passed to openExternalUrl.
    if (!isSpecialNavigationUrl(targetUrl, isTest)) {
        return false
    }
    openExternalUrl(targetUrl)
    return true
}

/**
 * 特別な画面遷移のURLかどうかを判定する
 */
fun isSpecialNavigationUrl(targetUrl: String, isTest: Boolean): Boolean {
    // Checks run in order and the first hit returns true: a substring match on member paths, a
    // prefix match on getTsiteUrls, the app host, the securities check, then a ".pdf" suffix.
    if (getMemberPagePaths().any { targetUrl.contains(it) }) {
        return true
    }
    if (getTsiteUrls().any { targetUrl.startsWith(it) }) {
        return true
    }
    // isTest affects only this check; the other lists follow isTestEnvironment instead.
    if (targetUrl.isAppHostUrl(isTest)) {
        return true
    }
    if (targetUrl.isSbisecUrl()) {
        return true
    }
    if (targetUrl.isPdfUrl()) {
        return true
    }
    return false
}

/**
 * 初期表示URLを判定する
 */
fun isIndexPageUrl(targetUrl: String): Boolean =
    getIndexPageUrls().any { targetUrl.startsWith(it) || targetUrl.startsWith("https://$it") }

fun getIndexPageUrls(): List<String> = listOf(
    "https://ca.cedyna.co.jp/member/index.asp"
)

/**
 * The custom-scheme entry is shared by both environments and matched as a prefix, so any link with
 * that scheme counts as special.
 */
fun getTsiteUrls(): List<String> = listOf(
    "smbcdirectpassca://"
) + if (isTestEnvironment()) {
    listOf(
        "https://stg.mi-ke.tsite.jp/",
        "https://paypay.onelink.me/Js8M/5d1a488",
        "https://stg.info.tsite.jp/",
        "https://stg.web.tsite.jp/app/official/mbt/paypay/",
        "https://dev.web.tsite.jp/app/official/mbt/paypay/",
        "https://stg.tclo2.tsite.jp/",
        "https://stg.tsite.jp/tm/pc/tmoney/",
        "https://dev.web.tsite.jp/tmoney/serv/charge/",
        "https://stg.web.tsite.jp/tmoney/serv/charge/",
        "https://stg.t-point.tsite.jp/get/service/game/",
        "https://stg.cardsite.example/common/dynamic/vapp/altdl.html"
    )
} else {
    listOf(
        "https://mi-ke.tsite.jp/",
        "https://paypay.onelink.me/Js8M/5d1a488",
        "https://tsite.jp/tm/pc/login/STKIp0008001.do",
        "https://info.tsite.jp/",
        "https://web.tsite.jp/app/official/mbt/paypay/",
        "https://tclo2.tsite.jp/",
        "https://tsite.jp/tm/pc/tmoney/",
        "https://web.tsite.jp/tmoney/serv/charge/",
        "https://t-mall.tsite.jp/",
        "https://t-point.tsite.jp/get/service/game/",
        "https://www.cardsite.example/common/dynamic/vapp/altdl.html"
    )
}

/**
 * Test builds never treat the app host as special. Otherwise, any URL containing the host string
 * matches, wherever the string appears.
 */
fun String.isAppHostUrl(isTest: Boolean): Boolean =
    if (isTest) {
        false
    } else {
        this.contains(BaseClient.appHost)
    }

fun String.isSbisecUrl(): Boolean {
    val hostBaseTokens = BaseClient.tokensHost
    val hostBaseAccounts = BaseClient.accountsHost
    // Returns true for URLs containing the securities domain unless they also contain the accounts
    // or tokens host, so pages on those two hosts are not reported as special.
    return this.contains("sbisec.co.jp")
            && !this.contains(hostBaseAccounts)
            && !this.contains(hostBaseTokens)
}

/**
 * The check is case-sensitive and applies to the whole string, so ".PDF", or a PDF link followed
 * by a query string, does not match.
 */
fun String.isPdfUrl(): Boolean = this.endsWith(".pdf")

// ===== UI系 =====

/**
 * クリックリスナー（スロットリング）を設定する
 */
fun View.setThrottledClickListener(action: (View) -> Unit) {
    // Wraps the lambda so the clicked View reaches the action; the throttling itself is done by
    // ThrottleClickListener.
    setOnClickListener(ThrottleClickListener({ action(it) }))
}

fun View.setDebouncedClickListener(action: () -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        // The action takes no arguments, so clickedView is dropped.
        override fun onDebouncedClick(clickedView: View) {
            action()
        }
    })
}

/**
 * TextViewに数値文字列をセットする。0.1未満または数値でない場合はfalseを返す
 * 整数値の場合は"3.0"ではなく"3"とする
 */
fun setNumericText(view: TextView, text: String?): Boolean {
    // Null, empty, unparseable and below-0.1 input all return false and leave the view's text
    // untouched.
    if (text.isNullOrEmpty()) {
        return false
    }
    try {
        val amount = text.toDouble()
        if (amount < 0.1) {
            return false
        }
        // Equal ceiling and floor means a whole number. "3.0" is shown as "3", while "2.50" keeps
        // its original text "2.50".
        if (ceil(amount) == floor(amount)) {
            view.text = amount.toInt().toString() // 整数の場合
        } else {
            view.text = text // そのまま
        }
    } catch (e: NumberFormatException) {
        return false
    }
    return true
}

/**
 * TextViewに前景色を真偽値に応じて設定する
 */
fun TextView.setTextColorByFlag(flag: Boolean, trueColor: Int, falseColor: Int) {
    // trueColor and falseColor are color resource IDs, resolved against the view's own context.
    if (flag) {
        this.setTextColor(ContextCompat.getColor(this.context, trueColor))
    } else {
        this.setTextColor(ContextCompat.getColor(this.context, falseColor))
    }
}

/**
 * 上位環境かどうかを判定する
 */
fun isTestEnvironment(): Boolean = false

/**
 * Applies one label-to-URL map. LinkMovementMethod is needed for ClickableSpan to receive taps,
 * and the transparent highlight color hides the tap highlight.
 */
fun TextView.setTextWithLinkPair(
    activity: Activity,
    text: String,
    linkPair: Map<String, String>,
    onClickAction: () -> Unit
) {
    val spannableString = SpannableString(text)
    activity.setLinkSpans(text, linkPair, onClickAction, spannableString)
    this.text = spannableString
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = ContextCompat.getColor(this.context, R.color.colorTransparent)
}

/**
 * Applies several maps to one SpannableString and the spans accumulate, so a label listed in two
 * maps gets two spans over the same range.
 */
fun TextView.setTextWithLinkPairs(
    activity: Activity,
    text: String,
    linkPairList: List<Map<String, String>>,
    onClickAction: () -> Unit
) {
    val spannableString = SpannableString(text)
    linkPairList.forEach { linkPair ->
        activity.setLinkSpans(text, linkPair, onClickAction, spannableString)
    }
    this.text = spannableString
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = ContextCompat.getColor(this.context, R.color.colorTransparent)
}

fun Activity.setLinkSpans(
    text: String,
    linkPair: Map<String, String>,
    onClickAction: () -> Unit,
    spannableString: SpannableString
) {
    linkPair.forEach { (label, url) ->
        val start = text.indexOf(label)
        // Only the first occurrence of each label gets a span, because start comes from indexOf
        // over the full text.
        val end = start + label.length
        val link = object : ClickableSpan() {
            // onClickAction always runs first, and an empty URL makes the link run only that
            // action. The receiver is cast to BaseActivity to reach openUrl, so it must be one.
            override fun onClick(widget: View) {
                // クリック時共通処理
                onClickAction()
                // リンク
                if (url.isNotEmpty()) {
                    (this@setLinkSpans as BaseActivity).openUrl(url)
                }
            }
        }
        spannableString.setSpan(link, start, end, 0)
    }
}

/**
 * キーボードを表示
 */
fun Activity.showKeyboard(targetView: View) {
    showKeyboardDelayed(targetView)
}

/**
 * 指定した時間だけディレイしてキーボードを表示
 */
fun Activity.showKeyboardDelayed(targetView: View, delayMillis: Long = 0) {
    // Posting to the main looper makes even the zero-delay call from showKeyboard asynchronous.
    // The task therefore runs after messages already queued, such as a pending focus change.
    Handler(Looper.getMainLooper()).postDelayed({
        // キーボード表示
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is requested only if the view is focused when the task runs. Otherwise
        // nothing happens and no retry is made.
        if (targetView.isFocused) {
            // A second post defers showSoftInput until the view's queue runs it. Flags 0 requests
            // an explicit rather than an implicit show.
            targetView.post { inputMethodManager.showSoftInput(targetView, 0) }
        }
    }, delayMillis)
}

// Activity のアニメーション設定
fun android.app.Activity.overrideTransitionEnter(enterAnim: Int, exitAnim: Int) {
    // Below API 34 this does nothing, so older devices keep the default open animation unless
    // overrideTransitionLegacy is also called.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
    }
}

/**
 * Covers every SDK level: the close-transition override from API 34, and the deprecated
 * overridePendingTransition below it.
 */
fun android.app.Activity.overrideTransitionExit(enterAnim: Int, exitAnim: Int) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim)
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/**
 * Acts only below API 34, so pairing it with overrideTransitionEnter applies one pair of
 * animations on every level.
 */
fun android.app.Activity.overrideTransitionLegacy(enterAnim: Int, exitAnim: Int) {
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/**
 * キーボードを非表示
 */
fun Activity.hideKeyboard(targetView: View?) {
    // キーボード非表示
    val inputManager: InputMethodManager? =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputManager?.hideSoftInputFromWindow(
        targetView?.windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

/**
 * 指定した時間だけディレイしてキーボードを非表示
 */
fun hideKeyboardDelayed(activity: Activity, targetView: View?, delayMillis: Long = 0) {
    // The task runs on the main thread after the delay. A null view passes a null window token to
    // hideSoftInputFromWindow.
    Handler(Looper.getMainLooper()).postDelayed({ activity.hideKeyboard(targetView) }, delayMillis)
}

fun <T> MutableLiveData<T>.customObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Removes every observer this owner had on the LiveData, not just earlier customObserve ones,
    // so repeated calls leave one active observer.
    this.removeObservers(owner)
    this.observe(owner) {
        if (it != null) {
            observer(it)
            // After delivery the value is reset with postValue(null). The resulting null is
            // skipped by the check above, so each value reaches the observer once and a later
            // observer sees nothing.
            this.postValue(null)
        }
    }
}

// ===== GroupName系 =====

/**
 * パートナーコードとカード種別番号の組に一致するグループの一覧を返す
 */
fun filterCardGroups(
    partnerCodeList: List<String>?,
    crdSbeNumList: List<String>?
): List<CedynaCardGroup> {
    // Keeps each repository card group whose partnerCode and crdSbeNum appear together at the same
    // index of the two lists; null lists yield an empty result.
    return (CedynaRepository.getInstance()?.cardGroups as ArrayList<CedynaCardGroup>)
        .filter {
            containsPairMatch(
                partnerCodeList,
                crdSbeNumList,
                it.partnerCode,
                it.crdSbeNum
            )
        }
}

/**
 * 同じ位置の要素の組がパートナーコードとカード種別番号に一致するかを判定する
 */
fun containsPairMatch(
    partnerCodeList: List<String>?,
    crdSbeNumList: List<String>?,
    partnerCode: String?,
    crdSbeNum: String?
): Boolean {
    // The lists are paired by index. With ["A","B"] and ["1","2"], the pair ("B","2") matches but
    // ("B","1") does not. Entries past the shorter list are ignored, and null or unmatched input
    // returns false.
    if (partnerCodeList != null && crdSbeNumList != null) {
        partnerCodeList.forEachIndexed { index, code ->
            if (index < crdSbeNumList.size && code == partnerCode && crdSbeNumList[index] == crdSbeNum) {
                return true
            }
        }
    }
    return false
}

/**
 * 指定の連携ログイン情報がリストの組に一致するかを判定する
 */
fun isLoginInfoMatch(
    partnerCodeList: List<String>?, crdSbeNumList: List<String>?,
    loginInfo: CedynaLoginInfoRO?
): Boolean =
    containsPairMatch(
        partnerCodeList,
        crdSbeNumList,
        loginInfo?.partnerCode,
        loginInfo?.crdsbenum
    )
