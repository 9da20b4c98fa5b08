/*
 * Connects FavoriteEditFragment's annotated fields to views in its layout and wires the close
 * button's clicks to onClicked; unbind undoes this. The constructor needs a view that contains
 * every required id, and unbind may run only once.
 */
package com.tortazo.vpass.ui.shortcut.favorite;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

@SuppressWarnings("unused")
public class FavoriteEditFragment_ViewBinding implements Unbinder {

	public FavoriteEditFragment target;

	public View closeButtonView;

	@SuppressWarnings("deprecation")
	@UiThread
	public FavoriteEditFragment_ViewBinding(FavoriteEditFragment targetView, View view) {
		target = targetView;

		// Each lookup throws if the id is missing or the view has another type, so a layout
		// mismatch fails at bind time rather than as a later null.
		target.shortCutEditShowingList = Utils.findRequiredViewAsType(view, R.id.shortcut_edit_showing_list, "field 'shortCutEditShowingList'", RecyclerView.class);
		target.shortCutEditHiddenList = Utils.findRequiredViewAsType(view, R.id.shortcut_edit_hidden_list, "field 'shortCutEditHiddenList'", RecyclerView.class);
		View view2 = Utils.findRequiredView(view, R.id.close_button, "field 'closeButton' and method 'onClicked'");
		target.closeButton = Utils.castView(view2, R.id.close_button, "field 'closeButton'", ImageView.class);
		closeButtonView = view2;
		// ButterKnife's debouncing listener drops rapid repeat clicks before the fragment's own
		// debounced listener sees them.
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				targetView.onClicked(v);
			}
		});
		target.showListEmptyText = Utils.findRequiredViewAsType(view, R.id.show_item_empty_box, "field 'showListEmptyText'", ConstraintLayout.class);
		target.hiddenListEmptyText = Utils.findRequiredViewAsType(view, R.id.hidden_item_empty_box, "field 'hiddenListEmptyText'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FavoriteEditFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.shortCutEditShowingList = null;
		target.shortCutEditHiddenList = null;
		target.closeButton = null;
		target.showListEmptyText = null;
		target.hiddenListEmptyText = null;

		// Removing the click listener stops the close button from keeping a reference to the
		// fragment after unbinding.
		closeButtonView.setOnClickListener(null);
		closeButtonView = null;
	}

}
