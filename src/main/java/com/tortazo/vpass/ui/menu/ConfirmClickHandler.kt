/*
 * Acts as a function value that, given a URL, asks the user to confirm before leaving for an
 * external site. The loading dialog is always hidden first. The confirm dialog appears only when
 * the URL is non-empty; its OK button opens the URL through the host activity, and Cancel only
 * closes the dialog.
 */
package com.tortazo.vpass.ui.menu

import android.content.DialogInterface
import com.tortazo.vpass.R
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import io.realm.internal.Util

class ConfirmClickHandler(private val fragment: MenuBaseFragment,
                          private val model: MenuBaseViewModel) : (String?) -> Unit {

    override fun invoke(url: String?) {
        showConfirmDialog(url)
    }

    private fun showConfirmDialog(url: String?) {
        fragment.hideLoadingDialog()
        if (!Util.isEmptyString(url)) {
            val dialog = BaseDialog()
            dialog.setMessage(fragment.getString(R.string.dialog_sbi_sec_web_site_confirm_long))
            dialog.setNegativeButton(fragment.getString(R.string.action_cancel)) { dialogInterface: DialogInterface, which: Int ->
                dismissDialog(dialog, dialogInterface, which)
            }
            dialog.setPositiveButton(fragment.getString(R.string.dialog_sbi_sec_web_site_confirm_long_ok_button)) { dialogInterface: DialogInterface, which: Int -> openWebSite(dialog, fragment, url, dialogInterface, which) }
            dialog.show(fragment.parentFragmentManager, "sbi_sec_mini_app_comfirm")
            // Resets the model's messageObservable to null once the dialog has been shown.
            model.messageObservable.value = null
        }
    }

    companion object {
        private fun dismissDialog(dialog: BaseDialog, dialogInterface: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        private fun openWebSite(dialog: BaseDialog, fragment: MenuBaseFragment, url: String?, dialogInterface: DialogInterface, which: Int) {
            dialog.dismiss()
            // The fragment must still be attached to a BaseActivity here, since requireActivity
            // throws otherwise and the cast requires that type.
            val activity = fragment.requireActivity() as BaseActivity
            activity.openExternalUrl(url)
        }
    }
}
