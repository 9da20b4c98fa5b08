/*
 * Keeps one in-memory cookie list for OkHttp, keyed by cookie name only. Every write and clear is
 * posted to the main looper, so they run there in the order they were posted. The latch lets
 * another thread wait for the first save after creation or after a clear.
 */
package com.tortazo.vpass.shared_library.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

// CookieJarのカスタムクラス
class AppCookieJar : CookieJar {

    var cookies: ArrayList<Cookie> = ArrayList()
        private set

    /**
     * True from a saveCookies call until its posted merge has run.
     */
    @Volatile
    var isSaving: Boolean = false
        private set
    var latch = CountDownLatch(1)
        private set

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Returns a copy taken under the lock, so the caller can iterate while main-thread merges
        // change the list.
        return synchronized(cookies) { ArrayList(cookies) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        Handler(Looper.getMainLooper()).post {
            synchronized(this.cookies) {
                for (cookie in cookies) {
                    // 保存するCookieはnameとdomainはpath別に区別せず上書きする
                    var find: Cookie? = null
                    // Names match case-insensitively and domain and path are ignored, so a new
                    // "SID" cookie replaces a stored "sid" cookie from any host.
                    for (savedCookie in this.cookies) {
                        if (cookie.name().equals(savedCookie.name(), ignoreCase = true)) {
                            find = savedCookie
                            break
                        }
                    }
                    if (find != null) {
                        this.cookies.remove(find)
                    }

                    this.cookies.add(cookie)
                }
            }
            latch.countDown()
        }
    }

    fun getAllCookies(): List<Cookie> {
        return synchronized(cookies) { ArrayList(cookies) }
    }

    // Waits until the cookies of a response have been saved
    fun await() {
        // Blocks until a save has run. It must not be called on the main thread, because the
        // countDown it waits for is posted there. After the first save it returns immediately
        // until a clear installs a fresh latch.
        latch.await()
    }

    fun clearCookies() {
        scheduleClear()
    }

    fun scheduleClear() {
        Handler(Looper.getMainLooper()).post {
            synchronized(cookies) { cookies.clear() }
            latch = CountDownLatch(1)
        }
    }

    fun saveCookies(newCookies: List<Cookie>) {
        isSaving = true
        Handler(Looper.getMainLooper()).post {
            synchronized(cookies) {
                for (cookie in newCookies) {
                    // 保存するCookieはnameとdomainはpath別に区別せず上書きする
                    var find: Cookie? = null
                    for (savedCookie in cookies) {
                        if (cookie.name().equals(savedCookie.name(), ignoreCase = true)) {
                            find = savedCookie
                            break
                        }
                    }
                    if (find != null) {
                        cookies.remove(find)
                    }

                    cookies.add(cookie)
                }
            }

            latch.countDown()
            isSaving = false
        }
    }
}
