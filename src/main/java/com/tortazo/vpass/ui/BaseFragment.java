/*
 * Gives fragments a fixed lifecycle frame: initialize runs once in onCreate, updateUi then
 * refreshData run on every onResume, and the view tree is released in onDestroyView. Subclasses
 * supply those three hooks and share helpers for margins, back navigation, throttled clicks, the
 * "from" argument and opening a shortcut URL. Shortcut opening depends on the host being a
 * BaseActivity and on the card and menu state reported by the view model and MenuRepository.
 */
package com.tortazo.vpass.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.MenuRepository;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

    public ArrayList<String> fragmentTags;

    /**
     * Not created here; a subclass must assign it before bindClickListeners is called or that call
     * throws.
     */
    public DebouncedOnClickListener clickListener;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Runs while the view still exists, so its images and WebViews can be released.
        releaseViews(getView(), this);
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        updateUi();
        refreshData();
    }

    /**
     * The view's layout params must be MarginLayoutParams or the cast throws; a null width leaves
     * the current width as it is.
     */
    public void setLayoutMargins(
            ConstraintLayout view, int leftMargin, int topMargin, Integer width) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (width != null) {
            lp.width = width;
        }
        lp.topMargin = topMargin;
        lp.leftMargin = leftMargin;
        view.setLayoutParams(lp);
    }

    public void goBack() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public void bindClickListeners(List<View> views) {
        clickListener.addThrottledViews(views);
    }

    /**
     * Does nothing unless the host is a BaseActivity. With a card available that is usable or
     * registered, it opens the URL when the menu feature is on and otherwise shows a maintenance
     * error tagged with this class's simple name; every other card state shows the shortcut error.
     */
    public void navigateToShortcut(BaseDirectViewModel viewModel, String shortcutUrl) {
        if (!(getActivity() instanceof BaseActivity))
            return;
        if (viewModel.getCreditCard() == null)
            viewModel.loadCreditCard();
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (viewModel.isCreditCardAvailable()) {
            if (viewModel.isCreditCardUsable() || viewModel.isCreditCardRegistered()) {
                if (MenuRepository.getInstance().isMenuFeatureEnabled())
                    baseActivity.openInBrowser(shortcutUrl);
                else
                    baseActivity.showErrorWithTag(
                            getString(R.string.error_maintenance),
                            0,
                            this.getClass().getSimpleName());
            } else {
                baseActivity.showActivityError(getString(R.string.shortcut_name_point_other));
            }
        } else {
            baseActivity.showActivityError(getString(R.string.shortcut_name_point_other));
        }
    }

    /**
     * Only writes when the fragment already has an arguments bundle; without one the value is
     * lost.
     */
    public void setFromParam(String from) {
        Bundle args = getArguments();
        if (args != null)
            args.putString("ADOBE_PARAM_FROM", from);
    }

    public String getFromParam() {
        Bundle args = getArguments();
        // Returns "" both when there are no arguments and when the key is absent.
        return args != null ? args.getString("ADOBE_PARAM_FROM", "") : "";
    }

    /**
     * Walks the view tree depth first, dropping image drawables and tearing down WebViews, then
     * recurses into any ViewGroup's children.
     */
    private void releaseViews(View view, Fragment fragment) {
        // ImageButton is a subclass of ImageView, so either branch clears the drawable for it.
        if (view instanceof ImageButton) {
            ImageButton imgBtn = (ImageButton) view;
            imgBtn.setImageDrawable(null);
        } else if (view instanceof ImageView) {
            ImageView imgView = (ImageView) view;
            imgView.setImageDrawable(null);
        } else if (view instanceof WebView) {
            WebView webView = (WebView) view;
            webView.stopLoading();
            webView.clearCache(true);
            webView.clearHistory();
            try {
                // Pauses the main thread for 100 ms after stopLoading and the clears, before the
                // WebView is detached and destroyed.
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null)
                parent.removeView(webView);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            // Clients and the context-menu registration are removed before destroy so the fragment
            // no longer holds the WebView.
            fragment.unregisterForContextMenu(webView);
            webView.destroy();
        }
        // A WebView is also a ViewGroup, so its children are visited after it is destroyed.
        if (view instanceof ViewGroup) {
            ViewGroup containerView = (ViewGroup) view;
            int childcount = containerView.getChildCount();
            for (int i = 0; i < childcount; i++) {
                View childView = containerView.getChildAt(i);
                releaseViews(childView, fragment);
            }
        }
    }

    public abstract void initialize();

    public abstract void refreshData();

    public abstract void updateUi();
}
