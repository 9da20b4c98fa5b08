/*
 * Callback with one no-argument notification that a session has started.
 */
package com.tortazo.vpass.ui.redeem.list;

public interface CampaignInSessionListener {

    void onSessionStarted();
}
