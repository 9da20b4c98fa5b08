/*
 * Base class for home widget holders. The adapter stores each row's setting and the shared click
 * listener on the holder, and subclasses draw their row in bindData, reading the stored setting
 * when they need it.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

public abstract class HomeWidgetBaseViewHolder extends RecyclerView.ViewHolder {

    public HomeWidgetSetting setting;
    public View.OnClickListener clickListener;

    /**
     * Receives the adapter's items entry for this position, and each subclass casts it to its own
     * data type.
     */
    public abstract void bindData(Object data);

    // コンストラクタ
    public HomeWidgetBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void bindSetting(HomeWidgetSetting setting) {
        this.setting = setting;

        // A null setting leaves the clickable state from the previous binding in place.
        if (setting != null) {
            itemView.setClickable(setting.isClickable());
        }
    }

}
