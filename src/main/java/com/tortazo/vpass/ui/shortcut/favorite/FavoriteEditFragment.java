/*
 * Builds the shortcut edit screen with two lists. Shown favorites can be reordered by dragging;
 * hidden shortcuts are the non-favorite items gathered from every category. Tapping a row's edit
 * control moves the item between the lists, and each move or finished drag updates favorites
 * through the view model's addFavorite and removeFavorite. The view model owns both lists, while
 * the adapters display them and are notified after each edit. A lone remaining shown item is
 * marked pinned, which hides its grab bar and blocks dragging it.
 */
package com.tortazo.vpass.ui.shortcut.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteEditFragment extends BaseFragment {

	@BindView(R.id.shortcut_edit_showing_list)
	public RecyclerView shortCutEditShowingList;

	@BindView(R.id.shortcut_edit_hidden_list)
	public RecyclerView shortCutEditHiddenList;

	@BindView(R.id.close_button)
	public ImageView closeButton;

	@BindView(R.id.show_item_empty_box)
	public ConstraintLayout showListEmptyText;

	@BindView(R.id.hidden_item_empty_box)
	public ConstraintLayout hiddenListEmptyText;

	public FavoriteEditAdapter showingAdapter;

	public FavoriteEditAdapter hiddenAdapter;

	public ItemTouchHelper itemTouchHelper;

	/**
	 * Read from the arguments: fromHome picks the close icon and exit animation, and
	 * fromFavoriteList picks the analytics source in refreshData.
	 */
	public boolean fromHome = false;
	public boolean fromFavoriteList = false;
	public FavoriteEditViewModel viewModel;


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.favorite_edit_fragment, container, false);
		ButterKnife.bind(this, root);
		return root;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The arguments are the activity's intent extras, passed as the graph's start arguments;
		// missing values default to false.
		Bundle args = getArguments();
		if(args != null) {
			fromHome = args.getBoolean("INTENT_KEY_FAVORITE_EDIT_FROM_HOME", false);
			fromFavoriteList = args.getBoolean("FROM_FAVORITE_LIST", false);
		}
		if(fromHome){
			closeButton.setImageResource(R.drawable.ic_close);
		} else {
			closeButton.setImageResource(R.drawable.ic_back);
		}

		viewModel = ViewModelProviders.of(this).get(FavoriteEditViewModel.class);
		List<ShortcutCategory> categories = viewModel.loadShortcutCategories();

		List<ShortcutItem> hiddenItems = new ArrayList<>();

		List<ShortcutItem> shownItems = viewModel.loadShortcutItems();
		// Every item gets its category id; non-favorites also get the category name and their
		// index within that category before joining the hidden list.
		for(ShortcutCategory category : categories) {
			for(ShortcutItem item : category.getShortcutItems()) {
				item.setCategoryId(category.getCategoryId());
				if(!item.isFavorite()) {
					item.setCategoryName(category.getName());
					item.setPosition(viewModel.findItemPosition(category, item.getId()));
					hiddenItems.add(item);
				}
			}
		}

		// Two stable sorts give category order with position order inside each category. For
		// example (cat 2, pos 1), (cat 1, pos 3), (cat 1, pos 0) becomes (1,0), (2,1), (1,3) after
		// the position pass and (1,0), (1,3), (2,1) after the category pass.
		ShortcutItem[] arrayforSort = hiddenItems.toArray(new ShortcutItem[0]);
		Arrays.sort(arrayforSort, FavoriteEditFragment::compareByIndexInList);
		Arrays.sort(arrayforSort, FavoriteEditFragment::compareByOrderInList);

		hiddenItems.clear();
		hiddenItems.addAll(Arrays.asList(arrayforSort));

		viewModel.setShownItems(shownItems);
		viewModel.setHiddenItems(hiddenItems);

		// Renumbers the shown items 0, 1, 2... in display order and re-adds each one after
		// resetShortcuts; the same sequence runs again after every completed drag.
		viewModel.resetShortcuts();
		int position = 0;
		for(ShortcutItem item : viewModel.getShownItems()) {
			item.setPosition(position);
			viewModel.addFavorite( item.getCategoryId(), item.getId() );
			position++;
		}

		showingAdapter = new FavoriteEditAdapter(this);
		updateEmptyViews();
		showingAdapter.setItems(viewModel.getShownItems());
		// In the shown list the row action removes the item; in the hidden list the same action
		// adds it.
		showingAdapter.setRemoveItemListener(item -> removeFromShown(categories, item));
		shortCutEditShowingList.setAdapter(showingAdapter);
		shortCutEditShowingList.setFocusable(false);

		// The touch helper is created once per fragment instance, and startDragging relies on it
		// when a grab bar is pressed.
		if(itemTouchHelper == null) {
			itemTouchHelper = new ItemTouchHelper(createDragCallback());
			itemTouchHelper.attachToRecyclerView(shortCutEditShowingList);
		}

		hiddenAdapter = new FavoriteEditAdapter(this);
		hiddenAdapter.setItems(viewModel.getHiddenItems());
		hiddenAdapter.setRemoveItemListener(this::addToShown);
		shortCutEditHiddenList.setAdapter(hiddenAdapter);
		shortCutEditHiddenList.setFocusable(false);
	}


	/**
	 * Moves a favorite to the hidden list. It restores the item's index within its own category so
	 * the sort can place it, clears the favorite and pinned flags, re-sorts the hidden list in two
	 * passes as on load, and calls removeFavorite.
	 */
	private void removeFromShown(List<ShortcutCategory> categories, ShortcutItem shortcutItem) {

		// Update the shortcut item's position based on its current category's index
		for (ShortcutCategory category : categories) {
			if (shortcutItem.getCategoryId() == category.getCategoryId()) {
				shortcutItem.setPosition(viewModel.findItemPosition(category, shortcutItem.getId()));
			}
		}

		// Clear the favorite and only-item flags, then move it to the hidden list
		shortcutItem.setFavorite(false);
		shortcutItem.setPinned(false);
		viewModel.getShownItems().remove(shortcutItem);
		viewModel.getHiddenItems().add(shortcutItem);

		// If exactly one favorite remains it becomes pinned, so it loses its grab bar and cannot
		// be dragged.
		if(viewModel.getShownItems().size() == 1) {
			viewModel.getShownItems().get(0).setPinned(true);
		}

		// Sort the hidden items by category, keeping the position order within each category
		ShortcutItem[] arrayforSort = viewModel.getHiddenItems().toArray(new ShortcutItem[0]);
		Arrays.sort(arrayforSort, FavoriteEditFragment::compareByIndex);
		Arrays.sort(arrayforSort, FavoriteEditFragment::compareByOrder);
		viewModel.getHiddenItems().clear();
		viewModel.getHiddenItems().addAll(Arrays.asList(arrayforSort));

		// Update adapters and pass to ViewModel
		showingAdapter.notifyDataSetChanged();
		hiddenAdapter.notifyDataSetChanged();
		viewModel.removeFavorite( shortcutItem.getCategoryId(), shortcutItem.getId() );

		updateEmptyViews();
	}

	/**
	 * Appends a hidden item to the shown list and registers it. With one favorite, that item is
	 * pinned; with two or more, the first is unpinned, so a former lone item becomes draggable
	 * again.
	 */
	private void addToShown(ShortcutItem shortcutItem) {
		shortcutItem.setFavorite(true);
		shortcutItem.setPinned(false);

		// Remove from hidden list, add to shown list
		viewModel.getHiddenItems().remove(shortcutItem);
		viewModel.getShownItems().add(shortcutItem);
		if(viewModel.getShownItems().size() == 1) {
			viewModel.getShownItems().get(0).setPinned(true);
		}
		if(viewModel.getShownItems().size() > 1) {
			viewModel.getShownItems().get(0).setPinned(false);
		}

		// Update adapters and pass to ViewModel
		showingAdapter.notifyDataSetChanged();
		hiddenAdapter.notifyDataSetChanged();
		viewModel.addFavorite(
				shortcutItem.getCategoryId(),
				shortcutItem.getId()
		);

		updateEmptyViews();
	}

	/**
	 * Runs after every move so each empty box is visible exactly when its view-model list is
	 * empty.
	 */
	private void updateEmptyViews(){
		if (viewModel.getShownItems().isEmpty()){
			showListEmptyText.setVisibility(View.VISIBLE);
		} else {
			showListEmptyText.setVisibility(View.GONE);
		}
		if (viewModel.getHiddenItems().isEmpty()){
			hiddenListEmptyText.setVisibility(View.VISIBLE);
		} else {
			hiddenListEmptyText.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.close_button)
	public void onClicked(View v) {
		clickListener.onClick(v);
	}

	@Override
	public void initialize() {
		// Close finishes the activity and, unless the screen was opened from home, plays the same
		// slide-right exit as the activity's back handling; if the fragment is detached, nothing
		// happens.
		clickListener = new DebouncedOnClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				if (v.getId() == R.id.close_button) {
					Activity activity = getActivity();
					if (activity == null) {
						return;
					} else {
						activity.finish();
						if (!fromHome) {
							activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
						}
					}
				}
			}
		};
	}

	@Override
	public void updateUi() {
		// Nothing to do
	}
	@Override
	public void refreshData() {
		// The from property is shortcut_favorite_list when the screen was opened from the favorite
		// list, and shortcut_no_favorite otherwise.
		Map<String, String> properties = new HashMap<>();
		properties.put("from", fromFavoriteList ? "shortcut_favorite_list" : "shortcut_no_favorite");
		VpassApplication.getInstance().logEvent("shortcut_favorite_edit", properties);
	}

	private ItemTouchHelper.SimpleCallback createDragCallback() {
		// Allows vertical drags only, and a swipe value of 0 disables swiping. fromPosition and
		// toPosition hold the latest step of the current drag and are cleared on every selection
		// change.
		return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
			public Integer fromPosition = null;
			public Integer toPosition = null;

			@Override
			public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
				super.clearView(recyclerView, viewHolder);
				clearPressedState(viewHolder);
			}

			@Override
			public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
				// Pinned items report no movement flags, so a lone favorite can never be picked
				// up.
				int position = viewHolder.getAdapterPosition();
				ShortcutItem item = viewModel.getShownItems().get(position);
				if (item.getPinned()) {
					return 0;
				}
				return super.getMovementFlags(recyclerView, viewHolder);
			}

			@Override
			public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
				super.onSelectedChanged(viewHolder, actionState);
				// State 0 is idle, which is reached when the dragged row is dropped. Positions are
				// renumbered and favorites re-added in the new order only if the drag actually
				// moved a row.
				if (actionState == 0 && fromPosition != null && toPosition != null) {

					viewModel.resetShortcuts();
					int counter = 0;
					for (ShortcutItem item : viewModel.getShownItems()) {
						item.setPosition(counter);
						viewModel.addFavorite(
							item.getCategoryId(),
							item.getId()
						);
						counter++;
					}

					// Rebinds the rows of the last move step. A drag from 0 to 3 steps 0→1, 1→2
					// and 2→3, which leaves 2 and 3 here.
					showingAdapter.notifyItemChanged(toPosition);
					showingAdapter.notifyItemChanged(fromPosition);
				}
				fromPosition = null;
				toPosition = null;
			}

			@Override
			public void onMoved(@NonNull RecyclerView recyclerView,
								@NonNull RecyclerView.ViewHolder viewHolder,
								int fromIndex,
								@NonNull RecyclerView.ViewHolder target,
								int toIndex,
								int x, int y) {
				super.onMoved(recyclerView, viewHolder, fromIndex, target, toIndex, x, y);
				// Each step moves the item one slot in the shared list, so the data follows the
				// row during the drag. intValue selects the index overload of remove instead of
				// remove(Object).
				fromPosition = fromIndex;
				toPosition = toIndex;

				ShortcutItem shortcutItem = showingAdapter.getItems().remove(fromPosition.intValue());
				showingAdapter.getItems().add(toPosition.intValue(), shortcutItem);
				showingAdapter.notifyItemMoved(fromPosition, toPosition);
			}

			@Override
			public boolean onMove(@NonNull RecyclerView recyclerView,
								  @NonNull RecyclerView.ViewHolder source,
								  @NonNull RecyclerView.ViewHolder target) {
				int sourcePosition = source.getAdapterPosition();
				int targetPosition = target.getAdapterPosition();
				// Refuses a move onto the same row or onto a row of another view type; only a true
				// result makes ItemTouchHelper call onMoved.
				return (source.getItemViewType() == target.getItemViewType()) && (sourcePosition != targetPosition);
			}

			@Override
			public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
				// Swiping not enabled
			}
		};
	}

	/**
	 * Called from a row's grab bar on touch down; the pressed look stays until touch up or
	 * clearView resets it.
	 */
	public void startDragging(RecyclerView.ViewHolder viewHolder) {
		itemTouchHelper.startDrag(viewHolder);
		viewHolder.itemView.setPressed(true);
	}

	public void clearPressedState(RecyclerView.ViewHolder viewHolder) {
		viewHolder.itemView.setPressed(false);
	}

	/**
	 * Inner pass of the hidden-list sort, ordering items by index within their category.
	 */
	private static int compareByIndex(ShortcutItem first, ShortcutItem second) {
		return Integer.compare(first.getPosition(), second.getPosition());
	}

	private static int compareByIndexInList(ShortcutItem first, ShortcutItem second) {
		return Integer.compare(first.getPosition(), second.getPosition());
	}

	/**
	 * Outer pass, ordering by category id; it must run after the position pass so ties keep
	 * position order.
	 */
	private static int compareByOrder(ShortcutItem first, ShortcutItem second) {
		return Integer.compare(first.getCategoryId(), second.getCategoryId());
	}

	private static int compareByOrderInList(ShortcutItem first, ShortcutItem second) {
		return Integer.compare(first.getCategoryId(), second.getCategoryId());
	}

}
