/*
 * Connects the shared dialog layout to BaseTransparentDialog: the constructor looks up each
 * required view, stores it in the dialog's public fields and gives click handlers to the four
 * clickable ones. ButterKnife.bind in the dialog reaches this constructor with the inflated layout
 * as source, so the lookups run once for each created dialog.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

public class BaseTransparentDialog_ViewBinding implements Unbinder {
    public BaseTransparentDialog target;

    public View closeButtonView;
    public View mainButtonView;
    public View subButtonView;
    public View subTextView;

    @UiThread
    public BaseTransparentDialog_ViewBinding(final BaseTransparentDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has another type, and the quoted text names the field in the message.
        target.whiteView = Utils.findRequiredViewAsType(source, R.id.white_view, "field 'whiteView'", ConstraintLayout.class);

        View view;
        // The clickable views are fetched untyped first, so the same view can be cast into the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClicked'");
        target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
        closeButtonView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, then forwards the view to onClicked, where the dialog's own debounced
        // listener filters again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        target.dialogImageView = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'dialogImageView'", ImageView.class);
        target.mainMessageTextView = Utils.findRequiredViewAsType(source, R.id.main_message, "field 'mainMessageTextView'", TextView.class);
        target.subMessageTextView = Utils.findRequiredViewAsType(source, R.id.sub_message, "field 'subMessageTextView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.main_button, "field 'mainButton' and method 'onClicked'");
        target.mainButton = Utils.castView(view, R.id.main_button, "field 'mainButton'", Button.class);
        mainButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.sub_button, "field 'subButton' and method 'onClicked'");
        target.subButton = Utils.castView(view, R.id.sub_button, "field 'subButton'", Button.class);
        subButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.sub_text, "field 'subTextView' and method 'onClicked'");
        target.subTextView = Utils.castView(view, R.id.sub_text, "field 'subTextView'", TextView.class);
        // This binding's subTextView holds the same view as target.subTextView.
        subTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });

        target.dialogAnimationView = Utils.findRequiredViewAsType(source, R.id.dialog_animation, "field 'dialogAnimationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
    }
}
