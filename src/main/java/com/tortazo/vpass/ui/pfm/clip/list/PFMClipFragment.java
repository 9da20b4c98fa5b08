/*
 * Fragment that lists the user's clips inside the PFM main screen, which it reaches through
 * getParentFragment cast to PFMMainFragment. It observes the view model's clip LiveData, and each
 * update either shows the list, rebuilding adapter and badge, or the no-account view. Buttons go
 * through a debounced listener set in initialize: edit starts the edit activity with request code
 * 100, and both add buttons open the vault. Row taps open asset detail; the list listener opens
 * clip settings with request code 101. Analytics events are sent once per sync, guarded by the
 * view model's sync flag.
 */
package com.tortazo.vpass.ui.pfm.clip.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.shared_library.service.model.PFMClip;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.PFMBaseFragment;
import com.tortazo.vpass.ui.pfm.PFMMainFragment;
import com.tortazo.vpass.ui.pfm.clip.edit.PFMClipEditActivity;
import com.tortazo.vpass.ui.pfm.clip.setting.PFMClipSettingActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PFMClipFragment extends PFMBaseFragment implements ListDialogFragment.Listener {

    @BindView(R.id.asset_scroll_view)
    public NestedScrollView assetScrollView;
    @BindView(R.id.pfm_clip_list)
    public RecyclerView clipList;
    @BindView(R.id.pfm_no_account_view)
    public ConstraintLayout pfmNoAccountView;

    public PFMClipViewModel viewModel;
    public PFMClipAdapter adapter;

    /**
     * Reads the parent's badge state, so it must run after updateAlertStatus has set it, as
     * showClips does.
     */
    private void trackClipCount(int clipCount) {
        Map<String, String> params = new HashMap<>();
        params.put("count", String.valueOf(clipCount));
        PFMMainFragment mainFragment = (PFMMainFragment) getParentFragment();
        if (mainFragment.isBadgeVisible()) {
            params.put("status", "alert");
        } else {
            params.put("status", "no_alert");
        }
        params.put("from", mainFragment.fromScreen);
        VpassApplication.getInstance().logEvent("pfm_clip", params);
    }

    public static PFMClipFragment newInstance() {
        PFMClipFragment fragment = new PFMClipFragment();
        return fragment;
    }

    /**
     * Passes title, detail and type under fixed bundle keys and navigates through MainActivity's
     * navigateTo.
     */
    private void openAssetDetail(String title, PFMAssetDetail assetDetail, String typeKey) {
        Bundle bundle = new Bundle();

        bundle.putString("asset_name_key", title);
        bundle.putParcelable("asset_detail_key", assetDetail);
        bundle.putString("account_type_key", typeKey);

        PFMMainFragment mainFragment = (PFMMainFragment) getParentFragment();

        MainActivity activity = (MainActivity) getActivity();
        activity.navigateTo(R.id.action_navigation_asset_to_PFMAssetDetailFragment, bundle);
    }

    /**
     * Resets the badge, then sets it if any clip is settled, hidden or active, stopping at the
     * first match: for [plain, hidden, plain] it is set at the second clip. Does nothing without a
     * parent.
     */
    private void updateAlertStatus(List<PFMClip> clips) {
        PFMMainFragment mainFragment = (PFMMainFragment) getParentFragment();
        if (mainFragment != null) {
            mainFragment.setBadgeVisible(false);

            for (PFMClip clip : clips) {

                if (clip.getSettled() || clip.getHidden() || clip.getActive()) {
                    mainFragment.setBadgeVisible(true);
                    break;
                }
            }

            //Update badge display
            mainFragment.updateFirstTabBadge();
        }
    }

    /**
     * The detail is looked up first, but navigation happens only when a parent exists and the
     * vault is not opening.
     */
    private void onClipSelected(PFMMainFragment mainFragment, PFMClip target) {
        PFMAssetDetail assetDetail = viewModel.getAssetDetail(target);

        if (mainFragment != null && !mainFragment.isVaultOpening()) {
            openAssetDetail(target.getTitle(), assetDetail, target.getAssetTypeKey());
        }
    }

    /**
     * All three buttons route to clickListener, so initialize must run before any click.
     */
    @OnClick({R.id.pfm_case_0_account_add, R.id.btn_clip_edit, R.id.btn_account_add})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    /**
     * Opens the vault through the given fragment; called from the debounced listener.
     */
    public static void navigateToAccountAdd(PFMClipFragment clipFragment) {
        clipFragment.openVault();
    }

    /**
     * Swaps the no-account view and the scroll view, and sets swipe and refresh visibility on the
     * parent to match.
     */
    private void updateAccountVisibility(boolean show) {
        PFMMainFragment mainFragment = (PFMMainFragment) getParentFragment();

        if (show) {
            pfmNoAccountView.setVisibility(View.GONE);
            assetScrollView.setVisibility(View.VISIBLE);
            mainFragment.setSwipeEnabled(true);
        } else {
            pfmNoAccountView.setVisibility(View.VISIBLE);
            assetScrollView.setVisibility(View.GONE);
            mainFragment.setSwipeEnabled(false);

            // Logs the no-account event only when sync status is non-null and false, then sets the
            // flag so it is not logged again; a null status logs nothing.
            if (viewModel.getSyncStatus() != null && !viewModel.getSyncStatus()) {
                trackNoAccount();
                viewModel.setSyncFlag(true);
            }
        }

        mainFragment.setRefreshVisible(show);
    }

    private void trackNoAccount() {
        Map<String, String> params = new HashMap<>();

        PFMMainFragment mainFragment = (PFMMainFragment) getParentFragment();
        params.put("from", mainFragment.fromScreen);
        VpassApplication.getInstance().logEvent("pfm_no_account", params);
    }

    /**
     * Shows the list only when clips is non-null and the view model reports at least one asset;
     * each update builds a new adapter.
     */
    private void showClips(List<PFMClip> clips) {
        if (clips != null && viewModel.getAssetCount() > 0) {
            updateAccountVisibility(true);

            //Badge
            updateAlertStatus(clips);

            PFMMainFragment mainFragment = (PFMMainFragment) getParentFragment();
            adapter = new PFMClipAdapter(clips, new PFMClipViewHolder.ListClickListener() {

                @Override
                public void onAssetClicked(long selectedAccountId, String selectedAccountType) {
                    if (mainFragment != null && !mainFragment.isVaultOpening()) {
                        //Open clip settings
                        Intent createIntent = new Intent(getActivity(), PFMClipSettingActivity.class);
                        createIntent.putExtra("INTENT_KEY_ACCOUNT_ID", selectedAccountId);
                        createIntent.putExtra("INTENT_KEY_ACCOUNT_TYPE", selectedAccountType);
                        // Request code 101; onActivityResult only calls super, so no result is
                        // acted on here.
                        startActivityForResult(createIntent, 101);
                    }
                }
            });

            adapter.setChildClickListener((PFMClip target) -> onClipSelected(mainFragment, target));

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            clipList.setLayoutManager(layoutManager);
            clipList.setAdapter(adapter);

            // Same once-per-sync guard as the no-account event, sending the clip count after the
            // adapter is attached.
            if (viewModel.getSyncStatus() != null && !viewModel.getSyncStatus()) {
                trackClipCount(clips.size());
                viewModel.setSyncFlag(true);
            }
        } else {
            updateAccountVisibility(false);
        }
    }

    @Override
    public void initialize() {
        // Assigns the inherited clickListener; ids other than the three handled here are ignored.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_clip_edit:
                        Intent intent = new Intent(getActivity(), PFMClipEditActivity.class);
                        startActivityForResult(intent, 100);
                        break;
                    case R.id.pfm_case_0_account_add:
                    case R.id.btn_account_add:
                        navigateToAccountAdd(PFMClipFragment.this);
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData() {
    }

    /**
     * Reloads through viewModel.onRefresh; the result arrives through the LiveData observed in
     * onActivityCreated.
     */
    @Override
    public void onDataLoaded() {
        viewModel.onRefresh();
    }

    @Override
    public void onItemSelected(String key, String selectedKey, int position) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pfm_clip_fragment, container, false);
        // Binds the view fields before onActivityCreated starts observing, since showClips uses
        // them.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check stops a second onActivityCreated on the same instance from adding another
        // observer.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(PFMClipViewModel.class);
            bindViewModel(viewModel);

            viewModel.getClipsLiveData().observe(this, (List<PFMClip> value) -> showClips(value));
        }
    }

    /**
     * Results for request codes 100 and 101 are passed to the superclass with no handling here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
