/*
 * Drives a PFM screen from a bound PFMBaseViewModel. bindViewModel subscribes to the model's
 * authorization and loading signals, and onResume asks the model to refresh. When the loading
 * signal turns true, the loading dialog closes and the subclass's onDataLoaded runs. openVault
 * hands control to MoneytreeLink and registers a result listener; when the vault closes, the
 * dialog shows again and a forced reload runs. Errors from the model close the dialog and are
 * shown, and code 7 also clears credentials and finishes with result 7 once the dialog is
 * dismissed.
 */
package com.tortazo.vpass.ui.pfm;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gallerio.LinkEvent;
import com.gallerio.LinkRequestContext;
import com.gallerio.LinkResult;
import com.gallerio.LinkResultListener;
import com.gallerio.MoneytreeLink;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.LoadingDialog;

/**
 * Base for PFM screens. Subclasses bind a PFMBaseViewModel, implement onDataLoaded, and can open
 * the vault through MoneytreeLink with openVault.
 */
public abstract class PFMBaseActivity extends BaseActivity {

    /**
     * Created in onCreate only when still null, so a subclass that assigns its own dialog earlier
     * keeps it.
     */
    public LoadingDialog loadingDialog;
    public PFMBaseViewModel viewModel;
    /**
     * Kept so that the same instance can be handed to removeOnLinkResult; it is null while no
     * vault listener is registered.
     */
    public LinkResultListener linkResultListener = null;
    private void relayAuthorizationNeeded(Boolean needed) {
        onAuthorizationNeededChanged(needed);
    }

    private void onLinkResult(LinkResult result) {

        // The cast requires every result delivered to this listener to be a LinkResult.Event.
        final LinkResult.Event ev = (LinkResult.Event) result;

        if (ev.getEvent() == LinkEvent.VaultClosed) {
            loadingDialog.show(getSupportFragmentManager(), PFMBaseActivity.class.getSimpleName());
            // Passing true takes the forced path in PFMBaseViewModel.refreshData, which asks the
            // repository for a token refresh instead of fetching directly.
            reloadData(true);
        }

        // The listener is dropped when the web session ends, so the next openVault starts with a
        // single registration.
        if (ev.getEvent() == LinkEvent.LinkWebSessionFinished) {
            if (linkResultListener != null) {
                MoneytreeLink.Companion.getInstance().removeOnLinkResult(linkResultListener);
                linkResultListener = null;
            }
        }

    }

    private void onLoadingChanged(Boolean loading) {
        // checkAllDone in the model sets true and then false when a batch ends, so true here marks
        // that all requests have finished.
        if (loading) {
            loadingDialog.cancelLoading();
            onDataLoaded();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // shouldShowLoading is read once here, from within super.onCreate of any subclass, so an
        // override cannot rely on state the subclass sets later in its own onCreate.
        if (loadingDialog == null)
            loadingDialog =
                    LoadingDialog
                            .newInstanceWithOptions(
                                    getString(
                                            R.string.label_pfm_loading_message),
                                    shouldShowLoading());
    }

    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Null until a subclass calls bindViewModel.
        if (this.viewModel != null)
            viewModel.onRefresh();
    }

    @Override
    public void refreshOnResume() {

        // Requires bindViewModel to have run first, since viewModel is dereferenced without a
        // check.
        viewModel
                .getObservableErrorMessage()
                .observe(this, this::handleError);
    }

    /**
     * Hook for subclasses; the value comes from the static authorizationNeededLive, so another PFM
     * screen's model can change it too.
     */
    public void onAuthorizationNeededChanged(Boolean needed) { }

    public void reloadData(boolean force) {
        viewModel.refreshData(force);
    }

    @Override
    public void refreshData() {
    }

    public void openVault() {

        MoneytreeLink.Companion.getInstance()
                .openVault(this, LinkRequestContext
                        .builder().build());

        this.linkResultListener = this::onLinkResult;
        MoneytreeLink.Companion.getInstance()
                .addOnLinkResult(this, this.linkResultListener);
    }

    @Override
    public void initViews() {
    }

    public abstract void onDataLoaded();

    public void bindViewModel(PFMBaseViewModel viewModel) {

        this.viewModel = viewModel;

        // Both observers use this activity as lifecycle owner.
        viewModel.getAuthorizationNeededLive().observe(this, this::relayAuthorizationNeeded);
        this.viewModel.getLoadingLive().observe(this, this::onLoadingChanged);
    }

    private void handleError(ErrorMessage error) {
        // A null value is ignored, so an observable that holds no error shows nothing.
        if (error == null) return;
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
            onDataLoaded();
        }
        this.viewModel.clearErrorMessage();

        // Code 7 clears the MoneytreeLink credentials and resets the repository before the dialog
        // appears.
        if (error.getErrorCode() == 7)
            viewModel.clearCredentials();

        showErrorWithListener(PFMMainViewModel.class.getSimpleName(), error, (dialogInterface ->
                onErrorDismissed(error, dialogInterface)));
    }

    private void onErrorDismissed(ErrorMessage error, DialogInterface dialogInterface) {
        if (error.getErrorCode() == 7) {
            // The caller receives result code 7 through the standard activity result.
            setResult(7);
            finish();
        }
    }
}
