/*
 * Shows one account widget in one of three forms: a connect banner when the view model reports no
 * connection, an amount area, or an error panel. A loading skeleton covers the widget until the
 * setting is loaded. bindData checks the connection first; when connected, it applies the
 * visibility flags, fills the error panel and then fills the amount from the nested data object.
 * That object bundles three parts, each read through static accessors, and the holder forwards
 * every bound click to the inherited listener.
 */
package com.tortazo.vpass.ui.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

public class HomeWidgetSbiSecViewHolder extends HomeWidgetBaseViewHolder {
    @BindView(R.id.widget_sbi_sec)
    public ConstraintLayout widgetSbiSec;
    @BindView(R.id.sbi_sec_amount)
    public TextView sbiSecAmount;
    @BindView(R.id.sbi_sec_amount_money_unit)
    public TextView sbiSecAmountUnit;
    @BindView(R.id.sbi_sec_error_message)
    public TextView sbiSecErrorMessage;
    @BindView(R.id.sbi_sec_error_action)
    public Button sbiSecErrorAction;
    @BindView(R.id.widget_sbi_sec_amount_area)
    public ConstraintLayout widgetSbiSecAmountArea;
    @BindView(R.id.widget_sbi_sec_error_description_area)
    public ConstraintLayout widgetSbiSecErrorArea;
    @BindView(R.id.home_sbi_sec_connect_banner_area)
    public FrameLayout sbiSecConnectBannerArea;
    @BindView(R.id.sbi_sec_header_arrow)
    public ImageView sbiSecHeaderArrow;

    /**
     * Last data bound while connected; a disconnected bind returns before this is updated, so the
     * previous value stays.
     */
    public SbiSecWidgetData widgetData;
    public SkeletonScreen skeletonScreen;
    /**
     * Created per holder and asked on every bind whether to show the banner instead of the widget.
     */
    public HomeWidgetSbiSecViewHolderViewModel viewModel;

    public HomeWidgetSbiSecViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        viewModel = new HomeWidgetSbiSecViewHolderViewModel();
    }

    /**
     * Each setter reads the same ErrorData; the icon is drawn at the button's left, and the tag is
     * stored on the button so a click handler can read it from the view.
     */
    private void bindErrorData() {
        sbiSecErrorMessage.setText(SbiSecWidgetData.ErrorData.getMessage(SbiSecWidgetData.errorDataOf(widgetData)));
        sbiSecErrorAction.setText(SbiSecWidgetData.ErrorData.getActionText(SbiSecWidgetData.errorDataOf(widgetData)));
        sbiSecErrorAction.setCompoundDrawablesWithIntrinsicBounds(SbiSecWidgetData.ErrorData.getIcon(SbiSecWidgetData.errorDataOf(widgetData)), null, null, null);
        sbiSecErrorAction.setVisibility(SbiSecWidgetData.ErrorData.getVisibility(SbiSecWidgetData.errorDataOf(widgetData)));
        sbiSecErrorAction.setTag(SbiSecWidgetData.ErrorData.getTag(SbiSecWidgetData.errorDataOf(widgetData)));
    }

    /**
     * Needs the inherited setting field to be set, or this line throws.
     */
    private void bindAmount() {
        toggleSkeleton(!setting.isLoaded());
        // showAmount picks the real text or the placeholder; it is separate from amountVisibility,
        // which controls whether the area is shown at all.
        if (SbiSecWidgetData.ElementVisibility.isShowAmount(widgetData.getElementVisibility())) {
            sbiSecAmount.setText(SbiSecWidgetData.SbiSecData.getText(SbiSecWidgetData.sbiSecDataOf(widgetData)));
        } else {
            sbiSecAmount.setText(sbiSecAmount.getContext().getString(R.string.home_amount_invisible));
        }
    }

    /**
     * The skeleton is built on first show and reused; hiding when none exists does nothing.
     */
    private void toggleSkeleton(boolean show) {
        if (show) {
            if (skeletonScreen == null) {
                skeletonScreen = Skeleton.bind(widgetSbiSec)
                        .load(R.layout.home_fragment_skeleton_sbi_sec)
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

    /**
     * The amount area and the header arrow share one flag, and the widget is clickable only when
     * that flag is exactly View.VISIBLE, so INVISIBLE and GONE both disable clicks.
     */
    private void applyVisibility(SbiSecWidgetData.ElementVisibility elementVisibility) {
        widgetSbiSecAmountArea.setVisibility(SbiSecWidgetData.ElementVisibility.getAmountVisibility(elementVisibility));
        sbiSecHeaderArrow.setVisibility(SbiSecWidgetData.ElementVisibility.getAmountVisibility(elementVisibility));
        widgetSbiSecErrorArea.setVisibility(SbiSecWidgetData.ElementVisibility.getErrorVisibility(elementVisibility));
        widgetSbiSec.setClickable(SbiSecWidgetData.ElementVisibility.getAmountVisibility(elementVisibility) == View.VISIBLE);
    }

    @OnClick
    public void onClick(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void bindData(Object data) {
        // Disconnected: show only the banner, hide the widget and any skeleton, and skip the data
        // entirely, even a null one.
        if (!viewModel.isConnected()) {
            sbiSecConnectBannerArea.setVisibility(View.VISIBLE);
            widgetSbiSec.setVisibility(View.GONE);
            toggleSkeleton(false);
            return;
        }
        sbiSecConnectBannerArea.setVisibility(View.GONE);
        // Throws ClassCastException for any other data type; null data throws in the accessor on
        // the next line.
        widgetData = (SbiSecWidgetData) data;
        // The parts default to non-null instances, but the fields are public and may be replaced
        // with null, so each part is bound only when present.
        if (SbiSecWidgetData.elementVisibilityOf(widgetData) != null) {
            applyVisibility(SbiSecWidgetData.elementVisibilityOf(widgetData));
        }
        if (SbiSecWidgetData.errorDataOf(widgetData) != null) {
            bindErrorData();
        }
        if (SbiSecWidgetData.sbiSecDataOf(widgetData) != null) {
            // The widget becomes visible only here. For example, after a disconnected bind sets it
            // to GONE, connected data whose amount part is null keeps the widget GONE.
            widgetSbiSec.setVisibility(View.VISIBLE);
            bindAmount();
        }
    }

    @Override
    public void bindSetting(HomeWidgetSetting setting) {
        super.bindSetting(setting);
        // Loaded hides the skeleton and not loaded shows it; bindAmount repeats this check after
        // data arrives.
        toggleSkeleton(!setting.isLoaded());
    }

    /**
     * Bundles the visibility flags, the error panel content and the amount text; each part starts
     * as a fresh instance with defaults.
     */
    public static class SbiSecWidgetData {

        public static class ElementVisibility {
            /**
             * Both values are passed straight to setVisibility; their default 0 is View.VISIBLE,
             * so a fresh instance shows the amount area and the error panel together.
             */
            public int errorVisibility;
            public int amountVisibility;
            /**
             * Defaults to false, so a fresh instance shows the placeholder instead of the amount.
             */
            public boolean showAmount;

            public static int getErrorVisibility(ElementVisibility visibility) {
                return visibility.errorVisibility;
            }

            public static int getAmountVisibility(ElementVisibility visibility) {
                return visibility.amountVisibility;
            }

            public static boolean isShowAmount(ElementVisibility visibility) {
                return visibility.showAmount;
            }

            public void setErrorVisibility(int errorVisibility) {
                this.errorVisibility = errorVisibility;
            }

            public void setShowAmount(boolean showAmount) {
                this.showAmount = showAmount;
            }

            public void setAmountVisibility(int amountVisibility) {
                this.amountVisibility = amountVisibility;
            }
        }

        public static class ErrorData {
            public int visibility = View.VISIBLE;
            public String message = "";
            public String actionText = "";
            public Drawable icon;
            /**
             * Stored on the action button as its view tag.
             */
            public Object tag;

            public static int getVisibility(ErrorData data) {
                return data.visibility;
            }

            public static Drawable getIcon(ErrorData data) {
                return data.icon;
            }

            public static String getActionText(ErrorData data) {
                return data.actionText;
            }

            public static String getMessage(ErrorData data) {
                return data.message;
            }

            public static Object getTag(ErrorData data) {
                return data.tag;
            }

            public void setVisibility(int visibility) {
                this.visibility = visibility;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public void setActionText(String actionText) {
                this.actionText = actionText;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setIcon(Drawable icon) {
                this.icon = icon;
            }
        }

        public static class SbiSecData {
            public String text = "";

            public static String getText(SbiSecData data) {
                return data.text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public ElementVisibility elementVisibility = new ElementVisibility();

        public ErrorData errorData = new ErrorData();

        public SbiSecData sbiSecData = new SbiSecData();

        public static ElementVisibility elementVisibilityOf(SbiSecWidgetData data) {
            return data.elementVisibility;
        }

        public static ErrorData errorDataOf(SbiSecWidgetData data) {
            return data.errorData;
        }

        public static SbiSecData sbiSecDataOf(SbiSecWidgetData data) {
            return data.sbiSecData;
        }

        public ElementVisibility getElementVisibility() {
            return elementVisibility;
        }

        public ErrorData getErrorData() {
            return errorData;
        }

        public SbiSecData getSbiSecData() {
            return sbiSecData;
        }
    }
}
