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
  @UiThread
  public CreditCardDetailPaymentAccountActivity_ViewBinding(final CreditCardDetailPaymentAccountActivity target,
      View source) {
    target.cardInformationSection = Utils._҄(source, R.id.card_information_section, "field 'cardInformationSection'", ConstraintLayout.class);
    target.institution = Utils._҄(source, R.id.payment_info_institution, "field 'institution'", TextView.class);
    target.branch = Utils._҄(source, R.id.payment_info_branch, "field 'branch'", TextView.class);
    target.subject = Utils._҄(source, R.id.payment_info_account_type, "field 'subject'", TextView.class);
    target.accountNumber = Utils._҄(source, R.id.payment_info_account_number, "field 'accountNumber'", TextView.class);
    target.cardImage = Utils._҄(source, R.id.card_info_image, "field 'cardImage'", ImageView.class);
    target.cardName = Utils._҄(source, R.id.card_info_name, "field 'cardName'", TextView.class);
    target.cardDescription = Utils._҄(source, R.id.card_info_description, "field 'cardDescription'", TextView.class);
    target.recommendConnectSection = Utils._҄(source, R.id.payment_info_recommend_connect_section, "field 'recommendConnectSection'", ConstraintLayout.class);
    target.recommendEditSection = Utils._҄(source, R.id.payment_info_recommend_edit_section, "field 'recommendEditSection'", ConstraintLayout.class);
    View view;
    view = Utils.Ѝ(source, R.id.recommend_connect_button, "field 'connectButton' and method 'onClick'");
    target.connectButton = Utils.亮(view, R.id.recommend_connect_button, "field 'connectButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void Ꭴ҅(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.Ѝ(source, R.id.close_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void Ꭴ҅(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }
}
