/*
 * Wires the views of a credit card point screen into a CreditCardCommonPointFragment and routes
 * its clicks there, following ButterKnife's Unbinder contract. The constructor finds each view by
 * resource id in the given source view, casts it to the fragment field's type and stores it on the
 * target. Eight clickable views get a debouncing listener that forwards to target.onClicked, so
 * the fragment must tell them apart by the clicked view's id. The binding keeps its own references
 * to those eight views so that unbind can detach their listeners. unbind must be called once,
 * after construction, to drop the references when the fragment's view is torn down.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.view.CustomTabLayout;

public class CreditCardCommonPointFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind sets it to null and then treats that null as proof
   * the bindings were already cleared.
   */
  public CreditCardCommonPointFragment target;

  /**
   * Each View field here holds one of the eight clickable views only so unbind can remove its
   * listener; five of them have no matching field on the fragment.
   */
  public View backButtonView;

  public View infoIconView;

  public View groupPointLinkageView;

  public View groupPointTermValidityView;

  public View pointAmountExchangeAreaView;

  public View pointRetryActionView;

  public View groupIncentiveView;

  public View barcodeButtonView;

  /**
   * Must run on the UI thread. Every lookup is required: if the layout lacks an id or the view has
   * another class, ButterKnife throws an IllegalStateException naming the field from the quoted
   * description, so the layout and this list must change together.
   */
  @UiThread
  public CreditCardCommonPointFragment_ViewBinding(final CreditCardCommonPointFragment target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.point_date, "field 'date'", TextView.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.point_layout_area, "field 'pointLayout'", ConstraintLayout.class);
    target.pointLayoutError = Utils.findRequiredViewAsType(source, R.id.point_layout_error_area, "field 'pointLayoutError'", ConstraintLayout.class);
    target.pointErrorMessage = Utils.findRequiredViewAsType(source, R.id.point_error_message, "field 'pointErrorMessage'", TextView.class);
    target.asterisk = Utils.findRequiredViewAsType(source, R.id.asterisk, "field 'asterisk'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.point_total_amount, "field 'totalAmount'", TextView.class);
    target.amountDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.point_description, "field 'amountDescriptionLayout'", ConstraintLayout.class);
    target.pointAmountDescription = Utils.findRequiredViewAsType(source, R.id.point_amount_description, "field 'pointAmountDescription'", TextView.class);
    target.termValidity = Utils.findRequiredViewAsType(source, R.id.point_term_validity_text, "field 'termValidity'", TextView.class);
    // Reused for each clickable view: found once, cast into a fragment field where one exists,
    // stored in this binding, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so rapid repeated taps reach onClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_point_info, "field 'infoIcon' and method 'onClicked'");
    target.infoIcon = Utils.castView(view, R.id.icon_point_info, "field 'infoIcon'", ImageView.class);
    infoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    target.pointAmountArea = Utils.findRequiredViewAsType(source, R.id.point_amount_area, "field 'pointAmountArea'", ConstraintLayout.class);
    target.pointScrollView = Utils.findRequiredViewAsType(source, R.id.credit_card_point_scroll, "field 'pointScrollView'", ScrollView.class);
    // The pager is bound as the package's own CreditCardCommonPointViewPager, so the layout must
    // declare that exact class or the cast fails.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CreditCardCommonPointViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vpoint_tab, "field 'tabLayout'", CustomTabLayout.class);
    target.pointLapseText = Utils.findRequiredViewAsType(source, R.id.point_term_validity_lapse_text, "field 'pointLapseText'", TextView.class);
    target.pointLapse = Utils.findRequiredViewAsType(source, R.id.point_term_validity_lapse, "field 'pointLapse'", LinearLayout.class);
    target.commonPointTabLinearLayout = Utils.findRequiredViewAsType(source, R.id.point_vpoint_linear_layout, "field 'commonPointTabLinearLayout'", LinearLayout.class);
    target.bibasuke = Utils.findRequiredViewAsType(source, R.id.bibasuke, "field 'bibasuke'", LottieAnimationView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.groupIncentiveArea = Utils.findRequiredViewAsType(source, R.id.group_incentive_area, "field 'groupIncentiveArea'", ConstraintLayout.class);
    target.incentiveRate = Utils.findRequiredViewAsType(source, R.id.text_group_incentive_rate, "field 'incentiveRate'", TextView.class);
    target.creditCardImage = Utils.findRequiredViewAsType(source, R.id.credit_card_image, "field 'creditCardImage'", ImageView.class);
    target.creditCardName = Utils.findRequiredViewAsType(source, R.id.credit_card_name, "field 'creditCardName'", TextView.class);
    target.barcodeButtonTitle = Utils.findRequiredViewAsType(source, R.id.barcode_button_title, "field 'barcodeButtonTitle'", TextView.class);
    target.barcodeButtonArea = Utils.findRequiredViewAsType(source, R.id.barcode_button_area, "field 'barcodeButtonArea'", LinearLayout.class);
    target.barcodeTutorialArea = Utils.findRequiredViewAsType(source, R.id.barcode_tutorial_area, "field 'barcodeTutorialArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.group_point_linkage, "field 'groupPointLinkage' and method 'onClicked'");
    target.groupPointLinkage = Utils.castView(view, R.id.group_point_linkage, "field 'groupPointLinkage'", ConstraintLayout.class);
    groupPointLinkageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    // From here on the views are bound only for clicks: the fragment has no field for them, and
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.group_point_term_validity, "method 'onClicked'");
    groupPointTermValidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_amount_exchange_area, "method 'onClicked'");
    pointAmountExchangeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_retry_action, "method 'onClicked'");
    pointRetryActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_incentive, "method 'onClicked'");
    groupIncentiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.barcode_button, "method 'onClicked'");
    barcodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardCommonPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.pointLayout = null;
    target.pointLayoutError = null;
    target.pointErrorMessage = null;
    target.asterisk = null;
    target.totalAmount = null;
    target.amountDescriptionLayout = null;
    target.pointAmountDescription = null;
    target.termValidity = null;
    target.backButton = null;
    target.infoIcon = null;
    target.pointAmountArea = null;
    target.pointScrollView = null;
    target.pager = null;
    target.tabLayout = null;
    target.pointLapseText = null;
    target.pointLapse = null;
    target.commonPointTabLinearLayout = null;
    target.bibasuke = null;
    target.appBar = null;
    target.groupIncentiveArea = null;
    target.incentiveRate = null;
    target.creditCardImage = null;
    target.creditCardName = null;
    target.barcodeButtonTitle = null;
    target.barcodeButtonArea = null;
    target.barcodeTutorialArea = null;
    target.groupPointLinkage = null;

    // The anonymous listeners capture target, so removing them cuts the path from each view back
    // to the fragment; the binding's own fields are then nulled so the views are no longer held
    // here.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    infoIconView.setOnClickListener(null);
    infoIconView = null;
    groupPointLinkageView.setOnClickListener(null);
    groupPointLinkageView = null;
    groupPointTermValidityView.setOnClickListener(null);
    groupPointTermValidityView = null;
    pointAmountExchangeAreaView.setOnClickListener(null);
    pointAmountExchangeAreaView = null;
    pointRetryActionView.setOnClickListener(null);
    pointRetryActionView = null;
    groupIncentiveView.setOnClickListener(null);
    groupIncentiveView = null;
    barcodeButtonView.setOnClickListener(null);
    barcodeButtonView = null;
  }
}
