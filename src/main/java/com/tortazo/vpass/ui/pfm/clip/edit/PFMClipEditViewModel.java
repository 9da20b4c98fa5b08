/*
 * Builds the rows for the clip edit screen from every asset source the repository offers and
 * publishes them through the rows LiveData. onRefresh gathers five asset lists in a fixed order
 * and moves details that need conversion to the front. It turns each asset, or each of its
 * details, into a row and splits the rows by isSelected(). Selected rows are sorted by timestamp
 * and saved back, and an "add" row goes after them; a trailing row is added when no row is
 * unselected. updateRows and sortRowsRange pass later edits from the screen to the same
 * MoneytreeRepository singleton.
 */
package com.tortazo.vpass.ui.pfm.clip.edit;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.CollectionUtils;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.shared_library.service.model.MTPointAccount;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.shared_library.service.model.PFMClip;
import com.tortazo.vpass.shared_library.service.model.PFMClipEditRow;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PFMClipEditViewModel extends PFMBaseViewModel {

    /**
     * Receives one new list per onRefresh through setValue, so onRefresh must run on the main
     * thread.
     */
    public final MutableLiveData<List<PFMClipEditRow>> rows = new MutableLiveData<>();

    /**
     * Orders rows by ascending timestamp: a row stamped 5 sorts before one stamped 9, since 5 < 9
     * returns -1.
     */
    public static int compareRows(PFMClipEditRow first, PFMClipEditRow second) {
        return first.getTimestamp() < second.getTimestamp() ? -1 : 1;
    }

    /**
     * Resolves the point account by id, then its institution by the account's institution entity
     * key; returns the empty string when either lookup finds nothing.
     */
    private String getInstitutionName(long pointAccountId) {
        MTPointAccount pointAccount = MoneytreeRepository.getInstance().getPointAccount(pointAccountId);
        if (pointAccount != null) {
            MTInstitution institution = MoneytreeRepository.getInstance().getInstitutionByKey(pointAccount.getInstitutionEntityKey());
            if (institution != null) {
                return institution.getDisplayName();
            }
        }

        return "";
    }

    @Override
    public void onRefresh() {
        // Collects, in order, all assets, credit cards, e-money, investments and point assets;
        // this order is the row order before sorting.
        List<PFMAsset> fullSource = new ArrayList<>();

        //All asset with account detail first
        List<PFMAsset> assets = MoneytreeRepository.getInstance().getAllAssets();
        if (assets != null) {
            for (PFMAsset asset : assets) {
                // Stable split: details needing conversion keep their relative order ahead of the
                // rest, so items [A no, B yes, C no] become [B, A, C].
                List<PFMAssetDetail> details = new ArrayList<>();
                List<PFMAssetDetail> noPointDetails = new ArrayList<>();
                for (PFMAssetDetail assetDetail : asset.getItems()) {
                    if (assetDetail.needsConversion()) {
                        details.add(assetDetail);
                    } else {
                        noPointDetails.add(assetDetail);
                    }
                }

                // Rewrites the asset's own item list in place, so getItems must return a mutable
                // list, and the row loop below reads this reordered order.
                asset.getItems().clear();
                asset.getItems().addAll(details);
                asset.getItems().addAll(noPointDetails);
            }
        }

        if (assets != null) {
            fullSource.addAll(assets);
        }

        //Credit card
        assets = MoneytreeRepository.getInstance().getAssets();
        if (assets != null) {
            for (PFMAsset asset : assets) {
                // Overwrites each asset's code with the credit card label, which is copied into
                // every row built from these assets.
                asset.setAssetCode(PFMClip.AssetType.CreditCard.getLabel());
            }
            fullSource.addAll(assets);
        }

        //E-Money
        assets = MoneytreeRepository.getInstance().getAssetsWithDetails();
        if (assets != null) {
            for (PFMAsset asset : assets) {
                asset.setAssetCode(PFMClip.AssetType.StoredValue.getLabel());
            }
            fullSource.addAll(assets);
        }

        // Investment assets get the same conversion-first reordering as the first source.
        assets = MoneytreeRepository.getInstance().getInvestmentAssets();
        if (assets != null) {
            for (PFMAsset asset : assets) {
                List<PFMAssetDetail> details = new ArrayList<>();
                List<PFMAssetDetail> noPointDetails = new ArrayList<>();
                for (PFMAssetDetail assetDetail : asset.getItems()) {
                    if (assetDetail.needsConversion()) {
                        details.add(assetDetail);
                    } else {
                        noPointDetails.add(assetDetail);
                    }
                }

                asset.getItems().clear();
                asset.getItems().addAll(details);
                asset.getItems().addAll(noPointDetails);
            }
        }


        if (assets != null) {
            fullSource.addAll(assets);
        }

        // Point assets are added as returned, with no reordering and no change of code.
        assets = MoneytreeRepository.getInstance().getPointAssets();
        if (assets != null) {
            fullSource.addAll(assets);
        }

        // These counts track the sizes of activeRows and inactiveRows; activeCount later also
        // gives the index of the add row.
        int activeCount = 0;
        int inactiveCount = 0;

        List<PFMClipEditRow> activeRows = new ArrayList<>();
        List<PFMClipEditRow> inactiveRows = new ArrayList<>();
        List<PFMClipEditRow> itemList = new ArrayList<>();

        for (PFMAsset asset : fullSource) {
            // An asset whose item list is null or empty becomes a single row; its timestamp serves
            // both as the point account id for the institution lookup and as the row's first
            // argument.
            if (CollectionUtils.isEmpty(asset.getItems())) {
                //Asset without account detail
                String institutionName = getInstitutionName(asset.getTimestamp());
                PFMClipEditRow row = new PFMClipEditRow(asset.getTimestamp(), institutionName,
                        asset.getAssetName(), asset.getEnabled(), asset.getSequence(), asset.getAssetCode(),
                        false, "", true, false);

                if (row.isSelected()) {
                    activeCount++;
                    activeRows.add(row);
                } else {
                    inactiveCount++;
                    inactiveRows.add(row);
                }
            } else {
                //Asset detail
                for (PFMAssetDetail simpleRow : asset.getItems()) {
                    // One row per detail, carrying the parent asset's name and code with the
                    // detail's sequence, id, linked flag and update time.
                    PFMClipEditRow row = new PFMClipEditRow(simpleRow.getSequence(), asset.getAssetName(), simpleRow.getId(),
                            simpleRow.isLinked(), simpleRow.getUpdatedAt(), asset.getAssetCode(), false, "", true, false);

                    if (row.isSelected()) {
                        activeCount++;
                        activeRows.add(row);
                    } else {
                        inactiveCount++;
                        inactiveRows.add(row);
                    }
                }
            }
        }

        //Sort
        Collections.sort(activeRows, PFMClipEditViewModel::compareRows);
        // Passes the whole sorted selected list, from index 0 to the last index, to the
        // repository.
        MoneytreeRepository.getInstance().saveClipEditRows(activeRows, 0, activeRows.size() - 1);

        // Selected rows come first in timestamp order, then unselected rows in source order.
        itemList.addAll(activeRows);
        itemList.addAll(inactiveRows);

        // With rows present but none selected, the first row is checked, its timestamp is reset to
        // 0 and the repository is told through updateRows (position 0, selected, update type 1);
        // activeCount becomes 1.
        if (activeCount == 0 && !itemList.isEmpty()) {
            //Select first item by default
            PFMClipEditRow accountRow = itemList.get(0);
            accountRow.setChecked(true);
            accountRow.setTimestamp(0L);
            updateRows(itemList, 0, true, 1);
            activeCount += 1;
        }

        // Reached both when exactly one row was selected and after the default selection above.
        // activeCount still counts this row, so the add row below lands at index 1.
        if (activeCount == 1) {
            //Only one active row: clear its selected flag
            PFMClipEditRow accountRow = itemList.get(0);
            accountRow.setSelected(false);
        }

        // Puts the add row right after the selected rows: with 3 selected and 4 unselected it
        // lands at index 3. Its fifth argument is activeCount and its label comes from
        // pfm_clip_add. If itemList is empty it becomes the only element.
        itemList.add(activeCount, new PFMClipEditRow(0, "", "", false,
                activeCount, "",
                true, VpassApplication.getInstance().getString(R.string.pfm_clip_add),
                false, false));

        // With no unselected rows, a row with Long.MAX_VALUE as its fifth argument and the last
        // flag true is appended after the add row.
        if (inactiveCount == 0) {
            itemList.add(new PFMClipEditRow(0, "", "", false,
                    Long.MAX_VALUE, "",
                    false, "", false, true));
        }

        rows.setValue(itemList);
    }

    /**
     * Forwards a selection change to the repository; onRefresh uses update type 1 for its default
     * selection.
     */
    public void updateRows(List<PFMClipEditRow> rows, int position, boolean isSelected, int updateType) {
        MoneytreeRepository.getInstance().updateClipEditRows(rows, position, isSelected, updateType);
    }

    /**
     * Saves only the range a move touches. Moving 2 to 5 saves 2..5; moving 5 to 2 saves from 2 to
     * the end of the list; equal positions save nothing.
     */
    public void sortRowsRange(List<PFMClipEditRow> rows, int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            MoneytreeRepository.getInstance().saveClipEditRows(rows, fromPosition, toPosition);
        } else if (toPosition < fromPosition) {
            MoneytreeRepository.getInstance().saveClipEditRows(rows, toPosition, rows.size() - 1);
        }
    }

    /**
     * Returns the same instance as the public rows field.
     */
    public MutableLiveData<List<PFMClipEditRow>> getRows() {
        return rows;
    }
}
