/*
 * Holds the UI state of the barcode web view screen as LiveData. Setters use postValue, so any
 * thread may call them and observers get the change on the main thread; when several posts arrive
 * before the main thread runs, only the last is delivered. The trigger functions and setProgress
 * post to SingleLiveEvent fields, and a posted value passes through their overridden setValue, so
 * each event reaches one observer once.
 */
package com.tortazo.vpass.ui.webview.vt_barcode

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.repository.PointRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent

/**
 * State of the V point / T barcode web view: the visibilities and progress the layout binds, the
 * button events (the binding calls the trigger functions), the screen brightness to apply, and
 * the T-site cookies recorded while pages load.
 */
class VtBarcodeWebviewViewModel : BaseViewModel() {

    // Values are View.VISIBLE / View.GONE; the start values are those of a page that is loading.
    private val _footerVisibility = MutableLiveData(View.VISIBLE)
    private val _progressVisibility = MutableLiveData(View.VISIBLE)
    private val _buttonVisibility = MutableLiveData(View.VISIBLE)
    private val _headerVisibility = MutableLiveData(View.GONE)
    private val _navVisibility = MutableLiveData(View.GONE)
    private val _selectedPosition = MutableLiveData(0)

    val footerVisibility: LiveData<Int> get() = _footerVisibility
    val progressVisibility: LiveData<Int> get() = _progressVisibility
    val buttonVisibility: LiveData<Int> get() = _buttonVisibility
    val headerVisibility: LiveData<Int> get() = _headerVisibility
    val navVisibility: LiveData<Int> get() = _navVisibility
    /** Load progress of the page, 0 to 100. */
    val selectedPosition: LiveData<Int> get() = _selectedPosition

    val refreshEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val dialogEvent = SingleLiveEvent<Unit>()
    val reloadEvent = SingleLiveEvent<Unit>()
    /** Screen brightness to set on the window (-1 follows the system). */
    val progressEvent = SingleLiveEvent<Float>()

    /**
     * getCookies hands out this list itself, so callers add entries to it directly; removeCookies
     * empties it.
     */
    private val cookies: MutableList<TSiteCookieInfo> = ArrayList()

    fun getCookies(): MutableList<TSiteCookieInfo> = cookies

    /** Stores the recorded T-site cookies (the in-app web view restores them) and drops them here. */
    fun removeCookies() {
        val repository = PointRepository.obtainInstance()
        for (info in cookies) {
            // If obtainInstance returns null the loop saves nothing, yet the list is still cleared
            // below, so those cookies are dropped unsaved.
            repository?.saveCookies(info.url, info.cookies)
        }
        cookies.clear()
    }

    /**
     * GONE rather than INVISIBLE, so a hidden part frees its space in the layout.
     */
    private fun visibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    fun setFooterVisibility(visible: Boolean) = _footerVisibility.postValue(visibility(visible))
    fun setProgressVisibility(visible: Boolean) = _progressVisibility.postValue(visibility(visible))
    fun setButtonVisibility(visible: Boolean) = _buttonVisibility.postValue(visibility(visible))
    fun setHeaderVisibility(visible: Boolean) = _headerVisibility.postValue(visibility(visible))
    fun setNavVisibility(visible: Boolean) = _navVisibility.postValue(visibility(visible))
    fun setSelectedPosition(progress: Int) = _selectedPosition.postValue(progress)
    /**
     * Example: setProgress(-1f) asks for the system brightness and setProgress(1f) for full
     * brightness.
     */
    fun setProgress(brightness: Float) = progressEvent.postValue(brightness)

    /**
     * Unit carries no data; only the delivery of the event matters.
     */
    fun triggerRefresh() = refreshEvent.postValue(Unit)
    fun triggerClose() = closeEvent.postValue(Unit)
    fun triggerDialog() = dialogEvent.postValue(Unit)
    fun triggerReload() = reloadEvent.postValue(Unit)
}
