/*
 * Receives a tapped campaign's URL and a flag telling whether it opens outside the app.
 */
package com.tortazo.vpass.ui.redeem.list;

public interface CampaignItemClickListener {

    void onItemClick(String url, boolean isExternal);
}
