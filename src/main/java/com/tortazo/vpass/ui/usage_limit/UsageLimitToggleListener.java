/*
 * Callbacks for a toggle's new state at a list position, and toggle errors.
 */
package com.tortazo.vpass.ui.usage_limit;

import com.tortazo.vpass.view.UsageLimitToggleView;

public interface UsageLimitToggleListener {

    void onToggleStateChanged(int parentPosition, int childPosition, UsageLimitToggleView.State state);
    void onToggleMessageError(String msg);
}
