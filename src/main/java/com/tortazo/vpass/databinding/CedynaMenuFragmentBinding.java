/*
 * Declares the typed view references for the Cedyna menu screen: thirty-three non-null views. They
 * cover the app bar with the Cedyna ID, mail, password and address settings; the search box; the
 * menu list with its empty-state and Q&A panels; and the logout row with the version text. The
 * constructor only forwards the binding component, root and local field count to ViewDataBinding
 * and stores each view. CedynaMenuFragmentBindingImpl supplies the views by casting entries of the
 * array that mapBindings fills.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.view.CustomRecyclerView;

public abstract class CedynaMenuFragmentBinding extends ViewDataBinding {
  /**
   * Filled from bindings[13], the view with id address_setting_area. It is still the first
   * constructor parameter because the parameters are sorted by field name.
   */
  @NonNull
  public final ConstraintLayout addressSettingArea;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appVersionName;

  @NonNull
  public final ConstraintLayout btnLogout;

  @NonNull
  public final ImageView cedynaIcon;

  @NonNull
  public final LinearLayoutCompat cedynaIdArea;

  @NonNull
  public final TextView cedynaIdTitle;

  @NonNull
  public final ConstraintLayout cedynaIdTitleArea;

  @NonNull
  public final ConstraintLayout collapseArea;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final ImageView creditCardImage;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final TextView currentCedynaId;

  @NonNull
  public final TextView emptyMessage1;

  /**
   * The app's own CustomRecyclerView, taken from bindings[24] (list_detail), which holds the menu
   * entries.
   */
  @NonNull
  public final CustomRecyclerView listDetail;

  @NonNull
  public final ConstraintLayout logout;

  @NonNull
  public final ImageView logoutButtonImage;

  @NonNull
  public final LinearLayoutCompat mailSetting;

  @NonNull
  public final ConstraintLayout mailSettingArea;

  @NonNull
  public final ImageView mailSettingImage;

  /**
   * Slot 1 (menu_container), a CoordinatorLayout. The ConstraintLayout root at slot 0 is not a
   * field here; the impl keeps it as mboundView0.
   */
  @NonNull
  public final CoordinatorLayout menuContainer;

  @NonNull
  public final ConstraintLayout menuListContainer;

  @NonNull
  public final ConstraintLayout menuListEmptyContainer;

  @NonNull
  public final ConstraintLayout menuQaContainer;

  @NonNull
  public final TextView menuQaGuideLabel;

  @NonNull
  public final TextView menuQaLink;

  /**
   * The framework android.widget.SearchView, as the import shows, not an AppCompat variant. It is
   * taken from bindings[21] and sits inside menuSearchLayout at bindings[20].
   */
  @NonNull
  public final SearchView menuSearch;

  @NonNull
  public final FrameLayout menuSearchLayout;

  @NonNull
  public final ConstraintLayout operationCardArea;

  @NonNull
  public final TextView operationCardText;

  @NonNull
  public final LinearLayoutCompat passwordSetting;

  @NonNull
  public final ImageView passwordSettingImage;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters run in alphabetical order of field name, and many share a type (eleven are
   * ConstraintLayout). Swapping two of them would still compile but would wire the wrong views, so
   * a subclass must pass casts in exactly this order. _bindingComponent is typed Object, and the
   * impl passes 0 for _localFieldCount because the layout observes no fields.
   */
  public CedynaMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressSettingArea, AppBarLayout appBar, TextView appVersionName,
      ConstraintLayout btnLogout, ImageView cedynaIcon, LinearLayoutCompat cedynaIdArea,
      TextView cedynaIdTitle, ConstraintLayout cedynaIdTitleArea, ConstraintLayout collapseArea,
      NestedScrollView contentContainer, ImageView creditCardImage, TextView creditCardName,
      TextView currentCedynaId, TextView emptyMessage1, CustomRecyclerView listDetail,
      ConstraintLayout logout, ImageView logoutButtonImage, LinearLayoutCompat mailSetting,
      ConstraintLayout mailSettingArea, ImageView mailSettingImage, CoordinatorLayout menuContainer,
      ConstraintLayout menuListContainer, ConstraintLayout menuListEmptyContainer,
      ConstraintLayout menuQaContainer, TextView menuQaGuideLabel, TextView menuQaLink,
      SearchView menuSearch, FrameLayout menuSearchLayout, ConstraintLayout operationCardArea,
      TextView operationCardText, LinearLayoutCompat passwordSetting,
      ImageView passwordSettingImage, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // No null checks run here. The @NonNull annotations document what callers pass but do not
    // enforce it.
    this.addressSettingArea = addressSettingArea;
    this.appBar = appBar;
    this.appVersionName = appVersionName;
    this.btnLogout = btnLogout;
    this.cedynaIcon = cedynaIcon;
    this.cedynaIdArea = cedynaIdArea;
    this.cedynaIdTitle = cedynaIdTitle;
    this.cedynaIdTitleArea = cedynaIdTitleArea;
    this.collapseArea = collapseArea;
    this.contentContainer = contentContainer;
    this.creditCardImage = creditCardImage;
    this.creditCardName = creditCardName;
    this.currentCedynaId = currentCedynaId;
    this.emptyMessage1 = emptyMessage1;
    this.listDetail = listDetail;
    this.logout = logout;
    this.logoutButtonImage = logoutButtonImage;
    this.mailSetting = mailSetting;
    this.mailSettingArea = mailSettingArea;
    this.mailSettingImage = mailSettingImage;
    this.menuContainer = menuContainer;
    this.menuListContainer = menuListContainer;
    this.menuListEmptyContainer = menuListEmptyContainer;
    this.menuQaContainer = menuQaContainer;
    this.menuQaGuideLabel = menuQaGuideLabel;
    this.menuQaLink = menuQaLink;
    this.menuSearch = menuSearch;
    this.menuSearchLayout = menuSearchLayout;
    this.operationCardArea = operationCardArea;
    this.operationCardText = operationCardText;
    this.passwordSetting = passwordSetting;
    this.passwordSettingImage = passwordSettingImage;
    this.toolbarTitle = toolbarTitle;
  }
}
