/*
 * Abstract RecyclerView scroll listener for endless lists. Subclasses implement onLoadMore, which
 * fires when scrolling brings the end of the list within five items. A loading flag allows one
 * request each time the list grows.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
  private int lastItemCount = 0;
  /**
   * Starts true, so nothing is requested until the adapter first reports more than lastItemCount
   * items.
   */
  private boolean loading = true;

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    int visibleItemCount = recyclerView.getChildCount();
    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
    // The cast requires a LinearLayoutManager to be attached; any other layout manager throws
    // ClassCastException.
    int firstVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

    // Clears the flag only when the item count has grown past the count recorded at the last
    // request. If a load adds no items, no further load is requested.
    if (loading && totalItemCount > lastItemCount) {
      loading = false;
      lastItemCount = totalItemCount;
    }

    // Request more items once the end of the list is within five items
    if (!loading && totalItemCount - visibleItemCount <= firstVisibleItemPosition + 5) {
      // Example: 20 items, 8 on screen and first visible position 7 give 12 <= 12, so a load is
      // requested.
      onLoadMore();
      loading = true;
    }

  }
  public abstract void onLoadMore();
}
