/*
 * Exposes the link prompt's actions as LiveData for TidLinkInductionDialog to observe.
 * requestDismiss sets dismissObservable. requestWebNavigation and the help click listener each put
 * a URL string resource into urlObservable, and the last write wins. Values are set with setValue,
 * so these methods must run on the main thread.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.ui.BaseViewModel

/**
 * State of the T-point ID link induction dialog: close, "link now" (opens the linkage setting
 * page) and the help link in the title. The dialog observes the two LiveData and acts.
 */
class TidLinkInductionDialogViewModel : BaseViewModel() {
    /** True once the user asked to close the dialog. */
    val dismissObservable = MutableLiveData<Boolean>()

    /** URL to open next (linkage page or help page); null when nothing is pending. */
    val urlObservable = MutableLiveData<String?>()

    /** Where the dialog was opened from ("2" home barcode widget, "3" common point screen). */
    var transitionSource: String = ""

    fun requestDismiss() {
        dismissObservable.value = true
    }

    fun requestWebNavigation() {
        urlObservable.value = VpassApplication.getInstance().getString(R.string.tortazo_data_linkage_setting_url)
    }

    /**
     * Returns a new listener on every call, and each one writes the same help URL when clicked.
     */
    fun getClickListener(): View.OnClickListener = View.OnClickListener {
        urlObservable.value = VpassApplication.getInstance().getString(R.string.start_new_point_help)
    }
}
