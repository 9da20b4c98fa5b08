/*
 * Adapts a CompoundButton check-change event into a call on a shared Listener, tagged with the
 * position fixed at construction, so one listener can tell many bound views apart by that number.
 */
package com.tortazo.vpass.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Listener listener;

    public final int position;

    public OnCheckedChangeListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        this.listener._internalCallbackOnCheckedChanged(this.position, view, isChecked);
    }

    public interface Listener {

        void _internalCallbackOnCheckedChanged(int position, CompoundButton view, boolean isChecked);
    }
}
