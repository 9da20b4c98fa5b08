/*
 * Supplies the asset screen with five asset lists, read from MoneytreeRepository on each refresh
 * and published through LiveData, along with totals and simple UI state. onRefresh updates the
 * pending flag, then reads each list. In the all-asset and investment lists it moves details
 * needing conversion to the front. For each list it copies every asset's selected flag from the
 * list currently held, so a refresh keeps the user's choices. Because it uses setValue, onRefresh
 * must run on the main thread.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PFMAssetViewModel extends PFMBaseViewModel {
    /**
     * Plain fields rather than LiveData, so setting them notifies no observer; expanded starts
     * false and selectedIndex starts at 0.
     */
    public boolean expanded = false;
    public int selectedIndex;

    /**
     * Each list LiveData holds the last list set by onRefresh, or null if the repository returned
     * null. That held value is the old list that preserveSelection reads on the next refresh.
     */
    public final MutableLiveData<List<PFMAsset>> assetsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<PFMAsset>> secondAssetsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<PFMAsset>> thirdAssetsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<PFMAsset>> fourthAssetsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<PFMAsset>> fifthAssetsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Double> totalAmountLive = new MutableLiveData<>();

    public final MutableLiveData<Double> excludedTotalLive = new MutableLiveData<>();

    public final MutableLiveData<Double> currencyTotalLive = new MutableLiveData<>();

    public final MutableLiveData<Double> allTotalLive = new MutableLiveData<>();

    // Carries the selection flag of each asset over from the old list to the new one, matched by id.
    private List<PFMAsset> preserveSelection(List<PFMAsset> oldList, List<PFMAsset> newList) {
        // If either list is null or empty, nothing is copied and newList is returned as is, so the
        // first refresh, with nothing held yet, keeps the repository's own flags.
        if(oldList != null && !oldList.isEmpty() && newList != null && !newList.isEmpty()) {
            // Keyed by asset code; if the old list repeats a code, the flag of the later entry
            // wins.
            Map<String, Boolean> selectedMap = new HashMap<>();
            for(int i = 0; i < oldList.size(); i++) {
                selectedMap.put(oldList.get(i).getAssetCode(), oldList.get(i).getSelected());
            }
            // Example: old list [A selected, B not] and new list [B, C] gives B not selected and
            // leaves C with its own flag. The new objects are changed in place and the same list
            // is returned.
            for(int i = 0; i < newList.size(); i++) {
                if(selectedMap.containsKey(newList.get(i).getAssetCode())) {
                    newList.get(i).setSelected(selectedMap.get(newList.get(i).getAssetCode()));
                }
            }
        }
        return newList;
    }

    @Override
    public void onRefresh() {
        updatePendingFlag();

        List<PFMAsset> items = MoneytreeRepository.getInstance().getAllAssets();
        if (items != null) {
            // Details needing conversion are moved to the front of each group.
            for(PFMAsset asset : items) {
                // The split keeps the relative order within each part: details [x, y*, z, w*],
                // where * needs conversion, become [y*, w*, x, z].
                List<PFMAssetDetail> conversionItems = new ArrayList<>();
                List<PFMAssetDetail> common = new ArrayList<>();
                for(PFMAssetDetail item : asset.getItems()) {
                    if(item.needsConversion()) {
                        conversionItems.add(item);
                    } else {
                        common.add(item);
                    }
                }
                // Clearing and refilling edits the list returned by getItems in place, so the new
                // order stays on the asset object itself.
                asset.getItems().clear();
                asset.getItems().addAll(conversionItems);
                asset.getItems().addAll(common);
            }
        }
        assetsLiveData.setValue(preserveSelection(assetsLiveData.getValue(), items));

        List<PFMAsset> assets = MoneytreeRepository.getInstance().getAssets();
        // These assets, like those with details and the point assets below, are published without
        // reordering.
        secondAssetsLiveData.setValue(preserveSelection(secondAssetsLiveData.getValue(), assets));

        List<PFMAsset> investmentAssets = MoneytreeRepository.getInstance().getInvestmentAssets();
        if (investmentAssets != null) {
            // Same conversion-first reordering as above, applied to the investment assets.
            for(PFMAsset asset : investmentAssets) {
                List<PFMAssetDetail> conversionItems = new ArrayList<>();
                List<PFMAssetDetail> common = new ArrayList<>();
                for(PFMAssetDetail item : asset.getItems()) {
                    if(item.needsConversion()) {
                        conversionItems.add(item);
                    } else {
                        common.add(item);
                    }
                }
                asset.getItems().clear();
                asset.getItems().addAll(conversionItems);
                asset.getItems().addAll(common);
            }
        }
        thirdAssetsLiveData.setValue(preserveSelection(thirdAssetsLiveData.getValue(), investmentAssets));

        List<PFMAsset> assetsWithDetails = MoneytreeRepository.getInstance().getAssetsWithDetails();
        fourthAssetsLiveData.setValue(preserveSelection(fourthAssetsLiveData.getValue(), assetsWithDetails));

        List<PFMAsset> pointAssets = MoneytreeRepository.getInstance().getPointAssets();
        fifthAssetsLiveData.setValue(preserveSelection(fifthAssetsLiveData.getValue(), pointAssets));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public MutableLiveData<List<PFMAsset>> getAssetsLiveData() {
        return assetsLiveData;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public MutableLiveData<Double> getCurrencyTotalLive() {
        return currencyTotalLive;
    }

    public MutableLiveData<List<PFMAsset>> getSecondAssetsLiveData() {
        return secondAssetsLiveData;
    }

    public MutableLiveData<List<PFMAsset>> getThirdAssetsLiveData() {
        return thirdAssetsLiveData;
    }

    public MutableLiveData<List<PFMAsset>> getFourthAssetsLiveData() {
        return fourthAssetsLiveData;
    }

    public MutableLiveData<List<PFMAsset>> getFifthAssetsLiveData() {
        return fifthAssetsLiveData;
    }

    public MutableLiveData<Double> getTotalAmountLive() {
        return totalAmountLive;
    }

    public MutableLiveData<Double> getExcludedTotalLive() {
        return excludedTotalLive;
    }

    public MutableLiveData<Double> getAllTotalLive() {
        return allTotalLive;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Any int is stored without a bounds check, so callers must keep it within the list they
     * index.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
