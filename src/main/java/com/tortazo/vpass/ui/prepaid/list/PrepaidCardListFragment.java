/*
 * Shows the user's prepaid cards as a list with a total balance, backed by
 * PrepaidCardListViewModel. onActivityCreated first checks the session, then puts shimmer
 * skeletons over the total and the list, subscribes to the view model's card list, SSO key and SSO
 * error LiveData, and starts a load. showCardList and handleError hide the skeletons once a result
 * or an error arrives. A card tap either passes the card id back through
 * ActivityResultToFragmentListener or navigates to the detail screen, depending on fromDialog. The
 * refresh button and a successful return from PrepaidLoginActivity both reload with multipleOnly
 * true, and refresh stays disabled until the reply comes.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PrepaidCardListFragment extends BaseFragment {
    public PrepaidCardListViewModel viewModel;
    public LoadingDialog loadingDialog;
    /**
     * True when onActivityCreated found this fragment instance without a view model yet;
     * showCardList logs the card count only in that case.
     */
    public boolean viewModelCreated;
    public SkeletonScreen listSkeleton;
    public PrepaidCardListAdapter adapter;
    /**
     * Read from the INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG argument. When true, a card tap
     * returns the card id to listener instead of navigating, and trackCardCount reports the source
     * as prepaid_card_detail_list.
     */
    public boolean fromDialog;
    /**
     * Set in onAttach only when the host activity implements the interface. Otherwise it stays
     * null, and card taps in dialog mode have no effect.
     */
    public ActivityResultToFragmentListener listener;

    @BindView(R.id.list_message)
    public TextView messageText;
    @BindView(R.id.bank_account_list_view)
    public RecyclerView listView;
    @BindView(R.id.label_total_amount)
    public TextView totalAmountLabel;
    @BindView(R.id.total_balance)
    public TextView totalAmount;
    @BindView(R.id.money_unit)
    public TextView moneyUnit;
    @BindView(R.id.prepaid_card_total_amount)
    public ConstraintLayout totalAmountLayout;
    @BindView(R.id.refresh_button)
    public ImageView refreshButton;

    public SkeletonScreen amountSkeleton;

    public final String screenName = "prepaid_card_list";

    /**
     * The host activity implements this to receive the chosen card id as an Intent extra.
     */
    public interface ActivityResultToFragmentListener {
        void handleResult(Intent intent);
    }

    /**
     * Null and empty both hide the message view, so callers pass null to clear it.
     */
    private void showMessage(String message) {
        if (message == null || message.isEmpty()) {
            messageText.setVisibility(View.GONE);
        } else {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
    }

    /**
     * Besides blocking clicks, the button is dimmed to 40% opacity while disabled.
     */
    private void setRefreshEnabled(boolean enabled) {
        refreshButton.setClickable(enabled);
        refreshButton.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * Hides both skeletons, then clears the stored error so the view model, which stores an error
     * only when none is pending, can report the next one. Error code 0 is shown inline as the
     * footer text, with the total reset to a dash and the list emptied. Any other code re-enables
     * refresh and passes the error to the activity's showError.
     */
    private void handleError(ErrorMessage errorMessage) {
        if (amountSkeleton != null) {
            amountSkeleton.hide();
        }
        if (listSkeleton != null) {
            listSkeleton.hide();
        }
        if (errorMessage != null) {
            viewModel.clearErrorMessage();
            if (errorMessage.getErrorCode() == 0) {
                showMessage(errorMessage.getFooter());
                // An empty string makes setTotalAmount show a dash and re-enable refresh.
                setTotalAmount("");

                adapter.clearCards();

            } else {
                setRefreshEnabled(true);
                ((BaseActivity)getActivity()).showError(PrepaidCardListFragment.class.getSimpleName(), errorMessage);
            }
        }
    }

    private void showCardList(PrepaidCardList list) {
        // Null values are skipped because loadPrepaidCards sets the LiveData to null before each
        // request, so the skeletons stay up until real data arrives.
        if (list != null) {
            if (amountSkeleton != null) {
                amountSkeleton.hide();
            }
            if (listSkeleton != null) {
                listSkeleton.hide();
            }
            // A fresh adapter replaces the placeholder bound to the list skeleton. Its listener
            // starts the SSO request for a card, or opens the prepaid login to show all cards.
            adapter = new PrepaidCardListAdapter(list.getCardList(), new PrepaidCardListAdapter.Listener() {
                @Override
                public void onCardSelected(int position) {
                    // Blocks a second SSO request while the loading dialog from the first one is
                    // still on screen.
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show(getFragmentManager(), "prepaid_list_sso_progress_dialog");
                        viewModel.requestPrepaidCardSso(position);
                    }
                }

                @Override
                public void onShowAll() {
                    Intent intent = new Intent(getActivity(), PrepaidLoginActivity.class);
                    intent.putExtra("FROM_TO_PREPAID_LOGIN", "prepaid_card_list");
                    // onActivityResult matches request code 1 and reloads the list after the login
                    // succeeds.
                    PrepaidCardListFragment.this.startActivityForResult(intent, 1);
                }
            }, false);

            setTotalAmount(list.getCommaTotalBalance());
            listView.setAdapter(adapter);

            adapter.setOnGroupClickListener(position -> onCardItemClicked(list, position));

            // The empty message checks the multiple-card list, not the list handed to the adapter.
            if (list.getMultipleCardList().isEmpty()) {
                showMessage(getString(R.string.label_prepaid_card_list_empty));
            } else {
                showMessage(null);
            }

            if (viewModelCreated) { // track only when the view model was just obtained
                trackCardCount(viewModel.getMultipleCardCount(), fromDialog);
            }
        }
    }

    /**
     * Only cards whose error message is empty react to a tap. The method returns false in every
     * case.
     */
    private boolean onCardItemClicked(PrepaidCardList cardList, int position) {
        PrepaidCard card = cardList.getCardList().get(position);

        if (Util.isEmptyString(card.getErrorMessage())) {
            if (fromDialog) {
                Intent data = new Intent();
                data.putExtra("INTENT_KEY_PREPAID_CARD_ID", card.getId());
                if (listener != null) {
                    listener.handleResult(data);
                }
            } else {
                Bundle bundle = new Bundle();
                // The detail screen receives the whole card as a Serializable, plus flags saying
                // it was opened from this list and not from home.
                bundle.putSerializable("card", card);
                bundle.putString("FROM_TO_PREPAID_DETAIL", "prepaid_card_list");
                bundle.putBoolean("hasMultiPrepaid", cardList.hasMultiPrepaidCard());
                bundle.putBoolean("prepaidCardDetailFromHome", false);
                ((PrepaidCardListActivity)getActivity()).navigate(R.id.action_prepaidCardListFragment_to_prepaidCardDetailFragment, bundle);
            }
        }
        return false;
    }

    /**
     * Logs a prepaid_card_list analytics event. For example, 3 cards with fromPaymentList false
     * gives {count=3, from=home_prepaid_widget}, and true maps to prepaid_card_detail_list.
     */
    private void trackCardCount(int count, boolean fromPaymentList) {
        Map<String, String> params = new HashMap<>();
        params.put("count", String.valueOf(count));
        if (fromPaymentList) {
            params.put("from", "prepaid_card_detail_list");
        } else {
            params.put("from", "home_prepaid_widget");
        }
        VpassApplication.getInstance().logEvent("prepaid_card_list", params);
    }

    /**
     * Refresh is re-enabled here, so both a loaded list and an inline code-0 error end the refresh
     * lock.
     */
    private void setTotalAmount(String totalBalance) {
        setRefreshEnabled(true);
        if (Util.isEmptyString(totalBalance)) {
            totalAmount.setText("-");
        } else {
            totalAmount.setText(totalBalance);
        }
    }

    /**
     * Closing the session-failure dialog leaves the screen.
     */
    private void onFailureDialogClosed(DialogInterface dialog, int which) {
        goBack();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This is evaluated before ViewModelProviders.of, so it is true only while this instance
        // has never held a view model.
        viewModelCreated = viewModel == null;
        viewModel = ViewModelProviders.of(this).get(PrepaidCardListViewModel.class);
        // Without the prepaid preference flag nothing is set up or loaded. Only a failure dialog
        // appears, and its close button calls goBack.
        if (!viewModel.isSessionValid()) {
            BaseDialog dialog = new BaseDialog();
            dialog.setMessage(getResources().getString(R.string.error_message_failure));
            dialog.setPositiveButton(getString(R.string.action_close), (dialogInterface, which) -> onFailureDialogClosed(dialogInterface, which));
            dialog.show(getFragmentManager(), "prepaid-card-list-fail");
            VpassApplication.getInstance().logEvent("prepaid-card-list-fail");
        } else {
            if (getArguments() != null) {
                fromDialog = getArguments().getBoolean("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG", false);
            }
            loadingDialog = LoadingDialog.newInstance("Loading");

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            listView.setLayoutManager(layoutManager);
            // An empty adapter with no listener, given to the list skeleton below. showCardList
            // replaces it once cards arrive.
            adapter = new PrepaidCardListAdapter(new ArrayList<>(), null, false);

            amountSkeleton = Skeleton.bind(totalAmountLayout)
                    .load(R.layout.prepaid_card_list_amount_skelton)
                    .color(R.color.skeletonShimmer)
                    .show();

            listSkeleton = Skeleton.bind(listView)
                    .adapter(adapter)
                    .count(1)
                    .load(R.layout.prepaid_card_list_skelton)
                    .color(R.color.skeletonShimmer)
                    .show();

            // Earlier observers are removed first so that a repeated onActivityCreated does not
            // deliver each list twice.
            viewModel.getCardListLiveData().removeObservers(this);
            viewModel.getCardListLiveData().observe(this, this::showCardList);
            viewModel.getAlertLiveData().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String alert) {
                    // Non-empty values come from onSsoKey. The loading dialog is cancelled and the
                    // value cleared before it is opened, so re-observing does not open it again.
                    if (!Util.isEmptyString(alert)) {
                        if (loadingDialog != null) {
                            loadingDialog.cancelLoading();
                        }
                        viewModel.clearAlert();
                        ((BaseActivity) getActivity()).openExternalUrl(alert);
                    }
                }
            });
            viewModel.getErrorLiveData().observe(this, new Observer<ErrorMessage>() {
                @Override
                public void onChanged(ErrorMessage errorMessage) {
                    // SSO failures arrive here from onSsoError. The value is cleared so the next
                    // SSO error can be stored.
                    if (errorMessage != null) {
                        if (loadingDialog != null) {
                            loadingDialog.cancelLoading();
                        }
                        viewModel.clearErrorLiveData();
                        ((BaseActivity) getActivity()).showError(PrepaidCardListFragment.class.getSimpleName(), errorMessage);
                    }
                }
            });

            // The first load asks for all cards (multipleOnly false); later reloads ask with true.
            viewModel.loadPrepaidCards(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, from PrepaidLoginActivity, is handled. A cancelled login leaves the
        // list unchanged.
        switch (requestCode) {
            case 1: {
                if (resultCode == Activity.RESULT_OK) {
                    showSkeletonsAndLoad();
                }
                break;
            }
        }
    }

    /**
     * Refresh stays disabled until a list or an error arrives.
     */
    private void showSkeletonsAndLoad() {
        // Relies on onActivityCreated having built both skeletons, which happens only when the
        // session was valid.
        setRefreshEnabled(false);
        amountSkeleton.show();
        listSkeleton.show();
        viewModel.loadPrepaidCards(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ActivityResultToFragmentListener) {
            listener = (ActivityResultToFragmentListener)context;
        }
    }

    /**
     * Both buttons go through the debounced listener built in initialize, so initialize must run
     * before any click.
     */
    @OnClick({R.id.close_button, R.id.refresh_button})
    public void onClicked(View v) {
        clickListener.onClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prepaid_card_list_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void updateUi() {
        // Errors that onServerError and onErrorWithoutCode put in the base view model's observable
        // are routed to handleError.
        viewModel.getObservableErrorMessage().observe(this, this::handleError);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    // Close is handed to the host activity's back handling, which assumes the
                    // context is a PrepaidCardListActivity.
                    case R.id.close_button: {
                        ((PrepaidCardListActivity)getContext()).onBackPressed();
                        break;
                    }
                    case R.id.refresh_button: {
                        showSkeletonsAndLoad();
                        break;
                    }
                }
            }
        };
    }
}
