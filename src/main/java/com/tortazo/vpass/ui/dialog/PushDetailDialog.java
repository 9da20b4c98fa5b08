/*
 * Shows one push notification's detail in a transparent, non-cancelable dialog. Creating the
 * dialog binds the layout, shows a skeleton placeholder over the detail area, subscribes to the
 * view model's detail and error LiveData, and starts loading. The detail callback fills the title,
 * date and body, or renders the content as HTML for one push type; the error callback replaces the
 * detail with a message. Taps on the close area or the main button pass the outcome to the view
 * model and the optional listener, then dismiss.
 */
package com.tortazo.vpass.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.PushDetail;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class PushDetailDialog extends DialogFragment {

    public interface Listener {
        void onActionResult(boolean isLogin);
    }
    /**
     * Optional; when null, every tap just calls fetchPushDetail with false and dismisses.
     */
    public Listener listener;
    public final PushDetailDialogViewModel viewModel = new PushDetailDialogViewModel();

    @BindView(R.id.dialog_frame)
    public ConstraintLayout dialogFrame;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.body)
    public TextView body;
    @BindView(R.id.all_layout)
    public ConstraintLayout allLayout;
    @BindView(R.id.message_detail)
    public ConstraintLayout messageDetail;
    @BindView(R.id.button_layout)
    public ConstraintLayout buttonLayout;
    @BindView(R.id.error_message)
    public TextView errorMessage;
    @BindView(R.id.webViewExpenseReport)
    public WebView webViewExpenseReport;
    public SkeletonScreen skeleton;
    public DebouncedOnClickListener clickListener;

    public static PushDetailDialog newInstance() {
        return new PushDetailDialog();
    }

    /**
     * dialog_frame is bound here but has no case in the switch, so with a listener set its taps do
     * nothing; without a listener, a tap on any of these four views closes the dialog.
     */
    @OnClick({R.id.all_layout, R.id.dialog_frame, R.id.close_button, R.id.main_button})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    public void setupClickListener() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (PushDetailDialog.this.listener == null) {
                    PushDetailDialog.this.viewModel.fetchPushDetail(false);
                    PushDetailDialog.this.dismiss();
                    return;
                }
                switch (view.getId()) {
                    case R.id.all_layout:
                    case R.id.close_button:
                        PushDetailDialog.this.viewModel.fetchPushDetail(false);
                        PushDetailDialog.this.listener.onActionResult(false);
                        PushDetailDialog.this.dismiss();
                        break;
                    // Only the main button reports true, both to the listener and to
                    // fetchPushDetail; every other path passes false.
                    case R.id.main_button:
                        PushDetailDialog.this.viewModel.resetLoginStatus();
                        PushDetailDialog.this.listener.onActionResult(true);
                        VpassApplication.getInstance().trackAction("login_information");
                        PushDetailDialog.this.viewModel.fetchPushDetail(true);
                        PushDetailDialog.this.dismiss();
                        break;
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click listener is built here, before onCreateDialog binds views, so onClicked never
        // sees it null.
        setupClickListener();
    }

    @SuppressLint("InflateParams")
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.push_detail_dialog, null);
        ButterKnife.bind(this, dialogLayout);

        alertDialogBuilder.setView(dialogLayout);

        // Disable the dialog by touch on the background
        setCancelable(false);

        Dialog dialog = alertDialogBuilder.create();

        //半透明の背景の角をはみ出さないように。
        //これをすると背景が透ける。背景を色を薄くして灰色に近くもしたいなら、layoutのrootのalphaをいじってみるとか。
        dialog.getWindow().setWindowAnimations(R.style.transparent_dialog_animation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        UiUtils.limitImageHeight(dialogFrame, getContext());
        // INVISIBLE rather than GONE keeps the buttons' space in the layout while the detail
        // loads.
        buttonLayout.setVisibility(View.INVISIBLE);

        // The skeleton covers messageDetail until either callback hides it.
        skeleton = Skeleton.bind(messageDetail)
                .load(R.layout.push_detail_skeleton)
                .color(R.color.skeletonShimmer)
                .show();

        // Clearing earlier observers first stops a second dialog creation on this instance from
        // delivering each detail twice.
        this.viewModel.getPushDetailLiveData().removeObservers(this);
        this.viewModel.getPushDetailLiveData().observe(this, this::onDetailLoaded);
        this.viewModel.getErrorMessageLiveData().observe(this, this::onErrorMessage);
        this.viewModel.registerCallback();
        this.viewModel.loadPushDetail();

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    private void loadDetailHtml(PushDetail push) {
        this.body.setText("");
        this.body.setVisibility(View.GONE);
        this.webViewExpenseReport.setVisibility(View.VISIBLE);
        this.webViewExpenseReport.setWebViewClient(createWebViewClient());
        // Every touch on the web view is swallowed by consumeTouch, so the HTML is shown but
        // cannot be scrolled, zoomed or tapped.
        this.webViewExpenseReport.setOnTouchListener((view, motionEvent) -> consumeTouch(view, motionEvent));
        WebSettings webSettings = this.webViewExpenseReport.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // A null base URL and history URL load the contents string directly as UTF-8 HTML.
        this.webViewExpenseReport.loadDataWithBaseURL(null, push.getContents(), "text/html", "UTF-8", null);
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dropping focus once the page is loaded keeps the web view from holding focus
                // inside the dialog.
                PushDetailDialog.this.webViewExpenseReport.setFocusable(false);
            }
        };
    }

    public static boolean consumeTouch(View view, MotionEvent motionEvent) {
        /*
          Consumes every touch on the web view
         */
        return true;
    }

    private void trackLoginView(String label) {
        Map<String, String> params = new HashMap<>();
        params.put("label", label);
        VpassApplication.getInstance().logEvent("login_information", params);
    }

    private void onDetailLoaded(PushDetail push) {
        // Null is skipped because onDetailLoaded itself resets the LiveData to null after binding,
        // and that reset is delivered back here.
        if (push == null) {
            return;
        }
        if (this.skeleton != null) {
            this.skeleton.hide();
        }
        bindDetail(push);
        // Clearing the value means a later observer of the same LiveData does not receive this
        // detail again.
        this.viewModel.getPushDetailLiveData().setValue(null);
    }

    private void onErrorMessage(String errorMessage) {
        if (this.skeleton != null) {
            this.skeleton.hide();
        }

        // An empty message only hides the skeleton and leaves the rest of the layout as it was.
        if (!Util.isEmptyString(errorMessage)) {
            showError(errorMessage);
        }
    }

    private void bindDetail(PushDetail push) {
        this.title.setText(push.getTitle());
        this.date.setText(this.viewModel.formatPushDate(push));
        this.body.setText(push.getBody());
        this.messageDetail.setVisibility(View.VISIBLE);
        this.buttonLayout.setVisibility(View.VISIBLE);
        this.errorMessage.setVisibility(View.GONE);
        String pushType = push.getType();
        // Only a type string equal to "50" switches from the plain body text to the HTML web view;
        // any other or empty type keeps the body text.
        if (!Util.isEmptyString(pushType) && pushType.equals("50")) {
            loadDetailHtml(push);
        }

        // Each bound detail logs one view event labelled with the push title.
        trackLoginView(push.getTitle());
    }

    private void showError(String message) {
        this.messageDetail.setVisibility(View.GONE);
        this.buttonLayout.setVisibility(View.INVISIBLE);
        this.errorMessage.setVisibility(View.VISIBLE);
        this.errorMessage.setText(message);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
