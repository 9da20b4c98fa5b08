/*
 * Binds the menu fragment's views straight into its fields and routes clicks from nine views to
 * one OnClicked method. Each lookup is by id under source. A view that is missing or of the wrong
 * class causes an exception naming the field or method. The binding itself stores no references,
 * so all of its results live in the fragment's fields and in the listeners attached to the views.
 */
package com.tortazo.vpass.ui.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MenuFragment_ViewBinding implements Unbinder {
  @UiThread
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    // Throws if list_detail is missing under source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
    View view;
    // This view is both a field and a click target. It is found untyped first, with a message
    // naming both uses, and then cast, so an absent view and a wrong type give distinct errors.
    view = Utils.findRequiredView(source, R.id.menu_fa_id_registration_induction_banner, "field 'faIdBanner' and method 'OnClicked'");
    target.faIdBanner = Utils.castView(view, R.id.menu_fa_id_registration_induction_banner, "field 'faIdBanner'", FrameLayout.class);
    // Every listener here calls the same OnClicked, which has to tell the sources apart from the
    // view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    // Plain field bindings follow; each one throws on an absent id or a class mismatch.
    target.creditCardImage = Utils.findRequiredViewAsType(source, R.id.credit_card_image, "field 'creditCardImage'", ImageView.class);
    target.creditCardName = Utils.findRequiredViewAsType(source, R.id.credit_card_name, "field 'creditCardName'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", ConstraintLayout.class);
    target.menuSearch = Utils.findRequiredViewAsType(source, R.id.menu_search, "field 'menuSearch'", SearchView.class);
    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", CoordinatorLayout.class);
    target.appVersionName = Utils.findRequiredViewAsType(source, R.id.app_version_name, "field 'appVersionName'", TextView.class);
    target.resultContainer = Utils.findRequiredViewAsType(source, R.id.menu_list_container, "field 'resultContainer'", ConstraintLayout.class);
    target.resultEmptyContainer = Utils.findRequiredViewAsType(source, R.id.menu_list_empty_container, "field 'resultEmptyContainer'", ConstraintLayout.class);
    target.emptyMessage1 = Utils.findRequiredViewAsType(source, R.id.empty_message1, "field 'emptyMessage1'", TextView.class);
    target.qaContainer = Utils.findRequiredViewAsType(source, R.id.menu_qa_container, "field 'qaContainer'", ConstraintLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.operationCardArea = Utils.findRequiredViewAsType(source, R.id.operation_card_area, "field 'operationCardArea'", ConstraintLayout.class);
    target.menuSearchLayout = Utils.findRequiredViewAsType(source, R.id.menu_search_layout, "field 'menuSearchLayout'", FrameLayout.class);
    target.currentFaId = Utils.findRequiredViewAsType(source, R.id.current_fa_id, "field 'currentFaId'", TextView.class);
    target.alertIcon = Utils.findRequiredViewAsType(source, R.id.alert_icon, "field 'alertIcon'", ImageView.class);
    target.collapseArea = Utils.findRequiredViewAsType(source, R.id.collapse_Area, "field 'collapseArea'", ConstraintLayout.class);
    target.faIdArea = Utils.findRequiredViewAsType(source, R.id.fa_id_area, "field 'faIdArea'", LinearLayoutCompat.class);
    // Same pattern as the banner: it is found once, cast into its field, and given a listener.
    view = Utils.findRequiredView(source, R.id.fa_vpass_confirm, "field 'faVpassConfirm' and method 'OnClicked'");
    target.faVpassConfirm = Utils.castView(view, R.id.fa_vpass_confirm, "field 'faVpassConfirm'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    // Found only to attach a listener. The View is not stored anywhere, so nothing here can detach
    // the listener later.
    view = Utils.findRequiredView(source, R.id.fa_id_registration_induction_banner_close, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    // Butter Knife's debounce state is shared by all its listeners, so right after one tap is
    // handled a tap on any of these views is dropped.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    // menu_qa_link is also bound in MenuSubFragment, each in its own layout, and each forwards to
    // its own fragment.
    view = Utils.findRequiredView(source, R.id.menu_qa_link, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fa_id_registration, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_setting, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_setting, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_setting, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
  }
}
