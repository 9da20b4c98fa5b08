/*
 * Holds the category rows for the picker: a full copy of the loaded rows, the rows behind the
 * current subcategory dialog, the LiveData the activity observes, and the current search text.
 * buildSubcategoryList must run before getFilteredRow, because it fills the list that
 * getFilteredRow indexes.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit.category;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.PFMCategoryEditRow;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class PFMAssetDetailEditCategoryViewModel extends PFMBaseViewModel {
    /**
     * Full copy of the last load; buildSubcategoryList searches it for child rows.
     */
    public List<PFMCategoryEditRow> allRows = new ArrayList<>();
    /**
     * Rows backing the open dialog, in the same order as its labels.
     */
    public List<PFMCategoryEditRow> filteredRows = new ArrayList<>();
    public MutableLiveData<List<PFMCategoryEditRow>> categoryRows = new MutableLiveData<>();
    public String searchText;

    /**
     * The index must come from the list returned by the latest buildSubcategoryList call.
     */
    public PFMCategoryEditRow getFilteredRow(int index) {
        return filteredRows.get(index);
    }

    public void loadCategories() {
        MoneytreeRepository repository = MoneytreeRepository.getInstance();
        List<PFMCategoryEditRow> categoryRows = repository.getCategoryEditRows();
        // Each call replaces the contents of allRows, and categoryRows is replaced outright.
        allRows.clear();
        allRows.addAll(categoryRows);
        this.categoryRows.setValue(categoryRows);
    }

    /**
     * Returns the labels for the subcategory dialog and rebuilds filteredRows alongside them:
     * entry 0 is a new row made from the clicked label and key, followed by each child row in load
     * order. For key 5 with two children, both lists have three entries.
     */
    public ArrayList<String> buildSubcategoryList(long key, String category) {
        final ArrayList<String> categoryList = new ArrayList<>();
        filteredRows.clear();
        categoryList.add(category);
        filteredRows.add(new PFMCategoryEditRow("", null, category, key));
        for (final PFMCategoryEditRow row : allRows) {
            // The null check comes first because the Long is unboxed for the comparison with the
            // primitive key, so the keys are compared by value.
            if (row.getOrderKey() != null && row.getOrderKey() == key) {
                categoryList.add(row.getSubLabel());
                filteredRows.add(row);
            }
        }
        return categoryList;
    }

    @Override
    public void onRefresh() {
        // A refresh reloads from the repository, and the observer then refilters against the kept
        // search text.
        loadCategories();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public MutableLiveData<List<PFMCategoryEditRow>> getCategoryRows() {
        return categoryRows;
    }

    public String getSearchText() { return searchText; }
}
