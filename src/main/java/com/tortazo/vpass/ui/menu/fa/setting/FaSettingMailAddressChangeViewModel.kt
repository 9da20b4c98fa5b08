/*
 * Backs a screen that checks and changes a mail address. checkEmailAddress and changeEmailAddress
 * pass the address to FutureAccountRepository with this view model as the callback, and results
 * come back through the overrides below. Outcomes reach the view through LiveData:
 * sendCompleteEvent on a plain success, emailAddress after a mail change, and
 * errorMessageObservable or the inherited errorFor helpers otherwise. Flags and the saved address
 * are read and written through CommonRepository's shared instance.
 */
package com.tortazo.vpass.ui.menu.fa.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.service.data.remote.app.FaEmailCheckAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.MailChangeAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.BaseViewModel

class FaSettingMailAddressChangeViewModel : BaseViewModel(), FaEmailCheckAPI.FaEmailCheckCallback,
    MailChangeAPI.MailChangeCallback {

    // メールアドレス登録完了時のイベント
    private val sendCompleteEvent = MutableLiveData<Unit>()
    /**
     * Hands out the mutable LiveData itself. Values are set with postValue, which also works when
     * a callback arrives off the main thread.
     */
    fun getSendCompleteEvent(): MutableLiveData<Unit> {
        return sendCompleteEvent
    }

    // サーバーエラー発生時のダイアログ発生
    override fun onServerError(errorMessage: ErrorMessage) {
        // The server's ErrorMessage goes straight to the inherited observable, unlike the other
        // failures, which go through the errorFor helpers.
        errorMessageObservable.postValue(errorMessage)
    }

    /**
     * The incoming message is ignored, and the maintenance string from resources is shown instead.
     */
    override fun onNetworkError(message: String?) {
        // メンテナンス用のメッセージを表示
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
    }

    override fun onSuccess(message: String?) {
        errorForLogout(message)
    }

    override fun onTimeout(message: String?) {
        // A timeout goes to errorForMessageOnly, while errors, cancels, failures and session
        // expiry go to errorForLogout.
        errorForMessageOnly(message)
    }

    override fun onError(message: String?) {
        errorForLogout(message)
    }

    override fun onCancel(message: String?) {
        errorForLogout(message)
    }

    override fun onStart() {
        errorForSessionTimeOut()
    }

    override fun onComplete() {
        errorForSessionTimeOut()
    }

    // メルアド登録
    override fun onSuccess() {
        // Posts Unit as a bare signal, which observers receive through getSendCompleteEvent.
        sendCompleteEvent.postValue(Unit)
    }

    override fun onFailure(errorMessageId: String?) {
        errorForLogout(errorMessageId)
    }

    override fun onSessionExpired(sessionExpiredMessageId: String?) {
        errorForLogout(sessionExpiredMessageId)
    }

    /**
     * Only onMailChangeSuccess fills this, so it holds no value until a mail change succeeds. It
     * is exposed read-only.
     */
    private val emailAddress: MutableLiveData<String> = MutableLiveData()
    fun getEmailAddress(): LiveData<String> {
        return emailAddress
    }

    // Vpassのメルアド変更成功
    override fun onMailChangeSuccess(loginName: String?) {
        // 変更後のアドレスを保存し、本クラスの持つアドレスを更新する
        CommonRepository.getSharedInstance()!!.setStringPreference("vpassEmailAddress", loginName ?: "")
        // A null loginName is saved to the preference as "" but posted to the LiveData as null.
        emailAddress.postValue(loginName)
    }

    fun checkEmailAddress(email: String) {
        // メールアドレス確認の電文を実行
        FutureAccountRepository.getInstance()!!.checkEmail(email, this)
    }

    /**
     * Uses the same "resendCodeNeeded" key that clearResendCodeNeeded writes.
     */
    fun isResendCodeNeeded(): Boolean {
        // 再通知判定フラグが保持されているかを返却
        return CommonRepository.getSharedInstance()!!.hasPreference("resendCodeNeeded")
    }

    fun clearResendCodeNeeded() {
        // 再通知判定フラグをクリアする
        CommonRepository.getSharedInstance()!!.saveBooleanPreference("resendCodeNeeded", false)
    }

    fun getIdStatus(): ConstantValues.IdStatus {
        // IDステータスを取得する
        return FutureAccountRepository.getInstance()!!.getIdStatus()
    }

    fun changeEmailAddress(email: String) {
        // The second argument is always null here. The outcome arrives on this object's
        // MailChangeAPI callbacks, such as onMailChangeSuccess.
        FutureAccountRepository.getInstance()!!.requestMailChange(email, null, this)
    }
}
