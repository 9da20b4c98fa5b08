/*
 * Shows the user's campaign entry history as a list, with a skeleton placeholder while loading and
 * a text message when the list is empty or loading fails. The view model fetches the data and
 * publishes it through two LiveData streams that this fragment observes: entries go to
 * showEntries, and an error flag goes to showLoadError. The skeletonScreen field also serves as a
 * loading marker. It is set when the skeleton is shown and cleared when any result arrives, and
 * onResume checks it together with the entries value to decide whether to reload. Row taps come
 * back to openCampaign, which sends external links to another app and other links to the WebView
 * callback.
 */
package com.tortazo.vpass.ui.redeem.list.entry_history;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.RedeemCampaignEntryHistory;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.redeem.RedeemFragment;
import com.tortazo.vpass.ui.redeem.list.OpenWebViewCallback;

import java.util.List;

public class CampaignEntryHistoryFragment extends BaseFragment {

    @BindView(R.id.entry_campaign_entry_history_detail)
    public RecyclerView recyclerView;

    @BindView(R.id.campaign_entry_history_message)
    public TextView message;

    @BindView(R.id.campaign_entry_history_description)
    public TextView description;

    public SkeletonScreen skeletonScreen;

    public CampaignEntryHistoryAdapter adapter;

    public CampaignEntryHistoryViewModel viewModel;

    public OpenWebViewCallback openWebViewCallback;

    /**
     * 生成直後の最初のonResumeでは再読み込みを行わないためのフラグ
     */
    public boolean skipNextResume;

    /**
     * Leaves openWebViewCallback null and skipNextResume false, so an instance built this way
     * loads on its first onResume and ignores taps on non-external links until a callback is
     * assigned.
     */
    public CampaignEntryHistoryFragment() {}

    public CampaignEntryHistoryFragment(OpenWebViewCallback openWebViewCallback) {
        this.openWebViewCallback = openWebViewCallback;
        // With this flag set, the first onResume returns early; within this class only onResume
        // calls loadEntries, so the first load must then be started from outside.
        this.skipNextResume = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.campaign_entry_history_frgament, container, false);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (skipNextResume) {
            skipNextResume = false;
            return;
        }

        // A non-null skeleton means a load has started but no result has arrived, so only the
        // skeleton is shown again and the request is not sent twice.
        if (skeletonScreen != null) {
            postShowSkeleton();
        } else if (viewModel.getEntriesLiveData().getValue() == null) {
            loadEntries();
        }
    }

    /**
     * Switches the views back to list mode and shows the placeholder before sending the request,
     * so the screen is not blank while it is pending.
     */
    public void loadEntries() {
        showList();
        viewModel.loadEntries();
    }

    public void showList() {
        message.setVisibility(View.GONE);
        description.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        postShowSkeleton();
    }

    @Override
    public void initialize() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A new instance is made each time the view is created, so earlier results are not carried
        // over; both observers follow the view lifecycle and stop when the view is destroyed.
        viewModel = new CampaignEntryHistoryViewModel();
        viewModel.getEntriesLiveData().observe(getViewLifecycleOwner(), this::showEntries);
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::showLoadError);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void updateUi() {
        // This observer uses the fragment as its owner, not the view, so it stays attached across
        // view recreation; each value goes to handleErrorMessage.
        viewModel.getObservableErrorMessage().observe(this, this::handleErrorMessage);
    }

    private void showSkeleton() {
        // The adapter passed is whatever the field holds when the posted task runs, which is null
        // before the first successful load; count(1) shows a single placeholder row.
        skeletonScreen = Skeleton.bind(recyclerView)
            .adapter(adapter)
            .count(1)
            .load(R.layout.campaign_entry_history_skelton)
            .color(R.color.skeletonShimmer)
            .show();
    }

    private void postShowSkeleton() {
        // Posting to the main looper runs showSkeleton after the caller's current work has
        // finished, such as the visibility changes in showList.
        new Handler(Looper.getMainLooper())
            .post(this::showSkeleton);
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Clearing the field marks loading as finished for the check in onResume, even when no
        // skeleton was ever shown.
        skeletonScreen = null;
    }

    private void showEntries(List<RedeemCampaignEntryHistory> entries) {
        hideSkeleton();
        description.setVisibility(View.VISIBLE);
        // Example: a list of three entries gets a fresh adapter, while a null or empty list shows
        // the empty message instead; the description stays visible in both cases.
        if (entries != null && !entries.isEmpty()) {
            message.setVisibility(View.GONE);
            adapter = new CampaignEntryHistoryAdapter(entries, this::openCampaign);
            recyclerView.setAdapter(adapter);
        } else {
            showMessage(getString(R.string.error_entry_campaign_empty));
        }
    }

    private void showLoadError(Boolean error) {
        hideSkeleton();
        // A false or null flag only removes the skeleton and leaves the current content as it is.
        if (error != null && error) {
            showMessage(getString(R.string.label_campaign_list_error));
            // When onError fires, showEntries has already made the description visible for the
            // null list, so this line hides it again beside the error text.
            description.setVisibility(View.GONE);
        }
    }

    private void showMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void handleErrorMessage(ErrorMessage errorMessage) {
        hideSkeleton();
        if (errorMessage != null) {
            viewModel.clearErrorMessage();
            // Code 0 stops after clearing the message and hiding the skeleton, with no dialog; any
            // other code is shown by the host activity, which the cast expects to be a
            // BaseActivity, tagged with RedeemFragment's simple name.
            if (errorMessage.getErrorCode() != 0) {
                ((BaseActivity) getActivity()).showError(
                        RedeemFragment.class.getSimpleName(), errorMessage);
            }
        }
    }

    private void openCampaign(String url, boolean isExternal) {
        if (isExternal) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // If no installed app can handle the URI, the tap does nothing.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        } else {
            // A page restored by the pager gets its callback back from CampaignSwitchFragment.
            if (openWebViewCallback != null) {
                openWebViewCallback.openWebView(url);
            }
        }
    }
}
