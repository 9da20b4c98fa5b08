/*
 * Looks up every view the credit card detail fragment needs from an inflated layout root and
 * stores each one in the matching field of the fragment. It also attaches a click listener to
 * twenty-four of those views, and each listener forwards the tapped view to the fragment's single
 * onClicked method. For each clickable view the binding keeps its own reference, because unbind
 * needs those references to detach the listeners after the fragment's fields have been cleared.
 * The constructor must run on the UI thread once the layout exists. unbind may be called only once
 * per binding, and a second call throws.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;
import com.tortazo.vpass.view.CustomToastView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind when its
 * view is torn down. It keeps no state beyond the target and the views that carry listeners.
 */
public class CreditCardDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its "already cleared"
   * marker, so nothing else should reset it.
   */
  public CreditCardDetailFragment target;

  /**
   * Each of these View fields holds the same instance that received a click listener in the
   * constructor. They exist so unbind can remove that listener, since the matching fragment field
   * is nulled first.
   */
  public View changeCreditCardArea;

  public View toolbarTitleView;

  public View pointAreaView;

  public View usableAmountAreaView;

  public View changePaymentAreaView;

  public View printDetailsAreaView;

  public View usageNotificationAreaView;

  public View overusePreventionAreaView;

  public View usageLimitAreaView;

  public View detailInquiryAreaView;

  public View paymentAmountAreaView;

  public View serviceStatusAreaView;

  public View paymentBankAreaView;

  public View creditCardMenuView;

  public View creditCardPeriodView;

  public View creditCardNextView;

  public View creditCardPrevView;

  public View afterRevoButtonView;

  public View bottomBackView;

  public View sheetIconView;

  public View sheetIconSpaceView;

  public View familyAmountButtonView;

  public View sortIconView;

  /**
   * Unlike the other listener views, the back button has no field on the fragment, so this is the
   * only reference through which its listener can be removed.
   */
  public View backButtonView;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent from source,
   * and the typed calls also throw if the view has a different class. The quoted text names the
   * field or method in that error, so a layout change that drops or retypes a view fails here
   * rather than later as a null field.
   */
  @UiThread
  public CreditCardDetailFragment_ViewBinding(CreditCardDetailFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view: it first holds the untyped view, which is
    // then cast for the fragment field, kept in this binding's own field and given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mainContent'", FrameLayout.class);
    // Found untyped first so the same instance can be cast into the fragment field and also
    // remembered for listener removal. castView repeats the id only for its error message.
    view = Utils.findRequiredView(source, R.id.credit_card_detail_change_card, "field 'changeCreditCard' and method 'onClicked'");
    target.changeCreditCard = Utils.castView(view, R.id.credit_card_detail_change_card, "field 'changeCreditCard'", ConstraintLayout.class);
    changeCreditCardArea = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handed off, so a fast double tap on any of these views reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the tapped view, so onClicked has to tell the
        // sources apart itself, for example by the view's id. Adding a clickable view here means
        // handling its id there.
        target.onClicked(p0);
      }
    });
    // Plain lookups like this one give the fragment a typed reference but no listener, and unbind
    // clears them without any listener clean-up.
    target.changeCreditCardChevron = Utils.findRequiredViewAsType(source, R.id.change_credit_card_chevron, "field 'changeCreditCardChevron'", ImageView.class);
    target.billingWarningContainer = Utils.findRequiredViewAsType(source, R.id.credit_card_recreate_container, "field 'billingWarningContainer'", ConstraintLayout.class);
    // The toolbar title is a TextView but is still clickable and routed to the same onClicked.
    view = Utils.findRequiredView(source, R.id.credit_card_name_toolbar, "field 'toolbarTitle' and method 'onClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.credit_card_name_toolbar, "field 'toolbarTitle'", TextView.class);
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.containerSummaryUsed = Utils.findRequiredViewAsType(source, R.id.container_summary_used, "field 'containerSummaryUsed'", ConstraintLayout.class);
    target.menuListContainer = Utils.findRequiredViewAsType(source, R.id.menu_list_container, "field 'menuListContainer'", ConstraintLayout.class);
    // From here each menu area follows the same pattern: a clickable LinearLayout bound with a
    // listener, then its icon and text bound as plain typed fields.
    view = Utils.findRequiredView(source, R.id.point_area, "field 'pointArea' and method 'onClicked'");
    target.pointArea = Utils.castView(view, R.id.point_area, "field 'pointArea'", LinearLayout.class);
    pointAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.pointIcon = Utils.findRequiredViewAsType(source, R.id.point_icon, "field 'pointIcon'", ImageView.class);
    target.pointText = Utils.findRequiredViewAsType(source, R.id.point_text, "field 'pointText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usable_amount_area, "field 'usableAmountArea' and method 'onClicked'");
    target.usableAmountArea = Utils.castView(view, R.id.usable_amount_area, "field 'usableAmountArea'", LinearLayout.class);
    usableAmountAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.usableAmountIcon = Utils.findRequiredViewAsType(source, R.id.usable_amount_icon, "field 'usableAmountIcon'", ImageView.class);
    target.usableAmountText = Utils.findRequiredViewAsType(source, R.id.usable_amount_text, "field 'usableAmountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_payment_area, "field 'changePaymentArea' and method 'onClicked'");
    target.changePaymentArea = Utils.castView(view, R.id.change_payment_area, "field 'changePaymentArea'", LinearLayout.class);
    changePaymentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.changePaymentIcon = Utils.findRequiredViewAsType(source, R.id.change_payment_icon, "field 'changePaymentIcon'", ImageView.class);
    target.changePaymentText = Utils.findRequiredViewAsType(source, R.id.change_payment_text, "field 'changePaymentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.print_details_area, "field 'printDetailsArea' and method 'onClicked'");
    target.printDetailsArea = Utils.castView(view, R.id.print_details_area, "field 'printDetailsArea'", LinearLayout.class);
    printDetailsAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.printDetailsIcon = Utils.findRequiredViewAsType(source, R.id.print_details_icon, "field 'printDetailsIcon'", ImageView.class);
    target.printDetailsText = Utils.findRequiredViewAsType(source, R.id.print_details_text, "field 'printDetailsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usage_notification_area, "field 'usageNotificationArea' and method 'onClicked'");
    target.usageNotificationArea = Utils.castView(view, R.id.usage_notification_area, "field 'usageNotificationArea'", LinearLayout.class);
    usageNotificationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.usageNotificationIcon = Utils.findRequiredViewAsType(source, R.id.usage_notification_icon, "field 'usageNotificationIcon'", ImageView.class);
    target.usageNotificationText = Utils.findRequiredViewAsType(source, R.id.usage_notification_text, "field 'usageNotificationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.overuse_prevention_area, "field 'overusePreventionArea' and method 'onClicked'");
    target.overusePreventionArea = Utils.castView(view, R.id.overuse_prevention_area, "field 'overusePreventionArea'", LinearLayout.class);
    overusePreventionAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.overusePreventionIcon = Utils.findRequiredViewAsType(source, R.id.overuse_prevention_icon, "field 'overusePreventionIcon'", ImageView.class);
    target.overusePreventionText = Utils.findRequiredViewAsType(source, R.id.overuse_prevention_text, "field 'overusePreventionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usage_limit_area, "field 'usageLimitArea' and method 'onClicked'");
    target.usageLimitArea = Utils.castView(view, R.id.usage_limit_area, "field 'usageLimitArea'", LinearLayout.class);
    usageLimitAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.usageLimitIcon = Utils.findRequiredViewAsType(source, R.id.usage_limit_icon, "field 'usageLimitIcon'", ImageView.class);
    target.usageLimitText = Utils.findRequiredViewAsType(source, R.id.usage_limit_text, "field 'usageLimitText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_inquiry_area, "field 'detailInquiryArea' and method 'onClicked'");
    target.detailInquiryArea = Utils.castView(view, R.id.detail_inquiry_area, "field 'detailInquiryArea'", LinearLayout.class);
    detailInquiryAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.detailInquiryIcon = Utils.findRequiredViewAsType(source, R.id.detail_inquiry_icon, "field 'detailInquiryIcon'", ImageView.class);
    target.detailInquiryText = Utils.findRequiredViewAsType(source, R.id.detail_inquiry_text, "field 'detailInquiryText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_amount_area, "field 'paymentAmountArea' and method 'onClicked'");
    target.paymentAmountArea = Utils.castView(view, R.id.payment_amount_area, "field 'paymentAmountArea'", LinearLayout.class);
    paymentAmountAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The service status and payment bank areas, like the payment amount area above, bind only the
    // clickable container. No icon or text fields are looked up for them.
    view = Utils.findRequiredView(source, R.id.service_status_area, "field 'serviceStatusArea' and method 'onClicked'");
    target.serviceStatusArea = Utils.castView(view, R.id.service_status_area, "field 'serviceStatusArea'", LinearLayout.class);
    serviceStatusAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_bank_area, "field 'paymentBankArea' and method 'onClicked'");
    target.paymentBankArea = Utils.castView(view, R.id.payment_bank_area, "field 'paymentBankArea'", LinearLayout.class);
    paymentBankAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The menu icon is an ImageView bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.credit_card_menu, "field 'creditCardMenu' and method 'onClicked'");
    target.creditCardMenu = Utils.castView(view, R.id.credit_card_menu, "field 'creditCardMenu'", ImageView.class);
    creditCardMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Three parallel billing header blocks, each a section container with amount, month and label
    // text views. Only the suffix 1, 2 or 3 differs between them.
    target.billingHeaderSection1 = Utils.findRequiredViewAsType(source, R.id.billing_header_section1, "field 'billingHeaderSection1'", ConstraintLayout.class);
    target.billingHeaderAmount1 = Utils.findRequiredViewAsType(source, R.id.billing_header_amount1, "field 'billingHeaderAmount1'", TextView.class);
    target.billingHeaderMonth1 = Utils.findRequiredViewAsType(source, R.id.billing_header_month1, "field 'billingHeaderMonth1'", TextView.class);
    target.billingHeaderLabel1 = Utils.findRequiredViewAsType(source, R.id.billing_header_label1, "field 'billingHeaderLabel1'", TextView.class);
    target.billingHeaderSection2 = Utils.findRequiredViewAsType(source, R.id.billing_header_section2, "field 'billingHeaderSection2'", ConstraintLayout.class);
    target.billingHeaderAmount2 = Utils.findRequiredViewAsType(source, R.id.billing_header_amount2, "field 'billingHeaderAmount2'", TextView.class);
    target.billingHeaderMonth2 = Utils.findRequiredViewAsType(source, R.id.billing_header_month2, "field 'billingHeaderMonth2'", TextView.class);
    target.billingHeaderLabel2 = Utils.findRequiredViewAsType(source, R.id.billing_header_label2, "field 'billingHeaderLabel2'", TextView.class);
    target.billingHeaderSection3 = Utils.findRequiredViewAsType(source, R.id.billing_header_section3, "field 'billingHeaderSection3'", ConstraintLayout.class);
    target.billingHeaderAmount3 = Utils.findRequiredViewAsType(source, R.id.billing_header_amount3, "field 'billingHeaderAmount3'", TextView.class);
    target.billingHeaderMonth3 = Utils.findRequiredViewAsType(source, R.id.billing_header_month3, "field 'billingHeaderMonth3'", TextView.class);
    target.billingHeaderLabel3 = Utils.findRequiredViewAsType(source, R.id.billing_header_label3, "field 'billingHeaderLabel3'", TextView.class);
    // The text bound from the vpass_billing_period id goes into the creditCardPeriod field and is
    // also clickable.
    view = Utils.findRequiredView(source, R.id.vpass_billing_period, "field 'creditCardPeriod' and method 'onClicked'");
    target.creditCardPeriod = Utils.castView(view, R.id.vpass_billing_period, "field 'creditCardPeriod'", TextView.class);
    creditCardPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The next and previous image buttons both route to onClicked, so stepping forward or back is
    // decided there by which button was passed in.
    view = Utils.findRequiredView(source, R.id.credit_card_detail_next, "field 'creditCardNext' and method 'onClicked'");
    target.creditCardNext = Utils.castView(view, R.id.credit_card_detail_next, "field 'creditCardNext'", ImageButton.class);
    creditCardNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card_detail_prev, "field 'creditCardPrev' and method 'onClicked'");
    target.creditCardPrev = Utils.castView(view, R.id.credit_card_detail_prev, "field 'creditCardPrev'", ImageButton.class);
    creditCardPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.afterRevoWidget = Utils.findRequiredViewAsType(source, R.id.after_revo_widget, "field 'afterRevoWidget'", ConstraintLayout.class);
    target.afterRevoTitle = Utils.findRequiredViewAsType(source, R.id.after_revo_title, "field 'afterRevoTitle'", TextView.class);
    // The field name afterRevoButtun is used as it stands; it holds the view with id
    // after_revo_change_button.
    view = Utils.findRequiredView(source, R.id.after_revo_change_button, "field 'afterRevoButtun' and method 'onClicked'");
    target.afterRevoButtun = Utils.castView(view, R.id.after_revo_change_button, "field 'afterRevoButtun'", Button.class);
    afterRevoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class at R.id.shadow is accepted.
    target.bottomSheetShadow = Utils.findRequiredView(source, R.id.shadow, "field 'bottomSheetShadow'");
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    // The fragment field is a plain View, so no castView step is needed and the untyped view is
    // stored directly in both places.
    view = Utils.findRequiredView(source, R.id.bottom_sheet_background, "field 'bottomBack' and method 'onClicked'");
    target.bottomBack = view;
    bottomBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet_icon, "field 'sheetIcon' and method 'onClicked'");
    target.sheetIcon = Utils.castView(view, R.id.sheet_icon, "field 'sheetIcon'", ImageView.class);
    sheetIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Like the background above, the space next to the sheet icon is an untyped View that still
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.sheet_icon_space, "field 'sheetIconSpace' and method 'onClicked'");
    target.sheetIconSpace = view;
    sheetIconSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.itemProgressBar = Utils.findRequiredViewAsType(source, R.id.item_progress_bar, "field 'itemProgressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'recyclerView'", RecyclerView.class);
    target.billingDetailTitle = Utils.findRequiredViewAsType(source, R.id.label_credit_card_billing_detail_title, "field 'billingDetailTitle'", TextView.class);
    target.creditCardArea = Utils.findRequiredViewAsType(source, R.id.widget_credit_card_area, "field 'creditCardArea'", ConstraintLayout.class);
    // Skeleton placeholders are bound as plain Views, so their layout class can change without
    // touching this binding.
    target.skeletonFirstArea = Utils.findRequiredView(source, R.id.skeleton_first_area, "field 'skeletonFirstArea'");
    target.skeletonSecondArea = Utils.findRequiredView(source, R.id.skeleton_second_area, "field 'skeletonSecondArea'");
    target.tutorialArea = Utils.findRequiredViewAsType(source, R.id.credit_detail_tutorial, "field 'tutorialArea'", ConstraintLayout.class);
    target.bottomSheetTitleSpace = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title_space, "field 'bottomSheetTitleSpace'", ConstraintLayout.class);
    target.tutorialAreaText = Utils.findRequiredViewAsType(source, R.id.credit_detail_tutorial_text, "field 'tutorialAreaText'", TextView.class);
    // The two tutorial animations, and later the family amount loading indicator, are Lottie
    // animation views. The layout must declare them with that class or the typed lookup throws.
    target.tutorialAnimationUp = Utils.findRequiredViewAsType(source, R.id.credit_detail_tutorial_animation_up, "field 'tutorialAnimationUp'", LottieAnimationView.class);
    target.tutorialAnimationDown = Utils.findRequiredViewAsType(source, R.id.credit_detail_tutorial_animation_down, "field 'tutorialAnimationDown'", LottieAnimationView.class);
    target.skeletonAmountArea = Utils.findRequiredView(source, R.id.skeleton_amount_area, "field 'skeletonAmountArea'");
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    view = Utils.findRequiredView(source, R.id.family_amount_button, "field 'familyAmountButton' and method 'onClicked'");
    target.familyAmountButton = Utils.castView(view, R.id.family_amount_button, "field 'familyAmountButton'", Button.class);
    familyAmountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.familyAmountText = Utils.findRequiredViewAsType(source, R.id.family_amount_title, "field 'familyAmountText'", TextView.class);
    target.familyAmountArea = Utils.findRequiredViewAsType(source, R.id.family_amount_area, "field 'familyAmountArea'", ConstraintLayout.class);
    target.familyAmountButtonLoading = Utils.findRequiredViewAsType(source, R.id.family_amount_button_loading, "field 'familyAmountButtonLoading'", LottieAnimationView.class);
    // The SearchView is bound without a listener here, so any query handling has to be set up by
    // the fragment itself.
    target.detailSearch = Utils.findRequiredViewAsType(source, R.id.detail_search, "field 'detailSearch'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.sort_icon, "field 'sortIcon' and method 'onClicked'");
    target.sortIcon = Utils.castView(view, R.id.sort_icon, "field 'sortIcon'", ImageView.class);
    sortIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.detailSearchLayout = Utils.findRequiredViewAsType(source, R.id.detail_search_area, "field 'detailSearchLayout'", ConstraintLayout.class);
    // The toast is the app's own CustomToastView placed in the layout, looked up like any other
    // view.
    target.toast = Utils.findRequiredViewAsType(source, R.id.credit_card_detail_toast, "field 'toast'", CustomToastView.class);
    // The back button is looked up only to receive a listener. The description mentions just the
    // method because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any clean-up. A repeated call
    // therefore fails fast at the check instead of running the clean-up twice.
    CreditCardDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the fragment from referencing views of a hierarchy that is
    // being discarded. Any fragment code that touches these fields after unbind will see null.
    target.toolbar = null;
    target.scrollView = null;
    target.mainContent = null;
    target.changeCreditCard = null;
    target.changeCreditCardChevron = null;
    target.billingWarningContainer = null;
    target.toolbarTitle = null;
    target.containerSummaryUsed = null;
    target.menuListContainer = null;
    target.pointArea = null;
    target.pointIcon = null;
    target.pointText = null;
    target.usableAmountArea = null;
    target.usableAmountIcon = null;
    target.usableAmountText = null;
    target.changePaymentArea = null;
    target.changePaymentIcon = null;
    target.changePaymentText = null;
    target.printDetailsArea = null;
    target.printDetailsIcon = null;
    target.printDetailsText = null;
    target.usageNotificationArea = null;
    target.usageNotificationIcon = null;
    target.usageNotificationText = null;
    target.overusePreventionArea = null;
    target.overusePreventionIcon = null;
    target.overusePreventionText = null;
    target.usageLimitArea = null;
    target.usageLimitIcon = null;
    target.usageLimitText = null;
    target.detailInquiryArea = null;
    target.detailInquiryIcon = null;
    target.detailInquiryText = null;
    target.paymentAmountArea = null;
    target.serviceStatusArea = null;
    target.paymentBankArea = null;
    target.creditCardMenu = null;
    target.billingHeaderSection1 = null;
    target.billingHeaderAmount1 = null;
    target.billingHeaderMonth1 = null;
    target.billingHeaderLabel1 = null;
    target.billingHeaderSection2 = null;
    target.billingHeaderAmount2 = null;
    target.billingHeaderMonth2 = null;
    target.billingHeaderLabel2 = null;
    target.billingHeaderSection3 = null;
    target.billingHeaderAmount3 = null;
    target.billingHeaderMonth3 = null;
    target.billingHeaderLabel3 = null;
    target.creditCardPeriod = null;
    target.creditCardNext = null;
    target.creditCardPrev = null;
    target.afterRevoWidget = null;
    target.afterRevoTitle = null;
    target.afterRevoButtun = null;
    target.bottomSheetShadow = null;
    target.bottomSheet = null;
    target.bottomBack = null;
    target.sheetIcon = null;
    target.sheetIconSpace = null;
    target.itemProgressBar = null;
    target.recyclerView = null;
    target.billingDetailTitle = null;
    target.creditCardArea = null;
    target.skeletonFirstArea = null;
    target.skeletonSecondArea = null;
    target.tutorialArea = null;
    target.bottomSheetTitleSpace = null;
    target.tutorialAreaText = null;
    target.tutorialAnimationUp = null;
    target.tutorialAnimationDown = null;
    target.skeletonAmountArea = null;
    target.space = null;
    target.familyAmountButton = null;
    target.familyAmountText = null;
    target.familyAmountArea = null;
    target.familyAmountButtonLoading = null;
    target.detailSearch = null;
    target.sortIcon = null;
    target.detailSearchLayout = null;
    target.toast = null;

    // Listeners are removed through this binding's own references, because the fragment fields
    // were nulled above. The anonymous listeners capture target, so leaving them in place would
    // keep the fragment reachable from the old views.
    changeCreditCardArea.setOnClickListener(null);
    changeCreditCardArea = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    pointAreaView.setOnClickListener(null);
    pointAreaView = null;
    usableAmountAreaView.setOnClickListener(null);
    usableAmountAreaView = null;
    changePaymentAreaView.setOnClickListener(null);
    changePaymentAreaView = null;
    printDetailsAreaView.setOnClickListener(null);
    printDetailsAreaView = null;
    usageNotificationAreaView.setOnClickListener(null);
    usageNotificationAreaView = null;
    overusePreventionAreaView.setOnClickListener(null);
    overusePreventionAreaView = null;
    usageLimitAreaView.setOnClickListener(null);
    usageLimitAreaView = null;
    detailInquiryAreaView.setOnClickListener(null);
    detailInquiryAreaView = null;
    paymentAmountAreaView.setOnClickListener(null);
    paymentAmountAreaView = null;
    serviceStatusAreaView.setOnClickListener(null);
    serviceStatusAreaView = null;
    paymentBankAreaView.setOnClickListener(null);
    paymentBankAreaView = null;
    creditCardMenuView.setOnClickListener(null);
    creditCardMenuView = null;
    creditCardPeriodView.setOnClickListener(null);
    creditCardPeriodView = null;
    creditCardNextView.setOnClickListener(null);
    creditCardNextView = null;
    creditCardPrevView.setOnClickListener(null);
    creditCardPrevView = null;
    afterRevoButtonView.setOnClickListener(null);
    afterRevoButtonView = null;
    bottomBackView.setOnClickListener(null);
    bottomBackView = null;
    sheetIconView.setOnClickListener(null);
    sheetIconView = null;
    sheetIconSpaceView.setOnClickListener(null);
    sheetIconSpaceView = null;
    familyAmountButtonView.setOnClickListener(null);
    familyAmountButtonView = null;
    sortIconView.setOnClickListener(null);
    sortIconView = null;
    // This clears the last listener; after it the binding holds no views and no target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
