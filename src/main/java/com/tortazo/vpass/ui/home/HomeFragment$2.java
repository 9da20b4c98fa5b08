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
public class HomeFragment$2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeFragment this$0;

    public HomeFragment$2(HomeFragment homeFragment) {
        super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Available width is the group width minus the icon minus the 24 passed through pxToDp.
        // For example, 300 - 40 - 24 = 236, so a 250-wide label wraps.
        if (UiUtils.resolveLocale() == Locale.ENGLISH && this.this$0.gPayGroupe.getWidth() - this.this$0.gPayIcon.getWidth() - ((int) Utils.pxToDp(24, this.this$0.requireContext())) < this.this$0.googlePayText.getWidth()) {
            String string = this.this$0.getString(R.string.o_home__credit_payment_list__google_pay__and);
            // The break goes before the first "s". If there is no "s", or it is the first
            // character, the text is set unchanged.
            int indexOf = string.indexOf("s");
            if (indexOf > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.insert(indexOf, "\n");
                string = sb.toString();
            }
            this.this$0.googlePayText.setText(string);
            this.this$0.googlePayText.invalidate();
        }
        // Removed after the first layout pass, whether or not the text was changed.
        this.this$0.googlePayText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
