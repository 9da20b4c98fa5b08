/*
 * Connects the fragment's fields to views in the layout passed as source, wires click handling,
 * and undoes both in unbind. Each field is looked up by id with a check that the view exists and
 * has the expected type, and four views also get a debouncing click listener that calls
 * onViewClicked. The clickable views are kept in fields so unbind can remove their listeners after
 * clearing the fragment's references.
 */
package com.tortazo.vpass.ui.shortcut.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

public class ShortCutListDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a second unbind is detected.
   */
  public ShortCutListDialogFragment target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  public View titleAreaView;
  public View favLaterView;
  public View favEditButtonView;
  public View editFavView;
  @UiThread
  public ShortCutListDialogFragment_ViewBinding(final ShortCutListDialogFragment target, View source) {
    this.target = target;

    View view;
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.editFavTextBox = Utils.findRequiredViewAsType(source, R.id.edit_fav_text_box, "field 'editFavTextBox'", ConstraintLayout.class);
    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.category_icon, "field 'categoryIcon'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    target.favoriteTapMessage = Utils.findRequiredViewAsType(source, R.id.favorite_tap_message, "field 'favoriteTapMessage'", LottieAnimationView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", ConstraintLayout.class);
    // title_container is both a field and a click target, so it is found once, cast to the field
    // type and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.title_container, "field 'titleArea' and method 'onViewClicked'");
    target.titleArea = Utils.castView(view, R.id.title_container, "field 'titleArea'", ConstraintLayout.class);
    titleAreaView = view;
    // This debouncing listener runs ahead of the fragment's own DebouncedOnClickListener, so these
    // clicks pass two debounce layers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyArea = Utils.findRequiredViewAsType(source, R.id.empty_fav, "field 'emptyArea'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fav_later_container, "field 'favLater' and method 'onViewClicked'");
    target.favLater = Utils.castView(view, R.id.fav_later_container, "field 'favLater'", LinearLayout.class);
    favLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleAndListArea = Utils.findRequiredViewAsType(source, R.id.title_and_list_container, "field 'titleAndListArea'", ConstraintLayout.class);
    target.favoriteTapMessageContainer = Utils.findRequiredViewAsType(source, R.id.favorite_tap_message_container, "field 'favoriteTapMessageContainer'", ConstraintLayout.class);
    // The two edit buttons have no fields; they are only looked up to receive clicks.
    view = Utils.findRequiredView(source, R.id.fav_edit_button, "method 'onViewClicked'");
    favEditButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_fav, "method 'onViewClicked'");
    editFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortCutListDialogFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the fragment's references to the view tree.
    target.categoryName = null;
    target.editFavTextBox = null;
    target.categoryIcon = null;
    target.listView = null;
    target.favoriteTapMessage = null;
    target.listContainer = null;
    target.titleArea = null;
    target.emptyArea = null;
    target.favLater = null;
    target.titleAndListArea = null;
    target.favoriteTapMessageContainer = null;

    // Listeners are removed from the stored views so they no longer call into the fragment.
    titleAreaView.setOnClickListener(null);
    titleAreaView = null;
    favLaterView.setOnClickListener(null);
    favLaterView = null;
    favEditButtonView.setOnClickListener(null);
    favEditButtonView = null;
    editFavView.setOnClickListener(null);
    editFavView = null;
  }
}
