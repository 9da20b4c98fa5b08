/*
 * Abstract binding for a screen with a bottom navigation bar and two overlay groups. Each group
 * has a CanvasView, a close button and tutorial balloons built from ConstraintLayouts and
 * TextViews. Every view is a final non-null field assigned once in the constructor, so a subclass
 * must pass all seventeen views in the declared order. The bindable mViewModel field holds a
 * MainViewModel, and storing it is left to the subclass through the abstract setViewModel.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortazo.vpass.ui.common.CanvasView;
import com.tortazo.vpass.ui.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final TextView campaignListMenuTutorial;

    @NonNull
    public final ConstraintLayout campaignListTutorialBalloon1;

    @NonNull
    public final TextView creditTutorialPrintText;

    @NonNull
    public final Button overlayCloseButton;

    @NonNull
    public final Button overlayCloseButtonCampaignListTutorial;

    /**
     * The two CanvasView overlays are held separately: the Impl fills this one from slot 3 and the
     * campaign-list one from slot 14.
     */
    @NonNull
    public final CanvasView overlayView;

    @NonNull
    public final CanvasView overlayViewCampaignListTutorial;

    @NonNull
    public final ConstraintLayout overlayViewContainer;

    @NonNull
    public final ConstraintLayout overlayViewContainerCampaignListTutorial;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ConstraintLayout tutorialBalloon1;

    @NonNull
    public final ConstraintLayout tutorialBalloon2;

    @NonNull
    public final ConstraintLayout tutorialBalloon3;

    @NonNull
    public final ConstraintLayout tutorialBalloonPrint;

    @Bindable
    public MainViewModel mViewModel;

    /**
     * The parameters are positional and many share a type, such as the three TextViews textView1
     * to textView3 or the ConstraintLayout balloons. Swapping two of them compiles but binds the
     * wrong view to a field.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation, TextView campaignListMenuTutorial, ConstraintLayout campaignListTutorialBalloon1
        , TextView creditTutorialPrintText, Button overlayCloseButton, Button overlayCloseButtonCampaignListTutorial
        , CanvasView overlayView, CanvasView overlayViewCampaignListTutorial, ConstraintLayout overlayViewContainer
        , ConstraintLayout overlayViewContainerCampaignListTutorial, TextView textView1, TextView textView2
        , TextView textView3, ConstraintLayout tutorialBalloon1, ConstraintLayout tutorialBalloon2
        , ConstraintLayout tutorialBalloon3, ConstraintLayout tutorialBalloonPrint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.campaignListMenuTutorial = campaignListMenuTutorial;
        this.campaignListTutorialBalloon1 = campaignListTutorialBalloon1;
        this.creditTutorialPrintText = creditTutorialPrintText;
        this.overlayCloseButton = overlayCloseButton;
        this.overlayCloseButtonCampaignListTutorial = overlayCloseButtonCampaignListTutorial;
        this.overlayView = overlayView;
        this.overlayViewCampaignListTutorial = overlayViewCampaignListTutorial;
        this.overlayViewContainer = overlayViewContainer;
        this.overlayViewContainerCampaignListTutorial = overlayViewContainerCampaignListTutorial;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tutorialBalloon1 = tutorialBalloon1;
        this.tutorialBalloon2 = tutorialBalloon2;
        this.tutorialBalloon3 = tutorialBalloon3;
        this.tutorialBalloonPrint = tutorialBalloonPrint;
    }

    /**
     * Each subclass decides whether storing a new model also schedules a rebind. The Impl in this
     * package only assigns the field.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

}
