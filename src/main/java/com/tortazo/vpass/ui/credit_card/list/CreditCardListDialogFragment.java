/*
 * Shows the user's credit cards in a bottom-sheet dialog and lets them switch the operation card,
 * open the multi-card update page, or go to the billing amount screen. onCreateView makes a fresh
 * CreditCardListViewModel and observes its LiveData: the card list feeds showCardList, a true
 * loading value ends a card switch, billing availability starts BillingAmountSwitchActivity, and
 * error messages go to showError. A pre-draw listener holds back drawing until showCardList marks
 * getCreditCardState FINISH. Tapping the appended switch row opens CardChangeDialogFragment in the
 * child manager, whose confirmation comes back through onConfirmed.
 */
package com.tortazo.vpass.ui.credit_card.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.billing_amount.BillingAmountSwitchActivity;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.List;

public class CreditCardListDialogFragment
        extends ListDialogFragment
        implements CardChangeDialogFragment.CardChangeTapListener {

    @BindView(R.id.label_header1)
    public TextView header;

    @BindView(R.id.list)
    public RecyclerView listView;

    @BindView(R.id.change_main_card)
    public Button changeMainCard;

    @BindView(R.id.reference_amount)
    public Button refAmount;

    public CreditCardListViewModel viewModel;

    public CreditCardListDialogFragment.Listener listener;

    public DebouncedOnClickListener clickListener;

    public LoadingDialog loadingDialog;
    /**
     * Must be set before the card list arrives; showCardList combines it with the view model's
     * option check to decide whether the switch row is appended, and the FALSE default means no
     * extra row.
     */
    public Boolean cedynaLoginEnabled = Boolean.FALSE;
    public CreditCardListAdapter creditCardListAdapter;

    // カード一覧の取得状態
    public GetCreditCardState getCreditCardState = GetCreditCardState.NONE;

    /**
     * NONE until showCardList has run once, FINISH from then on; only the pre-draw listener reads
     * it.
     */
    public enum GetCreditCardState {
        NONE,
        FINISH
    }

    public static CreditCardListDialogFragment newInstance() {
        return new CreditCardListDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it belongs here rather than
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view model is made on every view creation, and all observers below attach to this
        // instance, so it has to exist before any of them.
        viewModel = new CreditCardListViewModel();

        // Kept across view recreations of the same fragment instance, so the same loading dialog
        // is shown and cancelled by every observer.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("loading");
        }

        View view = inflater.inflate(R.layout.credit_card_list_dialog, container, false);

        // Fills header, listView and both buttons and wires the buttons to onViewClicked; every
        // field use below depends on this having run.
        ButterKnife.bind(this, view);

        // onViewClicked forwards to clickListener, so it must exist before any button can be
        // tapped.
        initClickListener();

        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        viewModel.getCardList().observe(this, cardList -> showCardList(cardList));

        // クレジットカード情報をサービスから取得完了（成功・失敗）後に
        // カード切替エリアを表示するためのOnDrawListener
        header.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Returning false cancels the frame while the list is still loading; once
                        // the state is FINISH, the listener removes itself and lets this and every
                        // later frame draw.
                        switch(getCreditCardState){
                            case NONE:
                                // カード情報を取得中のとき
                                break;
                            default:
                                header.getViewTreeObserver().removeOnPreDrawListener(this);
                                return true;
                        }
                        return false;
                    }
                }
        );

        // A true value marks a finished card switch: the card now flagged as operation card is
        // taken from the current list (null if none is flagged), the dialog is dismissed and the
        // listener is told. A false value is replaced with null, which this observer ignores apart
        // from cancelling the loading dialog.
        viewModel.getLoading().observe(
                this,
                loading -> {
                    if (loadingDialog != null) {
                        loadingDialog.cancelLoading();
                    }

                    if (loading != null && loading) {
                        CreditCard newCard = null;

                        for (CreditCard card : viewModel.getCardList().getValue()) {
                            if (card.getOperationCard()) {
                                newCard = card;
                                break;
                            }
                        }

                        CreditCardListDialogFragment.this.dismiss();
                        if(listener != null) {
                            // クレジットカード切替成功時のリスナーをコール
                            listener.onCardSelected(newCard);
                        }
                    } else if (loading != null && !loading) {
                        viewModel.setLoading(null);
                    }
                }
        );

        // Checked once, against the new view model, at view creation; otherwise the button keeps
        // its layout visibility.
        if (viewModel.hasCreditCards()) {
            changeMainCard.setVisibility(View.VISIBLE);
        }

        // Every emitted value, true or false, opens the billing amount screen because isAvailable
        // is not read; the extra tells that screen where it was opened from.
        viewModel.getBillingAmountAvailable().observe(getViewLifecycleOwner(), isAvailable -> {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
            Intent intent = new Intent(getActivity(), BillingAmountSwitchActivity.class);
            intent.putExtra("FROM_TO_BILLING_AMOUNT", "credit_card_list");
            startActivity(intent);
        });
        this.observeErrorMessages();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
    }

    public void setCedynaLoginEnabled(Boolean cedynaLoginEnabled) {
        this.cedynaLoginEnabled = cedynaLoginEnabled;
    }

    public void observeErrorMessages() {
        viewModel.getObservableErrorMessage()
                .observe(this, errorMessage -> {
                    showError(errorMessage);
                });
    }

    /**
     * Dispatches debounced taps by view id: the change button opens the update URL in the host
     * activity; the reference button records usage code 10003, then either shows the family-card
     * message when a point notice is needed or shows loading and starts the billing fetch, whose
     * result arrives through the billing availability observer.
     */
    public void initClickListener() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.change_main_card:
                        ((BaseActivity) getActivity()).openUrl(getString(R.string.tortazo_update_multicard_url));
                        break;
                    case R.id.reference_amount:
                        CreditCardListDialogFragment.this.viewModel.recordUsefulMenu("10003");
                        if (CreditCardListDialogFragment.this.viewModel.getPointNoticeNeeded()) {
                            ((BaseActivity) getActivity()).showActivityError(VpassApplication.getInstance().getString(R.string.credit_card_list_billing_amount_family_card));
                        } else {
                            CreditCardListDialogFragment.this.loadingDialog.showImmediately(CreditCardListDialogFragment.this.getFragmentManager(), "billing_amount_progress_dialog");
                            CreditCardListDialogFragment.this.viewModel.fetchBillingInquiry();
                        }
                        break;
                }
            }
        };
    }

    /**
     * The ButterKnife binding already wraps this call in its own debouncing listener, and
     * clickListener debounces again before dispatching.
     */
    @OnClick({R.id.change_main_card, R.id.reference_amount})
    public void onViewClicked(View view) {
        clickListener.onClick(view);
    }

    /**
     * parentPosition indexes cardList including any appended switch row: with 2 cards plus the
     * row, position 2 opens the switch dialog and positions 0 and 1 are cards. Tapping the card
     * that is already the operation card does nothing. The adapter's group click callback always
     * gets false back.
     */
    private boolean onCardItemClicked(boolean showCedynaChange, List<CreditCard> cardList, int parentPosition){
        if (showCedynaChange && cardList.size() == parentPosition + 1) {
            // カデナ振替案内をタップ
            VpassApplication.getInstance().setAdobeParamFrom("credit_card_list");
            // Shown in this fragment's child manager, so this fragment is its CardChangeTapListener.
            CardChangeDialogFragment.Companion.newInstance().show(getChildFragmentManager(), "cedyna_logout");
        } else if (!cardList.get(parentPosition).getOperationCard()) {
            // Loading is shown before the switch request; the loading observer cancels it and
            // dismisses this dialog once the switch finishes.
            loadingDialog.show(getFragmentManager(), "credit_card_change_loading");
            viewModel.selectCard(cardList.get(parentPosition));
        }

        return false;
    }

    /**
     * If no listener is set, a finished switch only dismisses the dialog.
     */
    public void setListener(CreditCardListDialogFragment.Listener listener) {
        this.listener = listener;
    }

    /**
     * Called by CardChangeDialogFragment when the switch is confirmed: this dialog closes, then
     * the host activity shows its login progress.
     */
    @Override
    public void onConfirmed() {
        dismiss();
        ((BaseActivity) getActivity()).showLoginProgress();
    }

    public interface Listener {
        void onCardSelected(CreditCard creditCard);
    }

    /**
     * A null list skips building the adapter but still marks FINISH, so drawing resumes after a
     * failed fetch as well as after a successful one. The reference button shows only when the
     * view model reports multiple cards.
     */
    private void showCardList(List<CreditCard> cardList){
        if(cardList != null){
            if(viewModel.getHasMultipleCards()){
                refAmount.setVisibility(View.VISIBLE);
            }else{
                refAmount.setVisibility(View.GONE);
            }

            boolean showCedynaChange = cedynaLoginEnabled
                    && viewModel.hasCedynaLoginOption();

            if(showCedynaChange){
                // Appends the placeholder to the list object that was delivered, so it becomes the
                // last group and matches the adapter's isLast check.
                cardList.add(new CreditCard("cedyna_change"));
            }

            // A new adapter is made for each delivery, and the click lambda captures this same
            // list and flag so tapped positions line up with the rows shown.
            creditCardListAdapter = new CreditCardListAdapter(cardList);

            creditCardListAdapter.setShowCedynaChange(showCedynaChange);
            listView.setAdapter(creditCardListAdapter);
            creditCardListAdapter.setOnGroupClickListener(
                    (parentPosition) -> onCardItemClicked(showCedynaChange, cardList, parentPosition)
            );
        }

        // クレジットカード情報の取得完了（成功・失敗）後に更新
        getCreditCardState = GetCreditCardState.FINISH;
    }

    // エラー制御
    private void showError(ErrorMessage errorMessage) {
        // Loading is cancelled for every emission, null included; only a non-null message is
        // cleared in the view model and then shown by the host activity, tagged with this class's
        // simple name.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (errorMessage != null) {
            viewModel.clearErrorMessage();
            ((BaseActivity) getActivity()).showError(CreditCardListDialogFragment.class.getSimpleName(), errorMessage);
        }
    }
}
