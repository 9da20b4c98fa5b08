package com.tortazo.vpass.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

/**
 * A loading dialog that appears only if loading is still running 450 ms after show is called, and
 * once visible stays up long enough not to just flash.
 */
public class LoadingDialog extends DialogFragment
{
    /**
     * Delay before the spinner is actually added. Also part of the minimum visible time used in
     * dismissWithDelay.
     */
    private static final int DEFAULT_LOADING_DURATION_MILLISECONDS = 450;
    /**
     * How long the completion animation plays before the dialog closes.
     */
    private static final int DEFAULT_LOADING_COMPLETE_DURATION_MILLISECONDS = 1500;
    /**
     * Extra wait before dismissing a dialog that was cancelled soon after it appeared.
     */
    private static final int DEFAULT_DISMISS_DURATION_MILLISECONDS = 300;

    @BindView(R.id.progress_message)
    public TextView progressMessage;
    @BindView(R.id.loading_animation)
    public LottieAnimationView loadingAnimation;
    @BindView(R.id.loading_complete)
    public LottieAnimationView loadingCompleteAnimation;
    public long showStartTime;
    public long hideAllowedAt;
    public boolean added;
    public boolean showing;
    public OnCancel cancelListener;
    public OnComplete completeListener;
    public String message;
    public boolean showMessage = false;

    public interface OnCancel
    {
        void onCancel();
    }
    public interface OnComplete
    {
        void onCompleted();
    }

    public static LoadingDialog newInstance(String message)
    {
        return newInstanceWithOptions(message, false);
    }

    public static LoadingDialog newInstanceWithOptions(String message, boolean showMessage)
    {
        LoadingDialog loadingDialog = new LoadingDialog();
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
        // Arguments exist only when the instance comes from newInstanceWithOptions; getArguments()
        // is not null-checked.
        message = getArguments().getString("message");
        showMessage = getArguments().getBoolean("showMessage");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.loading_dialog, null);
        // Must run before progressMessage is used; it fills the @BindView fields from the inflated
        // layout.
        ButterKnife.bind(this, dialogLayout);
        if(showMessage)
        {
            progressMessage.setText(message);
            progressMessage.setVisibility(View.VISIBLE);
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

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Clears showing on every dismissal path, including ones that bypass cancelLoading.
        showing = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        // The views are null until onCreateDialog has run. On a reused instance, this resets the
        // dialog to the plain spinner.
        if(loadingAnimation != null) {
            loadingAnimation.setVisibility(View.VISIBLE);
        }
        if(loadingCompleteAnimation != null) {
            loadingCompleteAnimation.setVisibility(View.GONE);
        }
        showStartTime = System.currentTimeMillis();
        added = false;
        showing = true;
        // MAX_VALUE marks "not cancelled". cancelLoading lowers it to the current time, which
        // stops a pending show.
        hideAllowedAt = Long.MAX_VALUE;

        final long waitTime = DEFAULT_LOADING_DURATION_MILLISECONDS;
        // new Handler() binds to the calling thread's Looper, so show must be called from a Looper
        // thread.
        final Handler handler = new Handler();
        final LoadingDialog dialog = this; // required for inner class
        // The add is deferred so that a load which finishes within 450 ms never shows the dialog.
        handler.postDelayed(new Runnable() {
            public void run() {
                dialog.showIfPendingDelayed(manager, tag);
            }
        }, waitTime);
    }

    public void showCompleteAndDismiss() {
        // Needs the views bound by onCreateDialog.
        loadingAnimation.setVisibility(View.GONE);
        loadingCompleteAnimation.setVisibility(View.VISIBLE);
        loadingCompleteAnimation.playAnimation();
        // After 1500 ms, closes through cancelLoading and only then notifies completeListener.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelLoading();
                if(completeListener != null) {
                    completeListener.onCompleted();
                }
            }
        }, DEFAULT_LOADING_COMPLETE_DURATION_MILLISECONDS);
    }

    public void showImmediately(final FragmentManager manager, final String tag) {
        if(loadingAnimation != null) {
            loadingAnimation.setVisibility(View.VISIBLE);
        }
        if(loadingCompleteAnimation != null) {
            loadingCompleteAnimation.setVisibility(View.GONE);
        }
        showStartTime = System.currentTimeMillis();
        added = false;
        showing = true;
        hideAllowedAt = Long.MAX_VALUE;

        final Handler handler = new Handler();
        final LoadingDialog dialog = this; // required for inner class
        // Unlike show, this adds on the next pass of the loop with no delay. It still skips the
        // add if cancelLoading ran first.
        handler.post(new Runnable() {
            public void run() {
                dialog.showIfPendingNow(manager, tag);
            }
        });
    }
    private void showIfPendingDelayed(FragmentManager manager, String tag) {
        // show the dialog only if cancelLoading hasn't already been called
        // if we haven't been hidden then clearly we're still loading so let's show the dialog
        if(hideAllowedAt > System.currentTimeMillis()) {
            commitFragment(manager, tag);
        }
    }
    private void showIfPendingNow(FragmentManager manager, String tag) {
        // show the dialog only if cancelLoading hasn't already been called
        // if we haven't been hidden then clearly we're still loading so let's show the dialog
        if(hideAllowedAt > System.currentTimeMillis()) {
            commitFragment(manager, tag);
        }
    }
    private void commitFragment(FragmentManager manager, String tag) {
        // Two shows before the first add ran (or a show while shown) would add this fragment twice.
        if (added || isAdded()) { added = true; return; }
        // Set before the commit so cancelLoading knows there is something to dismiss.
        added = true;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Allows the add after the host has saved its state, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    public boolean isShowing() { return showing;}

    public void setOnCompleteListener(OnComplete listener)
    {
        completeListener = listener;
    }


    /**
     * May run before the deferred add. Then added is false and nothing is dismissed, but the
     * pending show sees hideAllowedAt <= now and skips the add.
     */
    public void cancelLoading()
    {
        showing = false;
        hideAllowedAt = System.currentTimeMillis();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        if (added) {
            if (loadingAnimation != null) {
                dismissWithDelay();
            }
            else {
                // If its too quick the loading icon might not get time to display
                // So we'll put a delay in before we can hide this dialog
                dismissLater();
            }
        }
    }

    public void dismissLater() {
        final Handler handler = new Handler();
        final LoadingDialog dialog = this; // required for inner class
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismissSafely();
            }
        }, DEFAULT_DISMISS_DURATION_MILLISECONDS);
    }
    public void dismissWithDelay() {
        // Ensure the loading animation shows for a minimum amount of time
        // if we hide straight away it just flashes up and looks weird
        // unless the dialog has already been up for a minimum of LOADING_DURATION milliseconds
        if (hideAllowedAt < showStartTime + DEFAULT_LOADING_DURATION_MILLISECONDS + DEFAULT_DISMISS_DURATION_MILLISECONDS) {
            // If its too quick the loading icon might not get time to display
            // So we'll put a delay in before we can hide this dialog
            final Handler handler = new Handler();
            final LoadingDialog dialog = this; // required for inner class
            handler.postDelayed(new Runnable() {
                public void run() {
                    dialog.dismissAfterHide();
                }
            }, DEFAULT_DISMISS_DURATION_MILLISECONDS);
        }
        else {
            dismissAllowingStateLoss();
        }
    }

    private void dismissAfterHide() {
        // if any touches have been allowed this allows the activity to change state without crashing
        dismissAllowingStateLoss();
    }

    private void dismissSafely() {
        // if any touches have been allowed this allows the activity to change state without crashing
        dismissAllowingStateLoss();
    }
}
