/*
 * Adds bottom spacing below the last item of a RecyclerView and leaves every other item's offsets
 * as the superclass sets them. The spacing is read in pixels, once, from a dimension resource.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

	public final int spacing;

	public RecyclerSectionItemDecoration(Context context) {
		this.spacing = context.getResources().getDimensionPixelOffset(R.dimen.list_item_spacing);
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		// The position is compared with the state's item count minus one, so only the final
		// adapter item gets the bottom offset.
		if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
			outRect.bottom = spacing;
		}
	}
}
