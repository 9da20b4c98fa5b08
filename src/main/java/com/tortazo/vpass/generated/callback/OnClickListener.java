/*
 * Forwards each View click to the shared Listener together with the position fixed at
 * construction, so one handler can serve several views and branch on that number.
 */
package com.tortazo.vpass.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public final Listener listener;

    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(this.position, view);
    }

    public interface Listener {

        void _internalCallbackOnClick(int position, View view);
    }
}
