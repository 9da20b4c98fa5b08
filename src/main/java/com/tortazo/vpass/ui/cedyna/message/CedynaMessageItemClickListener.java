/*
 * Callback for a tapped message row, passing its position, the CedynaInformation behind it and the
 * tapped view.
 */
package com.tortazo.vpass.ui.cedyna.message;

import android.view.View;

import com.tortazo.vpass.shared_library.service.model.CedynaInformation;

// メッセージ項目がクリックされた際のコールバック定義
public interface CedynaMessageItemClickListener {
    void onItemClick(int positions, CedynaInformation cedynaInformation, View view);
}
