/*
 * Draws a list-type widget that shows one article, with its image, title and date, or an error
 * message with an action button. bindData applies a ColumnWidgetData in three independent parts,
 * in order: visibility of the areas, the error, and then the content. A shimmer skeleton covers
 * the article area while the content is loading or the widget's setting is not yet loaded.
 * imageUrl remembers the last URL handed to Glide, so rebinding the same article does not reload
 * the image. Clicks on the four clickable areas are forwarded unchanged to the adapter's listener.
 */
package com.tortazo.vpass.ui.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

import io.realm.internal.Util;

public class HomeWidgetColumnViewHolder extends HomeWidgetBaseViewHolder {

    // ImageUrl
    public String imageUrl = "";

    // スケルトン
    public SkeletonScreen skeletonScreen;

    // 全体
    @BindView(R.id.widget_content)
    public ConstraintLayout widgetContent;
    // 情報エリア
    @BindView(R.id.widget_content_info)
    public ConstraintLayout widgetContentInfo;
    // 記事タップ(成功時クリックエリア)
    @BindView(R.id.widget_content_article_select_area)
    public ConstraintLayout widgetContentArticleSelectArea;
    // エラー説明エリア(失敗時クリックエリア、失敗時非表示)
    @BindView(R.id.widget_content_error_description_area)
    public ConstraintLayout widgetContentErrorDescriptionArea;
    // 閉じるボタン(成功時)
    @BindView(R.id.widget_content_close)
    public ConstraintLayout widgetContentClose;
    // エラーアクション(失敗時)
    @BindView(R.id.content_error_action)
    public Button widgetContentErrorAction;
    // 画像(成功時)
    @BindView(R.id.widget_content_image)
    public ImageView widgetContentImage;
    // 記事タイトル(成功時)
    @BindView(R.id.widget_content_article_title)
    public TextView widgetContentArticleTitle;
    // 記事日付(成功時)
    @BindView(R.id.widget_content_date)
    public TextView widgetContentDate;
    // 遅延画像
    @BindView(R.id.content_image_unload)
    public ImageView widgetContentImageUnload;
    // 右矢印
    @BindView(R.id.content_panel_arrow)
    public ImageView widgetContentPanelArrow;
    // エラーメッセージ(失敗時)
    @BindView(R.id.content_error_message)
    public TextView contentErrorMessage;
    // エラータイトル部分(失敗時クリックエリア)
    @BindView(R.id.widget_content_title)
    public ConstraintLayout widgetContentTitle;

    public HomeWidgetColumnViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the view fields and wires the click handlers. This must happen before any bind
        // call, because every bind method touches these fields.
        ButterKnife.bind(this, itemView);
    }

    private void bindContent(ColumnWidgetData.ContentData contentData) {

        if (contentData == null) {
            return;
        }

        widgetContentArticleTitle.setText(contentData.title);
        widgetContentDate.setText(contentData.date);

        // An image is loaded only when the URL is non-empty and differs from the cached one. For
        // example, binding "a" loads it, binding "a" again skips the load, and binding an empty
        // URL leaves the previous image showing.
        if (!Util.isEmptyString(contentData.imageUrl) && !contentData.imageUrl.equals(imageUrl)) {
            // The cache is updated before the request finishes, so a failed load is not retried
            // when the same URL is bound again.
            imageUrl = contentData.imageUrl;

            Glide.with(itemView)
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Shows the placeholder on failure. Returning false lets Glide still
                            // finish the request its normal way.
                            widgetContentImageUnload.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // INVISIBLE hides the placeholder but keeps its space in the layout.
                            widgetContentImageUnload.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .into(widgetContentImage);
        }

        widgetContentPanelArrow.setVisibility(contentData.arrowVisibility);
        // Controls whether the error title area reacts to taps.
        widgetContentTitle.setClickable(contentData.titleClickable);
    }

    private void bindVisibility(ColumnWidgetData.ElementVisibility elementVisibility) {

        if (elementVisibility == null) {
            return;
        }

        widgetContentErrorDescriptionArea.setVisibility(elementVisibility.errorDescriptionVisibility);
        widgetContentArticleSelectArea.setVisibility(elementVisibility.articleSelectVisibility);
        widgetContentClose.setVisibility(elementVisibility.closeVisibility);
    }

    /**
     * The skeleton is created lazily over the article area on its first show and reused after
     * that. Hiding before it was ever created does nothing.
     */
    private void toggleSkeleton(boolean isVisible) {

        if (isVisible) {
            if (skeletonScreen == null) {
                skeletonScreen = Skeleton.bind(this.widgetContentArticleSelectArea)
                        .load(R.layout.home_fragment_skeleton_content)
                        .color(R.color.skeletonShimmer)
                        .show();
            } else {
                skeletonScreen.show();
            }
        } else {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        }
    }

    private void bindError(ColumnWidgetData.ErrorData errorData) {

        if (errorData == null) {
            return;
        }

        widgetContentErrorAction.setTag(errorData.actionTag);
        widgetContentErrorAction.setVisibility(errorData.actionVisibility);

        contentErrorMessage.setText(errorData.message);
    }

    @OnClick
    public void onClick(View view) {
        // Requires a click listener, which the adapter passes in when it creates the holder. The
        // view is forwarded as it is, so the listener tells areas apart by view id, or by the
        // error button's tag.
        clickListener.onClick(view);
    }

    @Override
    public void bindData(Object data) {

        // The adapter's items entry for this row must be a ColumnWidgetData or null.
        ColumnWidgetData columnWidgetData = (ColumnWidgetData) data;

        if (columnWidgetData == null) {
            return;
        }

        if (columnWidgetData.elementVisibility != null) {
            bindVisibility(columnWidgetData.elementVisibility);
        }

        if (columnWidgetData.errorData != null) {
            bindError(columnWidgetData.errorData);
        }

        if (columnWidgetData.contentData != null) {
            bindContent(columnWidgetData.contentData);
            // The skeleton shows when either condition holds. For example, loading=false with
            // setting.isLoaded()=false shows it, and only loading=false with a loaded setting
            // hides it.
            toggleSkeleton(columnWidgetData.contentData.loading || (setting != null && !setting.isLoaded()));
        }
    }

    @Override
    public void bindSetting(HomeWidgetSetting setting) {
        super.bindSetting(setting);

        if (setting != null) {
            // The adapter calls bindSetting before bindData, so the skeleton decision in bindData
            // overrides this one.
            toggleSkeleton(!setting.isLoaded());
        }
    }


    /**
     * All three parts start out non-null. Their int visibilities default to 0, which is
     * View.VISIBLE, so a fresh ElementVisibility shows all three areas.
     */
    public static class ColumnWidgetData {

        public ElementVisibility elementVisibility = new ElementVisibility();
        public ErrorData errorData = new ErrorData();
        public ContentData contentData = new ContentData();

        public static class ElementVisibility {

            public int errorDescriptionVisibility;
            public int articleSelectVisibility;
            public int closeVisibility;
        }

        public static class ErrorData {

            /**
             * Set as the error button's tag, so the click listener can read which action to take
             * from view.getTag().
             */
            public Object actionTag;
            public int actionVisibility;
            public String message;
        }

        public static class ContentData {

            public String imageUrl = "";
            public String title = "";
            public String date = "";
            public int arrowVisibility;
            public boolean titleClickable;
            /** True from a column reload until its articles arrive; the skeleton covers the article meanwhile. */
            public boolean loading;
            /** Position of the shown article in the loaded list. */
            public int index;
        }
    }
}
