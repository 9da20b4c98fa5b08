/*
 * Extends the loading dialog with a tutorial overlay and holds the dialog open until both loading
 * and the overlay are finished. On creation it asks the view model for pending saved text. With
 * any text it goes straight to the plain loading view; with none it leaves the tutorial visible,
 * logs a view event and marks the tutorial seen. Taps on the close button or the spacer set
 * dataReady, and in the tutorial case cancelLoading dismisses only once dataReady is true, so
 * whichever of the two happens last closes the dialog.
 */
package com.tortazo.vpass.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

public class PFMLoadingDialog extends LoadingDialog
{
    @BindView(R.id.loading)
    public LinearLayout loading;
    @BindView(R.id.tutorial_animation_pfm_clip)
    public LottieAnimationView lottie;
    @BindView(R.id.text_container)
    public LinearLayout textContainer;
    @BindView(R.id.overlay_close_button_pfm_clip_tutorial)
    public Button closeButton;
    @BindView(R.id.spacer)
    public View space;
    /**
     * Set only when the tutorial is closed; gates dismissal while the tutorial is showing.
     */
    public boolean dataReady = false;
    public DebouncedOnClickListener clickListener;
    /**
     * True when pending text was found, which means the tutorial is skipped and the base cancel
     * path applies.
     */
    public boolean tutorialActive = false;


    private void trackTutorialView() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", "navigation_clip");
        VpassApplication.getInstance().logEvent("pfm_tutorial", params);
    }

    /**
     * Uses the same argument keys that onCreateDialog reads back, so they must stay in step.
     */
    public static PFMLoadingDialog newInstance(String message, boolean showMessage)
    {
        PFMLoadingDialog loadingDialog = new PFMLoadingDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("showMessage", showMessage);
        loadingDialog.setArguments(args);
        return loadingDialog;
    }

    @Override
    @SuppressLint("InflateParams")
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        PFMLoadingDialogViewModel viewModel = new PFMLoadingDialogViewModel();
        message = getArguments().getString("message");
        showMessage = getArguments().getBoolean("showMessage");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.pfm_loading_dialog, null);
        ButterKnife.bind(this, dialogLayout);

        setupClickListener();
        // Sizes the spacer to the height of the activity's visible display frame, so the tappable
        // spacer spans the visible screen height.
        ViewGroup.LayoutParams params = space.getLayoutParams();
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        params.height = rectangle.height();
        space.setLayoutParams(params);

        if(showMessage)
        {
            progressMessage.setText(message);
            progressMessage.setVisibility(View.VISIBLE);
        }

        String possiblePendingTutorial = viewModel.getPendingTutorial();
        tutorialActive = possiblePendingTutorial != null;

        if (tutorialActive) {
            showLoadingOnly();
        } else {
            trackTutorialView();
            viewModel.markTutorialSeen();
        }

        alertDialogBuilder.setView(dialogLayout);

        // Disable the dialog by touch on the background
        setCancelable(false);

        Dialog dialog = alertDialogBuilder.create();

        //半透明の背景の角をはみ出さないように。
        //これをすると背景が透ける。背景を色を薄くして灰色に近くもしたいなら、layoutのrootのalphaをいじってみるとか。
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @OnClick({R.id.overlay_close_button_pfm_clip_tutorial, R.id.spacer})
    public void onClicked(View view) {
        // Both bound views are routed through the listener built in setupClickListener, which must
        // run before any click arrives.
        this.clickListener.onClick(view);
    }

    private void setupClickListener() {
        this.clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.overlay_close_button_pfm_clip_tutorial:
                    case R.id.spacer:
                        onTutorialClosed();
                        break;
                }
            }
        };
    }

    /**
     * Cancelling the animation before hiding it stops it playing while invisible; after this the
     * spacer is gone too, so no further tutorial-close taps can arrive.
     */
    private void showLoadingOnly() {
        lottie.cancelAnimation();
        lottie.setVisibility(View.GONE);
        textContainer.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        space.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }


    @Override
    public void cancelLoading() {
        if (tutorialActive) {
            super.cancelLoading();
        } else {
            // Unlike the base path, this branch does not notify cancelListener; it still records
            // the hide time, so pending delayed shows are skipped.
            showing = false;
            hideAllowedAt = System.currentTimeMillis();
            // Example: loading ends before the tutorial is closed, so dataReady is false and
            // nothing is dismissed; the later close calls back in with dataReady true and the
            // dialog is dismissed.
            if (added && dataReady) {
                if (loadingAnimation != null) {
                    dismissWithDelay();
                } else {
                    // If its too quick the loading icon might not get time to display
                    // So we'll put a delay in before we can hide this dialog
                    dismissLater();
                }
            }
        }
    }

    // While still loading, swap the tutorial for the plain loading view; otherwise dismiss
    private void onTutorialClosed() {
        dataReady = true;
        // showing stays true while loading runs, so an early close just swaps to the spinner and
        // the later cancelLoading finishes the job.
        if (showing) {
            showLoadingOnly();
        } else {
            cancelLoading();
        }
    }
}
