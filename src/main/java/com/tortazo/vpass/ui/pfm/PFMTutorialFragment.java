/*
 * Loads the tutorial page into a web view and shows either a start button (already linked) or the
 * sign-in and sign-up buttons. A sign-in or sign-up tap records which button was used, logs an
 * analytics event, registers the view model as the logout callback and logs out of MoneytreeLink.
 * The authorization code the view model then publishes arrives through its message observable and
 * drives authorize. Either the start button or MoneytreeLink's onAuthorized callback then
 * activates the asset screens and navigates to PFMMainFragment.
 */
package com.tortazo.vpass.ui.pfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerio.ClientAccessToken;
import com.gallerio.LinkAuthFlow;
import com.gallerio.LinkAuthOptions;
import com.gallerio.MoneytreeLink;
import com.gallerio.MoneytreeLinkExtensions;
import com.tortazo.vpass.R;

/**
 * Asset tab before Moneytree is linked: explains the service in a web view. When Moneytree is
 * already linked, "start" turns the asset screens on and opens them. Otherwise "sign in" / "sign
 * up" start the Moneytree authorization (any old session is logged out first; the view model then
 * asks the server for an authorization code), and on success the asset screens open.
 */
public class PFMTutorialFragment extends PFMBaseFragment {

    @BindView(R.id.btn_pfm_start)
    public Button buttonStart;
    @BindView(R.id.btn_pfm_sign_in)
    public Button buttonSignIn;
    @BindView(R.id.btn_pfm_sign_up)
    public Button buttonSignUp;
    @BindView(R.id.pfm_tutorial_web)
    public WebView pfmTutorialWeb;

    public PFMTutorialViewModel tutorialViewModel;
    /**
     * True for sign-up and false for sign-in. It is set on each tap before the logout, so
     * authorize reads the right choice when the code arrives; it starts as true.
     */
    public boolean presentSignup = true;

    @Override
    public void initialize() {
        // Each call makes a new view model, and onViewCreated binds whichever one is current.
        tutorialViewModel = new PFMTutorialViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pfm_tutorial_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel(tutorialViewModel);
        pfmTutorialWeb.getSettings().setJavaScriptEnabled(true);
        pfmTutorialWeb.loadUrl(getString(R.string.tortazo_home_moneytree_tutorial_url));

        // The linked state is read once per view creation, and these three visibilities are set
        // only here.
        boolean linked = tutorialViewModel.isLinked();
        buttonStart.setVisibility(linked ? View.VISIBLE : View.GONE);
        buttonSignIn.setVisibility(linked ? View.GONE : View.VISIBLE);
        buttonSignUp.setVisibility(linked ? View.GONE : View.VISIBLE);

        // Both observers use the view lifecycle owner, so they stop with the view, and a recreated
        // view registers fresh ones instead of adding to old ones.
        tutorialViewModel.getMessageObservable().observe(getViewLifecycleOwner(), this::authorize);
        MoneytreeLink link = MoneytreeLink.Companion.getInstance();
        MoneytreeLinkExtensions.onAuthorized(link, getViewLifecycleOwner(), this::onAuthorized);
    }

    /** Bound to the three buttons by PFMTutorialFragment_ViewBinding. */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_pfm_start) {
            openAssets();
        } else if (id == R.id.btn_pfm_sign_in || id == R.id.btn_pfm_sign_up) {
            // Only the sign-up button sets true; authorize passes the value into the auth options.
            presentSignup = id == R.id.btn_pfm_sign_up;
            tutorialViewModel.logAnalyticsEvent();
            tutorialViewModel.registerLogoutCallback(tutorialViewModel);
            // The logout clears any old session first. Authorization starts only later, when the
            // view model registered just above publishes a code.
            MoneytreeLink.Companion.getInstance().logout(requireActivity());
        }
    }

    private void authorize(String code) {
        // Skips null (which the next line itself sets), empty codes, and codes that arrive once
        // linked, so one code starts at most one authorization.
        if (code == null || code.isEmpty() || tutorialViewModel.isLinked()) return;
        // Clearing the value before authorizing keeps LiveData from re-delivering the same code to
        // a new observer, for example after the view is recreated, and starting a second
        // authorization.
        tutorialViewModel.getMessageObservable().setValue(null);
        LinkAuthOptions.Authorize options = new LinkAuthOptions.Builder()
                .auth(new LinkAuthFlow.CodeGrant(code))
                .presentSignup(presentSignup)
                .buildAuthorize();
        MoneytreeLink.Companion.getInstance().authorize(requireActivity(), options);
    }

    private void onAuthorized(ClientAccessToken token) {
        openAssets();
    }

    private void openAssets() {
        // Both paths (start tap and authorization success) activate the asset screens before
        // navigating, so they are on when PFMMainFragment opens.
        tutorialViewModel.activatePfm();
        NavHostFragment.findNavController(this).navigate(PFMTutorialFragmentDirections.toPFMMainFragment());
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void refreshData() {
    }
}
