/*
 * ButterKnife binder for MessageViewHolder. The constructor looks up each required view by id and
 * assigns it to the holder's public fields, and unbind nulls them again. findRequiredViewAsType
 * fails when an id is missing from the layout or the view has another class, so the layout must
 * contain all seven views.
 */
package com.tortazo.vpass.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
    public MessageViewHolder target;

    @UiThread
    public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
        this.target = target;

        target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
        target.oneLetter = Utils.findRequiredViewAsType(source, R.id.oneLetter, "field 'oneLetter'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomEllipsizeTextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // The divider is only shown and hidden, so it is looked up as a plain View with no type
        // check.
        target.notificationDivider = Utils.findRequiredView(source, R.id.notification_message_divider, "field 'notificationDivider'");
    }

    @Override
    public void unbind() {
        MessageViewHolder target = this.target;
        // Unbinding is one-shot: target is cleared first, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryName = null;
        target.oneLetter = null;
        target.title = null;
        target.amount = null;
        target.date = null;
        target.time = null;
        target.notificationDivider = null;
    }
}
