/*
 * Home-screen widget row that shows shortcut categories in two five-column grids, one collapsed
 * and one expanded, and switches between them. bindData fetches the categories through the view
 * model, builds both lists and adapters, then posts a switch to the collapsed grid. Taps go to
 * onShortcutClicked. It opens a URL for the insurance category, swaps the grids for the close and
 * more buttons, or otherwise shows the category's item dialog. Selections made in that dialog are
 * forwarded to the hosting fragment when the fragment implements ShortcutItemClickListener.
 */
package com.tortazo.vpass.ui.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.shortcut.list.ShortCutListDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeWidgetShortCutViewHolder extends HomeWidgetBaseViewHolder {
    @BindView(R.id.widget_shortcut_close)
    public RecyclerView shortcutAreaClose;
    @BindView(R.id.widget_shortcut_open)
    public RecyclerView shortcutAreaOpen;
    public Context context;
    public Fragment fragment;

    /**
     * Null when the hosting fragment does not implement the interface; every callback checks for
     * null before calling it.
     */
    public ShortcutItemClickListener listener;
    public HomeWidgetShortCutViewHolderViewModel viewModel;

    /**
     * Implemented by the hosting fragment to receive the choices made in a category's item dialog.
     */
    public interface ShortcutItemClickListener {
        void onNativeShortcutSelected(final String categoryName, String itemCode, int position, boolean fromFavoriteList);

        void onListDismissed();

        void onWebShortcutSelected(BaseFragment baseFragment, ShortcutCategory shortcutCategory, ShortcutItem shortcutItem, boolean fromFavoriteList);
    }

    public HomeWidgetShortCutViewHolder(Fragment fragment, Context context, @NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        this.fragment = fragment;
        if (fragment instanceof ShortcutItemClickListener) {
            this.listener = (ShortcutItemClickListener) fragment;
        }
        this.viewModel = new HomeWidgetShortCutViewHolderViewModel();
    }

    private void showCloseArea() {
        this.shortcutAreaOpen.setVisibility(View.GONE);
        this.shortcutAreaClose.setVisibility(View.VISIBLE);
    }

    private void onShortcutClicked(ShortcutCategory shortcutCategory) {
        // Insurance taps open a fixed URL through HomeFragment, but only when the host is a
        // HomeFragment, and they never show the dialog; the list-open state is cleared in either
        // case.
        if (shortcutCategory.getType() == ShortcutCategory.Type.INSURANCE) {
            Fragment fragment = this.fragment;
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).openUrl(this.context.getString(R.string.tortazo_insurance_url_shortcut));
            }
            this.viewModel.setListOpen(false);
            return;
        }
        // The more and close buttons are categories themselves and are told apart only by
        // comparing their names with these localized labels.
        String moreLabel = this.context.getString(R.string.o_home_shortcuts_button_more);
        String closeLabel = this.context.getString(R.string.o_home_shortcuts_button_close);
        if (!moreLabel.equals(shortcutCategory.getName()) && !closeLabel.equals(shortcutCategory.getName())) {
            // Marks the list as open in the repository before the dialog is shown.
            this.viewModel.setListOpen(true);
            ShortCutListDialogFragment dialog = ShortCutListDialogFragment.newInstance(shortcutCategory);
            dialog.setListener(new ShortCutListDialogFragment.Listener() {
                @Override
                public void onItemSelected(ShortcutCategory shortcutCategory, ShortcutItem shortcutItem, boolean fromFavoriteList) {
                    // Items whose launcher type equals Native's code go to the native callback;
                    // every other type, including null, takes the web path.
                    if (ShortcutItem.LauncherType.Native.getValue().equals(shortcutItem.getLauncherType())) {
                        if (HomeWidgetShortCutViewHolder.this.listener != null) {
                            HomeWidgetShortCutViewHolder.this.listener.onNativeShortcutSelected(shortcutCategory.getName(), shortcutItem.getCode(), shortcutItem.getPosition(), fromFavoriteList);
                            return;
                        }
                        return;
                    }
                    if (HomeWidgetShortCutViewHolder.this.listener != null) {
                        // The dialog is shown on this fragment's child manager, so its parent is
                        // this fragment, and the cast requires that fragment to be a BaseFragment.
                        HomeWidgetShortCutViewHolder.this.listener.onWebShortcutSelected((BaseFragment) dialog.getParentFragment(), shortcutCategory, shortcutItem, fromFavoriteList);
                    }
                }

                @Override
                public void onFavoriteListChanged() {
                    if (HomeWidgetShortCutViewHolder.this.listener != null) {
                        HomeWidgetShortCutViewHolder.this.listener.onListDismissed();
                    }
                }
            });
            dialog.setFromHome(true);
            dialog.show(this.fragment.getChildFragmentManager(), "home-widget-shortcut");
        } else if (closeLabel.equals(shortcutCategory.getName())) {
            // Close collapses the widget back to the five-cell grid.
            this.shortcutAreaOpen.setVisibility(View.GONE);
            this.shortcutAreaClose.setVisibility(View.VISIBLE);
        } else if (moreLabel.equals(shortcutCategory.getName())) {
            // Opening the expanded grid logs an open_shortcut event with page=home and
            // at=shortcut.
            Map<String, String> params = new HashMap<>();
            params.put("page", "home");
            params.put("at", "shortcut");
            VpassApplication.getInstance().logEvent("open_shortcut", params);
            this.shortcutAreaOpen.setVisibility(View.VISIBLE);
            this.shortcutAreaClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(Object data) {
        // The data argument is unused; the categories always come from the view model.
        List<ShortcutCategory> shortcutCategories = this.viewModel.getShortcutCategories();
        // The closed area shows the first four categories plus the "more" button
        List<ShortcutCategory> closedCategories = shortcutCategories.subList(0, 4);
        // The list needs at least four entries. The appended entry is the second-to-last one, so
        // from [A, B, C, D, E, More, Close] the closed grid gets [A, B, C, D, More].
        closedCategories.add(shortcutCategories.get(shortcutCategories.size() - 2));
        // A second fetch with its second-to-last entry removed, so a fetched [A, B, C, D, E, More,
        // Close] becomes [A, B, C, D, E, Close] and the open grid ends with the close button.
        List<ShortcutCategory> openCategories = this.viewModel.getShortcutCategories();
        openCategories.remove(openCategories.size() - 2);
        // Both adapters send taps to onShortcutClicked, so the close and more cells work from
        // whichever grid shows them.
        ListAdapter<ShortcutCategory, ShortcutViewHolder> closeAdapter = new ShortcutAdapter(shortcutCategory -> onShortcutClicked(shortcutCategory));
        final ListAdapter<ShortcutCategory, ShortcutViewHolder> openAdapter = new ShortcutAdapter(shortcutCategory -> onShortcutClicked(shortcutCategory));
        closeAdapter.submitList(closedCategories);
        openAdapter.submitList(openCategories);
        // Five columns fit the closed list's five cells in a single row.
        GridLayoutManager closeLayoutManager = new GridLayoutManager(this.context, 5);
        GridLayoutManager openLayoutManager = new GridLayoutManager(this.context, 5);
        this.shortcutAreaOpen.setLayoutManager(openLayoutManager);
        this.shortcutAreaOpen.setAdapter(openAdapter);
        this.shortcutAreaClose.setLayoutManager(closeLayoutManager);
        this.shortcutAreaClose.setAdapter(closeAdapter);
        // Posted to the main looper, so the collapsed grid is shown after this call returns,
        // whatever visibility was set before.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                HomeWidgetShortCutViewHolder.this.showCloseArea();
            }
        });
    }

    public static class ShortcutWidgetData {
    }
}
