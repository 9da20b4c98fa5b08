/*
 * Connects AdobeTargetDialogFragment to its layout: the constructor finds three views in the
 * source and routes their clicks to onViewClicked, and the image view is also stored in the
 * fragment's tickerBottomImage field. unbind detaches the listeners and drops the references, and
 * it can run only once for each binding.
 */
package com.tortazo.vpass.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class AdobeTargetDialogFragment_ViewBinding implements Unbinder {
    public AdobeTargetDialogFragment target;

    public View tickerBottomImageView;
    public View tickerBottomView;
    public View tickerBottomCloseView;

    @UiThread
    public AdobeTargetDialogFragment_ViewBinding(AdobeTargetDialogFragment  target, View source) {
        this.target = target;

        View button;
        // The image view is looked up once and used twice: Utils.castView checks that it is an
        // ImageView for the field, and the same view gets the click listener.
        button = Utils.findRequiredView(source,R.id.ticker_bottom_image, "field 'tickerBottomImage' and method 'onViewClicked'");
        target.tickerBottomImage = Utils.castView(button, R.id.ticker_bottom_image, "field 'tickerBottomImage'", ImageView.class);
        tickerBottomImageView = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        tickerBottomView=Utils.findRequiredView(source,R.id.ticker_bottom, "method 'onViewClicked'");
        // This view has no field on the fragment; it is kept only so that unbind can detach its
        // listener.
        tickerBottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        tickerBottomCloseView=Utils.findRequiredView(source,R.id.ticker_bottom_close, "method 'onViewClicked'");
        tickerBottomCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target field is nulled before anything is cleared, so a second unbind call throws
        // IllegalStateException instead of clearing again.
        AdobeTargetDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tickerBottomImage = null;
        tickerBottomImageView.setOnClickListener(null);
        tickerBottomImageView = null;
        tickerBottomView.setOnClickListener(null);
        tickerBottomView = null;
        tickerBottomCloseView.setOnClickListener(null);
        tickerBottomCloseView = null;
    }
}
