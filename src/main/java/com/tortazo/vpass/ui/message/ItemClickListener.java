/*
 * Receives taps from message-screen rows: a notice tap carries its row position, the notice and
 * the tapped view, and a header tap carries only its position.
 */
package com.tortazo.vpass.ui.message;

import android.view.View;

import com.tortazo.vpass.shared_library.service.model.Information;

/**
 * Taps in the message screen: a notice row of a message list, or a row of the fixed menu shown when
 * there are no usage notifications.
 */
public interface ItemClickListener {

    void onInformationClicked(int position, Information info, View view);

    void onGroupHeaderClicked(int position);
}
