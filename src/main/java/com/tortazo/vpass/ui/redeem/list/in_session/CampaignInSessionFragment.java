/*
 * Shows a list of campaigns in a RecyclerView, or shows a message in its place when the list is
 * empty or loading fails. The constructor takes an optional preset list and a recommend flag.
 * onActivityCreated connects the view model's campaigns to showCampaigns and its error flag to
 * handleCampaignError, then seeds the list. onResume and setListener start a network fetch when no
 * list is held. A skeleton placeholder covers the list during a fetch, and each result handler
 * removes it. The listener is notified once, on the first result or error, and then dropped.
 */
package com.tortazo.vpass.ui.redeem.list.in_session;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.redeem.CampaignAdapter;
import com.tortazo.vpass.ui.redeem.RedeemFragment;
import com.tortazo.vpass.ui.redeem.list.CampaignInSessionListener;
import com.tortazo.vpass.ui.redeem.list.OpenWebViewCallback;

import java.util.ArrayList;
import java.util.List;

public class CampaignInSessionFragment extends BaseFragment {

    /**
     * Campaign in session
      */
    public CampaignInSessionViewModel viewModel;

    /**
     * Non-null only while a skeleton placeholder is bound; hideSkeleton resets it, and onResume
     * uses it to tell a running load from a finished one.
     */
    public SkeletonScreen skeletonScreen;

    public OpenWebViewCallback webViewCallback;
    /**
     * When true, the preset list is ignored and the campaigns are fetched from the network
     * instead.
     */
    public boolean recommendFlag = false;
    public ArrayList<Campaign> campaignList;
    /**
     * Used once: it is cleared after its first onSessionStarted call.
     */
    public CampaignInSessionListener listener = null;

    @BindView(R.id.campaign_list_detail)
    public RecyclerView recyclerView;

    @BindView(R.id.campaign_list_message)
    public TextView message;

    public CampaignAdapter adapter;

    public CampaignInSessionFragment() {
        // do nothing
    }

    /**
     * With a null bundle only the callback is kept, so recommendFlag stays false and campaignList
     * stays null.
     */
    public CampaignInSessionFragment(Bundle bundle, OpenWebViewCallback webViewCallback) {
        this.webViewCallback = webViewCallback;

        if (bundle == null) {
            return;
        }

        recommendFlag = bundle.getBoolean("recommend_flag");
        campaignList = (ArrayList<Campaign>) bundle.getSerializable("campaign_list");
    }

    @Override
    public void initialize() {
    }


    @SuppressWarnings("WeakerAccess")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(CampaignInSessionViewModel.class);
        viewModel.getCampaigns().observe(getViewLifecycleOwner(), this::showCampaigns);
        viewModel.getErrorFlag().observe(getViewLifecycleOwner(), this::handleCampaignError);

        // Either branch may store null (recommend mode, or a bundle without a list); onResume then
        // finds no value and fetches, for example showing the skeleton and then the fetched list.
        if (recommendFlag) {
            viewModel.loadCampaigns(null);
        } else {
            viewModel.loadCampaigns(campaignList);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //noinspection ConstantConditions
        View content = inflater.inflate(R.layout.campaign_in_session_fragment, container, false);
        ButterKnife.bind(this, content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return content;
    }

    @Override
    public void onResume() {
        // A bound skeleton means a fetch is still running, so only the placeholder is redrawn
        // instead of starting another request.
        if (skeletonScreen != null) {
            postShowSkeleton();
        } else if (viewModel.getCampaigns().getValue() == null) {
            loadCampaigns();
        }
        super.onResume();
    }

    @Override
    public void updateUi() {

        // Observed with the fragment as owner rather than the view lifecycle.
        viewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            handleErrorMessage(errorMessage);
        });
    }

    @Override
    public void refreshData() {

    }

    public void setListener(CampaignInSessionListener listener) {
        this.listener = listener;
        // Setting a listener starts a fresh fetch whose result or error will reach it.
        loadCampaigns();
    }

    /**
     * イベント配信情報APIを呼び出す。
     */
    public void loadCampaigns() {
        message.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        postShowSkeleton();
        viewModel.fetchCampaigns();
    }

    private void postShowSkeleton() {
        // Posts to the main looper so the skeleton binds on a later message, not inside the
        // current lifecycle callback.
        new Handler(Looper.getMainLooper()).post(this::showSkeleton);
    }

    private void showSkeleton() {
        // Replaces the RecyclerView's content with one placeholder row from campaign_list_skelton
        // until hide is called.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .count(1)
                .load(R.layout.campaign_list_skelton)
                .color(R.color.skeletonShimmer)
                .show();
    }

    private void openLink(String url, boolean isExternal) {
        if (isExternal) {
            // External links go to whichever app handles ACTION_VIEW; if none resolves, nothing
            // happens.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (webIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(webIntent);
            }
        } else {
            // Internal links are handed to the callback given in the constructor.
            webViewCallback.openWebView(url);
        }
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Cleared in every case so onResume no longer treats a load as pending.
        skeletonScreen = null;
    }

    private void handleCampaignError(Boolean error) {
        hideSkeleton();
        // A true flag arrives right after the view model sets campaigns to null, so this error
        // text replaces the empty-list text already shown; null or false leaves the screen as it
        // is.
        if (error != null && error) {
            if (listener != null) {
                listener.onSessionStarted();
                listener = null;
            }
            showMessage(getString(R.string.label_campaign_list_error));
        }
    }

    private void handleErrorMessage(ErrorMessage errorMessage) {
        hideSkeleton();
        // A null message only hides the skeleton.
        if(errorMessage != null) {
            viewModel.clearErrorMessage();
            // An error code other than 0 is reported under the RedeemFragment tag, 0 under the
            // HomeFragment tag.
            if (errorMessage.getErrorCode() != 0) {
                ((BaseActivity) getActivity()).showError(RedeemFragment.class.getSimpleName(), errorMessage);
            } else {
                ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), errorMessage);
            }
        }
    }

    /**
     * キャンペーンイベントリストを画面表示する。
     *
     * @param campaignList キャンペーンイベントリスト
     */
    private void showCampaigns(List<Campaign> campaignList) {
        hideSkeleton();
        // Any non-null list, even an empty one, counts as a result for the listener.
        if (campaignList != null && listener != null) {
            listener.onSessionStarted();
            listener = null;
        }
        if (campaignList == null || campaignList.isEmpty()) {
            //エラーの表示
            showMessage(getString(R.string.error_campaign_empty));
            return;
        }
        message.setVisibility(View.GONE);
        // キャンペーン一覧を表示する。
        adapter = new CampaignAdapter(campaignList, this::openLink);
        recyclerView.setAdapter(adapter);
    }

    private void showMessage(String errorMessage) {
        // Showing the message hides the list; loadCampaigns reverses this before the next fetch.
        message.setText(errorMessage);
        message.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
