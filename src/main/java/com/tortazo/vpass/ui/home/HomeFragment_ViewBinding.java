/*
 * Connects the views of a HomeFragment layout to fields on the fragment and sends their clicks and
 * touches to the fragment, following Butter Knife's Unbinder contract. The constructor finds each
 * view by resource id under the given source view, checks or casts it to the declared widget type,
 * and stores it on the target. For interactive views it also keeps the view in a field of its own
 * and attaches a listener that forwards to the fragment's OnClicked or onTouched. unbind clears
 * those fragment fields, detaches each listener and drops this object's references. It can succeed
 * only once per instance.
 */
package com.tortazo.vpass.ui.home;

import android.annotation.SuppressLint;
import android.gesture.GestureOverlayView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose handlers receive events. It stays non-null from
   * construction until unbind, and unbind uses a null value here to detect a second call.
   */
  public HomeFragment target;

  /**
   * Each View field from here down holds a view that got a listener in the constructor. unbind
   * uses these fields to detach the listener again, because some of those views have no matching
   * fragment field (activateSettingButtonView, amountToggleButtonView), and the fragment's own
   * fields are already null by the time the listeners are removed.
   */
  public View notificationView;

  public View widgetCreditCardView;

  public View creditCardImage1View;

  public View creditCardImage2View;

  public View creditCardImage3View;

  public View creditCardImage4View;

  public View cedynaChangeImageView;

  public View creditCardImageOtherView;

  public View creditCardInquiryButtonView;

  /**
   * Holds the same view as the fragment's tapArea field. That field is typed as a plain View, so
   * no cast was applied when binding it.
   */
  public View tapAreaView;

  public View creditCardPeriodView;

  public View creditCardTitleView;

  public View creditCardAmountView;

  public View viewCreditCardDetailView;

  public View creditCardNextView;

  public View creditCardPrevView;

  public View preferredAreaView;

  public View promiseBannerView;

  public View japanetBannerView;

  public View afterRevoWidgetView;

  public View viewCreditCardRetryView;

  /**
   * Holds the same view as target.fpayDebitArea, which, like tapArea, is stored on the fragment as
   * a plain View without any cast.
   */
  public View fpayDebitAreaView;

  public View widgetOliveView;

  public View widgetPointView;

  public View tidBarcodeWidgetView;

  public View widgetServiceStatusView;

  public View groupIncentiveView;

  public View widgetGooglePayView;

  public View widgetInsuranceView;

  /**
   * This is the ViewPager2 stored as target.tickerPager. The field is named after the layout id
   * widget_ticker, not after the fragment field, which is why the two names differ.
   */
  public View widgetTickerView;

  public View activateCloseButtonView;

  public View moveToHomeEditButtonView;

  /**
   * The three home-edit and three useful-menu tap-area fields hold views that got an
   * OnTouchListener, not a click listener. unbind therefore clears them with
   * setOnTouchListener(null).
   */
  public View homeEditGuideTapArea1View;

  public View homeEditGuideTapArea2View;

  public View homeEditGuideTapArea3View;

  public View usefulMenuGuideTapArea1View;

  public View usefulMenuGuideTapArea2View;

  public View usefulMenuGuideTapArea3View;

  /**
   * This button and amountToggleButtonView are bound only for their click handler. The fragment
   * has no field for either view, so this class holds the only reference it can use to detach the
   * listener.
   */
  public View activateSettingButtonView;

  public View amountToggleButtonView;

  /**
   * ClickableViewAccessibility is suppressed because the constructor attaches raw OnTouchListeners
   * that never call performClick. UiThread marks the constructor as one that must run on the main
   * thread, since it reads and changes live views.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The constructor parameter target is final so the anonymous listeners below can capture it.
    // They call the parameter, not this.target, so clearing this.target in unbind does not stop a
    // listener that is still attached from reaching the fragment.
    this.target = target;

    // One local variable is reused for every view that needs both a field and a listener. Each
    // block assigns it, casts it into the fragment field, copies it into the matching field here,
    // and then attaches the listener.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the result to the class given.
    // It throws if the view is missing or has another type. The quoted text names the field so
    // that the error message points at the failing binding, and the same pattern holds for the
    // other lookups below.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.scrollViewChild = Utils.findRequiredViewAsType(source, R.id.scroll_view_linear_layout, "field 'scrollViewChild'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // When a view needs a listener as well as a field, the lookup and the cast are two separate
    // steps. The view is first found as a plain View, so the listener can be attached to it and it
    // can be kept in a field here. Only then is it cast for the fragment's typed field.
    view = Utils.findRequiredView(source, R.id.notification, "field 'notification' and method 'OnClicked'");
    // The typed field here is a LottieAnimationView, so the layout element with id notification
    // must be that class or a subclass. If it is not, castView throws, and construction stops with
    // earlier fields already set.
    target.notification = Utils.castView(view, R.id.notification, "field 'notification'", LottieAnimationView.class);
    notificationView = view;
    // DebouncingOnClickListener forwards to doClick and drops further clicks that arrive before it
    // re-enables itself on the main thread. This keeps a quick double tap from running OnClicked
    // twice. Other listeners of the same kind in this constructor follow the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click binding in this class calls the same OnClicked method and passes the clicked
        // view. Apart from that view, the call carries no information, so the handler can tell the
        // sources apart only by the view, for example by its id.
        target.OnClicked(v);
      }
    });
    target.notificationBadge = Utils.findRequiredViewAsType(source, R.id.notification_badge, "field 'notificationBadge'", ImageView.class);
    target.amountToggleView = Utils.findRequiredViewAsType(source, R.id.amount_toggle_view, "field 'amountToggleView'", ImageView.class);
    target.widgetCreditCardArea = Utils.findRequiredViewAsType(source, R.id.widget_credit_card_area, "field 'widgetCreditCardArea'", ConstraintLayout.class);
    // The id is widget_card, but the result goes into widgetCreditCardGroup and is also kept as
    // widgetCreditCardView here. The names do not match the id, so search by the R.id value when
    // you trace which layout element this is.
    view = Utils.findRequiredView(source, R.id.widget_card, "field 'widgetCreditCardGroup' and method 'OnClicked'");
    target.widgetCreditCardGroup = Utils.castView(view, R.id.widget_card, "field 'widgetCreditCardGroup'", ConstraintLayout.class);
    widgetCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.widgetCreditCardTitleGroup = Utils.findRequiredViewAsType(source, R.id.widget_credit_card_title, "field 'widgetCreditCardTitleGroup'", ConstraintLayout.class);
    target.creditCardDetail = Utils.findRequiredViewAsType(source, R.id.credit_card_detail, "field 'creditCardDetail'", LinearLayout.class);
    target.creditCardName = Utils.findRequiredViewAsType(source, R.id.credit_card_name, "field 'creditCardName'", TextView.class);
    // The four credit card image views are bound one after another with the same pattern. Each is
    // cast to ImageView and each sends its clicks to OnClicked. Only their ids differ, so
    // OnClicked receives the clicked view and must use it to tell which image was tapped.
    view = Utils.findRequiredView(source, R.id.credit_card_image1, "field 'creditCardImage1' and method 'OnClicked'");
    target.creditCardImage1 = Utils.castView(view, R.id.credit_card_image1, "field 'creditCardImage1'", ImageView.class);
    creditCardImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card_image2, "field 'creditCardImage2' and method 'OnClicked'");
    target.creditCardImage2 = Utils.castView(view, R.id.credit_card_image2, "field 'creditCardImage2'", ImageView.class);
    creditCardImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card_image3, "field 'creditCardImage3' and method 'OnClicked'");
    target.creditCardImage3 = Utils.castView(view, R.id.credit_card_image3, "field 'creditCardImage3'", ImageView.class);
    creditCardImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card_image4, "field 'creditCardImage4' and method 'OnClicked'");
    target.creditCardImage4 = Utils.castView(view, R.id.credit_card_image4, "field 'creditCardImage4'", ImageView.class);
    creditCardImage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // cedyna_change_image is cast to ConstraintLayout, not ImageView, even though the name ends in
    // Image. The layout element must therefore be a ConstraintLayout for the cast to succeed.
    view = Utils.findRequiredView(source, R.id.cedyna_change_image, "field 'cedynaChangeImage' and method 'OnClicked'");
    target.cedynaChangeImage = Utils.castView(view, R.id.cedyna_change_image, "field 'cedynaChangeImage'", ConstraintLayout.class);
    cedynaChangeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
    target.iconChange = Utils.findRequiredViewAsType(source, R.id.icon_change, "field 'iconChange'", ImageView.class);
    // credit_card_image_other is cast to TextView, so despite its name the layout element must be
    // a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.credit_card_image_other, "field 'creditCardImageOther' and method 'OnClicked'");
    target.creditCardImageOther = Utils.castView(view, R.id.credit_card_image_other, "field 'creditCardImageOther'", TextView.class);
    creditCardImageOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // creditCardSelect is stored as a plain View. Nothing is cast and no listener is attached, so
    // any View subclass under that id satisfies the binding.
    target.creditCardSelect = Utils.findRequiredView(source, R.id.credit_card_select, "field 'creditCardSelect'");
    view = Utils.findRequiredView(source, R.id.credit_card_info_inquiry_button, "field 'creditCardInquiryButton' and method 'OnClicked'");
    target.creditCardInquiryButton = Utils.castView(view, R.id.credit_card_info_inquiry_button, "field 'creditCardInquiryButton'", Button.class);
    creditCardInquiryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.paymentModeName = Utils.findRequiredViewAsType(source, R.id.payment_mode_name, "field 'paymentModeName'", TextView.class);
    target.creditNameArrow = Utils.findRequiredViewAsType(source, R.id.credit_name_arrow, "field 'creditNameArrow'", ImageView.class);
    // tap_area is stored as a plain View and still gets a click listener. Because there is no
    // cast, no castView failure is possible here; only a missing id makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.tap_area, "field 'tapArea' and method 'OnClicked'");
    target.tapArea = view;
    tapAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // The billing period, title and amount text views each get their own click listener and all
    // forward to OnClicked. A tap on any of the three reaches the same handler, with the tapped
    // TextView passed as the argument.
    view = Utils.findRequiredView(source, R.id.vpass_billing_period, "field 'creditCardPeriod' and method 'OnClicked'");
    target.creditCardPeriod = Utils.castView(view, R.id.vpass_billing_period, "field 'creditCardPeriod'", TextView.class);
    creditCardPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // vpass_billing_date is bound without a listener. Of the four billing text views, it alone
    // does not forward its clicks to the fragment.
    target.creditCardDate = Utils.findRequiredViewAsType(source, R.id.vpass_billing_date, "field 'creditCardDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vpass_billing_title, "field 'creditCardTitle' and method 'OnClicked'");
    target.creditCardTitle = Utils.castView(view, R.id.vpass_billing_title, "field 'creditCardTitle'", TextView.class);
    creditCardTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vpass_billing_amount, "field 'creditCardAmount' and method 'OnClicked'");
    target.creditCardAmount = Utils.castView(view, R.id.vpass_billing_amount, "field 'creditCardAmount'", TextView.class);
    creditCardAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // The id here is textView9, while the field is creditCardAmountUnit. The quoted field name is
    // the only text linking the two if the lookup fails.
    target.creditCardAmountUnit = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'creditCardAmountUnit'", TextView.class);
    target.widgetCreditCard = Utils.findRequiredViewAsType(source, R.id.widget_card_billing, "field 'widgetCreditCard'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_credit_card_detail, "field 'viewCreditCardDetail' and method 'OnClicked'");
    target.viewCreditCardDetail = Utils.castView(view, R.id.view_credit_card_detail, "field 'viewCreditCardDetail'", Button.class);
    viewCreditCardDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.billingConfirmDescription = Utils.findRequiredViewAsType(source, R.id.billing_confirm_description, "field 'billingConfirmDescription'", TextView.class);
    target.creditCardError = Utils.findRequiredViewAsType(source, R.id.credit_card_error, "field 'creditCardError'", TextView.class);
    // The next and previous buttons are ImageButtons with ids credit_card_detail_next and
    // credit_card_detail_prev. Both route to OnClicked, which gets the pressed button and can
    // decide the direction from its id.
    view = Utils.findRequiredView(source, R.id.credit_card_detail_next, "field 'creditCardNext' and method 'OnClicked'");
    target.creditCardNext = Utils.castView(view, R.id.credit_card_detail_next, "field 'creditCardNext'", ImageButton.class);
    creditCardNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card_detail_prev, "field 'creditCardPrev' and method 'OnClicked'");
    target.creditCardPrev = Utils.castView(view, R.id.credit_card_detail_prev, "field 'creditCardPrev'", ImageButton.class);
    creditCardPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // errorCreditCardBillingAmountWidget and creditCardWarning are bound as ConstraintLayouts with
    // no listener, so tapping them does not reach OnClicked.
    target.errorCreditCardBillingAmountWidget = Utils.findRequiredViewAsType(source, R.id.error_credit_card_billing_amount_widget, "field 'errorCreditCardBillingAmountWidget'", ConstraintLayout.class);
    target.creditCardWarning = Utils.findRequiredViewAsType(source, R.id.credit_card_warning, "field 'creditCardWarning'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.widget_preferred, "field 'preferredArea' and method 'OnClicked'");
    target.preferredArea = Utils.castView(view, R.id.widget_preferred, "field 'preferredArea'", ConstraintLayout.class);
    preferredAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // promiseBanner is cast to ImageView, but japanetBanner just below is cast to
    // ConstraintLayout. Each layout element must match its own declared type.
    view = Utils.findRequiredView(source, R.id.promise_banner, "field 'promiseBanner' and method 'OnClicked'");
    target.promiseBanner = Utils.castView(view, R.id.promise_banner, "field 'promiseBanner'", ImageView.class);
    promiseBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.japanet_banner, "field 'japanetBanner' and method 'OnClicked'");
    target.japanetBanner = Utils.castView(view, R.id.japanet_banner, "field 'japanetBanner'", ConstraintLayout.class);
    japanetBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.creditPanelArrow = Utils.findRequiredViewAsType(source, R.id.credit_panel_arrow, "field 'creditPanelArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.after_revo_widget, "field 'afterRevoWidget' and method 'OnClicked'");
    target.afterRevoWidget = Utils.castView(view, R.id.after_revo_widget, "field 'afterRevoWidget'", ConstraintLayout.class);
    afterRevoWidgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.afterRevoTitle = Utils.findRequiredViewAsType(source, R.id.after_revo_title, "field 'afterRevoTitle'", TextView.class);
    // The retry button is bound like the other clickable views. A press reaches OnClicked with
    // this Button as the argument.
    view = Utils.findRequiredView(source, R.id.view_credit_card_retry, "field 'viewCreditCardRetry' and method 'OnClicked'");
    target.viewCreditCardRetry = Utils.castView(view, R.id.view_credit_card_retry, "field 'viewCreditCardRetry'", Button.class);
    viewCreditCardRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // fpay_debit_area takes the same no-cast route as tap_area. The fragment field gets the raw
    // View, and clicks go to OnClicked.
    view = Utils.findRequiredView(source, R.id.fpay_debit_area, "field 'fpayDebitArea' and method 'OnClicked'");
    target.fpayDebitArea = view;
    fpayDebitAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.debitAmountTitle = Utils.findRequiredViewAsType(source, R.id.debit_amount_title, "field 'debitAmountTitle'", TextView.class);
    target.debitAmount = Utils.findRequiredViewAsType(source, R.id.debit_amount, "field 'debitAmount'", TextView.class);
    // The clickable view for the olive widget is widget_olive_account_area. The separate
    // widget_olive_account view bound below is only a field and has no listener.
    view = Utils.findRequiredView(source, R.id.widget_olive_account_area, "field 'widgetOlive' and method 'OnClicked'");
    target.widgetOlive = Utils.castView(view, R.id.widget_olive_account_area, "field 'widgetOlive'", ConstraintLayout.class);
    widgetOliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.widgetOliveAccount = Utils.findRequiredViewAsType(source, R.id.widget_olive_account, "field 'widgetOliveAccount'", ConstraintLayout.class);
    target.oliveBalanceAmount = Utils.findRequiredViewAsType(source, R.id.olive_balance_amount, "field 'oliveBalanceAmount'", TextView.class);
    target.widgetOliveError = Utils.findRequiredViewAsType(source, R.id.widget_olive_error, "field 'widgetOliveError'", ConstraintLayout.class);
    target.oliveError = Utils.findRequiredViewAsType(source, R.id.olive_error_message, "field 'oliveError'", TextView.class);
    // Only the outer widget_point container forwards clicks. The point error, amount, name,
    // detail, warning and image views bound after it have no listeners.
    view = Utils.findRequiredView(source, R.id.widget_point, "field 'widgetPoint' and method 'OnClicked'");
    target.widgetPoint = Utils.castView(view, R.id.widget_point, "field 'widgetPoint'", ConstraintLayout.class);
    widgetPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.widgetPointError = Utils.findRequiredViewAsType(source, R.id.widget_point_error, "field 'widgetPointError'", ConstraintLayout.class);
    target.pointError = Utils.findRequiredViewAsType(source, R.id.vpass_point_error_message, "field 'pointError'", TextView.class);
    target.pointAmount = Utils.findRequiredViewAsType(source, R.id.vpass_point_amount, "field 'pointAmount'", TextView.class);
    target.pointName = Utils.findRequiredViewAsType(source, R.id.vpass_point_name, "field 'pointName'", TextView.class);
    target.widgetPointDetail = Utils.findRequiredViewAsType(source, R.id.widget_point_detail, "field 'widgetPointDetail'", ConstraintLayout.class);
    target.pointWarning = Utils.findRequiredViewAsType(source, R.id.point_warning, "field 'pointWarning'", ImageView.class);
    target.vpointImage = Utils.findRequiredViewAsType(source, R.id.vpoint_image, "field 'vpointImage'", ImageView.class);
    // tid_barcode_widget is a ConstraintLayout that forwards clicks. Its title and arrow views are
    // bound as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.tid_barcode_widget, "field 'tidBarcodeWidget' and method 'OnClicked'");
    target.tidBarcodeWidget = Utils.castView(view, R.id.tid_barcode_widget, "field 'tidBarcodeWidget'", ConstraintLayout.class);
    tidBarcodeWidgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.tidBarcodeTitle = Utils.findRequiredViewAsType(source, R.id.tid_barcode_title, "field 'tidBarcodeTitle'", TextView.class);
    target.termValidityPanelArrow = Utils.findRequiredViewAsType(source, R.id.term_validity_panel_arrow, "field 'termValidityPanelArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.widget_service_status, "field 'widgetServiceStatus' and method 'OnClicked'");
    target.widgetServiceStatus = Utils.castView(view, R.id.widget_service_status, "field 'widgetServiceStatus'", ConstraintLayout.class);
    widgetServiceStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.service_text, "field 'serviceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_incentive, "field 'groupIncentive' and method 'OnClicked'");
    target.groupIncentive = Utils.castView(view, R.id.group_incentive, "field 'groupIncentive'", ConstraintLayout.class);
    groupIncentiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.incentiveRate = Utils.findRequiredViewAsType(source, R.id.text_group_incentive_rate, "field 'incentiveRate'", TextView.class);
    // kiraKira is a second LottieAnimationView besides notification. It is bound as a field only,
    // with no listener.
    target.kiraKira = Utils.findRequiredViewAsType(source, R.id.kirakira, "field 'kiraKira'", LottieAnimationView.class);
    target.widgetGooglePayInsurance = Utils.findRequiredViewAsType(source, R.id.service_google_pay_insurance_area, "field 'widgetGooglePayInsurance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.widget_google_pay, "field 'widgetGooglePay' and method 'OnClicked'");
    target.widgetGooglePay = Utils.castView(view, R.id.widget_google_pay, "field 'widgetGooglePay'", ConstraintLayout.class);
    widgetGooglePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // The id is group_google_pay, and the field is spelled gPayGroupe. The field name is used
    // exactly as it appears.
    target.gPayGroupe = Utils.findRequiredViewAsType(source, R.id.group_google_pay, "field 'gPayGroupe'", ConstraintLayout.class);
    target.gPayIcon = Utils.findRequiredViewAsType(source, R.id.icon_google_pay, "field 'gPayIcon'", ImageView.class);
    // The id is textView14, while the field is googlePayText. The id says nothing about the field,
    // so the quoted description is the only link between them in errors.
    target.googlePayText = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'googlePayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.widget_insurance, "field 'widgetInsurance' and method 'OnClicked'");
    target.widgetInsurance = Utils.castView(view, R.id.widget_insurance, "field 'widgetInsurance'", ConstraintLayout.class);
    widgetInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.freeInsuranceText = Utils.findRequiredViewAsType(source, R.id.text_free_insurance, "field 'freeInsuranceText'", TextView.class);
    target.pointInsuranceText = Utils.findRequiredViewAsType(source, R.id.text_point_insurance, "field 'pointInsuranceText'", TextView.class);
    // touchOverlay must be a GestureOverlayView from android.gesture. No listener is attached
    // here, so any gesture handling for it is set up elsewhere.
    target.touchOverlay = Utils.findRequiredViewAsType(source, R.id.touch_overlay, "field 'touchOverlay'", GestureOverlayView.class);
    target.tickerLayout = Utils.findRequiredViewAsType(source, R.id.ticker_layout, "field 'tickerLayout'", LinearLayout.class);
    // A click listener is set on the ViewPager2 stored as tickerPager. Whether a tap on a page
    // reaches it depends on how the pager's child views handle the touch, which this class does
    // not control.
    view = Utils.findRequiredView(source, R.id.widget_ticker, "field 'tickerPager' and method 'OnClicked'");
    target.tickerPager = Utils.castView(view, R.id.widget_ticker, "field 'tickerPager'", ViewPager2.class);
    widgetTickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.tickerIndicator = Utils.findRequiredViewAsType(source, R.id.ticker_index, "field 'tickerIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activate_close_button, "field 'activateCloseButton' and method 'OnClicked'");
    target.activateCloseButton = Utils.castView(view, R.id.activate_close_button, "field 'activateCloseButton'", Button.class);
    activateCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // widgetList must be a RecyclerView. This class only stores it; no listener is attached.
    target.widgetActivateArea = Utils.findRequiredViewAsType(source, R.id.widget_activate_area, "field 'widgetActivateArea'", ConstraintLayout.class);
    target.widgetList = Utils.findRequiredViewAsType(source, R.id.widget_list, "field 'widgetList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.move_to_home_edit, "field 'moveToHomeEditButton' and method 'OnClicked'");
    target.moveToHomeEditButton = Utils.castView(view, R.id.move_to_home_edit, "field 'moveToHomeEditButton'", Button.class);
    moveToHomeEditButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    target.homeEditGuideShadow1 = Utils.findRequiredViewAsType(source, R.id.home_edit_guide_shadow_1, "field 'homeEditGuideShadow1'", RelativeLayout.class);
    target.homeEditGuide1 = Utils.findRequiredViewAsType(source, R.id.home_edit_guide_1, "field 'homeEditGuide1'", LottieAnimationView.class);
    // The six guide tap areas are bound to onTouched instead of OnClicked. They are stored as
    // plain Views and get a raw OnTouchListener, with no debouncing.
    view = Utils.findRequiredView(source, R.id.home_edit_guide_tap_area_1, "field 'homeEditGuideTapArea1' and method 'onTouched'");
    target.homeEditGuideTapArea1 = view;
    homeEditGuideTapArea1View = view;
    // A raw OnTouchListener receives every MotionEvent of a gesture, such as down, move and up.
    // onTouched is therefore called many times per tap, and it must check event itself to react
    // once.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouched(v, event);
        // Returning true consumes every event. The view itself never processes the touch, so any
        // click listener on it would not fire, and the events do not pass to views behind it. A
        // tap on this area therefore always ends at onTouched.
        return true;
      }
    });
    // There is no homeEditGuideShadow2 binding between guide 1 and guide 3. Only shadows 1 and 3
    // are bound for the home edit guide, and the useful-menu guide below follows the same pattern.
    target.homeEditGuide2 = Utils.findRequiredViewAsType(source, R.id.home_edit_guide_2, "field 'homeEditGuide2'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.home_edit_guide_tap_area_2, "field 'homeEditGuideTapArea2' and method 'onTouched'");
    target.homeEditGuideTapArea2 = view;
    homeEditGuideTapArea2View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouched(v, event);
        return true;
      }
    });
    target.homeEditGuideShadow3 = Utils.findRequiredViewAsType(source, R.id.home_edit_guide_shadow_3, "field 'homeEditGuideShadow3'", RelativeLayout.class);
    target.homeEditGuide3 = Utils.findRequiredViewAsType(source, R.id.home_edit_guide_3, "field 'homeEditGuide3'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.home_edit_guide_tap_area_3, "field 'homeEditGuideTapArea3' and method 'onTouched'");
    target.homeEditGuideTapArea3 = view;
    homeEditGuideTapArea3View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouched(v, event);
        return true;
      }
    });
    target.usefulMenuGuideShadow1 = Utils.findRequiredViewAsType(source, R.id.useful_menu_guide_shadow_1, "field 'usefulMenuGuideShadow1'", RelativeLayout.class);
    target.usefulMenuGuide1 = Utils.findRequiredViewAsType(source, R.id.useful_menu_guide_1, "field 'usefulMenuGuide1'", LottieAnimationView.class);
    // The useful-menu tap areas repeat the home-edit pattern. Each is a plain View with an
    // OnTouchListener that calls onTouched and returns true.
    view = Utils.findRequiredView(source, R.id.useful_menu_guide_tap_area_1, "field 'usefulMenuGuideTapArea1' and method 'onTouched'");
    target.usefulMenuGuideTapArea1 = view;
    usefulMenuGuideTapArea1View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouched(v, event);
        return true;
      }
    });
    target.usefulMenuGuide2 = Utils.findRequiredViewAsType(source, R.id.useful_menu_guide_2, "field 'usefulMenuGuide2'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.useful_menu_guide_tap_area_2, "field 'usefulMenuGuideTapArea2' and method 'onTouched'");
    target.usefulMenuGuideTapArea2 = view;
    usefulMenuGuideTapArea2View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouched(v, event);
        return true;
      }
    });
    target.usefulMenuGuideShadow3 = Utils.findRequiredViewAsType(source, R.id.useful_menu_guide_shadow_3, "field 'usefulMenuGuideShadow3'", RelativeLayout.class);
    target.usefulMenuGuide3 = Utils.findRequiredViewAsType(source, R.id.useful_menu_guide_3, "field 'usefulMenuGuide3'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.useful_menu_guide_tap_area_3, "field 'usefulMenuGuideTapArea3' and method 'onTouched'");
    target.usefulMenuGuideTapArea3 = view;
    usefulMenuGuideTapArea3View = view;
    // This is the last of the six touch bindings. All six call the same onTouched method, which
    // receives the touched view and can tell them apart only by that view.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouched(v, event);
        return true;
      }
    });
    // homeMenuTooltip is the last view stored on the fragment. The two bindings after it only
    // attach listeners.
    target.homeMenuTooltip = Utils.findRequiredViewAsType(source, R.id.home_menu_tooltip, "field 'homeMenuTooltip'", LottieAnimationView.class);
    // activate_setting_button is bound only for its click handler. The description says "method
    // 'OnClicked'" with no field, and the view is kept only in activateSettingButtonView.
    view = Utils.findRequiredView(source, R.id.activate_setting_button, "method 'OnClicked'");
    activateSettingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
    // amount_toggle is a different id from amount_toggle_view, which was bound earlier as the
    // ImageView field amountToggleView. This one only forwards clicks and is kept just in
    // amountToggleButtonView.
    view = Utils.findRequiredView(source, R.id.amount_toggle, "method 'OnClicked'");
    amountToggleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor in two phases. First it clears the fragment's view fields, then it
   * detaches each listener through the fields of this class. It must be called at most once; a
   * second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies target into a local variable before this.target is cleared. The nulling below goes
    // through this local, because the field itself is null by then.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call fail the null check. This instance
    // cannot be unbound twice or used again.
    this.target = null;

    // Setting the fragment's fields to null stops the fragment from holding views after their
    // layout is gone. Code in the fragment that uses these fields after unbind will see null.
    target.rootView = null;
    target.scrollView = null;
    target.scrollViewChild = null;
    target.toolbar = null;
    target.notification = null;
    target.notificationBadge = null;
    target.amountToggleView = null;
    target.widgetCreditCardArea = null;
    target.widgetCreditCardGroup = null;
    target.widgetCreditCardTitleGroup = null;
    target.creditCardDetail = null;
    target.creditCardName = null;
    target.creditCardImage1 = null;
    target.creditCardImage2 = null;
    target.creditCardImage3 = null;
    target.creditCardImage4 = null;
    target.cedynaChangeImage = null;
    target.cardImage = null;
    target.iconChange = null;
    target.creditCardImageOther = null;
    target.creditCardSelect = null;
    target.creditCardInquiryButton = null;
    target.paymentModeName = null;
    target.creditNameArrow = null;
    target.tapArea = null;
    target.creditCardPeriod = null;
    target.creditCardDate = null;
    target.creditCardTitle = null;
    target.creditCardAmount = null;
    target.creditCardAmountUnit = null;
    target.widgetCreditCard = null;
    target.viewCreditCardDetail = null;
    target.billingConfirmDescription = null;
    target.creditCardError = null;
    target.creditCardNext = null;
    target.creditCardPrev = null;
    target.errorCreditCardBillingAmountWidget = null;
    target.creditCardWarning = null;
    target.preferredArea = null;
    target.promiseBanner = null;
    target.japanetBanner = null;
    target.creditPanelArrow = null;
    target.afterRevoWidget = null;
    target.afterRevoTitle = null;
    target.viewCreditCardRetry = null;
    target.fpayDebitArea = null;
    target.debitAmountTitle = null;
    target.debitAmount = null;
    target.widgetOlive = null;
    target.widgetOliveAccount = null;
    target.oliveBalanceAmount = null;
    target.widgetOliveError = null;
    target.oliveError = null;
    target.widgetPoint = null;
    target.widgetPointError = null;
    target.pointError = null;
    target.pointAmount = null;
    target.pointName = null;
    target.widgetPointDetail = null;
    target.pointWarning = null;
    target.vpointImage = null;
    target.tidBarcodeWidget = null;
    target.tidBarcodeTitle = null;
    target.termValidityPanelArrow = null;
    target.widgetServiceStatus = null;
    target.serviceText = null;
    target.groupIncentive = null;
    target.incentiveRate = null;
    target.kiraKira = null;
    target.widgetGooglePayInsurance = null;
    target.widgetGooglePay = null;
    target.gPayGroupe = null;
    target.gPayIcon = null;
    target.googlePayText = null;
    target.widgetInsurance = null;
    target.freeInsuranceText = null;
    target.pointInsuranceText = null;
    target.touchOverlay = null;
    target.tickerLayout = null;
    target.tickerPager = null;
    target.tickerIndicator = null;
    target.activateCloseButton = null;
    target.widgetActivateArea = null;
    target.widgetList = null;
    target.moveToHomeEditButton = null;
    target.homeEditGuideShadow1 = null;
    target.homeEditGuide1 = null;
    target.homeEditGuideTapArea1 = null;
    target.homeEditGuide2 = null;
    target.homeEditGuideTapArea2 = null;
    target.homeEditGuideShadow3 = null;
    target.homeEditGuide3 = null;
    target.homeEditGuideTapArea3 = null;
    target.usefulMenuGuideShadow1 = null;
    target.usefulMenuGuide1 = null;
    target.usefulMenuGuideTapArea1 = null;
    target.usefulMenuGuide2 = null;
    target.usefulMenuGuideTapArea2 = null;
    target.usefulMenuGuideShadow3 = null;
    target.usefulMenuGuide3 = null;
    target.usefulMenuGuideTapArea3 = null;
    target.homeMenuTooltip = null;

    // Each listener is removed before the field is cleared. The listeners captured the fragment,
    // so a view left attached would keep a path back to the fragment even after unbind.
    notificationView.setOnClickListener(null);
    notificationView = null;
    widgetCreditCardView.setOnClickListener(null);
    widgetCreditCardView = null;
    creditCardImage1View.setOnClickListener(null);
    creditCardImage1View = null;
    creditCardImage2View.setOnClickListener(null);
    creditCardImage2View = null;
    creditCardImage3View.setOnClickListener(null);
    creditCardImage3View = null;
    creditCardImage4View.setOnClickListener(null);
    creditCardImage4View = null;
    cedynaChangeImageView.setOnClickListener(null);
    cedynaChangeImageView = null;
    creditCardImageOtherView.setOnClickListener(null);
    creditCardImageOtherView = null;
    creditCardInquiryButtonView.setOnClickListener(null);
    creditCardInquiryButtonView = null;
    tapAreaView.setOnClickListener(null);
    tapAreaView = null;
    creditCardPeriodView.setOnClickListener(null);
    creditCardPeriodView = null;
    creditCardTitleView.setOnClickListener(null);
    creditCardTitleView = null;
    creditCardAmountView.setOnClickListener(null);
    creditCardAmountView = null;
    viewCreditCardDetailView.setOnClickListener(null);
    viewCreditCardDetailView = null;
    creditCardNextView.setOnClickListener(null);
    creditCardNextView = null;
    creditCardPrevView.setOnClickListener(null);
    creditCardPrevView = null;
    preferredAreaView.setOnClickListener(null);
    preferredAreaView = null;
    promiseBannerView.setOnClickListener(null);
    promiseBannerView = null;
    japanetBannerView.setOnClickListener(null);
    japanetBannerView = null;
    afterRevoWidgetView.setOnClickListener(null);
    afterRevoWidgetView = null;
    viewCreditCardRetryView.setOnClickListener(null);
    viewCreditCardRetryView = null;
    fpayDebitAreaView.setOnClickListener(null);
    fpayDebitAreaView = null;
    widgetOliveView.setOnClickListener(null);
    widgetOliveView = null;
    widgetPointView.setOnClickListener(null);
    widgetPointView = null;
    tidBarcodeWidgetView.setOnClickListener(null);
    tidBarcodeWidgetView = null;
    widgetServiceStatusView.setOnClickListener(null);
    widgetServiceStatusView = null;
    groupIncentiveView.setOnClickListener(null);
    groupIncentiveView = null;
    widgetGooglePayView.setOnClickListener(null);
    widgetGooglePayView = null;
    widgetInsuranceView.setOnClickListener(null);
    widgetInsuranceView = null;
    widgetTickerView.setOnClickListener(null);
    widgetTickerView = null;
    activateCloseButtonView.setOnClickListener(null);
    activateCloseButtonView = null;
    moveToHomeEditButtonView.setOnClickListener(null);
    moveToHomeEditButtonView = null;
    // The six tap areas got OnTouchListeners, so they are cleared with setOnTouchListener(null).
    // Calling setOnClickListener(null) on them would leave the touch listener attached.
    homeEditGuideTapArea1View.setOnTouchListener(null);
    homeEditGuideTapArea1View = null;
    homeEditGuideTapArea2View.setOnTouchListener(null);
    homeEditGuideTapArea2View = null;
    homeEditGuideTapArea3View.setOnTouchListener(null);
    homeEditGuideTapArea3View = null;
    usefulMenuGuideTapArea1View.setOnTouchListener(null);
    usefulMenuGuideTapArea1View = null;
    usefulMenuGuideTapArea2View.setOnTouchListener(null);
    usefulMenuGuideTapArea2View = null;
    usefulMenuGuideTapArea3View.setOnTouchListener(null);
    usefulMenuGuideTapArea3View = null;
    // These last two views have no fragment field, so these lines are the only place their
    // listeners are removed. They are cleared the same way as the rest, with the listener removed
    // first and the field set to null after.
    activateSettingButtonView.setOnClickListener(null);
    activateSettingButtonView = null;
    amountToggleButtonView.setOnClickListener(null);
    amountToggleButtonView = null;
  }
}
