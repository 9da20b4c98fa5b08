package com.tortazo.vpass.ui.home;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.home.turorial.HomeMoneytreeTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.mobit.MobitTutorialActivity;
import com.tortazo.vpass.ui.prepaid.PrepaidTutorialActivity;
import java.util.Objects;

public class HomeFragment extends BaseFragment
        implements ListDialogFragment.Listener, HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener, HomeWidgetConnectViewHolder.ConnectItemClickListener, LifecycleObserver, CardChangeDialogFragment.CardChangeTapListener, CommonIntent.IntentListener {


    static public boolean isFirstSessionFlag = false;
    public boolean isActive = false;
    public boolean guideActive = false;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.ticker_indicator)
    public LinearLayout tickerIndicator;
    @BindView(R.id.home_edit_guide1)
    public LottieAnimationView homeEditGuide1;
    @BindView(R.id.useful_menu_guide1)
    public LottieAnimationView usefulMenuGuide1;
    @BindView(R.id.scroll_view_child)
    public LinearLayout scrollViewChild;
    public HomeViewModel homeViewModel;

    @BindView(R.id.widget_list)
    public RecyclerView widgetList;

    public int tickerPosition2 = 0;

    @Override
    public void onServiceClick(String serviceCd) {
        Intent intent;
        // An unknown code does nothing. A null code throws, because a switch on a String
        // dereferences it.
        switch (serviceCd) {
            case "moneytree":
                if (!homeViewModel.canOpenMoneytreeTutorial()) {
                    ((BaseActivity) getActivity()).showMoneytreeClosedError();
                    return;
                }
                intent = new Intent(getActivity(), HomeMoneytreeTutorialActivity.class);
                intent.putExtra("FROM_TO_MONEYTREE_TUTORIAL", "home_moneytree_widget");
                // Each tutorial gets its own request code, so the returning result can be told
                // apart.
                startActivityForResult(intent, 500);
                break;
            case "prepaid":
                if (homeViewModel.canOpenPrepaidTutorial()) {
                    intent = new Intent(getActivity(), PrepaidTutorialActivity.class);
                    intent.putExtra("FROM_TO_PREPAID_TUTORIAL", "home_prepaid_widget");
                    startActivityForResult(intent, 7);
                } else {
                    ((BaseActivity) this.getActivity()).showMoneytreeClosedError();
                }
                break;
            case "mobit":
                if (homeViewModel.canOpenMobitTutorial()) {
                    intent = new Intent(getActivity(), MobitTutorialActivity.class);
                    intent.putExtra("FROM_TO_MOBIT_TUTORIAL", "home_mobit_widget");
                    startActivityForResult(intent, 17);
                } else {
                    ((BaseActivity) this.getActivity()).showMoneytreeClosedError();
                }
                break;

        }
    }

    @Override
    public void onCardChangeTapped() {
        // The data is reloaded so the screen reflects the newly chosen card.
        refreshData();
    }

    public void showHomeEditGuideIfVisible() {
        if (!canShowUsefulMenuTooltip()) {
            return;
        }

        hideEditGuides(true, true, true);
        View lastView = scrollViewChild.getChildAt(scrollViewChild.getChildCount() - 1);

        // the last widget is already on screen: mark the guide as shown without animating it
        if (scrollView.getHeight() + scrollView.getScrollY() > scrollViewChild.getTop() + lastView.getTop()) {
            isActive = true;
            homeViewModel.markEditGuideShown(true);
            return;
        }
        // show bottom edit guide
        homeEditGuide1.setVisibility(View.VISIBLE);
        homeEditGuide1.playAnimation();
        homeEditGuide1.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isActive = true;
                homeViewModel.markEditGuideShown(true);
            }
        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void markStopped() {
        // The flag is static, so it is shared by every instance and stays true after the first
        // stop, since this code never resets it.
        isFirstSessionFlag = true;
    }

    @Override
    public void onItemClick(UsefulMenuItem item, int index) {
        // Only index 0 is logged as the favorite list, and every other index is logged as pickup.
        if (index == 0) {
            VpassApplication.getInstance().logEvent("shortcut_favorite_list");
        } else {
            VpassApplication.getInstance().logEvent("shortcut_pickup_list");
        }

        // Objects.equals also treats a null menu label as a non-native item.
        if (Objects.equals(UsefulMenuItem.LauncherType.codeOf(UsefulMenuItem.LauncherType.Native), item.getMenuLabel())) {
            ((MainActivity) getActivity()).commonIntent.onRecommendedItemClicked(item);
        } else {
            ((MainActivity) getActivity()).commonIntent.onUsefulMenuItemSelected(item);

        }
    }


    public void updateTickerIndicator(int tickerPosition) {
        for (int i = 0; i < tickerIndicator.getChildCount(); i++) {
            // Once the new position passes the stored one, only the stored child is made fully
            // opaque and the loop stops, so later dots keep their alpha. For example, with a
            // stored 0 and a new 2, only child 0 changes.
            if (tickerPosition > tickerPosition2 && i == tickerPosition2) {
                ((ImageView) tickerIndicator.getChildAt(tickerPosition2)).setImageAlpha(255);
                break;
            }
            ImageView imageView = (ImageView) tickerIndicator.getChildAt(i);
            if (i == tickerPosition) {
                imageView.setImageAlpha(255);
            } else {
                // An alpha of 76 out of 255 leaves a non-current dot at about 30% opacity.
                imageView.setImageAlpha(76);
            }
        }

    }

    @Override
    public void onItemSelected(String selectId, String selectName, int index) {

    }

    public void showHomeWithTooltip() {
        hideUsefulMenuGuides(true, true, true);
        int windowHeight;
        try {
            windowHeight = getWindowHeight();
            int usefulMenuWidgetIndex = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.UsefulMenu);
            int[] location = new int[2];
            // A missing widget index or child makes this throw, and the catch then drops the
            // tooltip silently.
            widgetList.getChildAt(usefulMenuWidgetIndex).getLocationInWindow(location);
            // The tooltip is skipped when the menu widget's top is already inside the window
            // height.
            if (windowHeight > location[1]) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // This is set only when the guide actually plays, not on the early returns above.
        guideActive = true;

        usefulMenuGuide1.setVisibility(View.VISIBLE);
        usefulMenuGuide1.playAnimation();
        usefulMenuGuide1.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                homeViewModel.markUsefulMenuGuideShown(false);
            }
        });
    }

    @Override
    public void onDialogDismiss() {

    }

    @Override
    public void onConfirmed() {
        ((BaseActivity) getActivity()).showLoginProgress();
    }

    public enum ErrorType {
        MesOnly,
        MesButton,
        MesButtonForHostTandem,
        MesButtonForTop,
        MesButtonForDirect,
        AlertMes,
        AlertMesButton
    }

    public enum MoneyTreeWidgetType {
        None,
        Error,
        SelectAccount,
        AddAccount,
        Close
    }

    public enum ContentWidgetType {
        None,
        Error,
        Close
    }

    public enum HomeCreditAreaType {
        Fpay,
        Other,
        Loading
    }

}
