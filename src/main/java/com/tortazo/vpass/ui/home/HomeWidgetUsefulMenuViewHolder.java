/*
 * View holder for the home screen's useful-menu widget, which shows a commonly used grid and a
 * recommended grid of menu items, each four columns wide. The constructor binds views, keeps the
 * hosting fragment and context, and creates its own view model. bindData pulls both item lists
 * from that view model, builds an adapter for each, and hides the commonly used section when its
 * list is empty. Item taps first go to the view model with the item's menu action, then to the
 * fragment as a UsefulMenuItemClickListener with a menu type of 0 or 1.
 */
package com.tortazo.vpass.ui.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;

import java.util.List;

public class HomeWidgetUsefulMenuViewHolder extends HomeWidgetBaseViewHolder {

  @BindView(R.id.commonly_used_list)
  public RecyclerView commonlyUsedList;
  @BindView(R.id.recommended_list)
  public RecyclerView recommendedList;
  @BindView(R.id.commonly_used)
  public ConstraintLayout commonnlyArea;

  public Context context;
  public Fragment fragment;
  /**
   * Assigned only when the fragment passed in implements UsefulMenuItemClickListener; otherwise it
   * stays null.
   */
  public UsefulMenuItemClickListener itemClickListener;
  public HomeWidgetUsefulMenuViewHolderViewModel viewModel;

  public static class UsefulMenuWidgetData {
  }

  public HomeWidgetUsefulMenuViewHolder(Fragment fragment, Context context, @NonNull View view) {
    super(view);
    ButterKnife.bind(this,view);

    this.context = context;
    this.fragment = fragment;
    if (fragment instanceof UsefulMenuItemClickListener) {
      itemClickListener = (UsefulMenuItemClickListener) fragment;
    }
    viewModel = new HomeWidgetUsefulMenuViewHolderViewModel();
  }

  /**
   * Receives clicks from the all-useful-menu button and passes them to the inherited clickListener
   * field.
   */
  @OnClick
  public void onClick(View view){
    clickListener.onClick(view);
  }

  /**
   * The data argument is not read. Both lists come from the view model on every call, and new
   * adapters and layout managers replace the previous ones, so rebinding refreshes both grids.
   */
  @Override
  public void bindData(Object data) {
    List commonlyUsedItems = viewModel.getCommonlyUsedItems();
    List recommendedItems = viewModel.getRecommendedItems();

    UsefulMenuAdapter commonlyUsedAdapter = new UsefulMenuAdapter(commonlyUsedItems, registrationInfo -> {
      // The view model is called only for items with a menu action, but the click is still passed
      // on when the action is null.
      if (registrationInfo.getMenuAction() != null) {
        viewModel.removeRecentItem(registrationInfo.getMenuAction());
      }
      // Menu type 0 marks a tap in the commonly used grid; the recommended adapter below passes 1.
      itemClickListener.onItemClick(registrationInfo, 0);
    });

    UsefulMenuAdapter recommendedAdapter = new UsefulMenuAdapter(recommendedItems, registrationInfo -> {
      if (registrationInfo.getMenuAction() != null) {
        viewModel.removeRecentItem(registrationInfo.getMenuAction());
      }
      itemClickListener.onItemClick(registrationInfo, 1);
    });

    GridLayoutManager commonlyUsedLayoutManager = new GridLayoutManager(context, 4);
    GridLayoutManager recommendedLayoutManager = new GridLayoutManager(context, 4);

    commonlyUsedList.setLayoutManager(commonlyUsedLayoutManager);
    recommendedList.setLayoutManager(recommendedLayoutManager);

    commonlyUsedList.setAdapter(commonlyUsedAdapter);
    recommendedList.setAdapter(recommendedAdapter);

    // Only the commonly used section collapses when empty; the recommended list stays visible even
    // with no items.
    if(commonlyUsedItems.isEmpty()){
      commonnlyArea.setVisibility(View.GONE);
    }else{
      commonnlyArea.setVisibility(View.VISIBLE);
    }
  }

  public interface UsefulMenuItemClickListener {
    void onItemClick(UsefulMenuItem registrationInfo, int menuType);
  }
}
