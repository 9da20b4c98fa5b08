/*
 * Waits for the home layout to be measured, then compares the widths of the fragment's Google Pay
 * group, icon and label to decide whether the English label must be split onto two lines. It reads
 * the views straight from HomeFragment's fields, so it must be registered after those views are
 * bound. It unregisters itself on its first call, so the check runs once per registration.
 */
package com.tortazo.vpass.ui.home;

import android.view.ViewTreeObserver;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.ui.UiUtils;

import java.util.Locale;

/**
 * One-shot layout listener that breaks the Google Pay label onto two lines when it does not fit in
 * English.
 */
public class GooglePayLabelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeFragment fragment;

    public GooglePayLabelLayoutListener(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Available width is the group width minus the icon minus the 24 passed through pxToDp.
        // For example, 300 - 40 - 24 = 236, so a 250-wide label wraps.
        if (UiUtils.resolveLocale() == Locale.ENGLISH && this.fragment.gPayGroupe.getWidth() - this.fragment.gPayIcon.getWidth() - ((int) Utils.pxToDp(24, this.fragment.requireContext())) < this.fragment.googlePayText.getWidth()) {
            // The label is read again from resources, not from the view, so any text set on the
            // view earlier is replaced.
            String label = this.fragment.getString(R.string.o_home__credit_payment_list__google_pay__and);
            // The break goes before the first "s". If there is no "s", or it is the first
            // character, the text is set unchanged.
            int breakIndex = label.indexOf("s");
            if (breakIndex > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(label);
                sb.insert(breakIndex, "\n");
                label = sb.toString();
            }
            // The wrapped text is set before invalidate, so the redraw uses it.
            this.fragment.googlePayText.setText(label);
            this.fragment.googlePayText.invalidate();
        }
        // Removed after the first layout pass, whether or not the text was changed.
        this.fragment.googlePayText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
