/*
 * Binds the splash screen's logo image from an inflated view into the activity's field, and unbind
 * clears it again; unbind may succeed only once per binding.
 */
package com.tortazo.vpass.ui.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
        this.target = splashActivity;
        // Throws if the view has no view with this id or it is not an ImageView.
        splashActivity.logo = Utils.findRequiredViewAsType(view, R.id.img_logo_smcc, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity splashActivity = this.target;
        if (splashActivity != null) {
            this.target = null;
            splashActivity.logo = null;
            return;
        }
        // A repeated unbind lands here because the first call nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
