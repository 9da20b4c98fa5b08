/*
 * onRefresh updates the pending flag and publishes the clip list to clipsLiveData. getAssetCount
 * and getAssetDetail read MoneytreeRepository at call time, not the published list.
 */
package com.tortazo.vpass.ui.pfm.clip.list;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.shared_library.service.model.PFMClip;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Clip tab data: the clips, the number of assets (the tab shows its no-account view at 0) and the
 * asset detail a clip opens.
 */
public class PFMClipViewModel extends PFMBaseViewModel {

    public final MutableLiveData<List<PFMClip>> clipsLiveData = new MutableLiveData<>();

    public MutableLiveData<List<PFMClip>> getClipsLiveData() {
        return clipsLiveData;
    }

    /**
     * No query of this version's data layer builds PFMClip rows (MoneytreeDAO only stores the
     * clip flags and order), so the list is published empty.
     */
    @Override
    public void onRefresh() {
        updatePendingFlag();
        clipsLiveData.setValue(new ArrayList<>());
    }

    /** All linked assets (MoneytreeRepository.countAllAssets counts them). */
    public long getAssetCount() {
        // Asks the repository on each call; this class keeps no count of its own.
        return MoneytreeRepository.getInstance().countAllAssets();
    }

    /** The bank account detail of the clip's account (detail sequence = account id), else null. */
    public PFMAssetDetail getAssetDetail(PFMClip clip) {
        // With no account there is no id to match.
        if (clip.getAccount() == null) return null;
        List<PFMAsset> assets = MoneytreeRepository.getInstance().getAllAssets();
        // A null asset list gives null, the same as no match.
        if (assets == null) return null;
        for (PFMAsset asset : assets) {
            for (PFMAssetDetail detail : asset.getItems()) {
                // The first match across all assets and their items wins, whatever asset it
                // belongs to. For example, account id 42 returns the first detail whose sequence
                // is 42.
                if (detail.getSequence() == clip.getAccount().getId()) return detail;
            }
        }
        return null;
    }
}
