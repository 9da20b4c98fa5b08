/*
 * Handles the reply to a transaction edit. On success it writes only the first returned
 * transaction into Realm. The asset type chooses the update: bank account, credit card and stored
 * value share one update transaction, and investment uses another. It then calls onEditComplete.
 * On an error response or a transport failure, the edit callback is wrapped in a new
 * MoneytreeAPIClosure bound to the api and passed to the base class handler.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.UpdateInvestmentTransactionTransaction;
import com.tortazo.vpass.service.data.local.UpdateTransactionTransaction;
import com.tortazo.vpass.service.data.remote.app.response.MTEditTransactionResponse;
import com.tortazo.vpass.service.model.MTAccountTransaction;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTEditTransactionAPIClosure implements Callback<MTEditTransactionResponse> {
    public final MTEditTransactionAPI api;
    /**
     * Chooses which Realm update the returned transaction goes through.
     */
    public final PFMBaseViewModel.AssetType assetType;
    public final MTEditTransactionAPI.EditTransactionResultCallback callback;

    public MTEditTransactionAPIClosure(final MTEditTransactionAPI a,
            final PFMBaseViewModel.AssetType t,
            final MTEditTransactionAPI.EditTransactionResultCallback c) {
        this.api = a;
        this.assetType = t;
        this.callback = c;
    }

    @Override
    public void onResponse(Call<MTEditTransactionResponse> call,
            Response<MTEditTransactionResponse> response) {
        if (response.isSuccessful()) {
            List<MTAccountTransaction> transactions = response.body().editTransactions;

            // A null or empty list skips the write, but the edit is still reported as complete
            // below.
            if (transactions != null && transactions.size() != 0) {
                // Only the first returned transaction is stored, and any further entries are
                // ignored.
                MTAccountTransaction t = transactions.get(0);

                switch (assetType) {
                    case BankAccount:
                    case CreditCard:
                    case StoredValue:
                        MoneytreeDAO.getInstance();
                        Realm realm = RealmManager.instance.realm;
                        // The update runs synchronously, so the store holds the edited row before
                        // onEditComplete is called.
                        realm.executeTransaction(new UpdateTransactionTransaction(realm, t));

                        break;

                    case Investment:
                        MoneytreeDAO.getInstance();
                        realm = RealmManager.instance.realm;
                        realm.executeTransaction(new UpdateInvestmentTransactionTransaction
                                (realm, t));
                        break;
                }
            }
            // Runs after every successful response, whether or not anything was written, and also
            // for an asset type with no case above.
            callback.onEditComplete();
        } else {
            // No completion is reported here. The wrapped closure is what the shared error handler
            // receives.
            api.handleErrorResponse(response, new MoneytreeAPIClosure(api, callback));
        }
    }

    @Override
    public void onFailure(Call<MTEditTransactionResponse> call,
            Throwable throwable) {
        api.handleFailure(throwable, new MoneytreeAPIClosure(api, callback));
    }
}
