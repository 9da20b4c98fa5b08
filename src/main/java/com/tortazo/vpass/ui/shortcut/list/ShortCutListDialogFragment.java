/*
 * Shows a bottom-sheet list of shortcut items for one category passed in the arguments, lets the
 * user tap an item or toggle its favorite star, and reports choices back through Listener. Items
 * come from the category itself or, for the FAVORITE type, from
 * ShortCutDialogViewModel.loadShortcutItems, and the view model's list backs the adapter. Taps go
 * through onItemClicked, which may stop with an error, open a confirmation dialog, start a link
 * request answered through LiveData, or dismiss and call notifyItemSelected. Opening the favorite
 * editor sets editPending and turns off window animations; onResume then reloads the list and
 * restores the animation, and onDetach reports favorite changes.
 */
package com.tortazo.vpass.ui.shortcut.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.shortcut.favorite.FavoriteEditActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortCutListDialogFragment extends ListDialogFragment {

    /**
     * Callback set by the host; onItemSelected receives the item's owning category and whether the
     * tap came from the favorites list, and onFavoriteListChanged is called from onDetach when
     * favoriteChanged is set.
     */
    public interface Listener {
        void onItemSelected(ShortcutCategory category, ShortcutItem item, boolean fromFavoriteList);
        void onFavoriteListChanged();
    }

    /**
     * Debounced handler built by setupClickListener; onViewClicked forwards every bound click to
     * it, so it must exist before any bound view can be clicked.
     */
    public DebouncedOnClickListener clickListener;

    @BindView(R.id.fav_later_container)
    public LinearLayout favLater;

    /**
     * Read by startFavoriteEdit to pick the home flag and to skip the slide transition; set it
     * before the user can reach the edit buttons.
     */
    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
    }

    /**
     * Set when favorites may have changed through this dialog, either a star toggle in the
     * FAVORITE list or any editor launch, and read once in onDetach.
     */
    public boolean favoriteChanged = false;
    public boolean fromHome = false;

    @BindView(R.id.empty_fav)
    public ConstraintLayout emptyArea;

    @BindView(R.id.title_and_list_container)
    public ConstraintLayout titleAndListArea;

    @BindView(R.id.title_container)
    public ConstraintLayout titleArea;

    @BindView(R.id.favorite_tap_message_container)
    public ConstraintLayout favoriteTapMessageContainer;

    /**
     * True from launching the favorite editor until the next onResume; it blocks a second launch
     * and makes onResume refresh the list.
     */
    public boolean editPending = false;

    /**
     * The category is stored under current_category, the same key onViewCreated reads back; a null
     * category leaves the sheet without a list.
     */
    public static ShortCutListDialogFragment newInstance(ShortcutCategory category) {
        ShortCutListDialogFragment fragment = new ShortCutListDialogFragment();
        Bundle data = new Bundle();
        data.putSerializable("current_category", category);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        //  add callback to hide Toast message when swiping to close the BottomSheetDialog.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog dialogView = (BottomSheetDialog)dialogInterface;
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(dialogView.findViewById(R.id.design_bottom_sheet));
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (favoriteTapMessage.getVisibility() == View.VISIBLE) {
                        favoriteTapMessage.setVisibility(View.GONE);
                    }
                    // Dismissing through the fragment keeps its lifecycle in step with the sheet,
                    // so onDetach still runs and reports favorite changes.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {}

            });
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens before setupClickListener so onViewClicked has both the views and the
        // debounced handler; onViewCreated builds the handler again.
        View view = inflater.inflate(R.layout.shortcut_list_dialog, container, false);
        ButterKnife.bind(this, view);
        setupClickListener();
        return view;
    }

    @Override
    public void onDetach() {
        viewModel.setShortcutsDirty(false);

        //  notify the listener when the favorites were changed.
        if(favoriteChanged) listener.onFavoriteListChanged();

        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only true after returning from the editor opened by startFavoriteEdit; an ordinary
        // resume leaves the list as it is.
        if (editPending) {
            if (category.getType().equals(ShortcutCategory.Type.FAVORITE)) {
                //  refresh the list in case it was updated.
                List<ShortcutItem> items = viewModel.loadShortcutItems();
                setEmptyState(items.isEmpty());
                viewModel.setItems(items);
            }

            // Redraws every row for every category type, so star states changed in the editor show
            // up even when the list itself was not reloaded.
            adapter.notifyDataSetChanged();

            // The title height can change with its content, so the list's top padding is measured
            // again the same way as in onViewCreated; a zero height keeps the previous padding.
            titleArea.measure(0, 0);
            int height = titleArea.getMeasuredHeight();
            if(height > 0) {
                listView.setPadding(0, height,0, 0);
            }

            editPending = false;
            // The no-animation window style set before opening the editor is put back 100 ms
            // later, after the resume has run; restoreWindowAnimation checks visibility in case
            // the sheet closed meanwhile.
            new Handler(Looper.getMainLooper()).postDelayed(() -> restoreWindowAnimation(), 100);
        }
    }

    /**
     * All four clickable views share one entry point and the debounced clickListener decides what
     * to do by view id.
     */
    @OnClick({R.id.title_container, R.id.fav_later_container, R.id.fav_edit_button, R.id.edit_fav})
    public void onViewClicked(View view) {
        clickListener.onClick(view);
    }

    @BindView(R.id.list)
    public RecyclerView listView;

    @BindView(R.id.category_icon)
    public ImageView categoryIcon;

    @BindView(R.id.category_name)
    public TextView categoryName;

    @BindView(R.id.list_container)
    public ConstraintLayout listContainer;

    @BindView(R.id.favorite_tap_message)
    public LottieAnimationView favoriteTapMessage;

    @BindView(R.id.edit_fav_text_box)
    public ConstraintLayout editFavTextBox;

    /**
     * Created in onViewCreated with the view model's item list, and redrawn after star toggles and
     * on return from the editor.
     */
    public ShortCutCategoryListAdapter adapter;

    public ShortCutDialogViewModel viewModel;

    /**
     * Read from the arguments in onViewCreated; its type, FAVORITE or not, decides where items
     * come from, which category id favorites are saved under and which analytics page names are
     * used.
     */
    public ShortcutCategory category;

    /**
     * Set only when a mutual-fund link request starts; dismissLoading cancels it when either the
     * link or an error arrives.
     */
    public LoadingDialog loadingDialog = null;

    public Listener listener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A fresh view model for each created view; the steps below read and write its item list.
        viewModel = new ShortCutDialogViewModel();
        setupClickListener();

        //  set animation when showing/hiding the dialog
        getDialog().getWindow().setWindowAnimations(R.style.bottom_sheet_dialog_animation);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        category = (ShortcutCategory) requireArguments().getSerializable("current_category");

        // Without a category the method stops before the adapter and listeners are attached,
        // leaving an empty sheet.
        if (category == null) {
            return;
        }

        List<ShortcutItem> items;
        // Favorites come from the view model, and an empty result swaps the list for the
        // empty-favorites area; other categories use the items carried in the serialized category.
        if (category.getType().equals(ShortcutCategory.Type.FAVORITE)) {
            items = viewModel.loadShortcutItems();
            setEmptyState(items.isEmpty());
        } else {
            items = category.getShortcutItems();
        }

        categoryIcon.setImageResource(category.getCount());

        String name = category.getName();

        // Names may hold line breaks; USAGE_NOTICE joins the parts with a middle dot and any other
        // category joins them directly, so "A\nB" becomes "A・B" or "AB".
        if(category.getCategoryId() == ShortcutCategory.Type.USAGE_NOTICE.getValue()) {
            // 通常は改行で表示されるため「・」に変換
            name = name.replace("\n", "・");
        } else {
            name = name.replace("\n", "");
        }

        categoryName.setText(name);

        //  add top padding so that the list starts below the title area.
        titleArea.measure(0, 0);
        int topArea = titleArea.getMeasuredHeight();
        if(topArea > 0) {
            listView.setPadding(0, topArea,0, 0);
        }

        // Any scroll of the list hides the favorite toast, the same as a sheet state change or a
        // title tap.
        listView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (favoriteTapMessage.getVisibility() == View.VISIBLE) {
                    favoriteTapMessage.setVisibility(View.GONE);
                }
            }
        });

        // For non-favorite categories the listener removes itself and sets the peek height once to
        // the list's measured height, so the sheet opens showing that height; for FAVORITE it
        // stays registered and changes nothing, keeping the default peek height.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(!category.getType().equals(ShortcutCategory.Type.FAVORITE)) {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
                    bottomSheetBehavior.setPeekHeight(listView.getMeasuredHeight());
                }
            }
        });

        // Items go into the view model first and the adapter takes them from there, the same path
        // onResume uses for a refresh.
        viewModel.setItems(items);
        adapter = new ShortCutCategoryListAdapter();
        adapter.setItems(viewModel.getItems());
        listView.setAdapter(adapter);

        // Row taps go to onItemClicked for the availability checks; star taps go to
        // toggleFavorite.
        adapter.setMessageClickListener(this::onItemClicked);
        adapter.setStarClickListener(this::toggleFavorite);

        // When the toast finishes it hides itself and the top padding set by toggleFavorite is
        // removed, so the next toggle places it from a clean layout.
        favoriteTapMessage.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                favoriteTapMessage.setVisibility(View.GONE);
                favoriteTapMessageContainer.setPadding(0,0,0,0);
            }
        });

    }

    /**
     * Dismisses first, then reports the item. In the FAVORITE list the owning category is found by
     * category id among loadShortcutCategories and onItemSelected runs for each match, none if no
     * id matches; other lists report the current category.
     */
    private void notifyItemSelected(ShortcutItem item) {
        dismiss();
        if (listener != null) {
            if(category.getType() == ShortcutCategory.Type.FAVORITE) {
                // look up the category that the favorite item belongs to
                List<ShortcutCategory> categories = viewModel.loadShortcutCategories();
                for (ShortcutCategory cat : categories) {
                    if (item.getCategoryId() == cat.getCategoryId()) {
                        listener.onItemSelected(cat, item,true);
                    }
                }
            } else {
                listener.onItemSelected(category, item,false);
            }
        }
    }

    /**
     * Runs a series of checks, each of which may show an error or a dialog and stop; only an item
     * that passes all of them reaches notifyItemSelected.
     */
    private void onItemClicked(ShortcutItem item) {
        if(favoriteTapMessage.getVisibility() == View.VISIBLE){
            favoriteTapMessage.setVisibility(View.GONE);
        }

        if (item.getCategoryId() == ShortcutCategory.Type.POINT.getValue()) {
            // In the POINT category, four items compared by their localized names skip the card
            // checks; any other point item needs a top card.
            if (!item.getName().equals(getString(R.string.shortcut_name_point_teikibarai)) &&
                    !item.getName().equals(getString(R.string.shortcut_name_point_family)) &&
                    !item.getName().equals(getString(R.string.shortcut_name_point_mall)) &&
                    !item.getName().equals(getString(R.string.shortcut_name_point_kokoiko))) {
                TopCard topCard = viewModel.getTopCard();
                if (topCard == null) {
                    ((BaseActivity)getActivity()).showSimpleError(getString(R.string.label_function_closed));

                    return;
                }
                // Other point items need a card with isPointCodeSpecial, and the cashback item
                // also needs isPointCodeSix; a special card without the six code can open other
                // point items but not cashback.
                if (!topCard.isPointCodeSpecial() ||
                        (!topCard.isPointCodeSix() && (item.getName().equals(getString(R.string.shortcut_name_point_cashback)))) ){

                    ((BaseActivity)getActivity()).showSimpleError(getString(R.string.shortcut_name_point_other));

                    return;
                }
            }
        }

        // MONEYTREE items are blocked while the view model reports that service unavailable.
        if (item.getCategoryId() == ShortcutCategory.Type.MONEYTREE.getValue() && !viewModel.isMoneytreeAvailable()) {
            ((BaseActivity)getActivity()).showMoneytreeClosedError();
            return;
        }

        // Item 1 of USAGE_LIMIT needs a credit card account. Item 3 of USAGE_NOTICE, for a user
        // with a credit card, needs both an account and a loaded credit card; a user without a
        // credit card falls through to normal selection.
        if (item.getCategoryId() == ShortcutCategory.Type.USAGE_LIMIT.getValue() && item.getId() == 1
                && !viewModel.hasCreditCardAccount()) {
            ((BaseActivity)getActivity()).showMoneytreeClosedError();
            return;
        } else if (item.getCategoryId() == ShortcutCategory.Type.USAGE_NOTICE.getValue() && item.getId() == 3
                && viewModel.hasCreditCard() ) {
            if (!viewModel.hasCreditCardAccount()) {
                ((BaseActivity)getActivity()).showMoneytreeClosedError();
                return;
            } else if (viewModel.getCreditCard() == null) {
                BaseDialog dialog = new BaseDialog();
                dialog.setMessage(getResources().getString(R.string.error_message_failure));
                dialog.setPositiveButton(
                        getString(R.string.action_close),
                        (dialogInterface, which) -> dialogInterface.dismiss()
                );
                dialog.show(requireFragmentManager(), "usage-limit-fail");
                return;
            }
        }
        else if (item.getCategoryId() == ShortcutCategory.Type.SBI_SERVICE.getValue() && item.getId() == 1) {

            // Item 1 of SBI_SERVICE asks for confirmation and logs the prompt; the sheet stays
            // open until openSbiWeb runs from the positive button.
            BaseDialog dialog = new BaseDialog();
            dialog.setMessage(getString(R.string.dialog_sbi_sec_web_site_confirm));
            dialog.setNegativeButton(
                    getString(R.string.action_cancel),
                    (dialogInterface, which) -> dialogInterface.dismiss());
            dialog.setPositiveButton(
                    getString(R.string.dialog_sbi_sec_web_site_confirm_ok_button),
                    (dialogInterface, which) -> openSbiWeb(dialog, dialogInterface, which)
            );
            dialog.show(getParentFragmentManager(), "sbi_sec_comfirm");

            Map<String, String> params = new HashMap<>();
            // The page name tells the favorites list apart from a category sublist; openSbiWeb
            // logs the same names.
            params.put("page", category.getType().equals(ShortcutCategory.Type.FAVORITE) ? "shortcut_favorite_list" : "shortcut_sublist");
            VpassApplication.getInstance().logEvent("sbi_web_confirm", params);

            return;
        }
        else if (item.getCategoryId() == ShortcutCategory.Type.SBI_SERVICE.getValue() && item.getId() == 3) {

            // 投信：サイトメンテナンス中
            if (!viewModel.isSbiSecAvailable()) {
                ((BaseActivity) requireActivity()).showSimpleError(getString(R.string.error_maintenance));
                return;
            }

            //  ロード画面を表示する
            loadingDialog = LoadingDialog.newInstance("Loading");
            loadingDialog.show(getParentFragmentManager(), "sbi_sec_progress_dialog");

            viewModel.requestSbiSecLink();

            Map<String, String> params = new HashMap<>();
            params.put("page", category.getType().equals(ShortcutCategory.Type.FAVORITE) ? "shortcut_favorite_list_mutual_fund" : "shortcut_sublist_mutual_fund");
            VpassApplication.getInstance().logEvent("sbi_web_confirm", params);

            // Earlier message observers are removed before observing again, so a repeated tap
            // leaves a single showWebSiteConfirm observer.
            viewModel.getMessageObservable().removeObservers(this);
            viewModel.getMessageObservable().observe(this, this::showWebSiteConfirm);

            viewModel.getObservableErrorMessage().observe(this, this::showErrorMessage);
            return;
        }

        notifyItemSelected(item);
    }

    /**
     * Flips the item's favorite flag in place, saves the change through the view model and plays
     * the added or removed toast.
     */
    private void toggleFavorite(ShortcutItem item) {
        if (item.isFavorite()) {

            item.setFavorite(false);
            favoriteTapMessage.setVisibility(View.VISIBLE);
            favoriteTapMessage.setAnimation(R.raw.toast_removed_android);
            // In the favorites list each item carries its own category id, so that id is saved; in
            // a category list the current category's id is used. Only changes made from the
            // favorites list set favoriteChanged.
            if (category.getType() == ShortcutCategory.Type.FAVORITE) {
                viewModel.removeShortcut(item.getCategoryId(), item.getId());
                favoriteChanged = true;
            } else {
                viewModel.removeShortcut(category.getCategoryId(),item.getId());
            }
        } else {
            item.setFavorite(true);
            favoriteTapMessage.setVisibility(View.VISIBLE);
            favoriteTapMessage.setAnimation(R.raw.toast_addto_android);
            if (category.getType() == ShortcutCategory.Type.FAVORITE) {
                viewModel.addShortcut(item.getCategoryId(), item.getId());
                favoriteChanged = true;
            } else {
                viewModel.addShortcut(category.getCategoryId(),item.getId());
            }
        }

        //  put the lottie animation in the visible area of the list container.

        //  measure the available area in listContainder
        Rect rect = new Rect();
        listContainer.getLocalVisibleRect(rect);

        // Example: if the visible part of listContainer ends at 600 px, the toast is 100 px tall
        // and 8 dp is 24 px, then rectHeight is 500 and adjustAmount 476, placing the toast 24 px
        // above the visible bottom.
        int rectHeight = rect.bottom - favoriteTapMessage.getHeight();
        int adjustAmount = rectHeight - (int)Utils.dpToPx(8, getContext()); //  leave a little gap

        //  puts the animation at the bottom of the available area
        int padding = adjustAmount < 0 ? rectHeight / 2 : adjustAmount;

        favoriteTapMessageContainer.setPadding(0,padding,0,0);
        favoriteTapMessage.playAnimation();

        // Redraws every row so the star matches the flipped flag.
        adapter.notifyDataSetChanged();
    }

    /**
     * Swaps between the empty-favorites area and the title, list and edit box; only the FAVORITE
     * category calls it.
     */
    private void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            emptyArea.setVisibility(View.VISIBLE);
            titleArea.setVisibility(View.GONE);
            listContainer.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            editFavTextBox.setVisibility(View.GONE);
        } else {
            emptyArea.setVisibility(View.GONE);
            titleArea.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            editFavTextBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both edit buttons open the editor, with FROM_FAVORITE_LIST true only for edit_fav; a title
     * tap only hides the toast, fav_later_container closes the sheet, and any other id is ignored.
     */
    public void setupClickListener() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()){

                    case R.id.fav_edit_button:
                    case R.id.edit_fav:
                        startFavoriteEdit(v.getId() == R.id.edit_fav);
                        break;

                    case R.id.title_container:
                        if(favoriteTapMessage.getVisibility() == View.VISIBLE) {
                            favoriteTapMessage.setVisibility(View.GONE);
                        }
                        break;

                    case R.id.fav_later_container:
                        dismiss();
                        break;

                    default:
                }
            }
        };
    }

    private void startFavoriteEdit(boolean fromFavoriteList) {
        // 異なる編集子要素をクリックし、複数の編集画面が表示されることを防ぐ
        if (editPending) {
            return;
        }

        // Window animations stay off while the editor is open; onResume turns them back on through
        // restoreWindowAnimation.
        getDialog().getWindow().setWindowAnimations(R.style.bottom_sheet_dialog_no_animation);
        Intent intent = new Intent(getActivity(), FavoriteEditActivity.class);

        intent.putExtra("FROM_FAVORITE_LIST", fromFavoriteList);

        // From home the editor opens with the default transition; otherwise it slides in from the
        // right.
        if(fromHome) {
            intent.putExtra("INTENT_KEY_FAVORITE_EDIT_FROM_HOME", true);
            startActivity(intent);
        } else {
            intent.putExtra("INTENT_KEY_FAVORITE_EDIT_FROM_HOME", false);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        // Set after the launch so onResume treats the next resume as a return from the editor;
        // favoriteChanged is set whether or not anything gets edited.
        editPending = true;
        favoriteChanged = true;
    }

    private void restoreWindowAnimation() {
        // Skipped when the fragment is not visible, such as after it was dismissed within the 100
        // ms delay.
        if(isVisible()) {
            getDialog().getWindow().setWindowAnimations(R.style.bottom_sheet_dialog_animation);
        }
    }

    /**
     * Null until the first mutual-fund request; both result observers call this before anything
     * else.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    /**
     * Observer for the view model's error: it always stops loading and ignores null, otherwise
     * closes the sheet, shows the error on the activity tagged with this class name, and clears it
     * in the view model.
     */
    private void showErrorMessage(ErrorMessage errorMessage) {
        dismissLoading();

        if (errorMessage == null) {
            return;
        }

        dismiss();

        ((BaseActivity) requireActivity()).showError(
                getClass().getSimpleName(),
                errorMessage
        );

        viewModel.clearErrorMessage();
    }

    /**
     * Observer for the link request: an empty url only stops loading, while a real url opens a
     * second confirmation whose positive button hands the url to openMutualFundWeb.
     */
    private void showWebSiteConfirm(String url) {

        dismissLoading();

        if (Util.isEmptyString(url)) {
            return;
        }

        BaseDialog dialog = new BaseDialog();
        dialog.setMessage(getString(R.string.dialog_sbi_sec_web_site_confirm_long));
        dialog.setNegativeButton(
                getString(R.string.action_cancel),
                (dialogInterface, which) -> dialogInterface.dismiss()
        );
        dialog.setPositiveButton(
                getString(R.string.dialog_sbi_sec_web_site_confirm_long_ok_button),
                (dialogInterface, which) -> openMutualFundWeb(url, dialog, dialogInterface, which)
        );
        dialog.show(getParentFragmentManager(), "sbi_sec_comfirm");

        // Clearing the value stops a later observe call from receiving the same url again and
        // reopening this confirmation.
        viewModel.getMessageObservable().setValue(null);
    }

    /**
     * Takes a fixed url from resources, tracks it with the page name, closes the confirmation,
     * opens the url through the activity and then closes the sheet.
     */
    private void openSbiWeb(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        String url = getResources().getString(R.string.search_sbisec_popwin_mediate_url);
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("page", category.getType().equals(ShortcutCategory.Type.FAVORITE) ? "shortcut_favorite_list" : "shortcut_sublist");
        VpassApplication.getInstance().trackAction("goto_sbi_web", params);
        dialog.dismiss();
        ((BaseActivity)requireActivity()).openExternalUrl(url);

        dismiss(); //ShortCutListDialogFragment
    }
    /**
     * Same steps as openSbiWeb, but with the url delivered to showWebSiteConfirm and the
     * mutual-fund page names.
     */
    private void openMutualFundWeb(String url, BaseDialog dialog, DialogInterface dialogInterface, int which) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("page", category.getType().equals(ShortcutCategory.Type.FAVORITE) ? "shortcut_favorite_list_mutual_fund" : "shortcut_sublist_mutual_fund");
        VpassApplication.getInstance().trackAction("goto_sbi_web", params);
        dialog.dismiss();
        ((BaseActivity)requireActivity()).openExternalUrl(url);

        dismiss(); //ShortCutListDialogFragment
    }

    /**
     * Set by the host before items can be picked; notifyItemSelected skips reporting while it is
     * null.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
