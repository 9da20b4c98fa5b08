/*
 * Shows one shortcut row and turns taps into callbacks. bindGroup fills the star, name and action
 * icon from a ShortcutItem. onClick passes each tap to one debounced listener, which picks the
 * star or message callback by the tapped view's id.
 */
package com.tortazo.vpass.ui.shortcut.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class ShortCutCategoryListViewHolder extends GroupViewHolder {

	@BindView(R.id.function_name)
	public TextView functionName;

	@BindView(R.id.shortcut_action)
	public ImageView shortcutAction;
	
	@BindView(R.id.star_img)
	public ImageView starImg;
	
	public ShortCutCategoryListViewHolder.StarClickListener starClickListener;
	public ShortCutCategoryListViewHolder.MessageClickListener messageClickListener;

	public ShortcutItem item;
	public DebouncedOnClickListener clickListener;

	public ShortCutCategoryListViewHolder(@NonNull View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		// Built once per holder, it reads item and the two callback fields at click time, so
		// rebinding changes what a tap reports.
		clickListener = createClickListener();
	}

	private DebouncedOnClickListener createClickListener() {
		return new DebouncedOnClickListener() {
			@Override
			public void onDebouncedClick(View view) {
				switch (view.getId()) {
					case R.id.star_img: {
						// The callbacks are not null-checked, so they must be set before the first
						// tap; the adapter sets them on each bind.
						starClickListener.onStarClick(item);
						break;
					}
					case R.id.message_box: {
						messageClickListener.onMessageClick(item);
						break;
					}
					// A tap on the icon container reports the same star click as the star itself,
					// and any other id is ignored.
					case R.id.icon_container: {
						starClickListener.onStarClick(item);
						break;
					}
				}
			}
		};
	}

	@Override
	@OnClick
	public void onClick(View view) {
		// Taps that arrive before the first bindGroup are dropped.
		if (item == null) return;
		clickListener.onClick(view);
	}

	public void setMessageClickListener(MessageClickListener messageClickListener) {
		this.messageClickListener = messageClickListener;
	}

	public void setStarClickListener(StarClickListener starClickListener) {
		this.starClickListener = starClickListener;
	}

	public void bindGroup(ExpandableGroup group) {
		ShortcutItem item = (ShortcutItem) group;
		this.item = item;
		if (item.isFavorite()) {
			starImg.setImageResource(R.drawable.ic_icon_star);
		} else {
			starImg.setImageResource(R.drawable.ic_icon_star_white);
		}
		functionName.setText(item.getName());

		// The launcher-type value is the receiver of equals, so a null launcher type falls through
		// to the open-browser icon. Any type other than Native or WebView does the same.
		if (ShortcutItem.LauncherType.Native.getValue().equals(item.getLauncherType()) ||
				ShortcutItem.LauncherType.WebView.getValue().equals(item.getLauncherType())) {
			shortcutAction.setImageResource(R.drawable.ic_list_green_arrow);
		} else {
			shortcutAction.setImageResource(R.drawable.ic_menu_open_browser);
		}

	}

	public interface StarClickListener {
		void onStarClick(ShortcutItem item);
	}

	public interface MessageClickListener {
		void onMessageClick(ShortcutItem item);
	}
}
