/*
 * Abstract binding for a menu screen. It holds a coordinator layout with an app bar, several
 * setting rows, a search box, a CustomRecyclerView list, a logout row, and empty and Q&A
 * containers. Every member is a non-null final field assigned once in the constructor, in the
 * exact order of its parameters. One field, faIdRegistrationInductionBanner, is a nested binding
 * rather than a view, so the included layout's views are reached through that binding.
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

public abstract class MenuFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionImg;

    /**
     * The address, mail and password settings each have three fields: a LinearLayoutCompat row, a
     * ConstraintLayout area and an ImageView. The Impl fills the address trio from slots 18, 19
     * and 20.
     */
    @NonNull
    public final LinearLayoutCompat addressSetting;

    @NonNull
    public final ConstraintLayout addressSettingArea;

    @NonNull
    public final ImageView addressSettingImage;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView appVersionName;

    @NonNull
    public final ConstraintLayout btnLogout;

    /**
     * Besides being a view, this layout hosts the included banner layout. The Impl clears its tag
     * and registers the banner's binding alongside it.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final NestedScrollView contentContainer;

    @NonNull
    public final ImageView creditCardImage;

    @NonNull
    public final TextView creditCardName;

    @NonNull
    public final TextView currentFaId;

    @NonNull
    public final TextView emptyMessage1;

    @NonNull
    public final LinearLayoutCompat faIdArea;

    @NonNull
    public final ConstraintLayout faIdRegistration;

    @NonNull
    public final TextView faIdTitle;

    @NonNull
    public final ConstraintLayout faVpassConfirm;

    /**
     * Only the reference is held here; nothing in this binding sets an adapter or layout manager
     * on the list.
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

    @NonNull
    public final CoordinatorLayout menuContainer;

    /**
     * Holds the binding of an included layout, not a View. The Impl registers it as a contained
     * binding, so change tracking, the lifecycle owner and pending work pass through this parent
     * to it.
     */
    @NonNull
    public final FaIdRegistrationInductionBannerBinding faIdRegistrationInductionBanner;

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
     * This is the framework android.widget.SearchView, not the AndroidX appcompat one, so code
     * that configures it must use the framework API.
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
    public final ConstraintLayout passwordSettingArea;

    @NonNull
    public final ImageView passwordSettingImage;

    @NonNull
    public final ImageView smbcIcon;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ImageView vpassActionImg;

    @NonNull
    public final ImageView vpassIcon;

    @NonNull
    public final TextView vpassTitle;

    /**
     * Parameters are positional and several share a type, for instance the twelve ConstraintLayout
     * parameters. Swapping two compiles but binds the wrong view, so the Impl's cast list must
     * keep the same order.
     */
    public MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionImg, LinearLayoutCompat addressSetting, ConstraintLayout addressSettingArea
        , ImageView addressSettingImage, ImageView alertIcon, AppBarLayout appBar, TextView appVersionName
        , ConstraintLayout btnLogout, ConstraintLayout containerLayout, NestedScrollView contentContainer
        , ImageView creditCardImage, TextView creditCardName, TextView currentFaId, TextView emptyMessage1
        , LinearLayoutCompat faIdArea, ConstraintLayout faIdRegistration, TextView faIdTitle
        , ConstraintLayout faVpassConfirm, CustomRecyclerView listDetail, ConstraintLayout logout
        , ImageView logoutButtonImage, LinearLayoutCompat mailSetting, ConstraintLayout mailSettingArea
        , ImageView mailSettingImage, CoordinatorLayout menuContainer, FaIdRegistrationInductionBannerBinding faIdRegistrationInductionBanner
        , ConstraintLayout menuListContainer, ConstraintLayout menuListEmptyContainer
        , ConstraintLayout menuQaContainer, TextView menuQaGuideLabel, TextView menuQaLink
        , SearchView menuSearch, FrameLayout menuSearchLayout, ConstraintLayout operationCardArea
        , TextView operationCardText, LinearLayoutCompat passwordSetting, ConstraintLayout passwordSettingArea
        , ImageView passwordSettingImage, ImageView smbcIcon, TextView toolbarTitle, ImageView vpassActionImg
        , ImageView vpassIcon, TextView vpassTitle) {
        // _localFieldCount is passed on unchanged. The Impl passes 1, giving one observed slot for
        // the nested banner binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImg = actionImg;
        this.addressSetting = addressSetting;
        this.addressSettingArea = addressSettingArea;
        this.addressSettingImage = addressSettingImage;
        this.alertIcon = alertIcon;
        this.appBar = appBar;
        this.appVersionName = appVersionName;
        this.btnLogout = btnLogout;
        this.containerLayout = containerLayout;
        this.contentContainer = contentContainer;
        this.creditCardImage = creditCardImage;
        this.creditCardName = creditCardName;
        this.currentFaId = currentFaId;
        this.emptyMessage1 = emptyMessage1;
        this.faIdArea = faIdArea;
        this.faIdRegistration = faIdRegistration;
        this.faIdTitle = faIdTitle;
        this.faVpassConfirm = faVpassConfirm;
        this.listDetail = listDetail;
        this.logout = logout;
        this.logoutButtonImage = logoutButtonImage;
        this.mailSetting = mailSetting;
        this.mailSettingArea = mailSettingArea;
        this.mailSettingImage = mailSettingImage;
        this.menuContainer = menuContainer;
        // Only assigned here. Linking it to this parent for change tracking happens in the Impl
        // through setContainedBinding.
        this.faIdRegistrationInductionBanner = faIdRegistrationInductionBanner;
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
        this.passwordSettingArea = passwordSettingArea;
        this.passwordSettingImage = passwordSettingImage;
        this.smbcIcon = smbcIcon;
        this.toolbarTitle = toolbarTitle;
        this.vpassActionImg = vpassActionImg;
        this.vpassIcon = vpassIcon;
        this.vpassTitle = vpassTitle;
    }

}
