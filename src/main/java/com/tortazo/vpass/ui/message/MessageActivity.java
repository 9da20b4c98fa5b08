/*
 * Shows notices in two parts: a main list of messages whose type is not "40", with a category
 * filter and a read-all action, and a bottom sheet holding the view model's usage notifications,
 * or a menu when there are none. onCreate builds the view model, adapters and back handling, shows
 * a skeleton while notices are fetched, and then reacts through LiveData observers.
 * onInformationLoaded fills both lists and the unread badge, onCategoryChanged updates the filter
 * label, and openUsageLimit opens the usage-limit screens. Bottom sheet state changes switch
 * pull-to-refresh, a dimming background and a spacer on or off. Child screens report back through
 * onActivityResult, which marks changed rows, passes a restart result upward, or continues to the
 * usage-limit screen.
 */
package com.tortazo.vpass.ui.message;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.MessageActivityBinding;
import com.tortazo.vpass.push_message.VpassFireMessagingService;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.Information;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.CheckedListDialogFragment;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity;
import com.tortazo.vpass.ui.usage_limit.UsageLimitTutorialActivity;
import com.tortazo.vpass.view.CustomToastView;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row taps, group-header taps and the category choice from the filter dialog all arrive here as
 * callbacks. Each of them uses viewModel, so each assumes onCreate has already run.
 */
public class MessageActivity extends BaseActivity implements ItemClickListener, ListDialogFragment.Listener
{

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.notification_recycler_view) public RecyclerView notificationRecyclerView;
    @BindView(R.id.fragment_no_usage_notification_menu_list) public RecyclerView noUsageNotificationMenuList;
    @BindView(R.id.pull_to_refresh) public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.progress) public ProgressBar progress;
    @BindView(R.id.message_category_name) public TextView messageCategoryName;
    @BindView(R.id.message_category) public ConstraintLayout messageCategory;
    @BindView(R.id.message_text) public TextView messageText;
    @BindView(R.id.no_usage_notification_layout) public LinearLayout noUsageNotificationLayout;
    @BindView(R.id.change_category_chevron) public ImageView changeCategoryChevron;
    @BindView(R.id.bottom_sheet) public LinearLayout bottomSheet;
    @BindView(R.id.unread_message_badge) public TextView unreadMessageBadge;
    @BindView(R.id.appbar) public AppBarLayout appBar;
    @BindView(R.id.main_content) public CoordinatorLayout mainContent;
    @BindView(R.id.read_all) public ImageView readAll;
    @BindView(R.id.usage_title) public TextView usageTitle;
    @BindView(R.id.bottom_sheet_space) public View space;
    @BindView(R.id.bottom_sheet_shadow) public View shadow;
    @BindView(R.id.bottomSheetBackGround) public View bottomSheetBackGround;
    @BindView(R.id.color_layer_panel) public ConstraintLayout overlayContainer;
    @BindView(R.id.message_toast) public CustomToastView messageToast;

    /**
     * Created once in onCreate when null. It is shown only before fetchUsageLimit, and it is
     * cancelled on each result path: loaded notices, errors and usage limits.
     */
    public LoadingDialog loadingDialog;
    /**
     * selectedInformation and selectedIndex record the last row tapped in onInformationClicked,
     * together with its adapter position.
     */
    public Information selectedInformation;
    public MessageViewModel viewModel;
    public int selectedIndex;
    /**
     * Holds the last count from countUnreadUsageInformations; it drives the badge on the collapsed
     * bottom sheet.
     */
    public int unreadCount;
    /**
     * Replaced each time a skeleton is bound, whether in onCreate or on a refresh without cache.
     * onInformationLoaded hides whichever one is current.
     */
    public SkeletonScreen skeletonScreen;
    public MessageAdapter messageAdapter;
    public MessageAdapter notificationAdapter;
    public NoUsageInformationMenuAdapter noUsageMenuAdapter;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set on a row tap and cleared only when onActivityResult receives message_detail_code. While
     * it is set, further taps cannot open a second detail screen.
     */
    public boolean itemClickPending = false;
    /**
     * True after each collapse and false after an expansion. It makes requestUsefulMenu("60004")
     * fire once per expansion and not on a repeated EXPANDED state.
     */
    public boolean canTrackExpand = true;
    /**
     * Stays empty until the first load. It becomes "information" or "no_information" depending on
     * whether usage notifications exist, and it is sent as the status value when the sheet
     * expands.
     */
    public String statusValue = "";

    /**
     * Collapsed bottom sheet height in dp. It is converted to pixels once in the pre-draw
     * listener.
     */
    public int peekHeightDp = 70;
    /**
     * Both branches refetch with fetchNotices(true). Only the branch with no cache swaps the pull
     * spinner for a skeleton.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh()
        {
            //cache data exists
            if(viewModel.hasCachedNotices())
            {
                viewModel.fetchNotices(true);
            }
            else
            {
                progress.setVisibility(View.GONE);
                // This matches the skeleton set up in onCreate, so an empty screen shows the same
                // loading placeholder on a manual refresh.
                skeletonScreen = Skeleton.bind(recyclerView)
                        .adapter(messageAdapter)
                        .count(1)
                        .load(R.layout.message_detail_content_skelton)
                        .color(R.color.skeletonShimmer)
                        .show(); // begin skeleton screen

                // Resets the label to "All" while nothing is cached, so the label does not name a
                // filter for rows that are not shown.
                messageCategoryName.setText(R.string.information_filter_label_all);
                pullToRefresh.setRefreshing(false); // hide refresh
                viewModel.fetchNotices(true);
            }

        }
    };

    @Override
    public void onItemSelected(String dialogTag, String title, int position)
    {
        // Handles the choice made in the category filter dialog. If selectCategory changes
        // getSelectedCategoryIndex, the observer set up in onCreate calls onCategoryChanged, which
        // updates the label and sends tracking.
        viewModel.selectCategory(position);
    }

    static class ViewId
    {
        static final int close_button = R.id.close_button;
        static final int read_all = R.id.read_all;
        static final int message_category = R.id.message_category;
        static final int bottomSheetBackGround = R.id.bottomSheetBackGround;
        static final int bottom_sheet_title_space = R.id.bottom_sheet_title_space;
        static final int overlay_close_button = R.id.overlay_close_button;
    }


    /**
     * The first three strings are fragment tags for the dialogs. The last two are action names
     * passed to trackAction.
     */
    static class ViewParams
    {
        static final String message_category_filter_dialog_tag = "message_category_filter";
        static final String message_category_filter_selector_tag = "message_category_filter_selector";
        static final String message_all_read_confirm_tag = "message_all_read_confirm";
        static final String readall_button_adobe = "information_list_category";
        static final String readall_confirm_adobe = "all_read_confirm";
    }

    @Override
    public void initViews()
    {
        // clickListener is assigned only here, so onClicked relies on initViews having run before
        // the first click.
        clickListener = new DebouncedOnClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                switch(v.getId())
                {
                    case ViewId.close_button:
                        finish();
                        break;
                    case ViewId.message_category:
                        // The dialog opens with the current selected index already checked, so an
                        // unchanged choice selects the same position again.
                        CheckedListDialogFragment fragment = CheckedListDialogFragment.newInstance(
                            viewModel.getCategoryNames(),
                            ViewParams.message_category_filter_dialog_tag,
                            viewModel.getSelectedCategoryIndex().getValue()
                        );
                        fragment.show(
                            MessageActivity.this.getSupportFragmentManager(),
                            ViewParams.message_category_filter_selector_tag
                        );
                        VpassApplication.getInstance().trackAction(ViewParams.readall_button_adobe, null);
                        break;
                    case ViewId.read_all:
                        // Read-all runs only after the positive button is pressed. The negative
                        // button has no listener and simply closes the dialog.
                        BaseDialog dialogFragment = new BaseDialog();
                        dialogFragment.setNegativeButton(getString(R.string.common_close_confirm_no), null);
                        dialogFragment.setPositiveButton(getString(R.string.common_close_confirm_yes), this::onReadAllConfirmed);
                        dialogFragment.setMessage(getString(R.string.information_read_all_confirm));
                        dialogFragment.show(MessageActivity.this.getSupportFragmentManager(), ViewParams.message_all_read_confirm_tag);
                        VpassApplication.getInstance().trackAction(ViewParams.readall_confirm_adobe, null);
                        break;
                    // A tap on the dimmed area behind an open sheet collapses it. The collapse
                    // callback then hides this background again.
                    case ViewId.bottomSheetBackGround:
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case ViewId.bottom_sheet_title_space:
                        // Works as a toggle. When the sheet is expanded or still moving, a tap
                        // collapses it; only an already collapsed sheet is expanded, and the
                        // spacer is hidden first.
                        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED)
                        {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            break;
                        }
                        space.setVisibility(View.GONE);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    case ViewId.overlay_close_button:
                        overlayContainer.setVisibility(View.GONE);
                        // Does the same as onOverlayTouch: the overlay is closed, and the sheet is
                        // opened only when the launch intent asked for it.
                        boolean showBottomSheet = getIntent().getBooleanExtra("INTENT_KEY_NOTICE_BOTTOM_SHEET_SHOW", false);
                        if(showBottomSheet)
                        {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            space.setVisibility(View.GONE);
                            viewModel.setSkipNextRequest(true);
                        }
                        break;
                    default:
                        break;
                }
            }

            // notifyDataSetChanged redraws the whole main list, because saving may change any
            // row's read state.
            private void onReadAllConfirmed(DialogInterface dialogInterface, int which)
            {
                viewModel.saveNonUsageInformations();
                messageAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * ButterKnife sends each listed view's click here, and every click goes through the single
     * clickListener built in initViews.
     */
    @OnClick({
        ViewId.close_button,
        ViewId.message_category,
        ViewId.read_all,
        ViewId.bottomSheetBackGround,
        ViewId.overlay_close_button,
        ViewId.bottom_sheet_title_space
        })
    public void onClicked(View v)
    {
        clickListener.onClick(v);
    }

    /**
     * Tags, tracking labels and map keys for the usage side. status and from are the keys of the
     * data sent when the sheet expands.
     */
    private static class UsageViewParams
    {
        static final String dialogTagMessageBaseDialog = "message_activity_progress_dialog";
        static final String dialog_tag_usage_limit_forward = "usage-limit-forward";
        static final String label_information_list_adobe = "information_list";
        static final String label_usage_detail_list_adobe = "information_usageDetail_list";
        static final String status = "status";
        static final String from = "from";

    }

    /**
     * message_detail_code is used both for the detail screen and for the usage-limit tutorial.
     * onActivityResult therefore runs the row-refresh block for both kinds of result.
     */
    private static class RequestCodes
    {
        static final int message_detail_code = 2;
        static final int request_code_usage_limit = 3;
        static final int result_code_restart = 300;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity);

        if (loadingDialog == null)
        {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        //データバインディング初期化
        MessageActivityBinding messageActivityBinding = DataBindingUtil.setContentView(MessageActivity.this, R.layout.message_activity);
        // The view model must exist before setViewModel, because the layout binding reads from it.
        viewModel = new MessageViewModel();
        messageActivityBinding.setViewModel(viewModel);

        // Runs after the data-binding content view is set, so the bound fields point at views in
        // the hierarchy that is actually shown.
        ButterKnife.bind(MessageActivity.this);
        viewModel.updatePushNotices();
        // fetchNotices receives false only when the intent did not ask for new notifications and
        // AppLibrary reports that a reload is required. Every other launch passes true.
        if(getIntent().getBooleanExtra("INTENT_REQUST_NEW_NOTIFICATION", false)==false && AppLibrary.getInstance().getReloadRequired())
        {
            viewModel.fetchNotices(false);
        }
        else
        {
            viewModel.fetchNotices(true);
        }

        pullToRefresh.setOnRefreshListener(refreshListener);
        pullToRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryGreen));

        // Setup recycler view
        messageAdapter = new MessageAdapter(new ArrayList<>(), MessageActivity.this);
        notificationAdapter = new MessageAdapter(new ArrayList<>(), MessageActivity.this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(MessageActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(messageAdapter);

        LinearLayoutManager notificationLayoutManager = new LinearLayoutManager(MessageActivity.this);
        notificationRecyclerView.setLayoutManager(notificationLayoutManager);
        notificationRecyclerView.setAdapter(notificationAdapter);

        LinearLayoutManager noUsageNotificationlayoutManager = new LinearLayoutManager(MessageActivity.this);
        // Shown in place of the notification list when no usage notifications exist. Its
        // group-header taps reach onGroupHeaderClicked.
        noUsageMenuAdapter = new NoUsageInformationMenuAdapter(MessageActivity.this);
        noUsageNotificationMenuList.setLayoutManager(noUsageNotificationlayoutManager);
        noUsageNotificationMenuList.setAdapter(noUsageMenuAdapter);

        // On Android 13 and later, back is handled through OnBackInvokedDispatcher; older versions
        // use an always-enabled OnBackPressedCallback. Both call collapseOrFinish, so the first
        // back collapses an open sheet and the next one closes the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::collapseOrFinish);
        } else {
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                                                         @Override
                                                         public void handleOnBackPressed() {
                                                             collapseOrFinish();
                                                         }
                                                     }
            );
        }

        //hide progress bar
        progress.setVisibility(View.GONE);

        // The skeleton stands in for the main list until the first onInformationLoaded hides it.
        skeletonScreen = Skeleton.bind(recyclerView)
            .adapter(messageAdapter)
            .count(1)
            .load(R.layout.message_detail_content_skelton)
            .color(R.color.skeletonShimmer)
            .show(); // begin skeleton screen

        // Pull-to-refresh stays disabled until notices arrive, so a refresh cannot start while the
        // first fetch is still running.
        pullToRefresh.setEnabled(false);

        // Disables the category row. The chevron and read-all icon are hidden only when no notices
        // are cached.
        updateCategoryControls(false);

        messageCategoryName.setText(R.string.information_filter_label_all);

        viewModel.getInformationsLiveData().observe(this, this::onInformationLoaded);
        // Null and empty errors both reach showMessageText(null), which hides the text and enables
        // the category controls again.
        viewModel.getErrorMessageLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorDetails) {
                // edge case caught - do not show empty string
                if(Util.isEmptyString(errorDetails)){
                    showMessageText(null);
                }
                else {
                    showMessageText(errorDetails);
                }
            }
        });
        // The observer ignores null indexes, so only real category selections change the label and
        // send tracking.
        viewModel.getSelectedCategoryIndex().observe(this, this::onCategoryChanged);

        // Show overlay panel when push notices are disabled
        if(viewModel.isPushNoticeDisabled()) {
            overlayContainer.setVisibility(View.VISIBLE);
            // Cleared right after the overlay is shown, so the stored push notices take effect
            // only on this launch.
            viewModel.clearPushNotices();
        }

        // The touch handler consumes every touch, so the first touch anywhere on the overlay
        // dismisses it.
        overlayContainer.setOnTouchListener(this::onOverlayTouch);

        // This is the same view as the bottomSheet field. The behavior drives its collapsed,
        // expanded, dragging and settling states.
        bottomSheetBehavior = BottomSheetBehavior.from((LinearLayout) findViewById(R.id.bottom_sheet));
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int newState) {

                // Collapsing turns pull-to-refresh back on, removes the dim layer, restores the
                // spacer and re-arms expand tracking.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    pullToRefresh.setEnabled(true);
                    bottomSheetBackGround.setVisibility(View.GONE);
                    space.setVisibility(View.VISIBLE);
                    canTrackExpand = true;
                }
                else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Example: collapse, then expand, sends "60004" once. A second EXPANDED report
                    // without a collapse in between sends nothing, because canTrackExpand is
                    // already false.
                    if(canTrackExpand) {
                        viewModel.requestUsefulMenu("60004");
                    }
                    // Pull-to-refresh is disabled while the sheet is open, so a downward swipe
                    // inside the sheet does not start a refresh of the main list.
                    pullToRefresh.setEnabled(false);

                    // save the usage notification items
                    viewModel.saveInformations(notificationAdapter.getItems());

                    // hide unread message count badge
                    unreadMessageBadge.setVisibility(View.GONE);

                    //Track bottom sheet status value
                    Map<String, String> data = new HashMap<>();
                    data.put(UsageViewParams.status, statusValue);
                    String from = UsageViewParams.label_information_list_adobe;
                    // A from value set elsewhere in the app is used for this one event and then
                    // reset to empty. Without one, the label defaults to information_list.
                    if(!VpassApplication.getInstance().getAdobeParamFrom().isEmpty()) {
                        from = VpassApplication.getInstance().getAdobeParamFrom();
                        VpassApplication.getInstance().setAdobeParamFrom("");
                    }
                    data.put(UsageViewParams.from, from);
                    VpassApplication.getInstance().trackAction(UsageViewParams.label_usage_detail_list_adobe, data);

                    space.setVisibility(View.GONE);
                    canTrackExpand = false;
                }
                else if(newState == BottomSheetBehavior.STATE_DRAGGING)
                {
                    space.setVisibility(View.GONE);
                }
                else if(newState == BottomSheetBehavior.STATE_SETTLING)
                {
                    space.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset)
            {
                // slideOffset is 0 at the collapsed height and 1 when fully expanded, so the
                // background fades in as the sheet rises; for example, 0.5 makes it half opaque.
                bottomSheetBackGround.setVisibility(View.VISIBLE);
                bottomSheetBackGround.setAlpha(slideOffset);
                space.setVisibility(View.GONE);
            }
        });

        // set initial bottom sheet height
        bottomSheet.getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener()
        {

            @Override
            public boolean onPreDraw()
            {
                // The listener removes itself first, so the peek height and list height are set
                // only once.
                bottomSheet.getViewTreeObserver().removeOnPreDrawListener(this);

                int containerHeight = mainContent.getHeight();
                int headerHeight = appBar.getHeight();
                Context context = MessageActivity.this.getApplicationContext();
                int awayFromTopPixels = (int) Utils.dpToPx(peekHeightDp,context);
                bottomSheetBehavior.setPeekHeight(awayFromTopPixels);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) notificationRecyclerView.getLayoutParams();
                // Example: a 2000 px container, a 150 px app bar and a 210 px peek give the
                // notification list a height of 2000 - 150 - 210 = 1640 px.
                params.height = containerHeight - headerHeight - awayFromTopPixels;
                notificationRecyclerView.setLayoutParams(params);

                // Returning true lets the pending draw go ahead with the new sizes.
                return true;
            }
        });
        // fetchUsageLimit in onGroupHeaderClicked delivers its result here, and openUsageLimit
        // cancels the loading dialog that was shown before the fetch.
        viewModel.getUsageLimitLiveData().observe(MessageActivity.this, this::openUsageLimit);
    }

    /**
     * A null value is the reset written at the end of this method, so an observer call carrying it
     * does nothing. Clearing the value stops LiveData from delivering the same limit again and
     * reopening a screen. The tutorial is started with message_detail_code, so its RESULT_OK is
     * handled in onActivityResult and continues to UsageLimitActivity.
     */
    private void openUsageLimit(UsageLimit usageLimit) {
        if(usageLimit == null) {
            return ;
        }
        if (loadingDialog != null)
        {
            loadingDialog.cancelLoading();
        }

        // Without a completed tutorial, the tutorial screen opens first. This path also stores the
        // from value app-wide, while the direct path only puts it in the intent.
        if (!viewModel.isUsageLimitTutorialCompleted())
        {
            Intent intent = new Intent(MessageActivity.this, UsageLimitTutorialActivity.class);
            VpassApplication.getInstance().setAdobeParamFrom("information_usageDetail_list");
            intent.putExtra("ADOBE_PARAM_FROM", VpassApplication.getInstance().getAdobeParamFrom());
            startActivityForResult(intent, RequestCodes.message_detail_code);
        }
        else
        {
            Intent menuIntent = new Intent(MessageActivity.this, UsageLimitActivity.class);
            menuIntent.putExtra("ADOBE_PARAM_FROM", "information_usageDetail_list");
            startActivityForResult(menuIntent, RequestCodes.request_code_usage_limit);
        }
        viewModel.getUsageLimitLiveData().setValue(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_message,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The settings item is consumed here and does nothing further. Any other item goes to the
        // superclass.
        if (id == R.id.action_settings)
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Clears the static new-push flag each time this screen leaves the foreground.
        VpassFireMessagingService.newPushReceived = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.message_detail_code)
        {
            itemClickPending = false;
            // The map holds adapter positions as keys and updated items as values. Each entry is
            // flagged and written back into its row, and an empty map leaves the list untouched.
            HashMap<Integer, Information> changedIndexMap = viewModel.getChangedInformations(messageAdapter.getItems());
            if (changedIndexMap.isEmpty() == false)
            {
                for (int i : changedIndexMap.keySet())
                {
                    Information info = changedIndexMap.get(i);
                    info.setFlagged(true);
                    messageAdapter.updateItem(i, changedIndexMap.get(i));
                }
            }
            // A restart code from the detail screen is passed up to this screen's caller, and this
            // screen then closes.
            if(resultCode == RequestCodes.result_code_restart)
            {
                Intent intent = new Intent();
                setResult(RequestCodes.result_code_restart,intent);
                finish();
            }
        }
        // A tutorial that ends with RESULT_OK continues to UsageLimitActivity, and
        // "usageLimit_tutorial" is recorded as the from value.
        if(requestCode== RequestCodes.message_detail_code&& resultCode== RESULT_OK)
        {
            Intent intent = new Intent(MessageActivity.this, UsageLimitActivity.class);
            VpassApplication.getInstance().setAdobeParamFrom("usageLimit_tutorial");
            intent.putExtra("ADOBE_PARAM_FROM", VpassApplication.getInstance().getAdobeParamFrom());
            startActivityForResult(intent, RequestCodes.request_code_usage_limit);
        }
        // On result code 99 from the usage-limit screen, the mail error URL is opened after a 200
        // ms delay.
        if(requestCode==RequestCodes.request_code_usage_limit&&resultCode==99)
        {
            new Handler().postDelayed(() -> applyPendingState(), 200);
        }
    }

    @Override
    public void refreshData()
    {

    }

    @Override
    public void refreshOnResume()
    {
        // LiveData
        viewModel.getObservableErrorMessage().observe(MessageActivity.this, this::showErrorMessage);
        viewModel.getToastMessage().observe(MessageActivity.this, this::showToast);
    }

    @Override
    public void onInformationClicked(int position, Information info, View view)
    {
        // The guard must be set before the intent is built, so that a second tap arriving during
        // startActivityForResult returns at once.
        if (itemClickPending) return;
        itemClickPending = true;
        selectedInformation = info;
        selectedIndex = position;
        Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
        List<Information> infoList = null;
        // Type "40" rows come from the bottom sheet list and all others from the main list. The
        // index sent along with the intent points into the link list of whichever list the tapped
        // row belongs to.
        if(info.getType().equals("40"))
        {
            infoList = notificationAdapter.getItems();
        }
        else
        {
            infoList = messageAdapter.getItems();
        }
        // Only link URLs are sent. Example: tapping position 2 in a list of five sends five URLs
        // and item_index 2.
        ArrayList<String> linkUrls = new ArrayList<String>();
        for(Information item :infoList)
        {
            linkUrls.add(item.getLinkUrl());
        }
        intent.putExtra("info_list", linkUrls);
        intent.putExtra("item_index", position);
        intent.putExtra(UsageViewParams.from,
                info.getType().equals("40")? UsageViewParams.label_usage_detail_list_adobe : UsageViewParams.label_information_list_adobe);
        startActivityForResult(intent, RequestCodes.message_detail_code);
    }

    @Override
    public void onGroupHeaderClicked(int position)
    {
        // A position that fromIndex does not map to a menu item returns with no effect.
        NoUsageInformationMenuAdapter.NoUsageInformationMenu item = NoUsageInformationMenuAdapter.NoUsageInformationMenu.fromIndex(position);
        if(item == null)
        {
            return;
        }
        // Each of the three menu items sends its own code to requestUsefulMenu before the item's
        // own action runs.
        if(item.equals(NoUsageInformationMenuAdapter.NoUsageInformationMenu.NotificationSetting))
        {
            viewModel.requestUsefulMenu("60001");
        }
        else if(item.equals(NoUsageInformationMenuAdapter.NoUsageInformationMenu.NotificationOveruse))
        {
            viewModel.requestUsefulMenu("60002");
        }
        else if(item.equals(NoUsageInformationMenuAdapter.NoUsageInformationMenu.UsageLimit))
        {
            viewModel.requestUsefulMenu("60003");
        }
        // A usage-limit tap checks two cases in order: accounts with hasFutureAccount first, then
        // credit-card restrictions. Any other tap, including a usage-limit tap when neither case
        // applies, opens the item's URL.
        if(item.equals(NoUsageInformationMenuAdapter.NoUsageInformationMenu.UsageLimit) && viewModel.hasFutureAccount())
        {

            // The forward dialog appears only when the fpay enrollment is "0" and the fpay status
            // is not "1". All other combinations show an error instead.
            if ("0".equals(viewModel.getCardFromRepository().getFpayEnrollment())
                && !"1".equals(viewModel.getCardFromRepository().getFpayStatus()))
            {
                BaseDialog dialogFragment = new BaseDialog();
                dialogFragment.setMessage(this.getResources().getString(R.string.usage_limit_fpay_forward_view_message));
                dialogFragment.setNegativeButton(this.getString(R.string.action_cancel), null);
                // Confirming the dialog closes this screen with result code 18 through
                // finishWithResult.
                dialogFragment.setPositiveButton(this.getString(R.string.usage_limit_fpay_forward_button), (dialog, which) -> finishWithResult(dialog, which));
                dialogFragment.show(getSupportFragmentManager(),UsageViewParams.dialog_tag_usage_limit_forward);
            } else {
                showSimpleError(getString(R.string.usage_limit_fpay_not_reception_message));
            }
        }
        else if (item.equals(NoUsageInformationMenuAdapter.NoUsageInformationMenu.UsageLimit) && viewModel.hasCreditCardRestriction()) {


            // Each failed check returns before the loading dialog is shown, so no spinner is left
            // open on these paths.
            if(!viewModel.hasValidCreditCard())
            {
                MessageActivity.this.showMoneytreeClosedError();
                return ;
            }

            if (viewModel.getCreditCard() == null) {
                messageToast.showToast(this.getString(R.string.error_message_failure));
                return;
            }
            loadingDialog.showImmediately(getSupportFragmentManager(), UsageViewParams.dialogTagMessageBaseDialog);
            // The result arrives asynchronously through getUsageLimitLiveData, and openUsageLimit
            // then dismisses this loading dialog.
            viewModel.fetchUsageLimit(true);

        }
        else
        {
            openWebviewWithData(item.getUrl(), UsageViewParams.label_usage_detail_list_adobe);
        }
    }

    /**
     * Called for every emission of the notices LiveData. A null list only resets the loading UI
     * and reveals the bottom sheet; it changes neither list, the message text nor the badge.
     */
    private void onInformationLoaded(List<Information> informations)
    {
        if (loadingDialog != null)
        {
            loadingDialog.cancelLoading();
        }
        if(skeletonScreen != null)
        {
            skeletonScreen.hide();
        }
        pullToRefresh.setEnabled(true);
        pullToRefresh.setRefreshing(false);
        progress.setVisibility(View.GONE);
        bottomSheet.setVisibility(View.VISIBLE);
        shadow.setVisibility(View.VISIBLE);
        if (informations != null)
        {
            List<Information> messages = new ArrayList<>();
            // The bottom sheet's content comes from the view model, not from the loaded list,
            // which only supplies the main list's non-"40" rows.
            List<Information> notifications = viewModel.getUsageInformations();

            for(Information info : informations)
            {
                if(!info.getType().equals("40"))
                {
                    messages.add(info);
                }
            }
            messageAdapter.replaceItems(messages);
            // With no usage notifications, the fallback menu and a different title are shown
            // instead, and the status value for tracking becomes "no_information".
            if(notifications.isEmpty())
            {
                notificationRecyclerView.setVisibility(View.GONE);
                noUsageNotificationLayout.setVisibility(View.VISIBLE);
                usageTitle.setText(getString(R.string.no_usage_notification_title));
                statusValue = "no_information";
            }
            else
            {
                notificationAdapter.replaceItems(notifications);
                notificationRecyclerView.setVisibility(View.VISIBLE);
                noUsageNotificationLayout.setVisibility(View.GONE);
                usageTitle.setText(getString(R.string.label_message_notification));
                statusValue = "information";
            }

            // The empty-state text is chosen from the full loaded list, so it appears only when
            // there are no notices of any type.
            if (informations.isEmpty()) {
                showMessageText(getString(R.string.label_message_empty));
            } else {
                showMessageText(null);
            }

            unreadCount = viewModel.countUnreadUsageInformations();
            // Example: 5 unread shows "5", 150 shows "99+", and 0 hides the badge.
            if (unreadCount != 0)
            {
                unreadMessageBadge.setVisibility(View.VISIBLE);
                if (unreadCount > 99) {
                    unreadMessageBadge.setText("99+");
                } else {
                    unreadMessageBadge.setText(Integer.toString(unreadCount));
                }
            }
            else
            {
                unreadMessageBadge.setVisibility(View.GONE);
            }
        }
        boolean showBottomSheet = getIntent().getBooleanExtra("INTENT_KEY_NOTICE_BOTTOM_SHEET_SHOW", false);
        // Expands automatically only when the intent requests it, push notices are enabled and the
        // overlay is hidden. Otherwise dismissing the overlay opens the sheet.
        if(showBottomSheet && !viewModel.isPushNoticeDisabled() && overlayContainer.getVisibility() != View.VISIBLE)
        {
            // Posting to the main looper runs the expansion after the current observer call has
            // finished updating the views.
            new Handler(Looper.getMainLooper()).post(() ->  expandBottomSheet());
        }
    }

    private void showErrorMessage(ErrorMessage errorMessage)
    {
        if (loadingDialog != null)
        {
            loadingDialog.cancelLoading();
        }
        // A null error only cancels the loading dialog. A real error is cleared in the view model
        // before it is shown.
        if (errorMessage != null)
        {
            viewModel.clearErrorMessage();
            showError(MessageActivity.class.getSimpleName(), errorMessage);
        }
    }

    /**
     * The spacer is hidden before the state change, matching the manual paths that open the sheet.
     */
    private void expandBottomSheet() {
        space.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        viewModel.setSkipNextRequest(true);
    }

    private void showMessageText(String text)
    {
        // Null and empty are treated the same: the text is hidden and the category controls are
        // enabled.
        if (text == null || text.isEmpty()) {
            messageText.setVisibility(View.GONE);
            updateCategoryControls(true);
        } else {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(text);
            updateCategoryControls(false);
        }
    }

    /**
     * Enabling always shows the chevron and read-all icon. Disabling hides them only when there
     * are no cached notices, so with cached data they stay visible while the row itself is
     * disabled.
     */
    private void updateCategoryControls(boolean enable) {
        if (enable) {
            changeCategoryChevron.setVisibility(View.VISIBLE);
            readAll.setVisibility(View.VISIBLE);
        } else {
            if(!viewModel.hasCachedNotices())
            {
                changeCategoryChevron.setVisibility(View.GONE);
                readAll.setVisibility(View.INVISIBLE);
            }
        }
        messageCategory.setEnabled(enable);
    }

    private void trackFilter(String category) {
        Map<String, String> data = new HashMap<>();
        // The "All" and push labels are compared with their localized strings and mapped to fixed
        // values. Any other category name is sent as it is.
        if (category.equals(VpassApplication.getInstance().getString(R.string.information_filter_label_all))) {
            data.put("filter", "all");
        } else if (category.equals(VpassApplication.getInstance().getString(R.string.message_category_push))) {
            data.put("filter", "notification");
        } else {
            data.put("filter", category);
        }
        VpassApplication.getInstance().trackAction("information_list", data);
    }

    private void onCategoryChanged(Integer index) {
        // A null index is ignored, so no label change or tracking event happens without a
        // selection.
        if (index != null) {
            messageCategoryName.setText(viewModel.getSelectedCategoryName());
            trackFilter(viewModel.getSelectedCategoryName());
        }
    }

    private void showToast(final String message) {
        messageToast.showToast(message);
    }

    /**
     * Always returns true, so the touch does not reach the views beneath the overlay.
     */
    private boolean onOverlayTouch(View v, MotionEvent event) {
        overlayContainer.setVisibility(View.GONE);
        boolean showBottomSheet = getIntent().getBooleanExtra("INTENT_KEY_NOTICE_BOTTOM_SHEET_SHOW", false);
        if(showBottomSheet)
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            space.setVisibility(View.GONE);
            viewModel.setSkipNextRequest(true);
        }
        return true;
    }

    private void finishWithResult(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // Result code 18 reaches the caller only through the forward dialog in
        // onGroupHeaderClicked.
        setResult(18, intent);
        finish();
    }

    private void applyPendingState() {
        // Runs 200 ms after the usage-limit screen returns 99, and opens whatever URL the view
        // model holds at that moment.
        openUrl(viewModel.getUsageLimitMailErrorUrl());
    }

    private void collapseOrFinish() {
        // Any state other than collapsed, including dragging or settling, is collapsed first, so
        // two back presses are needed to leave with the sheet open.
        if(bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        else
        {
            finish();
        }
    }
}
