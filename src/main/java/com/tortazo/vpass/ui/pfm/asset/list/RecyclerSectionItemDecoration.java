/*
 * Reserves space above each section's first item and draws a header into it over a RecyclerView.
 * getItemOffsets asks the SectionCallback which adapter positions start a section. onDrawOver then
 * walks the visible children top to bottom and draws one shared header view above each child that
 * starts a section or whose title differs from the last one drawn. When sticky is set, a header
 * whose item has scrolled partly off the top is held at the top edge.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortazo.vpass.R;

public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * Answers, per adapter position, whether a section starts there and what its title is.
   */
  private final SectionCallback sectionCallback;

  /**
   * Created on the first onDrawOver and reused for every header afterwards; null until then.
   */
  private View headerView;

  /**
   * Space in pixels reserved above each section's first item, into which drawHeader places the
   * header.
   */
  private final int headerOffset;

  public final boolean sticky;

  public RecyclerSectionItemDecoration(int headerHeight, boolean sticky,
      @NonNull SectionCallback sectionCallback) {
    super();
    headerOffset = headerHeight;
    this.sticky = sticky;
    this.sectionCallback = sectionCallback;
  }

    private View createHeaderView(RecyclerView parent) {
        View header = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pfm_asset_item_section, parent, false);
        ButterKnife.bind(this, header);
        return header;
    }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // getChildAdapterPosition can return RecyclerView.NO_POSITION for a view being removed; the
    // callback receives that value unchanged.
    int pos = parent.getChildAdapterPosition(view);
    if (sectionCallback.isSection(pos)) {
      outRect.top = headerOffset;
    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    // Inflating needs the parent's context and measuring needs its width, so both wait until the
    // first draw, by which time the parent has been laid out.
    if (headerView == null) {
      headerView = createHeaderView(parent);
      fixLayoutSize(parent, headerView);
    }
    CharSequence previousHeader = "";
    int count = parent.getChildCount();
    for (int child = 0; child < count; ++child) {
      View drawView = parent.getChildAt(child);

      int position = parent.getChildAdapterPosition(drawView);

      CharSequence title = sectionCallback.getSectionHeader(position);
      // previousHeader tracks the last title drawn in this pass, so consecutive children of one
      // section get a single header; isSection forces a header at every section start, even when
      // two adjacent sections share a title.
      if (!previousHeader.equals(title) || sectionCallback.isSection(position)) {
        drawHeader(c, drawView, headerView);
        previousHeader = title;
      }
    }
  }

  private void drawHeader(Canvas c, View drawView, View headerView) {
    c.save();
    if (sticky) {
      // Example: a child with top 20 under a 60-pixel header draws the header at y 0 when sticky,
      // but at y -40, partly off screen, when not.
      c.translate(0, Math.max(0, drawView.getTop() - headerView.getHeight()));
    } else {
      c.translate(0, drawView.getTop() - headerView.getHeight());
    }
    headerView.draw(c);
    c.restore();
  }

  private void fixLayoutSize(RecyclerView parent, View view) {

    // Width is fixed to the parent's width while height is left unspecified, so the header takes
    // its natural height from its own layout params.
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

    int childWidth =
        ViewGroup.getChildMeasureSpec(widthSpec,
            parent.getPaddingLeft() + parent.getPaddingRight(),
            view.getLayoutParams().width);
    int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
            parent.getPaddingTop() + parent.getPaddingBottom(),
            view.getLayoutParams().height);

    view.measure(childWidth, childHeight);

    // Laying out at the origin lets drawHeader position the header purely by translating the
    // canvas.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  public interface SectionCallback {
    boolean isSection(int position);

    CharSequence getSectionHeader(int position);
  }
}
