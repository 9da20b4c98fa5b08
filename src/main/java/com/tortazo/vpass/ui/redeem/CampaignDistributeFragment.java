/*
 * Shows one page of campaigns as a vertical list. newInstance stores the campaigns as a
 * serializable argument. onCreateView reads them back, builds a CampaignAdapter whose click
 * callback goes to openUrl, and attaches it. openUrl hands the link either to another app through
 * an ACTION_VIEW intent or to the hosting BaseActivity.
 */
package com.tortazo.vpass.ui.redeem;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.ui.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class CampaignDistributeFragment extends Fragment {
    @BindView(R.id.panel_main)
    public RecyclerView panelMain;

    public View rootView;
    public CampaignAdapter adapter;

    public CampaignDistributeFragment() {
        super();
    }

    private void openUrl(String url, boolean external) {
        if (external) {
            // Started only when some installed activity can handle the URL; otherwise the click
            // does nothing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        } else {
            // requireActivity throws if the fragment is detached, and the cast requires the host
            // to be a BaseActivity.
            BaseActivity act = (BaseActivity)requireActivity();
            act.openUrl(url);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.redeem_campaign_horizonal_swipe_item, container, false);
        rootView = view;
        ButterKnife.bind(this, view);

        // LinearLayoutManager defaults to vertical, so the campaigns stack from top to bottom.
        panelMain.setLayoutManager(new LinearLayoutManager(this.getContext()));

        Bundle bundle = getArguments();
        if (bundle != null) {
            List<Campaign> campaigns = (List<Campaign>) bundle.getSerializable("campaignList");
            // The lambda matches CampaignItemClickListener.onItemClick(url, external) and forwards
            // each row click to openUrl.
            adapter = new CampaignAdapter(campaigns, (url, external) -> openUrl(url, external));
        }

        // Without arguments no adapter is created, so the list stays empty.
        if (adapter == null) {
            return rootView;
        }

        panelMain.setAdapter(adapter);

        return rootView;
    }

    public static CampaignDistributeFragment newInstance(List<Campaign> campaigns) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list implementation is Serializable;
        // CampaignDistributeFragmentAdapter passes an ArrayList.
        bundle.putSerializable("campaignList", (Serializable)campaigns);

        CampaignDistributeFragment campaignDistributeFragment = new CampaignDistributeFragment();
        campaignDistributeFragment.setArguments(bundle);

        return campaignDistributeFragment;
    }
}
