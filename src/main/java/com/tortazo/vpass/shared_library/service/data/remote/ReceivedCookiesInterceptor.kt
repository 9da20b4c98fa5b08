/*
 * Saves the cookies a response sets and records request activity on the shared AppLibrary. For one
 * test API host it also seeds an environment cookie before the request is sent. The request URL
 * decides each step: card-site and partner-card URLs mark different timestamps first, then the
 * request proceeds. After that, every non-empty Set-Cookie header is parsed by parseCookie into a
 * cookie bound to the app's cookie domain and saved to the shared jar. For responses from the SPAP
 * host, the first session-time header value is also kept on AppLibrary.
 */
package com.tortazo.vpass.shared_library.service.data.remote

import com.tortazo.vpass.shared_library.common.AppLibrary
import java.io.IOException
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor(
    private val cookieDomain: String?,
    private val bffEnv: String? = "",
    private val cookiePath: String? = ""
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Cookieを保存
        val apiUrl: String = chain.request().url().toString()
        // These marks are made before the request is sent, so they are recorded even if the call
        // then fails.
        if (BaseClient.isCardSiteHost(apiUrl)) {
            val library = AppLibrary.getInstance()!!
            library.markUpdateTime()
        }
        if (BaseClient.isPartnerCardHost(apiUrl)) {
            val library = AppLibrary.getInstance()!!
            library.markLastSet()
        }

        if (BaseClient.isTstspapHost(apiUrl)) {
            bffEnv?.let {
                if (it.isNotEmpty()) {

                    // Seeding is skipped when any stored cookie's text already contains
                    // "BFF_ENV=", so a cookie already in the jar is never replaced, whatever its
                    // value.
                    val savedCookies = AppLibrary.cookieJar.getAllCookies()
                    var checkForEnvCookie = false
                    for (savedCookie in savedCookies) {
                        if (savedCookie.toString().isNotEmpty() && savedCookie.toString()
                                .contains("BFF_ENV=")
                        ) {
                            checkForEnvCookie = true
                            break
                        }
                    }

                    if (!checkForEnvCookie) {
                        val cookies = ArrayList<Cookie>()
                        // Built through parseCookie, so the cookie gets the app's cookie domain
                        // and no path or secure flag.
                        val cookie = parseCookie("BFF_ENV=$bffEnv")
                        cookies.add(cookie)

                        AppLibrary.cookieJar.saveCookies(cookies)
                        while (AppLibrary.cookieJar.isSaving) {

                        }
                    }
                }
            }
        }

        val response = chain.proceed(chain.request())

        val cookieSet = hashSetOf<String>()
        val cookies = ArrayList<Cookie>()
        response.headers("Set-Cookie").forEach {

            var currentCookie = it

            if (currentCookie.isNotEmpty()) {

                // Adds the domain only when the header has neither "domain=" nor "Domain="; e.g.
                // "sid=1; Path=/" with domain "app.example" becomes "sid=1;
                // Path=/;domain=app.example".
                cookieDomain?.let { domain ->
                    if (domain.isNotEmpty() && !currentCookie.contains("domain=") && !currentCookie.contains(
                            "Domain="
                        )
                    ) {
                        currentCookie = "$currentCookie;domain=$domain"
                    }
                }

                cookieSet.add(currentCookie)
                cookies.add(parseCookie(currentCookie))

            }
        }
        // All cookies of the response are saved in one call; with no Set-Cookie headers the list
        // is empty.
        AppLibrary.cookieJar.saveCookies(cookies)

        // spapHost is the manual host or the fixed API host, and any URL that contains it matches.
        if (apiUrl.contains(BaseClient.spapHost!!)) {
            val sessionHeader = response.headers("X-VappSessionTime")
            if (sessionHeader.isNotEmpty()) {
                // Only the first value of the header is kept.
                AppLibrary.getInstance()!!.currentUrl = sessionHeader[0]
            }
        }
        return response
    }

    /**
     * Used in place of the standard split inside this class: the argument is read as a regular
     * expression, and trailing empty strings are kept.
     */
    private fun String.split(regex: String): Array<out String> {
        return Regex(regex).split(this).toTypedArray()
    }

    private fun parseCookie(currentCookie: String): Cookie {

        val splittedCookie = currentCookie.split(";")
        // Only the first segment is the name=value pair. E.g. "token=a=b==; Path=/api" gives name
        // "token", and rejoining the remaining pieces with "=" gives value "a=b==".
        val nameValue = splittedCookie[0].split("=")

        val name = nameValue[0].trim { it <= ' ' }

        var value = StringBuilder()
        for (index in 1 until nameValue.size) {
            if (value.isNotEmpty()) value.append("=")
            value.append(nameValue[index])
        }

        // Every cookie is given BaseClient.cookieDomain as its domain, whatever the header said.
        val builder = Cookie.Builder().apply {
            domain(BaseClient.cookieDomain)
            name(name)
            value(value.toString())
        }

        // Attribute names are matched without regard to case. Secure sets the flag and Path is
        // applied only when it has a value; Expires, Max-Age, HttpOnly and any others are dropped.
        for (index in 1 until splittedCookie.size) {
            val attribute = splittedCookie[index].trim { it <= ' ' }
            val parts = attribute.split("=")
            val splitName = parts[0].trim { it <= ' ' }
            var splitValue = ""

            if (1 < parts.size) {
                splitValue = parts[1].trim { it <= ' ' }
            }

            when {
                splitName.equals("secure", true) -> {
                    builder.secure()
                }
                splitName.equals("domain", true) -> {
                    // The domain attribute is not applied; the app's cookie domain is kept
                }
                splitName.equals("path", true) && 1 < parts.size -> {
                    builder.path(splitValue)
                }
            }

        }

        return builder.build()
    }
}
