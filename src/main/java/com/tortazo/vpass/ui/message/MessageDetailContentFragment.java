/*
 * Shows one message in the detail pager. The fragment holds the Information given to
 * setInformation and pushes it into its own view model's live data once the activity exists. From
 * that item it fills the title, body, category and date, and an optional action button. The
 * button's click goes through a debounced listener built in initialize. That listener may finish
 * the activity with a result, start the stamp-card load, open an app link, or pass the URL to one
 * of three activity openers chosen by status. The stamp-card load reports back through the view
 * model's result and error live data, which close the loading dialog. Scrolling past the title's
 * height makes the host MessageDetailActivity show the title.
 */
package com.tortazo.vpass.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.Information;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.home.turorial.HomeStampSelfControlTutorialActivity;
import com.tortazo.vpass.ui.stamp_card.StampCardActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.Objects;

public class MessageDetailContentFragment extends BaseFragment {
    /**
     * Prefix that starts the stamp-card load when the button is clicked; it is matched with
     * startsWith, so any suffix after it still matches.
     */
    public final String stampUrl = "vpass://stamp";
    /**
     * Prefix for links sent to ACTION_VIEW; when no activity resolves such a link, the configured
     * app package is launched instead.
     */
    public final String vpointUrl = "vpoint://";
    /**
     * May be set before the view model exists; onActivityCreated copies it into the view model's
     * live data.
     */
    public Information information;
    public int itemIndex;
    /**
     * Created in onActivityCreated, so it is null before then; setInformation checks for that.
     */
    public MessageDetailContentViewModel viewModel;

    @BindView(R.id.message_detail)
    public ConstraintLayout messageDetail;
    @BindView(R.id.category_name)
    public TextView categoryName;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.detail_button)
    public Button detailButton;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.messge_detail_error_message)
    public TextView errorMessage;

    @BindView(R.id.webview_expense_report)
    public WebView webViewExpenseReport;

    @BindView(R.id.scrollview)
    public NestedScrollView scrollView;

    /**
     * Created on the first stamp-card load and reused after that; the result and error handlers
     * cancel it.
     */
    public LoadingDialog loadingDialog;

    /**
     * After each page finishes loading, the web view is made non-focusable, so the loaded report
     * cannot take input focus.
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webViewExpenseReport.setFocusable(false);
            }
        };
    }

    /**
     * Replaces the content with the error text by hiding the message block and the button. Called
     * from the error observer only for a non-empty string.
     */
    private void displayError(String error) {
        messageDetail.setVisibility(View.GONE);
        detailButton.setVisibility(View.GONE);
        errorMessage.setVisibility(View.VISIBLE);
        errorMessage.setText(error);
    }

    private boolean isAppLink() {
        String content = viewModel.getInformation().getContent();
        return (content.startsWith(stampUrl) || content.startsWith(vpointUrl)) || Utils.isHttpUrl(content);
    }

    /**
     * The body text comes from getContentJson, while the button logic reads getContent and
     * getContents. updateDetailButton reads the view model's current item rather than the
     * argument; the two are the same when the live-data observer calls this method.
     */
    private void showInformation(Information information) {
        title.setText(information.getTitle());
        message.setText(information.getContentJson());

        // Type "40" never shows a category label
        if ("40".equals(information.getType()) ||
                Util.isEmptyString(information.getCategoryName())) {
            categoryName.setVisibility(View.GONE);
        } else {
            categoryName.setVisibility(View.VISIBLE);
            categoryName.setText(information.getCategoryName());
        }

        date.setText(information.getFormattedDate());

        // Showing the detail block and hiding the error view undoes an earlier displayError when a
        // new item arrives.
        messageDetail.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.GONE);

        updateDetailButton();
    }

    /**
     * Starts the load only when the repository reports a pending stamp notice; otherwise the
     * activity shows its closed-service error. The dialog stays up until handleStampResult or
     * handleErrorMessage cancels it.
     */
    private void fetchStampCard() {
        if (viewModel.hasStampCard()) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.newInstance("Loading");
            }

            loadingDialog.show(getFragmentManager(), "progress_dialog");
            viewModel.toggleStampCardStatus();
        } else {
            ((BaseActivity) getActivity()).showMoneytreeClosedError();
        }
    }

    /**
     * Empties the text body and loads the item's getContents as HTML into the web view. JavaScript
     * and pinch zoom are on, and the on-screen zoom buttons are hidden.
     */
    private void loadExpenseReport() {
        message.setText("");
        webViewExpenseReport.setVisibility(View.VISIBLE);
        webViewExpenseReport.setWebViewClient(createWebViewClient());
        WebSettings webSettings = webViewExpenseReport.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webViewExpenseReport.loadDataWithBaseURL(null, viewModel.getInformation().getContents(), "text/html", "UTF-8",
                null);

    }

    /**
     * Observer of the result live data. Any value, null included, closes the dialog, but only true
     * goes further. clearResult sets the value to null, which runs this method again and only
     * cancels the dialog. If the tutorial flag is complete, the stamp card screen opens directly.
     * Otherwise the tutorial starts with request code 1, which onActivityResult matches.
     */
    private void handleStampResult(Boolean result) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (result != null && result) {
            viewModel.clearResult();
            if (viewModel.isStampCardActive()) {
                ((BaseActivity) Objects.requireNonNull(getActivity())).startActivityWithAdobeParam(
                        StampCardActivity.class, "information_detail");
            } else {
                Intent intent = new Intent(getActivity(), HomeStampSelfControlTutorialActivity.class);
                intent.putExtra("ADOBE_PARAM_FROM", "information_detail");
                startActivityForResult(intent, 1);
            }
        }

    }

    /**
     * Closes the dialog, clears the stored error so it is reported once, then has the activity
     * show it tagged with this class's simple name.
     */
    private void handleErrorMessage(ErrorMessage errorMessage) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (errorMessage != null) {
            viewModel.clearErrorMessage();
            ((BaseActivity) getActivity()).showError(MessageDetailContentFragment.class.getSimpleName(), errorMessage);
        }
    }

    /**
     * The button is shown for type "50", or for a displayable item whose content is an app link;
     * otherwise its visibility is left as it was. Type 50 gets a fixed label and replaces the text
     * body with the web view. Other items use their headline as the label only when it is
     * non-empty. In both cases the button fades in.
     */
    private void updateDetailButton() {
        String type = viewModel.getInformation().getType();
        // Type "50" shows its content as an expense report in the web view
        if ((viewModel.getInformation().isDisplayable() && isAppLink()) || type.equals("50")) {
            detailButton.setVisibility(View.VISIBLE);
            if (type.equals("50")) {
                detailButton.setText(getString(R.string.label_message_show_moneytree));

                message.setVisibility(View.GONE);
                loadExpenseReport();
            } else {
                String headline = viewModel.getInformation().getHeadline();
                if (!Util.isEmptyString(headline)) {
                    detailButton.setText(headline);
                }
            }
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            detailButton.startAnimation(animation);
        }
    }

    /**
     * The two observers are registered before the stored item is pushed in, so setValue at once
     * drives showInformation. The result observer is added last, and server errors are observed
     * separately in updateUi.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new MessageDetailContentViewModel();
        viewModel.getInformationLiveData().observe(this, new Observer<Information>() {
            @Override
            public void onChanged(Information information) {
                if (information != null) {
                    showInformation(information);
                }

            }
        });

        viewModel.getErrorLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                if (!Util.isEmptyString(error)) {
                    displayError(error);
                }

            }
        });

        // information is still null if setInformation was never called; the observer ignores null.
        viewModel.getInformationLiveData().setValue(information);

        // Every scroll change checks again whether the host should show the title.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleVisibility();
            }
        });

        viewModel.getResultLiveData().observe(this, this::handleStampResult);
    }

    /**
     * Shows the item's title in the activity once the scroll offset reaches the title view's
     * height, and hides it above that. With a 120 px title, scrollY 130 shows it and scrollY 80
     * hides it. Nothing happens while the scroll view has no visible area. The host must be a
     * MessageDetailActivity.
     */
    public void updateTitleVisibility() {
        Rect scrollBounds = new Rect();

        if (!scrollView.getLocalVisibleRect(scrollBounds)) {
            return;
        }

        MessageDetailActivity activity = (MessageDetailActivity) getActivity();
        int scrollY = scrollView.getScrollY();
        int titleHeight = title.getHeight();

        if (scrollY >= titleHeight) {
            activity.setTitleText(viewModel.getInformation().getTitle());
            activity.showTitle(viewModel.getInformation().getTitle());
        } else {
            activity.hideTitle();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1 returning RESULT_OK continues to the stamp card screen, tagged as coming
        // from the tutorial; a cancelled tutorial does nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ((BaseActivity) Objects.requireNonNull(getActivity())).startActivityWithAdobeParam(
                    StampCardActivity.class, "stamp_tutorial");
        }
    }

    @OnClick(R.id.detail_button)
    public void onClicked(View view) {
        // The listener from initialize applies the debounce and the routing.
        clickListener.onClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstance) {
        // Inflated without attaching to the container; the bind call then fills the annotated
        // fields, which are used from onActivityCreated onward.
        View rootView = inflater.inflate(R.layout.message_detail_content, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * Type "50" finishes the activity with result code 300 when the view model reports the feature
     * enabled, and otherwise shows the closed error. For displayable items the stamp prefix starts
     * the load. The vpoint prefix opens the link, or launches the configured package when nothing
     * resolves it. Any other content goes to openUrl, openExternalUrl or openInBrowser for status
     * "1", "2" or "3", and any other status does nothing. Non-displayable items only finish the
     * activity.
     */
    @Override
    public void initialize() {
        // The activity is captured once, when the listener is built.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                int id = v.getId();
                if (id == R.id.detail_button) {
                    if (viewModel.getInformation().getType().equals("50")) {
                        if (viewModel.isMoneytreeEnabled()) {
                            baseActivity.setResult(300, new Intent());
                            baseActivity.finish();
                        } else {
                            baseActivity.showMoneytreeClosedError();
                        }
                    } else if (viewModel.getInformation().isDisplayable()) {
                        String url = viewModel.getInformation().getContent();
                        if (url.startsWith(stampUrl)) {
                            fetchStampCard();
                        } else if (url.startsWith(vpointUrl)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (intent.resolveActivity(requireActivity().getPackageManager()) == null) {
                                ((BaseActivity)requireActivity()).openLaunchIntent(getString(R.string.menu_vpoint_app_package));
                            } else {
                                startActivity(intent);
                            }
                        } else if ("1".equals(
                                viewModel.getInformation().getStatus())) {
                            baseActivity.openUrl(url);
                        } else if ("2".equals(
                                viewModel.getInformation().getStatus())) {
                            baseActivity.openExternalUrl(url);
                        } else if ("3".equals(
                                viewModel.getInformation().getStatus())) {
                            baseActivity.openInBrowser(url);
                        }
                    } else {
                        baseActivity.finish();
                    }
                }
            }
        };
    }

    @Override
    public void updateUi() {
        // Server errors arrive through the base view model's error-message observable.
        viewModel.getObservableErrorMessage().observe(this, this::handleErrorMessage);
    }

    @Override
    public void refreshData() {

    }

    /**
     * Stores the item. If the view model already exists, the item is pushed straight in so the
     * fragment shows it again; before onActivityCreated the stored copy is used instead.
     */
    public void setInformation(Information information, int index) {
        this.information = information;
        itemIndex = index;

        if (viewModel != null) {
            viewModel.getInformationLiveData().setValue(information);
        }
    }
}
