/*
 * Fills one header row of an expandable message list from an Information. bindInformation casts
 * the group and switches between two layouts. The category layout shows the category label and
 * uses a bold title unless the entry is flagged. The author/sender layout is used when the
 * category name is empty or the type is "40". Time and divider visibility also depend on the type.
 * For type "40" entries with footer "2", a one-shot pre-draw listener waits until the title has
 * real widths, then either appends a tag image to the title or has the title reserve room for a
 * label after its ellipsis.
 */
package com.tortazo.vpass.ui.message;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.Information;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import io.realm.internal.Util;

public class MessageViewHolder extends GroupViewHolder {

    @BindView(R.id.category_name)
    public TextView categoryName;

    @BindView(R.id.oneLetter)
    public TextView oneLetter;

    @BindView(R.id.title)
    public CustomEllipsizeTextView title;

    @BindView(R.id.amount)
    public TextView amount;

    @BindView(R.id.date)
    public TextView date;

    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.notification_message_divider)
    public View notificationDivider;

    public Context context;

    public MessageViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field through the matching MessageViewHolder_ViewBinding. The
        // fields stay null until this returns, so nothing may read them earlier.
        ButterKnife.bind(this, itemView);
        // Kept for the pre-draw listener, which needs a Context for dpToPx and for building the
        // ImageSpan.
        this.context = itemView.getContext();
    }

    /**
     * group must be an Information or the cast throws. lastItem hides the divider, but only for
     * entries whose type is not "40".
     */
    public void bindInformation(ExpandableGroup group, boolean lastItem) {
        Information info = (Information)group;
        title.setText(info.getTitle());
        // Holders are recycled, so each branch sets the visibility and typeface of every view it
        // touches; otherwise a row would keep state from the entry it showed before.
        if (Util.isEmptyString(info.getCategoryName()) || info.getType().equals("40")) {
            categoryName.setVisibility(View.GONE);
            title.setTypeface(Typeface.DEFAULT);
            if (!Util.isEmptyString(info.getAuthor())) {
                title.setText(info.getAuthor());
            }
            if (Util.isEmptyString(info.getSender())) {
                amount.setVisibility(View.GONE);
            } else {
                amount.setVisibility(View.VISIBLE);
                amount.setText(info.getSender());
            }
        } else {
            title.setTypeface(info.getFlagged() ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            categoryName.setVisibility(View.VISIBLE);
            categoryName.setText(info.getCategoryName());
            amount.setVisibility(View.GONE);
        }
        date.setText(info.getFormattedDate());

        if (info.hasValidUseDatetime() && info.getType().equals("40")) {
            time.setVisibility(View.VISIBLE);
            time.setText(info.getShortTime());
        } else {
            time.setVisibility(View.GONE);
        }
        if (lastItem && !info.getType().equals("40")) {
            notificationDivider.setVisibility(View.INVISIBLE);
        } else {
            notificationDivider.setVisibility(View.VISIBLE);
        }

        // Widths are zero until layout has run, so the choice between an inline tag and the
        // ellipsis label waits for the next pre-draw pass.
        if ("2".equals(info.getFooter()) &&
                "40".equals(info.getType())) {
            title.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            int shortestWidth = title.getWidth();
                            // oneLetter's width stands in for both the width of one character and
                            // the size of the icon.
                            int iconSize = oneLetter.getWidth();
                            int singleLineLength = title.getText().length() * iconSize + (int) Utils.dpToPx(40.0F, context);
                            // Estimates whether text plus icon fits in two lines. Example: 10
                            // characters, iconSize 20 and dpToPx(40) giving 80 make
                            // singleLineLength 280; 280 + 40 = 320 is under 2 * 200 for a 200 px
                            // title, so the image is appended. With 20 characters the total is
                            // 520, which is not under 400, so the ellipsis path runs.
                            if (singleLineLength + iconSize * 2 < shortestWidth * 2) {
                                String append = "  ";
                                SpannableString newText = new SpannableString(title.getText().toString() + append);// the last appended space is replaced by the family tag image
                                newText.setSpan(new ImageSpan(context, R.drawable.tag_family),
                                        newText.length() - 1,
                                        newText.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                title.setText(newText);
                            } else {
                                // For text too long for two lines, passes the icon width to the
                                // title so it can place the label after its ellipsis.
                                title.setLabelAfterEllipsis(iconSize);
                            }
                            // Removing itself makes the adjustment run once per bind; returning
                            // true lets the current frame draw.
                            title.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    });
        }

    }

}
