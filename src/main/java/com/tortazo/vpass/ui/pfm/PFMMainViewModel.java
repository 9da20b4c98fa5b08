/*
 * A refresh of the asset tab container calls updatePendingFlag and then refreshData(false), in
 * that order, from its one onRefresh override.
 */
package com.tortazo.vpass.ui.pfm;

/**
 * View model of the asset tab's container (PFMMainFragment). Its refresh loads the whole
 * Moneytree batch; the tab pages then read what the batch stored.
 */
public class PFMMainViewModel extends PFMBaseViewModel {

    @Override
    public void onRefresh() {
        updatePendingFlag();
        refreshData(false);
    }
}
