/*
 * Turns the repository's payment groups into two flat row lists plus an empty flag: one list for
 * groups with a linked account, one for groups without. onRefresh does all the work and publishes
 * through LiveData, which the getters expose. Each list is ordered the way PFMPaymentViewHolder
 * draws it.
 */
package com.tortazo.vpass.ui.pfm.credit_card;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.PFMPayment;
import com.tortazo.vpass.shared_library.service.model.PFMPaymentDetail;
import com.tortazo.vpass.shared_library.service.repository.PFMRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class PFMPaymentViewModel extends PFMBaseViewModel {
    public long timestamp;

    private final MutableLiveData<List<PFMPayment>> unlinkedPayments;
    private final MutableLiveData<List<PFMPayment>> linkedPayments;
    private final MutableLiveData<Boolean> empty;

    public PFMPaymentViewModel() {
        unlinkedPayments = new MutableLiveData<>();
        linkedPayments = new MutableLiveData<>();
        empty = new MutableLiveData<>();
    }

    @Override
    public void onRefresh() {
        // The repository is read synchronously and setValue below requires the main thread, so
        // onRefresh must be called on it.
        PFMRepository repository = PFMRepository.getInstance();
        List<PFMPayment> paymentList = repository.getPaymentList();
        List<PFMPayment> unlinkedList = new ArrayList<>();
        List<PFMPayment> linkedList = new ArrayList<>();
        // A null list publishes nothing, so observers keep their previous rows and the empty flag
        // may remain unset.
        if (paymentList != null) {
            for (PFMPayment payment : paymentList) {
                List<PFMPaymentDetail> details = payment.getPaymentDetails();
                MTAccount account = payment.getAccount();
                // Sum of the group's card amounts, for example 30000 and 20000 give 50000; it is
                // stored on the linked header and total rows so the holder can add it to the
                // balance.
                double total = 0.0;
                for (PFMPaymentDetail detail : details) {
                    total += detail.getAmount();
                }

                if (account == null) {
                    // The unlinked header takes the group's first detail, so this branch expects
                    // at least one detail.
                    PFMPayment item = new PFMPayment("bank", payment.getGroupName(), null, details.get(0));
                    unlinkedList.add(item);
                } else {
                    PFMPayment item = new PFMPayment("bank", payment.getGroupName(), account, null);
                    item.total = total;
                    linkedList.add(item);
                }
                // The card's position within its bank, so the view holder can drop the divider on
                // index 0.
                int indexInBank = 0;
                // Linked groups yield a header, then cards numbered from 0, then a total, so two
                // cards give four rows; unlinked groups yield a header and their cards, with no
                // index and no total.
                for (PFMPaymentDetail detail : details) {
                    PFMPayment item = new PFMPayment("credit_card", null, null, detail);
                    if (account == null) {
                        unlinkedList.add(item);
                    } else {
                        PFMPayment linkedItem = new PFMPayment("credit_card", null, account, detail, indexInBank);
                        linkedList.add(linkedItem);
                    }
                    indexInBank++;
                }
                if (account != null) {
                    PFMPayment item = new PFMPayment("total_amount", null, account, null);
                    item.total = total;
                    linkedList.add(item);
                }
            }
            unlinkedPayments.setValue(unlinkedList);
            linkedPayments.setValue(linkedList);
            // Empty is true only when both lists are empty, so a single unlinked group is enough
            // to show content.
            if (unlinkedList.isEmpty() && linkedList.isEmpty()) {
                empty.setValue(true);
            } else {
                empty.setValue(false);
            }
        }
    }

    public MutableLiveData<Boolean> getEmpty() {
        return empty;
    }

    public MutableLiveData<List<PFMPayment>> getUnlinkedPayments() {
        return unlinkedPayments;
    }

    public MutableLiveData<List<PFMPayment>> getLinkedPayments() {
        return linkedPayments;
    }
}
