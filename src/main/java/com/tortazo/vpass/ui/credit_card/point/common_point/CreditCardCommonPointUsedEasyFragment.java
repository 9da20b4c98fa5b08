/*
 * Shows the easy-use page of the common point screen. It picks which point app area to show, fills
 * a four-column grid of exchange icons and a vertical banner list from CreditCardPointViewModel,
 * and sends every tap to an opener of the host activity. Icon, banner and button taps all cast
 * getActivity() to BaseActivity, so the fragment has to sit in a BaseActivity. Buttons reach
 * clickListener through onClicked, which works only after initialize has built that listener.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo;
import com.tortazo.vpass.shared_library.service.model.CreditCardPointExchangeIcon;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.credit_card.point.BannerInfoImageAdapter;
import com.tortazo.vpass.ui.credit_card.point.CreditCardPointViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.List;

/**
 * vポイント簡単利用: the second page of the common point screen (CreditCardCommonPointPagerAdapter).
 * The point app's shortcuts (charge, transfer, gift), the exchange destinations as icons, and the
 * point detail "use" banners.
 */
public class CreditCardCommonPointUsedEasyFragment extends BaseFragment {
    public ImageView vpointBox;
    public ConstraintLayout noVpointAppArea;
    public ConstraintLayout vpointAppArea;
    public TextView usageDescription;
    public RecyclerView usedEasyBannerArea;
    public RecyclerView iconListPoint;

    public CreditCardPointViewModel viewModel;

    public static CreditCardCommonPointUsedEasyFragment newInstance() {
        return new CreditCardCommonPointUsedEasyFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.credit_card_common_point_used_easy_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so this page gets its own CreditCardPointViewModel instead of
        // one shared with the activity or the pager's other pages.
        viewModel = ViewModelProviders.of(this).get(CreditCardPointViewModel.class);

        // The point app's shortcuts when it is installed, else the area that leads to the store.
        boolean hasApp = Utils.isAppInstalled();
        // Both areas are set on every call, so exactly one of them is visible even when this runs
        // again on a recreated view.
        vpointAppArea.setVisibility(hasApp ? View.VISIBLE : View.GONE);
        noVpointAppArea.setVisibility(hasApp ? View.GONE : View.VISIBLE);

        List<CreditCardPointExchangeIcon> icons = viewModel.getExchangeIcons(0);
        CreditCardCommonPointUsedEasyAdapter iconAdapter = new CreditCardCommonPointUsedEasyAdapter(icons);
        // Every icon opens the same exchange shortcut URL; the tapped icon itself is not used.
        iconAdapter.setClickIconListener(icon ->
                ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_exchange_point_url_shortcut)));
        // Four icons per row; eight icons, for example, fill two rows.
        iconListPoint.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        iconListPoint.setAdapter(iconAdapter);

        List<ConfigBannerInfo> configList = viewModel.getConfigBanners(1);
        usedEasyBannerArea.setLayoutManager(new LinearLayoutManager(getActivity()));
        // CollectionUtils.isEmpty is true for both a null and an empty list, so either one hides
        // the banner area instead of showing an empty list.
        if (!CollectionUtils.isEmpty(configList)) {
            usedEasyBannerArea.setVisibility(View.VISIBLE);
            // Each callback passes its possibly null URL straight to a BaseActivity opener, so
            // what happens on null is up to that opener.
            usedEasyBannerArea.setAdapter(new BannerInfoImageAdapter(configList, 1, new BannerInfoImageAdapter.OnBannerItemClickListener() {
                @Override
                public void onBannerClick(@Nullable String url) {
                    ((BaseActivity) getActivity()).openInBrowser(url);
                }

                @Override
                public void onBannerItemClick(@Nullable String url, @Nullable String packageName) {
                    ((BaseActivity) getActivity()).openAppStore(url, packageName);
                }

                @Override
                public void onBannerDismiss(@Nullable String url) {
                    ((BaseActivity) getActivity()).openExternalUrl(url);
                }

                @Override
                public void onBannerLinkClick(@Nullable String url) {
                    ((BaseActivity) getActivity()).openUrl(url);
                }
            }));
        } else {
            usedEasyBannerArea.setVisibility(View.GONE);
        }
    }

    public void onClicked(View v) {
        // Needs initialize to have run first, since clickListener is assigned there and nowhere
        // else in this class.
        clickListener.onClick(v);
    }

    @Override
    public void initialize() {
        // Dispatch goes by view id, so one listener serves every button of the page; an id not
        // listed below does nothing.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                BaseActivity activity = (BaseActivity) getActivity();
                // Every store-bound button passes the same point app package; only the URL string
                // differs per button.
                String appPackage = getString(R.string.menu_vpoint_app_package);
                int id = v.getId();
                if (id == R.id.use_vpoint_app_button) {
                    activity.openAppStore(getString(R.string.vpoint_top), appPackage);
                } else if (id == R.id.vpoint_charge) {
                    activity.openAppStore(getString(R.string.vpoint_charge), appPackage);
                } else if (id == R.id.vpoint_transfer) {
                    activity.openAppStore(getString(R.string.vpoint_transfer), appPackage);
                } else if (id == R.id.vpoint_gift) {
                    activity.openAppStore(getString(R.string.vpoint_gift), appPackage);
                } else if (id == R.id.chevron || id == R.id.confirm_amount) {
                    activity.openInBrowser(getString(R.string.tortazo_common_point_inquiry_url));
                } else if (id == R.id.point_exchange_destination || id == R.id.point_exchange_title_chevron) {
                    activity.openInBrowser(getString(R.string.tortazo_exchange_point_url_shortcut));
                }
            }
        };
    }

    /**
     * Empty: all content is set up once in onActivityCreated, so calls here change nothing on
     * screen.
     */
    @Override
    public void refreshData() {
    }

    @Override
    public void updateUi() {
    }
}
