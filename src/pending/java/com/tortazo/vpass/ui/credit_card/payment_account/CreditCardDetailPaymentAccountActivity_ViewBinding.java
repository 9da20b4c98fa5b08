/*
 * Binds the views of a card payment-account screen into the activity's fields and routes clicks on
 * two buttons to the activity's onClick. The constructor looks up each view by id under source and
 * casts it to the expected class. A missing view or one of the wrong class causes an exception
 * that names the field. The two clickable views are kept so that unbind can detach their
 * listeners, and unbind may succeed only once because it clears the stored target first.
 */
package com.tortazo.vpass.ui.credit_card.payment_account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardDetailPaymentAccountActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what marks this binding as already cleared.
   */
  private CreditCardDetailPaymentAccountActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View connectButtonView;

  private View closeButtonView;

  @UiThread
  public CreditCardDetailPaymentAccountActivity_ViewBinding(final CreditCardDetailPaymentAccountActivity target,
      View source) {
    this.target = target;
    // Throws if the id is absent under source or the view is not a ConstraintLayout; the quoted
    // text only labels that error.
    target.cardInformationSection = Utils.findRequiredViewAsType(source, R.id.card_information_section, "field 'cardInformationSection'", ConstraintLayout.class);
    target.institution = Utils.findRequiredViewAsType(source, R.id.payment_info_institution, "field 'institution'", TextView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.payment_info_branch, "field 'branch'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.payment_info_account_type, "field 'subject'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.payment_info_account_number, "field 'accountNumber'", TextView.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_info_image, "field 'cardImage'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_info_name, "field 'cardName'", TextView.class);
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.card_info_description, "field 'cardDescription'", TextView.class);
    target.recommendConnectSection = Utils.findRequiredViewAsType(source, R.id.payment_info_recommend_connect_section, "field 'recommendConnectSection'", ConstraintLayout.class);
    target.recommendEditSection = Utils.findRequiredViewAsType(source, R.id.payment_info_recommend_edit_section, "field 'recommendEditSection'", ConstraintLayout.class);
    View view;
    // The connect button is both a field and a click target. It is found once untyped and stored,
    // then cast, so the listener and the field share one view.
    view = Utils.findRequiredView(source, R.id.recommend_connect_button, "field 'connectButton' and method 'onClick'");
    connectButtonView = view;
    target.connectButton = Utils.castView(view, R.id.recommend_connect_button, "field 'connectButton'", Button.class);
    // Butter Knife's debouncing listener drops a click that follows too quickly after one it has
    // just handled, then forwards to onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only a listener is bound here, so the button gets no field in the activity, just the View
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardDetailPaymentAccountActivity target = this.target;
    // A second unbind call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees null and throws.
    this.target = null;

    target.cardInformationSection = null;
    target.institution = null;
    target.branch = null;
    target.subject = null;
    target.accountNumber = null;
    target.cardImage = null;
    target.cardName = null;
    target.cardDescription = null;
    target.recommendConnectSection = null;
    target.recommendEditSection = null;
    target.connectButton = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    connectButtonView.setOnClickListener(null);
    connectButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
