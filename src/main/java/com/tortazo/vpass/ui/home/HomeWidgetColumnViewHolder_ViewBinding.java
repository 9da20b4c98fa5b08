/*
 * Connects HomeWidgetColumnViewHolder's view fields to the views in its layout by id, and sends
 * clicks on four of those views to the holder's onClick. Each lookup throws if its id is missing
 * from the layout or the view has another type, so the layout must contain all thirteen ids.
 * unbind then clears the fields and detaches the click listeners, and it may run only once per
 * binding.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetColumnViewHolder_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    public HomeWidgetColumnViewHolder target;

    /**
     * Kept only so unbind can remove the click listeners from these four views.
     */
    public View articleSelectAreaView, closeView, errorActionView, titleView;

    @UiThread
    public HomeWidgetColumnViewHolder_ViewBinding(HomeWidgetColumnViewHolder target, View source) {
        this.target = target;

        // 全体
        target.widgetContent = Utils.findRequiredViewAsType(source,
                R.id.widget_content, "field 'widgetContent'",
                ConstraintLayout.class);
        // 情報エリア
        target.widgetContentInfo = Utils.findRequiredViewAsType(source,
                R.id.widget_content_info, "field 'widgetContentInfo'",
                ConstraintLayout.class);
        // 記事タップ(成功時クリックエリア)
        View view1 = Utils.findRequiredView(source,
                R.id.widget_content_article_select_area, "field 'widgetContentArticleSelectArea' and method 'onClick'");
        // castView checks that the view found is a ConstraintLayout before assigning it.
        target.widgetContentArticleSelectArea = Utils.castView(view1,
                R.id.widget_content_article_select_area, "field 'widgetContentArticleSelectArea'",
                ConstraintLayout.class);
        this.articleSelectAreaView = view1;
        // The debouncing listener drops rapid repeat taps, so one tap reaches onClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same onClick, which passes the view on so the
                // listener can tell them apart.
                target.onClick(v);
            }
        });
        // エラー説明エリア(失敗時クリックエリア、失敗時非表示)
        target.widgetContentErrorDescriptionArea = Utils.findRequiredViewAsType(source,
                R.id.widget_content_error_description_area, "field 'widgetContentErrorDescriptionArea'",
                ConstraintLayout.class);
        // 閉じるボタン(成功時)
        View view2 = Utils.findRequiredView(source,
                R.id.widget_content_close, "field 'widgetContentClose' and method 'onClick'");
        target.widgetContentClose = Utils.castView(view2,
                R.id.widget_content_close, "field 'widgetContentClose'",
                ConstraintLayout.class);
        this.closeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // エラーアクション(失敗時)
        View view3 = Utils.findRequiredView(source,
                R.id.content_error_action, "field 'widgetContentErrorAction' and method 'onClick'");
        target.widgetContentErrorAction = Utils.castView(view3,
                R.id.content_error_action, "field 'widgetContentErrorAction'",
                Button.class);
        this.errorActionView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // 画像(成功時)
        target.widgetContentImage = Utils.findRequiredViewAsType(source,
                R.id.widget_content_image, "field 'widgetContentImage'",
                ImageView.class);
        // 記事タイトル(成功時)
        target.widgetContentArticleTitle = Utils.findRequiredViewAsType(source,
                R.id.widget_content_article_title, "field 'widgetContentArticleTitle'",
                TextView.class);
        // 記事日付(成功時)
        target.widgetContentDate = Utils.findRequiredViewAsType(source,
                R.id.widget_content_date, "field 'widgetContentDate'",
                TextView.class);
        // 遅延画像
        target.widgetContentImageUnload = Utils.findRequiredViewAsType(source,
                R.id.content_image_unload, "field 'widgetContentImageUnload'",
                ImageView.class);
        // 右矢印
        target.widgetContentPanelArrow = Utils.findRequiredViewAsType(source,
                R.id.content_panel_arrow, "field 'widgetContentPanelArrow'",
                ImageView.class);
        // エラーメッセージ(失敗時)
        target.contentErrorMessage = Utils.findRequiredViewAsType(source,
                R.id.content_error_message, "field 'contentErrorMessage'",
                TextView.class);
        // エラータイトル部分(失敗時クリックエリア)
        View view4 = Utils.findRequiredView(source,
                R.id.widget_content_title, "field 'widgetContentTitle' and method 'onClick'");
        target.widgetContentTitle = Utils.castView(view4,
                R.id.widget_content_title, "field 'widgetContentTitle'",
                ConstraintLayout.class);
        this.titleView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field nulled first, so a second unbind throws
        // instead of clearing twice.
        HomeWidgetColumnViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the holder drop its references to the layout's views.
        target.widgetContent = null;
        target.widgetContentInfo = null;

        target.widgetContentArticleSelectArea = null;
        target.widgetContentErrorDescriptionArea = null;
        target.widgetContentClose = null;
        target.widgetContentErrorAction = null;
        target.widgetContentImage = null;
        target.widgetContentArticleTitle = null;
        target.widgetContentDate = null;
        target.widgetContentImageUnload = null;
        target.widgetContentPanelArrow = null;
        target.contentErrorMessage = null;
        target.widgetContentTitle = null;

        // Removing the listeners stops these views from holding on to the holder through their
        // click callbacks.
        this.articleSelectAreaView.setOnClickListener(null);
        this.articleSelectAreaView = null;

        this.closeView.setOnClickListener(null);
        this.closeView = null;

        this.errorActionView.setOnClickListener(null);
        this.errorActionView = null;

        this.titleView.setOnClickListener(null);
        this.titleView = null;
    }
}
