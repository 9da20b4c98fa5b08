/*
 * Looks up the row's four views by id into ContentViewHolder's fields and makes taps on the
 * content_holder view call its onClicked through a debouncing listener. unbind clears those fields
 * and the listener, and throws if the binding was already cleared.
 */
package com.tortazo.vpass.ui.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class ContentViewHolder_ViewBinding implements Unbinder {
    public ContentViewHolder target;

    public View contentHolderView;

    @UiThread
    public ContentViewHolder_ViewBinding(ContentViewHolder target, View source) {
        this.target = target;

        View view;
        target.image = Utils.findRequiredViewAsType(source, R.id.content_list_image,
                "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.content_list_title,
                "field 'title'", TextView.class);
        target.publishedDate = Utils.findRequiredViewAsType(source, R.id.content_list_date,
                "field 'publishedDate'", TextView.class);
        target.unloadImage = Utils.findRequiredViewAsType(source, R.id.content_image_unload,
                "field 'unloadImage'", ImageView.class);
        // The row container is not stored on the holder; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.content_holder, "method 'onClicked'");
        this.contentHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ContentViewHolder target = this.target;
        // Clearing target first marks this binding as used up, so a second unbind call fails at
        // the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.publishedDate = null;
        target.unloadImage = null;

        this.contentHolderView.setOnClickListener(null);
        this.contentHolderView = null;
    }
}
