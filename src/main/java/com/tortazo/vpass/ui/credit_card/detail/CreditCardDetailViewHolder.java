/*
 * Binds one expandable group row to a CreditCardDetail and shows one of four panels by its view
 * type: a normal item row, a search-button row, a zero-result message or an error panel.
 * bindCreditCardDetail stores the detail in a shared field, sets panel visibility, fills the text
 * views and, for normal rows, ends by calling collapse so the arrow and divider start in their
 * collapsed state. expand and collapse read that stored detail, so a row must be bound before the
 * group is toggled. Clicks on the two search areas go through onClick, which keeps them from
 * toggling the group and passes them to a debounced listener that calls the registered
 * AllSearchButtonClickListener. The error panel takes its height from the detail's count and
 * shrinks its image after layout so the content fits.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class CreditCardDetailViewHolder extends GroupViewHolder
{
    @BindView(R.id.credit_card_detail_layout)
    public ConstraintLayout layout;
    @BindView(R.id.normal_layout)
    public ConstraintLayout normalLayout;
    @BindView(R.id.zero_detail_layout)
    public ConstraintLayout zeroDetailLayout;
    @BindView(R.id.error_layout)
    public ConstraintLayout errorLayout;
    @BindView(R.id.error_image)
    public ImageView errorImage;
    @BindView(R.id.error_text)
    public TextView errorText;
    @BindView(R.id.error_button)
    public Button errorButton;
    @BindView(R.id.detail_content)
    public ConstraintLayout detailLayout;
    @BindView(R.id.title)
    public View nameLayout;
    @BindView(R.id.open_card_detail_more)
    public ImageView openButton;
    @BindView(R.id.card_detail_item_title)
    public TextView title;
    @BindView(R.id.card_detail_item_price)
    public TextView price;
    @BindView(R.id.card_detail_item_date)
    public TextView date;
    @BindView(R.id.card_detail_item_payment_way)
    public TextView paymentWay;
    @BindView(R.id.card_detail_item_money_unit)
    public TextView moneyUnit;
    @BindView(R.id.customer_name)
    public TextView customerName;
    @BindView(R.id.divider)
    public View divider;
    @BindView(R.id.no_billing_title)
    public TextView noBillingTitle;
    @BindView(R.id.no_billing_detail)
    public TextView noBillingDetail;
    @BindView(R.id.all_search_area)
    public ConstraintLayout allSearchArea;
    @BindView(R.id.no_billing_all_search_area)
    public ConstraintLayout noBillingAllSearchArea;

    public CreditCardDetail creditCardDetail;
    /**
     * Built while the holder is constructed; it reacts only to the two search-area ids and ignores
     * every other view.
     */
    public DebouncedOnClickListener debouncedClickListener = createClickListener();
    /**
     * Must be set through setAllSearchListener before a search area can be clicked, because the
     * debounced listener calls it with no null check.
     */
    public AllSearchButtonClickListener allSearchListener;

    public interface AllSearchButtonClickListener
    {
        void onAllSearchClick();
    }
    public CreditCardDetailViewHolder(View itemView)
    {
        super(itemView);
        // Fills the annotated fields and wires both search areas to onClick through the generated
        // binding class.
        ButterKnife.bind(this, itemView);
    }

    private DebouncedOnClickListener createClickListener()
    {
        return new DebouncedOnClickListener()
        {
            @Override
            public void onDebouncedClick(View control)
            {
                if (control.getId() == R.id.all_search_area || control.getId() == R.id.no_billing_all_search_area)
                {
                    allSearchListener.onAllSearchClick();
                }
            }
        };
    }

    /**
     * Receives both group-row clicks from GroupViewHolder and search-area clicks from the binding.
     */
    @OnClick({R.id.all_search_area, R.id.no_billing_all_search_area})
    @Override
    public void onClick(View v)
    {
        // The search areas must not toggle the group
        if (v.getId() != R.id.all_search_area && v.getId() != R.id.no_billing_all_search_area)
        {
            super.onClick(v);
        }

        // Every click is forwarded, but the debounced listener acts only on the two search-area
        // ids.
        debouncedClickListener.onClick(v);
    }

    public void setAllSearchListener(AllSearchButtonClickListener listener)
    {
        this.allSearchListener = listener;
    }

    /**
     * Sizes and fills the error panel, using detail.getCount() as its height in pixels rather than
     * as an item count.
     */
    private void bindErrorLayout(CreditCardDetail detail)
    {
        ErrorMessage error = detail.getErrorMessage();
        Context context = VpassApplication.getInstance().getApplicationContext();

        ViewGroup.LayoutParams layoutParams = errorLayout.getLayoutParams();
        layoutParams.height = detail.getCount();
        errorLayout.setLayoutParams(layoutParams);

        // Network and timeout titles get the network image, a message chosen by title and a
        // visible button. Any other title shows the footer text and hides the button.
        if ("network_error".equals(error.getTitle())
                || "timeout_error".equals(error.getTitle()))
        {
            errorImage.setImageDrawable(context.getDrawable(R.drawable.ic_error_network_credit));
            errorText.setText(context.getText("timeout_error".equals(error.getTitle()) ? R.string.error_timeout_message : R.string.error_network_message));
            errorButton.setVisibility(View.VISIBLE);
        }
        else
        {
            errorImage.setImageDrawable(context.getDrawable(R.drawable.ic_error_credit));
            errorText.setText(error.getFooter());
            errorButton.setVisibility(View.GONE);
        }

        // Waits until the next draw, when errorText and errorButton have measured heights. The
        // listener removes itself first, so it runs once per bind.
        errorText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
        {
            @Override
            public boolean onPreDraw()
            {
                errorText.getViewTreeObserver().removeOnPreDrawListener(this);

                // Shrink the error image so the error content fits into the layout height
                int imageHeight = errorImage.getDrawable().getIntrinsicHeight();
                // The two imageHeight terms cancel, so the ratio is (count - 32dp - text height -
                // [24dp + button height if visible] - 40dp) / imageHeight, with the dp values
                // converted by Utils.dpToPx. Example at 1px per dp: imageHeight 200, count 300,
                // text 60, no button gives (300-132)/200 = 0.84.
                float imageHeightRatio = (float) (imageHeight - ((int) Utils.dpToPx(32.0F, context)
                        + errorText.getHeight() + imageHeight
                        + (errorButton.getVisibility() == View.VISIBLE ? (int) Utils.dpToPx(24.0F, context) + errorButton.getHeight() : 0)
                        + (int) Utils.dpToPx(40.0F, context) - detail.getCount())) / imageHeight;

                ViewGroup.LayoutParams params = errorImage.getLayoutParams();
                // Continuing that example, 200*0.84 = 168. A ratio above 1 is capped, so the image
                // never grows past its intrinsic height.
                params.height = Math.min((int) (imageHeight * imageHeightRatio), imageHeight);
                errorImage.setLayoutParams(params);
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }

    @Override
    public void expand()
    {
        super.expand();
        openButton.setRotation(270);

        // The divider shows only when the arrow is INVISIBLE (the detail has no children) and the
        // detail is not highlighted.
        divider.setVisibility((openButton.getVisibility() == View.INVISIBLE && !creditCardDetail.getHighlighted()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void collapse()
    {
        super.collapse();
        openButton.setRotation(90);

        // Collapsing shows the divider unless the detail is highlighted.
        divider.setVisibility(creditCardDetail.getHighlighted() ? View.GONE : View.VISIBLE);
    }

    public void bindCreditCardDetail(ExpandableGroup expandableGroup)
    {
        // The group must be a CreditCardDetail, or this cast throws.
        creditCardDetail = (CreditCardDetail) expandableGroup;
        Context applicationContext = VpassApplication.getInstance().getApplicationContext();

        // Each of the four panels is visible only for its own view type.
        allSearchArea.setVisibility(creditCardDetail.getViewType() == CreditCardDetail.ViewType.SEARCH_BUTTON
                ? View.VISIBLE : View.GONE);
        normalLayout.setVisibility(creditCardDetail.getViewType() == CreditCardDetail.ViewType.NORMAL
                ? View.VISIBLE : View.GONE);
        zeroDetailLayout.setVisibility(creditCardDetail.getViewType() == CreditCardDetail.ViewType.ZERO
                ? View.VISIBLE : View.GONE);
        errorLayout.setVisibility(creditCardDetail.getViewType() == CreditCardDetail.ViewType.ERROR
                ? View.VISIBLE : View.GONE);

        if (creditCardDetail.getViewType() == CreditCardDetail.ViewType.NORMAL
                || creditCardDetail.getViewType() == CreditCardDetail.ViewType.SEARCH_BUTTON)
        {
            if (creditCardDetail.getViewType() == CreditCardDetail.ViewType.SEARCH_BUTTON)
            {
                divider.setVisibility(View.GONE);
                // Search-button rows skip all content binding and also skip the collapse call at
                // the end.
                return;
            }

            // Loaded rows show the customer-name header instead of the detail content. Only the
            // other branch resets the background and title colour.
            if (creditCardDetail.getLoaded())
            {
                detailLayout.setVisibility(View.GONE);
                nameLayout.setVisibility(View.VISIBLE);
                customerName.setText(expandableGroup.getTitle());
                divider.setVisibility(View.GONE);
            }
            else
            {
                detailLayout.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.GONE);
                title.setTypeface(null, Typeface.NORMAL);
                layout.setBackgroundColor(applicationContext.getResources().getColor(R.color.colorWhite));
                title.setTextColor(applicationContext.getResources().getColor(R.color.colorPrimaryBlack));
            }

            // The bold or normal set here decides the final title typeface, overriding the one set
            // above.
            if (creditCardDetail.getSearchApplied())
            {
                title.setTypeface(null, Typeface.BOLD);
                moneyUnit.setTypeface(null, Typeface.BOLD);
            }
            else
            {
                title.setTypeface(null, Typeface.NORMAL);
                moneyUnit.setTypeface(null, Typeface.NORMAL);
            }

            title.setText(expandableGroup.getTitle());

            String displayPrice = creditCardDetail.getDisplayName();
            // The price comes from getDisplayName. When it is null or empty, the price and the
            // money unit are hidden together.
            if (displayPrice == null || displayPrice.isEmpty())
            {
                price.setVisibility(View.GONE);
                price.setText("");
                moneyUnit.setVisibility(View.GONE);
            }
            else
            {
                price.setVisibility(View.VISIBLE);
                price.setText(displayPrice);
                moneyUnit.setVisibility(View.VISIBLE);
            }

            String detailDate = creditCardDetail.getDate();
            // getDate is used without a null check, so it must return a non-null string.
            if (detailDate.isEmpty())
            {
                date.setVisibility(View.GONE);
                date.setText("");
            }
            else
            {
                date.setVisibility(View.VISIBLE);
                date.setText(detailDate);
            }

            String note = creditCardDetail.getNote();
            if (note != null && !note.isEmpty())
            {
                if (date.getVisibility() == View.VISIBLE)
                {
                    String text = String.format("%s\u3000%s",
                            creditCardDetail.getDate(),
                            creditCardDetail.getNote());
                    date.setText(text);
                }
                else
                {
                    date.setVisibility(View.VISIBLE);
                    date.setText(note);
                }
            }

            String summary = creditCardDetail.getSummary();
            if (summary == null || summary.isEmpty())
            {
                paymentWay.setVisibility(View.GONE);
                paymentWay.setText("");
            }
            else
            {
                paymentWay.setVisibility(View.VISIBLE);
                paymentWay.setText(summary);
            }


            // INVISIBLE rather than GONE keeps the arrow's space; expand reads this state to
            // decide the divider.
            if (creditCardDetail.getItemCount() == 0)
            {
                openButton.setVisibility(View.INVISIBLE);
            }
            else
            {
                openButton.setVisibility(View.VISIBLE);
            }

            if (creditCardDetail.getHighlighted())
            {
                divider.setVisibility(View.GONE);
            }

            // Resets the arrow rotation and divider, so a recycled holder never keeps the previous
            // row's expanded look.
            collapse();
        }
        else
        {
            divider.setVisibility(View.GONE);

            // These listeners consume every touch that reaches the panels themselves, so taps on
            // empty panel areas go no further.
            zeroDetailLayout.setOnTouchListener((View v, MotionEvent event) -> true);
            errorLayout.setOnTouchListener((v, event) -> true);

            if (creditCardDetail.getViewType() == CreditCardDetail.ViewType.ERROR)
            {
                bindErrorLayout(creditCardDetail);
            }

            // For ZERO rows the filter type picks the message; SORT never offers the search area.
            if (creditCardDetail.getViewType() == CreditCardDetail.ViewType.ZERO
                    && creditCardDetail.getFilterType() == CreditCardDetail.FilterType.SORT)
            {
                noBillingTitle.setText(applicationContext.getString(R.string.credit_detail_sort_search_no_billing_title));
                noBillingDetail.setText(applicationContext.getString(R.string.credit_detail_sort_no_billing));
                noBillingAllSearchArea.setVisibility(View.GONE);
            }
            else if (creditCardDetail.getViewType() == CreditCardDetail.ViewType.ZERO
                    && creditCardDetail.getFilterType() == CreditCardDetail.FilterType.SEARCH)
            {
                noBillingTitle.setText(applicationContext.getString(R.string.credit_detail_sort_search_no_billing_title));

                // The expanded flag only changes the description text here.
                if (creditCardDetail.getExpanded())
                {
                    noBillingDetail.setText(applicationContext.getString(R.string.fpay_no_billing_search_description));
                }
                else
                {
                    noBillingDetail.setText(applicationContext.getString(R.string.credit_detail_search_no_billing));
                }

                // Expandable SEARCH results show the in-panel search area and keep the top one
                // hidden.
                if (creditCardDetail.getExpandable())
                {
                    noBillingAllSearchArea.setVisibility(View.VISIBLE);
                    allSearchArea.setVisibility(View.GONE);
                }
                else
                {
                    noBillingAllSearchArea.setVisibility(View.GONE);
                }
            }
            else
            {
                // Covers ZERO rows with any other filter type and ERROR rows, whose zero panel is
                // already hidden.
                noBillingTitle.setText(applicationContext.getString(R.string.error_credit_card_no_billing_title));
                noBillingDetail.setText(applicationContext.getString(R.string.error_credit_card_no_billing_description));
                noBillingAllSearchArea.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The error button is visible only for network and timeout errors, so this listener only fires
     * in those cases.
     */
    public void setErrorButtonClickListener(View.OnClickListener listener)
    {
        errorButton.setOnClickListener(listener);
    }
}
