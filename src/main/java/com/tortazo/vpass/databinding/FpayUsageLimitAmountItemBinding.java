/*
 * Holds typed references to the views of a usage-limit amount row: a title, a delimiter, and three
 * constraint blocks labelled time, day and month. Each block has its own title, amount text and
 * unit text. The constructor only stores the views the implementation class passes in, after the
 * ViewDataBinding base has taken the component, root and local field count. No bindable variables
 * are declared, so callers write texts to these fields directly.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FpayUsageLimitAmountItemBinding extends ViewDataBinding {
    @NonNull
    public final View delimiter;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout parDayLayout;
    @NonNull
    public final TextView parDayTitle;
    @NonNull
    public final ConstraintLayout parMonthLayout;
    @NonNull
    public final TextView parMonthTitle;
    @NonNull
    public final ConstraintLayout parTimeLayout;
    @NonNull
    public final TextView parTimeTitle;
    @NonNull
    public final TextView perDayAmount;
    @NonNull
    public final TextView perDayAmountUnit;
    @NonNull
    public final TextView perMonthAmount;
    @NonNull
    public final TextView perMonthAmountUnit;
    @NonNull
    public final TextView perTimeAmount;
    @NonNull
    public final TextView perTimeAmountUnit;
    @NonNull
    public final TextView title;

    /**
     * The argument order is fixed by FpayUsageLimitAmountItemBindingImpl, which casts each slot of
     * its bindings array into the matching parameter. Reordering the parameters here without
     * changing that call assigns views to the wrong fields.
     */
    public FpayUsageLimitAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View delimiter, LinearLayout rootLayout, ConstraintLayout parDayLayout
        , TextView parDayTitle, ConstraintLayout parMonthLayout, TextView parMonthTitle
        , ConstraintLayout parTimeLayout, TextView parTimeTitle, TextView perDayAmount
        , TextView perDayAmountUnit, TextView perMonthAmount, TextView perMonthAmountUnit
        , TextView perTimeAmount, TextView perTimeAmountUnit, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delimiter = delimiter;
        this.rootLayout = rootLayout;
        this.parDayLayout = parDayLayout;
        this.parDayTitle = parDayTitle;
        this.parMonthLayout = parMonthLayout;
        this.parMonthTitle = parMonthTitle;
        this.parTimeLayout = parTimeLayout;
        this.parTimeTitle = parTimeTitle;
        this.perDayAmount = perDayAmount;
        this.perDayAmountUnit = perDayAmountUnit;
        this.perMonthAmount = perMonthAmount;
        this.perMonthAmountUnit = perMonthAmountUnit;
        this.perTimeAmount = perTimeAmount;
        this.perTimeAmountUnit = perTimeAmountUnit;
        this.title = title;
    }

}
