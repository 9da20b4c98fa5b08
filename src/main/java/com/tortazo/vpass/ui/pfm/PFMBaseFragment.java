/*
 * Gives pager pages the same model-driven flow as the activity base. bindViewModel subscribes to
 * authorization and loading signals, onResume refreshes the model only while the page is visible,
 * and the end-of-batch signal closes PFMLoadingDialog and calls onDataLoaded. openVault sets
 * vaultOpening and registers a MoneytreeLink listener; VaultClosed clears the flag, shows the
 * dialog and forces a reload. observeTabChange moves a parent PFMMainFragment back to its first
 * tab when the model reports no assets. A code 7 error clears credentials and navigates to the
 * tutorial screen, carrying fromScreen.
 */
package com.tortazo.vpass.ui.pfm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gallerio.LinkEvent;
import com.gallerio.LinkRequestContext;
import com.gallerio.LinkResult;
import com.gallerio.LinkResultListener;
import com.gallerio.MoneytreeLink;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.PFMLoadingDialog;
import com.tortazo.vpass.ui.main.MainActivity;

public abstract class PFMBaseFragment extends BaseFragment {

    public PFMLoadingDialog loadingDialog;
    public PFMBaseViewModel viewModel;

    /**
     * Stays empty when the fragment has no arguments; otherwise it holds the FROM_TO_PFM argument,
     * or "navigation_pfm" when that key is missing. handleError forwards it to the tutorial
     * screen.
     */
    public String fromScreen = "";
    /**
     * True from openVault until VaultClosed arrives or the fragment resumes.
     */
    public boolean vaultOpening = false;

    public LinkResultListener linkResultListener = null;

    private void relayAuthorizationNeeded(Boolean needed) {
        onAuthorizationNeededChanged(needed);
    }

    private void onLinkResult(LinkResult result) {

        // The cast requires every result delivered to this listener to be a LinkResult.Event.
        final LinkResult.Event ev = (LinkResult.Event) result;

        if (ev.getEvent() == LinkEvent.VaultClosed) {
            loadingDialog.show(getParentFragmentManager(), PFMBaseFragment.class.getSimpleName());
            vaultOpening = false;
            // Passing true takes the model's token-refresh path before data is fetched again.
            reloadData(true);
        }

        if (ev.getEvent() == LinkEvent.LinkWebSessionFinished) {
            if (linkResultListener != null) {
                MoneytreeLink.Companion.getInstance().removeOnLinkResult(linkResultListener);
                linkResultListener = null;
            }
        }
    }

    private void onLoadingChanged(Boolean loading) {
        // checkAllDone sets true and then false at the end of each batch, so true means every
        // request has been answered.
        if (loading) {
            loadingDialog.cancelLoading();
            onDataLoaded();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created only when null, so repeated onActivityCreated calls reuse the same dialog.
        if (loadingDialog == null)
            loadingDialog = PFMLoadingDialog
                    .newInstance(getString(R.string.label_pfm_loading_message), true);

        Bundle arguments = getArguments();
        if (arguments != null) {
            fromScreen = arguments.getString("FROM_TO_PFM", "navigation_pfm");
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // A resumed page that isn't shown returns here; setUserVisibleHint calls onResume again
        // once it becomes visible.
        if (!getUserVisibleHint())
            return;

        // Only an explicit true in visibilityFlag suppresses the refresh; null and false both let
        // it run.
        if (this.viewModel != null && (this.viewModel.visibilityFlag == null || !this.viewModel.visibilityFlag)) {
            this.viewModel.onRefresh();
        }

        // Resuming after openVault clears the flag, so it doesn't stay true when no VaultClosed
        // event arrives.
        if (vaultOpening)
            vaultOpening = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only a page that is already resumed is refreshed from here; a page not yet resumed gets
        // its normal onResume later.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void updateUi() {
        // Requires bindViewModel to have run first, since viewModel is used without a check.
        viewModel
                .getObservableErrorMessage()
                .observe(this, this::handleError);
    }

    public void onAuthorizationNeededChanged(Boolean needed) { }

    public boolean isVaultOpening() {
        return this.vaultOpening;
    }

    @Override
    public void initialize() {

    }

    public abstract void onDataLoaded();

    public void reloadData(boolean force) {
        viewModel.refreshData(force);
    }

    public boolean isAuthorizationNeeded() {

        // Each missing piece (no model, no LiveData, no value) gives false, so this also reads
        // false while a forced fetch has reset the value to null.
        if (viewModel == null) return false;

        if (viewModel.getAuthorizationNeededLive() == null) return false;

        if (viewModel.getAuthorizationNeededLive().getValue() == null)
            return false;

        return viewModel.getAuthorizationNeededLive().getValue();
    }

    public void bindViewModel(PFMBaseViewModel viewModel) {

        this.viewModel = viewModel;

        viewModel.getAuthorizationNeededLive().observe(this, this::relayAuthorizationNeeded);
        this.viewModel.getLoadingLive().observe(this, this::onLoadingChanged);
    }

    private void resetParentTab(Boolean pending) {

        // Null means no value has been set yet, and the tabs are left alone.
        if (pending == null)
            return;

        // Only an explicit false moves the tab; updatePendingFlag sets false when the repository
        // counts no assets.
        if (!pending) {

            Fragment parent = getParentFragment();
            PFMMainFragment pmfFrag = null;

            // Any other parent, or none, leaves pmfFrag null and the tabs unchanged.
            if (parent instanceof PFMMainFragment)
                pmfFrag = (PFMMainFragment)parent;

            if (pmfFrag != null) {
                if (pmfFrag.getSelectedTabPosition() != 0) {
                    // Posted: this runs while the pager starts the page during a tab change, and a
                    // tab selected from inside that change had the tabs and the pager select each
                    // other until the stack overflowed.
                    final PFMMainFragment main = pmfFrag;
                    main.viewPager.post(() -> {
                        // The state is checked again because the parent may be detached, or
                        // already on tab 0, by the time the posted call runs.
                        if (main.isAdded() && main.getSelectedTabPosition() != 0) main.selectTab(0);
                    });
                }
            }
        }
    }

    public void observeTabChange() {
        viewModel.getPendingLive().observe(this, this::resetParentTab);
    }

    public void openVault() {

        // Set before the vault opens, so isVaultOpening reports true during the whole vault
        // session.
        vaultOpening = true;

        MoneytreeLink.Companion.getInstance()
                .openVault(getActivity(), LinkRequestContext
                        .builder().build());

        this.linkResultListener = this::onLinkResult;
        // Registered with the view's lifecycle owner, unlike the activity base, which uses the
        // activity itself.
        MoneytreeLink.Companion.getInstance()
                .addOnLinkResult(getViewLifecycleOwner(), this.linkResultListener);
    }

    private void handleError(ErrorMessage error) {

        if (error == null) return;
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
            onDataLoaded();
        }
        viewModel.clearErrorMessage();

        // After navigating to the tutorial screen, the error is still shown below; the cast
        // requires the host activity to be MainActivity.
        if (error.getErrorCode() == 7) {

            viewModel.clearCredentials();

            Bundle args = new Bundle();
            args.putString("FROM_TO_PFM", fromScreen);
            ((MainActivity) getActivity()).navigateWithOptions(R.id.PFMTutorialFragment, args, null);
        }

        ((BaseActivity) getActivity()).showError(PFMMainViewModel.class.getSimpleName(), error);
    }
}
