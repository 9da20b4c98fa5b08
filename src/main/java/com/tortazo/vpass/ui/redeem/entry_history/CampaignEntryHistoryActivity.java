/*
 * Shows the user's campaign entry history in a list, with a shimmer skeleton while it loads and a
 * message line for empty results or errors. The view model sends its request when it is built in
 * onCreate, and this activity observes its history and error LiveData. The shared answered flag
 * stops the skeleton, which is posted to run after layout, from covering an answer that arrived
 * first. Clicks go through onClicked to the debounced listener built in initViews.
 */
package com.tortazo.vpass.ui.redeem.entry_history;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.CampaignEntryHistoryActivityBinding;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.MultilineDialog;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.redeem.RedeemFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class CampaignEntryHistoryActivity extends BaseActivity {

    //ViewModel
    private CampaignEntryHistoryViewModel viewModel;
    public CampaignEntryHistoryAdapter adapter;


    @BindView(R.id.entry_campaign_entry_history_detail)
    public RecyclerView recyclerView;

    //Message
    @BindView(R.id.campaign_entry_history_message)
    public TextView message;

    /**
     * Stays null until the posted task runs; every hide call checks for that, because an answer
     * can arrive before the skeleton exists.
     */
    private SkeletonScreen skeletonScreen;

    /** Set once the history or its error has been shown: the loading skeleton then stays away. */
    private boolean answered;

    @BindView(R.id.icon_campaign_info)
    public ImageView campaignInfo;

    @OnClick({R.id.close_button, R.id.icon_campaign_info})
    public void onClicked(View view) {
        // Forwards both bound clicks to the listener from initViews, so the debounce and the id
        // switch live in one place; initViews must have run before the first click.
        clickListener.onClick(view);
    }


    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.campaign_entry_history_activity);
        CampaignEntryHistoryActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.campaign_entry_history_activity);
        // Building the view model sends the history request at once, before any observer is
        // attached; LiveData still hands its latest value to each observer once the activity is
        // started.
        viewModel = new CampaignEntryHistoryViewModel();
        binding.setViewModel(viewModel);
        ButterKnife.bind(this);


        // Show a loading skeleton once the list has been laid out
        new Handler(Looper.getMainLooper()).post(() -> {
            // The request went out before this task was posted: an answer that came first is
            // left showing (a skeleton shown over it would never be hidden).
            if (answered) {
                return;
            }
            skeletonScreen = new RecyclerViewSkeletonScreen.Builder(recyclerView)
                    .adapter(adapter)
                    .count(1)
                    .load(R.layout.campaign_entry_history_skelton)
                    .color(R.color.skeletonShimmer)
                    .show();
        });

        viewModel.getHistoryList().observe(this, list -> {
            answered = true;
            if (skeletonScreen != null)
                skeletonScreen.hide();
            // Null also arrives on the error path: onError sets the list to null before it raises
            // the error flag, so this writes the empty text and the error observer then replaces
            // it.
            if (list == null || list.isEmpty()) {
                String label = getString(R.string.error_entry_campaign_empty);
                message.setText(label);
                message.setVisibility(View.VISIBLE);
                return;
            }
            message.setVisibility(View.GONE);
            // A new adapter is made for each delivered list, and it replaces the previous one.
            adapter = new CampaignEntryHistoryAdapter(list);
            recyclerView.setAdapter(adapter);
        });

        viewModel.getErrorState().observe(this, error -> {
            // Ignores null and false, so only a raised flag reports an error.
            if (error == null || !error)
                return;
            answered = true;
            if (skeletonScreen != null)
                skeletonScreen.hide();
            String label = getString(R.string.label_campaign_error);
            message.setText(label);
            message.setVisibility(View.VISIBLE);
        });

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Log screen view event.
     */
    @Override
    public void refreshData() {
        VpassApplication.getInstance().logEvent("campaign_entry_history");
    }

    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.close_button:
                        finish();
                        break;
                    case R.id.icon_campaign_info:
                        MultilineDialog dialog = new MultilineDialog();
                        dialog.message = getResources().getString(R.string.entry_campaign_history_info_message);
                        dialog.positiveText = getString(R.string.label_close);
                        dialog.positiveListener = null;
                        dialog.show(getSupportFragmentManager(), "campaign-entry-history-info");
                        break;
                }
            }
        };
    }

    @Override
    public void refreshOnResume() {
        // Every emitted message hides the skeleton, null included; a non-null one is cleared in
        // the view model before its dialog is shown.
        viewModel.getObservableErrorMessage().observe(this, message -> {
            if (skeletonScreen != null)
                skeletonScreen.hide();
            if (message != null) {
                viewModel.clearErrorMessage();
                showErrorDialog(HomeFragment.class.getSimpleName(), message, null, null, null);
                // A nonzero error code adds a second dialog, tagged with the redeem fragment's
                // class name.
                if (message.getErrorCode() != 0) {
                    showErrorDialog(RedeemFragment.class.getSimpleName(), message, null, null, null);
                }
            }
        });

    }
}
