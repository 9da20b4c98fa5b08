/*
 * Draws section headers over a RecyclerView. getItemOffsets reserves topOffset pixels above each
 * item the callback marks as a section start, and onDrawOver paints one reused header view above
 * the children. On the first onDrawOver the header is inflated and its text views are bound. Then,
 * for each visible child, the header is refilled from the callback, measured and laid out, and it
 * is drawn only when the title changes or the child starts a section. Because one view serves
 * every header, it must be refilled and remeasured before each draw.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;

public class PFMAssetDetailRecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies the section boundaries, the title and two subtotal texts for an adapter position;
     * it is queried for every visible child on every draw pass.
     */
    public final SectionCallback callback;

    public final int topOffset;
    public final boolean sticky;

    /**
     * Null until the first onDrawOver, then reused for every header drawn; it is never attached to
     * the RecyclerView.
     */
    public View headerView;

    /**
     * Filled by ButterKnife.bind in inflateHeader, so these four fields stay null until the first
     * draw.
     */
    @BindView(R.id.list_item_section_text)
    public TextView header;

    @BindView(R.id.pfm_assert_detail_section_layout)
    public ConstraintLayout headerLayout;

    @BindView(R.id.subtotql_plus)
    public TextView subtotalPlus;

    @BindView(R.id.subtotql_minus)
    public TextView subtotalMinus;


    public interface SectionCallback {
        boolean isSectionStart(int position);
        CharSequence getSectionTitle(int position);
        CharSequence getSubtotalPlus(int position);
        CharSequence getSubtotalMinus(int position);
    }

    public PFMAssetDetailRecyclerSectionItemDecoration(int topOffset, boolean sticky, @NonNull SectionCallback callback) {
        this.topOffset = topOffset;
        this.sticky = sticky;
        this.callback = callback;
    }

    /**
     * Inflates against the RecyclerView without attaching, so the root still gets the layout
     * params that layoutHeader reads; binding rewrites the four header fields to this view's
     * children.
     */
    private View inflateHeader(RecyclerView recyclerView) {
        final View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pfm_asset_detail_section, recyclerView, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Example: a child top of 40 and a header height of 60 give a shift of -20 when not sticky and
     * 0 when sticky.
     */
    private void drawHeader(Canvas canvas, View root, View child, View headerView) {
        canvas.save();
        if (sticky) {
            // keep the header pinned at the top instead of scrolling it out of view
            canvas.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            canvas.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(canvas);
        canvas.restore();
    }

    /**
     * Width is exact to the RecyclerView width less its horizontal padding, following the header's
     * params; height is unspecified so the header takes its own size. It is laid out at the origin
     * because drawHeader moves the canvas instead.
     */
    private void layoutHeader(View headerView,ViewGroup recyclerView) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), headerView.getLayoutParams().height);

        headerView.measure(childWidthSpec, childHeightSpec);

        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // May be RecyclerView.NO_POSITION for an item being removed; it is passed to the callback
        // unchanged.
        int pos = parent.getChildAdapterPosition(view);

        if(callback.isSectionStart(pos)){
            outRect.top = topOffset;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        if (headerView == null) {
            headerView = inflateHeader(parent);
        }

        // Starting empty makes the first child draw a header whenever its title is non-empty. For
        // example, titles A, A, B draw headers above the first and third children only, unless the
        // callback marks others as section starts.
        CharSequence previousHeader = "";

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            final int position = parent.getChildAdapterPosition(child);

            // Text is set before layoutHeader so the measured size reflects this child's title and
            // subtotals.
            CharSequence title = callback.getSectionTitle(position);
            header.setText(title);


            CharSequence textPlus = callback.getSubtotalPlus(position);
            // The callback must return non-null here; empty text uses GONE so the label takes no
            // space in the header.
            if (textPlus.length() == 0) {
                subtotalPlus.setVisibility(View.GONE);
            } else {
                subtotalPlus.setVisibility(View.VISIBLE);
                subtotalPlus.setText(textPlus);
            }

            CharSequence textMinus = callback.getSubtotalMinus(position);
            if (textMinus.length() == 0) {
                subtotalMinus.setVisibility(View.GONE);
            } else {
                subtotalMinus.setVisibility(View.VISIBLE);
                subtotalMinus.setText(textMinus);
            }

            layoutHeader(headerView,parent);

            if (!previousHeader.equals(title) || callback.isSectionStart(position)) {
                child.requestLayout();
                drawHeader(canvas, parent, child, headerView);

                previousHeader = title;
            }
        }
    }
}
