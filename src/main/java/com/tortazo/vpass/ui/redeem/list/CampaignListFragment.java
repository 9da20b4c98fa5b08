/*
 * Shows a list of redeemable campaigns, either fetched from the campaign API or taken from the
 * fragment arguments. While the list loads it shows a skeleton placeholder, and it shows a text
 * message when the list is empty or loading fails. A menu icon opens a one-item dialog that leads
 * to the entry history screen. On first use it also shows a tutorial overlay that dims the screen
 * and cuts a circle around that icon. onCreateView binds the views, then onActivityCreated sets up
 * observers on CampaignListViewModel before starting the load, whose API callbacks feed the
 * LiveData observed here.
 */
package com.tortazo.vpass.ui.redeem.list;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CampaignAPI;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO;
import com.tortazo.vpass.shared_library.service.repository.RedeemRepository;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.common.CanvasView;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.redeem.CampaignAdapter;
import com.tortazo.vpass.ui.redeem.RedeemFragment;
import com.tortazo.vpass.ui.redeem.entry_history.CampaignEntryHistoryActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignListFragment extends BaseFragment implements ListDialogFragment.Listener {

    private CampaignListViewModel viewModel;

    /**
     * Null until the campaign observer receives a non-empty list, which replaces it with a new
     * adapter on each delivery.
     */
    public CampaignAdapter adapter;


    @BindView(R.id.campaign_list_detail)
    public RecyclerView recyclerView;

    /**
     * Created only when recommend_flag is set, so every hide call checks it for null first.
     */
    private SkeletonScreen skeletonScreen;

    @BindView(R.id.campaign_list_message)
    public TextView message;

    @BindView(R.id.campaign_list_menu)
    public ImageView campaignListMenu;

    /**
     * Created without an explicit Looper, so it posts to the thread that constructs the fragment;
     * it delays showing the tutorial overlay.
     */
    public final Handler handler = new Handler();

    /**
     * Hides the overlay with GONE, which also makes tutorialDrawListener return before drawing
     * anything.
     */
    public static void hideMenuTutorial(MainActivity mainActivity) {
        mainActivity.getTutorialOverlay().setVisibility(View.GONE);
    }

    /**
     * Filled on the first tutorial draw from getMenuRects and reused on every later draw.
     */
    private List<Rect> balloonRects;
    private List<Rect> menuRects = new ArrayList<>();

    /**
     * Gives the menu icon's bounds in the overlay's coordinates by subtracting the overlay's
     * window position from the icon's. For example, an overlay at (0, 63) and a 96x96 icon at
     * (980, 100) give Rect(980, 37, 1076, 133). The result is cached once the list is non-empty,
     * so it must first run after the icon has been laid out, or it stores zero width and height.
     */
    private List<Rect> getMenuRects() {
        if (menuRects == null || menuRects.isEmpty()) {
            menuRects = new ArrayList<>();
            int[] position = new int[2];

            ((MainActivity)getActivity()).getTutorialOverlay().getLocationInWindow(position);
            int overlayMinX = position[0];
            int overlayMinY = position[1];

            campaignListMenu.getLocationInWindow(position);
            int menuWidth = campaignListMenu.getWidth();
            int menuHeight = campaignListMenu.getHeight();

            Rect menuRect = new Rect(position[0]-overlayMinX, position[1]-overlayMinY,
                    position[0]-overlayMinX+menuWidth, position[1]-overlayMinY+menuHeight);

            menuRects.add(menuRect);
        }
        return menuRects;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.campaign_list_fragment, container, false);
        // The generated binding fills recyclerView, message and campaignListMenu, and routes menu
        // and back-button clicks to clickListener.
        ButterKnife.bind(this, view);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same view model and its LiveData are returned again
        // after a configuration change.
        viewModel = ViewModelProviders.of(this).get(CampaignListViewModel.class);

        // The arguments must be present. A true flag means campaigns are fetched from the API;
        // false means they come from the "campaign_list" argument.
        boolean recommendFlag = getArguments().getBoolean("recommend_flag");
        if (recommendFlag) {
            // show skeleton screen
            new Handler(Looper.getMainLooper()).post(() -> {
                // Runs from a posted task, so the skeleton is built after onActivityCreated has
                // finished.
                skeletonScreen = new RecyclerViewSkeletonScreen.Builder(recyclerView)
                        .adapter(adapter)
                        .count(1)
                        .load(R.layout.campaign_list_skelton)
                        .color(R.color.skeletonShimmer)
                        .show();
            });
        }

        // set observers
        viewModel.getCampaignsLiveData().observe(this, campaigns -> {
            // The list observer hides the skeleton on every delivery. A null or empty list shows
            // the empty-campaign text instead of replacing the adapter.
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }

            if (campaigns != null && !campaigns.isEmpty()) {
                message.setVisibility(View.GONE);
                // Links that are marked external go to openExternalUrl; all other links go to
                // openUrl.
                adapter = new CampaignAdapter(campaigns, (url, isExternal) -> { if (isExternal) ((BaseActivity) getActivity()).openExternalUrl(url); else ((BaseActivity) getActivity()).openUrl(url); });
                recyclerView.setAdapter(adapter);

            } else {
                String errorMsg = getString(R.string.error_campaign_empty);
                message.setText(errorMsg);
                message.setVisibility(View.VISIBLE);
            }
        });


        viewModel.getErrorLiveData().observe(this, hasError -> {
            // A false or null value leaves the current message unchanged.
            if ((hasError != null) && (hasError)) {
                if(skeletonScreen != null){
                    skeletonScreen.hide();
                }

                String errorMsg = getString(R.string.label_campaign_error);
                message.setText(errorMsg);
                message.setVisibility(View.VISIBLE);
            }
        });

        RedeemRepository.getInstance();
        // The stored flag is set to "1" right after this branch starts, so the tutorial appears at
        // most once, even if it is never dismissed. The getter's value must be non-null.
        if (!VpassPreference.getInstance().getCompletedCampaignListMenuTutorial().equals("1")) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // The draw listener is installed first, and the overlay becomes visible 500 ms later,
            // which gives the menu icon time to be laid out before it is measured.
            mainActivity.overlayViewCampaignListTutorial.setOnDrawListener(tutorialDrawListener);
            handler.postDelayed(() -> mainActivity.getTutorialOverlay().setVisibility(View.VISIBLE), 500);

            RedeemRepository.getInstance();
            VpassPreference preference = VpassPreference.getInstance();
            // The preference is written inside an explicit Realm transaction; insertOrUpdate
            // replaces any existing record for the same key.
            preference.realm.beginTransaction();
            preference.realm.insertOrUpdate(new AppPreferenceRO("completedCampaignListMenuTutorial", "1"));
            preference.realm.commitTransaction();
            mainActivity.campaignListTutorialListener = new TutorialDismissListener(this, mainActivity);
            VpassApplication.getInstance().logEvent("campaign_list_tutorial");
        }
        if (recommendFlag) {
            // request campaigns
            RedeemRepository.getInstance();
            // The results come back through the view model's CampaignDistributeCallback methods
            // rather than as a return value.
            CampaignAPI.Companion.getOrCreateInstance().getRedeemCampaignListDefault(viewModel);
        } else {
            // set campaign list passed in the arguments
            ArrayList<Campaign> list = (ArrayList<Campaign>) getArguments().getSerializable("campaign_list");
             viewModel.setCampaignList(list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshData() {
        // Refreshing only logs the analytics event; it does not reload campaigns.
        VpassApplication.getInstance().logEvent("campaign_list");
    }

    /**
     * On each draw it dims the whole canvas and cuts a transparent circle over the menu icon. It
     * then places the balloon below the icon, with its right edge 32 px past the icon's right
     * edge. For example, with icon right 1076 and bottom 133 and a balloon 600 px wide, the
     * margins become left 508 and top 137.
     */
    private CanvasView.OnDrawListener tutorialDrawListener = canvas -> {
        MainActivity mainActivity = (MainActivity) getActivity();
        // tutorial overlay hidden
        if (mainActivity.getTutorialOverlay().getVisibility() != View.VISIBLE) {
            return;
        }

        Paint backgroundPaint = new Paint();
        Paint clearPaint = new Paint();

        backgroundPaint.setColor(ContextCompat.getColor(
                getContext(), R.color.colorPrimaryBlack60));

        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), backgroundPaint);

        if (balloonRects == null) {
            balloonRects = getMenuRects();
        }
        List<ConstraintLayout> balloons = new ArrayList<>();

        // 吹き出し_1
        ConstraintLayout balloon1 =
                mainActivity.getTutorialOverlay().findViewById(R.id.campaign_list_tutorial_balloon1);
        int x = balloonRects.get(0).right - balloon1.getWidth() + 32;
        int y = balloonRects.get(0).bottom + 4;
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams)balloon1.getLayoutParams();
        Integer maxWidth = null;
        if (maxWidth != null) {
            layoutParams.width = maxWidth;
        }
        layoutParams.topMargin = y;
        layoutParams.leftMargin = x;
        balloon1.setLayoutParams(layoutParams);
        balloons.add(balloon1);

        // ハイライト_1
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(balloonRects.get(0).left + balloonRects.get(0).width() / 2.0f,
                balloonRects.get(0).top + balloonRects.get(0).height() / 2.0f,
                balloonRects.get(0).width() / 2.0f,
                clearPaint);

        // show balloons
        balloons.get(0).setVisibility(View.VISIBLE);
    };

    @Override
    public void initialize() {
        // The binding calls this listener when a click happens, so initialize must assign it
        // before the first click on the menu or back button.
        clickListener = new DebouncedOnClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                Map<String,String> lDataVals = new HashMap<String,String>();
                switch (v.getId()) {
                    case R.id.back_button:
                        // The activity's fragment back stack is popped, not the child manager that
                        // the dialog uses.
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                    case R.id.campaign_list_menu:
                        ArrayList<String> item_list = new ArrayList<>();
                        item_list.add(getString(R.string.label_campaign_entry_history));
                        ListDialogFragment dialog
                                = ListDialogFragment.newInstance(item_list, "CampaignListMenu");
                        // The "CampaignListMenu" tag is how onItemSelected recognises this
                        // dialog's result.
                        dialog.show(getChildFragmentManager(), dialog.getTag());

                        VpassApplication.getInstance().logEvent("campaign_list_menu");
                        break;

                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void updateUi() {
        // Clears the message before showing it, so the observer does not show it again on
        // re-delivery. A nonzero level shows it under the RedeemFragment name instead.
        viewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            if (skeletonScreen != null) {
                // The skeleton is hidden on every delivery, including null ones.
                skeletonScreen.hide();
            }
            if (errorMessage != null) {
                viewModel.clearErrorMessage();
                if (errorMessage.getErrorCode() != 0) {
                    ((BaseActivity)getActivity()).showErrorDialog(RedeemFragment.class.getSimpleName(), errorMessage, null,null,null);
                } else {
                    ((BaseActivity)getActivity()).showErrorDialog(HomeFragment.class.getSimpleName(), errorMessage, null,null,null);
                }
            }
        });
    }

    @Override
    public void onItemSelected(String tag, String item, int position) {
        // The chosen item is matched by its localized label text rather than by its position.
        if (tag.equals("CampaignListMenu") && item.equals(getString(R.string.label_campaign_entry_history))){
            Intent intent = new Intent(getActivity(), CampaignEntryHistoryActivity.class);
            startActivity(intent);
        }
    }
}
