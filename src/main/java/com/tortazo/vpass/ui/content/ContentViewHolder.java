/*
 * Holds one row of the contents list: its title, formatted date and thumbnail, with a placeholder
 * image shown when no thumbnail is loaded. bindContents fills the row and remembers the item, and
 * after debouncing a tap on the row reaches the listener passed in, carrying that remembered item.
 */
package com.tortazo.vpass.ui.content;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

public class ContentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.content_list_image)
    public ImageView image;
    @BindView(R.id.content_list_title)
    public TextView title;
    @BindView(R.id.content_list_date)
    public TextView publishedDate;
    @BindView(R.id.content_image_unload)
    public ImageView unloadImage;


    /**
     * The item shown last; a tap reports this value, so it keeps the previous item when
     * bindContents receives null.
     */
    public Contents contents;
    public OnContentsClickListener listener;

    public interface OnContentsClickListener {
        void onContentClick(Contents contents);
    }

    /**
     * Only clicks on the content_holder view are forwarded; other ids fall through and are
     * ignored.
     */
    public DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            switch (view.getId()) {
                case R.id.content_holder:
                    listener.onContentClick(contents);
                    break;
            }
        }
    };

    @OnClick
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    public ContentViewHolder(@NonNull View itemView,
                             OnContentsClickListener listener) {
        super(itemView);
        this.listener = listener;
        // The @BindView fields stay null until this line, so nothing may touch them earlier in the
        // constructor.
        ButterKnife.bind(this, itemView);
    }

    public void bindContents(Contents contents) {
        // A null item leaves the row showing whatever it held before.
        if (contents == null) return;

        this.contents = contents;
        this.title.setText(contents.getTitle());

        // An empty published date shows blank text instead of being passed to the date converter.
        if (Util.isEmptyString(contents.getPublishedDate())) {
            this.publishedDate.setText("");
        } else {
            this.publishedDate.setText(Utils.convertDate(
                    contents.getPublishedDate(),
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy.MM.dd"
            ));
        }

        // With a thumbnail URL, the placeholder is hidden on success and shown on failure;
        // INVISIBLE keeps its space in the layout.
        if (!Util.isEmptyString(contents.getThumbnailUrl()))
            Glide.with(this.itemView)
                    .load(contents.getThumbnailUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            unloadImage.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                                dataSource, boolean isFirstResource) {
                            unloadImage.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .into(this.image);
        else {
            // Without a URL, any Glide load on the image is cleared, so a recycled row does not
            // keep the previous item's thumbnail.
            Glide.with(this.itemView).clear(this.image);
            unloadImage.setVisibility(View.VISIBLE);
        }
    }
}
