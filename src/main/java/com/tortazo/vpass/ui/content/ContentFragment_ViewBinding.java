/*
 * Connects ContentFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the matching fragment field, and wires a tap on the top card to
 * the fragment's onClicked. unbind reverses this by nulling those fields and removing the click
 * listener, and it may run only once per binding.
 */
package com.tortazo.vpass.ui.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class ContentFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
     */
    public ContentFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    public View topInnerContainerView;

    @UiThread
    public ContentFragment_ViewBinding(ContentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted text names the field in that failure message.
        target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list,
                "field 'contentList'", RecyclerView.class);
        target.topImage = Utils.findRequiredViewAsType(source, R.id.content_top_image,
                "field 'topImage'", ImageView.class);
        target.topText = Utils.findRequiredViewAsType(source, R.id.content_top_text,
                "field 'topText'", TextView.class);
        target.topDate = Utils.findRequiredViewAsType(source, R.id.content_top_date,
                "field 'topDate'", TextView.class);
        // The top container is looked up once and serves both as a field and as the click source.
        view = Utils.findRequiredView(source, R.id.content_top_inner_container,
                "field 'topInnerContainer' and method 'onClicked'");
        target.topInnerContainer = Utils.castView(view,
                R.id.content_top_inner_container,
                "field 'topInnerContainer'", ConstraintLayout.class);
        this.topInnerContainerView = view;
        // The debouncing listener forwards a click to onClicked, which hands it to the fragment's
        // own debounced listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        target.topArticleSection = Utils.findRequiredViewAsType(source, R.id.top_article_section,
                "field 'topArticleSection'", ConstraintLayout.class);
        target.listSection = Utils.findRequiredViewAsType(source, R.id.list_section,
                "field 'listSection'", ConstraintLayout.class);
        target.messageSection = Utils.findRequiredViewAsType(source, R.id.message_layout,
                "field 'messageSection'", ConstraintLayout.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text,
                "field 'messageText'", TextView.class);
        target.unreadImage = Utils.findRequiredViewAsType(source, R.id.content_top_image_unload,
                "field 'unreadImage'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress,
                "field 'progress'", ProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view,
                "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ContentFragment target = this.target;
        // A second call throws here instead of silently nulling the fields of an already cleared
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentList = null;
        target.topImage = null;
        target.topText = null;
        target.topDate = null;
        target.topInnerContainer = null;
        target.topArticleSection = null;
        target.listSection = null;
        target.messageSection = null;
        target.messageText = null;
        target.unreadImage = null;
        target.progress = null;
        target.scrollView = null;

        // Removing the listener drops the view's reference to the captured fragment.
        this.topInnerContainerView.setOnClickListener(null);
        this.topInnerContainerView = null;
    }
}
