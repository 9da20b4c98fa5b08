/*
 * Shows a home-screen widget with an available amount, a limit amount and a repayment date with
 * its return amount, together with an error panel and a loading skeleton. bindData receives a
 * MobitWidgetData and applies its ElementVisibility to the info and error areas. It then copies
 * ErrorData onto the error message and action button, and MobitData into the amount views. Amount
 * strings are accepted only when they are all digits; otherwise they show as "-", and when
 * amountVisible is false each amount is replaced by a masking string. The skeleton follows the
 * setting's loaded flag, and clicks on bound views go to the inherited clickListener.
 */
package com.tortazo.vpass.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

import java.util.Locale;

public class HomeWidgetMobitViewHolder extends HomeWidgetBaseViewHolder {

    @BindView(R.id.widget_mobit)
    public ConstraintLayout widgetMobit;
    @BindView(R.id.widget_mobit_info)
    public ConstraintLayout widgetMobitInfo;
    @BindView(R.id.return_amount_area)
    public ConstraintLayout returnAmountArea;
    @BindView(R.id.widget_mobit_error_description_area)
    public ConstraintLayout widgetMobitErrorArea;
    @BindView(R.id.mobit_error_message)
    public TextView mobitErrorMessage;
    @BindView(R.id.mobit_error_action)
    public Button mobitErrorAction;
    @BindView(R.id.mobit_available_amount)
    public TextView mobitAvailableAmount;
    @BindView(R.id.mobit_available_amount_money_unit)
    public TextView mobitAvailableAmountUnit;
    @BindView(R.id.limit_amount)
    public TextView mobitLimitAmount;
    @BindView(R.id.limit_amount_money_unit)
    public TextView mobitLimitAmountUnit;
    @BindView(R.id.return_amount_label)
    public TextView mobitReturnAmountLabel;

    @BindView(R.id.return_amount)
    public TextView mobitReturnAmount;
    @BindView(R.id.return_amount_money_unit)
    public TextView mobitReturnAmountUnit;
    @BindView(R.id.mobit_header_arrow)
    public ImageView mobitArrow;

    /**
     * The last value passed to bindData. The private bind helpers read from it, so they only work
     * after bindData has assigned it.
     */
    public MobitWidgetData widgetData;

    /**
     * Created on the first request to show the skeleton and reused after that.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * A plain holder of what bindData displays. Its three parts are inner (non-static) classes, so
     * they can only be created through a MobitWidgetData instance, as the field initializers below
     * do. Each part can be reached through a static getter that takes the owner and through an
     * instance getter.
     */
    public static class MobitWidgetData {
        public class MobitData {
            /**
             * Amounts are raw strings expected to contain only digits. With the empty defaults,
             * bindAmountData shows "-" until a value is set.
             */
            public String availableAmount = "";
            public String limitAmount = "";
            public String returnAmount = "";
            /**
             * Expected in yyyyMMdd form. Any value that Utils.isValidYyyymmdd rejects hides the
             * whole return-amount area.
             */
            public String repaymentDate = "";

            public void setAvailableAmount(String availableAmount) {
                this.availableAmount = availableAmount;
            }

            public void setLimitAmount(String limitAmount) {
                this.limitAmount = limitAmount;
            }

            public void setRepaymentDate(String repaymentDate) {
                this.repaymentDate = repaymentDate;
            }

            public void setReturnAmount(String returnAmount) {
                this.returnAmount = returnAmount;
            }

            public static String getAvailableAmount(MobitData mobitData) {
                return mobitData.availableAmount;
            }

            public static String getLimitAmount(MobitData mobitData) {
                return mobitData.limitAmount;
            }

            public static String getReturnAmount(MobitData mobitData) {
                return mobitData.returnAmount;
            }

            public static String getRepaymentDate(MobitData mobitData) {
                return mobitData.repaymentDate;
            }
        }

        public class ErrorData {
            /**
             * By default the action button is shown with empty texts and no icon. bindErrorData
             * copies every field onto the button, so a null icon also clears any earlier left
             * drawable.
             */
            public int visibility = View.VISIBLE;
            public Drawable icon;
            public String message = "";
            public String actionText = "";
            /**
             * Stored as the action button's tag, so the handler that receives the clicked view can
             * read it back.
             */
            public Object tag;

            public void setVisibility(int visibility) {
                this.visibility = visibility;
            }

            public void setIcon(Drawable icon) {
                this.icon = icon;
            }

            public void setActionText(String actionText) {
                this.actionText = actionText;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public static int getVisibility(ErrorData errorData){
                return errorData.visibility;
            }

            public static Drawable getIcon(ErrorData errorData){
                return errorData.icon;
            }

            public static String getActionText(ErrorData errorData){
                return errorData.actionText;
            }

            public static String getMessage(ErrorData errorData){
                return errorData.message;
            }

            public static Object getTag(ErrorData errorData){
                return errorData.tag;
            }

        }

        public class ElementVisibility {
            /**
             * These hold View visibility constants. The int default 0 equals View.VISIBLE, so an
             * untouched instance shows both the info area and the error area.
             */
            public int infoVisibility;
            public int errorVisibility;
            /**
             * Defaults to false, which masks every amount until a caller sets it.
             */
            public boolean amountVisible;

            public void setAmountVisible(boolean amountVisible) {
                this.amountVisible = amountVisible;
            }

            public void setErrorVisibility(int errorVisibility) {
                this.errorVisibility = errorVisibility;
            }

            public void setInfoVisibility(int infoVisibility) {
                this.infoVisibility = infoVisibility;
            }

            public static int getInfoVisibility(ElementVisibility elementVisibility){
                return elementVisibility.infoVisibility;
            }
            public static int getErrorVisibility(ElementVisibility elementVisibility){
                return elementVisibility.errorVisibility;
            }
            public static boolean isAmountVisible(ElementVisibility elementVisibility){
                return elementVisibility.amountVisible;
            }
        }

        public ElementVisibility visibility = new ElementVisibility();
        public ErrorData errorData = new ErrorData();
        public MobitData mobitData = new MobitData();

        public static ElementVisibility getVisibility(MobitWidgetData widgetData) {
            return widgetData.visibility;
        }

        public static ErrorData getErrorData(MobitWidgetData widgetData) {
            return widgetData.errorData;
        }

        public static MobitData getMobitData(MobitWidgetData widgetData) {
            return widgetData.mobitData;
        }

        public ElementVisibility getVisibility() {
            return visibility;
        }

        public MobitData getMobitData() {
            return mobitData;
        }

        public ErrorData getErrorData() {
            return errorData;
        }
    }

    public HomeWidgetMobitViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Reads ErrorData from widgetData again for each attribute. bindData calls this only when the
     * ErrorData is not null.
     */
    private void bindErrorData() {
        mobitErrorMessage.setText(MobitWidgetData.ErrorData.getMessage(MobitWidgetData.getErrorData(widgetData)));
        mobitErrorAction.setText(MobitWidgetData.ErrorData.getActionText(MobitWidgetData.getErrorData(widgetData)));
        // The icon goes into the left compound-drawable slot at its intrinsic size, and the top,
        // right and bottom slots are cleared.
        mobitErrorAction.setCompoundDrawablesWithIntrinsicBounds(MobitWidgetData.ErrorData.getIcon(MobitWidgetData.getErrorData(widgetData)), null, null, null);
        mobitErrorAction.setVisibility(MobitWidgetData.ErrorData.getVisibility(MobitWidgetData.getErrorData(widgetData)));
        mobitErrorAction.setTag(MobitWidgetData.ErrorData.getTag(MobitWidgetData.getErrorData(widgetData)));
    }


    /**
     * Formats the three amounts and the repayment date into their views. setting must already be
     * non-null, because it is dereferenced here without a check.
     */
    private void bindAmountData() {

        // The application context is used only to fetch the date pattern string.
        Context context = VpassApplication.getInstance().getApplicationContext();

        setSkeletonVisible(!setting.isLoaded());

        String availableAmountStr = "-";
        String sourceAvailableAmount = MobitWidgetData.MobitData.getAvailableAmount(MobitWidgetData.getMobitData(widgetData));
        // The isEmpty test is needed because TextUtils.isDigitsOnly returns true for an empty
        // string. A value such as "1,000" or "-5" fails the digit test and stays "-".
        if(sourceAvailableAmount != null && !sourceAvailableAmount.isEmpty() && TextUtils.isDigitsOnly(sourceAvailableAmount)){
            availableAmountStr = Utils.formatAsLong(sourceAvailableAmount);
        }

        // Masking comes after formatting, so when amountVisible is false even the "-" placeholder
        // is replaced by the masking string.
        if (MobitWidgetData.ElementVisibility.isAmountVisible(MobitWidgetData.getVisibility(widgetData))) {
            mobitAvailableAmount.setText(availableAmountStr);
        } else {
            mobitAvailableAmount.setText(mobitAvailableAmount.getContext().getString(R.string.home_amount_invisible));
        }

        String limitAmountStr = "-";
        String sourceLimitAmount = MobitWidgetData.MobitData.getLimitAmount(MobitWidgetData.getMobitData(widgetData));
        if(sourceLimitAmount != null && !sourceLimitAmount.isEmpty() && TextUtils.isDigitsOnly(sourceLimitAmount)){
            // The limit is scaled by 10000 before formatting. For example, "30" becomes 300000,
            // which is passed to Utils.formatAsLong as a string.
            long limitAmount = Long.parseLong(sourceLimitAmount) * 10000L;

            limitAmountStr = Utils.formatAsLong(String.valueOf(limitAmount));
        }

        if (MobitWidgetData.ElementVisibility.isAmountVisible(MobitWidgetData.getVisibility(widgetData))) {
            mobitLimitAmount.setText(limitAmountStr);
        } else {
            mobitLimitAmount.setText(mobitLimitAmount.getContext().getString(R.string.home_amount_invisible));
        }

        String repaymentDateString = MobitWidgetData.MobitData.getRepaymentDate(MobitWidgetData.getMobitData(widgetData));
        if (Utils.isValidYyyymmdd(repaymentDateString)) {
            // The pattern comes from a string resource and is applied with Locale.JAPAN. The
            // formatted date becomes the label of the return-amount row.
            String cnvrtDate = Utils.convertDateFormat(repaymentDateString, "yyyyMMdd", context.getString(R.string.o_home_mobit_label_repaymentDate), Locale.JAPAN);
            // The row is shown as soon as the date is valid, but it is set back to GONE below if
            // the return amount is not all digits. So it appears only when both the date and the
            // amount pass.
            returnAmountArea.setVisibility(View.VISIBLE);
            mobitReturnAmountLabel.setText(cnvrtDate);

            String sourceReturnString = MobitWidgetData.MobitData.getReturnAmount(MobitWidgetData.getMobitData(widgetData));
            // This uses the same digits-only rule as the other amounts, but a failing value hides
            // the row instead of showing "-".
            if (sourceReturnString != null && !sourceReturnString.isEmpty() && TextUtils.isDigitsOnly(sourceReturnString)) {
                returnAmountArea.setVisibility(View.VISIBLE);

                sourceReturnString = Utils.formatAsLong(sourceReturnString);

                if (MobitWidgetData.ElementVisibility.isAmountVisible(MobitWidgetData.getVisibility(widgetData))) {
                    mobitReturnAmount.setText(sourceReturnString);
                } else {
                    mobitReturnAmount.setText(mobitReturnAmount.getContext().getString(R.string.home_amount_invisible));
                }
            } else {
                returnAmountArea.setVisibility(View.GONE);
            }
        } else {
            returnAmountArea.setVisibility(View.GONE);
        }

    }

    /**
     * Shows or hides the loading skeleton on widgetMobit. Hiding before a skeleton exists does
     * nothing, and showing reuses the existing SkeletonScreen instead of binding a second one.
     */
    private void setSkeletonVisible(boolean visible) {
        if (visible) {
            if(skeletonScreen == null){
                skeletonScreen = Skeleton.bind(widgetMobit)
                        .load(R.layout.home_fragment_skeleton_mobit)
                        .color(R.color.skeletonShimmer)
                        .show();
            }else{
                skeletonScreen.show();
            }
        }else{
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        }
    }

    /**
     * The info and error areas take the raw visibility ints. The whole widget accepts clicks only
     * while the info area is VISIBLE, so both INVISIBLE and GONE turn clicks off.
     */
    private void applyVisibility(MobitWidgetData.ElementVisibility visibility) {

        widgetMobitInfo.setVisibility(MobitWidgetData.ElementVisibility.getInfoVisibility(visibility));
        widgetMobitErrorArea.setVisibility(MobitWidgetData.ElementVisibility.getErrorVisibility(visibility));

        if (MobitWidgetData.ElementVisibility.getInfoVisibility(visibility) == View.VISIBLE) {
            widgetMobit.setClickable(true);
        }else{
            widgetMobit.setClickable(false);
        }
    }

    /**
     * Clicks from the views wired in the view binding arrive here and are passed unchanged to the
     * inherited clickListener, which must be set before the first click.
     */
    @OnClick
    public void onClick(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void bindData(Object data) {
        widgetData = (MobitWidgetData)data;

        applyVisibility(MobitWidgetData.getVisibility(widgetData));
        if (MobitWidgetData.getErrorData(widgetData) != null) {
            bindErrorData();
        }
        if (MobitWidgetData.getMobitData(widgetData) != null) {
            bindAmountData();
        }
    }

    /**
     * Runs the base setting handling and then syncs the skeleton with the loaded flag, so a
     * setting that arrives after bindData still shows or hides the skeleton.
     */
    @Override
    public void bindSetting(HomeWidgetSetting setting) {
        super.bindSetting(setting);

        setSkeletonVisible(!setting.isLoaded());
    }
}
