/*
 * Ends a category fetch loop. Once the last page is stored, onSuccess reads the whole category
 * list back from the local DAO and hands it to the result callback. The MoneytreeCallback goes to
 * the LoopCallback base.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.model.MTCategory;

import java.util.List;

public class MTCategoryAPIClosure extends MoneytreeAPI.LoopCallback {
    public final MTCategoryAPI api;
    public final MTCategoryAPI.ResultCallback resultCallback;

    public MTCategoryAPIClosure(final MTCategoryAPI api, final MoneytreeCallback callback,
            final MTCategoryAPI.ResultCallback r) {
        // LoopCallback is an inner class of MoneytreeAPI, so this qualified super call ties the
        // closure to this api instance.
        api.super(callback);
        this.api = api;
        this.resultCallback = r;
    }

    @Override
    public void onSuccess() {
        MoneytreeDAO moneytreeDAO = MoneytreeDAO.getInstance();
        List<MTCategory> categories = moneytreeDAO.getCategories();
        resultCallback.onCategoriesLoaded(categories);
    }
}
