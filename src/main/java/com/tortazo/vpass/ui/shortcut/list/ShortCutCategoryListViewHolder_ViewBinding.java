/*
 * Binds a ShortCutCategoryListViewHolder to its row. It fills functionName, shortcutAction and
 * starImg, and sends debounced clicks on the star image, icon container and message box to the
 * holder's onClick. unbind() detaches those three listeners and drops the holder.
 */
package com.tortazo.vpass.ui.shortcut.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class ShortCutCategoryListViewHolder_ViewBinding implements Unbinder {
	public ShortCutCategoryListViewHolder target;

	public View starImgView;
	public View iconContainerView;
	public View messageBoxView;

	@UiThread
	public ShortCutCategoryListViewHolder_ViewBinding(ShortCutCategoryListViewHolder target, View source) {
		this.target = target;

		// Every lookup here is required, so a row layout missing any of the five ids fails when
		// the holder is created.
		target.functionName = Utils.findRequiredViewAsType(source, R.id.function_name, "field 'functionName'", TextView.class);
		target.shortcutAction = Utils.findRequiredViewAsType(source, R.id.shortcut_action, "field 'shortcutAction'", ImageView.class);
		View view = Utils.findRequiredView(source, R.id.star_img, "field 'starImg' and method 'onClick'");
		target.starImg = Utils.castView(view, R.id.star_img, "field 'starImg'", ImageView.class);
		starImgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});

		// The icon container and message box are not stored on the holder; these fields exist only
		// so unbind() can clear their listeners.
		iconContainerView = Utils.findRequiredView(source, R.id.icon_container, "method 'onClick'");
		iconContainerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});

		messageBoxView = Utils.findRequiredView(source, R.id.message_box, "method 'onClick'");
		messageBoxView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		// Detaches the listeners set in the constructor and releases the target.
		if (starImgView != null) {
			starImgView.setOnClickListener(null);
			starImgView = null;
		}
		if (iconContainerView != null) {
			iconContainerView.setOnClickListener(null);
			iconContainerView = null;
		}
		if (messageBoxView != null) {
			messageBoxView.setOnClickListener(null);
			messageBoxView = null;
		}
		target = null;
	}
}
