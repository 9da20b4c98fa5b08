/*
 * Ends an institution fetch loop. Once the last page is stored, onSuccess reads every institution
 * back from the local DAO and passes the list to the result callback. The MoneytreeCallback goes
 * to the LoopCallback base.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.model.MTInstitution;

import java.util.List;

public class MTInstitutionAPIClosure extends MoneytreeAPI.LoopCallback {

    public final MTInstitutionAPI api;
    public final MTInstitutionAPI.ResultCallback resultCallback;

    public MTInstitutionAPIClosure(final MTInstitutionAPI a, final MoneytreeCallback c,
            final MTInstitutionAPI.ResultCallback r) {
        // This qualified super call is needed because LoopCallback is an inner class of
        // MoneytreeAPI.
        a.super(c);
        this.api = a;
        this.resultCallback = r;
    }

    @Override
    public void onSuccess() {
        MoneytreeDAO moneytreeDAO = MoneytreeDAO.getInstance();
        List<MTInstitution> institutions = moneytreeDAO.getInstitutions();
        resultCallback.onInstitutionsLoaded(institutions);
    }
}
