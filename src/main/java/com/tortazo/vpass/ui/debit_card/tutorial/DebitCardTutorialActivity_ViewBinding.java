/*
 * Connects DebitCardTutorialActivity to its layout: the constructor finds the WebView and the two
 * clickable views in the source view and routes both clicks to onViewClicked, and unbind undoes
 * all of it. Each lookup is required, so a missing view id makes construction fail instead of
 * leaving a null field.
 */
package com.tortazo.vpass.ui.debit_card.tutorial;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class DebitCardTutorialActivity_ViewBinding implements Unbinder {
    public DebitCardTutorialActivity target;

    public View tutorialCloseView;
    public View smbcAppButtonView;

    @UiThread
    public DebitCardTutorialActivity_ViewBinding(DebitCardTutorialActivity target, View source) {
        this.target = target;


        target.debitCardTutorialWeb = Utils.findRequiredViewAsType(source, R.id.debit_card_tutorial_web, "field 'debitCardTutorialWeb'", WebView.class);
        // The view is kept in a field so that unbind can later remove the listener set here.
        tutorialCloseView=Utils.findRequiredView(source,
                R.id.debit_card_tutorial_close, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that come too soon after a handled one, so this
        // filter sits in front of the activity's own DebouncedOnClickListener.
        tutorialCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        smbcAppButtonView=Utils.findRequiredView(source,
                R.id.smbc_app_button, "method 'onViewClicked'");
        smbcAppButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is copied and the field nulled before anything is cleared, so a second unbind
        // call fails the null check and throws instead of clearing again.
        DebitCardTutorialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.debitCardTutorialWeb = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // back into the activity.
        tutorialCloseView.setOnClickListener(null);
        tutorialCloseView = null;
        smbcAppButtonView.setOnClickListener(null);
        smbcAppButtonView = null;
    }
}
