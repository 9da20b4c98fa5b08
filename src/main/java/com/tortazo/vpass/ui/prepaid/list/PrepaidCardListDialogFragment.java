/*
 * Shows the valid prepaid cards in a dialog and lets the user switch the card being viewed.
 * onViewCreated reads the current card id, origin flag and month from the arguments, observes the
 * view model's card list and requests a load. onCardListLoaded then filters the cards, marks the
 * current one active and routes taps to onItemSelected. Choosing another card that has no error
 * message goes to the Listener and removes the dialog. A result from the full list activity sets
 * awaitingSelection and reloads, so the next load dispatches the chosen card instead of showing
 * the list.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PrepaidCardListDialogFragment extends ListDialogFragment {

    public interface Listener{
        void onCardPicked(PrepaidCard card, final String sourceScreen );
    }

    @BindView(R.id.list) public RecyclerView listView;

    public DebouncedOnClickListener clickListener;
    public PrepaidCardListAdapter adapter;
    public PrepaidCardListDialogFragment.Listener listener;
    public PrepaidCardListViewModel viewModel;
    public boolean fromHome = false;

    public boolean awaitingSelection = false; // This doubles as a dialog dismiss tool
    public int selectedCardId = 0;
    public int currentCardId = 0;
    public String transactionMonth = "";

    public static PrepaidCardListDialogFragment newInstance(){
        final PrepaidCardListDialogFragment dialog = new PrepaidCardListDialogFragment();
        return dialog;
    }

    /**
     * Logs the detail event with the month converted from dotted to compact form and with the
     * screen it came from.
     */
    private void trackCardEvent(String from){
        Map<String, String> additionalData = new HashMap<>();
        additionalData.put("label",  Utils.convertDate(transactionMonth, "yyyy.MM", "yyyyMM"));
        additionalData.put("from", from);
        VpassApplication.getInstance().logEvent("prepaid_card_detail", additionalData);
    }

    /**
     * The listener must be set through setListener before any card is dispatched; the dialog
     * removes itself only after notifying it.
     */
    private void dispatchCardSelection(final PrepaidCard selectedCard, final String sourceString){
        listener.onCardPicked(selectedCard, sourceString);
        FragmentManager fragmentManager = getFragmentManager();
        Objects.requireNonNull(fragmentManager);
        fragmentManager.beginTransaction().remove(PrepaidCardListDialogFragment.this).commit();
    }

    /**
     * Tapping the card already shown only closes the dialog and logs the event. A card with an
     * error message is ignored, and the dialog stays open. Returns false in every case.
     */
    private boolean onItemSelected(final List<PrepaidCard> cardList,
                                   final int itemIndex) {
        final PrepaidCard card = cardList.get(itemIndex);

        if (card.getId() == currentCardId) {
            FragmentManager fragmentManager = getFragmentManager();
            Objects.requireNonNull(fragmentManager);
            fragmentManager.beginTransaction().remove(PrepaidCardListDialogFragment.this).commit();
            trackCardEvent("prepaid_card_detail_list");
        } else if(Util.isEmptyString(card.getErrorMessage())){

            dispatchCardSelection(card, "prepaid_card_detail_list");
        }
        return false;
    }

    /**
     * A null list, or one with no valid cards, leaves the dialog as it is with no adapter set.
     */
    private void onCardListLoaded(PrepaidCardList list){
        if(list == null)
            return;

        final List<PrepaidCard> cards = new ArrayList<>();
        for (PrepaidCard card : list.getCardList()) {
            if (card.isValid())
                cards.add(card);
        }

        if(cards.size() <= 0)
            return;

        // The adapter's own listener does nothing, since in dialog mode it attaches no row
        // handlers; taps arrive through the group click listener set below.
        adapter = new PrepaidCardListAdapter(cards, new PrepaidCardListAdapter.Listener(){

            @Override
            public void onCardSelected(int id) {

            }

            @Override
            public void onShowAll() {

            }

        }, true);

        // When awaitingSelection is set, the loop searches for selectedCardId and dispatches at
        // once. Otherwise it counts the cards before currentCardId: if the current card is third,
        // defaultCheckedItem ends at 2, and if none matches it equals cards.size().
        int defaultCheckedItem = 0;
        for(PrepaidCard card: cards){
            if(awaitingSelection){
                if(selectedCardId == card.getId()){
                    awaitingSelection = false;
                    dispatchCardSelection(card, "prepaid_card_list");
                    return;
                }
            }else{
                if(card.getId() == currentCardId)
                    break;
                defaultCheckedItem++;
            }
        }


        // Still awaiting here means the chosen card was not among the valid cards, so the dialog
        // closes without dispatching.
        if(awaitingSelection){
            dismiss();
        }else{
            // The size check skips marking when the current card is absent; for example, 4 cards
            // with no match leave defaultCheckedItem at 4.
            if(defaultCheckedItem < cards.size())
                adapter.getCard(defaultCheckedItem).setActive(true);
            listView.setAdapter(adapter);
            adapter.setOnGroupClickListener((int itemIndex) -> onItemSelected(cards, itemIndex));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 is the list activity started from setupClickListener; its OK intent carries
        // the chosen card id, which defaults to 0 when missing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK){
                if (data != null){

                    selectedCardId = data.getIntExtra("INTENT_KEY_PREPAID_CARD_ID", 0);
                    awaitingSelection = true;
                    // With an invalid session, or with the same card chosen, the dialog closes and
                    // logs. Otherwise awaitingSelection makes the reload dispatch the chosen card.
                    if(!viewModel.isSessionValid() || selectedCardId == currentCardId) {
                        awaitingSelection = false;
                        dismiss();
                        trackCardEvent("prepaid_card_list");
                    }else {
                        viewModel.loadPrepaidCards(false);
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                dismiss();
                trackCardEvent("prepaid_card_list");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.prepaid_card_list_dialog, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.show_all_prepaid_card})
    public void onViewClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        viewModel = new PrepaidCardListViewModel();
        setupClickListener();
        // Arguments are required, and a missing bundle throws here; transactionMonth is null when
        // not supplied.
        currentCardId = Objects.requireNonNull(getArguments()).getInt("currentCardId");
        fromHome = getArguments().getBoolean("prepaidCardDetailFromHome");
        transactionMonth = getArguments().getString("transactionMonth");
        awaitingSelection = false;

        // An invalid session shows an error dialog whose close button dispatches a back press, and
        // no list is loaded.
        if(!viewModel.isSessionValid()){
            BaseDialog errorDialog = new BaseDialog();
            errorDialog.setMessage(getResources().getString(R.string.error_message_failure));
            errorDialog.setPositiveButton(getString(R.string.action_close), this::goBack);
            FragmentManager fm = getFragmentManager();
            Objects.requireNonNull(fm);
            errorDialog.show(fm, "prepaid-card-list-fail");
            return;
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(linearLayoutManager);

        // Observers are cleared and then added before the load, so the result of loadPrepaidCards
        // reaches onCardListLoaded.
        viewModel.getCardListLiveData().removeObservers(this);
        viewModel.getCardListLiveData().observe(this, this::onCardListLoaded);
        viewModel.loadPrepaidCards(false);
    }

    public void setupClickListener(){
        // From home, show all opens the full list activity for a result under request code 100.
        // Otherwise the dialog closes, the activity's back stack pops, and the event logs the view
        // model's multiple-card count.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if(v.getId() == R.id.show_all_prepaid_card){
                    if(fromHome){
                        Intent intent = new Intent(getActivity(), PrepaidCardListActivity.class);
                        intent.putExtra("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG", true);
                        startActivityForResult(intent, 100);
                    }else{
                        dismiss();
                        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                        Map<String, String> additionalData = new HashMap<>();
                        int cardCount = viewModel.getMultipleCardCount();
                        additionalData.put("count",  String.valueOf(cardCount));
                        additionalData.put("from", "prepaid_card_detail_list");
                        VpassApplication.getInstance().logEvent("prepaid_card_list", additionalData);
                    }
                }
            }
        };
    }

    public void setListener(final PrepaidCardListDialogFragment.Listener listener) {
        this.listener = listener;
    }

    /**
     * Matches the dialog button callback signature; both arguments are ignored, and a back press
     * goes to the activity's dispatcher.
     */
    private void goBack(DialogInterface dialogInterface, int which) {
        FragmentActivity fragmentActivity = requireActivity();
        fragmentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
