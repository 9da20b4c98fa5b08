/*
 * Shows a dialog over a transparent window, built from one shared layout whose views each subclass
 * fills in. onCreate builds the click listener first; onCreateDialog then inflates the layout,
 * binds its views, runs the subclass's setupViews and logScreenView, and wraps the result in an
 * AlertDialog. Clicks on the close button, main button, sub button and sub text all reach
 * onClicked and are routed by view id to the close action or the subclass hooks. Results leave
 * through onCancelListener, and the dismiss listener follows when the dialog closes.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public abstract class BaseTransparentDialog extends DialogFragment {
    @BindView(R.id.white_view)
    public ConstraintLayout whiteView;

    @BindView(R.id.close_button)
    public ImageView closeButton;

    @BindView(R.id.dialog_image)
    public ImageView dialogImageView;

    @BindView(R.id.main_message)
    public TextView mainMessageTextView;

    @BindView(R.id.sub_message)
    public TextView subMessageTextView;

    @BindView(R.id.main_button)
    public Button mainButton;

    @BindView(R.id.sub_button)
    public Button subButton;

    @BindView(R.id.sub_text)
    public TextView subTextView;

    @BindView(R.id.dialog_animation)
    public LottieAnimationView dialogAnimationView;

    /**
     * Receives the value passed to dismissWithResult just before the dialog is dismissed; the
     * close button passes true.
     */
    public OnCancel onCancelListener;

    public DialogInterface.OnDismissListener dismissListener;

    public DebouncedOnClickListener clickListener;

    public String screenName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener must exist before any bound view can be clicked, because onClicked calls it
        // without a null check; onCreate runs before onCreateDialog binds the views.
        createClickListener();
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.transparent_dialog, null);

        // Binding fills the @BindView fields, so setupViews and the layout helpers below must run
        // after it or they would see null views.
        ButterKnife.bind(this, layout);
        // Back presses and outside touches do not close the dialog, which leaves closing to the
        // click handlers and explicit dismiss calls.
        setCancelable(false);
        setupViews();
        UiUtils.applyDialogLayout(whiteView, getContext());
        UiUtils.applyDialogImageLayout(dialogImageView, getContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        AlertDialog dialog = builder.create();

        dialog.getWindow().setWindowAnimations(R.style.transparent_dialog_animation);
        // Clearing the window background means only the layout's own views are drawn and the area
        // around them stays see-through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logScreenView();
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The caller's listener runs before the fragment's own dismissal handling;
        // dismissWithResult gets here through dismissAllowingStateLoss, so onCancelListener is
        // told first and this listener second.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        disableWindowAnimation();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be shown after the activity has saved its state
        // without throwing, at the risk of losing the dialog if that state is restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public abstract void setupViews();

    @OnClick({
            R.id.close_button,
            R.id.main_button,
            R.id.sub_button,
            R.id.sub_text
        }
    )
    public void onClicked(final View v) {
        // Hands the view to the listener built in createClickListener, whose onDebouncedClick
        // switches on the view's id.
        clickListener.onClick(v);
    }

    public void createClickListener() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Ids not listed here do nothing; the close button dismisses with a true result,
                // while the other three defer to subclass hooks.
                switch (view.getId()) {
                    case R.id.close_button:
                        dismissDialog(BaseTransparentDialog.this);
                        break;
                    case R.id.main_button:
                        onMainButtonClicked();
                        break;
                    case R.id.sub_button:
                        onSubButtonClicked();
                        break;
                    case R.id.sub_text:
                        onSubTextClicked();
                        break;
                }
            }
        };
    }

    public abstract void onMainButtonClicked();

    public void onSubButtonClicked() {}

    public abstract void onSubTextClicked();

    public String getScreenName() {
        return screenName;
    }

    public abstract void logScreenView();

    // Keeps the dialog from animating out while the screen is paused.
    private void disableWindowAnimation() {
        getDialog().getWindow().setWindowAnimations(R.style.transparent_dialog_animation_no);
    }

    private void dismissAsConfirmed() {
        dismissWithResult(true);
    }

    public void dismissWithResult(Boolean result) {
        if (onCancelListener != null) {
            onCancelListener.onResult(result);
        }
        // Dismissing with state loss allowed matches show, so a result can still be delivered
        // after the activity has saved its state.
        dismissAllowingStateLoss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public static void dismissDialog(BaseTransparentDialog dialog) {
        dialog.dismissAsConfirmed();
    }

    /**
     * Callback for a dialog's outcome; the value is whatever was passed to dismissWithResult.
     */
    public interface OnCancel {
        void onResult(Boolean result);
    }
}
