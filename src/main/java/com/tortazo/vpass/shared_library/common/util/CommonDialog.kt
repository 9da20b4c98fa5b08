/*
 * Holds the app's yes/no confirmation dialogs, all built the same way. Each public method reads
 * its title, message and button labels from string resources and passes them, with the caller's
 * two callbacks, to the private showDialog. The negative button runs onNegativeButton and the
 * positive button runs onPositiveButton. The logout and go-home dialogs can be cancelled. The
 * account, deeplink and handover dialogs set cancelable to false, so the user has to press a
 * button.
 */
package com.tortazo.vpass.shared_library.common.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.tortazo.vpass.R

object CommonDialog {

    /**
     * The title is null, so the dialog has no title bar. cancelable keeps its default of true, so
     * Back or a tap outside closes the dialog without calling either callback.
     */
    fun showLogoutDialog(
        context: Context,
        onNegativeButton: () -> Unit,
        onPositiveButton: () -> Unit
    ) {
        showDialog(
            context = context,
            title = null,
            message = context.getString(R.string.cedyna_webview_logout_dialog),
            negativeLabel = context.getString(R.string.cedyna_webview_logout_dialog_negative_button),
            onNegativeButton = onNegativeButton,
            positiveLabel = context.getString(R.string.cedyna_webview_logout_dialog_positive_button),
            onPositiveButton = onPositiveButton)
    }

    /**
     * Built like the logout dialog, with no title, with the go-home strings, and cancelable
     * without either callback firing.
     */
    fun showGotoHomeDialog(
        context: Activity,
        onNegativeButton: () -> Unit,
        onPositiveButton: () -> Unit
    ) {
        showDialog(
            context = context,
            title = null,
            message = context.getString(R.string.cedyna_webview_goto_home_dialog),
            negativeLabel = context.getString(R.string.cedyna_webview_goto_home_dialog_negative_button),
            onNegativeButton = onNegativeButton,
            positiveLabel = context.getString(R.string.cedyna_webview_goto_home_dialog_positive_button),
            onPositiveButton = onPositiveButton)
    }

    @JvmStatic
    fun showChangeAccountDialog(
        context: Context,
        onNegativeButton: () -> Unit,
        onPositiveButton: () -> Unit
    ) {
        showDialog(
            context = context,
            title = null,
            message = context.getString(R.string.dynamic_link_change_account),
            negativeLabel = context.getString(R.string.cedyna_webview_goto_home_dialog_negative_button),
            onNegativeButton = onNegativeButton,
            positiveLabel = context.getString(R.string.dialog_confirm_detail),
            onPositiveButton = onPositiveButton,
            cancelable = false)
    }

    fun showVpassDeeplinkDialog(
        context: Context,
        onNegativeButton: () -> Unit,
        onPositiveButton: () -> Unit
    ) {
        showDialog(
            context = context,
            title = context.getString(R.string.deeplink_title),
            message = context.getString(R.string.deeplink_vpass_message),
            negativeLabel = context.getString(R.string.action_cancel_deeplink),
            onNegativeButton = onNegativeButton,
            positiveLabel = context.getString(R.string.action_change_deeplink),
            onPositiveButton = onPositiveButton,
            cancelable = false)
    }

    /**
     * Same title and buttons as the Vpass deeplink dialog but with the Cedyna message. Callable
     * from Java as a static method.
     */
    @JvmStatic
    fun showChangeDeeplinkDialog(
        context: Context,
        onNegativeButton: () -> Unit,
        onPositiveButton: () -> Unit
    ) {
        showDialog(
            context = context,
            title = context.getString(R.string.deeplink_title),
            message = context.getString(R.string.deeplink_cedyna_message),
            negativeLabel = context.getString(R.string.action_cancel_deeplink),
            onNegativeButton = onNegativeButton,
            positiveLabel = context.getString(R.string.action_change_deeplink),
            onPositiveButton = onPositiveButton,
            cancelable = false)
    }

    @JvmStatic
    fun showCedynaHandoverDialog(
        context: Context,
        onNegativeButton: () -> Unit,
        onPositiveButton: () -> Unit
    ) {
        showDialog(
            context = context,
            title = context.getString(R.string.deeplink_cedyna_handover_title),
            message = context.getString(R.string.deeplink_cedyna_handover_message),
            negativeLabel = context.getString(R.string.action_cancel_deeplink),
            onNegativeButton = onNegativeButton,
            positiveLabel = context.getString(R.string.action_cedyna_handover),
            onPositiveButton = onPositiveButton,
            cancelable = false)
    }

    /**
     * setTitle(null) leaves the dialog untitled. The button listeners ignore the dialog and the
     * which-index, and only forward to the callbacks. cancelable defaults to true unless a caller
     * overrides it.
     */
    private fun showDialog(
        context: Context,
        title: String?,
        message: String,
        negativeLabel: String,
        onNegativeButton: () -> Unit,
        positiveLabel: String,
        onPositiveButton: () -> Unit,
        cancelable: Boolean = true
    ) {
        // show() builds and displays the dialog in one step. The AlertDialog it returns is
        // dropped, so callers cannot dismiss it themselves.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeLabel) { _, _ -> onNegativeButton() }
            .setPositiveButton(positiveLabel) { _, _ -> onPositiveButton() }
            .setCancelable(cancelable)
            .show()
    }
}
