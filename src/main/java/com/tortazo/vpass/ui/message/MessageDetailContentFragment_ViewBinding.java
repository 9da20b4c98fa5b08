/*
 * Links the fragment's view fields to views found by id in the inflated layout, and puts a
 * debouncing click listener on the detail button that calls onClicked. Each lookup fails with a
 * message naming the field when the view is missing or has another type. unbind undoes all of it:
 * it nulls every bound field on the fragment and removes the button listener. It may run only
 * once.
 */
package com.tortazo.vpass.ui.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MessageDetailContentFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    public MessageDetailContentFragment target;

    /**
     * Kept so that unbind can remove the click listener after the fragment's field has been
     * nulled.
     */
    public View detailButtonView;

    @UiThread
    public MessageDetailContentFragment_ViewBinding(MessageDetailContentFragment target, View source) {
        this.target = target;

        target.messageDetail = Utils.findRequiredViewAsType(source, R.id.message_detail, "field 'messageDetail'", ConstraintLayout.class);
        target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        // The button is looked up once and then cast, because the same view is both a bound field
        // and the click source.
        View view = Utils.findRequiredView(source, R.id.detail_button, "field 'detailButton' and method 'onClicked'");
        target.detailButton = Utils.castView(view, R.id.detail_button, "field 'detailButton'", Button.class);
        detailButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.messge_detail_error_message, "field 'errorMessage'", TextView.class);
        target.webViewExpenseReport = Utils.findRequiredViewAsType(source, R.id.webview_expense_report, "field 'webViewExpenseReport'", WebView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailContentFragment target = this.target;
        // A second unbind throws rather than passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageDetail = null;
        target.categoryName = null;
        target.title = null;
        target.message = null;
        target.detailButton = null;
        target.date = null;
        target.errorMessage = null;
        target.webViewExpenseReport = null;
        target.scrollView = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        detailButtonView.setOnClickListener(null);
        detailButtonView = null;
    }
}
