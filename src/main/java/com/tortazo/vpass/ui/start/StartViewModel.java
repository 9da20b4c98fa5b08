/*
 * Chooses and runs the start screen's login for two login types, type index 0 (Vpass option) and
 * type index 1 (Cedyna option), keeping that choice consistent with a saved login status where 1
 * pairs with type 0 and 2 pairs with type 1. The constructor picks the first LoginOption from
 * push-notice state, dynamic and static deep links and the saved status, then publishes it on
 * loginOptionLiveData. requestLogin dispatches by type index to CedynaRepository or
 * LoginRepository with this object as callback, and the overridden callbacks publish results,
 * errors and one-shot events for the screen to observe. cedynaLoginInfo and cedynaLoginResponse
 * carry data from the Cedyna login callback to submitCedynaLogin, and most other state lives in
 * repository and preference singletons.
 */
package com.tortazo.vpass.ui.start;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.data.remote.app.BaseAuthAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCardGroupAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLoginAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaTopAPI;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginResponse;
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.CedynaPushNoticeRepository;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.LoginBaseViewModel;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.view.SingleLiveEvent;

import java.util.Objects;

/**
 * Implements the four result callbacks so the same instance can be passed as this to every
 * repository request below.
 */
public class StartViewModel extends LoginBaseViewModel implements BaseAuthAPI.ResultCallback,
		CedynaLoginAPI.ResultCallback, CedynaTopAPI.ResultCallback, CedynaCardGroupAPI.ResultCallback {

	// Other
	public String loginId;

	// Live Data
	public SingleLiveEvent<Void> reloginEvent = new SingleLiveEvent<>();//再ログイン

	public final SingleLiveEvent<Void> startEvent = new SingleLiveEvent<>();//ログイン

	public final SingleLiveEvent<Void> handoverEvent = new SingleLiveEvent<>();//ハンドオーバー

	/**
	 * Aliases the same object as handoverEvent, so observing either one sees the value posted by
	 * handoverToCedyna.
	 */
	public SingleLiveEvent<Void> handoverObservable = handoverEvent;

	public final SingleLiveEvent<Void> pendingVpassLiveEvent = new SingleLiveEvent<>();

	/**
	 * Aliases pendingVpassLiveEvent; the Cedyna login success callback posts through this field.
	 */
	public SingleLiveEvent<Void> pendingVpassEvent = pendingVpassLiveEvent;

	// Start flags read from the launching intent
	public boolean fromDynamicLink = false;
	public boolean hasDeepLink = false;

	// Flag
	public boolean isLoginFlagA = false;
	public boolean isLoginFlagB = false;
	public boolean passCodeRequired = false; //パスコードログイン必須フラグ
	/**
	 * Cleared by the "06" branch of onCedynaLoginError just before reloginEvent fires.
	 */
	public boolean loginPending = false; //ログイン待ちフラグ
	/**
	 * Set only when a Cedyna login error keeps type 1 while the saved status is 1.
	 */
	public boolean isRetryingLogin = false; //ログインリトライフラグ

	// Stored Data
	public CedynaLoginData cedynaLoginInfo = null; //ログインデータ
	/**
	 * Filled by the two-argument onSuccess, read by submitCedynaLogin, and nulled again by
	 * clearLoginData.
	 */
	public CedynaLoginResponse cedynaLoginResponse = null; //ログインレスポンスデータ

	/**
	 * Created in the constructor, so it is never null, but the value it holds can be null when no
	 * option was chosen.
	 */
	@NonNull
	public MutableLiveData<LoginOption> loginOptionLiveData;//ログインオプション

	/**
	 * スタート
	 */
	public StartViewModel() {
		// Stays null unless a branch below adopts an option, and a null is then published as "no
		// preselected option".
		LoginOption option = null;
		// ライブデータの初期化
		loginOptionLiveData = new MutableLiveData<>();
		// ライブデータの初期化
		errorMessageObservable = new MutableLiveData<>();
		// Cleared at construction; clearLoginData and the error callbacks set it back to true.
		LoginRepository.getInstance().setCreditCardFlag(false);
		//プッシュ通知チェック
		if (!isPushNoticeReady()) {
			// ディープリンクの設定チェック
			String dynamicLinkUrl = getDynamicLinkUrl(); //ディープリンクURL（動的）
			// dynamicLinkUrl is used without a null check above, so getDynamicLinkUrl must return
			// non-null, while deepLinkUrl and deepLinkMethod may be null.
			String deepLinkUrl = getDeepLinkUrl(); //ディープリンクURL（静的）
			String deepLinkMethod = getDeepLinkMethod(); //ディープリンクメソッド
			// Holds a candidate option that is adopted, together with a login-type change, only
			// when its guard passes.
			LoginOption linkedOption;

			// ディープリンクを検出する
			if (!dynamicLinkUrl.isEmpty()
					|| (deepLinkUrl != null && !deepLinkUrl.isEmpty())) {

				// 動的リンクの場合
				if (!dynamicLinkUrl.isEmpty()) {
					// A dynamic link picks the option by its apt parameter alone, with no guard
					// and no change of login type.
					option = UiUtils.hasAptParameter(dynamicLinkUrl) ? getCedynaLoginOption() : getVpassLoginOption();
				}
				// ディープリンクメソッドが"cedyna"の場合
				else if (deepLinkMethod != null && deepLinkMethod.equals("cedyna")) {
					linkedOption = getCedynaLoginOption();
					// Adopted when no option is saved, when the saved option is anything but
					// NO_AUTO_LOGIN, or when a card group exists. For example, a saved
					// NO_AUTO_LOGIN with no card group leaves option null and the login type
					// unchanged.
					if (linkedOption == null
							|| !"NO_AUTO_LOGIN".equals(linkedOption.getValue())
							|| hasCedynaCardGroup()) {
						changeLoginCedyna();
						option = linkedOption;
					}
				}
				// それ以外の場合はVpassログインを選択
				else {
					linkedOption = getVpassLoginOption();
					// With a login counter of 1 the check is the saved vpassId preference; any
					// other count checks the saved FA id.
					boolean vpassHasCardGroup = getLoginCounter() == 1 ? hasVpassCardGroup() : hasVpassCardGroupFallback();
					if (linkedOption == null
							|| !"NO_AUTO_LOGIN".equals(linkedOption.getValue())
							|| vpassHasCardGroup) {
						changeLoginVpass();//Vpassログインを選択
						option = linkedOption;
					}
				}
			} else {
				// Without links, type 1 with status 1 and the change-pass-code error flag set
				// records last service 2 and forces NO_AUTO_LOGIN.
				if (getLoginTypeIndex() == 1
						&& getLoginStatus() == 1
						&& isLoginFlagActive()) {
					LoginRepository.getInstance().setLastLoginService(2);
					option = new LoginOption("NO_AUTO_LOGIN");
				}
				// ディープリンクメソッドがない場合は保存されたログイン状態で判定する
				else if (deepLinkMethod == null || deepLinkMethod.isEmpty()) {
					// Status 2 selects the Cedyna option; every other status, including 0, selects
					// the Vpass option.
					option = getLoginStatus() == 2 ? getCedynaLoginOption() : getVpassLoginOption();
				} else if (deepLinkMethod.equals("cedyna")) {
					linkedOption = getCedynaLoginOption();
					if (linkedOption == null
							|| !"NO_AUTO_LOGIN".equals(linkedOption.getValue())
							|| hasCedynaCardGroup()) {
						changeLoginCedyna();
						option = linkedOption;
					}
				} else {
					linkedOption = getVpassLoginOption();
					boolean vpassHasCardGroup = getLoginCounter() == 1 ? hasVpassCardGroup() : hasVpassCardGroupFallback();
					if (linkedOption == null
							|| !"NO_AUTO_LOGIN".equals(linkedOption.getValue())
							|| vpassHasCardGroup) {
						changeLoginVpass();//Vpassログインを選択
						option = linkedOption;
					}
				}
			}
			// MutableLiveData.setValue must run on the main thread, so this view model has to be
			// constructed there.
			loginOptionLiveData.setValue(option);
		}
	}

	/**
	 * エラーメッセージを作成する
	 *
	 * @return エラーメッセージ
	 */
	@NonNull
	private ErrorMessage refreshTarget() {
		// Builds a generic processing error with code 0, used when submitCedynaLogin finds an
		// empty required field.
		ErrorMessage errorMessage = new ErrorMessage();
		errorMessage.setSummaryWithErrorCode(BaseClient.getContext().getString(R.string.action_close), 0);
		errorMessage.setFooter(BaseClient.getContext().getString(R.string.error_processing));
		return errorMessage;
	}

	/**
	 * ログインデータを保存する
	 *
	 * @param cedynaInfo ログインデータ
	 * @param cardInfo レスポンスデータ
	 */
	private void saveCedynaLogin(CedynaLoginData cedynaInfo, CedynaLoginResponse cardInfo) {
		// submitCedynaLogin passes the fields' own values back in, and clearLoginData then nulls
		// them right after.
		cedynaLoginInfo = cedynaInfo;
		cedynaLoginResponse = cardInfo;
	}

	/**
	 * ログインリポジトリのフラグをオフにする
	 */
	public void clearLoginPending() {
		LoginRepository loginRepository = LoginRepository.getInstance();
		// Clears the flag that isLoginFlagActive reads, which feeds the constructor's
		// NO_AUTO_LOGIN branch.
		loginRepository.setChangePassCodeLoginError(false);
	}

	/**
	 * 保存されたログイン状態とログイン種別が一致しない場合にログインオプションを更新する
	 *
	 * @return 更新した場合true
	 */
	public boolean tryAutoLogin() {
		// Acts only on a mismatch: status 2 with type 0 publishes the Vpass option and returns
		// true, and status 1 with type 1 publishes the Cedyna option and returns true. Matching
		// pairs return false and publish nothing.
		if ((getLoginStatus() == 2) && (getLoginTypeIndex() == 0)) {
			loginOptionLiveData.setValue(getVpassLoginOption());
			return true;
		}
		else if ((getLoginStatus() == 1) && (getLoginTypeIndex() == 1)) {
			loginOptionLiveData.setValue(getCedynaLoginOption());
			return true;
		}
		return false;
	}

	/**
	 * 保存されたログイン情報でトップ情報を要求する
	 */
	public void requestCedynaLogin() {

		// cedynaLoginData is built once from the saved login info and then reused; each
		// requireNonNull throws if no login info is saved.
		if (cedynaLoginData == null) {
			cedynaLoginData = new CedynaLoginData();
			//IDを設定する
			cedynaLoginData.setCedynaId(Objects.requireNonNull(CedynaRepository.getInstance()
					.getLoginInfo()).getCedynaviId());
			//認証文字を設定する
			cedynaLoginData.setCedynaRegisterId(Objects.requireNonNull(CedynaRepository.getInstance().getLoginInfo())
					.getNinshoMoji());
			//セッションIDを設定する
			cedynaLoginData.setCedynaRegisterFlag(Objects.requireNonNull(CedynaRepository.getInstance().getLoginInfo())
					.getOmcSessionId());
		}
		CedynaRepository.getInstance().requestTop(cedynaLoginData, this);
	}

	/**
	 * ログイン実行
	 *
	 * @param biometricEnabled ログイン設定
	 */
	public void requestLogin(boolean biometricEnabled) {
		//ログイン種別をチェックする
		if (getLoginTypeIndex() == 1) {
			// Type 1 goes to CedynaRepository; every other value, including 0, goes to the Vpass
			// login.
			CedynaRepository.getInstance().login(this, biometricEnabled);
		} else {
			LoginRepository.getInstance().loginWithConfig(this, biometricEnabled); //Vpassログイン
		}
	}

	/**
	 * ログインチェンジ
	 */
	public void toggleLoginOption() {
		int loginState = getLoginStatus();
		// Status 1 maps to type 0 and status 2 to type 1; any other status leaves the type
		// unchanged.
		if (loginState == 1) {
			setLoginTypeValue(0);//Vpassログインを選択
		} else if (loginState == 2) {
			setLoginTypeValue(1);
		}
	}

	/**
	 * 保存されたログイン状態でログインオプションを更新する
	 */
	public void updateLoginOption() {
		loginOptionLiveData.setValue(getLoginStatus() == 2 ? getCedynaLoginOption() : getVpassLoginOption());
	}

	/**
	 * ログイン種別を1にしてログインオプションを更新する
	 */
	public void selectCedynaLogin() {
		setLoginTypeValue(1);
		loginOptionLiveData.setValue(getCedynaLoginOption());
	}

	/**
	 * ログインオプションを変更する
	 */
	public void switchLoginType() {
		setLoginTypeValue(getLoginTypeIndex());
		// Publishes the option for the current type index: 1 gives Cedyna, anything else gives
		// Vpass.
		loginOptionLiveData.setValue(getLoginTypeIndex() == 1 ? getCedynaLoginOption() : getVpassLoginOption());
	}

	/**
	 * 保存されたログイン状態と反対のログインオプションに切り替える
	 */
	public void switchLoginOptionByType() {
		// Status 1 publishes the Vpass option and status 2 the Cedyna option; other statuses
		// publish nothing.
		if (getLoginStatus() == 1) {
			loginOptionLiveData.setValue(getVpassLoginOption());
		} else if (getLoginStatus() == 2) {
			loginOptionLiveData.setValue(getCedynaLoginOption());
		}
	}

	/**
	 * スタンプカードの状態を新規達成から達成に更新する
	 */
	public void resetStampCardState() {
		// Only the NewCompleted state moves on to Completed; every other state is left as it is.
		if (StampCardRepository.getInstance().getStampCardState() == StampCard.StampCardState.NewCompleted) {
			//スタンプカード状態保存
			StampCardRepository.getInstance().saveStampCardState(StampCard.StampCardState.Completed);
		}
	}

	/**
	 * ログインデータを保存してカードグループを要求する
	 */
	public void submitCedynaLogin() {

		// cedynaLoginInfo and each of these four getters must be non-null, because isEmpty is
		// called on them directly. If any of them is empty, the generic error is reported and no
		// request is sent.
		if (cedynaLoginInfo.getCedynaSubId().isEmpty()
				|| cedynaLoginInfo.getCedynaRegisterId().isEmpty()
				|| cedynaLoginInfo.getCedynaRegisterFlag().isEmpty()
				|| cedynaLoginInfo.getCedynaUserAgent().isEmpty()) {
			LoginRepository.getInstance().setCreditCardFlag(true);
			//エラーメッセージを設定する
			onCedynaLoginError(refreshTarget());
		} else {
			if (cedynaLoginInfo != null) {
				//ログインデータを保存
				VpassPreference.getInstance().saveCedynaLoginData(cedynaLoginInfo, true, false);
			}
			//ログインデータとレスポンスを保存
			saveCedynaLogin(cedynaLoginInfo, cedynaLoginResponse);
			AppLibrary appLibrary = AppLibrary.getInstance();
			if (appLibrary != null) {
				// Both headers are taken from cedynaLoginInfo before the card group request, so
				// that request is sent with them set.
				appLibrary.putHeader("card_code",
						cedynaLoginInfo.getCedynaNoticeFlag() + cedynaLoginInfo.getCedynaPrivacyVersion());
				appLibrary.putHeader("external_id",
						cedynaLoginInfo.getCedynaId());
			}
			if (CedynaRepository.getInstance() != null) {
				// The request receives the object reference, so it still has the data after
				// clearLoginData below nulls the fields.
				CedynaRepository.getInstance().requestCardGroup(cedynaLoginInfo, this);//カードグループ取得
			}
		}
		//ログインデータをクリアする
		clearLoginData();
	}

	/**
	 * ログインリポジトリのフラグを取得する
	 *
	 * @return フラグ
	 */
	public boolean isLoginFlagSet() {
		return LoginRepository.getInstance().hasSavedLoginId();
	}

	/**
	 * 保存フラグを取得する
	 *
	 * @return フラグ
	 */
	public boolean hasCedynaLoginData() {
		return CedynaRepository.getInstance().isSavedFlagSet();
	}

	/**
	 * 通知センターのフラグを取得する
	 *
	 * @return フラグ
	 */
	@Override
	public boolean hasCedynaNotificationCenterFlag() {
		return CedynaPushNoticeRepository.getInstance().isBadgeVisible();
	}

	/**
	 * ログインリポジトリのフラグを取得する
	 *
	 * @return フラグ
	 */
	public Boolean getStoredLoginFlag() {
		return LoginRepository.getInstance().isCedynaLoginClosed();
	}

	/**
	 * 保存されたログインIDを取得する
	 *
	 * @return ログインID
	 */
	public String getSavedLoginId() {
		return LoginRepository.getInstance().getSavedLoginId();
	}

	/**
	 * 保存されたユーザキーを取得する
	 *
	 * @return ユーザキー
	 */
	public String getCedynaId() {
		return CedynaRepository.getInstance().getCedynaviId();
	}

	/**
	 * 末尾3文字を伏せたユーザキーを取得する
	 *
	 * @return 4文字未満の場合は空文字
	 */
	public String getMaskedCedynaId() {
		String cedynaId = getCedynaId();
		// Hides the last three characters: "ABCDEFG" gives "ABCD***" and "ABCD" gives "A***",
		// while anything shorter than 4 gives "".
		if (cedynaId.length() < 4) {
			return "";
		}
		return cedynaId.substring(0, cedynaId.length() - 3) + "***";
	}

	/**
	 * ログインIDを取得する
	 *
	 * @return ログインID
	 */
	public String getLoginId() {
		return loginId;
	}

	/**
	 * フューチャーアカウントを取得する
	 *
	 * @return 保存された値
	 */
	public String getFutureAccountId() {
		return FutureAccountRepository.getInstance().getSavedFaId();
	}

	/**
	 * ログインIDを設定する
	 *
	 * @param loginId ログインID
	 */
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	/**
	 * ログインデータをクリアする
	 */
	public void clearLoginData() {
		cedynaLoginInfo = null;//ログインデータ
		cedynaLoginResponse = null;//ログインレスポンスデータ
		// Runs after every submitCedynaLogin, whether or not that call succeeded.
		LoginRepository.getInstance().setCreditCardFlag(true);
	}

	/**
	 * ログイン種類を設定する
	 *
	 * @param loginType ログイン種類
	 */
	public void setLoginType(int loginType) {
		LoginRepository.getInstance().setLoginTypeValue(loginType);
	}

	/**
	 * ログインID保存する
	 *
	 * @param loginId ログインID
	 */
	public void saveLoginId(String loginId) {
		LoginRepository.getInstance().setDeviceToken(loginId);
	}

	/**
	 * チュートリアルのフラグを設定する
	 *
	 * @param enabled フラグ
	 */
	public void setTutorialFlag(boolean enabled) {
		TutorialRepository.getInstance().setTutorialSeen(enabled);
	}

	/**
	 * ログインリポジトリのフラグを取得する
	 *
	 * @return フラグ
	 */
	public boolean isLoginOptionFlagSet() {
		return LoginRepository.getInstance().isPassCodeClosed();
	}

	/**
	 * 設定のフラグを取得する
	 *
	 * @return フラグ
	 */
	public boolean isPreferenceFlagEnabled() {
		return VpassPreference.getInstance().isAppPreferenceData();
	}

	/**
	 * 保存されたログイン状態と選択中のログイン種別が一致するか
	 *
	 * @return 一致する場合true
	 */
	public boolean isSavedLoginTypeSelected() {
		// True for the matching pairs, status 2 with type 1 or status 1 with type 0, and false
		// otherwise.
		if (getLoginStatus() == 2 && getLoginTypeIndex() == 1) {
			return true;
		}
		return getLoginStatus() == 1 && getLoginTypeIndex() == 0;
	}

	/**
	 * 選択中のログイン種別でログインオプションを更新する
	 */
	public void applySelectedLoginOption() {
		loginOptionLiveData.setValue(getLoginTypeIndex() == 1 ? getCedynaLoginOption() : getVpassLoginOption());
	}

	/**
	 * ログインコールバック
	 */
	@Override
	public void onLoginSuccess(LoginData loginData) {
		//エラーメッセージを設定する
		if (!hasGooglePay()) {
			// Without Google Pay the login data is never published, and the maintenance message
			// goes out through the logout error path.
			errorForLogout(VpassApplication.getAppContext().getString(R.string.error_maintenance));
		}
		else {
			// Runs before the data is published, so observers see the counter already updated.
			LoginRepository.getInstance().incrementLoginFailureCount();     //回数を追加する
			loginDataObservable.setValue(loginData);//ログイン情報セット
			this.loginData = loginData;
		}
	}

	/**
	 * Type 1 errors skip the Google Pay check and are handled by onCedynaLoginError instead.
	 */
	@Override
	public void onLoginError(ErrorMessage errorMessage) {
		// The partner-card login (type index 1) reports its errors through the same callback.
		if (getLoginTypeIndex() == 1) {
			onCedynaLoginError(errorMessage);
			return;
		}
		//エラーメッセージを設定する
		if (!hasGooglePay()) {
			errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance));
		}
		else {
			errorMessageObservable.setValue(errorMessage);
		}
	}

	/**
	 * ログインデータ取得コールバック
	 */
	@Override
	public void onSuccess(@NonNull CedynaLoginData loginData) {
		cedynaLoginDataObservable.setValue(loginData); //ログイン情報セット
	}

	@Override
	public void onError(@NonNull ErrorMessage errorMessage) {
		// onError and onCardGroupError both set the credit card flag back to true before
		// publishing the message.
		LoginRepository.getInstance().setCreditCardFlag(true);
		//エラーメッセージを設定する
		errorMessageObservable.setValue(errorMessage);
	}

	@Override
	public void onCardGroupError(@NonNull ErrorMessage errorMessage) {
		LoginRepository.getInstance().setCreditCardFlag(true);
		//エラーメッセージを設定する
		errorMessageObservable.setValue(errorMessage);
	}

	/**
	 * The message is always published first; the code-specific handling below runs only while the
	 * Cedyna login preference is enabled. A null message or title stops after publishing.
	 */
	public void onCedynaLoginError(ErrorMessage errorMessage) {
		//エラーメッセージを設定する
		errorMessageObservable.setValue(errorMessage);
		if (!VpassPreference.getInstance().isCedynaLoginEnabled()) {
			return;
		}
		if (errorMessage != null && errorMessage.getTitle() != null) {
			switch (errorMessage.getTitle()) {
				case "CEDYNA_LOGIN_API_INVALID_ID_ERROR":
				case "01":
				case "02":
				case "04":
				case "05":
					// Codes 01, 02, 04, 05 and the invalid-id title force type 1. If the type then
					// reads 1 while the saved status is 1, the type is also stored in
					// LoginRepository, a retry is marked and the selected option is published;
					// otherwise the option follows the saved status.
					setLoginTypeValue(1);
					if (getLoginTypeIndex() == 1 && getLoginStatus() == 1) {
						LoginRepository.getInstance().setLoginTypeValue(1);
						isRetryingLogin = true;
						applySelectedLoginOption();
						break;
					}
					updateLoginOption();
					break;
				case "06":
					// Code "06" records last service 2, clears the pending flag and fires
					// reloginEvent for the screen.
					LoginRepository.getInstance().setLastLoginService(2);
					loginPending = false;
					reloginEvent.setValue(null);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onServerError(ErrorMessage errorMessage) {
		// エラーコードに応じてログイン種別をリセットする
		switch (errorMessage.getTitle()) {
			case "vpass_login_invalid":
			case "fa_pw_error":
			case "vpass_login_token_expired":
			case "fa_login_token_expired":
			case "fa_account_stop":
			case "login_token_not_exist":
			case "fa_vpassid_error":
			case "fa_lock_error":

				//フラグをリセットする
				setLoginTypeValue(0);
				updateLoginOption();

				break;
			default:
				break;

		}
		//エラーメッセージを設定する
		errorMessageObservable.setValue(errorMessage);
	}

	@Override
	public void onComplete() {
		//セッションタイムアウトエラー処理
		errorForSessionTimeOut();
	}

	/**
	 * ログイン成功コールバック
	 */
	@Override
	public void onSuccess(@NonNull CedynaLoginData loginData, @NonNull CedynaLoginResponse cardInfo) {
		cedynaLoginInfo = loginData; //ログインデータ
		cedynaLoginResponse = cardInfo; //ログインレスポンスデータ
		// When the email field is "1" and the session id is neither empty nor the text "null",
		// pendingVpassEvent is posted and no card group is requested. Otherwise the card group
		// request follows.
		if (loginData.getCedynaEmailAddress().equals("1")
				&& !cedynaLoginInfo.getCedynaSessionId().isEmpty() //セッションIDが存在する
				&& !cedynaLoginInfo.getCedynaSessionId().equals("null"))
		{
			// postValue can be called from any thread, and the return stops the card group request
			// below.
			pendingVpassEvent.postValue(null);
			return;
		}
		CedynaRepository.getInstance().requestCardGroup(loginData, this); //カードグループ取得
	}

	/**
	 * 完了コールバック
	 */
	@Override
	public void onSuccess() {
		// The no-argument success emits startEvent for the screen to continue.
		startEvent.setValue(null);
	}


	/**
	 * ハンドオーバーを実行する
	 *
	 * @param needsConfirmation 確認
	 */
	public void handoverToCedyna(Boolean needsConfirmation) {
		// 処理中フラグを設定する
		VpassPreference.getInstance().setCedynaHandOver(true);
		// The handover flag is set before the call, and both callbacks clear it before publishing,
		// so it stays true only while a handover is outstanding.
		CedynaRepository.getInstance().executeCedynaHandoverBlockage(new CedynaRepository.CedynaHandoverResultCallback() {
			@Override
			public void onSuccess() {
				// 処理中フラグを解除する
				VpassPreference.getInstance().setCedynaHandOver(false);
				//ハンドオーバーライブデータを更新する
				StartViewModel.this.handoverEvent.postValue(null);
			}

			@Override
			public void onError(@Nullable ErrorMessage errorMessage) {
				// 処理中フラグを解除する
				VpassPreference.getInstance().setCedynaHandOver(false);
				//エラーメッセージのライブデータを更新する
				StartViewModel.this.errorMessageObservable.setValue(errorMessage);
			}
		}, needsConfirmation);
	}

	/**
	 * 保存されたログイン状態に合わせてログイン種別を設定する
	 */
	public void toggleLoginType() {
		int loginState = getLoginStatus();
		if (loginState == 2) {
			setLoginTypeValue(1);
		} else if (loginState == 1) {
			setLoginTypeValue(0);//Vpassログインを選択
		}
	}

	/**
	 * 自動ログインするか判定する
	 *
	 * @param isLoginClosed フラグ1
	 * @param isInLoginFlow フラグ2
	 * @param hasLoginFlow フラグ3
	 */
	public Boolean resolveLoginOption(boolean isLoginClosed, boolean isInLoginFlow, boolean hasLoginFlow) {
		//すべてのフラグがない場合は保存されたログイン状態で判定する
		if (!isLoginClosed && !isPushNoticeReady() && !hasCedynaNotificationCenterFlag()
				&& !isInLoginFlow && !hasLoginFlow) {
			// The saved status decides only when all five flags are clear; otherwise the selected
			// type decides. With && short-circuiting, isPushNoticeReady runs only if isLoginClosed
			// is false. Example: status 1 with counter 2 returns hasFaId.
			if (getLoginStatus() == 1) {
				if (getLoginCounter() == 1) {
					return hasVpassCardGroup();
				}
				return hasVpassCardGroupFallback();
			} else if (getLoginStatus() == 2) {
				// Any status or type outside the handled values returns false.
				return hasCedynaCardGroup();
			} else {
				return false;
			}
		} else {
			// 選択中のログイン種別で判定する
			if (getLoginTypeIndex() == 0) {
				if (getLoginCounter() == 1) {
					return hasVpassCardGroup();
				}
				return hasVpassCardGroupFallback();
			} else if (getLoginTypeIndex() == 1) {
				return hasCedynaCardGroup();
			} else {
				return false;
			}
		}
	}

	/**
	 * ログインオプションライブデータ
	 */
	public LiveData<LoginOption> getLoginOptionLiveData() {
		return loginOptionLiveData;
	}

	/**
	 * 再ログインイベント
	 */
	public SingleLiveEvent<Void> getReloginEvent() {
		return reloginEvent;
	}

	public boolean isLoginFlagActive() {
		return LoginRepository.getInstance().isChangePassCodeLoginError();
	}

	/**
	 * ログインイベント
	 */
	public SingleLiveEvent<Void> getStartEvent() {
		return startEvent;
	}

	public static MutableLiveData getErrorMessageObservable(StartViewModel startViewModel) {
		return startViewModel.errorMessageObservable;
	}

	/**
	 * These static accessors return raw types, so callers get unchecked LiveData values.
	 */
	public static com.tortazo.vpass.view.SingleLiveEvent getHandoverEvent(StartViewModel startViewModel) {
		return startViewModel.handoverEvent;
	}

	@Override
	public LiveData<ErrorMessage> getObservableErrorMessage() {
		return errorMessageObservable;
	}

	/**
	 * ログインリポジトリのフラグを設定する
	 */
	public void setLoginFlag(boolean disabled) {
		LoginRepository.getInstance().setCedynaLoginCloseFlag(disabled);
	}

	/**
	 * ログインリポジトリのフラグを設定する
	 *
	 * @param enabled フラグ
	 */
	public void setLoginFlagValue(boolean enabled) {
		LoginRepository.getInstance().setPassCodeClosed(enabled);
	}

	/**
	 * プッシュ通知の準備ができているかどうかをチェックする
	 */
	public boolean isPushNoticeReady() {
		// Ready only when the notice is both displayed and shown.
		boolean noticeNotDone = !PushNoticeRepository.getInstance().isNoticeDisplayed()
				|| !PushNoticeRepository.getInstance().isNoticeShown();
		if (noticeNotDone) {
			// Side effect: a not-ready check resets the push preference to false with empty
			// values, so every call, including the one in the constructor, can change stored
			// state.
			PushNoticeRepository.getInstance().updatePreference(false, "", "");
			return false;
		} else {
			return true;
		}

	}

	/**
	 * ログインオプションをディープリンクから更新する
	 */
	public void updateLoginOptionFromLink() {
		LoginOption loginOption;
		if (UiUtils.hasAptParameter(getDynamicLinkUrl())) {
			loginOption = getCedynaLoginOption();
		} else {
			loginOption = getVpassLoginOption();
		}
		if (loginOption == null) {
			// Unlike the constructor, a null option is replaced by an empty LoginOption, so
			// observers here always receive a non-null value.
			loginOptionLiveData.setValue(new LoginOption());
		} else {
			loginOptionLiveData.setValue(loginOption);
		}
	}

	private LoginOption getVpassLoginOption() {
		// Index 0 is the Vpass login type, and getCedynaLoginOption covers index 1.
		return getLoginOption(0);
	}

	/**
	 * 会員IDが保存されているか
	 */
	public boolean hasVpassCardGroup() {
		// getPreferenceValue must return non-null, since isEmpty is called on it directly.
		return !VpassPreference.getInstance().getPreferenceValue("vpassId").isEmpty();
	}

	/**
	 * 共通IDが保存されているか
	 */
	public boolean hasVpassCardGroupFallback() {
		return VpassPreference.getInstance().hasFaId();
	}

	public boolean isPasscodeEnabled() {
		return LoginRepository.getInstance().isPassCodeEnabled();
	}

	/**
	 * 生体認証エラー: 生体ログインを無効にする
	 */
	public void onBiometricError(int loginType) {
		LoginRepository.getInstance().setPopupPush(false);
	}

	/**
	 * ログイン種別のログイン方法を「自動ログインなし」に戻す
	 */
	public void resetLoginOption(int loginType) {
		if (loginType == 1) {
			// Type 1 resets the Cedyna option; any other value resets the Vpass option.
			VpassPreference.getInstance().setCedynaLoginOption("NO_AUTO_LOGIN");
		} else {
			VpassPreference.getInstance().setLoginOption("NO_AUTO_LOGIN");
		}
	}

	/**
	 * 生体認証が使えないことを確認した: ID・パスワードのログインに切り替える
	 */
	public void onBiometricUnusableConfirmed() {
		// Resets the stored option first, so the republished option already reads NO_AUTO_LOGIN.
		resetLoginOption(getLoginTypeIndex());
		applySelectedLoginOption();
	}

	public void setLocationPermitted(boolean permitted) {
		VpassPreference.getInstance().setLocationSetting(permitted);
	}
}
