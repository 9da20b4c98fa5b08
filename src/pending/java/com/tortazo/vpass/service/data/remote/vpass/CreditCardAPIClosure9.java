/*
 * Turns a settlement account reply into a SettlementAccount for the listener. Three cases end in
 * onAccountError: any failed call, a reply missing its body, content, service bean, header or
 * status code, and a status code other than "0". A service bean whose accountResultCode is "1" is
 * also an error. Any other bean is copied field by field and passed to onAccountLoaded.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.remote.vpass.response.SettlementAccountResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;
import com.tortazo.vpass.service.model.SettlementAccount;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardAPIClosure9
implements Callback<SettlementAccountResponse> {
    public final CreditCardAPI api;
    public final CreditCardAPI.SettlementAccountCallback callback;

    public CreditCardAPIClosure9(CreditCardAPI creditCardAPI, CreditCardAPI.SettlementAccountCallback settlementAccountCallback) {
        this.api = creditCardAPI;
        this.callback = settlementAccountCallback;
    }

    @Override
    public void onFailure(Call<SettlementAccountResponse> call, Throwable throwable) {
        // Every kind of failure is reported through onAccountError; connectivity and I/O failures
        // are not told apart here.
        this.callback.onAccountError();
    }

    @Override
    public void onResponse(Call<SettlementAccountResponse> call, Response<SettlementAccountResponse> response) {
        // Each level is null-checked in turn, so a non-2xx reply, where body() is null, also ends
        // in onAccountError.
        if (response.body() != null && response.body().body != null && response.body().body.content != null && response.body().body.content.relateDebitAcctNoResponseServiceBean != null) {
            // The negated test passes only when the header and status code exist and the code
            // equals "0"; for example a status code of "1", or no header at all, falls through to
            // onAccountError.
            if (!(((VpassResponse)response.body()).vpassHeader == null || ((VpassResponse)response.body()).vpassHeader.statusCode == null || !((VpassResponse)response.body()).vpassHeader.statusCode.equals("0"))) {
                SettlementAccountResponse.VpassBody.Content.ServiceBean serviceBean = response.body().body.content.relateDebitAcctNoResponseServiceBean;
                // The result code is checked on the raw bean before anything is built, so an error
                // result never produces a SettlementAccount.
                if (serviceBean.accountResultCode.equals("1")) {
                    this.callback.onAccountError();
                    return;
                }
                SettlementAccount settlementAccount = new SettlementAccount();
                settlementAccount.accountNo = serviceBean.accountNo;
                // The result code and account type go through setters, while the other fields are
                // copied directly.
                settlementAccount.setAccountResultCode(serviceBean.accountResultCode);
                settlementAccount.branchCode = serviceBean.branchCode;
                settlementAccount.branchName = serviceBean.branchName;
                settlementAccount.financialCode = serviceBean.financialCode;
                settlementAccount.financialName = serviceBean.financialName;
                settlementAccount.setAccountType(serviceBean.accountType);
                this.callback.onAccountLoaded(settlementAccount);
                return;
            }
            this.callback.onAccountError();
            return;
        }
        this.callback.onAccountError();
    }
}
