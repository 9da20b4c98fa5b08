/*
 * Draws the home screen: the credit card billing panel with month stepping, the point, Google Pay,
 * insurance and Olive areas, a rotating ticker pager, the first-run guides, and a RecyclerView of
 * configurable widgets (bank account, Moneytree, prepaid, SbiSec, Mobit, column, useful menu,
 * connect tiles). onActivityCreated obtains the view models, binds the skeletons and the
 * HomeAdapter, sets each widget's first state from the view model's flags and subscribes the
 * handlers to the view model streams. Each handler writes into the per-widget data objects held by
 * HomeViewModel and then calls notifyWidgetChanged, so the adapter rebinds that row.
 * setWidgetVisible keeps the view model's widget list and the adapter in step. Screens started
 * here report back through request codes in onActivityResult or through the two result launchers,
 * and every tap goes through the one debounced listener built in initialize; static accessors let
 * listeners and other classes reach the fragment's state.
 */
package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Insets;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.CommonIntentViewModel;
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.repository.PointRepository;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.model.Ticker;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionSinglePageDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaLinkBankAccountHomeDialog;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.main.MainViewModel;
import com.tortazo.vpass.ui.pfm.PFMTutorialViewModel;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;
import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeViewModel;

import io.realm.internal.Util;
import java.util.List;
import java.util.Timer;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.RippleDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import com.ethanhua.skeleton.Skeleton;
import com.gallerio.ClientAccessToken;
import com.gallerio.LinkAuthFlow;
import com.gallerio.LinkAuthOptions;
import com.gallerio.MoneytreeLink;
import com.gallerio.MoneytreeLinkExtensions;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.push_message.VpassFireMessagingService;
import com.tortazo.vpass.shared_library.common.ConstantValues;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.CommonPoint;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.shared_library.service.model.FaFpayInfo;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.MobitError;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsError;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;
import com.tortazo.vpass.shared_library.service.model.VtBarcodeUrlInfo;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.ui.bank_account.list.BankAccountListActivity;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailActivity;
import com.tortazo.vpass.ui.credit_card.list.CreditCardListDialogFragment;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListActivity;
import com.tortazo.vpass.ui.dialog.AdobeTargetDialogFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.HomeWidgetActionSheetDialogFragment;
import com.tortazo.vpass.ui.dialog.RecommendRelationBankDialog;
import com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialog;
import com.tortazo.vpass.ui.dialog.transparent.TransparentDialogInterface;
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;
import com.tortazo.vpass.ui.fa.FaFpayDebitInfoActivity;
import com.tortazo.vpass.ui.fa.fpay.FpayTopActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayAuthenticationActivity;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayProvisioningTutorialActivity;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayiDTutorialActivity;
import com.tortazo.vpass.ui.home.edit.HomeEditActivity;
import com.tortazo.vpass.ui.home.turorial.HomeMoneytreeTutorialActivity;
import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountActivity;
import com.tortazo.vpass.ui.menu.fa.registration.FaRegistrationIdPwActivity;
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity;
import com.tortazo.vpass.ui.message.MessageActivity;
import com.tortazo.vpass.ui.message.MessageDetailActivity;
import com.tortazo.vpass.ui.mobit.MobitLoginSwitchActivity;
import com.tortazo.vpass.ui.mobit.MobitTutorialActivity;
import com.tortazo.vpass.ui.mobit.detail.MobitAccountDetailViewModel;
import com.tortazo.vpass.ui.prepaid.PrepaidTutorialActivity;
import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListActivity;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginActivity;
import com.tortazo.vpass.ui.sbi_sec.SbiSecTutorialActivity;
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity;
import com.tortazo.vpass.ui.usage_limit.UsageLimitTutorialActivity;
import com.tortazo.vpass.ui.useful_menu.UsefulMenuActivity;
import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimerTask;
import kotlin.Unit;
import com.tortazo.vpass.shared_library.service.model.MobitBalance;
import com.gallerio.MoneytreeLinkException;

/**
 * ホーム画面
 */
public class HomeFragment extends BaseFragment implements ListDialogFragment.Listener,
        HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener,
        HomeWidgetConnectViewHolder.ConnectItemClickListener,
        LifecycleObserver,
        CardChangeDialogFragment.CardChangeTapListener,
        CommonIntent.IntentListener {


    /**
     * Static, so the value outlives this view and this fragment instance for the life of the
     * process. onActivityCreated runs its one-time work (refreshAll, the card-title skeleton, the
     * process observer, the F-pay induction dialogs) while it is true, and onResume sets it false
     * as its very last step, so every check made during the first resume still sees true.
     */
    public static boolean isInitialLoad = true;

    /**
     * Static session flag. The first onActivityCreated and markStopped (process ON_STOP) set it
     * true, and onPause clears it when the payment setup is missing or unavailable. onStart calls
     * reloadWidgets while it is false (or when a browser open is pending), and showMenuTooltip
     * needs it true before the tooltip can appear.
     */
    public static boolean isFirstSessionFlag = false;

    /**
     * Static: onPause sets it true and onStart sets it false, so it is true between those two
     * calls. onLifecycleStart asks the view model to mark startup complete only when it reads
     * false at that moment.
     */
    public static boolean isCardLoading = false;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.scroll_view_linear_layout)
    public LinearLayout scrollViewChild;
    /**
     * Overlay over the ticker: onCreateView attaches HomeTouchGestureListener to it, and
     * initTickerLayout shows it only while there is at least one ticker page.
     */
    @BindView(R.id.touch_overlay)
    public GestureOverlayView touchOverlay;


    // region: Recommended
    @BindView(R.id.japanet_banner)
    public ConstraintLayout japanetBanner;

    @BindView(R.id.promise_banner)
    public ImageView promiseBanner;
    // endregion

    @BindView(R.id.rootView)
    public FrameLayout rootView;

    @BindView(R.id.widget_preferred)
    public ConstraintLayout preferredArea;

    // region: Olive Panel
    @BindView(R.id.widget_olive_account_area)
    public ConstraintLayout widgetOlive;
    @BindView(R.id.widget_olive_account)
    public ConstraintLayout widgetOliveAccount;
    @BindView(R.id.widget_olive_error)
    public ConstraintLayout widgetOliveError;

    @BindView(R.id.olive_balance_amount)
    public TextView oliveBalanceAmount;

    @BindView(R.id.olive_error_message)
    public TextView oliveError;

    @BindView(R.id.cedyna_change_image)
    public ConstraintLayout cedynaChangeImage;
    // endregion

    public HomeTickerAdapter tickerAdapter;

    /**
     * Holds the configurable widgets. scrollToWidget, onScrollChanged, scrollToUsefulMenu and
     * showHomeWithTooltip call getChildAt with the index from homeViewModel.indexOfWidget, which
     * counts on each row being laid out as a child in list order.
     */
    @BindView(R.id.widget_list)
    public RecyclerView widgetList;


    // region: Payment status widget
    @BindView(R.id.widget_service_status)
    public ConstraintLayout widgetServiceStatus;

    @BindView(R.id.widget_point)
    public ConstraintLayout widgetPoint;
    @BindView(R.id.widget_point_error)
    public ConstraintLayout widgetPointError;
    @BindView(R.id.error_credit_card_billing_amount_widget)
    public ConstraintLayout errorCreditCardBillingAmountWidget;
    @BindView(R.id.credit_card_error)
    public TextView creditCardError;


    @BindView(R.id.debit_amount)
    public TextView debitAmount;
    @BindView(R.id.debit_amount_title)
    public TextView debitAmountTitle;
    @BindView(R.id.vpass_point_amount)
    public TextView pointAmount;
    @BindView(R.id.vpass_point_error_message)
    public TextView pointError;

    @BindView(R.id.widget_google_pay)
    public ConstraintLayout widgetGooglePay;
    @BindView(R.id.service_google_pay_insurance_area)
    public LinearLayout widgetGooglePayInsurance;
    /**
     * Label of the Google Pay row; updateGooglePayVisibility sets its text and, after layout, uses
     * its line count to choose two margins.
     */
    @BindView(R.id.textView14)
    public TextView googlePayText;
    @BindView(R.id.text_free_insurance)
    public TextView freeInsuranceText;
    @BindView(R.id.text_point_insurance)
    public TextView pointInsuranceText;
    @BindView(R.id.widget_insurance)
    public ConstraintLayout widgetInsurance;

    @BindView(R.id.widget_point_detail)
    public ConstraintLayout widgetPointDetail;
    @BindView(R.id.point_warning)
    public ImageView pointWarning;
    @BindView(R.id.vpass_point_name)
    public TextView pointName;

    @BindView(R.id.credit_card_warning)
    public ConstraintLayout creditCardWarning;
    @BindView(R.id.widget_card_billing)
    public ConstraintLayout widgetCreditCard;
    @BindView(R.id.widget_credit_card_area)
    public ConstraintLayout widgetCreditCardArea;
    @BindView(R.id.widget_card)
    public ConstraintLayout widgetCreditCardGroup;
    @BindView(R.id.widget_credit_card_title)
    public ConstraintLayout widgetCreditCardTitleGroup;

    @BindView(R.id.widget_activate_area)
    public ConstraintLayout widgetActivateArea;

    @BindView(R.id.tid_barcode_widget)
    public ConstraintLayout tidBarcodeWidget;
    @BindView(R.id.tid_barcode_title)
    public TextView tidBarcodeTitle;

    @BindView(R.id.term_validity_panel_arrow)
    public ImageView termValidityPanelArrow;

    @BindView(R.id.icon_change)
    public ImageView iconChange;

    @BindView(R.id.credit_panel_arrow)
    public ImageView creditPanelArrow;

    @BindView(R.id.vpass_billing_title)
    public TextView creditCardTitle;
    @BindView(R.id.credit_card_name)
    public TextView creditCardName;
    @BindView(R.id.vpass_billing_period)
    public TextView creditCardPeriod;

    @BindView(R.id.vpoint_image)
    public ImageView vpointImage;

    @BindView(R.id.card_image)
    public ImageView cardImage;


    @BindView(R.id.service_text)
    public TextView serviceText;

    @BindView(R.id.group_google_pay)
    public ConstraintLayout gPayGroupe;
    @BindView(R.id.icon_google_pay)
    public ImageView gPayIcon;

    @BindView(R.id.group_incentive)
    public ConstraintLayout groupIncentive;
    @BindView(R.id.text_group_incentive_rate)
    public TextView incentiveRate;

    @BindView(R.id.credit_name_arrow)
    public ImageView creditNameArrow;

    // endregion

    // region: Credit Panel
    @BindView(R.id.textView9)
    public TextView creditCardAmountUnit;
    @BindView(R.id.vpass_billing_amount)
    public TextView creditCardAmount;
    @BindView(R.id.vpass_billing_date)
    public TextView creditCardDate;
    @BindView(R.id.credit_card_detail)
    public LinearLayout creditCardDetail;
    @BindView(R.id.billing_confirm_description)
    public TextView billingConfirmDescription;
    /**
     * Card slot 1. Its enabled state is also the switch other methods read: the display-month
     * observer draws the card only while it is enabled, and it is passed as the second argument of
     * updateCreditCardSelection to choose how strongly unselected slots are dimmed.
     */
    @BindView(R.id.credit_card_image1)
    public ImageView creditCardImage1;
    @BindView(R.id.credit_card_image2)
    public ImageView creditCardImage2;
    @BindView(R.id.credit_card_image3)
    public ImageView creditCardImage3;
    @BindView(R.id.credit_card_image4)
    public ImageView creditCardImage4;
    @BindView(R.id.credit_card_image_other)
    public TextView creditCardImageOther;
    // endregion

    // region: Notification badge
    @BindView(R.id.notification_badge)
    public ImageView notificationBadge;
    // endregion


    @BindView(R.id.fpay_debit_area)
    public View fpayDebitArea;

    @BindView(R.id.payment_mode_name)
    public TextView paymentModeName;

    // region: pager
    @BindView(R.id.widget_ticker)
    public ViewPager2 tickerPager;
    @BindView(R.id.ticker_layout)
    public LinearLayout tickerLayout;
    /**
     * The first child is the template mark that initTickerLayout keeps; every other mark is
     * removed and added again there.
     */
    @BindView(R.id.ticker_index)
    public LinearLayout tickerIndicator;
    // endregion

    @BindView(R.id.credit_card_select)
    public View creditCardSelect;

    /**
     * Its drawable is switched between the on and off images to match
     * homeViewModel.isAmountVisible, in onActivityCreated, refreshToolbar and the amount toggle
     * click.
     */
    @BindView(R.id.amount_toggle_view)
    public ImageView amountToggleView;

    @BindView(R.id.activate_close_button)
    public Button activateCloseButton;

    @BindView(R.id.credit_card_info_inquiry_button)
    public Button creditCardInquiryButton;

    @BindView(R.id.view_credit_card_detail)
    public Button viewCreditCardDetail;

    @BindView(R.id.view_credit_card_retry)
    public Button viewCreditCardRetry;

    @BindView(R.id.credit_card_detail_next)
    public ImageButton creditCardNext;

    @BindView(R.id.credit_card_detail_prev)
    public ImageButton creditCardPrev;

    @BindView(R.id.tap_area)
    public View tapArea;

    @BindView(R.id.after_revo_widget)
    public ConstraintLayout afterRevoWidget;

    @BindView(R.id.after_revo_title)
    public TextView afterRevoTitle;

    @BindView(R.id.home_menu_tooltip) public LottieAnimationView homeMenuTooltip;

    @BindView(R.id.useful_menu_guide_1) public LottieAnimationView usefulMenuGuide1;
    @BindView(R.id.useful_menu_guide_2) public LottieAnimationView usefulMenuGuide2;
    @BindView(R.id.useful_menu_guide_3) public LottieAnimationView usefulMenuGuide3;
    @BindView(R.id.useful_menu_guide_tap_area_1) public View usefulMenuGuideTapArea1;
    @BindView(R.id.useful_menu_guide_tap_area_2) public View usefulMenuGuideTapArea2;
    @BindView(R.id.useful_menu_guide_tap_area_3) public View usefulMenuGuideTapArea3;
    @BindView(R.id.useful_menu_guide_shadow_1) public RelativeLayout usefulMenuGuideShadow1;
    @BindView(R.id.useful_menu_guide_shadow_3) public RelativeLayout usefulMenuGuideShadow3;
    @BindView(R.id.home_edit_guide_1) public LottieAnimationView homeEditGuide1;
    @BindView(R.id.home_edit_guide_2) public LottieAnimationView homeEditGuide2;
    @BindView(R.id.home_edit_guide_3) public LottieAnimationView homeEditGuide3;
    @BindView(R.id.home_edit_guide_tap_area_1) public View homeEditGuideTapArea1;
    @BindView(R.id.home_edit_guide_tap_area_2) public View homeEditGuideTapArea2;
    @BindView(R.id.home_edit_guide_tap_area_3) public View homeEditGuideTapArea3;
    @BindView(R.id.home_edit_guide_shadow_1) public RelativeLayout homeEditGuideShadow1;
    @BindView(R.id.home_edit_guide_shadow_3) public RelativeLayout homeEditGuideShadow3;
    @BindView(R.id.notification) public LottieAnimationView notification;
    @BindView(R.id.kirakira) public LottieAnimationView kiraKira;
    /**
     * scrollToWidget and scrollToUsefulMenu use this button's window position as the end of the
     * scrollable content; onEditStateChanged and the show helpers switch its visibility and
     * enabled state.
     */
    @BindView(R.id.move_to_home_edit) public Button moveToHomeEditButton;



    /**
     * Read through isCedynaLoginOption and passed to the prepaid card detail as hasMultiPrepaid.
     */
    public boolean cedynaLoginOption = false;

    /**
     * Zero-based index of the real ticker page on screen. advanceTicker adds one and wraps it to 0
     * at tickerCount, updateTicker shows pager page tickerPosition + 1, and the touch handler
     * recomputes it from the pager when the finger lifts.
     */
    public int tickerPosition = 0;
    /**
     * Starts at 1; onCreditCardListComplete puts it back to 1 and accessSetCurrentState lets
     * callbacks write it.
     */
    public int currentState = 1;
    /**
     * Number of ticker pages set by showTickers: more than 0 shows the touch overlay and more than
     * 1 shows the indicator row.
     */
    public int autoScrollPageCount = 0;
    public float scrollOffset = 0;
    /**
     * Highest mark index the indicator row receives: initTickerLayout stops adding marks past it,
     * and updateTickerIndicator lights that mark for any position beyond it.
     */
    public int tickerPosition2 = 0;
    /**
     * Last ticker list delivered by the ticker stream; onResume restarts the rotation from it when
     * it is not empty.
     */
    public List<? extends Ticker> tickers = null;
    /**
     * Combined with isResumed in isTopPageShown, which sends top-card errors to the header area
     * instead of the card panel.
     */
    public boolean isHomeVisible = true;
    /**
     * Cleared when a request 3 screen returns; while it is true, onResume skips updateUsefulMenu.
     */
    public boolean isCreditCardEditing = false;
    /**
     * Set through setWidgetEditing. While true, runDelayedUpdate scrolls to the bottom 350 ms
     * later and onEditStateChanged shows the edit button disabled; the layout listener added in
     * onResume clears it once the last widget is still below the visible area.
     */
    public boolean delayedUpdate = false;
    /**
     * Set by reloadColumnWidget and cleared when an article list is handled (and in
     * onActivityCreated), so applyArticleTicker ignores article lists that arrive without a
     * pending reload.
     */
    public boolean articlePending = false;
    /**
     * Set after the prepaid tutorial (request 7), the usage-limit tutorial (request 12) and
     * onGooglePayLinked; the next onResume skips updateUsefulMenu once and then clears it.
     */
    public boolean isGooglePayLinked = false;
    public boolean debitLoadCompleted = false;
    /**
     * Set true when the edit guide counts as shown (already on screen, or its animation ended);
     * read through accessIsActive.
     */
    public boolean isActive = false;
    /**
     * Set while the home target dialog loads. onResume does not offer the SbiSec point induction
     * while it is set, resets the deep-link and dynamic-link flags only when it is not set, and
     * clears it at the end of that resume.
     */
    public boolean adobeDialogShown = false;
    public boolean creditCardGuideVisible = false;
    /**
     * When true, the next updateCreditCardImages call leaves the slot images as they are; that
     * call sets it back to false in either case, so one true value skips exactly one redraw.
     */
    public boolean amountVisible = false;
    /**
     * Last banner state seen by updateHomeAdapter, which rebuilds the adapter only when the view
     * model's state differs from this value.
     */
    public boolean isBannerVisible = false;
    public boolean cedynaDownloadGuideClk;
    /**
     * Payment mode name: "credit", "prepaid", "4th" and "debit" get their own label in
     * updatePaymentModeName, and the value goes to the F-pay screens as the PAYMENT_SETTING extra.
     */
    public String paymentSetting;


    /**
     * Together with isCreditCardSelected, holds the point error that showPointError parks while an
     * F-pay-eligible credit area is still loading.
     */
    public String pendingMessage = "";
    public boolean isCreditCardSelected = false;

    public int selectedIndex;

    public int animationStep = 0;

    /**
     * Passed to the Google Pay authentication screen as FROM_TO_GOOGLE_PAY_AUTHENTICATION;
     * setFilterText writes it.
     */
    public String filterText = "";
    /**
     * Recomputed from homeViewModel.isFpayEligible(false) before each credit error is shown;
     * updateOliveWidget and updateGooglePayVisibility show their rows while it is true.
     */
    public boolean creditCardAvailable = true;

    /**
     * The same tag is used to show the dialog and to look it up in shouldShowTidInduction, so a
     * second copy is not shown while one is attached.
     */
    public String tidInductionDialogTag = "TidInductionDialog";

    /**
     * Set together with moneyTreeVisible in onActivityCreated and by the MONEYTREE extras of the
     * home editor. While true, fetchMoneyTreeAccounts calls updateMoneyTree(true), and
     * selectMoneyTreeAccount keeps the Moneytree row on the list by it.
     */
    public boolean hasCreditCardLoaded = false;



    /**
     * Fragment-scoped, so it outlives view re-creation; the handlers read and write the per-widget
     * data objects it holds, which HomeAdapter binds.
     */
    public HomeViewModel homeViewModel;

    public CommonIntentViewModel commonIntentViewModel;

    public OperationCardChangeViewModel operationCardChangeViewModel;

    /**
     * Created with new in onActivityCreated rather than obtained from a ViewModelProvider, so each
     * view gets a fresh instance.
     */
    public PFMTutorialViewModel pfmTutorialViewModel;



    /**
     * Also created with new in onActivityCreated, so its token and tutorial state start fresh with
     * each view.
     */
    public GooglePayViewModel googlePayViewModel;

    public FragmentActivity hostActivity;

    /**
     * Registered in the field initializer because registerForActivityResult has to be called
     * before the fragment is created. The F-pay top and the usage-limit forward screens return
     * through it, and onCardChangeResult reloads the card on RESULT_OK.
     */
    public final ActivityResultLauncher<Intent> fpayLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onCardChangeResult(result));

    // region: Others
    public HomeAdapter homeAdapter;
    /**
     * Created in onActivityCreated when null, but the Google Pay, point barcode and provisioning
     * click paths replace it with a new instance; cancelLoading always closes the current one.
     */
    public LoadingDialog loadingDialog;


    /**
     * Activity-scoped with NewInstanceFactory, so the same instance is shared with the host
     * activity.
     */
    public MainViewModel mainViewModel;

    public DebitCardListViewModel debitCardListViewModel;

    public VtBarcodeViewModel vtBarcodeViewModel;
    // endregion


    public boolean guideActive;

    /**
     * Skeleton over the credit card panel while the next month loads. hideWidgetSkeleton hides it
     * and sets it null, and showButtonError, updateDebitAmount and onFpayDebitResult treat null as
     * no next-month load on screen.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Bound over the point panel by showPointSkeleton; onPointShown drops the reference after the
     * points arrive.
     */
    public SkeletonScreen pointSkeleton;
    /**
     * Bound over the credit card area in onActivityCreated and shown at once; hidden when the top
     * card, an error or cached data arrives, and shown again by retries and reloadCreditCard.
     */
    public SkeletonScreen creditCardSkeleton;
    /**
     * Skeleton over the card title group, bound on the initial load and hidden with the first top
     * card or the cached data.
     */
    public SkeletonScreen cardSkeletonScreen;

    /**
     * Activity-scoped, so other screens of the same activity see the same assets and error state.
     */
    public SbiSecAssetsViewModel sbiSecAssetsViewModel;
    /**
     * Whether the WidgetType.SMBC row belongs on the list; onBankAccountLoaded adds or removes the
     * row by it, and the home editor's BANK_ACCOUNT extras set it.
     */
    public boolean bankAccountVisible;
    /**
     * Whether the SbiSec row belongs on the list; read again from the view model in
     * onActivityCreated and after the home editor returns.
     */
    public boolean sbiSecVisible;

    public boolean isAutoRefresh = true;

    /**
     * Registered at construction like fpayLauncher; the common point screen returns through it,
     * and onRefreshResult refreshes the home data on RESULT_OK.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onRefreshResult(result));


    /**
     * Moneytree refresh timer from scheduleMoneyTreeRefresh; stopRefreshTimer cancels it in
     * onPause and sets it null so the next resume schedules a new one.
     */
    public Timer refreshTimer;


    public boolean checkTermsUpdate = false;


    /**
     * Kept so a request 2 result can dismiss it; onFaDialogDismissed drops the reference.
     */
    public FaLinkBankAccountHomeDialog faLinkBankAccountDialog;

    /**
     * Dismissed when a registration it started (request 16) returns RESULT_OK.
     */
    public FaIdRegistrationInductionDialog faIdDialog;

    /**
     * Dismissed with a FALSE result on any request 2 result while the ID status is not NONE, and
     * closed when a request 16 registration returns RESULT_OK.
     */
    public FaIdRegistrationInductionSinglePageDialog faIdInductionSinglePageDialog;

    /**
     * Created on demand by showCardChangeLoading; both of its branches create it when missing, so
     * cancelLoading always has a dialog to act on.
     */
    public LoadingDialog accountLoadingDialog;

    /**
     * Created on demand by showTopProgress and handleFpayInfo; the error paths cancel it when it
     * exists.
     */
    public LoadingDialog topProgressDialog;

    /**
     * Places the menu tooltip relative to the last bottom navigation item: the window width
     * divided by the item count gives one item's width, and the tooltip's right margin is half of
     * that less 28 dp. With a 1080 px window, 5 items and density 3 that is 216 / 2 - 84 = 24 px.
     * The host has to be MainActivity with at least one item, since a count of 0 would divide by
     * zero.
     */
    private void updateHomeMenuTooltipPosition() {
        int navigationSize = ((MainActivity) getActivity()).getNavigationItemCount();

        int iconWidth;
        // From API 30 the width comes from the window bounds in WindowMetrics; older releases read
        // widthPixels from the default display's DisplayMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            iconWidth = requireActivity().getWindowManager().getCurrentWindowMetrics().getBounds().width() / navigationSize;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            iconWidth = displayMetrics.widthPixels / navigationSize;
        }

        int marginRight = iconWidth / 2 - (int)Utils.dpToPx(28, requireContext());

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) homeMenuTooltip.getLayoutParams();
        params.rightMargin = marginRight;

        // The animation starts after the new params are set, so it plays at the moved position.
        homeMenuTooltip.setLayoutParams(params);
        homeMenuTooltip.playAnimation();
    }

    /**
     * Scrolls the home so the given widget comes into view, then forgets the pending auto-scroll
     * target. A widget not on the list does nothing and leaves the target saved.
     */
    private void scrollToWidget(HomeWidgetSetting.WidgetType autoScrollHomeWidget) {
        int index = homeViewModel.indexOfWidget(autoScrollHomeWidget);

        if (index >= 0) {
            int[] widgetGlobal = new int[2];
            // The child index is taken to equal the widget index; both this position and the edit
            // button's are window coordinates.
            widgetList.getChildAt(index).getLocationInWindow(widgetGlobal);

            int[] homeEditLocation = new int[2];
            moveToHomeEditButton.getLocationInWindow(homeEditLocation);

            int windowHeight;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = getActivity().getWindowManager().getCurrentWindowMetrics();
                Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                windowHeight = windowMetrics.getBounds().height() - insets.top - insets.bottom;
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                windowHeight = displayMetrics.heightPixels;
            }

            // Widgets near the edit button are reached by scrolling to the bottom,
            // others are centred on screen
            if (homeEditLocation[1] - windowHeight / 2 <= widgetGlobal[1]) {
                // Example: with a 2000 px window and the edit button at y 3000, a widget at y 2600
                // meets 3000 - 1000 <= 2600, so the view scrolls all the way down.
                scrollView.fullScroll(View.FOCUS_DOWN);
            } else if (windowHeight / 2 < widgetGlobal[1]) {
                // Example: a widget at y 1500 with height 400 in that 2000 px window scrolls to
                // 1500 - 1000 + 200 = 700, which centres it; a widget at or above the middle of
                // the window is left where it is.
                int scrollEnd = widgetGlobal[1] - windowHeight / 2 + widgetList.getChildAt(index).getHeight() / 2;
                scrollView.scrollTo(0, scrollEnd);
            }

            // Both setters clear the target, so neither the view model's field nor its stored copy
            // triggers this scroll again.
            homeViewModel.setAutoScrollHomeWidget("");
            homeViewModel.updateAutoScrollHomeWidget("");
        }
    }

    /**
     * Window height as scrollToWidget computes it: from API 30 the window bounds less the top and
     * bottom system bar insets, e.g. 2400 - 80 - 120 = 2200 px; before that the default display's
     * heightPixels.
     */
    private int getWindowHeight() {
        int windowHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getActivity().getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            windowHeight = windowMetrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            windowHeight = displayMetrics.heightPixels;
        }
        return windowHeight;
    }

    /**
     * Re-enables the SMBC row setting and clears the pending refresh; the refreshing flag is set
     * only when no auto-scroll target is saved.
     */
    private void refreshHomeData() {
        setSmbcWidgetEnabled(true);
        homeViewModel.setRefreshPending(false);
        if (Util.isEmptyString(homeViewModel.getAutoScrollHomeWidget())) {
            homeViewModel.setHomeRefreshing(true);
        }
    }

    /**
     * Prepaid list observer: acts only on a non-null, valid list once the view model reports
     * prepaid ready, and posts the update to the main looper so it runs after the current observer
     * dispatch.
     */
    private void onPrepaidCardListChanged(PrepaidCardList prepaidCardList) {
        if (prepaidCardList != null && prepaidCardList.isValid() && homeViewModel.isPrepaidReady()) {
            new Handler(Looper.getMainLooper()).post(() -> updatePrepaidCards(prepaidCardList));
        }
    }

    /**
     * Static entry that sets the display month through selectDisplayMonth; the display-month
     * observer then draws the card.
     */
    public static void showDisplayMonth(HomeFragment fragment, TopCard.DisplayMonth displayMonth) {
        fragment.selectDisplayMonth(displayMonth);
    }

    /**
     * Observer of both the prepaid stream and the Google Pay enabled stream. A true value with
     * credit available shows the Google Pay row; the insurance row and its text follow the card
     * and point state, the two labels may be split into two lines, margins follow the measured
     * line count, and runDelayedUpdate ends the call.
     */
    private void updateGooglePayVisibility(Boolean hasGpayCard) {
        String optionalInsuranceText;
        if (hasGpayCard != null && hasGpayCard && creditCardAvailable) {
            widgetGooglePay.setVisibility(View.VISIBLE);
            widgetGooglePayInsurance.setVisibility(View.VISIBLE);
        } else {
            widgetGooglePay.setVisibility(View.GONE);
        }

        // Insurance row: a usable card shows the free insurance text, otherwise available points
        // show the point insurance text, otherwise the row goes; without an available card it goes
        // as well.
        if (homeViewModel.isCreditCardAvailable()) {
            if (homeViewModel.isCreditCardUsable()) {
                widgetGooglePayInsurance.setVisibility(View.VISIBLE);
                widgetInsurance.setVisibility(View.VISIBLE);
                freeInsuranceText.setVisibility(View.VISIBLE);
                pointInsuranceText.setVisibility(View.GONE);
            } else if (homeViewModel.isPointAvailable()) {
                widgetGooglePayInsurance.setVisibility(View.VISIBLE);
                widgetInsurance.setVisibility(View.VISIBLE);
                pointInsuranceText.setVisibility(View.VISIBLE);
                freeInsuranceText.setVisibility(View.GONE);
            } else {
                widgetInsurance.setVisibility(View.GONE);
            }
        } else {
            widgetInsurance.setVisibility(View.GONE);
        }


        if (widgetInsurance.getVisibility() == View.VISIBLE) {
            optionalInsuranceText = getString(R.string.o_home__credit_payment_list__google_pay__and);
            // A line break is inserted before the first occurrence of the searched character; an
            // index of 0 (character at the start) or -1 (absent) leaves the text whole.
            int insertIndex = optionalInsuranceText.indexOf("の");
            if (insertIndex > 0) {
                optionalInsuranceText = new StringBuilder(optionalInsuranceText).insert(insertIndex, "\n").toString();
            }
            googlePayText.setText(optionalInsuranceText);

            // The line count is known only after layout, so a global-layout listener reads it; it
            // removes itself first, so it runs once for each call of this method.
            googlePayText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                googlePayText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lineCount = googlePayText.getLineCount();
                // More than one line gives the insurance row a 15 dp top margin; a single line
                // gives it none.
                if (lineCount > 1) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) widgetInsurance.getLayoutParams();
                    layoutParams.topMargin = (int) Utils.dpToPx(15, getContext());
                    widgetInsurance.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) widgetInsurance.getLayoutParams();
                    layoutParams.topMargin = (int) Utils.dpToPx(0, getContext());
                    widgetInsurance.setLayoutParams(layoutParams);
                }
                // More than two lines gives the Google Pay text a 60 dp end margin; otherwise its
                // end margin is 0.
                if (lineCount > 2) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) googlePayText.getLayoutParams();
                    layoutParams.setMarginEnd((int) Utils.dpToPx(60, getContext()));
                    googlePayText.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) googlePayText.getLayoutParams();
                    layoutParams.setMarginEnd((int) Utils.dpToPx(0, getContext()));
                    googlePayText.setLayoutParams(layoutParams);
                }
                }
            });
        } else {
            optionalInsuranceText = getString(R.string.o_home__credit_payment_list__google_pay__and);
            googlePayText.setText(optionalInsuranceText);
        }

        // With the Google Pay row visible, the point insurance text is split the same way and the
        // insurance row gets an 8 dp right margin; with it gone the margin is 0 and the whole
        // container hides when the insurance row is gone too.
        if (widgetGooglePay.getVisibility() == View.VISIBLE) {
            optionalInsuranceText = getString(R.string.o_home__credit_payment_list__optional_insurance);

            int insertIndex = optionalInsuranceText.indexOf("ポ");
            if (insertIndex > 0) {
                optionalInsuranceText = new StringBuilder(optionalInsuranceText).insert(insertIndex, "\n").toString();
            }

            pointInsuranceText.setText(optionalInsuranceText);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) widgetInsurance.getLayoutParams();
            layoutParams.rightMargin = (int) Utils.dpToPx(8, getContext());
            widgetInsurance.setLayoutParams(layoutParams);
        } else if (widgetGooglePay.getVisibility() == View.GONE) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) widgetInsurance.getLayoutParams();
            layoutParams.rightMargin = 0;
            widgetInsurance.setLayoutParams(layoutParams);

            if (widgetInsurance.getVisibility() == View.GONE) {
                widgetGooglePayInsurance.setVisibility(View.GONE);
            }

            optionalInsuranceText = getString(R.string.o_home__credit_payment_list__optional_insurance);
            pointInsuranceText.setText(optionalInsuranceText);
        }

        // runDelayedUpdate posts a scroll to the bottom only while delayedUpdate is set.
        runDelayedUpdate();
    }

    /**
     * Loads card images into slots 1 to 4 in list order; a fifth card onward gets no slot, and
     * slot 4 is skipped while the view model reports the Cedyna login option. With three cards,
     * slots 1 to 3 are redrawn and slot 4 keeps whatever it showed before.
     */
    private void updateCreditCardImages() {
        if (amountVisible == false) {
            int slot = 1;
            for (CreditCard creditCard : homeViewModel.getCreditCardList()) {
                switch (slot) {
                    case 1:
                        updateCardImage(creditCard, creditCardImage1);
                        break;
                    case 2:
                        updateCardImage(creditCard, creditCardImage2);
                        break;
                    case 3:
                        updateCardImage(creditCard, creditCardImage3);
                        break;
                    case 4:
                        if (!homeViewModel.hasCedynaLoginOption()) {
                            updateCardImage(creditCard, creditCardImage4);
                        }
                        break;
                }
                slot += 1;
            }
        }
        // Reset after every call, so a true value skips one redraw only.
        amountVisible = false;
    }

    /**
     * Display-month observer. Moving to Next with a next-month skeleton on screen hides it; the
     * card is drawn only while card slot 1 is enabled. updateCreditCard writes the month back only
     * when it differs, so this observer is not called again for the same month.
     */
    private void onCreditCardMonthChanged(TopCard.DisplayMonth displayMonth) {
        if (displayMonth == TopCard.DisplayMonth.Next && skeletonScreen != null) {
            hideWidgetSkeleton();
        }
        if (creditCardImage1.isEnabled()) {
            updateCreditCard(homeViewModel.topCard, displayMonth);
        }
    }


    /**
     * Shows the incentive group when the view model allows it and setNumericText accepts the text
     * (its result is true). A shown group gives the service status widget an end margin of 8 dp
     * from the display density, e.g. 24 px at density 3; a hidden group leaves the margin as it
     * was.
     */
    private void updateIncentiveRate(String incentiveText) {
        boolean show = homeViewModel.isIncentiveVisible() && GlobalExtensionsKt.setNumericText(incentiveRate, incentiveText);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) widgetServiceStatus.getLayoutParams();

        if (show) {
            groupIncentive.setVisibility(View.VISIBLE);

            layoutParams.setMarginEnd((int) ( 8 * getResources().getDisplayMetrics().density));

            // The slide-and-fade plays only when the view model asks for it, and the flag is
            // cleared immediately so later calls show the rate without animation.
            if (homeViewModel.shouldAnimateIncentive()) {
                homeViewModel.setIncentiveAnimated(false);

                Animation slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up);

                // Alpha starts at 0 so the rate appears with the fade that starts 260 ms later and
                // lasts 740 ms; the sparkle animation starts when that fade starts.
                incentiveRate.setAlpha(0);
                incentiveRate.setVisibility(View.VISIBLE);

                incentiveRate.setAnimation(slideInAnim);

                incentiveRate.animate()
                        .setStartDelay(260)
                        .setDuration(740)
                        .alphaBy(740)
                        .setListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                kiraKira.setVisibility(View.VISIBLE);
                                kiraKira.playAnimation();
                            }
                        });

                // The sparkle view hides itself when its own animation ends.
                kiraKira.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        kiraKira.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {

                    }
                });

            } else {
                incentiveRate.setVisibility(View.VISIBLE);
            }
        } else {
            // A hidden group also clears the animated flag in the view model.
            groupIncentive.setVisibility(View.GONE);
            homeViewModel.setIncentiveAnimated(false);
        }

        widgetServiceStatus.setLayoutParams(layoutParams);
    }

    /**
     * showImmediately is used here, and the view model records that a dialog is on screen.
     */
    private void showLoadingDialog() {
        loadingDialog.showImmediately(getFragmentManager(), getTag());
        homeViewModel.setDialogShowing(true);
    }

    /**
     * Error observer for the banner stream and the barcode error stream. The loading dialog closes
     * even for null; a non-null error is cleared from the barcode view model before the host
     * activity shows it, so it is not delivered again.
     */
    private void showActivityErrorMessage(ErrorMessage msg) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (msg != null) {
            vtBarcodeViewModel.clearErrorMessage();
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                baseActivity.showError("HomeFragment", msg);
            }
        }
    }

    /**
     * True when none of the three Connect tiles shows its add button, which makes
     * updateOuterServiceWidget remove the Connect row. For example, a checked prepaid tile with
     * the other two still offering add gives false.
     */
    private boolean isOuterServiceEmpty(HomeWidgetConnectViewHolder.OuterServiceWidgetData data) {
        return data.getPrepaid().getAddVisibility() != View.VISIBLE
                && data.galleRio().getAddVisibility() != View.VISIBLE
                && data.getMobit().getAddVisibility() != View.VISIBLE;
    }
    /**
     * Static, so it keeps its value across fragment instances in the process.
     */
    public static boolean isFirstDisplay = true;

    /* ステータス */
    public enum ErrorType {
        /**
         * Error kinds: showErrorMessage also opens the error dialog for AlertMes and
         * AlertMesButton, and onErrorRetry picks its retry for MesButtonForTop and
         * MesButtonForDirect; the other values only set the inline message.
         */
        MesOnly,
        MesButton,
        MesButtonForHostTandem,
        MesButtonForTop,
        MesButtonForDirect,
        AlertMes,
        AlertMesButton
    }

    /**
     * Selects which single area of the Moneytree widget setMoneyTreeWidgetType shows; None shows
     * the account detail.
     */
    public enum MoneyTreeWidgetType{
        None,
        Error,
        SelectAccount,
        AddAccount,
        Close
    }

    /**
     * Whether the Moneytree row belongs on the list; set with hasCreditCardLoaded in
     * onActivityCreated and cleared by hideMoneyTreeWidget.
     */
    public boolean moneyTreeVisible;
    public String stateText;
    /**
     * Read from VpassPreference in onActivityCreated; showMobitBalance adds or removes the Mobit
     * row by it, as does updateMobitWidget.
     */
    public boolean mobitVisible;
    // MoneyTree口座の状態（100: 口座なし, 101: 1口座, 102: 複数口座）
    public int moneyTreeAccountStatus;
    /**
     * Shown by loadDebitCards while the debit accounts load.
     */
    public SkeletonScreen debitCardSkeleton;
    /**
     * Set when the in-app review flow completes, whatever its outcome.
     */
    public boolean reviewTaskCompleted = false;
    /**
     * With hasPendingSelectedValue, a value pushed once into the selected-value stream by the next
     * updateCreditWidgets(true), which clears the flag.
     */
    public String pendingSelectedValue = "";
    public boolean hasPendingSelectedValue = false;

    /**
     * Observer of the target stream: null and false reload the widgets, true opens the PFM account
     * option screen.
     */
    private void applyWidgetResult(Boolean isDisabled) {
        if (isDisabled == null) {
            homeViewModel.loadWidgets();
            return;
        }
        if (isDisabled) {
            openPfmAccountOption();
        } else {
            homeViewModel.loadWidgets();
        }
    }

    private void onUsageLimitForwardClick(DialogInterface dialog, int which) {
        openUsageLimitForward();
    }

    /**
     * Static entry used by other classes to reload the debit accounts.
     */
    public static void callUpdateDebitArea(HomeFragment fragment) {
        fragment.loadDebitCards();
    }

    /**
     * Shows or hides every credit-dependent view. Visible pushes the pending selected value (once)
     * or asks for a refresh, marks a locked card, sets the payment label, posts an adapter refresh
     * to the next loop pass, and shows the preferred area and the banner by the view model's
     * flags.
     */
    private void updateCreditWidgets(boolean visible) {
        updateCreditCardVisibility(visible);
        if (visible) {
            if (hasPendingSelectedValue) {
                homeViewModel.getSelectedValueData().setValue(pendingSelectedValue);
                hasPendingSelectedValue = false;
            } else {
                homeViewModel.refreshSelectedValue();
            }
            if (homeViewModel.getUsageLimit() != null) {
                updateUsageLimitStatus(homeViewModel.getUsageLimit().getStatus());
            }
            updatePaymentModeName();
            new Handler(Looper.getMainLooper()).post(() -> refreshWidgetList());
            if (homeViewModel.isPreferredAreaVisible()) {
                preferredArea.setVisibility(View.VISIBLE);
            } else {
                preferredArea.setVisibility(View.GONE);
            }
            if (homeViewModel.isJapanetBannerVisible()) {
                japanetBanner.setVisibility(View.VISIBLE);
            } else {
                japanetBanner.setVisibility(View.GONE);
            }
        } else {
            // Hidden: the debit area, payment label, Olive panel, points, service status,
            // incentive, Google Pay, insurance, preferred area and banner all go.
            fpayDebitArea.setVisibility(View.GONE);
            paymentModeName.setVisibility(View.GONE);
            creditNameArrow.setVisibility(View.GONE);
            tapArea.setVisibility(View.GONE);
            creditCardInquiryButton.setVisibility(View.GONE);
            widgetOlive.setVisibility(View.GONE);
            widgetPoint.setVisibility(View.GONE);
            widgetPointError.setVisibility(View.GONE);
            widgetServiceStatus.setVisibility(View.GONE);
            groupIncentive.setVisibility(View.GONE);
            widgetGooglePay.setVisibility(View.GONE);
            widgetInsurance.setVisibility(View.GONE);
            preferredArea.setVisibility(View.GONE);
            widgetGooglePayInsurance.setVisibility(View.GONE);
            japanetBanner.setVisibility(View.GONE);
        }
    }

    public static void setFilterText(HomeFragment fragment, String filterText) {
        fragment.filterText = filterText;
    }

    /**
     * Used when the Mobit service is off or unlinked. Under maintenance the row stays, its Connect
     * tile turns inactive, and the row shows the maintenance text with its error action hidden;
     * otherwise the row goes and the tile offers add again.
     */
    private void updateMobitWidget() {
        boolean visible = mobitVisible;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.Mobit;
        setWidgetVisible(visible, type);
        setMobitLoading(false);
        if (homeViewModel.isMobitMaintenance()) {
            updateOuterServiceWidget("mobit", false);
            HomeWidgetMobitViewHolder.MobitWidgetData data = homeViewModel.getMobitWidgetData();
            if (data != null) {
                data.getVisibility().setInfoVisibility(View.GONE);
                data.getVisibility().setErrorVisibility(View.VISIBLE);
                data.getErrorData().setVisibility(View.GONE);
                data.getErrorData().setMessage(getString(com.tortazo.vpass.R.string.error_maintenance));
            }
        } else {
            setWidgetVisible(false, type);
            updateOuterServiceWidget("mobit", true);
        }
    }

    /**
     * Completion of the review flow. Removing the popup-state observers makes
     * shouldShowUsefulMenuGuide return false from then on, since it requires an observer; the
     * widgets then reload.
     */
    private void onReviewTaskComplete(Task task) {
        reviewTaskCompleted = true;
        homeViewModel.getPopupStateData().removeObservers(this);
        homeViewModel.loadWidgets();
    }

    /**
     * Usage-limit tap. In F-pay mode, an application status of "0" without reception "1" asks
     * whether to go to the F-pay top, and any other status shows the not-received message.
     * Otherwise an enabled limit that has loaded opens its screen, an enabled one not yet loaded
     * shows a failure dialog, and a disabled one opens url; refreshCard then redraws the current
     * month.
     */
    private void onUsageLimitClick(boolean refreshCard, String url) {
        if (homeViewModel.isFpayUsageLimit()) {
            if ("0".equals(homeViewModel.getFpayStatus().getApplicationStatus())
                    && !"1".equals(homeViewModel.getFpayStatus().getReceptionStatus())) {
                BaseDialog dialog = new BaseDialog();
                dialog.setMessage(getResources()
                        .getString(com.tortazo.vpass.R.string.usage_limit_fpay_forward_view_message));
                dialog.setNegativeButton(getString(com.tortazo.vpass.R.string.action_cancel), null);
                dialog.setPositiveButton(getString(com.tortazo.vpass.R.string.usage_limit_fpay_forward_button),
                        (dialogInterface, which) -> onUsageLimitForwardClick(dialogInterface, which));
                dialog.show(getChildFragmentManager(), "usage-limit-forward");
            } else {
                ((BaseActivity) requireActivity())
                        .showSimpleError(getString(com.tortazo.vpass.R.string.usage_limit_fpay_not_reception_message));
            }
        } else {
            if (homeViewModel.isUsageLimitEnabled()) {
                if (homeViewModel.isUsageLimitLoaded() && homeViewModel.getUsageLimit() != null) {
                    openUsageLimit(homeViewModel.getUsageLimit());
                } else {
                    BaseDialog dialog = new BaseDialog();
                    dialog.setMessage(getResources().getString(com.tortazo.vpass.R.string.error_message_failure));
                    dialog.setPositiveButton(getString(com.tortazo.vpass.R.string.action_close),
                            (dialogInterface, which) -> dismissDialog(dialogInterface, which));
                    dialog.show(getChildFragmentManager(), "usage-limit-fail");
                }
            } else {
                BaseActivity activity = (BaseActivity) getActivity();
                // Without an activity the method returns before the card is redrawn.
                if (activity == null) {
                    return;
                }
                activity.openUrl(url);
            }
            if (refreshCard) {
                updateCreditCard(homeViewModel.getTopCard(), TopCard.DisplayMonth.Current);
            }
        }
    }

    public static void setCreditCardGuideVisible(HomeFragment fragment, boolean visible) {
        fragment.creditCardGuideVisible = visible;
    }

    /**
     * Loads SbiSec assets only while the row should be visible: the row is added and shown as
     * loading, and the answer arrives at onSbiSecAssetsLoaded or onSbiSecAssetsError.
     */
    private void loadSbiSecAssets() {
        boolean visible = this.sbiSecVisible;
        if (visible) {
            setWidgetVisible(visible, HomeWidgetSetting.WidgetType.SbiSec);
            updateSbiSecWidget(true);
            sbiSecAssetsViewModel.loadAssets();
        }
    }

    /**
     * Null (a cleared stream) is ignored; loaded assets clear the error and show the total.
     */
    private void onSbiSecAssetsLoaded(SbiSecAssets assets) {
        if (assets != null) {
            hideSbiSecError();
            updateSbiSecWidget(assets);
        }
    }

    /**
     * The clicked value is not read; the card detail opens as it does from the card widget.
     */
    private void onCreditCardWidgetClick(Boolean clicked) {
        Map<String, String> map = new HashMap<>();
        map.put("from", "home_credit_card_widget");
        openCreditCardDetail(map, new Bundle(), false, false);
    }

    /**
     * Shows the progress dialog and the debit skeleton, then refreshes the accounts;
     * onFpayAccountAvailable receives them and closes the dialog. loadingDialog has to exist
     * already.
     */
    private void loadDebitCards() {
        loadingDialog.show(getParentFragmentManager(), "home_progress_dialog");
        SkeletonScreen screen = debitCardSkeleton;
        if (screen != null) {
            screen.show();
        }
        debitCardListViewModel.refreshAccounts(false, true);
    }

    /**
     * Shown only for the current month when the view model accepts the card's closing flag and
     * date; other months hide it.
     */
    private void updateAfterRevoWidget(TopCard card, TopCard.DisplayMonth month) {
        if (month == TopCard.DisplayMonth.Current
                && homeViewModel.isAfterRevoVisible(card.getSimeFlag(), card.getSimeDate())) {
            afterRevoWidget.setVisibility(View.VISIBLE);
            afterRevoTitle.setText(homeViewModel.getAfterRevoTitle(card.getSimeDate(), false));
            // The line count is known only once laid out, so a pre-draw listener checks it; it
            // removes itself first so it runs once, and returning true lets the frame draw.
            afterRevoTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    HomeFragment.this.afterRevoTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                    // 1行に収まらない場合は短い表記に切り替える
                    if (HomeFragment.this.afterRevoTitle.getLineCount() > 1) {
                        HomeFragment fragment = HomeFragment.this;
                        fragment.afterRevoTitle.setText(
                                HomeFragment.getHomeViewModel(fragment).getAfterRevoTitle(card.getSimeDate(), true));
                    }
                    return true;
                }
            });
        } else {
            afterRevoWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Routes a bank link request by ID status, saving source as the tracking origin. An
     * unavailable service or an ID status not yet loaded shows an error. VPASS opens the bank-link
     * screen (request 2) unless linking is under maintenance; NONE opens the single-page
     * registration induction unless registration is under maintenance; any other status does
     * nothing.
     */
    private void onSmbcLinkClick(String source) {
        if (homeViewModel.isSmbcUnavailable()) {
            ((BaseActivity) getActivity()).showSimpleError(getString(com.tortazo.vpass.R.string.message_smbc_unavailable));
        } else if (homeViewModel.isIdStatusLoaded()) {
            if (homeViewModel.getIdStatus() == ConstantValues.IdStatus.VPASS) {
                if (!homeViewModel.isFaLinkAvailable()) {
                    ((BaseActivity) getActivity()).showSimpleError(getString(com.tortazo.vpass.R.string.error_maintenance));
                    return;
                }
                VpassApplication.getInstance().setAdobeParamFrom(source);
                Intent intent = new Intent(getActivity(), FaLinkBankAccountActivity.class);
                intent.putExtra("fromSmbcLink", true);
                startActivityForResult(intent, 2);
            } else if (homeViewModel.getIdStatus() == ConstantValues.IdStatus.NONE) {
                if (!homeViewModel.isFaRegistrationAvailable()) {
                    ((BaseActivity) getActivity()).showSimpleError(getString(com.tortazo.vpass.R.string.error_maintenance));
                    return;
                }
                // setCancelable(true) opens ID/password registration and false opens common
                // registration, both with request 16. onMainAction opens common registration with
                // request 2 only when ID/password registration is unavailable, and its return
                // value tells the dialog whether the tap was handled.
                TransparentDialogInterface listener = new TransparentDialogInterface() {
                    @Override
                    public void setCancelable(boolean withIdPassword) {
                        Intent intent = new Intent(HomeFragment.this.requireActivity(),
                                withIdPassword ? FaRegistrationIdPwActivity.class : CommonRegistrationActivity.class);
                        intent.putExtra("fromSmbcLink", true);
                        HomeFragment.this.startActivityForResult(intent, 16);
                    }

                    @Override
                    public boolean onMainAction() {
                        if (!HomeFragment.getHomeViewModel(HomeFragment.this).isIdPwRegistrationAvailable()) {
                            Intent intent = new Intent(HomeFragment.this.requireActivity(),
                                    CommonRegistrationActivity.class);
                            intent.putExtra("fromSmbcLink", true);
                            HomeFragment.this.startActivityForResult(intent, 2);
                            return true;
                        }
                        return false;
                    }
                };
                VpassApplication.getInstance().setAdobeParamFrom(source);
                faIdInductionSinglePageDialog = FaIdRegistrationInductionSinglePageDialog.Companion.newInstance(listener);
                faIdInductionSinglePageDialog.show(getParentFragmentManager(), faIdInductionSinglePageDialog.getTag());
            }
        } else {
            ((BaseActivity) getActivity()).showSimpleError(getString(com.tortazo.vpass.R.string.label_function_failure));
        }
    }

    /**
     * Tracked only while resumed, so redraws while the screen is not in front send no event.
     */
    private void trackUsageLimitActivate() {
        if (isResumed()) {
            VpassApplication.getInstance().trackAction("usageLimit_activate", null);
        }
    }

    /**
     * Fades the tapped useful-menu guide out over 400 ms and hides all three guides when the fade
     * ends. The shown flag is saved immediately rather than at the end, so a fade cut short still
     * counts as shown.
     */
    private void hideUsefulMenuGuide(LottieAnimationView view) {
        view.cancelAnimation();
        usefulMenuGuideShadow1.setVisibility(View.GONE);
        usefulMenuGuideShadow3.setVisibility(View.GONE);
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.0F);
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                HomeFragment.this.hideUsefulMenuGuides(true, true, true);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        };
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holder);
        animator.addListener(listener);
        animator.setDuration(400).start();
        saveUsefulMenuGuideShown();
    }

    /**
     * The same source string goes to the link flow and the analytics event: "home" from the home
     * screen, "service_connection_widget" otherwise.
     */
    private void showRecommendRelationBankDialog(boolean fromHome) {
        RecommendRelationBankDialog dialog = RecommendRelationBankDialog.newInstance(1);
        dialog.setConnectListener(() -> onSmbcLinkClick(fromHome ? "home" : "service_connection_widget"));
        dialog.show(getChildFragmentManager(), dialog.getTag());
        Map<String, String> map = new HashMap<>();
        map.put("from", fromHome ? "home" : "service_connection_widget");
        VpassApplication.getInstance().trackAction("smbc_one_tap_connection", map);
    }

    public static void callSetPrepaidLoading(HomeFragment fragment, boolean loading) {
        fragment.setPrepaidLoading(loading);
    }

    /**
     * The answer arrives through the prepaid list stream, which onPrepaidCardListChanged observes.
     */
    private void reloadPrepaidCards() {
        homeViewModel.loadPrepaidCards();
    }

    /**
     * Sets the prepaid menu entries from the card count: a list entry with two or more cards and
     * an add entry with fewer than five. For example 3 cards give both, 1 gives add only, 5 give
     * list only, and a null list gives neither. The row is refreshed at getWidgetPosition.
     */
    private void onPrepaidCardsLoaded(List<PrepaidCard> list) {
        setPrepaidLoading(false);
        showPrepaidError("");
        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData data = homeViewModel.getPrepaidWidgetData();
        if (data != null) {
            if (list != null && list.size() >= 2) {
                data.menuSetting.list = true;
            } else {
                data.menuSetting.list = false;
            }
            if (list != null && list.size() < 5) {
                data.menuSetting.addition = true;
            } else {
                data.menuSetting.addition = false;
            }
            homeAdapter.notifyItemChanged(homeViewModel.getWidgetPosition(HomeWidgetSetting.WidgetType.PrepaidCard));
            widgetList.setFocusable(false);
        }
    }

    /**
     * Moneytree counterpart of updateMobitWidget: the widget shows its close area; under
     * maintenance it stays with an inactive tile, otherwise the row goes and the tile offers add.
     */
    private void updateMoneyTreeWidget() {
        boolean visible = this.moneyTreeVisible;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.MoneyTree;
        setWidgetVisible(visible, type);
        setMoneyTreeWidgetLoading(false);
        setMoneyTreeWidgetType(MoneyTreeWidgetType.Close);
        if (homeViewModel.isMoneyTreeMaintenance()) {
            updateOuterServiceWidget("moneytree", false);
        } else {
            setWidgetVisible(false, type);
            updateOuterServiceWidget("moneytree", true);
        }
    }

    /**
     * Transaction observer for the debit amount. A missing next-month skeleton is bound and hidden
     * first, so later null checks find one. A null transaction shows "-" or the masked text. A
     * zero amount outside debit mode hides the F-pay debit area but still writes the amount. The
     * formatted amount is stored so the amount toggle can restore it.
     */
    private void updateDebitAmount(BankAccountTransaction transaction) {
        if (isFpayDebitAreaEnabled()) {
            fpayDebitArea.setVisibility(View.VISIBLE);
        }
        if (skeletonScreen == null) {
            setupSkeleton(false);
        }
        if (transaction == null) {
            if (homeViewModel.isAmountVisible()) {
                debitAmount.setText("-");
            } else {
                debitAmount.setText(getString(com.tortazo.vpass.R.string.home_amount_invisible));
            }
            homeViewModel.setDebitAmountText("-");
            return;
        }
        if (transaction.getCurrentMonthDebitAmount() == 0L && !paymentModeName.getText()
                .equals(getText(com.tortazo.vpass.R.string.o_home_credit_button_flexiblePaySettingdebitMode))) {
            fpayDebitArea.setVisibility(View.GONE);
            if (homeViewModel.isAmountVisible()) {
                debitAmount.setText(Utils.formatAmount(String.valueOf(transaction.getCurrentMonthDebitAmount())));
            } else {
                debitAmount.setText(getString(com.tortazo.vpass.R.string.home_amount_invisible));
            }
        } else if (homeViewModel.isAmountVisible()) {
            debitAmount.setText(Utils.formatAmount(String.valueOf(transaction.getCurrentMonthDebitAmount())));
        } else {
            debitAmount.setText(getString(com.tortazo.vpass.R.string.home_amount_invisible));
        }
        homeViewModel.setDebitAmountText(Utils.formatAmount(String.valueOf(transaction.getCurrentMonthDebitAmount())));
        Locale japanese = Locale.JAPANESE;
        Locale english = Locale.ENGLISH;
        // The title uses English when the view model's language equals Locale.ENGLISH's language
        // code and Japanese for any other value.
        Locale locale = english.getLanguage().equals(homeViewModel.getLanguage()) ? english : japanese;
        String pattern = getContext()
                .getString(com.tortazo.vpass.R.string.o_home_credit_label_debitUsageAmount_thisMonth);
        // The start date is read as yyyy-MM-dd, written in the resource pattern, and then placed
        // into the title string.
        String month = Utils.convertDateFormat(transaction.getStartDate(), "yyyy-MM-dd", pattern, locale);
        debitAmountTitle.setText(String.format(getString(com.tortazo.vpass.R.string.o_home_credit_label_debitUsageAmount),
                month));
    }

    /**
     * True only when every check holds: no guide running, the popup state observed with value 0,
     * the guide not yet shown, no deep link, the menu tooltip not on screen, and the useful-menu
     * row on the list. Once observed, the popup state must hold a value, since intValue is read
     * without a null check.
     */
    private boolean shouldShowUsefulMenuGuide() {
        return !guideActive && homeViewModel.getPopupStateData().hasObservers()
                && homeViewModel.getPopupStateData().getValue().intValue() == 0
                && !homeViewModel.isGuideShown()
                && Util.isEmptyString(homeViewModel.getDeepLinkUrl()) && homeMenuTooltip.getVisibility() != View.VISIBLE
                && homeViewModel.getWidgetPosition(HomeWidgetSetting.WidgetType.UsefulMenu) != -1;
    }

    public static void callUpdateFaWidget(HomeFragment fragment, boolean visible) {
        fragment.updateCreditWidgets(visible);
    }

    private void openJapanetBanner() {
        ((BaseActivity) getActivity()).openUrl(homeViewModel.getJapanetUrl());
    }

    public void openUrl(String url) {
        UiUtils.openExternalBrowser(url, requireActivity());
    }

    /**
     * The badge's visibility tells the message screen whether new notices are waiting; the screen
     * returns as request 3.
     */
    private void openMessage() {
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        if (notificationBadge.getVisibility() == View.VISIBLE) {
            intent.putExtra("INTENT_REQUST_NEW_NOTIFICATION", true);
        } else {
            intent.putExtra("INTENT_REQUST_NEW_NOTIFICATION", false);
        }
        startActivityForResult(intent, 3);
    }

    /**
     * With a guide or the tooltip on screen, the guides close and the error waits in the view
     * model; otherwise it shows in the card panel.
     */
    private void onCreditCardError(String message) {
        homeViewModel.setLoading(false);
        if (isGuideShowing()) {
            closeGuide();
            homeViewModel.addPendingError(message, false, ErrorType.MesOnly);
        } else {
            showErrorMessage(message, ErrorType.MesOnly, false);
        }
    }

    /**
     * Only result 201 reloads the F-pay status and the Moneytree accounts; onActivityCreated
     * passes 201 itself on the first load of a linked account.
     */
    private void onFaLinkResult(int resultCode) {
        if (resultCode == 201) {
            reloadFaData(true);
        }
    }

    public static void callRefreshWidgets(HomeFragment fragment) {
        fragment.reloadWidgets(false);
    }

    /**
     * Moneytree account list observer; null is ignored. A saved selected account is shown as it
     * is. Otherwise the count decides: 0 shows the add area (status 100), 1 selects and shows that
     * account (101), more shows the chooser (102).
     */
    private void onMoneyTreeAccountsLoaded(List accounts) {
        setMoneyTreeWidgetLoading(false);
        if (accounts != null) {
            MTAccount account = homeViewModel.getSelectedMtAccount();
            updateOuterServiceWidget("moneytree", false);
            if (account != null) {
                showMoneyTreeAccount(account);
            } else {
                int size = accounts.size();
                if (size != 0) {
                    if (size != 1) {
                        moneyTreeAccountStatus = 102;
                        selectMoneyTreeAccount();
                    } else {
                        homeViewModel.setSelectedMtAccount((MTAccount) accounts.get(0));
                        moneyTreeAccountStatus = 101;
                        showMoneyTreeAccount((MTAccount) accounts.get(0));
                    }
                } else {
                    moneyTreeAccountStatus = 100;
                    showMoneyTreeAddAccount();
                }
            }
        }
    }

    /**
     * Picks the column widget area updateColumnWidget shows: None the article selector, Error the
     * error description, Close the close area.
     */
    public enum ContentWidgetType {
        None,
        Error,
        Close
    }

    /**
     * Set in onAttach and cleared in onDetach; initTickerLayout stops adding marks when it is
     * null.
     */
    public FragmentActivity activity;

    /**
     * The message is not shown; the ticker stops and its layout hides.
     */
    private void showMessageTicker(String message) {
        showTickerError(message);
    }

    /**
     * Only a missing token is acted on: the Moneytree widget returns to its unlinked state.
     */
    private void onAccessTokenResult(ClientAccessToken clientAccessToken) {
        if (clientAccessToken == null) {
            handleMissingAccessToken();
        }
    }

    /**
     * Dismissal of the SbiSec bottom dialog records the review as skipped.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        homeViewModel.skipReview();
    }

    /**
     * Asks for an in-app review at most once. Unknown availability or a finished review only
     * skips. The done flag is set before the enabled check, so a disabled review is not retried. A
     * count of 0 resets it, and the request runs asynchronously with onReviewInfoRequested as its
     * callback. The count stream must hold a value, since it is unboxed.
     */
    private void requestInAppReview() {
        Boolean isEnabled = homeViewModel.getAvailabilityLiveData().getValue();
        if (isEnabled == null || homeViewModel.getIsReviewDone()) {
            homeViewModel.skipReview();
            return;
        }
        homeViewModel.markReviewDone();
        if (!isEnabled) {
            homeViewModel.skipReview();
            return;
        }

        int count = homeViewModel.getReviewCountLiveData().getValue();
        if (count == 0) {
            homeViewModel.resetReviewCount();
        }

        ReviewManager reviewManager = ReviewManagerFactory.create(getContext());
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> onReviewInfoRequested(reviewManager, task));
        homeViewModel.markReviewRequested();
    }

    /**
     * Exactly one of the three areas becomes visible; for example Error shows the error
     * description and hides both the article selector and the close area.
     */
    private void updateColumnWidget(ContentWidgetType type) {
        int errorVisibility = type == ContentWidgetType.Error ? View.VISIBLE : View.GONE;
        int contentVisibility = type == ContentWidgetType.None ? View.VISIBLE : View.GONE;
        int closeVisibility = type == ContentWidgetType.Close ? View.VISIBLE : View.GONE;
        HomeWidgetColumnViewHolder.ColumnWidgetData data = homeViewModel.getColumnWidgetData();
        if (data != null) {
            HomeWidgetColumnViewHolder.ColumnWidgetData.ElementVisibility visibility = data.elementVisibility;
            visibility.errorDescriptionVisibility = errorVisibility;
            visibility.articleSelectVisibility = contentVisibility;
            visibility.closeVisibility = closeVisibility;
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Column);
        }
    }

    /**
     * Marks Google Pay linked and redraws the credit and debit amounts.
     */
    private void onGooglePayLinked() {
        homeViewModel.setGooglePayLinked(true);
        refreshAmount();
        isGooglePayLinked = true;
    }

    // 先頭から選択中のカードまでのうち、最大4枚(Cedynaログイン時は3枚)を表示対象にする
    private void updateDisplayCardList() {
        // Example: the selected card at index 5 without the Cedyna option gives cards 2 to 5 and a
        // count of 4; with the option and index 3 it gives cards 1 to 3 and 3; index 2 without the
        // option keeps the whole list with count 3 (i + 1). With no card selected the display list
        // is left as it was.
        int i = 0;
        while (i < homeViewModel.getCreditCardList().size()) {
            if (!homeViewModel.getCreditCardList().get(i).isSelected()) {
                i++;
                continue;
            }
            List<CreditCard> list = new ArrayList<>();
            if (3 < i && !homeViewModel.hasCedynaLoginOption()) {
                list.add(homeViewModel.getCreditCardList().get(i - 3));
                list.add(homeViewModel.getCreditCardList().get(i - 2));
                list.add(homeViewModel.getCreditCardList().get(i - 1));
                list.add(homeViewModel.getCreditCardList().get(i));
                homeViewModel.setDisplayCardList(list);
                homeViewModel.setDisplayCardCount(4);
            } else if (2 < i && homeViewModel.hasCedynaLoginOption()) {
                list.add(homeViewModel.getCreditCardList().get(i - 2));
                list.add(homeViewModel.getCreditCardList().get(i - 1));
                list.add(homeViewModel.getCreditCardList().get(i));
                homeViewModel.setDisplayCardList(list);
                homeViewModel.setDisplayCardCount(3);
            } else {
                list.addAll(homeViewModel.getCreditCardList());
                homeViewModel.setDisplayCardList(list);
                homeViewModel.setDisplayCardCount(i + 1);
            }
            break;
        }
    }

    // ツールチップ表示後、または編集ガイド表示
    private void reloadWidgets(boolean updateNewsContent) {
        // Points and home data reload on every call; the guide check runs only when
        // updateNewsContent is true.
        homeViewModel.refreshPoints();
        refreshHomeData();
        if (updateNewsContent) {
            if (shouldShowUsefulMenuGuide()) {
                showHomeWithTooltip();
            } else {
                showHomeEditGuideIfVisible();
            }
        }
    }

    public static void triggerRefresh(HomeFragment fragment) {
        fragment.reloadHome();
    }

    public static boolean handleTouchEvent(HomeFragment fragment, MotionEvent event) {
        return fragment.isTouchOnWidget(event);
    }

    public static void hideGuides(HomeFragment fragment, boolean hide1, boolean hide2, boolean hide3) {
        fragment.hideUsefulMenuGuides(hide1, hide2, hide3);
    }

    public static void updateVisibility(HomeFragment fragment, boolean visible) {
        fragment.updateWidgetVisibility(visible);
    }

    public static void requestRefreshLayout(HomeFragment fragment) {
        fragment.postUpdateLayout();
    }

    /**
     * Sends the home screen view with a comma-joined label of the widgets on the list, in fixed
     * order; for example an SMBC row and a column row give "home_smbc_widget,home_column_widget".
     * The status reflects whether the card-change image shows, and a visible activation area also
     * tracks its event.
     */
    private void sendWidgetAnalytics() {
        Map<String, String> map = new HashMap<>();
        String label = "";
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.SMBC) >= 0) {
            label += "home_smbc_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.MoneyTree) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_moneytree_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.SbiSec) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_sbi_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.PrepaidCard) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_prepaid_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.UsefulMenu) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_shortcut_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Column) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_column_widget";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Connect) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "service_connection_widget";
        }
        if (homeViewModel.isSmbcBannerShown()) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_smbc_banner";
        }
        if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.Mobit) >= 0) {
            if (!label.isEmpty()) {
                label += ",";
            }
            label += "home_mobit_widget";
        }
        map.put("label", label);
        map.put("status", (cedynaChangeImage.getVisibility() == View.VISIBLE) ? "vpass_cedyna" : "vpass_only");
        VpassApplication.getInstance().trackScreen("home", map);
        if (widgetActivateArea.getVisibility() == View.VISIBLE) {
            trackUsageLimitActivate();
        }
    }

    public static int getPosition(HomeFragment fragment) {
        return fragment.tickerPosition;
    }

    public static boolean isCedynaLoginOption(HomeFragment fragment) {
        return fragment.cedynaLoginOption;
    }

    public static VtBarcodeViewModel getBarcodeViewModel(HomeFragment fragment) {
        return fragment.vtBarcodeViewModel;
    }

    /**
     * Opens the settlement account again with the current result text and account.
     */
    private void retryLastRequest(DialogInterface dialogInterface, int which) {
        openSettlementAccount(homeViewModel.getResultText().getValue(), homeViewModel.getSettlementAccount());
    }

    /**
     * Shows the account chooser; the row follows hasCreditCardLoaded and updateMoneyTree(false)
     * marks its setting hidden.
     */
    private void selectMoneyTreeAccount() {
        setWidgetVisible(hasCreditCardLoaded, HomeWidgetSetting.WidgetType.MoneyTree);
        updateMoneyTree(false);
        setMoneyTreeWidgetType(MoneyTreeWidgetType.SelectAccount);
    }

    /**
     * Only false acts; a null value would fail on unboxing.
     */
    private void handleAvailability(Boolean isEnabled) {
        if (!isEnabled) {
            setCreditCardGroupEnabled(false);
        }
    }

    private void setTickers(List list) {
        if (list != null) {
            this.tickers = list;
            // Shown on the next pass of the loop: a list delivered while home starts again would
            // otherwise make the pager commit fragments while the fragment manager starts home.
            tickerPager.post(() -> showTickers(list));
            // The stream is set to null afterwards so a new view's observer is not handed the same
            // list again; this method ignores that null.
            homeViewModel.getTickerLiveData().setValue(null);
        }
    }

    // 表示対象(view: 0〜3)かつメッセージありのティッカーだけ残す
    private List<Ticker> filterTickers(List<? extends Ticker> tickers) {
        // A kept ticker needs a non-empty first message and a view value of "0" to "3". When none
        // is kept, or the list is null or empty, the layout hides and null is returned, so callers
        // read null as nothing to show. getMessage1 and getView must not return null.
        if (tickers != null && !tickers.isEmpty()) {
            List<Ticker> list = new ArrayList<>();
            for (Ticker ticker : tickers) {
                String message = ticker.getMessage1();
                String view = ticker.getView();
                if (message.isEmpty()
                        || !view.equals("0") && !view.equals("1") && !view.equals("2") && !view.equals("3")) {
                    continue;
                }
                list.add(ticker);
            }
            if (list.isEmpty()) {
                tickerLayout.setVisibility(View.GONE);
                return null;
            }
            return list;
        }
        tickerLayout.setVisibility(View.GONE);
        return null;
    }

    /**
     * An error shows the description and hides the detail; no error does the opposite. The row
     * updates only when its data exists.
     */
    private void updateDirectWidgetVisibility(boolean isError) {
        int errorVisibility = View.VISIBLE;
        int contentVisibility = View.GONE;
        if (!isError) {
            contentVisibility = View.VISIBLE;
            errorVisibility = View.GONE;
        }
        HomeWidgetDirectViewHolder.DirectWidgetData data = homeViewModel.getDirectWidgetData();
        if (data != null) {
            HomeWidgetDirectViewHolder.DirectWidgetData.ElementVisibility visibility = data.elementVisibility;
            visibility.descriptionVisibility = errorVisibility;
            visibility.detailVisibility = contentVisibility;
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
        }
    }

    /**
     * The three label views show first. The mode comes from the payment-setting stream when it has
     * a value, otherwise the last paymentSetting stays. "4th" uses the view model's label, while
     * null and unknown modes use the top label.
     */
    private void updatePaymentModeName() {
        tapArea.setVisibility(View.VISIBLE);
        paymentModeName.setVisibility(View.VISIBLE);
        creditNameArrow.setVisibility(View.VISIBLE);

        if (homeViewModel.getPaymentSettingLiveData().getValue() != null) {
            paymentSetting = homeViewModel.getPaymentSettingLiveData().getValue().getName();
        }
        if (paymentSetting != null) {
            switch (paymentSetting) {
                case "credit":
                    paymentModeName.setText(R.string.o_home_credit_button_flexiblePaySettingCreditMode);
                    break;
                case "prepaid":
                    paymentModeName.setText(R.string.o_home_credit_button_flexiblePaySettingPointMode);
                    break;
                case "4th":
                    paymentModeName.setText(homeViewModel.getPaymentLabel());
                    break;
                case "debit":
                    paymentModeName.setText(R.string.o_home_credit_button_flexiblePaySettingdebitMode);
                    break;
                default:
                    paymentModeName.setText(R.string.o_home_credit_button_flexiblePayTop);
                    break;
            }
        } else {
            paymentModeName.setText(R.string.o_home_credit_button_flexiblePayTop);
        }
    }

    /**
     * Login type 0 opens the standard message detail and any other type the Cedyna one. A
     * "login_information" origin is passed on and cleared so it is used once; otherwise
     * "notification_center" is sent.
     */
    private void openNotificationCenter() {
        Intent intent;
        if (homeViewModel.getLoginType() == 0) {
            intent = new Intent(getActivity(), MessageDetailActivity.class);
        } else {
            intent = new Intent(getActivity(), CedynaMessageDetailActivity.class);
        }

        intent.putExtra("INTENT_REQUST_NEW_NOTIFICATION", true);
        String from = VpassApplication.getInstance().getAdobeParamFrom();
        if ("login_information".equals(from)) {
            intent.putExtra("from", VpassApplication.getInstance().getAdobeParamFrom());
            VpassApplication.getInstance().setAdobeParamFrom("");
        } else {
            intent.putExtra("from", "notification_center");
        }
        startActivityForResult(intent, 3);
    }

    /**
     * Error observer for the show-error and home-message streams. Dialogs and the next-month
     * skeleton close even for null. A non-null error is cleared in the view model first, and error
     * code 7 also resets the SbiSec state before the host shows the error.
     */
    private void showErrorAndReset(ErrorMessage errorMessage) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (topProgressDialog != null) {
            topProgressDialog.cancelLoading();
        }
        if (skeletonScreen != null) {
            hideWidgetSkeleton();
        }
        if (errorMessage != null) {
            homeViewModel.clearErrorMessage();

            if (errorMessage.getErrorCode() == 7) {
                homeViewModel.resetSbiSec();
                clearSbiSecState();
            }
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), errorMessage);
        }
    }

    public static void dismissDialog(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }

    public static void setWidgetEditing(HomeFragment fragment, boolean isEditing) {
        fragment.delayedUpdate = isEditing;
    }

    public static void playGuideAnimation(HomeFragment fragment, LottieAnimationView _guideAnimationView) {
        fragment.animateEditGuideOut(_guideAnimationView);
    }

    /**
     * Adapter rows route their clicks through OnClicked to the shared debounced listener.
     */
    private void onClickableViewTouched(View view) {
        OnClicked(view);
    }

    /**
     * A CREDIT target with credit unavailable, or a disabled target, navigates at once. Otherwise
     * the progress dialog shows while the target loads, and both callbacks close it and navigate;
     * a loaded image also sets isShouldDisplayBottomTickers.
     */
    private void showAdobeTarget(AdobeTarget.TargetType targetType, Bundle adobeTargetParam) {
        if (!(targetType == AdobeTarget.TargetType.CREDIT && !homeViewModel.isCreditAvailable()) && homeViewModel.isTargetEnabled(targetType)) {
            loadingDialog.show(getFragmentManager(), "home_progress_dialog");
            AdobeTargetDialogFragment.getInstance(true, targetType).loadTarget(getContext(), getViewLifecycleOwner(),
                    new AdobeTargetDialogFragment.AdobeTargetListener() {
                        @Override
                        public void onImageLoaded() {
                            if (HomeFragment.getLoadingDialog(HomeFragment.this) != null) {
                                HomeFragment.getLoadingDialog(HomeFragment.this).cancelLoading();
                            }
                            adobeTargetParam.putBoolean("isShouldDisplayBottomTickers", true);
                            navigateToTarget(targetType, adobeTargetParam);
                        }

                        @Override
                        public void onTargetUnavailable() {
                            if (HomeFragment.getLoadingDialog(HomeFragment.this) != null) {
                                HomeFragment.getLoadingDialog(HomeFragment.this).cancelLoading();
                            }
                            navigateToTarget(targetType, adobeTargetParam);
                        }
                    });
        } else {
            navigateToTarget(targetType, adobeTargetParam);
        }
    }

    /**
     * Fills the card detail bundle with topCard (even when null), targetYM, billingPeriod and
     * isNeedOpenCalender, then passes it to showAdobeTarget. Prev uses the previous billing period
     * and, for a step past the edge, a target month one earlier; Next uses the period of the view
     * model's top card and, for a step, its target month.
     */
    private void prepareCreditBundle(Bundle bundle, boolean isInquire,final boolean isManuSwipeUp) {
        String targetyYearmonth = null;
        String billingPeriod = null;
        TopCard topCard = this.homeViewModel.topCard;
        bundle.putSerializable("topCard", topCard);
        if (topCard != null) {
            billingPeriod = topCard.getBillingPeriod();
            targetyYearmonth = homeViewModel.formatTargetYearMonth(this.homeViewModel.getDisplayMonthLiveData().getValue());
            if (this.homeViewModel.getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Prev) {
                billingPeriod = topCard.getPreviousBillingPeriod();
                if(isManuSwipeUp) {
                    targetyYearmonth = Utils.shiftYearMonth(targetyYearmonth,"yyyyMM", "yyyyMM", -1);
                }
            } else if (this.homeViewModel.getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Next) {
                TopCard nextCard = this.homeViewModel.getTopCard();
                if (nextCard != null) {
                    billingPeriod = nextCard.getBillingPeriod();
                    if(isManuSwipeUp) {
                        targetyYearmonth = this.homeViewModel.getTargetYearMonth();
                    }
                }
            }
        }

        bundle.putString("targetYM", targetyYearmonth);
        bundle.putString("billingPeriod", billingPeriod);
        bundle.putBoolean("isNeedOpenCalender",isInquire);
        showAdobeTarget(AdobeTarget.TargetType.CREDIT, bundle);
    }

    /**
     * Confirmed removal: the Moneytree row goes and its Connect tile shows the check mark instead
     * of the add button.
     */
    private void onConnectServiceConfirmed(BaseDialog dialog, HomeWidgetConnectViewHolder.OuterServiceWidgetData moneytree, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        setWidgetVisible(false, HomeWidgetSetting.WidgetType.MoneyTree);
        if (moneytree != null) {
            moneytree.galleRio().setAddVisibility(View.INVISIBLE);
            moneytree.galleRio().setCheckVisibility(View.VISIBLE);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Connect);
        }
    }

    /**
     * A hide request while the widget is already hidden does nothing. Otherwise the setting's
     * hidden flag follows, a visible widget is added, and the row refreshes when it is on the
     * list.
     */
    private void updatePrepaidWidget(boolean prepaidVisible) {
        if (!prepaidVisible && homeViewModel.isPrepaidHidden()) {
            return;
        }
        HomeWidgetSetting prepaidWidgetSetting = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.PrepaidCard);
        if (prepaidWidgetSetting != null) {
            prepaidWidgetSetting.setHidden(!prepaidVisible);
            if (prepaidVisible) {
                setWidgetVisible(true, HomeWidgetSetting.WidgetType.PrepaidCard);
            }
            if (homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.PrepaidCard) >= 0) {
                homeAdapter.notifyItemChanged(homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.PrepaidCard));
            }
        }
    }

    /**
     * With home in front, the error goes to the header area as error state; otherwise to the card
     * panel.
     */
    private void showTopError(String errorMessage) {
        if (isTopPageShown()) {
            showHeaderErrorArea();
            homeViewModel.setErrorState(errorMessage, false, ErrorType.MesButtonForTop);
        } else {
            showCreditCardError(errorMessage, ErrorType.MesButtonForTop, false);
        }
    }

    /**
     * Notice stream observer: the error flag clears, credit availability is recomputed, the footer
     * shows as an AlertMes card error, and the dialog opens.
     */
    private void showAlertError(ErrorMessage errorMessage) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (errorMessage != null) {
            homeViewModel.setErrorVisible(false);
            creditCardAvailable = homeViewModel.isFpayEligible(false);

            showCreditCardError(errorMessage.getFooter(), HomeFragment.ErrorType.AlertMes, false);
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), errorMessage);
        }
    }

    /**
     * Without a next-month skeleton, credit availability and the Olive panel are re-evaluated
     * first; the error then goes to the card panel with a retry.
     */
    private void showButtonError(String errorMessage) {
        if (skeletonScreen == null) {
            creditCardAvailable = homeViewModel.isFpayEligible(false);
            updateOliveWidget();
        }
        homeViewModel.setErrorVisible(true);
        showCreditCardError(errorMessage, HomeFragment.ErrorType.MesButton, true);
    }

    /**
     * Hides each edit guide whose flag is true. Listeners are removed before the cancel so the end
     * callback added by showHomeEditGuideIfVisible does not run, and alpha goes back to 1 because
     * animateEditGuideOut leaves it at 0. Guide 2 has no shadow view.
     */
    private void hideEditGuides(boolean guideError, boolean guideForward, boolean guideAppend) {
        if (guideError) {
            homeEditGuide1.removeAllAnimatorListeners();
            homeEditGuide1.cancelAnimation();
            homeEditGuide1.setVisibility(View.GONE);
            homeEditGuide1.setAlpha(1f);
            homeEditGuideTapArea1.setVisibility(View.GONE);
            homeEditGuideShadow1.setVisibility(View.GONE);
        }
        if (guideForward) {
            homeEditGuide2.removeAllAnimatorListeners();
            homeEditGuide2.cancelAnimation();
            homeEditGuide2.setVisibility(View.GONE);
            homeEditGuide2.setAlpha(1f);
            homeEditGuideTapArea2.setVisibility(View.GONE);
        }
        if (guideAppend) {
            homeEditGuide3.removeAllAnimatorListeners();
            homeEditGuide3.cancelAnimation();
            homeEditGuide3.setVisibility(View.GONE);
            homeEditGuide3.setAlpha(1f);
            homeEditGuideTapArea3.setVisibility(View.GONE);
            homeEditGuideShadow3.setVisibility(View.GONE);
        }
    }
    /**
     * Points to the activity-scoped SbiSec view model once onActivityCreated has run.
     */
    public SbiSecAssetsViewModel sbiSecViewModel;

    /**
     * Type of the credit area: setCreditAreaLoading sets Loading while the next month loads, and
     * Fpay or Other afterwards by F-pay eligibility.
     */
    public enum HomeCreditAreaType {
        Fpay,
        Other,
        Loading;
    }

    /**
     * Closes the dialog, clears the pending state, and reloads either all home data (show) or the
     * widgets only.
     */
    private void dismissDialogAndReset(BaseDialog dialog,boolean show, DialogInterface dialogInterface, int buttonType){
        dialog.dismiss();
        homeViewModel.clearPendingState();
        refreshAfterDialog(show);
    }

    /**
     * Request stream observer; null is ignored. Dialogs and the card skeleton close, the F-pay top
     * opens with the payment setting and the message, and the error stream is cleared afterwards.
     */
    private void openFpayTop(String errorMessage) {
        if (errorMessage == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (topProgressDialog != null) {
            topProgressDialog.cancelLoading();
        }
        if (creditCardSkeleton != null) {
            creditCardSkeleton.hide();
        }
        Intent intent = new Intent(requireActivity(), FpayTopActivity.class);
        intent.putExtra("PAYMENT_SETTING", paymentSetting);
        intent.putExtra("ERROR_MESSAGE", errorMessage);
        String faDestination = homeViewModel.getFaDestination();
        // A credit destination stays credit when the view model says so and otherwise becomes the
        // empty destination; a debit destination stays debit.
        if ("faDestinationCredit".equals(faDestination)) {
            homeViewModel.setFaDestination(getDisplayedMonth(homeViewModel.isCreditDestination(), true));
        } else if ("faDestinationDebit".equals(faDestination)) {
            homeViewModel.setFaDestination(getDisplayedMonth(false, false));
        }
        intent.putExtra("FA_DESTINATION", homeViewModel.getFaDestination());
        fpayLauncher.launch(intent);
        homeViewModel.getErrorLiveData().postValue(null);
    }

    /**
     * Scrolls to the widget saved as the auto-scroll target: the first type whose key matches,
     * that is on the list while the credit area is not loading, is scrolled to 750 ms later. When
     * nothing matches nothing happens and the target stays saved.
     */
    private void openMatchingWidget() {
        if (Util.isEmptyString(homeViewModel.getAutoScrollHomeWidget())) {
            return;
        }

        for (HomeWidgetSetting.WidgetType type : HomeWidgetSetting.WidgetType.values()) {
            if (homeViewModel.getAutoScrollHomeWidget().equals(type.getKey()) && isLoadingCreditAreaState(type)) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> showWidget(type), 750);
                break;
            }
        }
    }

    /**
     * Posted by openMatchingWidget; scrollToWidget clears the target afterwards.
     */
    private void showWidget(HomeWidgetSetting.WidgetType type){
        scrollToWidget(type);
    }

    /**
     * Loading stream observer: true shows the top progress dialog (created once) and starts the
     * view model's progress; false posts an empty string to the error stream that showDirectError
     * observes. A null value would fail on unboxing.
     */
    private void showTopProgress(Boolean progress) {
        if (progress) {
            if (topProgressDialog == null) {
                topProgressDialog = LoadingDialog.newInstance("Loading");
            }
            topProgressDialog.show(getFragmentManager(), "get_top_progress_dialog");
            homeViewModel.startTopProgress();
        } else {
            homeViewModel.getErrorLiveData().postValue("");
        }
    }

    /**
     * Hides the views shown beside the card panel while the widgets are hidden behind the
     * skeleton.
     */
    private void hideWidgetViews() {
        fpayDebitArea.setVisibility(View.GONE);
        paymentModeName.setVisibility(View.GONE);
        creditNameArrow.setVisibility(View.GONE);
        tapArea.setVisibility(View.GONE);
        widgetOlive.setVisibility(View.GONE);
    }

    /**
     * Debit error observer: dialogs and the card skeleton close, and a non-null error is cleared
     * in the debit view model before being shown.
     */
    private void showDebitCardError(ErrorMessage errorMessage) {
        if(loadingDialog !=null) {
            loadingDialog.cancelLoading();
        }
        if (creditCardSkeleton != null) {
            creditCardSkeleton.hide();
        }
        if (errorMessage != null) {
            debitCardListViewModel.clearErrorMessage();
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), errorMessage);
        }
    }

    /**
     * The click handler branches on this value: true sends card taps into the F-pay flow, false
     * opens the card detail.
     */
    public static boolean isRefreshing(HomeFragment fragment){
        return fragment.isRefreshing;
    }

    /**
     * Adapter update observer; null or no selected card does nothing. A change of banner state
     * toggles editing and rebinds the whole adapter. The SbiSec shown flag follows whether a top
     * card exists, the card widget is rebound, and the SbiSec stream is cleared.
     */
    private void updateHomeAdapter(Boolean enable) {
        if(enable == null){
            return;
        }
        if (homeViewModel.getSelectedCreditCard() == null) {
            return;
        }
        if (isBannerVisible != homeViewModel.isBannerVisibleState()) {
            homeViewModel.toggleCreditCardEditing();
            if (homeAdapter != null) {
                homeAdapter.setWidgetSettings(homeViewModel.getWidgetSettings());
                homeAdapter.setItems(homeViewModel.getItems());
                homeAdapter.notifyDataSetChanged();
                widgetList.setFocusable(false);
            }
        }
        isBannerVisible = homeViewModel.isBannerVisibleState();
        homeViewModel.setSbiSecShown(homeViewModel.topCard != null);

        bindCreditCardWidget(homeViewModel.getSelectedCreditCard());
        homeViewModel.getSbiSecLiveData().setValue(null);
    }

    /**
     * Takes the amount of the shown month: Current and Prev read the top-card stream, which must
     * hold a value since requireNonNull throws otherwise, and Next reads the view model's top
     * card. The text is cleared, then set or masked, and the amount is stored for the amount
     * toggle.
     */
    private void updateCreditAmount() {
        String amountString = null;
        TopCard.DisplayMonth displayMonth = homeViewModel.getDisplayMonthLiveData().getValue();

        if (displayMonth == TopCard.DisplayMonth.Current) {
            Objects.requireNonNull(homeViewModel.getTopCardLiveData().getValue());
            amountString = homeViewModel.getTopCardLiveData().getValue().getBillingAmount();
        } else if (displayMonth == TopCard.DisplayMonth.Prev) {
            Objects.requireNonNull(homeViewModel.getTopCardLiveData().getValue());
            amountString = homeViewModel.getTopCardLiveData().getValue().getPreviousBillingAmount();
        } else {
            TopCard topCard = homeViewModel.getTopCard();
            if (topCard != null) {
                amountString = topCard.getBillingAmount();
            }
        }
        creditCardAmount.setText("");

        if (homeViewModel.isAmountVisible()) {
            creditCardAmount.setText(amountString);
        } else {
            creditCardAmount.setText(getString(R.string.home_amount_invisible));
        }
        homeViewModel.setCreditAmount(amountString);
    }

    /**
     * Limit stream observer; null is ignored. When isUsageLimitTutorialNeeded returns false the
     * tutorial opens (request 12, whose OK result then opens the limit screen); when true the
     * limit screen opens (request 13). The stream is cleared so it does not open again.
     */
    private void openUsageLimit(UsageLimit usageLimit) {
        if (usageLimit == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (!homeViewModel.isUsageLimitTutorialNeeded()) {
            Intent intent = new Intent(getActivity(), UsageLimitTutorialActivity.class);
            intent.putExtra("ADOBE_PARAM_FROM", VpassApplication.getInstance().getAdobeParamFrom());
            startActivityForResult(intent, 12);
        } else {
            Intent intent = new Intent(getActivity(), UsageLimitActivity.class);
            intent.putExtra("ADOBE_PARAM_FROM", VpassApplication.getInstance().getAdobeParamFrom());
            startActivityForResult(intent, 13);
        }
        homeViewModel.getUsageLimitLiveData().setValue(null);
    }

    /**
     * A dialog with only a close button, shown in the fragment manager.
     */
    private void showSbiSecError(String message) {
        BaseDialog sbiSecDialog = new BaseDialog();
        sbiSecDialog.setMessage(message);
        sbiSecDialog.setPositiveButton(getString(R.string.action_close),(dialogInterface, which) -> dismissDialog(sbiSecDialog, dialogInterface, which));
        sbiSecDialog.show(getFragmentManager(), "sbi_sec_error");
    }

    /**
     * Shows the tooltip when the view model allows it during a first session; it is marked shown
     * at once and positioned 500 ms later.
     */
    private void showMenuTooltip() {
        if (homeViewModel.shouldShowMenuTooltip() && isFirstSessionFlag) {
            // When the window loses focus while the tooltip is visible and a
            // BottomSheetDialogFragment is among the child fragments, the tooltip hides.
            rootView.getViewTreeObserver().addOnWindowFocusChangeListener (new ViewTreeObserver.OnWindowFocusChangeListener() {
               @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    final boolean[] isMenuVisible = {false};

                    if (!hasFocus && homeMenuTooltip.getVisibility() == View.VISIBLE) {

                        List<Fragment> fragments = getChildFragmentManager().getFragments();
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof BottomSheetDialogFragment) {
                                isMenuVisible[0] = true;
                                break;
                            }
                        }

                        if (isMenuVisible[0]) {
                            homeMenuTooltip.setVisibility(View.GONE);
                        }
                    }
                }
            });
            homeViewModel.markMenuTooltipShown();
            homeMenuTooltip.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(() -> updateHomeMenuTooltipPosition(),500);
        } else {
            homeMenuTooltip.setVisibility(View.GONE);
        }
    }

    /**
     * Observer of the FA and selected-F-pay streams; null is ignored. It opens the F-pay debit
     * info at url through startActivityIfResumed and clears both streams so the screen is not
     * opened twice. loadingDialog must exist.
     */
    private void openFaDebitInfo(String url) {
        if (url == null) {
            return;
        }
        loadingDialog.cancelLoading();
        Intent intent = new Intent(requireActivity(), FaFpayDebitInfoActivity.class);
        intent.putExtra("urlToLoad",url);
        ((BaseActivity) requireActivity()).startActivityIfResumed(intent);
        homeViewModel.getFaLiveData().postValue(null);
        homeViewModel.getSelectedFpayLiveData().postValue(null);
    }

    private void onFaDialogDismissed(DialogInterface dialogInterface) {
        homeViewModel.clearDialogState();
        faLinkBankAccountDialog = null;
    }

    public static void triggerUpdate(HomeFragment fragment) {
        fragment.showLoadingState();
    }

    /**
     * Article list observer, acting only while a reload is pending. It resumes the ticker, scrolls
     * to the top after 250 ms and chooses the article to show; an empty or null list shows the
     * no-article message instead. The pending articles are cleared when there are at least as many
     * as in the list. The choice is the first unread article not yet in the column list, else the
     * first such read one, else index 0: for A read, B unread but listed, C unread, C at index 2
     * is taken.
     */
    private void applyArticleTicker(List items) {
        if (!articlePending) {
            return;
        }
        articlePending = false;
        setTickerPaused(false);

        Handler handler = new Handler();
        handler.postDelayed(() -> scrollToTop(), 250);

        if (items == null || items.size() == 0) {
            showArticleMessage(getString(R.string.label_widget_content_no_article), false);
            return;
        }

        if (homeViewModel.getPendingArticles() != null
                && homeViewModel.getPendingArticles().size() >= items.size()) {
            homeViewModel.clearPendingArticles();
        }

        int unReadIndex = findFirstUnreadIndex(items, false);
        if (unReadIndex >= items.size()) {
            unReadIndex = findFirstUnreadIndex(items, true);
        }
        if (unReadIndex >= items.size()) {
            unReadIndex = 0;
        }
        homeViewModel.setArticleId(((Contents) items.get(unReadIndex)).getArticleId());
        homeViewModel.setSearchQuery(((Contents) items.get(unReadIndex)).getArticleId());

        HomeWidgetColumnViewHolder.ColumnWidgetData columnWidgetData =
                homeViewModel.getColumnWidgetData();
        if (columnWidgetData != null) {
            columnWidgetData.contentData.title = ((Contents) items.get(unReadIndex)).getTitle();
            // An empty publish date shows no date; otherwise it is converted from yyyy-MM-dd
            // HH:mm:ss to yyyy.MM.dd.
            if (Util.isEmptyString(((Contents) items.get(unReadIndex)).getPublishedDate())) {
                columnWidgetData.contentData.date = "";
            } else {
                columnWidgetData.contentData.date = Utils.convertDate(((Contents) items.get(unReadIndex)).getPublishedDate(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
            }
            // An empty thumbnail leaves the previous image URL in place.
            if (!Util.isEmptyString(((Contents) items.get(unReadIndex)).getThumbnailUrl())) {
                columnWidgetData.contentData.imageUrl = ((Contents) items.get(unReadIndex)).getThumbnailUrl();
            }
            showColumnLoading(false);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Column);
        }
    }

    private void reconnectBank() {
        homeViewModel.startBankReconnect();
    }

    /**
     * Shows the prepaid widget as an error: the setting is hidden, then the row is added with the
     * message, a retry action when actionVisible, and the more icon hidden. The widget data has to
     * exist.
     */
    private void showPrepaidCard(String error,boolean actionVisible) {
        updatePrepaidWidget(false);
        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData errorData = homeViewModel.getPrepaidWidgetData();
        if (actionVisible) {
            errorData.errorActionVisible = true;
        } else {
            errorData.errorActionVisible = false;
        }
        errorData.iconMoreHidden = true;
        setWidgetVisible(true, HomeWidgetSetting.WidgetType.PrepaidCard);
        showPrepaidError(error);
    }

     /**
      * Adds or removes the SbiSec row by sbiSecVisible, then refreshes it.
      */
     private void updateSbiSecWidget() {
        setWidgetVisible(sbiSecVisible, HomeWidgetSetting.WidgetType.SbiSec);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.SbiSec);
    }

    /**
     * While the assets load, neither the amount nor an error shows; afterwards the amount follows
     * the amount-visible setting.
     */
    private void updateSbiSecWidget(boolean loading) {
        setWidgetLoaded(HomeWidgetSetting.WidgetType.SbiSec, !loading);
        HomeWidgetSbiSecViewHolder.SbiSecWidgetData data = homeViewModel.getSbiSecWidgetData();
        if (data != null) {
            data.getElementVisibility().setErrorVisibility(View.GONE);
            data.getElementVisibility().setAmountVisibility(loading ? View.GONE : View.VISIBLE);
            data.getElementVisibility().setShowAmount(!loading && homeViewModel.isAmountVisible());
        }
        updateSbiSecWidget();
    }

    /** Static accessor the listeners and nested classes use to reach the fragment's view model. */
    public static HomeViewModel getHomeViewModel(HomeFragment fragment) {
        return fragment.homeViewModel;
    }

    /**
     * Opens url through handleSbiSecUrl, which ignores an empty value.
     */
    private void showSbiSecMessage(String url) {
        handleSbiSecUrl(url);
    }

    public static SbiSecAssetsViewModel getSbiSecViewModel(HomeFragment fragment) {
        return fragment.sbiSecViewModel;
    }

    /**
     * An empty state set clears the pressed state so the ripple ends.
     */
    public static void resetRipple(RippleDrawable ripple) {
        ripple.setState(new int[0]);
    }

    /**
     * Linked unhides and adds the Moneytree row; unlinked marks its setting hidden but leaves the
     * list entry. The row refreshes either way.
     */
    private void updateMoneyTree(boolean isLinked) {
        HomeWidgetSetting widgetSetting = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.MoneyTree);
        if (widgetSetting != null) {
            widgetSetting.setHidden(!isLinked);
            if (isLinked) {
                setWidgetVisible(true, HomeWidgetSetting.WidgetType.MoneyTree);
            }
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.MoneyTree);
        }
    }

    /**
     * Shows the home target dialog once: it needs the target enabled and the bottom-ticker
     * priority, and is marked shown before loading starts. adobeDialogShown stays true until the
     * next onResume, which skips the SbiSec point induction while it is set.
     */
    private void showAdobeTargetDialog() {
        if (!homeViewModel.isTargetEnabled(AdobeTarget.TargetType.HOME) || !homeViewModel.hasPriority(HomeViewModel.PriorityType.BottomTickers)) return;
        homeViewModel.markTargetShown(AdobeTarget.TargetType.HOME);
        loadingDialog.show(getFragmentManager(), "home_progress_dialog");
        adobeDialogShown = true;
        AdobeTargetDialogFragment adobeDialog = AdobeTargetDialogFragment.getInstance(true, AdobeTarget.TargetType.HOME);
        adobeDialog.loadImage(getContext(), new AdobeTargetDialogFragment.AdobeTargetListener() {
            @Override
            public void onTargetUnavailable() {
                if(getLoadingDialog(HomeFragment.this)!= null) {
                    getLoadingDialog(HomeFragment.this).cancelLoading();
                }
                getHomeViewModel(HomeFragment.this).setAdobeLoading(false);
            }

            @Override
            public void onImageLoaded() {
                if(getLoadingDialog(HomeFragment.this)!= null) {
                    getLoadingDialog(HomeFragment.this).cancelLoading();
                }
                // The dialog shows only once its image has loaded; dismissing it clears the dialog
                // state and the loading flag.
                getHomeViewModel(HomeFragment.this).startTickerAnimation();
                adobeDialog.show(getChildFragmentManager(),"ticker_bottom");
                adobeDialog.setDismissListener(dialogInterface -> {
                    onDialogDismissed(dialogInterface);
                });
            }
            private void onDialogDismissed(DialogInterface dialogInterface) {
                getHomeViewModel(HomeFragment.this).clearDialogState();
                getHomeViewModel(HomeFragment.this).setAdobeLoading(false);
            }
        });
    }

    /**
     * Bank error observer; null is ignored and the stream is cleared at the end. The SMBC row is
     * disabled and put into its error layout, and stays on the list as the view model says.
     */
    private void showBankAccountError(BankAccountError error) {
        if (error == null) {
            return;
        }
        setSmbcWidgetEnabled(false);
        updateDirectWidgetVisibility(true);

        bankAccountVisible = homeViewModel.isBankAccountVisible();
        setWidgetVisible(bankAccountVisible, HomeWidgetSetting.WidgetType.SMBC);

        if (homeViewModel.isBankAccountLinked()) {
            HomeWidgetDirectViewHolder.DirectWidgetData directWidgetData = homeViewModel.getDirectWidgetData();
            // For a linked account: code 1 shows a recoverable description with retry (tag 2) or a
            // fixed failure text without action; code 2 shows reconnection (tag 1) and starts it
            // 750 ms later; other codes show the description with no action and disable the
            // setting. The bank error click reads these tags.
            switch (error.getErrorCode()) {
                case 1:
                    if (error.getRecoverable()) {
                        directWidgetData.errorData.message = error.getDescription();
                        directWidgetData.errorData.actionVisible = true;
                    } else {
                        directWidgetData.errorData.message = getString(R.string.error_bank_account_failure);
                        directWidgetData.errorData.actionVisible = false;
                    }
                    directWidgetData.errorData.icon = getResources().getDrawable(R.drawable.icon_refresh_green);
                    directWidgetData.errorData.actionText = String.format("  %s", getString(R.string.label_bank_account_error_retry));
                    directWidgetData.errorData.actionTag = 2;
                    notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
                    break;
                case 2:
                    setSmbcWidgetEnabled(false);
                    updateDirectWidgetVisibility(true);
                    HomeWidgetDirectViewHolder.DirectWidgetData directWidgetData2 = homeViewModel.getDirectWidgetData();
                    directWidgetData2.errorData.message = error.getDescription();
                    directWidgetData2.errorData.icon = getResources().getDrawable(R.drawable.icon_connection);
                    directWidgetData2.errorData.actionText = String.format("  %s",
                            getString(R.string.label_bank_account_error_reconnection));
                    directWidgetData2.errorData.actionTag = 1;
                    directWidgetData2.errorData.actionVisible = true;
                    notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
                    Handler handler = new Handler();
                    handler.postDelayed(this::reconnectBank, 750);
                    break;
                default:
                    directWidgetData.errorData.message = error.getDescription();
                    directWidgetData.errorData.actionVisible = false;
                    HomeWidgetSetting smbcAccount = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.SMBC);
                    if (smbcAccount != null) {
                        smbcAccount.setEnabled(false);
                    }
                    notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
            }
        } else {
            // Not linked: codes 0 and 2 open a dialog with the description, other codes with the
            // fixed failure text.
            switch (error.getErrorCode()) {
                case 0:
                case 2:
                    showErrorMessage(error.getDescription(), 0);
                    break;
                default:
                    showErrorMessage( getString(R.string.error_bank_account_failure), 0);
                    break;
            }
        }
        homeViewModel.getBankErrorLiveData().setValue(null);
    }

    /**
     * True while the credit area type is Loading, i.e. the next month is being fetched.
     */
    private boolean isLoadingCreditArea() {
        return homeViewModel.getCreditAreaType().getValue() == HomeCreditAreaType.Loading;
    }

    /**
     * Forwards isLinked to openGooglePay.
     */
    public static void setMoneyTreeFlag(HomeFragment inc,boolean isLinked) {
        inc.openGooglePay(isLinked);
    }

    /**
     * Binds a skeleton over the point panel only when the point widget is visible, and hides the
     * point detail until the points arrive.
     */
    private void showPointSkeleton() {
        if (!homeViewModel.isPointWidgetVisible()) {
            return;
        }

        pointSkeleton = Skeleton.bind(widgetPoint)
                .load(R.layout.home_fragment_skeleton_point)
                .color(R.color.skeletonShimmer)
                .show();
        updatePointWidget(false);
    }

    /**
     * Barcode URL observer; the info must not be null. It opens the barcode web view with the
     * point account, URL and post data.
     */
    private void openVtBarcode(VtBarcodeUrlInfo urlInfo) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        Intent intent = new Intent(getActivity(), VtBarcodeWebviewActivity.class);
        intent.putExtra("INTENT_KEY_COMMON_POINT_ACCT", urlInfo.getCommonPointAcct());
        intent.putExtra("INTENT_KEY_URI", urlInfo.getUrl());
        intent.putExtra("INTENT_KEY_POST_DATA", urlInfo.getPostData());
        intent.putExtra("INTENT_KEY_TRANSITION_SOURCE", "home");
        startActivity(intent);
    }

    /**
     * A null or empty URL, or an account already linked, is ignored; otherwise the URL is used as
     * the code of a code-grant authorization.
     */
    private void handleUrl(String url) {
        if (url == null || url.isEmpty() || homeViewModel.isMoneytreeLinked()) {
            return;
        }
        authorizeMoneytree(url);
    }

    private void reloadNews() {
        homeViewModel.reloadNewsFeed();
    }

    private void onDismissed(Void result) {
        homeViewModel.clearDialogState();
    }

    private void onUpdateRequested() {
        homeViewModel.requestUpdate();
    }

    private void showDirectError(String error) {
        if (error == null) {
            return;
        }
        showCreditCardError(error, HomeFragment.ErrorType.MesButtonForDirect, false);
    }

    /**
     * Static and public; not written in this class.
     */
    public static boolean isHomeShown;

    public int cardPosition = 0;
    public int currentImagePosition = 0;

    /**
     * Whether the Moneytree authorization offers sign-up; openPfmAfterTutorial sets it from the
     * button the user chose.
     */
    public boolean presentSignup = true;
    public boolean needRefresh = false;
    /**
     * Set from the view model in onActivityCreated and by the prepaid extras of the home editor.
     */
    public boolean isLoginRequired = false;

    /**
     * Ends the column loading, hides the article selector and shows the close area.
     */
    private void closeContentWidget() {
        showColumnLoading(false);
        HomeWidgetColumnViewHolder.ColumnWidgetData widgetData = homeViewModel.getColumnWidgetData();
        if (widgetData != null) {
            HomeWidgetColumnViewHolder.ColumnWidgetData.ContentData contentData = widgetData.contentData;
            contentData.loading = false;
            widgetData.elementVisibility.articleSelectVisibility = View.GONE;
        }
        updateColumnWidget(ContentWidgetType.Close);
    }

    /**
     * Top-card observer. The flagged bit marks a card already handled, so only its first delivery
     * hides the skeletons, shows the card and marks it loaded. A usable F-pay card then shows the
     * debit area, selects the current month, fetches the F-pay status and updates the Olive panel;
     * otherwise the debit message clears. The current month is drawn and the credit widgets and
     * area follow. The card must not be null.
     */
    private void onTopCardLoaded(TopCard card) {
        if (!card.getFlagged()) {
            SkeletonScreen screen = creditCardSkeleton;
            if (screen != null) {
                screen.hide();
            }
            SkeletonScreen cardScreen = cardSkeletonScreen;
            if (cardScreen != null) {
                cardScreen.hide();
            }
            showTopCard(card);
            homeViewModel.setCreditCardLoaded(true);
        }
        viewCreditCardRetry.setVisibility(View.GONE);
        if (isCreditCardReady()) {
            fpayDebitArea.setVisibility(View.VISIBLE);
            showDebitCardArea();
            debitCardListViewModel.getAccounts().postValue(null);
            selectDisplayMonth(TopCard.DisplayMonth.Current, true);
            homeViewModel.fetchFpayStatus(true);
            updateOliveWidget();
        } else {
            homeViewModel.setFpayDebitMessage("");
        }
        card.setFlagged(true);
        updateCreditCard(card, TopCard.DisplayMonth.Current);
        if (!homeViewModel.isFpayEligible(false)) {
            homeViewModel.fetchFpayStatus(true);
        }
        updateCreditWidgets(homeViewModel.isCreditCardAvailable());
        updateCreditCardArea();
    }

    /**
     * Code grant carrying presentSignup; the outcome returns through the onAuthorized and onError
     * callbacks registered in onActivityCreated.
     */
    private void authorizeMoneytree(String code) {
        LinkAuthOptions.Authorize authorize = new LinkAuthOptions.Builder().auth(new LinkAuthFlow.CodeGrant(code))
                .presentSignup(presentSignup).buildAuthorize();
        MoneytreeLink.Companion.getInstance().authorize(getActivity(), authorize);
    }

    private void reloadHomeData() {
        homeViewModel.reload(true);
    }

    /**
     * Only SBI and CREDIT navigate; other target types do nothing. The host has to be
     * MainActivity.
     */
    private void navigateToTarget(AdobeTarget.TargetType type, Bundle bundle) {
        if (type == AdobeTarget.TargetType.SBI) {
            ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_home_to_sbiSecAccountDetailFragment, bundle);
        } else if (type == AdobeTarget.TargetType.CREDIT) {
            ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_cardDetailFragment, bundle);
        }
    }

    /**
     * Dims the unselected slots: a true second argument gives the other-cards label 1.0 and
     * unselected slots 0.5, false gives 0.2 to both. The slot at the view model's card position
     * gets 1.0, and the mark moves there when animate is true; a position outside 1 to 4 changes
     * no slot.
     */
    private void updateCreditCardSelection(boolean animate, boolean showOliveWidget) {
        creditCardImageOther.setAlpha(showOliveWidget ? 1.0f : 0.2f);

        float startAlpha = showOliveWidget ? 0.5f : 0.2f;

        if (homeViewModel.hasCedynaLoginOption()) {
            iconChange.setAlpha(showOliveWidget ? 1.0f : 0.2f);
            cardImage.setAlpha(startAlpha);
        }

        switch (homeViewModel.getCardPosition()) {
            case 1:
                if (animate) {
                    creditCardSelect.setX(creditCardImage1.getX());
                }
                creditCardImage1.setAlpha(1f);
                creditCardImage2.setAlpha(startAlpha);
                creditCardImage3.setAlpha(startAlpha);
                creditCardImage4.setAlpha(startAlpha);
                break;
            case 2:
                if (animate) {
                    creditCardSelect.setX(creditCardImage2.getX());
                }
                creditCardImage2.setAlpha(1f);
                creditCardImage1.setAlpha(startAlpha);
                creditCardImage3.setAlpha(startAlpha);
                creditCardImage4.setAlpha(startAlpha);
                break;
            case 3:
                if (animate) {
                    creditCardSelect.setX(creditCardImage3.getX());
                }
                creditCardImage3.setAlpha(1f);
                creditCardImage1.setAlpha(startAlpha);
                creditCardImage2.setAlpha(startAlpha);
                creditCardImage4.setAlpha(startAlpha);
                break;
            case 4:
                if (animate) {
                    creditCardSelect.setX(creditCardImage4.getX());
                }
                creditCardImage4.setAlpha(1f);
                creditCardImage1.setAlpha(startAlpha);
                creditCardImage2.setAlpha(startAlpha);
                creditCardImage3.setAlpha(startAlpha);
                break;
        }
    }

    // Static accessors used from callbacks
    public static void accessSetCreditCardGuideVisible(HomeFragment fragment, boolean visible) {
        fragment.creditCardGuideVisible = visible;
    }

    /**
     * Maintenance look of the SbiSec row: the amount hides and the error shows the maintenance
     * text with its action hidden.
     */
    private void showSbiSecMaintenance() {
        setWidgetVisible(sbiSecVisible, HomeWidgetSetting.WidgetType.SbiSec);

        updateSbiSecWidget(false);

        HomeWidgetSbiSecViewHolder.SbiSecWidgetData widgetData = homeViewModel.getSbiSecWidgetData();
        if (widgetData != null) {
            widgetData.getElementVisibility().setAmountVisibility(View.GONE);
            widgetData.getElementVisibility().setErrorVisibility(View.VISIBLE);
            widgetData.getErrorData().setVisibility(View.GONE);
            widgetData.getErrorData().setMessage(getString(R.string.error_maintenance));
        }
    }

    private void showMobitError(MobitError error) {
        if (error == null) return; // cleared (code 2 clears it while it is being shown)
        // The setting is hidden first. Without widget data the row goes and its Connect tile
        // offers add again.
        updateMobitWidgetVisibility(false);

        HomeWidgetMobitViewHolder.MobitWidgetData widgetData = homeViewModel.getMobitWidgetData();

        if (widgetData == null) {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.Mobit);

            updateOuterServiceWidget("mobit", true);
        } else {
            widgetData.getVisibility().setInfoVisibility(View.GONE);
            widgetData.getVisibility().setErrorVisibility(View.VISIBLE);

            // Code 1 offers retry (tag 8) and code 2 offers linking (tag 9), clears the view
            // model's error and makes the tile active; any other code shows only the message with
            // the action hidden. The Mobit error click reads tags 8 and 9.
            switch (error.getCode()) {
                case 1:
                    widgetData.getErrorData().setMessage(error.getMessage());
                    widgetData.getErrorData().setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_refresh_green, null));
                    widgetData.getErrorData().setActionText(String.format("  %s", getString(R.string.label_error_retry)));
                    widgetData.getErrorData().setTag(8);
                    break;
                case 2:
                    homeViewModel.clearMobitError();
                    widgetData.getErrorData().setMessage(error.getMessage());
                    widgetData.getErrorData().setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_connection, null));
                    widgetData.getErrorData().setActionText(String.format("  %s", getString(R.string.action_link)));
                    widgetData.getErrorData().setTag(9);

                    updateOuterServiceWidget("mobit", true);
                    break;
                default:
                    widgetData.getErrorData().setMessage(error.getMessage());
                    widgetData.getErrorData().setVisibility(View.GONE);
                    break;
            }
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Mobit);
        }

    }

    /**
     * Usable-stream observer; a null value would fail on unboxing. true goes on to
     * checkGooglePayOpc; false closes the dialog and opens authentication for F-pay, with the
     * phone and SMS flags true when their status codes are "1".
     */
    private void handleGooglePayAuth(Boolean value) {
        if (value) {
            googlePayViewModel.checkGooglePayOpc();
        } else {

            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }

            Intent intent = new Intent(getActivity(), GooglePayAuthenticationActivity.class);
            intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", true);
            intent.putExtra("INTENT_KEY_IS_FPAY", true);
            intent.putExtra("phoneAuthUseFlag", "1".equals(googlePayViewModel.getUsableStatusSubCode()));
            intent.putExtra("smsAuthUseFlag", "1".equals(googlePayViewModel.getUsableStatusCode()));
            intent.putExtra("FROM_TO_GOOGLE_PAY_AUTHENTICATION", filterText);
            startActivity(intent);

        }
    }

    private void onFaIdDialogDismissed(DialogInterface dialog) {
        homeViewModel.resetErrorState();
    }

    public static void accessReloadCreditCard(HomeFragment fragment) {
        fragment.reloadCreditCard();
    }

    /**
     * Debit account observer; null is ignored. Accounts not yet loaded show a failure and clear
     * the stream. Otherwise the first account opens its detail when its debit status is not 3 and
     * direct access is authorized, with has_multi_debit_card true for two or more accounts of
     * status 0. The list must not be empty, since its first element is read.
     */
    private void onFpayAccountAvailable(List<BankAccount> accounts) {
        if (accounts != null) {

            if (!debitCardListViewModel.isAccountsLoaded()) {
                if (loadingDialog != null) {
                    loadingDialog.cancelLoading();
                }
                ((BaseActivity) getActivity()).showSimpleError(getString(R.string.label_function_failure));
                debitCardListViewModel.getAccounts().postValue(null);
                return;
            }

            int availableCount = 0;
            BankAccount item = accounts.get(0);
            Bundle bundle = new Bundle();

            for (BankAccount account : accounts) {
                if (account.getDebitStatusCode() == 0) {
                    availableCount++;
                }
            }

            if (item.getDebitStatusCode() != 3) {
                if (debitCardListViewModel.isDirectAuthorized()) {

                    if (loadingDialog != null) {
                        loadingDialog.cancelLoading();
                    }

                    bundle.putSerializable("account", item);
                    bundle.putBoolean("has_multi_debit_card", availableCount > 1);
                    ((MainActivity) getActivity()).
                            navigateTo(R.id.action_homeFragment_to_debitCardDetailFragment, bundle);
                    debitCardListViewModel.getAccounts().setValue(null);
                }
            }
        }
    }

    public static int accessGetCurrentImagePosition(HomeFragment fragment) {
        return fragment.currentImagePosition;
    }

    private void onAccountDialogClick(DialogInterface dialog, int which) {
        openSettlementAccount(homeViewModel.getSelectedSettlementLiveData().getValue(), null);
    }

    public static void accessSetCardPosition(HomeFragment fragment, int position) {
        fragment.cardPosition = position;
    }

    private void updateMobitWidgetVisibility(boolean visible) {
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.Mobit;
        HomeWidgetSetting setting = homeViewModel.getWidgetSetting(type);
        if (setting == null && visible && homeViewModel.isMobitLinked()) {
            // Taken off a moment before (setWidgetVisible follows the FA-ID status, which saves it
            // as hidden): the linked account's widget is put back.
            homeViewModel.addWidget(type);
            setting = homeViewModel.getWidgetSetting(type);
            if (setting != null) homeAdapter.notifyItemInserted(homeViewModel.indexOfWidget(type));
        }
        // The hidden flag follows visible, a visible row is added, and the row refreshes.
        if (setting != null) {
            setting.setHidden(!visible);
            if (visible) {
                setWidgetVisible(true, type);
            }
            notifyWidgetChanged(type);
        }
    }

    public static void accessShowMessage(HomeFragment fragment, String message) {
        fragment.showMessageTicker(message);
    }

    /**
     * Posted so updateLayout runs on the next pass of the main loop rather than inside the current
     * callback.
     */
    private void postUpdateLayout() {
        new Handler(Looper.getMainLooper()).post(() -> updateLayout());
    }

    /**
     * SbiSec error observer: loading, assets, cache and error are all cleared so the next load
     * starts clean, then the host shows the error.
     */
    private void onSbiSecError(ErrorMessage message) {
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.cancelLoading();
        }
        if (message != null) {
            sbiSecAssetsViewModel.setLoading(false);
            sbiSecAssetsViewModel.clearAssets();
            sbiSecAssetsViewModel.clearAssetsCache();
            sbiSecAssetsViewModel.clearErrorMessage();
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), message);
        }
    }

    public static boolean accessIsActive(HomeFragment fragment) {
        return fragment.isActive;
    }

    public static void accessApplyCardStateFlags(HomeFragment fragment, boolean first, boolean second, boolean third) {
        fragment.hideEditGuides(first, second, third);
    }

    /**
     * Opens the saved notice 750 ms later; without a URL nothing is posted, and openNotice checks
     * again when it runs.
     */
    private void scheduleNotice() {
        if (Util.isEmptyString(homeViewModel.getNoticeUrl())) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> openNotice(), 750L);
    }

    /**
     * Shows one Moneytree account: the detail area with the institution name, account name and the
     * view model's balance, and the Connect tile inactive.
     */
    private void showMoneyTreeAccount(MTAccount account) {
        boolean visible = this.moneyTreeVisible;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.MoneyTree;
        setWidgetVisible(visible, type);
        setMoneyTreeWidgetLoading(false);
        setMoneyTreeWidgetType(MoneyTreeWidgetType.None);
        String institutionName = homeViewModel.getInstitutionName(account.getInstitutionEntityKey());
        refreshMoneyTree();
        HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData widgetData = homeViewModel.galleRioWidgetData();
        if (widgetData != null) {
            HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData.AccountData accountData = widgetData.accountData;
            accountData.bankName = institutionName;
            accountData.accountType = account.getName();
            widgetData.accountData.amount = homeViewModel.galleRioBalance();
            notifyWidgetChanged(type);
        }
        updateOuterServiceWidget("moneytree", false);
    }

    /**
     * Loading event observer; a null value would fail on unboxing.
     */
    private void showCardChangeLoading(Boolean isLoading) {
        if (isLoading) {
            if (accountLoadingDialog == null) {
                accountLoadingDialog = LoadingDialog.newInstance("Loading");
            }
            accountLoadingDialog.show(getParentFragmentManager(), "operation_card_changing");
        } else {
            if (accountLoadingDialog == null) {
                accountLoadingDialog = LoadingDialog.newInstance("Loading");
            }
            accountLoadingDialog.cancelLoading();
        }
    }

    /**
     * Rules in order: a visible retry hides the inquiry button, a usable F-pay card shows it, and
     * otherwise canInquire decides.
     */
    private void updateInquiryButton() {
        if (viewCreditCardRetry.getVisibility() == View.VISIBLE) {
            creditCardInquiryButton.setVisibility(View.GONE);
            return;
        }

        if (isCreditCardReady()) {
            creditCardInquiryButton.setVisibility(View.VISIBLE);
            return;
        }

        if (!homeViewModel.canInquire()) {
            creditCardInquiryButton.setVisibility(View.GONE);
        } else {
            creditCardInquiryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A selected card gets its error views reset and the error stored as state in the view model;
     * without one the message goes to the card panel and, being AlertMes, to the dialog as well.
     */
    private void showCreditCardError(String message) {
        creditCardAvailable = homeViewModel.isFpayEligible(false);
        updateOliveWidget();
        if (resetCreditCardViews()) {
            updateInquiryButton();
            homeViewModel.setErrorState(message, false, ErrorType.AlertMes);
        } else {
            showErrorMessage(message, ErrorType.AlertMes, false);
        }
    }

    /**
     * cancel stops the timer, purge drops its cancelled tasks, and null lets
     * scheduleMoneyTreeRefresh build a new one.
     */
    private void stopRefreshTimer() {
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    /**
     * Fades the tapped edit guide over 400 ms while scrolling to the bottom over the same time;
     * when the fade ends all three guides hide and the home is redrawn. The scroll target is the
     * content height, which the scroll view limits to its largest scroll.
     */
    private void animateEditGuideOut(LottieAnimationView lottieView) {
        lottieView.cancelAnimation();

        homeEditGuideShadow1.setVisibility(View.GONE);
        homeEditGuideShadow3.setVisibility(View.GONE);

        PropertyValuesHolder alphaPropertyHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        Animator.AnimatorListener closeListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                HomeFragment.accessApplyCardStateFlags(HomeFragment.this, true, true, true);
                HomeFragment.this.reloadHome();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        };
        ObjectAnimator closeAnimator = ObjectAnimator.ofPropertyValuesHolder(lottieView, alphaPropertyHolder);
        closeAnimator.addListener(closeListener);
        closeAnimator.setDuration(400).start();
        ObjectAnimator.ofInt(scrollView, "scrollY", scrollViewChild.getHeight()).setDuration(400).start();
    }

    /**
     * Each control gets the opposite of enabled: true makes them unclickable with gray period text
     * and arrows, false makes them clickable and green, as setActivateMode relies on.
     */
    private void setCreditCardGroupEnabled(boolean enabled) {
        widgetCreditCardGroup.setEnabled(!enabled);
        creditCardPrev.setEnabled(!enabled);
        creditCardPrev.setClickable(!enabled);
        creditCardPeriod.setEnabled(!enabled);
        creditCardPeriod.setClickable(!enabled);
        creditCardNext.setEnabled(!enabled);
        creditCardPeriod.setClickable(!enabled);

        if (enabled) {
            creditCardPeriod.setTextColor(getResources().getColor(R.color.colorGray));
            creditCardPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_gray), null);
            creditCardPrev.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_fpay_icon_chevron_left_gray));
            creditCardNext.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_fpay_icon_chevron_right_gray));
        } else {
            creditCardPeriod.setTextColor(getResources().getColor(R.color.colorPrimaryGreen));
            creditCardPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_green), null);
            creditCardPrev.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_fpay_icon_chevron_left_green));
            creditCardNext.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_fpay_icon_chevron_right_green));
        }

        // Re-set the trimmed text with a trailing space so the end drawable is laid out again
        String date = creditCardPeriod.getText().toString().trim() + " ";

        creditCardPeriod.setText(date);
    }

    public static void accessSetMoneyTreeWidgetLoading(HomeFragment fragment, boolean loading) {
        fragment.setMoneyTreeWidgetLoading(loading);
    }
    /**
     * Set through setActivateAreaSkeleton; hideActivateAreaSkeleton needs it non-null and then
     * drops it.
     */
    public SkeletonScreen activateAreaSkeleton;
    public SkeletonScreen creditCardDetailSkeleton;
    /**
     * Rotation timer of the ticker; null means stopped, and startTickerTimer starts one only then.
     */
    public Timer tickerTimer;
    public boolean homeLoaded;
    /**
     * Number of real ticker pages; the rotation needs more than one.
     */
    public int tickerCount = 0;
    /**
     * While set, the next global layout in onResume clears it instead of trying a guide;
     * onCreateView also schedules its clearing 300000 ms (five minutes) later.
     */
    public boolean refreshRequested = false;
    public boolean reloadPending = false;
    /**
     * Card index handed to the view model when the card list completes; onCreditCardSelected
     * resets it to 0.
     */
    public int creditCardIndex = 0;
    public String lastErrorMessage = "";
    /**
     * While true, the useful menu coming three quarters into view marks its guide shown and stops
     * the widget-add check.
     */
    public boolean usefulMenuGuidePending = false;
    /**
     * The widget-add check in onScrollChanged runs while true; reaching the bottom clears it.
     */
    public boolean checkWidgetAddGuide = true;

    /**
     * Shows the title group when the card area is shown and a card is selected, writes that card's
     * name, and then calls setSelectedCreditCard(null); otherwise the group hides.
     */
    private void updateCreditCardTitle() {
        CreditCard card = homeViewModel.getSelectedCreditCard();
        if (homeViewModel.isCreditCardAreaShown() && homeViewModel.getSelectedCreditCard() != null) {
            widgetCreditCardTitleGroup.setVisibility(View.VISIBLE);
            if (homeViewModel.getSelectedCreditCard() != null) {
                showCreditCardTitle(card);
                homeViewModel.setSelectedCreditCard(null);
            } else {
                showCreditCardTitle(homeViewModel.getSelectedCreditCard());
            }
        } else {
            widgetCreditCardTitleGroup.setVisibility(View.GONE);
        }
    }

    /**
     * A successful request launches the review flow and hands its completion to
     * onReviewTaskComplete; a failed one is reported to the view model.
     */
    private void onReviewInfoRequested(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo info = (ReviewInfo) task.getResult();
            manager.launchReviewFlow(getActivity(), info).addOnCompleteListener(flowTask -> onReviewTaskComplete(flowTask));
        } else {
            homeViewModel.onReviewRequestFailed();
        }
    }

    public static void setActivateAreaSkeleton(HomeFragment fragment, SkeletonScreen skeleton) {
        fragment.activateAreaSkeleton = skeleton;
    }

    /**
     * Active tiles show the add button, take taps and use the white ripple background; inactive
     * tiles show the check mark, ignore taps and use the inactive background. The Connect row
     * refreshes afterwards.
     */
    private void applyConnectSettingState(boolean active, HomeWidgetConnectViewHolder.OuterServiceWidgetData.Setting setting) {
        if (active) {
            setting.setAddVisibility(View.VISIBLE);
            setting.setCheckVisibility(View.INVISIBLE);
            setting.setClickable(true);
            setting.setBackground(ResourcesCompat.getDrawable(getResources(),
                    com.tortazo.vpass.R.drawable.ripple_panel_white_radius5, null));
        } else {
            setting.setAddVisibility(View.INVISIBLE);
            setting.setCheckVisibility(View.VISIBLE);
            setting.setClickable(false);
            setting.setBackground(ResourcesCompat.getDrawable(getResources(),
                    com.tortazo.vpass.R.drawable.panel_green_inactive_bg_radius5, null));
        }
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.Connect);
    }

    public static void setReloadPending(HomeFragment fragment, boolean pending) {
        fragment.reloadPending = pending;
    }

    private void clearRefreshRequested() {
        refreshRequested = false;
    }

    /**
     * Builds a dialog error with a close button and requestCode as its error code, and shows it
     * through MainActivity; the host has to be MainActivity.
     */
    private void showErrorMessage(String messageText, int requestCode) {
        ErrorMessage message = new ErrorMessage();
        message.setMessage(messageText);
        message.setSummaryWithErrorCode(VpassApplication.getInstance().getString(com.tortazo.vpass.R.string.action_close), requestCode);
        ((MainActivity) getActivity()).showError(MainActivity.class.getSimpleName(), message);
    }

    /**
     * The activation area skeleton hides and is dropped. If activation is needed, the need stream
     * is observed and the area follows it; otherwise the activation widgets hide. The stream must
     * hold a value, since it is unboxed.
     */
    private void hideActivateAreaSkeleton() {
        activateAreaSkeleton.hide();
        activateAreaSkeleton = null;
        LiveData<Boolean> data = homeViewModel.isActivationNeeded();
        if (data.getValue()) {
            data.observe(this, needed -> onActivationNeededChanged(needed));
        } else {
            showActivationWidgets(false);
        }
    }

    /**
     * Scroll listener set in onResume: hides the useful-menu guides once three quarters of that
     * row are on screen, and ends the edit guides once the last block is three quarters in view.
     * Example: a 2000 px window and the row at y 1500 with height 400 give 2000 - (1500 + 300) =
     * 200, which is not negative, so the guides hide.
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int screenHeight = getWindowHeight();
        int usefulMenuIndex = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.UsefulMenu);
        // The list may not have laid out (or may have dropped) its rows when the scroll is reported.
        if (usefulMenuIndex >= 0 && usefulMenuIndex < widgetList.getChildCount()) {
            int[] location = new int[2];
            widgetList.getChildAt(usefulMenuIndex).getLocationInWindow(location);
            // 便利メニューの3/4が画面内に入ったか
            if (screenHeight - (location[1] + (int) (widgetList.getChildAt(usefulMenuIndex).getHeight() * 0.75)) >= 0) {
                if (usefulMenuGuidePending) {
                    checkWidgetAddGuide = false;
                    homeViewModel.setUsefulMenuGuideShown(true);
                }
                hideUsefulMenuGuides(true, true, true);
            }
        }
        if (hasWidgetAddGuide() && checkWidgetAddGuide) {
            ViewGroup scrollViewChild = this.scrollViewChild;
            View childAt = scrollViewChild.getChildAt(scrollViewChild.getChildCount() - 1);
            int lastChildThreshold = childAt.getTop() + (int) (childAt.getHeight() * 0.75);
            // Example: the last block at top 3000 with height 400 gives a threshold of 3300; an
            // 1800 px view scrolled to 1600 reaches 3400, past the column's top plus 3300, so the
            // bottom counts as reached.
            if (scrollView.getHeight() + scrollY > this.scrollViewChild.getTop() + lastChildThreshold) {
                homeViewModel.setBottomReached(true);
                hideEditGuides(true, true, true);
                onScrolledToBottom();
            }
        }
    }

    /**
     * Puts the column widget into loading from its first article and requests the columns with
     * force; articlePending lets applyArticleTicker take the answer.
     */
    private void reloadColumnWidget(boolean force) {
        if (homeViewModel.hasColumnWidget()) {
            showColumnLoading(true);
        }
        HomeWidgetColumnViewHolder.ColumnWidgetData data = homeViewModel.getColumnWidgetData();
        if (data != null) {
            HomeWidgetColumnViewHolder.ColumnWidgetData.ContentData contentData = data.contentData;
            contentData.loading = true;
            contentData.index = 0;
        }
        updateColumnWidget(ContentWidgetType.None);
        articlePending = true;
        homeViewModel.loadColumns(force);
    }

    public static void callSetCreditAreaLoading(HomeFragment fragment, boolean loading) {
        fragment.setCreditAreaLoading(loading);
    }

    public static SkeletonScreen getCreditCardSkeleton(HomeFragment fragment) {
        return fragment.creditCardSkeleton;
    }

    public static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public static void callOnCardSelected(HomeFragment fragment, int index) {
        fragment.onCardSelected(index);
    }

    /**
     * Plain tutorial, while launchGooglePayTutorial also sets the F-pay flag.
     */
    private void startGooglePayTutorial(boolean isProvisioning) {
        Intent intent = new Intent(getActivity(), GooglePayProvisioningTutorialActivity.class);
        intent.putExtra("INTENT_KEY_IS_PROVISIONING", isProvisioning);
        startActivity(intent);
    }

    public static void callShowErrorMessage(HomeFragment fragment, String message, int requestCode) {
        fragment.showErrorMessage(message, requestCode);
    }

    /**
     * The argument is removed once read, so a later view of the same fragment does not open the
     * F-pay top again.
     */
    private void handleGotoFpayTop() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("goto_fpay_top", false)) {
            arguments.remove("goto_fpay_top");
            showFpayTop();
        }
    }

    /**
     * A widget on the list refreshes its own row; a type not on the list refreshes the whole
     * adapter. The list is made non-focusable after each change, since a focusable list inside a
     * scroll view can pull the scroll position to itself.
     */
    private void notifyWidgetChanged(HomeWidgetSetting.WidgetType type) {
        int index = homeViewModel.indexOfWidget(type);
        if (index >= 0) {
            homeAdapter.notifyItemChanged(index);
        } else {
            homeAdapter.notifyDataSetChanged();
        }
        widgetList.setFocusable(false);
    }

    /**
     * Push success observer for the card list; null is ignored. It clears the error, marks the
     * list loaded, selects the first operation card (null when there is none), reloads the home,
     * and resets the ticker and the card-change result.
     */
    private void onCreditCardListComplete(Boolean result) {
        if (result == null) {
            return;
        }

        homeViewModel.setErrorMessage("");
        loadingDialog.cancelLoading();
        List creditCardList = homeViewModel.getCreditCardList();
        homeViewModel.setCreditCardListLoaded(true);
        homeViewModel.setCreditCardIndex(creditCardIndex);

        // 先頭の操作中カードを探す
        CreditCard targetCard = null;
        for (Object item : creditCardList) {
            CreditCard card = (CreditCard) item;
            if (card.getOperationCard()) {
                targetCard = card;
                break;
            }
        }
        homeViewModel.setSelectedCreditCard(targetCard);
        reloadHomeData();
        tickerLayout.setVisibility(View.GONE);
        currentState = 1;
        tickerPosition = 0;
        resetTicker();
        homeViewModel.clearTickers();
        homeViewModel.setCardChangeResult(null);
    }

    /**
     * Shows the add-account area with the row following moneyTreeVisible.
     */
    private void showMoneyTreeAddAccount() {
        setWidgetVisible(moneyTreeVisible, HomeWidgetSetting.WidgetType.MoneyTree);
        setMoneyTreeWidgetLoading(false);
        setMoneyTreeWidgetType(MoneyTreeWidgetType.AddAccount);
    }

    /**
     * Observer of both point streams. A value sets the amount and the expiry warning (INVISIBLE
     * keeps its space); its first delivery hides the skeleton and makes the panel tappable, and
     * the selected bit keeps later deliveries from doing that again. Null shows the failure error.
     * Both paths refresh the toggle icon and may offer the TID link induction.
     */
    private void onPointLoaded(CommonPoint point) {
        if (point != null) {
            LoadingDialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.cancelLoading();
            }
            pointAmount.setText(point.getTotalAmountText());
            if (homeViewModel.isPointExpiring(point.getExpireDate(), point.getTotalAmountText())) {
                pointWarning.setVisibility(View.VISIBLE);
            } else {
                pointWarning.setVisibility(View.INVISIBLE);
            }
            if (!point.selected) {
                SkeletonScreen screen = pointSkeleton;
                if (screen != null) {
                    screen.hide();
                }
                setPointWidgetReady(true);
                if (homeViewModel.isPointWidgetEnabled()) {
                    widgetPoint.setVisibility(View.VISIBLE);
                }
            }
            point.selected = true;
            if (homeViewModel.isPointWidgetEnabled()) {
                widgetPointError.setVisibility(View.GONE);
            }
            widgetPointDetail.setVisibility(View.VISIBLE);
            homeViewModel.setPointLoaded(true);
            updatePointWidget();
            onPointShown();
        } else {
            SkeletonScreen screen = pointSkeleton;
            if (screen != null) {
                screen.hide();
            }
            showPointError(getString(R.string.label_function_failure));
            homeViewModel.setPointLoaded(false);
            updatePointWidget();
        }
        refreshToolbar();
        if (shouldShowTidInduction()) {
            new TidLinkInductionDialog().show(getParentFragmentManager(), tidInductionDialogTag);
        }
    }

    /**
     * Shows the activation area instead of the card panel when the selected card's activation
     * status is "0", the user is logged in and a target, and activation is neither skipped nor
     * done; skeletons close, activation mode starts and true is returned. Otherwise the card panel
     * shows and false is returned. The event is tracked only when the area was hidden before.
     */
    private boolean showActivateAreaIfNeeded() {
        if (homeViewModel.getSelectedCreditCard() != null && homeViewModel.getSelectedCreditCard().getActivationStatus().equals("0")
                && homeViewModel.isLoggedIn() && homeViewModel.isActivationTarget() && !homeViewModel.isActivationSkipped()
                && !homeViewModel.isActivationCompleted()) {
            SkeletonScreen screen = creditCardSkeleton;
            if (screen != null) {
                screen.hide();
            }
            SkeletonScreen detailScreen = creditCardDetailSkeleton;
            if (detailScreen != null) {
                detailScreen.hide();
            }
            if (activateAreaSkeleton != null) {
                hideActivateAreaSkeleton();
            }
            setActivateMode(true);
            if (widgetActivateArea.getVisibility() == View.GONE) {
                trackUsageLimitActivate();
            }
            widgetActivateArea.setVisibility(View.VISIBLE);
            widgetCreditCardGroup.setVisibility(View.GONE);
            return true;
        }
        widgetActivateArea.setVisibility(View.GONE);
        widgetCreditCardGroup.setVisibility(View.VISIBLE);
        return false;
    }

    public static void callReloadColumnWidget(HomeFragment fragment, boolean force) {
        fragment.reloadColumnWidget(force);
    }

    /**
     * Scrolls over 400 ms: when the span from the useful-menu top to 24 dp below the edit button
     * fits in the window less 56 dp and the toolbar, to the end; otherwise until the menu sits
     * under the toolbar. For example, with 1800 px available a 1500 px span scrolls to the end.
     * The request and item are cleared afterwards; a row not on the list does nothing.
     */
    private void scrollToUsefulMenu() {
        int usefulMenuIndex = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.UsefulMenu);
        if (usefulMenuIndex >= 0) {
            int[] menuLocation = new int[2];
            widgetList.getChildAt(usefulMenuIndex).getLocationInWindow(menuLocation);
            int[] buttonLocation = new int[2];
            moveToHomeEditButton.getLocationInWindow(buttonLocation);
            int buttonBottom = (int) (buttonLocation[1] + Utils.dpToPx(24.0F, requireContext()) + moveToHomeEditButton.getHeight());
            int availableHeight = (int) (getWindowHeight() - Utils.dpToPx(56.0F, requireContext()) - toolbar.getHeight());
            if (buttonBottom - menuLocation[1] <= availableHeight) {
                // 末尾までスクロール
                int targetScrollY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                ObjectAnimator.ofInt(scrollView, "scrollY", new int[]{targetScrollY}).setDuration(400L).start();
            } else {
                // 便利メニューをツールバー直下までスクロール
                int[] toolbarLocation = new int[2];
                toolbar.getLocationInWindow(toolbarLocation);
                int targetScrollY = menuLocation[1] + scrollView.getScrollY() - toolbar.getHeight() - toolbarLocation[1];
                ObjectAnimator.ofInt(scrollView, "scrollY", new int[]{targetScrollY}).setDuration(400L).start();
            }
            homeViewModel.setUsefulMenuScrollRequest("");
            homeViewModel.setUsefulMenuScrollItem("");
        }
    }

    /**
     * Shows the SbiSec error in the row unless the view model reports it handled; null is ignored.
     */
    private void onSbiSecAssetsError(SbiSecAssetsError e) {
        if (e != null && !homeViewModel.isSbiSecErrorHandled()) {
            updateSbiSecWidget(false);
            showSbiSecError(e);
        }
    }

    /**
     * Edit state observer: 0 shows the edit button, disabled while delayedUpdate is set and
     * enabled otherwise; any other state hides both guide sets. A null value would fail on
     * unboxing.
     */
    private void onEditStateChanged(Integer state) {
        if (state.intValue() == 0) {
            hideEditButton();
            if (delayedUpdate) {
                showEditMenu();
            } else {
                showHomeMenu();
            }
        } else {
            hideEditGuides(true, true, true);
            hideUsefulMenuGuides(true, true, true);
        }
    }

    /**
     * Starts the rotation only with more than one ticker and no timer running, after 5 s and then
     * every 5 s. The timer runs on its own thread, so each step is posted to the main looper,
     * where views may be changed.
     */
    private void startTickerTimer() {
        if (tickerCount > 1 && tickerTimer == null) {
            resetTicker();
            tickerTimer = new Timer(false);
            TimerTask task = new TimerTask() {
                // With 3 tickers the position goes 0 to 1 (pager page 2), 1 to 2 (page 3), then 2
                // to 3 shows page 4, the dummy, and the position wraps to 0 while the page
                // callback returns the pager to page 1.
                private void advanceTicker() {
                    HomeFragment fragment = HomeFragment.this;
                    fragment.tickerPosition = fragment.tickerPosition + 1;
                    fragment.updateTicker();
                    if (fragment.tickerPosition >= fragment.tickerCount) {
                        fragment.tickerPosition = 0;
                    }
                }

                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(() -> advanceTicker());
                }
            };
            tickerTimer.schedule(task, 5000L, 5000L);
        }
    }

    /**
     * One-shot: once the area leaves Loading the observers are removed, the payment notice shows
     * when due, and the title is redrawn.
     */
    private void onCreditAreaTypeChanged(MutableLiveData data, HomeCreditAreaType type) {
        if (type != HomeCreditAreaType.Loading) {
            data.removeObservers(this);
            if (homeViewModel.shouldShowPaymentNotice()) {
                showPaymentNoticeText(homeViewModel.getPaymentModeMessage());
            }
            updateCreditCardTitle();
        }
    }

    /**
     * Masks or unmasks the amounts in the five asset widgets and refreshes each row; all five
     * widget data objects must exist.
     */
    private void setAssetsMasked(boolean masked) {
        HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData moneyTreeData = homeViewModel.galleRioWidgetData();
        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData prepaidData = homeViewModel.getPrepaidWidgetData();
        HomeWidgetDirectViewHolder.DirectWidgetData directData = homeViewModel.getDirectWidgetData();
        HomeWidgetSbiSecViewHolder.SbiSecWidgetData sbiSecData = homeViewModel.getSbiSecWidgetData();
        HomeWidgetMobitViewHolder.MobitWidgetData mobitData = homeViewModel.getMobitWidgetData();
        moneyTreeData.visibility.amountVisible = !masked;
        prepaidData.amountVisible = !masked;
        directData.elementVisibility.amountVisible = !masked;
        sbiSecData.getElementVisibility().setShowAmount(!masked);
        mobitData.getVisibility().setAmountVisible(!masked);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.Mobit);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.MoneyTree);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.PrepaidCard);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.SbiSec);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
    }

    public static void callUpdateDirectWidget(HomeFragment fragment, boolean loading) {
        fragment.setDirectWidgetLoading(loading);
    }

    /**
     * Retry callback of the card error; it returns Unit for its Kotlin caller. The skeleton shows,
     * activation mode ends and the insurance row hides. A top retry reloads the top data (setting
     * the payment flag when a notice is due); a direct retry shows the SMBC row and sets its
     * reload flag.
     */
    private Unit onErrorRetry(ErrorType type) {
        SkeletonScreen screen = creditCardSkeleton;
        if (screen != null) {
            screen.show();
        }
        setActivateMode(false);
        widgetGooglePayInsurance.setVisibility(View.GONE);
        switch (type) {
            case MesButtonForTop:
                homeViewModel.retryTop();
                if (homeViewModel.shouldShowPaymentNotice()) {
                    homeViewModel.setPaymentReload(true);
                }
                break;
            case MesButtonForDirect:
                showSmbcWidget(true);
                homeViewModel.setDirectReload(true);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Auto-size is turned off so maxTextSize applies first; after layout, uniform auto-size from 1
     * up to maxTextSize in 1 sp steps (unit 2 is TypedValue.COMPLEX_UNIT_SP) shrinks a long name,
     * and the listener removes itself.
     */
    private void setCardName(TextView textView, CreditCard card, int maxTextSize) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // レイアウト後に最大サイズまでの自動縮小を有効化
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, maxTextSize, 1, 2);
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
        textView.setTextSize(maxTextSize);
        String name = card.getCardName();
        // Cards from before the F-pay rank change show the switching label.
        if (card.isFpayRankChanged()) {
            textView.setText(Utils.buildSwitchingLabel(name));
        } else {
            textView.setText(card.getCardName());
        }
    }

    /**
     * The setting's hidden flag follows, a shown row is added, and the row refreshes; without a
     * setting nothing happens.
     */
    private void showSmbcWidget(boolean show) {
        HomeViewModel viewModel = this.homeViewModel;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.SMBC;
        HomeWidgetSetting setting = viewModel.getWidgetSetting(type);
        if (setting != null) {
            setting.setHidden(!show);
            if (show) {
                setWidgetVisible(true, type);
            }
            notifyWidgetChanged(type);
        }
    }

    /**
     * Forwards to openCreditCardDetail with the given map, bundle and flags.
     */
    public static void callSendAnalytics(HomeFragment fragment, Map map, Bundle bundle, boolean first, boolean second) {
        fragment.openCreditCardDetail(map, bundle, first, second);
    }

    public static LoadingDialog getLoadingDialog(HomeFragment fragment) {
        return fragment.loadingDialog;
    }
    /**
     * Read from the view model in onActivityCreated; the Mobit row is added or removed by it
     * there.
     */
    public boolean isFaIdRegistered;

    /**
     * Forwards every bound click to the debounced listener built in initialize.
     */
    @OnClick
    public void OnClicked(View v) {
        clickListener.onClick(v);
    }
    public int lastPosition;
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * F-pay variant of startGooglePayTutorial.
     */
    private void launchGooglePayTutorial(boolean isProvisioning) {
        Intent intent = new Intent(getActivity(), GooglePayProvisioningTutorialActivity.class);
        intent.putExtra("INTENT_KEY_IS_PROVISIONING", isProvisioning);
        intent.putExtra("INTENT_KEY_IS_FPAY", true);
        startActivity(intent);
    }

    /**
     * Applies the extras of the home editor (request 8); each key present adds or hides its
     * widget. ORDER_MODIFIED rebinds the reordered list, BANK_ACCOUNT adds the bank row,
     * PREPAID_CARD_ID the prepaid row, MONEYTREE_ACCOUNT_KEY the Moneytree row, CONTENT_KEY the
     * column, and the HIDE keys remove them. The intent must carry extras.
     */
    private void onIntentExtras(Intent intent) {
        BaseBundle extras = intent.getExtras();
        if (extras.containsKey("ORDER_MODIFIED")) {
            homeViewModel.reorderWidgets();
            if (homeAdapter != null) {
                homeAdapter.setWidgetSettings(homeViewModel.getWidgetSettings());
                homeAdapter.setItems(homeViewModel.getItems());
                homeAdapter.notifyDataSetChanged();
                widgetList.setFocusable(false);
            }
        }
        if (extras.containsKey("BANK_ACCOUNT")) {
            bankAccountVisible = true;
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.SMBC);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
            // The bank row is enabled and refreshed only with a usable account; otherwise it stays
            // disabled.
            if (homeViewModel.hasBankAccount() && homeViewModel.isBankAccountUsable()) {
                setSmbcWidgetEnabled(true);
                homeViewModel.refreshBankAccount();
            } else {
                setSmbcWidgetEnabled(false);
            }
        } else if (extras.containsKey("BANK_ACCOUNT_HIDE")) {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.SMBC);
            bankAccountVisible = false;
        }
        if (extras.containsKey("PREPAID_CARD_ID")) {
            isLoginRequired = true;
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.PrepaidCard);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.PrepaidCard);
            // Available prepaid shows and fetches the card; otherwise the widget shows the
            // maintenance error.
            if (homeViewModel.isPrepaidAvailable()) {
                updatePrepaidWidget(true);
                homeViewModel.fetchPrepaidCard(false);
            } else {
                showPrepaidCard(getString(R.string.error_maintenance), false);
            }
        } else if (extras.containsKey("PREPAID_CARD_HIDE")) {
            isLoginRequired = false;
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.PrepaidCard);
        }
        if (extras.containsKey("MONEYTREE_ACCOUNT_KEY")) {
            // This flag is read again in fetchMoneyTreeAccounts: while it is true, a linked
            // Moneytree gets updateMoneyTree(true) a second time in the call on the next lines.
            hasCreditCardLoaded = true;
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.MoneyTree);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.MoneyTree);

            if (homeViewModel.isMoneytreeAvailable()) {
                updateMoneyTree(true);
                fetchMoneyTreeAccounts(true);
            } else {
                updateMoneyTreeWidget();
            }
        } else if (extras.containsKey("MONEYTREE_HIDE")) {
            hasCreditCardLoaded = false;
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.MoneyTree);
        }
        if (extras.containsKey("CONTENT_KEY")) {
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.Column);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Column);
            homeViewModel.loadContents();
        } else if (extras.containsKey("CONTENT_HIDE")) {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.Column);
        }
        if (extras.containsKey("MONEYTREE_ADD_BANK")) {
            navigateToPfm("home_edit");
        }
        // A linked account turns the Mobit setting off; otherwise updateMobitWidget decides the
        // row.
        if (extras.containsKey("MOBIT")) {
            if (homeViewModel.isMobitLinked()) {
                homeViewModel.setMobitEnabled(false);
            } else {
                updateMobitWidget();
            }
        }
    }

    public static void accessShowErrorMessage(HomeFragment fragment, String message, ErrorType type, boolean showAction) {
        fragment.showErrorMessage(message, type, showAction);
    }

    private void onReload() {
        reloadHomeData();
    }

    /**
     * The settlement screen returns as request 2.
     */
    private void openSettlementAccount(String name, SettlementAccount account) {
        startActivityForResult(homeViewModel.createSettlementIntent(name, account, getContext()), 2);
    }

    /**
     * Scrolls to the SMBC row.
     */
    private void refreshSmbcWidget() {
        scrollToWidget(HomeWidgetSetting.WidgetType.SMBC);
    }

    /**
     * name selects the tile: "moneytree", "prepaid" or "mobit"; any other name changes no tile. In
     * every case the Connect row stays on the list only while some tile offers add.
     */
    private void updateOuterServiceWidget(String name, boolean enabled) {
        HomeWidgetConnectViewHolder.OuterServiceWidgetData data = homeViewModel.getOuterServiceData();
        if (data == null) {
            return;
        }
        switch (name) {
            case "moneytree":
                applyConnectSettingState(enabled, data.galleRio());
                break;
            case "prepaid":
                applyConnectSettingState(enabled, data.getPrepaid());
                break;
            case "mobit":
                applyConnectSettingState(enabled, data.getMobit());
                break;
            default:
                break;
        }
        setWidgetVisible(!isOuterServiceEmpty(data), HomeWidgetSetting.WidgetType.Connect);
    }

    /**
     * The guide is marked visible and the selection mark moves to the selected slot.
     */
    private void onCreditCardImageReady() {
        creditCardGuideVisible = true;
        updateCreditCardSelection(true, creditCardImage1.isEnabled());
    }

    /**
     * F-pay card stream observer: loading state on; without a next-month skeleton the debit area
     * hides and the Olive panel is re-evaluated; the URL opens on the next loop pass.
     */
    private void onFpayDebitResult(String result) {
        homeViewModel.setLoadingState(true);
        Handler mHandler = new Handler(Looper.getMainLooper());
        if (skeletonScreen == null) {
            fpayDebitArea.setVisibility(View.GONE);
            creditCardAvailable = homeViewModel.isFpayEligible(false);
            updateOliveWidget();
        }
        mHandler.post(() -> showSbiSecMessage(result));
    }

    // Index of the first article with the given read state that is not in the column list yet
    private int findFirstUnreadIndex(List<? extends Contents> list, boolean visible) {
        // Returns list.size() when nothing matches, which the callers read as not found; visible
        // true looks for read articles and false for unread ones.
        int count = 0;
        for (Contents contents : list) {
            if ((visible ? contents.getReadFlag() : !contents.getReadFlag())
                    && !homeViewModel.isInColumnList(list.get(count).getArticleId())) {
                break;
            }
            count++;
        }
        return count;
    }

    public static void accessSetCurrentState(HomeFragment fragment, int state) {
        fragment.currentState = state;
    }

    /**
     * An unlinked Moneytree resets the widget. A linked one gets an inactive tile, its row when
     * hasCreditCardLoaded, the Connect loading turned off and the account area chosen, and then
     * its accounts are fetched for onMoneyTreeAccountsLoaded.
     */
    private void fetchMoneyTreeAccounts(boolean refresh) {
        if (!homeViewModel.isMoneytreeLinked()) {
            resetMoneyTreeWidget();
            return;
        }
        updateOuterServiceWidget("moneytree", false);
        if (hasCreditCardLoaded) {
            updateMoneyTree(true);
        }
        HomeWidgetConnectViewHolder.OuterServiceWidgetData data = homeViewModel.getOuterServiceData();
        if (data != null) {
            data.galleRio().setLoading(false);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Connect);
        }
        setMoneyTreeWidgetType(MoneyTreeWidgetType.None);
        homeViewModel.fetchMoneytreeAccounts(refresh);
    }

    public static void accessHandleErrorMessage(HomeFragment fragment, String message) {
        fragment.onCreditCardError(message);
    }

    /**
     * Reloads the top card: the error hides, the skeleton shows, the SMBC row is enabled with a
     * bank account and F-pay eligibility, the details hide, and onTopCardLoaded takes the answer.
     */
    private void reloadCreditCard() {
        creditCardError.setVisibility(View.GONE);
        if (creditCardSkeleton != null) {
            creditCardSkeleton.show();
        }
        if (homeViewModel.hasBankAccount() && homeViewModel.isFpayEligible(false)) {
            setSmbcWidgetEnabled(true);
        }
        updateCreditCardWidget(false);
        homeViewModel.setCreditCardLoaded(false);
        homeViewModel.fetchTopCard();
    }

    /**
     * While the credit area loads the error waits in the view model; otherwise the month is forced
     * to Next and the error shows with a retry and a dialog.
     */
    private void onNextMonthError(String message) {
        if (isLoadingCreditArea()) {
            updateInquiryButton();
            homeViewModel.setPendingError(message, false, ErrorType.AlertMesButton);
        } else {
            homeViewModel.getDisplayMonthLiveData().setValue(TopCard.DisplayMonth.Next);
            showErrorMessage(message, ErrorType.AlertMesButton, true);
        }
    }

    /**
     * An enabled column widget loads when not loaded yet and shows otherwise; a disabled one goes.
     * The useful-menu row is refreshed in every case.
     */
    private void updateColumnWidget() {
        if (homeViewModel.isColumnEnabled()) {
            if (!homeViewModel.isColumnLoaded()) {
                reloadColumnWidget(false);
            } else {
                showColumnWidget(false);
            }
        } else {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.Column);
        }
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.UsefulMenu);
    }

    /**
     * Bank account observer: the SMBC setting is disabled and loading ends; the amount and its
     * visibility are written, and a non-null account adds or removes the row by
     * bankAccountVisible. The widget data must exist.
     */
    private void onBankAccountLoaded(BankAccount account) {
        setSmbcWidgetEnabled(false);
        setDirectWidgetLoading(false);
        HomeWidgetDirectViewHolder.DirectWidgetData data = homeViewModel.getDirectWidgetData();
        data.elementVisibility.amountVisible = homeViewModel.isAmountVisible();
        data.bankAccount = account;
        if (account != null) {
            data.amountText = Utils.formatAmount(String.valueOf(account.getCurrentAmount()));
        }
        if (account != null) {
            if (bankAccountVisible) {
                setWidgetVisible(true, HomeWidgetSetting.WidgetType.SMBC);
            } else {
                setWidgetVisible(false, HomeWidgetSetting.WidgetType.SMBC);
            }
        }
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
    }

    /**
     * Clears guideActive only when all three guides are hidden in the same call. Listeners go
     * before the cancel so the end callbacks of showHomeWithTooltip and hideUsefulMenuGuide do not
     * run, and alpha returns to 1 after a fade. Guide 2 has no shadow view.
     */
    private void hideUsefulMenuGuides(boolean hideFirst, boolean hideSecond, boolean hideThird) {
        if (hideFirst && hideSecond && hideThird) {
            guideActive = false;
        }
        if (hideFirst) {
            usefulMenuGuide1.removeAllAnimatorListeners();
            usefulMenuGuide1.cancelAnimation();
            usefulMenuGuide1.setVisibility(View.GONE);
            usefulMenuGuide1.setAlpha(1.0F);
            usefulMenuGuideTapArea1.setVisibility(View.GONE);
            usefulMenuGuideShadow1.setVisibility(View.GONE);
        }
        if (hideSecond) {
            usefulMenuGuide2.removeAllAnimatorListeners();
            usefulMenuGuide2.cancelAnimation();
            usefulMenuGuide2.setVisibility(View.GONE);
            usefulMenuGuide2.setAlpha(1.0F);
            usefulMenuGuideTapArea2.setVisibility(View.GONE);
        }
        if (hideThird) {
            usefulMenuGuide3.removeAllAnimatorListeners();
            usefulMenuGuide3.cancelAnimation();
            usefulMenuGuide3.setVisibility(View.GONE);
            usefulMenuGuide3.setAlpha(1.0F);
            usefulMenuGuideTapArea3.setVisibility(View.GONE);
            usefulMenuGuideShadow3.setVisibility(View.GONE);
        }
    }

    public static void accessRefreshPointArea(HomeFragment fragment, boolean refresh) {
        fragment.updatePointWidget(refresh);
    }

    /**
     * Posts a scroll to the bottom 350 ms later while delayedUpdate is set.
     */
    private void runDelayedUpdate() {
        if (!delayedUpdate) {
            return;
        }
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(() -> scrollToBottom(), 350L);
    }

    /**
     * F-pay info observer for the home and debit-list streams; null is ignored. The mode name
     * decides: debit, prepaid, credit or "4th", and anything else (or a null name) gives the
     * unexpected error. Only the debit list's stream is cleared at the end.
     */
    private void handleFpayInfo(FaFpayInfo fpayInfo) {
        if (fpayInfo == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        paymentSetting = fpayInfo.getName();
        if (fpayInfo.getName() != null) {
            switch (fpayInfo.getName()) {
                case "debit":
                    if (homeViewModel.hasBankAccount() && !homeViewModel.isDebitRegistered()) {
                        homeViewModel.openDebitSetup();
                    } else {
                        if (creditCardSkeleton != null) {
                            creditCardSkeleton.hide();
                        }

                        Intent intent = new Intent(requireActivity(), FpayTopActivity.class);
                        intent.putExtra("PAYMENT_SETTING", paymentSetting);
                        String displayedMonth=homeViewModel.getFaDestination();
                        if ("faDestinationCredit".equals(displayedMonth)) {
                            homeViewModel.setFaDestination(getDisplayedMonth(homeViewModel.isFpayCredit(), true));
                        } else if ("faDestinationDebit".equals(displayedMonth)) {
                            homeViewModel.setFaDestination(getDisplayedMonth(false, false));
                        }
                        intent.putExtra("FA_DESTINATION", homeViewModel.getFaDestination());
                        fpayLauncher.launch(intent);
                    }
                    break;
                case "prepaid":
                    if (homeViewModel.isPrepaidLinked() && homeViewModel.isPrepaidAvailable()) {
                        homeViewModel.openPrepaidCard();
                    } else {
                        homeViewModel.getRedirectLiveData().postValue("");
                    }
                    break;
                case "credit":
                case "4th":
                    if (!"10".equals(fpayInfo.getCode())) {
                        homeViewModel.getRedirectLiveData().postValue("");
                    } else {
                        if (homeViewModel.getFpayCardList().isEmpty()) {
                            homeViewModel.saveDisplayPopupType(1);
                            ErrorMessage error = new ErrorMessage();
                            error.setFooter(getString(R.string.additional_card_error));
                            error.setEnabled(false);
                            error.setSummaryWithErrorCode(VpassApplication.getInstance().getApplicationContext().getString(R.string.action_logout), 3);
                            ((BaseActivity) requireActivity()).showError("force_logout_dialog", error);
                            break;
                        }
                        if (!homeViewModel.isFpayRegistered()) {
                            showUnexpectedError();
                            break;
                        } else if (homeViewModel.getSelectedFpayCard().getCardIds() != null && !homeViewModel.getSelectedFpayCard().getCardIds().isEmpty()) {
                            if (!homeViewModel.isFpayCardValid(homeViewModel.getSelectedFpayCard().getCardId())) {
                                homeViewModel.saveDisplayPopupType(2);
                                ErrorMessage error = new ErrorMessage();
                                error.setFooter(getString(R.string.additional_card_error));
                                error.setEnabled(false);
                                error.setSummaryWithErrorCode(VpassApplication.getInstance().getApplicationContext().getString(R.string.action_logout), 3);
                                ((BaseActivity) requireActivity()).showError("force_logout_dialog", error);
                                break;
                            }
                            if (homeViewModel.isCardInUse(homeViewModel.getSelectedFpayCard().getCardId())) {
                                homeViewModel.getRedirectLiveData().postValue("");
                            } else if (!homeViewModel.getSelectedCardInfo().getCurrentCardId().equals(homeViewModel.getSelectedFpayCard().getCardId())) {
                                homeViewModel.reloadFpayCard(homeViewModel.getFpayCardNumber());
                            } else {
                                if (topProgressDialog == null) {
                                    topProgressDialog = LoadingDialog.newInstance("Loading");
                                }
                                topProgressDialog.show(getFragmentManager(), "get_top_progress_dialog");
                                homeViewModel.fetchFpayTop();
                            }
                        } else {
                            homeViewModel.saveDisplayPopupType(1);
                            ErrorMessage error = new ErrorMessage();
                            error.setFooter(getString(R.string.fpay_trouble_card));
                            error.setSummaryWithErrorCode(getString(R.string.action_close), 0);
                            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), error);
                        }
                    }
                    break;
                default:
                    showUnexpectedError();
                    break;
            }
        } else {
            showUnexpectedError();
        }
        debitCardListViewModel.getFaFpayInfo().postValue(null);
    }

    private boolean setWidgetVisible(boolean visible, HomeWidgetSetting.WidgetType widgetType) {
        int idx = homeViewModel.indexOfWidget(widgetType);
        if (visible) {
            if (idx >= 0) {
                return false;
            }
            HomeWidgetSetting setting = homeViewModel.findWidgetSetting(widgetType);
            if (setting == null || !setting.isEnabled()) {
                return false;
            }
            homeViewModel.addWidget(widgetType);
            idx = homeViewModel.indexOfWidget(widgetType);
            homeAdapter.notifyItemInserted(idx);
        } else {
            if (idx < 0) {
                return false;
            }
            homeViewModel.removeWidget(widgetType);
            homeAdapter.notifyItemRemoved(idx);
        }
        return true;
    }

    private void handleFaAuthResult(Boolean result) {
        if (result == null) {
            return;
        }
        if (result) {
            homeViewModel.reloadFpayCardInfo();
        } else {
            if(loadingDialog!=null){
                loadingDialog.cancelLoading();
            }

            Intent intent = new Intent(requireActivity(), FaSettingAuthenticationActivity.class);
            intent.putExtra("keyTransition", "toFpayDebitInfo");
            intent.putExtra("phoneAuthUseFlag",
                    "1".equals(homeViewModel.getPhoneAuthFlag()));
            intent.putExtra("smsAuthUseFlag",
                    "1".equals(homeViewModel.getSmsAuthFlag()));
            intent.putExtra("FROM_TO_FA_SETTING_AUTHENTICATION", "home_card_info");
            ((BaseActivity) requireActivity()).startActivityIfResumed(intent);
        }
        homeViewModel.getFpayAuthLiveData().postValue(null);
    }

    private void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    private void showPointError(String message) {
        if (homeViewModel.isFpayEligible(false) && isLoadingCreditArea()) {
            isCreditCardSelected = true;
            pendingMessage = message;
            return;
        }
        homeViewModel.setLoadingState(true);
        updateInquiryButton();

        if (pointSkeleton != null) {
            pointSkeleton.hide();
        }
        if (message == null) {
            return;
        }
        widgetPoint.setVisibility(View.GONE);
        widgetPointError.setVisibility(View.GONE);
        if (homeViewModel.topCard.isPointCodeSpecial()) {
            widgetPoint.setVisibility(View.GONE);
            pointError.setText(message);
            widgetPointError.setVisibility(View.VISIBLE);
            setCreditCardImagesEnabled(true);
        }
    }

    private void disableGooglePay() {
        setSmbcWidgetEnabled(false);
    }

    private void updateSbiSecWidget(SbiSecAssets sbiSecAssets) {
        setWidgetLoaded(HomeWidgetSetting.WidgetType.SbiSec, true);
        setWidgetVisible(sbiSecVisible, HomeWidgetSetting.WidgetType.SbiSec);
        HomeWidgetSbiSecViewHolder.SbiSecWidgetData data = homeViewModel.getSbiSecWidgetData();
        if (data != null) {
            // The loaded total shows (the first commit's card area); no error.
            data.getElementVisibility().setErrorVisibility(View.GONE);
            data.getElementVisibility().setAmountVisibility(View.VISIBLE);
            data.getElementVisibility().setShowAmount(homeViewModel.isAmountVisible());
            data.getSbiSecData().setText(sbiSecAssets.getTotal());
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SbiSec);
        }
    }

    public static void accessChangeDisplayMonth(HomeFragment fragment, TopCard.DisplayMonth month, boolean refresh) {
        fragment.changeDisplayMonth(month, refresh);
    }

    private void handleNextStep(Boolean result) {
        if (result != null && result) {
            refreshStampCardState();
        } else {
            ((MainActivity) requireActivity()).setRedeemBadge(false);
        }
    }

    public int CARD_STATUS_GONE = 0;
    public int CARD_STATUS_VISIBLE = 1;

    public boolean isDataBound = false;

    public boolean isTickerUpdated = false;

    public boolean isRefreshing = false;

    public boolean hasShownDialog = false;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (homeViewModel != null) {
            isDataBound = false;
        }

        /* view model. */
        homeViewModel = ViewModelProviders.of(HomeFragment.this).get(HomeViewModel.class);
        mainViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
        pfmTutorialViewModel = new PFMTutorialViewModel();

        sbiSecAssetsViewModel = ViewModelProviders.of(requireActivity()).get(SbiSecAssetsViewModel.class);
        // The same activity-scoped instance, under the name the error observer and accessors use.
        sbiSecViewModel = sbiSecAssetsViewModel;
        debitCardListViewModel = ViewModelProviders.of(HomeFragment.this).get(DebitCardListViewModel.class);
        googlePayViewModel = new GooglePayViewModel();
        /*vt Barcode view model*/
        vtBarcodeViewModel = ViewModelProviders.of(HomeFragment.this).get(VtBarcodeViewModel.class);

        operationCardChangeViewModel = ViewModelProviders.of(this).get(OperationCardChangeViewModel.class);

        commonIntentViewModel = ViewModelProviders.of(HomeFragment.this).get(CommonIntentViewModel.class);

        isCreditCardSelected = homeViewModel.isAdobeTargetEnabled();
        if (homeViewModel.isAdobeTargetEnabled()){
            homeViewModel.loadHomeData();
        }

        isCreditCardSelected = homeViewModel.isMoneytreeAvailable();
        if (homeViewModel.isMoneytreeAvailable()){
            homeViewModel.loadHomeData();
        }


        creditCardSkeleton = Skeleton.bind(widgetCreditCardArea)
                .load(R.layout.home_fragment_skeleton_credit_card)
                .color(R.color.skeletonShimmer)
                .show();

        updateWidgetVisibility(false); // switch visibility with skeleton.

        if (loadingDialog == null){ // first time
            loadingDialog = LoadingDialog.newInstance("Loading");
        }

        if (homeViewModel.hasCachedData()){ // already loaded.
            if (creditCardSkeleton != null){
                creditCardSkeleton.hide();
            }
            if (cardSkeletonScreen != null) {
                cardSkeletonScreen.hide();
            }
            updateWidgetVisibility(true); // this would show all widgets.
        }

        VpassFireMessagingService.getNewPushEvent().observe(this, event -> {
            if (event != null) {
                updateNotificationBadge(true);
            }
        });

        // setup view.
        homeAdapter = new HomeAdapter(HomeFragment.this);
        homeAdapter.setWidgetSettings(homeViewModel.getWidgetSettings());
        homeAdapter.setItems(homeViewModel.getItems());
        homeAdapter.setClickListener(this::onClickableViewTouched);
        widgetList.setAdapter(homeAdapter);
        widgetList.setFocusable(false);

        //setup handlers
        ((MainActivity) getActivity()).commonIntent.initialize(HomeFragment.this);

        commonIntentViewModel.loadUsefulMenuCategories();

        // handle login status and push receive.
        homeViewModel.getLoginStatusLiveData().removeObservers(HomeFragment.this);
        homeViewModel.getLoginStatusLiveData().observe(HomeFragment.this, isNotificationVisible -> {
            if (isNotificationVisible == null)
                return;

            if (isNotificationVisible || VpassFireMessagingService.newPushReceived) {
                updateNotificationBadge(true);
            } else {
                if (getHomeViewModel(HomeFragment.this).isLoadingAllowed()) {
                    updateNotificationBadge(false);
                } else {
                    notification.setProgress(1f);
                    notification.cancelAnimation();
                    notificationBadge.setVisibility(View.INVISIBLE);
                }
            }
            getHomeViewModel(HomeFragment.this).getLoginStatusLiveData().setValue(null);


        });

        if (isInitialLoad) {
            // setup loaders
            homeViewModel.refreshAll();

            cardSkeletonScreen = Skeleton.bind(widgetCreditCardTitleGroup)
                    .load(R.layout.home_fragment_skeleton_credit_card_image)
                    .color(R.color.skeletonShimmer)
                    .show();
            isCardLoading = false;

            isFirstSessionFlag = true;
            homeViewModel.setDebitEnabled(true);
            homeViewModel.setCreditEnabled(true);
            if (!VpassApplication.getInstance().hasFlag(HomeFragment.class.getSimpleName())) {
                VpassApplication.getInstance().setFlag(HomeFragment.class.getSimpleName(), true);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            }

            homeViewModel.getFaLiveData().observe(HomeFragment.this, this::openFaDebitInfo);
            homeViewModel.loadHomeData();

            homeViewModel.getAdobeLiveData().observe(HomeFragment.this, this::applyWidgetResult);
        }

        if (homeViewModel.isCreditAvailable()) {
            homeViewModel.getDebitLoadingLiveData().setValue(Boolean.FALSE);
            homeViewModel.reloadWidgets();

            // handle credit data
            homeViewModel.getCreditCardLiveData().removeObservers(HomeFragment.this);
            homeViewModel.getCreditCardLiveData().observe(HomeFragment.this, this::onTopCardLoaded);
            homeViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::showDirectError);
            homeViewModel.getMessageText().observe(getViewLifecycleOwner(), message -> {
                if (!Util.isEmptyString(message)) {
                    showErrorMessage(message, 0);
                }
            });
            homeViewModel.getCardLiveData().observe(getViewLifecycleOwner(), card -> {
                if (card != null) {
                    updateDisplayCardList();
                    updateCreditCardImages();
                }
            });
            homeViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showTopError);

            homeViewModel.getNoticeLiveData().observe(getViewLifecycleOwner(), this::showAlertError);
            homeViewModel.getMessageBannerLiveData().observe(getViewLifecycleOwner(), this::showButtonError);
            homeViewModel.getBannerLiveData().observe(getViewLifecycleOwner(), this::showActivityErrorMessage);

            homeViewModel.getFpayCardLiveData().observe(getViewLifecycleOwner(), this::onFpayDebitResult);

            homeViewModel.getShowErrorLiveData().observe(getViewLifecycleOwner(), this::showErrorAndReset);


            homeViewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), this::updateDebitAmount);

        } else {
            homeViewModel.setTopCardEnabled(false);
            creditCardAvailable = homeViewModel.isFpayEligible(false);
            showCreditCardError(getString(R.string.o_home__credit_payment_maintenance__desc), ErrorType.AlertMes, false);
        }

        //Points Revolving Credit start
        homeViewModel.getPointLiveData().observe(HomeFragment.this, this::onPointLoaded);
        homeViewModel.getRevolvingLiveData().removeObservers(this);
        homeViewModel.getRevolvingLiveData().observe(HomeFragment.this, this::onPointLoaded);
        homeViewModel.getAlertLiveData().removeObservers(this);
        homeViewModel.getAlertLiveData().observe(HomeFragment.this, this::showPointError);

        //Points Revolving Credit end
        vtBarcodeViewModel.getUrlInfo().removeObservers(this);
        vtBarcodeViewModel.getUrlInfo().observe(getViewLifecycleOwner(), (vtBarcodeUrlInfo) -> {
            openVtBarcode(vtBarcodeUrlInfo);
        });
        vtBarcodeViewModel.getObservableErrorMessage().removeObservers(this);
        vtBarcodeViewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(), (errorMessage -> {
            showActivityErrorMessage(errorMessage);
        }));

        homeViewModel.getPrepaidLiveData().removeObservers(this);
        homeViewModel.getPrepaidLiveData().observe(getViewLifecycleOwner(), this::updateGooglePayVisibility);
        if (homeViewModel.isFaDebitReady()) {
            homeViewModel.getDebitLoadingLiveData().removeObservers(getViewLifecycleOwner());
            homeViewModel.getDebitLoadingLiveData().observe(getViewLifecycleOwner(), this::handleNextStep);
        }


        mainViewModel.getRefreshSignal().observe(HomeFragment.this, this::onDismissed);

        homeViewModel.getTickerLiveData().observe(getViewLifecycleOwner(), this::setTickers);

        if (homeViewModel.isFpayBannerVisible() && isInitialLoad) {
            isCreditCardSelected = true;
            homeViewModel.loadHomeData();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                onUpdateRequested();
            }, 500L);

            if (homeViewModel.getIdStatus() == ConstantValues.IdStatus.VPASS) {
                faLinkBankAccountDialog = FaLinkBankAccountHomeDialog.newInstance(new TransparentDialogInterface() {
                    @Override
                    public void setCancelable(boolean cancelable) {
                    }

                    @Override
                    public boolean onMainAction() {
                        if (getHomeViewModel(HomeFragment.this).isFaLinked()) {
                            VpassApplication.getInstance().logEvent("smbc_connection_tutorial_home_off");
                        } else {
                            VpassApplication.getInstance().logEvent("smbc_connection_tutorial_home_on");
                        }
                        Intent intent = new Intent(getActivity(), FaLinkBankAccountActivity.class);
                        startActivityForResult(intent, 2);
                        return true;
                    }
                });
                faLinkBankAccountDialog.show(getFragmentManager(), "home_progress_dialog");
                faLinkBankAccountDialog.setOnDismissListener(this::onFaDialogDismissed);
            } else if (!homeViewModel.isFaIdRegistrationAvailable()) {
                ((BaseActivity) getActivity()).showSimpleError(getString(R.string.error_maintenance));
            } else {
                TransparentDialogInterface callback = new TransparentDialogInterface() {
                    @Override
                    public void setCancelable(boolean isCancelable) {
                        Intent intent = new Intent(requireActivity(), isCancelable ? FaRegistrationIdPwActivity.class : CommonRegistrationActivity.class);
                        intent.putExtra("fromHomeInductionDialog", true);
                        startActivityForResult(intent, 16);
                    }

                    @Override
                    public boolean onMainAction() {
                        boolean isBlocked = getHomeViewModel(HomeFragment.this).isRegistrationBlocked();
                        if(!isBlocked) {
                            Intent intent = new Intent(requireActivity(), CommonRegistrationActivity.class);
                            startActivityForResult(intent, 16);
                            return true;
                        }
                        else return false;
                    }
                };
                faIdDialog = FaIdRegistrationInductionDialog.Companion.newInstance(homeViewModel.isIncentiveVisible());
                faIdDialog.setCallback(callback);
                faIdDialog.show(getFragmentManager(), "fa_id_registration_induction");
                faIdDialog.setDismissListener(this::onFaIdDialogDismissed);
            }
        } else {
            showAdobeTargetDialog();
        }
        if (homeViewModel.isBankAccountReady()) {
            setSmbcWidgetEnabled(homeViewModel.isFaLinked() && homeViewModel.isFpayEligible(true));
            updateDirectWidgetVisibility(true);
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.SMBC);
            HomeWidgetDirectViewHolder.DirectWidgetData model = homeViewModel.getDirectWidgetData();
            model.errorData.message = getString(R.string.label_bank_account_delete);
            model.elementVisibility.descriptionVisibility = View.GONE;

            HomeWidgetSetting smbcCardWidgetSettings = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.SMBC);
            smbcCardWidgetSettings.setEnabled(true);
            smbcCardWidgetSettings.setHidden(false);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
        } else {
            bankAccountVisible = homeViewModel.isBankAccountVisible();
            setWidgetVisible(bankAccountVisible, HomeWidgetSetting.WidgetType.SMBC);
            if (homeViewModel.isFaLinked()) {
                if (!homeViewModel.isCreditAreaVisible()) {
                    disableGooglePay();
                } else if (bankAccountVisible) {
                    setSmbcWidgetEnabled(true);
                }

                homeViewModel.getDebitAccountLiveData().observe(this, this::onBankAccountLoaded);
                homeViewModel.getLoading().observe(this, loading -> {
                    if (Boolean.FALSE.equals(loading) && loadingDialog != null) {
                        loadingDialog.cancelLoading();
                    }
                });

                homeViewModel.getBankErrorLiveData().observe(HomeFragment.this, this::showBankAccountError);
            } else {
                setSmbcWidgetEnabled(false);
                if (homeViewModel.isCreditAreaVisible()) {
                    updateDirectWidgetVisibility(true);
                    HomeWidgetDirectViewHolder.DirectWidgetData model = homeViewModel.getDirectWidgetData();
                    if (model != null) {
                        model.errorData.message = getString(R.string.error_maintenance);
                        model.elementVisibility.descriptionVisibility = View.GONE;

                    }
                    notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
                } else {
                    setWidgetVisible(false, HomeWidgetSetting.WidgetType.SMBC);
                }
            }
        }

        // handle prepaid card.
        isLoginRequired = homeViewModel.isLoginRequiredNow();
        if (homeViewModel.isPrepaidVisible()) {
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.PrepaidCard);
            updateOuterServiceWidget("prepaid", false);

            if (homeViewModel.isPrepaidEnabled()) {
                if (isInitialLoad || homeViewModel.isPrepaidLoading() || !homeViewModel.isPrepaidError()) {
                    updatePrepaidWidget(true);
                }
                homeViewModel.setPrepaidShown(isInitialLoad);
            } else {
                String message = getString(R.string.error_maintenance);
                showPrepaidCard(message, false);
            }
        } else {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.PrepaidCard);
            updateOuterServiceWidget("prepaid", true);
        }
        homeViewModel.getPrepaidListLiveData().observe(getViewLifecycleOwner(), this::onPrepaidCardListChanged);
        homeViewModel.getPrepaidPairLiveData().observe(getViewLifecycleOwner(), this::onPrepaidPairResult);


        // handle moneytree.
        if (moneyTreeVisible = hasCreditCardLoaded = homeViewModel.isMoneyTreeVisible()) {
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.MoneyTree);
        } else {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.MoneyTree);
        }
        if (!homeViewModel.isMoneytreeEnabled()) {
            updateMoneyTreeWidget();
        } else if (!homeViewModel.isMoneytreeLinked()) {
            hideMoneyTreeWidget();
            updateOuterServiceWidget("moneytree", true);
        } else {
            updateOuterServiceWidget("moneytree", false);
            // The first load takes the 201 result path. Later loads call fetchMoneyTreeAccounts,
            // where isInitialLoad is always false.
            if (isInitialLoad) { // initial load.
                onFaLinkResult(201);
            } else {
                fetchMoneyTreeAccounts(isInitialLoad);
            }
        }

        // handle mobit
        MobitAccountDetailViewModel mobitAccountDetailViewModel = ViewModelProviders.of(requireActivity()).get(MobitAccountDetailViewModel.class);
        mobitVisible = VpassPreference.getInstance().isMobitVisible();
        isFaIdRegistered = homeViewModel.isFaIdRegisteredNow();
        if (homeViewModel.isMobitEnabled()) {
            if (homeViewModel.isMobitEligible() && mobitAccountDetailViewModel.getSessionTimeoutError().getValue() == null) {
                setWidgetVisible(isFaIdRegistered, HomeWidgetSetting.WidgetType.Mobit);
                updateMobitWidgetVisibility(true);
                updateOuterServiceWidget("mobit", false);
                homeViewModel.setMobitVisible(Boolean.FALSE);
            } else if (mobitAccountDetailViewModel.getSessionTimeoutError().getValue() == null) {
                setWidgetVisible(false, HomeWidgetSetting.WidgetType.Mobit);
                updateOuterServiceWidget("mobit", true);
            }
        } else {
            updateMobitWidget();
        }
        homeViewModel.getMobitBalanceLiveData().observe(HomeFragment.this, this::showMobitBalance);
        homeViewModel.getMobitErrorLiveData().observe(HomeFragment.this, this::showMobitError);
        mobitAccountDetailViewModel.getSessionTimeoutError().removeObservers(this);
        mobitAccountDetailViewModel.getSessionTimeoutError().observe(this, (error) -> onMobitError(mobitAccountDetailViewModel, error));

        homeViewModel.getUrlLiveData().observe(HomeFragment.this, this::handleUrl);

        // handle moneytree.
        homeViewModel.galleRioAccountsLiveData().observe(HomeFragment.this, this::onMoneyTreeAccountsLoaded);

        homeViewModel.getHomeMessageLiveData().observe(getViewLifecycleOwner(), this::showErrorAndReset);



        // handle sbisec.
        sbiSecVisible = homeViewModel.isSbiSecVisible();
        setWidgetVisible(true, HomeWidgetSetting.WidgetType.SbiSec);
        if (homeViewModel.isSbiSecEnabled()) {
            if (homeViewModel.isSbiSecAuthPending()) {
                updateSbiSecWidget(true);
                if (!homeViewModel.isSbiSecPending() && sbiSecAssetsViewModel.getErrorState().getValue() == null) {
                    sbiSecAssetsViewModel.loadAssets();
                }
            } else {

                showSbiSecMaintenance();
            }
        } else {
            updateSbiSecWidget(false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showSbiSecMaintenance();
            }, 750L);

        }
        sbiSecAssetsViewModel.getAssets().removeObservers(this);
        sbiSecAssetsViewModel.getAssets().observe(HomeFragment.this, this::onSbiSecAssetsLoaded);

        sbiSecAssetsViewModel.getErrorState().removeObservers(this);
        sbiSecAssetsViewModel.getErrorState().observe(HomeFragment.this, this::onSbiSecAssetsError);

        homeViewModel.getDisplayMonthLiveData().removeObservers(this);
        homeViewModel.getDisplayMonthLiveData().observe(HomeFragment.this, this::onCreditCardMonthChanged);

        homeViewModel.getAdapterUpdateLiveData().removeObservers(this);
        homeViewModel.getAdapterUpdateLiveData().observe(HomeFragment.this, this::updateHomeAdapter);

        articlePending = false;

        homeViewModel.getArticleLiveData().removeObservers(this);
        homeViewModel.getArticleLiveData().observe(HomeFragment.this, this::applyArticleTicker);
        updateColumnWidget();


        homeViewModel.getStatusText().removeObservers(this);
        homeViewModel.getStatusText().observe(HomeFragment.this, status -> {
            if (status != null) {
                startTickerTimer();
            }
        });

        // The F-pay info stays in the stream (hasPaymentSetup reads it), so the observer is added
        // once for the fragment: added again with a new view, it would be handed the info again
        // and open the F-pay screen a second time.
        if (!homeViewModel.getFpayLiveData().hasObservers()) {
            homeViewModel.getFpayLiveData().observe(HomeFragment.this, this::handleFpayInfo);
        }

        homeViewModel.getLimitLiveData().observe(HomeFragment.this, this::openUsageLimit);
        homeViewModel.getCardChangeLiveData().removeObservers(this);
        homeViewModel.getCardChangeLiveData().observe(HomeFragment.this, this::onCardChangeResult);
        debitCardListViewModel.getAccounts().removeObservers(this);
        debitCardListViewModel.getAccounts().observe(getViewLifecycleOwner(), this::onFpayAccountAvailable);
        debitCardListViewModel.getFaFpayInfo().removeObservers(this);
        debitCardListViewModel.getFaFpayInfo().observe(getViewLifecycleOwner(), this::handleFpayInfo);
        // The Olive panel shows the F-PAY debit account once the bank accounts have come.
        homeViewModel.getOliveAccountLiveData().removeObservers(getViewLifecycleOwner());
        homeViewModel.getOliveAccountLiveData().observe(getViewLifecycleOwner(), account -> updateOliveWidget());

        homeViewModel.getRequestLiveData().removeObservers(this);
        homeViewModel.getRequestLiveData().observe(getViewLifecycleOwner(), this::openFpayTop);

        homeViewModel.getAuthLiveData().removeObservers(this);
        homeViewModel.getAuthLiveData().observe(this, this::handleFaAuthResult);

        homeViewModel.getSelectedFpayLiveData().removeObservers(getViewLifecycleOwner());
        homeViewModel.getSelectedFpayLiveData().observe(getViewLifecycleOwner(), this::openFaDebitInfo);
        homeViewModel.getCardSelectLiveData().removeObservers(this);
        homeViewModel.getCardSelectLiveData().observe(getViewLifecycleOwner(), this::onCardSelected);
        homeViewModel.getLoadingLiveData().removeObservers(this);
        homeViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::showTopProgress);

        homeViewModel.getLoadingEvent().observe(getViewLifecycleOwner(), this::showCardChangeLoading);

        homeViewModel.getChangeCardPushSuccessObservable().removeObservers(this);
        homeViewModel.getChangeCardPushSuccessObservable().observe(getViewLifecycleOwner(), this::onCreditCardListComplete);
        googlePayViewModel.getEnabledLiveData().removeObservers(this);
        googlePayViewModel.getEnabledLiveData().observe(getViewLifecycleOwner(), this::updateGooglePayVisibility);

        googlePayViewModel.getUsableLiveData().observe(getViewLifecycleOwner(), this::handleGooglePayAuth);

        googlePayViewModel.getTokenLiveData().observe(getViewLifecycleOwner(), this::onGooglePayTokenLoaded);
        homeViewModel.skeletonLive.removeObservers(this);
        homeViewModel.skeletonLive.observe(this, this::showCreditCardSkeleton);
        if (homeViewModel.isUsefulMenuVisible()) {
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.UsefulMenu);
        } else {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.UsefulMenu);
        }


        MoneytreeLink instance = MoneytreeLink.Companion.getInstance();
        MoneytreeLinkExtensions.onAuthorized(instance, getViewLifecycleOwner(), this::onAccessTokenResult);

        MoneytreeLinkExtensions.onError(instance, getViewLifecycleOwner(), this::handleMoneytreeError);
        if(homeViewModel.isAmountVisible()){
            amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(),R.drawable.toggle_home_ammount_visible_on));
        }else{
            amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(),R.drawable.toggle_home_ammount_visible_off));
        }
        homeViewModel.getAmountToggleLiveData().observe(getViewLifecycleOwner(),visible -> {
            if (homeViewModel.getTopCardLiveData().getValue() != null) {
                updateCreditAmount();
            }
        });
    }

    public boolean alive = false;
    public LoadingDialog progressDialog;
    public float tickerOffset = 0.0F;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode) {
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    fetchMoneyTreeAccounts(true);
                }
                break;
            case 2:
                if(homeViewModel.getIdStatus() != ConstantValues.IdStatus.NONE) {
                    if (faIdInductionSinglePageDialog != null) {
                        faIdInductionSinglePageDialog.dismissWithResult(Boolean.FALSE);
                    }
                }

                if (resultCode == Activity.RESULT_OK && homeViewModel.getIdStatus() == ConstantValues.IdStatus.VPASS_SMBC) {
                    if (faLinkBankAccountDialog != null) {
                        faLinkBankAccountDialog.dismissWithResult(Boolean.FALSE);
                    } else {
                        homeViewModel.setAutoScrollHomeWidget(HomeWidgetSetting.WidgetType.SMBC.getKey());
                    }
                    refreshHomeData();

                } else if(resultCode == BaseActivity.RESULT_CONNECTION_FAILURE){
                    showBankAccountError(new BankAccountError(2, getString(R.string.error_bank_account_connection_failure)));

                } else if(resultCode == BaseActivity.RESULT_SYSTEM_ERROR) {
                    showBankAccountError(new BankAccountError(0, getString(R.string.error_bank_account_connection_system_error)));
                }
                break;
            case 3:
                isCreditCardEditing = false;
                if (resultCode == 300) {
                    if (mainViewModel.hasMoneytreeAccount()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("target_page", "1");
                        ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_PFMMainFragment, bundle);
                    } else {
                        new Bundle().putString("FROM_TO_PFM", "information_detail");
                        ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_PFMTutorial, null);
                    }
                } else if (resultCode == 18) {
                    handleInformationResult();
                }
                break;
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    if (homeViewModel.isPrepaidRegistered()) {
                        updateOuterServiceWidget("prepaid", true);
                        updatePrepaidWidget(true);
                        homeViewModel.fetchPrepaidCard(false);
                        reloadCreditCard();
                    } else {
                        updateOuterServiceWidget("prepaid", false);
                    }
                }
                break;
            case 7:
                if (resultCode == Activity.RESULT_OK) {
                    launchPrepaidLogin();
                    isGooglePayLinked = true;
                }
                break;
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    VpassApplication.getInstance().trackScreen("usageLimit_tutorial");
                    Intent intent = new Intent(getActivity(), UsageLimitActivity.class);
                    intent.putExtra("ADOBE_PARAM_FROM", VpassApplication.getInstance().getAdobeParamFrom());
                    startActivityForResult(intent, 13);
                    isGooglePayLinked = true;
                }
                break;
            case 13:
                if (resetCreditCardViews()) {
                    if (homeViewModel.isMultiCardMode()) {
                        if (homeViewModel.shouldShowPaymentNotice()) {
                            showPaymentNoticeText(homeViewModel.getPaymentModeMessage());
                        } else {
                            showCreditCardError(homeViewModel.getPaymentModeMessage(), homeViewModel.getErrorType(), false);
                        }
                    } else {
                        updateCreditCard(homeViewModel.getTopCard(), TopCard.DisplayMonth.Current);
                    }
                }
                if(resultCode == 99) new Handler().postDelayed(this::scheduleNotice, 200);
                break;
            case 14:
                if (resultCode == Activity.RESULT_OK) {
                    refreshHomeData();
                }
                break;

            case 500:
                if (resultCode == Activity.RESULT_OK) {
                    pfmTutorialViewModel.logAnalyticsEvent();
                    if(R.id.btn_pfm_tutorial_sign_in == data.getIntExtra("CLICK_VIEW", 0)){
                        openPfmAfterTutorial(false);
                    }else {
                        openPfmAfterTutorial(true);
                    }
                }
                break;

            case 9:
                if (resultCode == Activity.RESULT_OK) {
                    homeViewModel.applyPendingSetup();
                }
                homeViewModel.markSetupHandled();
                break;
            case 8:
                int sbi_sec_index = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.SbiSec);
                String sbi_pendingError = sbiSecViewModel.getPendingId();
                if(sbi_sec_index >= 0 && homeViewModel.isSbiSecEnabled() == false && sbi_pendingError != null){
                    showSbiSecError(new SbiSecAssetsError(2, sbi_pendingError));
                    sbiSecViewModel.setPendingId(null);
                }
                if (resultCode == Activity.RESULT_OK) {
                    onIntentExtras(data);
                }
                sbiSecVisible = homeViewModel.isSbiSecVisible();
                if(!homeViewModel.isSbiSecAuthPending()) {
                    updateSbiSecWidget(false);
                }
                break;
            case 15:
                if(resultCode == Activity.RESULT_OK) {
                    homeViewModel.startSbiSecAuth();
                    homeViewModel.logAnalyticsEvent("HOME");
                    refreshHomeData();
                }else if(resultCode == BaseActivity.RESULT_CONNECTION_FAILURE){
                    showSbiSecError(getString(R.string.error_sbi_sec_connection_failure));
                } else if(resultCode == BaseActivity.RESULT_SYSTEM_ERROR) {
                    showSbiSecError(getString(R.string.error_sbi_sec_connection_system_error));
                }
                break;
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    if (faIdDialog != null) {
                        faIdDialog.dismiss();
                    }
                    if (faIdInductionSinglePageDialog != null) {
                        faIdInductionSinglePageDialog.dismiss();
                    }
                    if (homeViewModel.getIdStatus() == ConstantValues.IdStatus.VPASS_SMBC) {
                        refreshHomeData();
                    }
                }
                break;
            case 17:
                if (resultCode == Activity.RESULT_OK) {
                    refreshHomeData();
                    // The linked account's balance: its answer shows the widget (showMobitBalance).
                    homeViewModel.fetchMobitTopInfo(false);
                    updateMobitWidgetVisibility(true);
                    updateOuterServiceWidget("mobit", false);
                    homeViewModel.setMobitWidgetEnabled(Boolean.TRUE);
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        ButterKnife.bind(this, view);
        bindClickListeners(Arrays.asList(viewCreditCardDetail, widgetPoint));
        // The ticker loops through its dummy end pages and pauses while touched.
        tickerPager.registerOnPageChangeCallback(new HomeTickerPageChangeCallback(this));
        touchOverlay.addOnGestureListener(new HomeTouchGestureListener(this));

        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("scroll_to_bottom", false) && homeViewModel == null) {
            ViewModelProviders.of(this).get(HomeViewModel.class).setScrollToBottom(true);
            hideEditGuides(true, true, true);
            isBannerVisible = true;
            new Handler(Looper.getMainLooper()).postDelayed(this::clearRefreshRequested, 300000);

        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        isCardLoading = true;

        if (!homeViewModel.hasPaymentSetup() || !homeViewModel.isPaymentAvailable()) {
            isFirstSessionFlag = false;
        }

        hideUsefulMenuGuides(true, true, true);
        stopRefreshTimer();
        // The ticker's rotation stops with the screen; onResume starts it again.
        setTickerPaused(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        String googlePayToken = googlePayViewModel.getGooglePayToken();
        if (!Util.isEmptyString(googlePayToken)) {
            googlePayViewModel.setGooglePayToken("");
            TapAndPayClient tapAndPayClient = TapAndPayClient.getClient(getActivity());
            tapAndPayClient.requestSelectToken(
                    getActivity(),
                    googlePayToken,
                    4,
                    600);
        }
        handlePendingPopup();

        if (tickers != null && !tickers.isEmpty()) {
            onTickerFinished(tickers);
        }

        if (homeViewModel != null && !homeViewModel.isMoneytreeLinked()) {
            int treeIndex = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.MoneyTree);
            if (treeIndex >= 0 && !shouldSkipMoneyTree()) {
                refreshMoneyTree();
            }
        }

        if(homeViewModel != null && homeViewModel.needsUsefulMenuRefresh()){
            homeViewModel.clearUsefulMenuState();
            showRecommendRelationBankDialog(true);
        }

        refreshStampCardState();

        if (!isGooglePayLinked && !isCreditCardEditing) {
            updateUsefulMenu();
        }
        isGooglePayLinked = false;
        new Handler(Looper.getMainLooper()).post(this::sendWidgetAnalytics);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (refreshRequested) {
                    clearRefreshRequested();
                } else if(shouldShowUsefulMenuGuide()) {
                    showHomeWithTooltip();
                } else {
                    showHomeEditGuideIfVisible();
                }

            }
        });
        scrollViewChild.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(shouldShowUsefulMenuGuide()) {
                    showHomeWithTooltip();
                } else if(getHomeViewModel(HomeFragment.this).shouldShowUsefulMenu()) {
                    if(isResumed() && oldBottom > 0) {
                        int lastChildIndex = scrollViewChild.getChildCount() - 1;
                        View lastChild = scrollViewChild.getChildAt(lastChildIndex);
                        // The last widget is not yet scrolled into view
                        if ((scrollView.getHeight() + scrollView.getScrollY()) <= (scrollViewChild.getTop() + lastChild.getTop())) {
                            getHomeViewModel(HomeFragment.this).setScrollToBottom(false);
                            delayedUpdate = false;
                            showHomeEditGuideIfVisible();
                        }
                    }
                }
            }
        });

        openMatchingWidget();

        scheduleMoneyTreeRefresh();
        if(this.shouldShowTidInduction()){
            new TidLinkInductionDialog().show(getParentFragmentManager(), tidInductionDialogTag);
        } else if(homeViewModel.isSbiSecEnabled() && homeViewModel.isPriorityPending(HomeViewModel.PriorityType.SbiVpointInduction) &&
                !adobeDialogShown &&
                homeViewModel.isSbiVpointEligible() && homeViewModel.isSbiVpointInductionShown() == false && Util.isEmptyString(homeViewModel.getAutoScrollHomeWidget())) {
            SbiSecBottomDialogFragment dialog = new SbiSecBottomDialogFragment();
            homeViewModel.resetSbiVpointState();
            dialog.setDismissListener(this::onDialogDismissed);
            dialog.show(getChildFragmentManager(), "sbi_sec_bottom");
            homeViewModel.markSbiVpointInductionShown(true);
            VpassApplication.getInstance().logEvent("sbi_vpoint_induction", (Bundle) null);
        }

        if (!adobeDialogShown) {
            mainViewModel.setDynamicLinksShown(false);
            homeViewModel.setSbiVpointHandled(true);
            mainViewModel.setDeepLinkShown(false);
        }
        adobeDialogShown = false;

        if (homeViewModel.hasCardChanged()) {
            int currentIndex = homeViewModel.getCurrentCardIndex();
            if (currentIndex != homeViewModel.getSelectedCard().index) {
                notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
            }
        }
        String pendingPaymentMode = homeViewModel.getPendingPaymentMode();
        if (!pendingPaymentMode.isEmpty()) {
            updatePaymentMode(pendingPaymentMode);
            homeViewModel.setPendingPaymentMode("");
            try {
                String displayedAmount = homeViewModel.getDisplayedAmount();
                int amount= Integer.parseInt(displayedAmount.replace(",",""));

                if(amount == 0 && paymentModeName.getText().equals(getText(R.string.o_home_credit_button_flexiblePaySettingdebitMode)) == false){
                    fpayDebitArea.setVisibility(View.GONE);
                }else {
                    fpayDebitArea.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException exception) {
                //Fpay_modeがnullでない場合（支払い設定が行われている場合）
                if(Util.isEmptyString(homeViewModel.getPaymentModeLiveData().getValue()) == false) {
                } else {
                    if(paymentModeName.getText().equals(getText(R.string.o_home_credit_button_flexiblePaySettingdebitMode)) == false) {
                        fpayDebitArea.setVisibility(View.GONE);
                    } else {
                        fpayDebitArea.setVisibility(View.VISIBLE);
                    }

                }
            }
        }

        if(homeViewModel.isPopupPending()) {
            homeViewModel.clearPendingPopup();
        }

        isInitialLoad = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        isCardLoading = false;
        if(!isFirstSessionFlag || homeViewModel.shouldOpenWebBrowser()) {
            reloadWidgets(false);
        }
        VpassFireMessagingService.getNewPushEvent().setValue(null);
    }

    @OnTouch({R.id.view_credit_card_detail})
    public void onTouched(View view, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            clickListener.onClick(view);
        }
    }

    public void initTickerLayout() {
        if (autoScrollPageCount > 0) {
            touchOverlay.setVisibility(View.VISIBLE);
        } else {
            touchOverlay.setVisibility(View.GONE);
        }

        if (autoScrollPageCount > 1) {
            tickerIndicator.setVisibility(View.VISIBLE);
        } else {
            tickerIndicator.setVisibility(View.GONE);
        }

        // Remove the previous state marks
        for (int i = tickerIndicator.getChildCount() - 1; i > 0; i--) {
            tickerIndicator.removeViewAt(i);
        }

        // Keep the first one as default mark (off)
        for (int i = 1; i < autoScrollPageCount; i++) {
            if (i > tickerPosition2) break;
            if (activity == null)
                return;
            ImageView indicator = new ImageView(getContext());
            LinearLayout.LayoutParams indicatorLayoutParams = (LinearLayout.LayoutParams)
                    tickerIndicator.getChildAt(0).getLayoutParams();
            indicatorLayoutParams.setMargins(0, 12, 0, 0);
            indicator.setLayoutParams(indicatorLayoutParams);
            indicator.setImageResource(R.drawable.icon_oval_fill);
            tickerIndicator.addView(indicator);
        }
    }

    @Override
    public void updateUi() {

        homeViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            showErrorAndReset(errorMessage);
        });

        sbiSecViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            onSbiSecError(errorMessage);
        });

        googlePayViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            handleError(errorMessage);
        });
        debitCardListViewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            showDebitCardError(errorMessage);
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        if (isCardLoading == false) {
            homeViewModel.markStartupComplete(true);
        }
    }
    public SkeletonScreen loadingSkeleton;

    @Override
    public void initialize() {

        Bundle bundle = new Bundle();
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Map<String, String> map = new HashMap<>();
                switch (view.getId()) {

                    case R.id.widget_olive_account_area: {
                        if (widgetOliveError.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        BankAccount account = getHomeViewModel(HomeFragment.this).getOliveAccountLiveData().getValue();
                        openBankAccount(account, bundle);

                        map.put("from", "home_smbc_widget");
                        VpassApplication.getInstance().logEvent("smbc_account_detail", map);
                        break;
                    }
                    case R.id.widget_bank_account_detail: {
                        BankAccount account = getHomeViewModel(HomeFragment.this).getBankAccount();
                        openBankAccount(account, bundle);

                        map.put("from", "home_smbc_widget");
                        VpassApplication.getInstance().logEvent("smbc_account_detail", map);
                        break;
                    }
                    case R.id.widget_debit_card:
                        if (getHomeViewModel(HomeFragment.this).isDebitMaintenance()) {
                            showErrorMessage(getString(R.string.error_maintenance), 0);
                        } else {
                            Intent intent = new Intent(getActivity(), DebitCardListActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.widget_google_pay: {
                        getHomeViewModel(HomeFragment.this).recordHistory(HistoryAPI.ACTION.GOOGLE_PAY_PROCEED_AT_HOME);

                        boolean hasCompletedTutorial = googlePayViewModel.isTutorialShown();
                        if (isRefreshing(HomeFragment.this)) {

                            boolean isInMaintenance = getHomeViewModel(HomeFragment.this).isDebitMaintenance();
                            boolean isFpayRegistered = getHomeViewModel(HomeFragment.this).isFpayRegistered();
                            if (isInMaintenance || !isFpayRegistered) {
                                if (!hasCompletedTutorial) {
                                    launchGooglePayTutorial(false);
                                } else {
                                    if (Utils.isAppInstalled()) {
                                        setMoneyTreeFlag(HomeFragment.this, false);
                                    } else {
                                        ((BaseActivity) getActivity()).showSimpleError(HomeFragment.this.getString(R.string.error_maintenance));
                                    }
                                }
                            } else {
                                loadingDialog = LoadingDialog.newInstance("Loading");
                                getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "provisioning_check_dialog");
                                googlePayViewModel.fetchTokenRefId();
                                return;
                            }
                        } else {
                            String googlePayStatusCode = getHomeViewModel(HomeFragment.this).getGooglePayInfo().getGooglePayStatusCode();

                            if ("1".equals(googlePayStatusCode) || "2".equals(googlePayStatusCode)) {

                                loadingDialog = LoadingDialog.newInstance("Loading");
                                getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "provisioning_check_dialog");

                                googlePayViewModel.checkProvisioning(getActivity(),
                                        new GooglePayViewModel.CheckProvisioningListener() {
                                            private void handleProvisioningResult(boolean isProvisioned, boolean hasCompletedTutorial) {
                                                if (getLoadingDialog(HomeFragment.this) != null) {
                                                    getLoadingDialog(HomeFragment.this).cancelLoading();
                                                }
                                                if (isProvisioned) {
                                                    if (Utils.isAppInstalled()) {
                                                        if (!hasCompletedTutorial) {
                                                            startGooglePayTutorial(isProvisioned);
                                                        } else {
                                                            setMoneyTreeFlag(HomeFragment.this, isProvisioned);
                                                        }
                                                    } else if (!hasCompletedTutorial) {
                                                        startGooglePayTutorial(isProvisioned);
                                                    } else {
                                                        ((BaseActivity) HomeFragment.this.getActivity())
                                                                .openLaunchIntent(HomeFragment.this.getString(R.string.google_pay_app_package));
                                                    }
                                                } else if (Utils.isAppInstalled()) {
                                                    if (!hasCompletedTutorial) {
                                                        startGooglePayTutorial(isProvisioned);
                                                    } else {
                                                        setMoneyTreeFlag(HomeFragment.this, isProvisioned);
                                                    }
                                                } else if (HomeFragment.this.googlePayViewModel.isCardEligible()) {
                                                    if (!hasCompletedTutorial) {
                                                        startGooglePayTutorial(isProvisioned);
                                                    } else {
                                                        Intent intent = new Intent(HomeFragment.this.getActivity(),
                                                                GooglePayAuthenticationActivity.class);
                                                        intent.putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", true);
                                                        intent.putExtra("FROM_TO_GOOGLE_PAY_AUTHENTICATION", "home");
                                                        HomeFragment.this.startActivity(intent);
                                                    }
                                                } else {
                                                    ((BaseActivity) HomeFragment.this.getActivity())
                                                            .showSimpleError(HomeFragment.this.getString(R.string.error_maintenance));
                                                }
                                            }

                                            private void handleProvisioningError(String errorMessage) {
                                                if (getLoadingDialog(HomeFragment.this) != null) {
                                                    getLoadingDialog(HomeFragment.this).cancelLoading();
                                                }
                                                showErrorMessage(errorMessage, 0);
                                            }

                                            @Override
                                            public void onError(String errorMessage) {
                                                // Post back to the UI thread
                                                new Handler(Looper.getMainLooper())
                                                        .post(() ->
                                                                handleProvisioningError(errorMessage));
                                            }

                                            @Override
                                            public void onResult(boolean isProvisioned, String s) {
                                                // Post back to the UI thread
                                                new Handler(Looper.getMainLooper())
                                                        .post(() ->
                                                                handleProvisioningResult(isProvisioned, hasCompletedTutorial));
                                            }
                                        });
                            } else if ("3".equals(googlePayStatusCode)) {
                                if (!hasCompletedTutorial) {
                                    Intent intent = new Intent(getActivity(), GooglePayiDTutorialActivity.class);
                                    startActivity(intent);
                                } else {
                                    ((BaseActivity) getActivity()).openLaunchIntent(HomeFragment.this.getString(R.string.google_pay_app_package));
                                }
                            }
                        }
                        break;
                    }
                    case R.id.widget_point:
                        getHomeViewModel(HomeFragment.this).refreshPoint();
                        // Progress Dialog
                        getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "home_progress_dialog");
                        if (PointRepository.obtainInstance().isCommonPointAvailable()) {
                            Intent intent = new Intent(getActivity(), CreditCardCommonPointActivity.class);
                            intent.putExtra("commPoint", "commPoint");
                            activityResultLauncher.launch(intent);
                        } else if (getHomeViewModel(HomeFragment.this).commonPointState != null
                                && getHomeViewModel(HomeFragment.this).commonPointState.isPointCodeZero()) {
                            getHomeViewModel(HomeFragment.this).refreshCommonPoint();
                        }
                        break;

                    case R.id.bank_account_list: {
                        Intent intent = new Intent(getActivity(), BankAccountListActivity.class);
                        startActivity(intent);

                        map.put("from", "home_smbc_widget");
                        VpassApplication.getInstance().logEvent("smbc_account_list", map);
                        break;
                    }

                    case R.id.moneytree_account_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 3:
                                setMoneyTreeWidgetLoading(false);
                                setMoneyTreeWidgetLoading(true);    // show skelaton
                                fetchMoneyTreeAccounts(false);
                                break;
                            case 103:
                                fetchMoneyTreeAccounts(true);
                                break;
                            case 5:
                                Intent intent = new Intent(getActivity(), HomeMoneytreeTutorialActivity.class);
                                intent.putExtra("FROM_TO_MONEYTREE_TUTORIAL", "home_moneytree_widget");
                                startActivityForResult(intent, 500);
                                break;
                        }
                        break;
                    }
                    case R.id.bank_account_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 1:
                                onSmbcLinkClick("home_smbc_widget");
                                break;
                            case 2:
                                setSmbcWidgetEnabled(true);

                                if (getHomeViewModel(HomeFragment.this).canRetryBankLoad(true)) {
                                    if (loadingSkeleton != null) {
                                        loadingSkeleton.show();
                                    }
                                    setDirectWidgetLoading(false);
                                }
                                getHomeViewModel(HomeFragment.this).setBankErrorShown(true);
                                break;
                            default:
                                break;
                        }
                        break;
                    }

                    case R.id.fpay_debit_area:
                        getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationDebit");
                        if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                            showLoadingState();
                        } else {
                            triggerUpdate(HomeFragment.this);
                        }
                        break;

                    case R.id.credit_card_info_inquiry_button:

                        if (!getHomeViewModel(HomeFragment.this).hasCreditCard() || getHomeViewModel(HomeFragment.this).isCreditCardUnavailable() || !getHomeViewModel(HomeFragment.this).isInquiryAvailable()) {

                            if (getHomeViewModel(HomeFragment.this).isInquiryUrlAvailable()) {
                                String hashedkey = Utils.sha256Hex(getHomeViewModel(HomeFragment.this).getInquiryKey());
                                String postData = String.format(getString(R.string.tortazo_inquiry_url_post_data), hashedkey, getHomeViewModel(HomeFragment.this).isInquiryChecked() ? "1" : "0");
                                ((BaseActivity) getActivity()).openWebviewPost(getString(R.string.tortazo_inquiry_url), postData);
                            } else {
                                // URLを持たないためリクエストもおこなえない
                                showErrorMessage(getString(R.string.error_maintenance), 0);
                            }
                            return;
                        }

                        if (getHomeViewModel(HomeFragment.this).canInquire()) {
                            getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "home_progress_dialog");
                            getHomeViewModel(HomeFragment.this).startInquiry();
                        } else {
                            showErrorMessage(getString(R.string.error_maintenance), 0);
                        }
                        break;
                    case R.id.widget_service_status:
                        ((BaseActivity) getActivity()).openUrl(getString(R.string.tortazo_service_status_url));
                        break;
                    case R.id.widget_insurance:
                        getHomeViewModel(HomeFragment.this).logTrackingCode("50001");
                        if (getHomeViewModel(HomeFragment.this).isInsuranceAvailable()) {
                            ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_insurance_url));
                        } else {
                            showErrorMessage(getString(R.string.error_maintenance), 0);
                        }
                        break;

                    case R.id.japanet_banner:
                        ((BaseActivity) requireActivity()).openExternalUrl(HomeFragment.this.getString(R.string.japanet_open_home_url));
                        break;
                    case R.id.btn_sbi_open:
                    case R.id.sbi_open_area:
                        ((BaseActivity) requireActivity()).openExternalUrl(HomeFragment.this.getString(R.string.sbi_open_home_url));
                        break;
                    case R.id.cedyna_change_image:
                        VpassApplication.getInstance().logEvent("home");
                        CardChangeDialogFragment.Companion.newInstance().show(getChildFragmentManager(), "card_change_dialog");
                        break;

                    case R.id.prepaid_error_action: // reload prepaid widget
                        setPrepaidLoading(true);
                        getHomeViewModel(HomeFragment.this).setPrepaidRetry(true);
                        break;

                    case R.id.mobit_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 8:
                                setMobitLoading(true);
                                getHomeViewModel(HomeFragment.this).setMobitRetry(Boolean.TRUE);
                                break;
                            case 9:
                                Intent intent = new Intent(HomeFragment.this.getActivity(), MobitLoginSwitchActivity.class);
                                intent.putExtra("FROM_TO_MOBIT_LOGIN", "home_mobit_widget");
                                intent.putExtra("FROM_TO_MOBIT_LOGIN_API", "home_mobit_widget");
                                startActivityForResult(intent, 17);

                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case R.id.sbi_sec_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 6:
                                updateSbiSecWidget(true);
                                getSbiSecViewModel(HomeFragment.this).reloadAssets();
                                break;

                            case 7:
                                getLoadingDialog(HomeFragment.this).show(getFragmentManager(), "home_sbi_sec_progress_dialog");
                                getHomeViewModel(HomeFragment.this).retrySbiSec();
                                break;

                            default:
                                break;
                        }
                        break;
                    }
                    case R.id.widget_sbi_sec_amount_area: {
                        getHomeViewModel(HomeFragment.this).onSbiSecAmountClick();
                        Bundle targetBundle = new Bundle();
                        showAdobeTarget(AdobeTarget.TargetType.SBI, targetBundle);
                        break;
                    }
                    case R.id.home_smbc_link_banner_area:
                        onSmbcLinkClick("home_smbc_banner");
                        break;

                    // group item
                    case R.id.view_credit_card_detail:
                    case R.id.vpass_billing_title:
                    case R.id.vpass_billing_amount:
                    case R.id.widget_card:
                        if (creditCardError.getVisibility() == View.VISIBLE || (viewCreditCardDetail.getVisibility() == View.VISIBLE && view.getId() != R.id.view_credit_card_detail)) {
                            return;
                        }
                        if (!isRefreshing(HomeFragment.this)) {
                            map.put("from", "home_credit_card_widget");
                            openCreditCardDetail(map, bundle, false, false);
                        } else {
                            getHomeViewModel(HomeFragment.this).setCreditDetailOpened(false);
                            getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationCredit");
                            if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                                showLoadingState();
                            } else {
                                triggerUpdate(HomeFragment.this);
                            }
                        }
                        break;
                    case R.id.vpass_billing_period:
                        if (isRefreshing(HomeFragment.this)) {
                            // 支払い方式のdestinationをセット
                            getHomeViewModel(HomeFragment.this).setCreditDetailOpened(false);
                            getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationCredit");
                            getHomeViewModel(HomeFragment.this).onBillingPeriodClick();
                            if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                                showLoadingState();
                            } else {
                                triggerUpdate(HomeFragment.this);
                            }
                            break;
                        }
                        map.put("from", "home_credit_card_widget_current_month");
                        openCreditCardDetail(map, bundle, true, false);
                        break;

                    case R.id.credit_card_detail_prev:
                        if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Next) {
                            showDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Current);
                            if (isRefreshing(HomeFragment.this)) {
                                changeDisplayMonth(TopCard.DisplayMonth.Current, false);
                            }
                        } else if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Current) {
                            showDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Prev);
                            if (isRefreshing(HomeFragment.this)) {
                                changeDisplayMonth(TopCard.DisplayMonth.Prev, false);
                            }
                        } else if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Prev) {
                            if (!isRefreshing(HomeFragment.this)) {
                                map.put("from", "home_credit_card_widget_previous_other_months");
                                openCreditCardDetail(map, bundle, false, true);
                            } else {
                                // Checking for fpay
                                getHomeViewModel(HomeFragment.this).setCreditDetailOpened(true);
                                getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationCredit");
                                if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                                    showLoadingState();
                                } else {
                                    triggerUpdate(HomeFragment.this);
                                }

                            }
                        }
                        break;
                    case R.id.credit_card_detail_next:
                        if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Prev) {
                            showDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Current);
                            if (isRefreshing(HomeFragment.this)) {
                                changeDisplayMonth(TopCard.DisplayMonth.Current, false);
                            }
                        } else if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Current) {
                            skeletonScreen = Skeleton.bind(widgetCreditCard)
                                    .load(R.layout.home_fragment_skeleton_credit_card_next)
                                    .color(R.color.skeletonShimmer)
                                    .show();
                            setCreditAreaLoading(true);
                            showDisplayMonth(HomeFragment.this, TopCard.DisplayMonth.Next);
                            if (isRefreshing(HomeFragment.this)) {
                                changeDisplayMonth(TopCard.DisplayMonth.Next, false);
                            }
                        } else if (getHomeViewModel(HomeFragment.this).getDisplayMonthLiveData().getValue() == TopCard.DisplayMonth.Next) {
                            if (!isRefreshing(HomeFragment.this)) {
                                map.put("from", "home_credit_card_widget_next_other_months");
                                openCreditCardDetail(map, bundle, false, true);
                            } else {
                                // Check for fpay
                                getHomeViewModel(HomeFragment.this).setCreditDetailOpened(true);
                                getHomeViewModel(HomeFragment.this).setFpayDestination("faDestinationCredit");
                                if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                                    showLoadingState();
                                } else {
                                    triggerUpdate(HomeFragment.this);
                                }
                            }
                        }
                        break;
                    case R.id.credit_card_image1:
                        onCardSelected(1);
                        break;
                    case R.id.credit_card_image2:
                        onCardSelected(2);
                        break;
                    case R.id.credit_card_image3:
                        onCardSelected(3);
                        break;
                    case R.id.credit_card_image4:
                        onCardSelected(4);
                        break;
                    case R.id.credit_card_image_other: {
                        // Populate dynamic card list
                        CreditCardListDialogFragment dialog = CreditCardListDialogFragment.newInstance();
                        dialog.setListener(card -> onCreditCardSelected(card));
                        dialog.setCedynaLoginEnabled(true);
                        dialog.show(getChildFragmentManager(), dialog.getTag());

                        map.put("from", "home");
                        VpassApplication.getInstance().logEvent("credit_card_list", map);
                        break;
                    }

                    case R.id.widget_moneytree_account_error_area:
                    case R.id.widget_money_tree_add:
                        navigateToPfm("home_moneytree_widget");
                        break;

                    case R.id.widget_money_tree_bank_account: {
                        PFMAsset pfmAsset = getHomeViewModel(HomeFragment.this).getSelectedAsset();
                        if (pfmAsset != null) {
                            Bundle assetBundle = new Bundle();
                            assetBundle.putString("asset_name_key", pfmAsset.getAssetName());
                            assetBundle.putParcelable("asset_detail_key", (Parcelable) pfmAsset.getItems().get(0));
                            assetBundle.putString("account_type_key", "bank_accoun");
                            assetBundle.putString("FROM_TO_PFM", "home_moneytree_widget");
                            ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_home_to_HomeAssetDetailFragment, assetBundle);
                        }
                        break;
                    }
                    case R.id.widget_money_tree_select:
                        selectMoneyTreeAccount();
                        break;

                    case R.id.prepaid_icon_more_error:
                    case R.id.prepaid_icon_more: {
                        ArrayList<String> array = new ArrayList<>();
                        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData data = getHomeViewModel(HomeFragment.this).getPrepaidWidgetData();
                        if (data.menuSetting.addition) {
                            array.add(getContext().getString(R.string.o_home__prepaid_card_list__addition));
                        }
                        if (data.menuSetting.list) {
                            array.add(getContext().getString(R.string.o_home__prepaid_card_list__list));
                        }
                        HomeWidgetActionSheetDialogFragment dialogFragment =
                                HomeWidgetActionSheetDialogFragment.Companion.newInstance(array, "HOME_PREPAID");
                        dialogFragment.setListener((title, label, index) -> onPrepaidWidgetAction(title, label, index));
                        dialogFragment.show(getChildFragmentManager(), "moneytree_dialog");
                        break;
                    }

                    case R.id.widget_content_title: {
                        Bundle contentBundle = new Bundle();
                        contentBundle.putBoolean("home_column_widget", true);
                        ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_contentFragment, contentBundle);
                        break;
                    }
                    case R.id.widget_content_article_select_area: {
                        Bundle contentBundle = new Bundle();
                        contentBundle.putBoolean("ContentsDetailShow", true);
                        contentBundle.putBoolean("home_column_widget", true);
                        contentBundle.putString("articleId", getHomeViewModel(HomeFragment.this).getArticleId());
                        ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_contentFragment, contentBundle);
                        break;
                    }
                    case R.id.tap_area:
                        getHomeViewModel(HomeFragment.this).setFpayDestination("");
                        if (getHomeViewModel(HomeFragment.this).isFpayRegistered()) {
                            showLoadingState();
                        } else {
                            triggerUpdate(HomeFragment.this);
                        }
                        break;

                    case R.id.widget_prepaid:
                        if (getHomeViewModel(HomeFragment.this).getPrepaidCard() != null && Util.isEmptyString(getHomeViewModel(HomeFragment.this).getPrepaidCard().errorCode)) {
                            Bundle prepaidBundle = new Bundle();
                            prepaidBundle.putSerializable("card", getHomeViewModel(HomeFragment.this).getPrepaidCard());
                            prepaidBundle.putBoolean("hasMultiPrepaid", isCedynaLoginOption(HomeFragment.this));
                            prepaidBundle.putString("FROM_TO_PREPAID_DETAIL", "home_prepaid_widget");
                            prepaidBundle.putBoolean("prepaidCardDetailFromHome", true);
                            ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_home_to_prepaidCardDetailFragment, prepaidBundle);
                        }
                        break;
                    case R.id.useful_menu_guide_tap_area_1:
                    case R.id.useful_menu_guide_tap_area_2:
                    case R.id.useful_menu_guide_tap_area_3: {
                        getHomeViewModel(HomeFragment.this).setUsefulMenuGuideShown(true);

                        boolean visibleGuide1 = view.getId() == R.id.useful_menu_guide_tap_area_1;
                        boolean visibleGuide2 = view.getId() == R.id.useful_menu_guide_tap_area_2;
                        boolean visibleGuide3 = view.getId() == R.id.useful_menu_guide_tap_area_3;
                        hideUsefulMenuGuides(!visibleGuide1, !visibleGuide2, !visibleGuide3);

                        LottieAnimationView targetAnimation = visibleGuide1 ? usefulMenuGuide1 : visibleGuide2 ? usefulMenuGuide2 : usefulMenuGuide3;
                        hideUsefulMenuGuide(targetAnimation);
                        break;
                    }

                    case R.id.amount_toggle: {
                        if (getHomeViewModel(HomeFragment.this).isAmountVisible()) {
                            getHomeViewModel(HomeFragment.this).setAmountVisibleState(false);
                        } else {
                            getHomeViewModel(HomeFragment.this).setAmountVisibleState(true);
                        }
                        boolean amount_visible = getHomeViewModel(HomeFragment.this).isAmountVisible();

                        if (amount_visible) {
                            debitAmount.setText(getHomeViewModel(HomeFragment.this).getDebitAmountText());
                            creditCardAmount.setText(getHomeViewModel(HomeFragment.this).getCreditCardAmountText());
                            oliveBalanceAmount.setText(getHomeViewModel(HomeFragment.this).getOliveBalanceText());
                            amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.toggle_home_ammount_visible_on));
                        } else {
                            debitAmount.setText(getString(R.string.home_amount_invisible));
                            creditCardAmount.setText(getString(R.string.home_amount_invisible));
                            oliveBalanceAmount.setText(R.string.home_amount_invisible);
                            amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.toggle_home_ammount_visible_off));
                        }

                        setAssetsMasked(!amount_visible);
                        break;
                    }

                    case R.id.widget_mobit_info:
                        ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_home_to_mobitAccountDetailFragment, new Bundle());
                        break;

                    case R.id.home_edit_guide_tap_area_1:
                    case R.id.home_edit_guide_tap_area_2:
                    case R.id.home_edit_guide_tap_area_3: {
                        getHomeViewModel(HomeFragment.this).setHomeEditGuideShown(true);

                        boolean visibleGuide1_1 = view.getId() == R.id.home_edit_guide_tap_area_1;
                        boolean visibleGuide1_2 = view.getId() == R.id.home_edit_guide_tap_area_2;
                        boolean visibleGuide1_3 = view.getId() == R.id.home_edit_guide_tap_area_3;
                        hideEditGuides(!visibleGuide1_1, !visibleGuide1_2, !visibleGuide1_3);

                        LottieAnimationView targetAnimation_ = visibleGuide1_1 ? homeEditGuide1 : visibleGuide1_2 ? homeEditGuide2 : homeEditGuide3;
                        playGuideAnimation(HomeFragment.this, targetAnimation_);
                        break;
                    }

                    case R.id.move_to_home_edit: {
                        Intent intent = new Intent(getActivity(), HomeEditActivity.class);
                        startActivityForResult(intent, 8);
                        break;
                    }

                    case R.id.all_useful_menu_button: {
                        Intent intent = new Intent(getActivity(), UsefulMenuActivity.class);
                        intent.putExtra("paymentSetting", paymentSetting);
                        startActivityForResult(intent, 3);
                        break;
                    }

                    case R.id.content_error_action: {
                        int errorCode = (int) view.getTag();
                        switch (errorCode) {
                            case 4:
                                reloadColumnWidget(true);
                                break;
                        }
                        break;
                    }

                    case R.id.notification:
                        openMessage();
                        break;

                    case R.id.tid_barcode_widget: {
                        // The row reads the card's point link state, which comes with the points:
                        // "0" opens the link induction dialog with TRANSITION_SOURCE "2". "1"
                        // requests a barcode. Any other value, or no points (a card without a
                        // point account, or before they come), does nothing.
                        CommonPoint tidPoint = getHomeViewModel(HomeFragment.this).getCommonPointLiveData().getValue();
                        String tidLinkState = tidPoint == null ? null : tidPoint.getAccntTgStsFifthChar();
                        if ("0".equals(tidLinkState)) {
                            Bundle arguments = new Bundle();
                            arguments.putString("TRANSITION_SOURCE", "2");
                            TidLinkInductionDialog tidDialog = new TidLinkInductionDialog();
                            tidDialog.setArguments(arguments);
                            tidDialog.show(getParentFragmentManager(), "tpoint_start");
                        } else if ("1".equals(tidLinkState)) {
                            if (getLoadingDialog(HomeFragment.this) != null) {
                                getLoadingDialog(HomeFragment.this).cancelLoading();
                            }
                            loadingDialog = LoadingDialog.newInstance("Loading");
                            getLoadingDialog(HomeFragment.this).show(getParentFragmentManager(), "Loading_dialog");
                            String tpoint = tidPoint.getCommonPointAcct();
                            tpoint = (tpoint != null) ? tpoint : "";
                            getBarcodeViewModel(HomeFragment.this).fetchUrlInfo(tpoint);

                        }
                        break;
                    }

                    case R.id.home_sbi_sec_connect_banner:
                        if (getHomeViewModel(HomeFragment.this).isSbiSecConnected()) {
                            Intent intent = new Intent(getActivity(), SbiSecTutorialActivity.class);
                            intent.putExtra("FROM_TO_SBI_SEC_TUTORIAL", "home_sbi_widget");
                            startActivityForResult(intent, 14);
                        } else {
                            ((BaseActivity) getActivity()).showMoneytreeClosedError();
                        }
                        break;

                    case R.id.widget_preferred:
                        ((BaseActivity) getActivity()).openInBrowser(getString(R.string.preferred_top_url));
                        break;
                    case R.id.group_incentive:
                        ((BaseActivity) getActivity()).openUrl(getString(R.string.tortazo_vpoint_up_program_url));
                        break;

                    case R.id.mt_icon_more: {
                        ArrayList<String> array_ = new ArrayList<>(1);
                        array_.add(getContext().getString(R.string.o_home__moneytree_list__financial_addition));
                        HomeWidgetActionSheetDialogFragment mtDialog = HomeWidgetActionSheetDialogFragment.Companion.newInstance(array_, "HOME_MONEY_TREE");
                        mtDialog.setListener((label, value, index) -> onMoneytreeOption(label, value, index));
                        mtDialog.show(getChildFragmentManager(), "moneytree_dialog");
                        break;
                    }

                    case R.id.after_revo_widget:
                        ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_ato_revo_henko_home_url));
                        break;

                    case R.id.promise_banner: {
                        BaseDialog promiseDialog = new BaseDialog();
                        promiseDialog.setMessage(getString(R.string.dialog_promise_app_message));
                        promiseDialog.setNegativeButton(getString(R.string.common_close_confirm_no), null);
                        promiseDialog.setPositiveButton(getString(R.string.common_close_confirm_yes),
                                (dialog1, which) -> onPromiseConfirmed(promiseDialog, dialog1, which));
                        promiseDialog.show(getParentFragmentManager(), "dialog_promise_confirm");
                        break;
                    }

                    case R.id.activate_close_button:
                        getHomeViewModel(HomeFragment.this).onActivateCloseClicked();
                        showActivateAreaIfNeeded();
                        if (getHomeViewModel(HomeFragment.this).isUsageLimitActive()) {
                            if (getHomeViewModel(HomeFragment.this).isUsageLimitMaintenance()) {
                                showErrorMessage(getString(R.string.error_maintenance), 0);
                            } else
                                selectDisplayMonth(getHomeViewModel(HomeFragment.this).getUsageLimitDisplayMonth());
                        } else
                            selectDisplayMonth(TopCard.DisplayMonth.Current);
                        break;

                    case R.id.activate_setting_button:
                        getHomeViewModel(HomeFragment.this).logTrackingCode("60003");
                        VpassApplication.getInstance().logEvent("usageLimit_activate");
                        onUsageLimitClick(true, getString(R.string.tortazo_self_control_usage_url));
                        break;

                    default:
                        break;
                }
            }

            private void onMoneytreeOption(String title, String label, int index) {
                navigateToPfm("home_moneytree_widget");
            }

            private void onPrepaidWidgetAction(String title, String label, int index) {
                if (getContext().getString(R.string.o_home__prepaid_card_list__addition).equals(label)) {
                    if (getHomeViewModel(HomeFragment.this).isPrepaidLoggedIn()) {
                        Intent intent = new Intent(getActivity(), PrepaidLoginActivity.class);
                        intent.putExtra("FROM_TO_PREPAID_LOGIN", "home_prepaid_widget");
                        startActivityForResult(intent, 6);
                    } else {
                        ((BaseActivity) getActivity()).showMoneytreeClosedError();
                    }
                } else {
                    Intent movetoPrepaidList = new Intent(getActivity(), PrepaidCardListActivity.class);
                    startActivity(movetoPrepaidList);
                }
            }

            private void onCreditCardSelected(CreditCard card) {
                setWidgetEditing(HomeFragment.this, false);
                amountVisible = false;
                getHomeViewModel(HomeFragment.this).selectCard(card);
                getHomeViewModel(HomeFragment.this).updateCardDetail(card);
                triggerRefresh(HomeFragment.this);
                tickerLayout.setVisibility(View.GONE);
                selectedIndex = 1;
                creditCardIndex = 0;
                if (skeletonScreen != null) {
                    hideWidgetSkeleton();
                }
                getHomeViewModel(HomeFragment.this).reloadHome();
            }

            private void onPromiseConfirmed(BaseDialog promiseDialog, DialogInterface dialog1, int which) {
                promiseDialog.dismiss();
                ((BaseActivity) HomeFragment.this.requireActivity()).openExternalUrl(HomeFragment.this.getString(R.string.promise_url));
            }
        };
    }

    @Override
    public void onServiceClick(String serviceCd) {
        Intent intent;
        switch (serviceCd) {
            case "moneytree":
                if (!homeViewModel.canOpenMoneytreeTutorial()) {
                    ((BaseActivity) getActivity()).showMoneytreeClosedError();
                    return;
                }
                intent = new Intent(getActivity(), HomeMoneytreeTutorialActivity.class);
                intent.putExtra("FROM_TO_MONEYTREE_TUTORIAL", "home_moneytree_widget");
                startActivityForResult(intent, 500);
                break;
            case "prepaid":
                if (homeViewModel.canOpenPrepaidTutorial()) {
                    intent = new Intent(getActivity(), PrepaidTutorialActivity.class);
                    intent.putExtra("FROM_TO_PREPAID_TUTORIAL", "home_prepaid_widget");
                    startActivityForResult(intent, 7);
                } else {
                    ((BaseActivity) this.getActivity()).showMoneytreeClosedError();
                }
                break;
            case "mobit":
                if (homeViewModel.canOpenMobitTutorial()) {
                    intent = new Intent(getActivity(), MobitTutorialActivity.class);
                    intent.putExtra("FROM_TO_MOBIT_TUTORIAL", "home_mobit_widget");
                    startActivityForResult(intent, 17);
                } else {
                    ((BaseActivity) this.getActivity()).showMoneytreeClosedError();
                }
                break;

        }
    }

    public void onCardChangeTapped() {
        refreshData();
    }

    public void showHomeEditGuideIfVisible() {
        if (!canShowUsefulMenuTooltip()) {
            return;
        }

        hideEditGuides(true, true, true);
        View lastView = scrollViewChild.getChildAt(scrollViewChild.getChildCount() - 1);

        // the last widget is already on screen: mark the guide as shown without animating it
        if (scrollView.getHeight() + scrollView.getScrollY() > scrollViewChild.getTop() + lastView.getTop()) {
            isActive = true;
            homeViewModel.markEditGuideShown(true);
            return;
        }
        // show bottom edit guide
        homeEditGuide1.setVisibility(View.VISIBLE);
        homeEditGuide1.playAnimation();
        homeEditGuide1.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isActive = true;
                homeViewModel.markEditGuideShown(true);
            }
        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void markStopped() {
        isFirstSessionFlag = true;
    }

    @Override
    public void onItemClick(UsefulMenuItem item, int index) {
        if (index == 0) {
            VpassApplication.getInstance().logEvent("shortcut_favorite_list");
        } else {
            VpassApplication.getInstance().logEvent("shortcut_pickup_list");
        }

        if (Objects.equals(UsefulMenuItem.LauncherType.codeOf(UsefulMenuItem.LauncherType.Native), item.getMenuLabel())) {
            ((MainActivity) getActivity()).commonIntent.onRecommendedItemClicked(item);
        } else {
            ((MainActivity) getActivity()).commonIntent.onUsefulMenuItemSelected(item);

        }
    }


    public void updateTickerIndicator(int tickerPosition) {
        for (int i = 0; i < tickerIndicator.getChildCount(); i++) {
            if (tickerPosition > tickerPosition2 && i == tickerPosition2) {
                ((ImageView) tickerIndicator.getChildAt(tickerPosition2)).setImageAlpha(255);
                break;
            }
            ImageView imageView = (ImageView) tickerIndicator.getChildAt(i);
            if (i == tickerPosition) {
                imageView.setImageAlpha(255);
            } else {
                imageView.setImageAlpha(76);
            }
        }

    }

    @Override
    public void onItemSelected(String selectId, String selectName, int index) {

    }

    public void showHomeWithTooltip() {
        hideUsefulMenuGuides(true, true, true);
        int windowHeight;
        try {
            windowHeight = getWindowHeight();
            int usefulMenuWidgetIndex = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.UsefulMenu);
            int[] location = new int[2];
            widgetList.getChildAt(usefulMenuWidgetIndex).getLocationInWindow(location);
            if (windowHeight > location[1]) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        guideActive = true;

        usefulMenuGuide1.setVisibility(View.VISIBLE);
        usefulMenuGuide1.playAnimation();
        usefulMenuGuide1.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                homeViewModel.markUsefulMenuGuideShown(false);
            }
        });
    }

    @Override
    public void onDialogDismiss() {

    }

    @Override
    public void onConfirmed() {
        ((BaseActivity) getActivity()).showLoginProgress();
    }

    // home-B
    /** Shows the card name for the selected card and redraws the card images and the selection mark. */
    private void bindCreditCardWidget(CreditCard card) {
        if (card == null) {
            return;
        }
        showCreditCardTitle(card);
        updateCreditCardImages();
        updateCreditCardSelection(false, creditCardImage1.isEnabled());
    }

    /** The edit guide is offered only while no other guide or the menu tooltip is on screen. */
    private boolean canShowUsefulMenuTooltip() {
        return isAdded() && !guideActive && homeMenuTooltip.getVisibility() != View.VISIBLE
                && !homeViewModel.isGuideShown() && scrollViewChild.getChildCount() > 0;
    }

    private void clearSbiSecState() {
        sbiSecVisible = false;
        updateSbiSecWidget();
    }

    private boolean isGuideShowing() {
        return guideActive || homeMenuTooltip.getVisibility() == View.VISIBLE
                || homeEditGuide1.getVisibility() == View.VISIBLE;
    }

    private void closeGuide() {
        hideUsefulMenuGuides(true, true, true);
        hideEditGuides(true, true, true);
        homeMenuTooltip.setVisibility(View.GONE);
    }

    /**
     * Destination handed to the F-pay top as FA_DESTINATION: credit opens the credit mode. A
     * non-credit destination from the month panel leaves the mode as it is; otherwise debit opens.
     */
    private String getDisplayedMonth(boolean credit, boolean fromMonthPanel) {
        if (credit) {
            return "faDestinationCredit";
        }
        return fromMonthPanel ? "" : "faDestinationDebit";
    }

    private void handleError(ErrorMessage errorMessage) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (errorMessage != null && getActivity() != null) {
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), errorMessage);
        }
    }

    /** Result 18 of the message screen: the notices were read, so the badge goes and home reloads. */
    private void handleInformationResult() {
        notificationBadge.setVisibility(View.INVISIBLE);
        reloadHomeData();
    }

    /** Without a Moneytree token the widget is reset to its unlinked state. */
    private void handleMissingAccessToken() {
        setMoneyTreeWidgetLoading(false);
        resetMoneyTreeWidget();
    }

    /** An error queued while a guide or dialog was on screen is shown once on resume. */
    private void handlePendingPopup() {
        ErrorMessage error = homeViewModel.pendingError;
        if (error != null && getActivity() != null) {
            homeViewModel.pendingError = null;
            ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), error);
        }
    }

    private void handleSbiSecUrl(String url) {
        if (Util.isEmptyString(url) || getActivity() == null) {
            return;
        }
        ((BaseActivity) getActivity()).openUrl(url);
    }

    private boolean hasWidgetAddGuide() {
        return !homeViewModel.isGuideShown();
    }

    private void hideEditButton() {
        moveToHomeEditButton.setVisibility(View.GONE);
    }

    /** While the widgets are being edited the edit button stays visible but cannot be tapped. */
    private void showEditMenu() {
        moveToHomeEditButton.setVisibility(View.VISIBLE);
        moveToHomeEditButton.setEnabled(false);
    }

    private void showHomeMenu() {
        moveToHomeEditButton.setVisibility(View.VISIBLE);
        moveToHomeEditButton.setEnabled(true);
    }

    private void hideMoneyTreeWidget() {
        moneyTreeVisible = false;
        setWidgetVisible(false, HomeWidgetSetting.WidgetType.MoneyTree);
    }

    private void hideSbiSecError() {
        HomeWidgetSbiSecViewHolder.SbiSecWidgetData data = homeViewModel.getSbiSecWidgetData();
        if (data != null) {
            data.getElementVisibility().setErrorVisibility(View.GONE);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SbiSec);
        }
    }

    private void hideWidgetSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }
    }

    /** Binds the skeleton over the credit card panel; it stays on screen only when asked to. */
    private void setupSkeleton(boolean show) {
        skeletonScreen = Skeleton.bind(widgetCreditCard)
                .load(R.layout.home_fragment_skeleton_credit_card_next)
                .color(R.color.skeletonShimmer)
                .show();
        if (!show) {
            skeletonScreen.hide();
        }
    }

    /** A usable card that may use F-pay shows the debit area and the inquiry button. */
    private boolean isCreditCardReady() {
        return homeViewModel.isCreditCardUsable() && homeViewModel.isFpayEligible(false);
    }

    private boolean isFpayDebitAreaEnabled() {
        return homeViewModel.isFaDebitReady();
    }

    /** A widget is scrolled to only when it is on the list and the credit area has loaded. */
    private boolean isLoadingCreditAreaState(HomeWidgetSetting.WidgetType type) {
        return homeViewModel.indexOfWidget(type) >= 0 && !isLoadingCreditArea();
    }

    private boolean isTopPageShown() {
        return isResumed() && isHomeVisible;
    }

    private void showHeaderErrorArea() {
        widgetCreditCardGroup.setVisibility(View.GONE);
        errorCreditCardBillingAmountWidget.setVisibility(View.VISIBLE);
    }

    private void launchPrepaidLogin() {
        startActivityForResult(new Intent(getActivity(), PrepaidLoginActivity.class), 6);
    }

    private void navigateToPfm(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("FROM_TO_PFM", from);
        if (mainViewModel.isMoneytreeLinked()) {
            ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_PFMMainFragment, bundle);
        } else {
            ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_PFMTutorial, bundle);
        }
    }

    private void onRefreshResult(androidx.activity.result.ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            refreshHomeData();
        }
    }

    /** A Mobit session timeout is shown in the widget once, then cleared. */
    private void onMobitError(MobitAccountDetailViewModel viewModel, MobitError error) {
        if (error == null) {
            return;
        }
        showMobitError(error);
        viewModel.getSessionTimeoutError().setValue(null);
    }

    /** The point panel changed size, so the skeleton reference is dropped and the layout redone. */
    private void onPointShown() {
        pointSkeleton = null;
        postUpdateLayout();
    }

    /** The bottom has been reached once, so the widget-add check stops until the next resume. */
    private void onScrolledToBottom() {
        checkWidgetAddGuide = false;
    }

    private void onTickerFinished(List<? extends Ticker> list) {
        // The pages shown: showTickers shows the tickers that filterTickers keeps.
        List<Ticker> shown = filterTickers(list);
        tickerCount = shown == null ? 0 : shown.size();
        startTickerTimer();
    }

    private void showTickers(List<? extends Ticker> list) {
        List<Ticker> shown = filterTickers(list);
        if (shown == null) {
            return;
        }
        // A pager of a re-created view needs an adapter of its own (one adapter serves one pager).
        if (tickerAdapter == null || tickerPager.getAdapter() != tickerAdapter) {
            tickerAdapter = new HomeTickerAdapter(requireActivity());
        }
        tickerAdapter.setTickers(shown);
        tickerPager.setAdapter(tickerAdapter);
        tickerCount = shown.size();
        autoScrollPageCount = shown.size();
        tickerLayout.setVisibility(View.VISIBLE);
        initTickerLayout();
        resetTicker();
        // A new list starts on its first ticker page (page 1 when the list loops).
        tickerPosition = 0;
        tickerPager.setCurrentItem(tickerCount > 1 ? 1 : 0, false);
        updateTickerIndicator(0);
        startTickerTimer();
    }

    private void showTickerError(String message) {
        resetTicker();
        tickerLayout.setVisibility(View.GONE);
    }

    /** Stops the rotation; the page shown stays. */
    private void resetTicker() {
        if (tickerTimer != null) {
            tickerTimer.cancel();
            tickerTimer = null;
        }
    }

    private void setTickerPaused(boolean paused) {
        if (paused) {
            resetTicker();
        } else {
            startTickerTimer();
        }
    }

    private void openCreditCardDetail(Map<String, String> map, Bundle bundle, boolean isInquire, boolean isManuSwipeUp) {
        VpassApplication.getInstance().logEvent("credit_card_detail", map);
        prepareCreditBundle(bundle, isInquire, isManuSwipeUp);
    }

    private void openPfmAccountOption() {
        startActivity(new Intent(getActivity(), com.tortazo.vpass.ui.pfm.option.PFMAccountOptionActivity.class));
    }

    /** After the Moneytree tutorial: sign-in opens the authorize flow without signup, start with it. */
    private void openPfmAfterTutorial(boolean signup) {
        presentSignup = signup;
        LinkAuthOptions.Authorize authorize = new LinkAuthOptions.Builder().presentSignup(signup).buildAuthorize();
        MoneytreeLink.Companion.getInstance().authorize(getActivity(), authorize);
    }

    /** Opens the F-pay top so the usage limit is set there. */
    private void openUsageLimitForward() {
        Intent intent = new Intent(requireActivity(), FpayTopActivity.class);
        intent.putExtra("PAYMENT_SETTING", paymentSetting);
        intent.putExtra("FA_DESTINATION", "faDestinationUsageLimit");
        fpayLauncher.launch(intent);
    }

    private void refreshAfterDialog(boolean show) {
        if (show) {
            reloadHomeData();
        } else {
            homeViewModel.reloadWidgets();
        }
    }

    private void refreshAmount() {
        updateCreditAmount();
        updateDebitAmount(homeViewModel.getTransactionLiveData().getValue());
    }

    @Override
    public void refreshData() {
        if (homeViewModel != null) {
            homeViewModel.reloadWidgets();
        }
    }

    /** Redraws the Moneytree widget from the current link state. */
    private void refreshMoneyTree() {
        updateMoneyTree(homeViewModel.isMoneytreeLinked());
    }

    private boolean shouldSkipMoneyTree() {
        return homeViewModel.isMoneyTreeMaintenance();
    }

    /** While linked, the Moneytree accounts are fetched again every five minutes; onPause stops it. */
    private void scheduleMoneyTreeRefresh() {
        if (refreshTimer != null || !homeViewModel.isMoneytreeLinked()) {
            return;
        }
        refreshTimer = new Timer(false);
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(() -> homeViewModel.fetchMoneytreeAccounts(true));
            }
        }, 300000L, 300000L);
    }

    /** A newly completed stamp card marks the redeem tab. */
    private void refreshStampCardState() {
        if (getActivity() instanceof MainActivity) {
            com.tortazo.vpass.shared_library.service.repository.StampCardRepository repository =
                    com.tortazo.vpass.shared_library.service.repository.StampCardRepository.getInstance();
            ((MainActivity) getActivity()).setRedeemBadge(repository.getStampCardState()
                    == com.tortazo.vpass.shared_library.service.model.StampCard.StampCardState.NewCompleted);
        }
    }

    private void refreshToolbar() {
        amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), homeViewModel.isAmountVisible()
                ? R.drawable.toggle_home_ammount_visible_on : R.drawable.toggle_home_ammount_visible_off));
    }

    private void refreshWidgetList() {
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
            widgetList.setFocusable(false);
        }
    }

    /** Reloads what the FA link changes: the F-pay status and the Moneytree accounts. */
    private void reloadFaData(boolean force) {
        homeViewModel.fetchFpayStatus(force);
        homeViewModel.fetchMoneytreeAccounts(force);
    }

    /** Clears the card error state; false when there is no card to show. */
    private boolean resetCreditCardViews() {
        if (homeViewModel.getSelectedCreditCard() == null) {
            return false;
        }
        creditCardError.setVisibility(View.GONE);
        viewCreditCardRetry.setVisibility(View.GONE);
        errorCreditCardBillingAmountWidget.setVisibility(View.GONE);
        widgetCreditCardGroup.setVisibility(View.VISIBLE);
        return true;
    }

    private void resetMoneyTreeWidget() {
        setMoneyTreeWidgetLoading(false);
        homeViewModel.setSelectedMtAccount(null);
        setWidgetVisible(false, HomeWidgetSetting.WidgetType.MoneyTree);
        updateOuterServiceWidget("moneytree", true);
    }

    private void saveUsefulMenuGuideShown() {
        homeViewModel.setUsefulMenuGuideShown(true);
    }

    private void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /** Switches the month; refresh also redraws the billing of the top card already loaded. */
    private void selectDisplayMonth(TopCard.DisplayMonth month, boolean refresh) {
        selectDisplayMonth(month);
        if (refresh) {
            updateCreditCard(homeViewModel.getTopCard(), month);
        }
    }

    /** In activation mode the card controls are disabled (setCreditCardGroupEnabled is inverted). */
    private void setActivateMode(boolean active) {
        setCreditCardGroupEnabled(active);
        amountToggleView.setEnabled(!active);
    }

    private void showActivationWidgets(boolean show) {
        widgetActivateArea.setVisibility(show ? View.VISIBLE : View.GONE);
        widgetCreditCardGroup.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void setCreditCardImagesEnabled(boolean enabled) {
        creditCardImage1.setEnabled(enabled);
        creditCardImage2.setEnabled(enabled);
        creditCardImage3.setEnabled(enabled);
        creditCardImage4.setEnabled(enabled);
    }

    private void setDirectWidgetLoading(boolean loading) {
        setWidgetLoaded(HomeWidgetSetting.WidgetType.SMBC, !loading);
        HomeWidgetDirectViewHolder.DirectWidgetData data = homeViewModel.getDirectWidgetData();
        if (data != null) {
            data.isLoaded = !loading;
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
        }
    }

    private void setPointWidgetReady(boolean ready) {
        widgetPoint.setEnabled(ready);
        widgetPoint.setClickable(ready);
    }

    private void setSmbcWidgetEnabled(boolean enabled) {
        HomeWidgetSetting setting = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.SMBC);
        if (setting != null) {
            setting.setEnabled(enabled);
            if (homeAdapter != null) {
                notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
            }
        }
    }

    /** The TID induction shows once per session while logged in and not already on screen. */
    private boolean shouldShowTidInduction() {
        return isResumed() && homeViewModel.isLoggedIn()
                && homeViewModel.isPriorityPending(HomeViewModel.PriorityType.FaInduction)
                && getParentFragmentManager().findFragmentByTag(tidInductionDialogTag) == null;
    }

    private void showColumnLoading(boolean loading) {
        setWidgetLoaded(HomeWidgetSetting.WidgetType.Column, !loading);
        HomeWidgetColumnViewHolder.ColumnWidgetData data = homeViewModel.getColumnWidgetData();
        if (data != null) {
            data.contentData.loading = loading;
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Column);
        }
    }

    private void showColumnWidget(boolean loading) {
        setWidgetVisible(true, HomeWidgetSetting.WidgetType.Column);
        showColumnLoading(loading);
    }

    /** Shows a message in place of the article, e.g. when there is no article. */
    private void showArticleMessage(String message, boolean loading) {
        HomeWidgetColumnViewHolder.ColumnWidgetData data = homeViewModel.getColumnWidgetData();
        if (data != null) {
            data.errorData.message = message;
            data.errorData.actionTag = 4;
            data.elementVisibility.errorDescriptionVisibility = View.VISIBLE;
            data.elementVisibility.articleSelectVisibility = View.GONE;
        }
        showColumnLoading(loading);
    }

    private void showCreditCardTitle(CreditCard card) {
        if (card != null) {
            setCardName(creditCardName, card, 16);
        }
    }

    private void showDebitCardArea() {
        fpayDebitArea.setVisibility(View.VISIBLE);
        updateDebitAmount(homeViewModel.getTransactionLiveData().getValue());
    }

    private void showFpayTop() {
        Intent intent = new Intent(requireActivity(), FpayTopActivity.class);
        intent.putExtra("PAYMENT_SETTING", paymentSetting);
        fpayLauncher.launch(intent);
    }

    private void showPaymentNoticeText(String text) {
        if (Util.isEmptyString(text)) {
            return;
        }
        billingConfirmDescription.setText(text);
        billingConfirmDescription.setVisibility(View.VISIBLE);
        creditCardWarning.setVisibility(View.VISIBLE);
    }

    /** An empty message clears the prepaid widget's error. */
    private void showPrepaidError(String message) {
        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData data = homeViewModel.getPrepaidWidgetData();
        if (data != null) {
            data.errorMessage = message == null ? "" : message;
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.PrepaidCard);
        }
    }

    private void setPrepaidLoading(boolean loading) {
        setWidgetLoaded(HomeWidgetSetting.WidgetType.PrepaidCard, !loading);
        homeViewModel.prepaidLoading = loading;
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.PrepaidCard);
    }

    private void setMobitLoading(boolean loading) {
        setWidgetLoaded(HomeWidgetSetting.WidgetType.Mobit, !loading);
        HomeWidgetMobitViewHolder.MobitWidgetData data = homeViewModel.getMobitWidgetData();
        if (data != null) {
            data.getVisibility().setInfoVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.Mobit);
        }
    }

    private void setMoneyTreeWidgetLoading(boolean loading) {
        setWidgetLoaded(HomeWidgetSetting.WidgetType.MoneyTree, !loading);
        HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData data = homeViewModel.galleRioWidgetData();
        if (data != null) {
            data.visibility.placeholderVisibility = loading ? View.VISIBLE : View.GONE;
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.MoneyTree);
        }
    }

    /** Shows the one Moneytree widget area that belongs to the type; None shows the account. */
    private void setMoneyTreeWidgetType(MoneyTreeWidgetType type) {
        HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData data = homeViewModel.galleRioWidgetData();
        if (data == null) {
            return;
        }
        data.visibility.accountDetailVisibility = type == MoneyTreeWidgetType.None ? View.VISIBLE : View.GONE;
        data.visibility.errorAreaVisibility = type == MoneyTreeWidgetType.Error ? View.VISIBLE : View.GONE;
        data.visibility.selectVisibility = type == MoneyTreeWidgetType.SelectAccount ? View.VISIBLE : View.GONE;
        data.visibility.addVisibility = type == MoneyTreeWidgetType.AddAccount ? View.VISIBLE : View.GONE;
        data.visibility.closeVisibility = type == MoneyTreeWidgetType.Close ? View.VISIBLE : View.GONE;
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.MoneyTree);
    }

    /** Shows the loaded top card: the card panel, its incentive and its title. */
    private void showTopCard(TopCard card) {
        widgetCreditCardGroup.setVisibility(View.VISIBLE);
        creditCardError.setVisibility(View.GONE);
        updateIncentiveRate(card.getCreditSumIncentive());
        updateCreditCardTitle();
    }

    private void showUnexpectedError() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showSimpleError(getString(R.string.label_function_failure));
        }
    }

    private void updateCardImage(CreditCard card, ImageView imageView) {
        if (card.isFpayRankChanged()) {
            imageView.setImageResource(R.drawable.card_rankchange_gray);
            return;
        }
        String imagePath = card.getCardImageFilePathOrDash();
        if (!Util.isEmptyString(imagePath)) {
            com.bumptech.glide.Glide.with(imageView)
                    .load(Utils.buildImageUrl(imagePath))
                    .error(R.drawable.ic_icon_icon_card_fail_on)
                    .into(imageView);
        }
    }

    /** Draws the billing of the given month: period, amount and the after-revo panel. */
    private void updateCreditCard(TopCard card, TopCard.DisplayMonth month) {
        if (card == null) {
            return;
        }
        if (homeViewModel.getDisplayMonthLiveData().getValue() != month) {
            homeViewModel.getDisplayMonthLiveData().setValue(month);
        }
        creditCardPeriod.setText(month == TopCard.DisplayMonth.Prev ? card.getPreviousBillingPeriod() : card.getBillingPeriod());
        // updateCreditAmount needs a value in the top-card stream.
        if (homeViewModel.getTopCardLiveData().getValue() != null) {
            updateCreditAmount();
        }
        updateAfterRevoWidget(card, month);
        updateInquiryButton();
    }

    private void updateCreditCardArea() {
        if (!showActivateAreaIfNeeded()) {
            updateCreditCardSelection(false, creditCardImage1.isEnabled());
        }
        updateCreditCardTitle();
    }

    private void updateCreditCardVisibility(boolean visible) {
        widgetCreditCardArea.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Hides the card details while the card reloads and shows them again afterwards. */
    private void updateCreditCardWidget(boolean visible) {
        creditCardDetail.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        viewCreditCardRetry.setVisibility(View.GONE);
    }

    /** The Olive account panel shows only with a linked Olive account and an available card. */
    private void updateOliveWidget() {
        if (creditCardAvailable && homeViewModel.getOliveAccountLiveData().getValue() != null) {
            widgetOlive.setVisibility(View.VISIBLE);
            oliveBalanceAmount.setText(homeViewModel.getOliveBalanceText());
        } else {
            widgetOlive.setVisibility(View.GONE);
        }
    }

    private void updatePaymentMode(String mode) {
        paymentSetting = mode;
        updatePaymentModeName();
    }

    private void updatePointWidget() {
        updatePointWidget(homeViewModel.isPointAvailable());
    }

    /** The point detail shows once loaded; a hidden amount shows the masked text. */
    private void updatePointWidget(boolean loaded) {
        widgetPointDetail.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
        if (loaded && !homeViewModel.isAmountVisible()) {
            pointAmount.setText(getString(R.string.home_amount_invisible));
        }
    }

    private void updatePrepaidCards(PrepaidCardList prepaidCardList) {
        onPrepaidCardsLoaded(prepaidCardList.getCardList());
    }

    /** A locked card ("1": all use stopped) shows the warning mark on the card panel. */
    private void updateUsageLimitStatus(String status) {
        creditCardWarning.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
    }

    private void updateUsefulMenu() {
        commonIntentViewModel.loadUsefulMenuCategories();
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.UsefulMenu);
    }

    /** Hides the widgets while the skeleton is on screen and shows them again afterwards. */
    private void updateWidgetVisibility(boolean visible) {
        widgetList.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        moveToHomeEditButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (!visible) {
            hideWidgetViews();
        }
    }

    /**
     * Shows the message in the card panel; the retry button follows showAction and the alert
     * types also open the error dialog.
     */
    private void showErrorMessage(String message, ErrorType type, boolean showAction) {
        if (creditCardSkeleton != null) {
            creditCardSkeleton.hide();
        }
        creditCardError.setText(message);
        creditCardError.setVisibility(View.VISIBLE);
        viewCreditCardRetry.setVisibility(showAction ? View.VISIBLE : View.GONE);
        if (type == ErrorType.AlertMes || type == ErrorType.AlertMesButton) {
            showErrorMessage(message, 0);
        }
    }

    /** Shows an SBI Securities error inside the widget; an error without text gets the fixed one. */
    private void showSbiSecError(SbiSecAssetsError error) {
        setWidgetVisible(sbiSecVisible, HomeWidgetSetting.WidgetType.SbiSec);
        HomeWidgetSbiSecViewHolder.SbiSecWidgetData data = homeViewModel.getSbiSecWidgetData();
        if (data != null) {
            data.getElementVisibility().setAmountVisibility(View.GONE);
            data.getElementVisibility().setErrorVisibility(View.VISIBLE);
            data.getErrorData().setMessage(Util.isEmptyString(error.getErrorMessage())
                    ? getString(R.string.error_sbi_sec_connection_system_error) : error.getErrorMessage());
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SbiSec);
        }
    }

    /** Like showCreditCardError(String), with the error type and retry flag of the caller. */
    private void showCreditCardError(String message, ErrorType type, boolean showAction) {
        creditCardAvailable = homeViewModel.isFpayEligible(false);
        updateOliveWidget();
        if (resetCreditCardViews()) {
            updateInquiryButton();
            homeViewModel.setErrorState(message, showAction, type);
        } else {
            showErrorMessage(message, type, showAction);
        }
    }

    // home-A
    /**
     * Redraws the home from the view model's current data: points, widget flags and the widget
     * list.
     */
    private void reloadHome() {
        reloadWidgets(false);
        updateLayout();
    }

    /** Rebinds every widget row to the view model's current settings and items. */
    private void updateLayout() {
        if (homeAdapter == null) {
            return;
        }
        homeAdapter.setWidgetSettings(homeViewModel.getWidgetSettings());
        homeAdapter.setItems(homeViewModel.getItems());
        homeAdapter.notifyDataSetChanged();
        widgetList.setFocusable(false);
    }

    /**
     * Moves the ticker pager one page on. Real pages start at 1, so position n shows page n + 1;
     * the page after the last real one is the dummy page the pager callback wraps back to 1.
     */
    private void updateTicker() {
        if (tickerAdapter == null) {
            return;
        }
        tickerPager.setCurrentItem(tickerPosition + 1, true);
    }

    /**
     * Touching the ticker stops its rotation; lifting the finger starts it again from the page
     * shown, which keeps the tap. The event is never consumed.
     */
    private boolean isTouchOnWidget(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetTicker();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tickerAdapter != null) {
                    tickerPosition = tickerAdapter.toTickerIndex(tickerPager.getCurrentItem());
                }
                startTickerTimer();
                break;
            default:
                break;
        }
        return false;
    }

    /** A null account (nothing loaded yet) opens nothing. */
    private void openBankAccount(BankAccount account, Bundle bundle) {
        if (account == null) {
            return;
        }
        bundle.putSerializable("account", account);
        bundle.putBoolean("bank_account_detail_from_home", true);
        ((MainActivity) getActivity()).navigateTo(R.id.action_homeFragment_to_bankAccountDetailFragment, bundle);
    }

    /** The display-month observer (onCreditCardMonthChanged) draws the card for the month. */
    private void selectDisplayMonth(TopCard.DisplayMonth month) {
        homeViewModel.getDisplayMonthLiveData().setValue(month);
    }

    /**
     * Same month switch for the F-pay flow; refresh also loads the card's top data again.
     */
    private void changeDisplayMonth(TopCard.DisplayMonth month, boolean refresh) {
        if (homeViewModel.getDisplayMonthLiveData().getValue() != month) {
            selectDisplayMonth(month);
        }
        if (refresh) {
            reloadCreditCard();
        }
    }

    /**
     * A tap on card image 1 to 4 selects that card of the list; positions without a card do
     * nothing.
     */
    private void onCardSelected(int position) {
        List<CreditCard> cards = homeViewModel.getCreditCardList();
        if (position < 1 || position > cards.size()) {
            return;
        }
        cardPosition = position;
        CreditCard card = cards.get(position - 1);
        homeViewModel.selectCard(card);
        homeViewModel.updateCardDetail(card);
    }

    /** The selected card becomes the current one and the card images follow the selection. */
    private void onCardSelected(CreditCard card) {
        if (card == null) {
            return;
        }
        homeViewModel.setCreditCardIndex(homeViewModel.getSelectedCard().index);
        updateCreditCardSelection(true, creditCardImage1.isEnabled());
    }

    private void setCreditAreaLoading(boolean loading) {
        HomeCreditAreaType type;
        if (loading) {
            type = HomeCreditAreaType.Loading;
        } else if (homeViewModel.isFpayEligible(false)) {
            type = HomeCreditAreaType.Fpay;
        } else {
            type = HomeCreditAreaType.Other;
        }
        homeViewModel.getCreditAreaType().setValue(type);
    }

    /** The bell animation plays and the badge shows while there are new notices. */
    private void updateNotificationBadge(boolean visible) {
        if (visible) {
            notificationBadge.setVisibility(View.VISIBLE);
            notification.playAnimation();
        } else {
            notification.cancelAnimation();
            notification.setProgress(0f);
            notificationBadge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads the member's F-pay info behind the progress dialog; handleFpayInfo routes the answer
     * and closes the dialog.
     */
    private void showLoadingState() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        loadingDialog.show(getFragmentManager(), "home_progress_dialog");
        homeViewModel.fetchFpayStatus(true);
    }

    /** Opens the link of the saved notice; nothing when there is none. */
    private void openNotice() {
        String url = homeViewModel.getNoticeUrl();
        if (Util.isEmptyString(url)) {
            return;
        }
        ((BaseActivity) requireActivity()).openUrl(url);
    }

    private void onActivationNeededChanged(Boolean needed) {
        if (needed != null) {
            showActivateAreaIfNeeded();
        }
    }

    /**
     * A card already in Google Pay opens the Google Pay app; otherwise the token reference is
     * fetched behind the progress dialog (onGooglePayTokenLoaded takes it from there).
     */
    private void openGooglePay(boolean isProvisioned) {
        if (isProvisioned) {
            ((BaseActivity) requireActivity()).openLaunchIntent(getString(R.string.google_pay_app_package));
            return;
        }
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.show(getFragmentManager(), "provisioning_check_dialog");
        googlePayViewModel.fetchTokenRefId();
    }

    /** The token reference is handed to Google Pay for the user to pick the card's token. */
    private void onGooglePayTokenLoaded(String tokenRefId) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (Util.isEmptyString(tokenRefId)) {
            return;
        }
        TapAndPayClient.getClient(getActivity()).requestSelectToken(getActivity(), tokenRefId, 4, 600);
    }

    /**
     * Back from the F-pay or card change screens: an OK result loads the card again. The cleared
     * (null) value is ignored.
     */
    private void onCardChangeResult(ActivityResult result) {
        if (result == null) {
            return;
        }
        if (result.getResultCode() == Activity.RESULT_OK) {
            reloadCreditCard();
        }
    }

    /** FALSE means the prepaid cards could not be loaded: the widget shows the retry error. */
    private void onPrepaidPairResult(Boolean result) {
        if (Boolean.FALSE.equals(result)) {
            showPrepaidCard(getString(R.string.error_message_failure), true);
        }
    }

    /** After a failed link the Moneytree widget is set again from the link state. */
    private void handleMoneytreeError(MoneytreeLinkException exception) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        fetchMoneyTreeAccounts(false);
    }

    private void showMobitBalance(MobitBalance balance) {
        HomeWidgetMobitViewHolder.MobitWidgetData data = homeViewModel.getMobitWidgetData();
        if (balance == null || data == null) {
            return;
        }
        data.getMobitData().setAvailableAmount(balance.getAvailableAmt());
        data.getMobitData().setLimitAmount(balance.getLimitAmt());
        data.getMobitData().setReturnAmount(balance.getRepaymentAmount());
        data.getMobitData().setRepaymentDate(balance.getPayDay());
        data.getVisibility().setInfoVisibility(View.VISIBLE);
        data.getVisibility().setErrorVisibility(View.GONE);
        data.getVisibility().setAmountVisible(homeViewModel.isAmountVisible());
        setWidgetVisible(mobitVisible, HomeWidgetSetting.WidgetType.Mobit);
        setWidgetLoaded(HomeWidgetSetting.WidgetType.Mobit, true);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.Mobit);
    }

    private void showCreditCardSkeleton(Boolean visible) {
        if (creditCardSkeleton == null || visible == null) {
            return;
        }
        if (visible) {
            creditCardSkeleton.show();
        } else {
            creditCardSkeleton.hide();
            // The top data has come (or failed): the widgets hidden behind the skeleton show.
            updateWidgetVisibility(true);
        }
    }

    /** A CommonIntent flow started from home has ended: the widgets are read again (the activity stays open). */
    @Override
    public void onResultReceived() {
        refreshData();
    }

    /** Marks the widget's setting loaded (skeleton off, item tappable) or loading. */
    private void setWidgetLoaded(HomeWidgetSetting.WidgetType type, boolean loaded) {
        HomeWidgetSetting setting = homeViewModel.getWidgetSetting(type);
        if (setting != null) {
            setting.setLoaded(loaded);
            setting.setClickable(loaded);
        }
    }
}
