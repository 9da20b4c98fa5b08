/*
 * Runs the home-screen edit screen. It binds a view model to the layout and shows a skeleton
 * placeholder. It then starts loading the bank, prepaid, securities, MoneyTree and credit card
 * data, and writes each observed result into the matching widget setting row. Two adapters list
 * the shown and hidden widget settings. Moving a row between them, dragging to reorder, or picking
 * an account in a selection dialog changes the view model's two lists and its selected indexes. On
 * back, close or stop, saveSelections and then applyResult gather the changes into one shared
 * resultIntent, whose extras tell the caller which accounts, visibility and order changed.
 */
package com.tortazo.vpass.ui.home.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.HomeEditActivityBinding;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.home.edit.list.HomeEditBankAccountListDialogFragment;
import com.tortazo.vpass.ui.home.edit.list.HomeEditMoneyTreeListDialogFragment;
import com.tortazo.vpass.ui.home.edit.list.HomeEditPrepaidListDialogFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import app.home.listener.HomeEditItemListener;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ホーム画面編集画面Activity
 */
public class HomeEditActivity extends BaseActivity implements HomeEditViewHolder.OnItemSelectListener, ListDialogFragment.Listener {

    /**
     * Keys the elementGroups map. Only creditCard is put into that map in onCreate, so the
     * skeleton loop and showSkeleton act on that one entry.
     */
    public enum Target {
        creditCard,
        bank,
        prepaidCard,
        moneyTree;

        /**
         * Builds a new array on each call, in declaration order, so a caller may change it without
         * affecting other callers.
         */
        public static Target[] all() {
            return new Target[]{creditCard, bank, prepaidCard, moneyTree};
        }
    }

    /**
     * Pairs a text view with its container, so a skeleton placeholder can be laid over the
     * container while data loads and the text can be rewritten once a status arrives.
     * skeletonScreen stays null until showSkeleton first binds it.
     */
    public class ElementGroup {
        public TextView textView;
        public ConstraintLayout layout;
        public SkeletonScreen skeletonScreen;

        public ElementGroup(TextView textView, ConstraintLayout constraintLayout) {
            this.textView = textView;
            this.layout = constraintLayout;
        }

        public void setSkeletonScreen(SkeletonScreen skeletonScreen) {
            this.skeletonScreen = skeletonScreen;
        }
    }

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.credit_card_widget)
    public ConstraintLayout creditCardWidget;

    @BindView(R.id.home_hidden_setting_list_empty_message_container)
    public ConstraintLayout emptyMessageContainer;

    @BindView(R.id.credit_card_name)
    public TextView creditCardName;

    @BindView(R.id.home_showing_setting_list)
    public RecyclerView homeShowingSettingList;

    @BindView(R.id.home_hidden_setting_list)
    public RecyclerView homeHiddenSettingList;

    /**
     * Created once in onCreate and attached only to the showing list, so only shown widgets can be
     * dragged; startItemDrag needs it to be set.
     */
    public ItemTouchHelper itemTouchHelper;

    // View Model
    public HomeEditViewModel viewModel;

    /**
     * showSetting, hideSetting and applyHiddenIndex edit the view model's lists and then only
     * notify these adapters, so the adapters must present those same lists for the rows to match.
     */
    public HomeEditWidgetAdapter showingSettingAdapter;
    public HomeEditWidgetAdapter hiddenSettingAdapter;

    /**
     * View Model に実態のないフィールド
     */
    public HashMap<Target, ElementGroup> elementGroups;

    /**
     * Each is a separate HomeEditItemListener built on this activity by initSelectListeners.
     */
    public HomeEditViewHolder.OnItemSelectListener smbcSelectListener;
    public HomeEditViewHolder.OnItemSelectListener prepaidSelectListener;
    public HomeEditViewHolder.OnItemSelectListener moneyTreeSelectListener;

    // 画面戻り時に受け渡す値
    public Intent resultIntent = null;


    @Override
    public void initViews() {
        // Routes the two buttons by view id. Close goes through onBackRequested, which saves the
        // selections and the result before finishing. Help opens the help page URL held in
        // resources.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                int id = v.getId();
                if (id == R.id.close_button) {
                    onBackRequested();
                    finish();
                } else if (id == R.id.help_button) {
                    openUrl(getString(R.string.tortazo_home_edit_help_url));
                }
            }
        };
    }

    /**
     * ButterKnife calls this for both ids once bind has run in onCreate. It hands the view to
     * clickListener, so initViews must have created that listener before any tap.
     */
    @OnClick({R.id.close_button, R.id.help_button})
    public void OnClicked(View v) {
        clickListener.onClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // バインディングを取得し、ViewModelを設定
        HomeEditActivityBinding homeEditActivityBinding = DataBindingUtil.setContentView(this, R.layout.home_edit_activity);
        viewModel = new HomeEditViewModel();
        homeEditActivityBinding.setViewModel(viewModel);

        // Must follow setContentView so the @BindView fields find their views; the elementGroups
        // entry and the list setup below read those fields.
        ButterKnife.bind(this);

        initSelectListeners();

        /* View Model に実態のないフィールド */
        this.elementGroups = new HashMap<>();
        // Only the credit card gets an element group; every other widget appears as a row in one
        // of the two adapters.
        this.elementGroups.put(Target.creditCard, new ElementGroup(this.creditCardName, this.creditCardWidget));

        // 口座データを取得したら表示
        viewModel.getDirectItemsLiveData().observe(this, this::updateSmbcList);
        viewModel.getDirectStatusLiveData().observe(this, this::updateSmbcStatus);

        viewModel.getPrepaidItemsLiveData().observe(this, this::updatePrepaidList);
        viewModel.getPrepaidStatusLiveData().observe(this, this::updatePrepaidStatus);

        viewModel.getSbiSecStatusLiveData().observe(this, this::updateSbiSecStatus);

        viewModel.galleRioEmptyStatusLiveData().observe(this, this::updateMobitStatus);
        viewModel.galleRioItemsLiveData().observe(this, this::updateMoneyTreeList);
        viewModel.galleRioStatusLiveData().observe(this, this::updateMoneyTreeStatus);

        viewModel.getSelectedCreditCardLiveData().observe(this, this::updateCreditCard);
        viewModel.getCreditCardStatusLiveData().observe(this, this::updateCreditCardStatus);

        // Back キー処理。API 33 以降は OnBackInvokedDispatcher を使用する。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both branches route back to onBackRequested, which saves and finishes. The callback
            // is registered once here and not removed in this class.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> onBackRequested());
        } else {
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() { onBackRequested(); }
            });
        }

        // スケルトン表示
        for (Target target : this.elementGroups.keySet()) {
            this.showSkeleton(target);
        }

        // 口座データの取得を開始
        this.viewModel.loadDirectAccounts();
        this.viewModel.loadPrepaidCards();
        this.viewModel.loadSbiSecStatus();
        this.viewModel.loadCreditCardStatus();
        this.viewModel.loadMoneytreeAccounts();
        this.viewModel.setMoneytreeEmptyStatus();

        // 表示 Widget の設定を反映
        this.showingSettingAdapter = new HomeEditWidgetAdapter();
        // In the showing list, the remove listener is hideSetting, and a tap on a row opens its
        // selection dialog as registered.
        this.showingSettingAdapter.setSettings(this.viewModel.getWidgetSettings());
        this.showingSettingAdapter.setRemoveItemListener(this::hideSetting);
        this.showingSettingAdapter.setButtonPushListener(this::onShowingItemClicked);
        this.homeShowingSettingList.setAdapter(this.showingSettingAdapter);
        // Guarded so the helper is built and attached only once per activity instance.
        if (this.itemTouchHelper == null) {
            this.itemTouchHelper = new ItemTouchHelper(createDragCallback());
            this.itemTouchHelper.attachToRecyclerView(this.homeShowingSettingList);
        }

        // 非表示 Widget の設定を反映
        this.hiddenSettingAdapter = new HomeEditWidgetAdapter();
        // The hidden list mirrors the showing one: its remove listener is showSetting, and its row
        // taps open the dialog as not registered.
        this.hiddenSettingAdapter.setSettings(this.viewModel.getFallbackWidgets());
        this.hiddenSettingAdapter.setRemoveItemListener(this::showSetting);
        this.hiddenSettingAdapter.setButtonPushListener(this::onHiddenItemClicked);
        this.homeHiddenSettingList.setAdapter(this.hiddenSettingAdapter);

        // Sets the visibility of the hidden list and the empty message for the initial lists.
        // Later moves call it again.
        this.updateEmptyMessage();
    }

    @Override
    public void refreshOnResume(){
    }

    @Override
    public void refreshData() {
        // Logs a screen event with no parameters each time the base activity asks for data.
        VpassApplication.getInstance().logEvent("home_edit", (Bundle) null);
    }

    /**
     * Builds the drag handler for the showing list: vertical drags only, no swipe directions.
     * onMove accepts a move only between rows of the same view type at different positions.
     * onMoved shifts the setting in the list and records the positions, and onSelectedChanged
     * saves the order once the drag ends. getMovementFlags returns 0 for rows whose setting is not
     * reorderable, so those rows cannot be picked up.
     */
    private ItemTouchHelper.SimpleCallback createDragCallback() {
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {

            // Hold only the last move step of the current drag, since each onMoved overwrites
            // them. A drag from 0 to 2 in two steps leaves fromPosition 1 and toPosition 2. Both
            // stay null when nothing moved, which tells onSelectedChanged not to save.
            public Integer fromPosition = null;
            public Integer toPosition = null;

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                final int fromPos = viewHolder.getAdapterPosition();
                final int toPos = target.getAdapterPosition();

                final boolean typeEqual = viewHolder.getItemViewType() == target.getItemViewType();
                final boolean canExchange = fromPos != toPos;
                return typeEqual && canExchange;
            }

            @Override
            public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
                this.fromPosition = fromPos;
                this.toPosition = toPos;
                // Removes and then reinserts, so the item shifts rather than swaps: moving from 0
                // to 2 in [A,B,C] gives [B,C,A]. The int cast selects remove(int) rather than
                // remove(Object).
                showingSettingAdapter.getSettings().add(this.toPosition, showingSettingAdapter.getSettings().remove((int) this.fromPosition));
                showingSettingAdapter.notifyItemMoved(this.fromPosition, this.toPosition);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // スワイプ未実装
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                clearPressedState(viewHolder);
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

                // ドラッグ終了で保存スタートor位置情報変更
                if (actionState == 0 && this.fromPosition != null && this.toPosition != null) {

                    // 表示順情報を保持
                    viewModel.saveHomeWidgets();

                    if (resultIntent == null) {
                        resultIntent = new Intent();
                    }
                    // ORDER_MODIFIED is set here straight away, so the caller learns of the new
                    // order even if applyResult later finds no order change to report.
                    resultIntent.putExtra("ORDER_MODIFIED", true);
                    // The intent is reused so that extras put earlier in this session are kept.
                    setResult(RESULT_OK, resultIntent);

                    // Rebinds the two rows of the last move step so their contents match their new
                    // positions.
                    showingSettingAdapter.notifyItemChanged(this.toPosition);
                    showingSettingAdapter.notifyItemChanged(this.fromPosition);
                }
                // Cleared on every state change, including the start of a drag, so each drag
                // begins with no recorded move.
                this.fromPosition = null;
                this.toPosition = null;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // 並べ替え可能な項目のみドラッグを許可する
                final int position = viewHolder.getAdapterPosition();
                // Indexes the view model's shown list by adapter position. This relies on the
                // adapter showing that same list in the same order.
                if (viewModel.getWidgetSettings().get(position).isReorderable()) {
                    return super.getMovementFlags(recyclerView, viewHolder);
                } else {
                    return 0;
                }
            }
        };
    }

    private void initSelectListeners() {
        this.smbcSelectListener = new HomeEditItemListener(this);
        this.prepaidSelectListener = new HomeEditItemListener(this);
        this.moneyTreeSelectListener = new HomeEditItemListener(this);
    }

    // Group 1 セクション
    private void updateSmbcList(List<HomeEditViewHolder.ItemData> items) {
        // Null or empty lists leave the row unchanged. Two or more accounts make the row active:
        // one account gives inactive, three give active.
        if (items != null && items.size() > 0) {
            boolean multiAccount = (items.size() >= 2);
            HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.SMBC;
            updateWidget(type, buildWidgetText(items, type), multiAccount);
        }
    }

    // Group 2 セクション
    private void updatePrepaidList(List<HomeEditViewHolder.ItemData> items) {
        // Same rule as the SMBC list. The list and status handlers write the same row, so
        // whichever result arrives later sets its text.
        if (items != null && items.size() > 0) {
            boolean multiAccount = (items.size() >= 2);
            HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.PrepaidCard;
            updateWidget(type, buildWidgetText(items, type), multiAccount);
        }
    }
    /**
     * Only the empty status is handled. It gives the Mobit row a null message and marks it loaded
     * and inactive; other statuses leave the row untouched.
     */
    private void updateMobitStatus(HomeWidgetSetting.ResultStatus status) {
        if (status == HomeWidgetSetting.ResultStatus.empty) {
            updateWidget(HomeWidgetSetting.WidgetType.Mobit, null, false);
        }
    }
    /**
     * none is ignored. Any other status replaces the row text with a status message, sets active
     * from isWarningStatus, and logs a connected or disconnected event.
     */
    private void updateSmbcStatus(HomeWidgetSetting.ResultStatus status) {
        if (status == HomeWidgetSetting.ResultStatus.none) return;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.SMBC;
        updateWidget(type, this.getStatusText(status), this.isWarningStatus(status, type));
        this.logStatusEvent("home_edit_smbc", status);
    }
    /**
     * Same path as the SMBC status, with its own event name.
     */
    private void updatePrepaidStatus(HomeWidgetSetting.ResultStatus status) {
        if (status == HomeWidgetSetting.ResultStatus.none) return;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.PrepaidCard;
        updateWidget(type, this.getStatusText(status), this.isWarningStatus(status, type));
        this.logStatusEvent("home_edit_prepaid", status);
    }
    /**
     * Unlike the other status handlers, none is not filtered out here. It falls to getStatusText's
     * empty-string default and isWarningStatus's true default, and no event is logged for any
     * status.
     */
    private void updateSbiSecStatus(HomeWidgetSetting.ResultStatus status){
        if (status == HomeWidgetSetting.ResultStatus.empty) {
            updateWidget(HomeWidgetSetting.WidgetType.SbiSec, null, false);
        } else {
            HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.SbiSec;
            updateWidget(type, this.getStatusText(status), this.isWarningStatus(status, type));
        }
    }

    // Group 3 セクション
    private void updateMoneyTreeList(List<HomeEditViewHolder.ItemData> items) {
        if (items != null && items.size() > 0) {
            boolean multiAccount = (items.size() >= 2);
            HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.MoneyTree;
            updateWidget(type, buildWidgetText(items, type), multiAccount);
        }
    }
    /**
     * Also stores the status on the MoneyTree setting. showSelectionDialog later reads it to
     * choose between the account dialog and the add-bank result.
     */
    private void updateMoneyTreeStatus(HomeWidgetSetting.ResultStatus status) {
        if (status == HomeWidgetSetting.ResultStatus.none) return;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.MoneyTree;
        HomeWidgetSetting widgetSetting = this.viewModel.findWidgetSetting(type);
        if(widgetSetting!=null) widgetSetting.setStatus(status);
        this.updateWidget(type, this.getStatusText(status), this.isWarningStatus(status, type));
        this.logStatusEvent("home_edit_moneytree", status);
    }

    // Group 4 セクション
    private void updateCreditCard(CreditCard card) {
        // Hides the placeholder before showing the card name. The elementGroups entry already
        // exists because onCreate puts it before any observer can fire.
        if (this.elementGroups.get(Target.creditCard).skeletonScreen != null) {
            this.elementGroups.get(Target.creditCard).skeletonScreen.hide();
        }
        this.creditCardName.setText(card.getCardName());
    }
    private void updateCreditCardStatus(HomeWidgetSetting.ResultStatus status) {
        // A null status is dropped here; none is dropped inside updateElementGroup.
        if (status == null) return;
        this.updateElementGroup(this.elementGroups.get(Target.creditCard), status);
    }

    /**
     * Hides the skeleton, then styles and fills the text. maintenance resets the typeface to
     * default. notConnected uses colorPrimaryBlack60 and every other status colorPrimaryBlack. The
     * message table matches getStatusText, except that requestFailed uses the general failure
     * string.
     */
    private void updateElementGroup(ElementGroup group, HomeWidgetSetting.ResultStatus status) {
        if (status == HomeWidgetSetting.ResultStatus.none) return;

        if (group.skeletonScreen != null) group.skeletonScreen.hide();
        if (status == HomeWidgetSetting.ResultStatus.maintenance) {
            group.textView.setTypeface(Typeface.DEFAULT);
        }

        if (status == HomeWidgetSetting.ResultStatus.notConnected) {
            group.textView.setTextColor(getResources().getColor(R.color.colorPrimaryBlack60));
        } else {
            group.textView.setTextColor(getResources().getColor(R.color.colorPrimaryBlack));
        }

        String message;
        switch (status) {
            case notConnected:
                message = getString(R.string.label_connect_yet);
                break;
            case maintenance:
                message = getString(R.string.home_edit_closed);
                break;
            case requestFailed:
                message = getString(R.string.error_message_failure);
                break;
            case empty:
                message = getString(R.string.home_edit_empty_data);
                break;
            case nonLiquidAccount:
                message = getString(R.string.home_edit_no_suitable_data);
                break;
            default:
                message = "";
        }

        if (group.textView != null) {
            group.textView.setText(message);
        }
    }

    /**
     * Maps a status to its row text. Any status not listed, including none, yields an empty
     * string.
     */
    private String getStatusText(HomeWidgetSetting.ResultStatus resultStatus){
        String message;
        switch (resultStatus) {
            case notConnected:
                message = this.getString(R.string.label_connect_yet);
                break;
            case maintenance:
                message = this.getString(R.string.home_edit_closed);
                break;
            case requestFailed:
                message = this.getString(R.string.home_edit_err_contents);
                break;
            case empty:
                message = this.getString(R.string.home_edit_empty_data);
                break;
            case nonLiquidAccount:
                message = this.getString(R.string.home_edit_no_suitable_data);
                break;
            default:
                message = "";
        }
        return message;
    }

    /**
     * Searches the showing adapter first, then the hidden one, and stops at the first setting of
     * the given type. A type is expected to be in only one of the two lists. Any update here also
     * marks the setting loaded (its row then takes taps); enabled stays whether it is shown, which
     * saveSelections later reads. Adapters not yet created are skipped.
     */
    private void updateWidget(HomeWidgetSetting.WidgetType type, String description, boolean hasMultipleAccounts) {
        final HomeEditWidgetAdapter[] adapters = new HomeEditWidgetAdapter[]{ this.showingSettingAdapter, this.hiddenSettingAdapter };
        for (HomeEditWidgetAdapter adapter : adapters) {
            if (adapter != null) {
                for (int i = 0; i < adapter.getSettings().size(); i++) {
                    HomeWidgetSetting widgetSetting = adapter.getSettings().get(i);
                    if (widgetSetting.getWidgetType() == type){
                        widgetSetting.setMessage(description);
                        widgetSetting.setLoaded(true);
                        // The third argument is the multiple-accounts flag from the list handlers
                        // but isWarningStatus from the status handlers; both end up as the row's
                        // active flag.
                        widgetSetting.setActive(hasMultipleAccounts);
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Gives the flag that updateWidget stores as active. empty and nonLiquidAccount are flagged
     * only for MoneyTree, the three failure-like statuses never, and every other status, including
     * none, always. For example, empty on PrepaidCard gives false, while empty on MoneyTree gives
     * true.
     */
    private boolean isWarningStatus(HomeWidgetSetting.ResultStatus resultStatus, HomeWidgetSetting.WidgetType type){
        switch (resultStatus) {
            case empty:
            case nonLiquidAccount:
                return type == HomeWidgetSetting.WidgetType.MoneyTree;
            case notConnected:
            case maintenance:
            case requestFailed:
                return false;
            default:
                return true;
        }
    }

    /**
     * On the first call it binds a placeholder over the group's layout and keeps it in the group.
     * The credit card skeleton layout is used for creditCard and the item layout otherwise. Later
     * calls only show the kept placeholder again. Targets with no group are ignored.
     */
    private void showSkeleton(Target target) {
        ElementGroup group = this.elementGroups.get(target);
        if (group == null) return;

        SkeletonScreen skeletonScreen = group.skeletonScreen;
        if (skeletonScreen == null) {
            group.setSkeletonScreen(Skeleton.bind(group.layout)
                    .load(target == Target.creditCard ? R.layout.home_edit_credit_card_skeleton : R.layout.home_edit_item_skeleton)
                    .color(R.color.skeletonShimmer)
                    .show()
            );
        } else {
            skeletonScreen.show();
        }
    }

    /**
     * Reduces the status to two values: notConnected logs disconnect, and every other status,
     * including failures and maintenance, logs connected.
     */
    private void logStatusEvent(String itemKey, HomeWidgetSetting.ResultStatus status) {
        Map<String, String> map = new HashMap<>();
        if (status == HomeWidgetSetting.ResultStatus.notConnected) {
            map.put("status", "disconnect");
        } else {
            map.put("status", "connected");
        }
        VpassApplication.getInstance().logEvent(itemKey, map);
    }

    /**
     * Both back callbacks and the close button come here.
     */
    private void onBackRequested() {
        this.saveAndFinish();
    }

    /**
     * Shows the hidden list when it has entries and the empty message otherwise. It must run after
     * any change to the hidden list, as showSetting, hideSetting and applyHiddenIndex do.
     */
    private void updateEmptyMessage() {
        if (hiddenSettingAdapter.getSettings().size() <= 0) {
            homeHiddenSettingList.setVisibility(View.GONE);
            emptyMessageContainer.setVisibility(View.VISIBLE);
        } else {
            homeHiddenSettingList.setVisibility(View.VISIBLE);
            emptyMessageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same two steps as saveAndFinish, so leaving the screen without back or close still
     * saves. Both steps reuse resultIntent, so extras put earlier stay on it.
     */
    @Override
    public void onStop() {
        this.saveSelections();
        this.applyResult();
        super.onStop();
    }

    /**
     * Enables the setting and moves it from the hidden list to the end of the shown list.
     * Whole-list notifications are used because positions change in both lists.
     */
    private void showSetting(final HomeWidgetSetting widgetToShow) {
        widgetToShow.setEnabled(true);
        this.viewModel.getFallbackWidgets().remove(widgetToShow);
        this.viewModel.getWidgetSettings().add(widgetToShow);

        this.showingSettingAdapter.notifyDataSetChanged();
        this.hiddenSettingAdapter.notifyDataSetChanged();

        HomeEditActivity.this.updateEmptyMessage();
    }

    /**
     * Disables the setting and moves it to the hidden list, then rebuilds that list. Each hidden
     * setting gets its type's getOrder value as its sort order, and the array is sorted with
     * HomeWidgetSetting's own compareTo. The -1 set first is replaced by that loop once the type
     * is matched among WidgetType.values().
     */
    private void hideSetting(final HomeWidgetSetting widgetToHide) {
        widgetToHide.setSortOrder(-1);
        widgetToHide.setEnabled(false);
        this.viewModel.getWidgetSettings().remove(widgetToHide);
        this.viewModel.getFallbackWidgets().add(widgetToHide);
        // 表示順情報を保持
        HomeWidgetSetting[] settings = this.viewModel.getFallbackWidgets().toArray(new HomeWidgetSetting[this.viewModel.getFallbackWidgets().size()]);
        for (HomeWidgetSetting s : settings) {
            // Finds the setting's own constant among the enum values, so each setting ends with
            // its type's getOrder value.
            for(HomeWidgetSetting.WidgetType t : HomeWidgetSetting.WidgetType.values()) {
                if(s.getWidgetType().equals(t)){
                    s.setSortOrder(t.getOrder());
                    break;
                }
            }
        }

        Arrays.sort(settings);

        // Refilled in place, so the same list object the view model returns now holds the sorted
        // order.
        this.viewModel.getFallbackWidgets().clear();
        this.viewModel.getFallbackWidgets().addAll(Arrays.asList(settings));

        this.viewModel.resetSelectedIndex(widgetToHide.getWidgetType());

        this.showingSettingAdapter.notifyDataSetChanged();
        this.hiddenSettingAdapter.notifyDataSetChanged();

        HomeEditActivity.this.updateEmptyMessage();
    }

    /**
     * Order matters here. Selections are saved first, because applyResult may reuse the
     * resultIntent they created. setResult must happen before finish for the caller to receive the
     * result.
     */
    private void saveAndFinish() {
        this.saveSelections();
        this.applyResult();
        this.finish();
    }

    /**
     * Picks the account to describe: the shown-row index from the view model, or the hidden-row
     * index when that is negative. It joins title and subtitle, with subtitle first for MoneyTree,
     * and trims, so an empty part leaves no stray space. Empty or null lists return an empty
     * string, except for MoneyTree, which goes on.
     */
    private String buildWidgetText(List<HomeEditViewHolder.ItemData> items, HomeWidgetSetting.WidgetType type) {
        String text = "";
        if ((items == null || items.isEmpty()) && type != HomeWidgetSetting.WidgetType.MoneyTree) return text;

        int currentIndex = -1;
        if (type == HomeWidgetSetting.WidgetType.SMBC) {
            currentIndex = this.viewModel.getSmbcSelectedIndex();
        }
        else if (type == HomeWidgetSetting.WidgetType.MoneyTree) {
            currentIndex = this.viewModel.galleRioIndex();
        }
        else if (type == HomeWidgetSetting.WidgetType.PrepaidCard) {
            currentIndex = this.viewModel.getCurrentPrepaidIndex();
        }

        if (currentIndex < 0) {
            if (type == HomeWidgetSetting.WidgetType.SMBC) {
                currentIndex = this.viewModel.getSelectedDirectIndex();
            } else if (type == HomeWidgetSetting.WidgetType.MoneyTree) {
                currentIndex = this.viewModel.galleRioStartIndex();
            } else if (type == HomeWidgetSetting.WidgetType.PrepaidCard) {
                currentIndex = this.viewModel.getSecondaryIndex();
            }
        }
        if (type == HomeWidgetSetting.WidgetType.MoneyTree) {
            if (items != null) {
                text = String.format("%s %s", items.get(currentIndex).subtitle, items.get(currentIndex).title).trim();
            }
        } else {
            text = String.format("%s %s", items.get(currentIndex).title, items.get(currentIndex).subtitle).trim();
        }
        return text;
    }

    /**
     * The dialog callbacks for the three types all lead to applyItemSelection.
     */
    private void onPrepaidSelected(HomeWidgetSetting.WidgetType type, boolean registered, int selection) {
        this.applyItemSelection(type, registered, selection);
    }

    /**
     * Shown rows open the dialog as registered. Hidden rows open it as not registered, which later
     * asks whether to show the widget.
     */
    private void onShowingItemClicked(HomeWidgetSetting.WidgetType type) {
        this.showSelectionDialog(true, type);
    }

    private void onHiddenItemClicked(HomeWidgetSetting.WidgetType type) {
        this.showSelectionDialog(false, type);
    }

    /**
     * Opens the account picker for SMBC, PrepaidCard or MoneyTree, preselecting the current index
     * with the same fallback as buildWidgetText; other types do nothing. The pick comes back
     * through the fragment listener with the registered flag captured at the time of the tap.
     */
    private void showSelectionDialog(boolean registered, HomeWidgetSetting.WidgetType type) {
        switch (type) {
            case SMBC: {
                int currentIndex = this.viewModel.getSmbcSelectedIndex();
                if (currentIndex < 0) {
                    currentIndex = this.viewModel.getSelectedDirectIndex();
                }
                HomeEditBankAccountListDialogFragment fragment = HomeEditBankAccountListDialogFragment.newInstance(currentIndex);
                fragment.setAccounts(this.viewModel.getBankAccounts());
                fragment.setListener(selection -> onSmbcSelected(type, registered, selection));
                fragment.show(getSupportFragmentManager(), "home_edit");
                break;
            }
            case PrepaidCard: {
                int currentIndex = this.viewModel.getCurrentPrepaidIndex();
                if (currentIndex < 0) {
                    currentIndex = this.viewModel.getSecondaryIndex();
                }
                HomeEditPrepaidListDialogFragment fragment = HomeEditPrepaidListDialogFragment.newInstance(currentIndex);
                fragment.setCards(this.viewModel.getPrepaidCards());
                fragment.setListener(selection -> onPrepaidSelected(type, registered, selection));
                fragment.show(getSupportFragmentManager(), "home_edit");
                break;
            }

            case MoneyTree: {
                // 口座が未登録の場合は口座追加を要求して画面を閉じる
                HomeWidgetSetting widgetSetting = this.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.MoneyTree);
                // With no usable MoneyTree account, tapping the row returns MONEYTREE_ADD_BANK and
                // closes the screen instead of opening a dialog. The selections are saved before
                // finishing.
                if(widgetSetting != null && (widgetSetting.getStatus() == HomeWidgetSetting.ResultStatus.empty || (widgetSetting.getStatus() == HomeWidgetSetting.ResultStatus.nonLiquidAccount))) {
                    if (resultIntent == null) {
                        resultIntent = new Intent();
                    }

                    // saveAndFinish reuses this same resultIntent, so the extra survives the later
                    // setResult calls.
                    resultIntent.putExtra("MONEYTREE_ADD_BANK", true);
                    setResult(RESULT_OK, resultIntent);
                    saveAndFinish();
                } else {
                    int currentIndex = this.viewModel.galleRioIndex();
                    if (currentIndex < 0) {
                        currentIndex = this.viewModel.galleRioStartIndex();
                    }

                    HomeEditMoneyTreeListDialogFragment fragment = HomeEditMoneyTreeListDialogFragment.newInstance(currentIndex);

                    fragment.setItems(this.viewModel.galleRioItems());
                    fragment.setListener(selection -> onMoneyTreeSelected(type, registered, selection));
                    fragment.show(getSupportFragmentManager(), "home_edit");
                }
                break;
            }
            default: {
                // dialogは表示しない
                break;
            }
        }
    }

    private void onSmbcSelected(HomeWidgetSetting.WidgetType type, boolean registered, int selection) {
        this.applyItemSelection(type, registered, selection);
    }

    private void onMoneyTreeSelected(HomeWidgetSetting.WidgetType type, boolean registered, int selection) {
        this.applyItemSelection(type, registered, selection);
    }

    /**
     * For a shown row, the pick is stored as the widget's own selection and the row text is
     * updated. For a hidden row, the pick goes to the separate hidden index and the row text is
     * updated. A confirm dialog then asks whether to show the widget, and its positive button runs
     * applyHiddenIndex with the same selection. The title is read back through the view model's
     * getters after setting.
     */
    private void applyItemSelection(HomeWidgetSetting.WidgetType type, boolean registered, int selection) {
        String dialogMessage = "";
        String title = "";

        switch (type) {
            case SMBC:
                if (registered){
                    this.viewModel.selectDirectIndexes(selection);
                    BankAccount ba = this.viewModel.getSpecialTypeAccount(this.viewModel.getSmbcSelectedIndex());
                    title = ba.formatAccountTypeLabel();
                }else {
                    this.viewModel.selectDirectIndex(selection);
                    BankAccount ba = this.viewModel.getSpecialTypeAccount(this.viewModel.getSelectedDirectIndex());
                    title = ba.formatAccountTypeLabel();
                    dialogMessage = String.format(getString(R.string.home_edit_smbc_hidden_alert), title);
                }
                break;
            case PrepaidCard:
                if (registered){
                    this.viewModel.selectPrepaidIndex(selection);
                    PrepaidCard pc = this.viewModel.getPrepaidCards().get(this.viewModel.getCurrentPrepaidIndex());
                    title = pc.getName();
                }else {
                    this.viewModel.setSecondaryIndexValue(selection);
                    PrepaidCard pc = this.viewModel.getPrepaidCards().get(this.viewModel.getSecondaryIndex());
                    title = pc.getName();
                    dialogMessage = String.format(getString(R.string.home_edit_prepaid_hidden_alert), title);
                }
                break;
            case MoneyTree:
                if (registered){
                    this.viewModel.setMoneytreeIndex(selection);
                    // MoneyTree titles put the subtitle first, matching buildWidgetText, joined by
                    // one space and not trimmed.
                    title = this.viewModel.galleRioItems().get(this.viewModel.galleRioIndex()).subtitle + " " + this.viewModel.galleRioItems().get(this.viewModel.galleRioIndex()).title;
                }else {
                    this.viewModel.setMoneytreeStartIndex(selection);
                    title = this.viewModel.galleRioItems().get(this.viewModel.galleRioStartIndex()).subtitle + " " + this.viewModel.galleRioItems().get(this.viewModel.galleRioStartIndex()).title;
                    dialogMessage = String.format(getString(R.string.home_edit_money_tree_hidden_alert), title);
                }
                break;
        }

        if (registered) {
            showingSettingAdapter.updateMessageByType(type, title);
            showingSettingAdapter.notifyDataSetChanged();
        } else {
            BaseDialog dialog = new BaseDialog();
            dialog.setMessage(dialogMessage);
            // The positive button carries type and selection so the widget moves to the shown list
            // with the pick applied. The negative button only closes, leaving the hidden index and
            // row text already set.
            dialog.setPositiveButton(getString(R.string.home_edit_hidden_alert_posi), (d, which) -> this.onHiddenAlertPositive(type, selection, d, which));
            dialog.setNegativeButton(getString(R.string.home_edit_hidden_alert_nega), HomeEditActivity::dismissDialog);
            dialog.show(this.getSupportFragmentManager(), "dialog_no_bank_account");

            hiddenSettingAdapter.updateMessageByType(type, title);
            hiddenSettingAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Applies the choice before closing the dialog.
     */
    private void onHiddenAlertPositive(HomeWidgetSetting.WidgetType type, int index, DialogInterface d, int which) {
        this.applyHiddenIndex(type, index);
        d.dismiss();
    }

    private static void dismissDialog(DialogInterface d, int which) {
        d.dismiss();
    }

    /**
     * Finds the type's position in the hidden list and returns if it is not there. Otherwise it
     * stores index through the same setters as a shown-row pick, moves the setting to the end of
     * the shown list as enabled, and notifies only the two affected positions. For example, hidden
     * [A,SMBC,B] gives listIndex 1, and a shown list of size 3 gets position 3 inserted.
     */
    private void applyHiddenIndex(HomeWidgetSetting.WidgetType type, int index) {

        int listIndex = -1;
        for (int i = 0; i < this.viewModel.getFallbackWidgets().size(); i++) {
            if (this.viewModel.getFallbackWidgets().get(i).getWidgetType() == type) {
                listIndex = i;
                break;
            }
        }

        if (listIndex < 0) {
            return;
        }
        switch (type) {
            case SMBC:
                this.viewModel.selectDirectIndexes(index);
                break;
            case PrepaidCard:
                this.viewModel.selectPrepaidIndex(index);
                break;
            case MoneyTree:
                this.viewModel.setMoneytreeIndex(index);
                break;
        }
        HomeWidgetSetting widget = this.viewModel.getFallbackWidgets().remove(listIndex);
        widget.setEnabled(true);
        this.viewModel.getWidgetSettings().add(widget);
        hiddenSettingAdapter.notifyItemRemoved(listIndex);
        showingSettingAdapter.notifyItemInserted(this.viewModel.getWidgetSettings().size() - 1);

        updateEmptyMessage();
    }

    // 保存
    private void saveSelections() {
        // Returns early when none of the three selections changed, leaving any earlier result as
        // it is. For each changed type it resolves the index with the hidden-index fallback and
        // commits it in the view model. If the widget is enabled it puts the account extras,
        // otherwise a hide flag. Every extra goes on resultIntent, created if needed, which is
        // then set as the result.
        if (!this.viewModel.hasSmbcChanged() && !this.viewModel.hasPrepaidChanged() && !this.viewModel.hasMoneytreeChanged())
            return;

        final Intent data = (resultIntent != null) ? resultIntent : new Intent();

        // 利用中のWidgetの選択状況を保存する
        if (this.viewModel.hasSmbcChanged()) {
            int smbcIndex = this.viewModel.getSmbcSelectedIndex();
            if (smbcIndex < 0) smbcIndex = this.viewModel.getSelectedDirectIndex();
            this.viewModel.selectSmbcAccount(smbcIndex);
            HomeWidgetSetting widget = this.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.SMBC);
            if (widget.isEnabled()) {
                BankAccount account = this.viewModel.getSpecialTypeAccount(smbcIndex);
                // BANK_ACCOUNT carries the account object itself, and BANK_ACCOUNT_KEY the string
                // from formatCodeBranchNumber.
                data.putExtra("BANK_ACCOUNT", (Serializable) account);
                data.putExtra("BANK_ACCOUNT_KEY", account.formatCodeBranchNumber());
            } else {
                this.viewModel.selectDirectAccountOnly(smbcIndex);
                // 非表示になったWidgetの選択状況を保存する
                data.putExtra("BANK_ACCOUNT_HIDE", true);
            }
        }

        if (this.viewModel.hasPrepaidChanged()) {
            int prepaidIndex = this.viewModel.getCurrentPrepaidIndex();
            if (prepaidIndex < 0) prepaidIndex = this.viewModel.getSecondaryIndex();
            this.viewModel.selectPrepaidCard(prepaidIndex);
            HomeWidgetSetting widget = this.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.PrepaidCard);
            if (widget.isEnabled()) {
                data.putExtra("PREPAID_CARD_ID", this.viewModel.getPrepaidCards().get(prepaidIndex).getId());
            } else {
                this.viewModel.selectPrepaidCardOnly(prepaidIndex);
                // 非表示になったWidgetの選択状況を保存する
                data.putExtra("PREPAID_CARD_HIDE", true);
            }
        }

        if (this.viewModel.hasMoneytreeChanged()) {
            int moneytreeIndex = this.viewModel.galleRioIndex();
            if (moneytreeIndex < 0) moneytreeIndex = this.viewModel.galleRioStartIndex();
            this.viewModel.selectMoneytreeAccountAndSync(moneytreeIndex);
            HomeWidgetSetting widget = this.viewModel.findWidgetSetting(HomeWidgetSetting.WidgetType.MoneyTree);
            if (widget.isEnabled()) {
                // The key is put only when the account list has entries.
                if (this.viewModel.galleRioAccounts().size() > 0) {
                    data.putExtra("MONEYTREE_ACCOUNT_KEY", this.viewModel.galleRioAccounts().get(moneytreeIndex).getId());
                }
            } else {
                this.viewModel.selectMoneytreeAccount(moneytreeIndex);
                // 非表示になったWidgetの選択状況を保存する
                data.putExtra("MONEYTREE_HIDE", true);
            }
        }

        // The assignment inside the call keeps resultIntent pointing at the intent just set, so
        // applyResult and later setResult calls extend it.
        setResult(Activity.RESULT_OK, this.resultIntent = data);
    }


    // 表示順が変更されていれば保存し、結果に反映する
    private void applyResult() {
        // Does nothing unless the view model reports an order change. Otherwise it saves the
        // order, sets ORDER_MODIFIED, and puts a boolean extra for each shown widget the view
        // model reports as added. For SMBC, PrepaidCard and MoneyTree, the boolean is put only
        // when saveSelections has not already put a real value under that key, so an account or ID
        // is not overwritten.
        if (!this.viewModel.hasWidgetOrderChanged()) return;

        final Intent data = (resultIntent != null) ? resultIntent : new Intent();

        // 表示順情報を保持
        this.viewModel.saveHomeWidgets();

        data.putExtra("ORDER_MODIFIED", true);
        // Only shown widgets are walked; types not in the switch add nothing.
        for (HomeWidgetSetting widget : this.viewModel.getWidgetSettings()) {
            final boolean isAdded = this.viewModel.isWidgetAdded(widget.getWidgetType());
            if (!isAdded) continue;
            switch (widget.getWidgetType()) {
                case SMBC:
                    if (!data.hasExtra("BANK_ACCOUNT")) data.putExtra("BANK_ACCOUNT", true);
                    break;
                case PrepaidCard:
                    this.viewModel.getCurrentPrepaidIndex();
                    if (!data.hasExtra("PREPAID_CARD_ID")) data.putExtra("PREPAID_CARD_ID", true);
                    break;
                case Column:
                    data.putExtra("CONTENT_KEY", true);
                    break;
                case MoneyTree:
                    this.viewModel.galleRioIndex();
                    if (!data.hasExtra("MONEYTREE_ACCOUNT_KEY")) data.putExtra("MONEYTREE_ACCOUNT_KEY", true);
                    break;
                case Mobit:
                    data.putExtra("MOBIT", true);
                    break;
            }
        }

        setResult(Activity.RESULT_OK, this.resultIntent = data);
    }

    /**
     * Required by ListDialogFragment.Listener. The pickers opened here report through their own
     * listeners instead.
     */
    @Override
    public void onItemSelected(String itemId, String itemTitle, int itemNumber) {
        // ListDialogFragmentからのコールバック
    }

    /**
     * Starts a drag on the shown list from code and marks the row pressed. clearView in the drag
     * callback resets the pressed state when the drag ends. itemTouchHelper must already be set,
     * which onCreate does.
     */
    public void startItemDrag(RecyclerView.ViewHolder viewHolder){
        this.itemTouchHelper.startDrag(viewHolder);
        viewHolder.itemView.setPressed(true);
    }

    /**
     * Also called from clearView at the end of every drag interaction.
     */
    public void clearPressedState(RecyclerView.ViewHolder viewHolder){
        viewHolder.itemView.setPressed(false);
    }
}
