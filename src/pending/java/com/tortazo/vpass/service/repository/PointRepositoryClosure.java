/*
 * Wraps an account-integration callback for point data. On success it empties three point caches
 * in the in-memory Realm, each in its own transaction, before passing the success on. Every other
 * outcome is forwarded unchanged.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.ClearPointCacheTransaction;
import com.tortazo.vpass.service.data.local.CommonPointDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.WPointDAO;
import com.tortazo.vpass.service.data.remote.app.AccountIntegrationAPI;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.db.CommonPointRO;
import com.tortazo.vpass.service.model.db.WPointRO;

import io.realm.Realm;

import java.io.IOException;

// Clears cached point data on success, then forwards results to the wrapped callback
public class PointRepositoryClosure implements AccountIntegrationAPI.ResultCallback {
   /**
    * Wraps an account-integration callback. Every result is passed on.
    */
   public final PointRepository repository;
   public final AccountIntegrationAPI.ResultCallback callback;

   public PointRepositoryClosure(PointRepository repository, AccountIntegrationAPI.ResultCallback callback) {
      this.repository = repository;
      this.callback = callback;
   }

   /**
    * Only WPoint rows whose commonPointFlag is "1" are deleted, while every CommonPoint row goes.
    * The three steps commit separately, so a failure partway leaves the earlier deletions in
    * place. The wrapped callback runs last, so it finds the caches already cleared.
    */
   @Override
   public void onSuccess() {
      WPointDAO.getInstance();
      Realm wPointRealm = RealmManager.instance.getMemoryRealm();
      wPointRealm.beginTransaction();
      wPointRealm.where(WPointRO.class).equalTo("commonPointFlag", "1").findAll().deleteAllFromRealm();
      wPointRealm.commitTransaction();
      CommonPointDAO.getInstance();
      Realm commonPointRealm = RealmManager.instance.getMemoryRealm();
      commonPointRealm.beginTransaction();
      commonPointRealm.delete(CommonPointRO.class);
      commonPointRealm.commitTransaction();
      VpassPreference.getInstance();
      Realm preferenceRealm = RealmManager.instance.getMemoryRealm();
      // The true argument goes to ClearPointCacheTransaction, which runs inside executeTransaction
      // on the memory Realm.
      ClearPointCacheTransaction transaction = new ClearPointCacheTransaction(preferenceRealm, true);
      preferenceRealm.executeTransaction(transaction);
      this.callback.onSuccess();
   }

   /**
    * Errors cause no cache change and go straight to the wrapped callback.
    */
   @Override
   public void onApiError(ErrorMessage message) {
      this.callback.onApiError(message);
   }

   /**
    * IO errors are passed on to the wrapped callback.
    */
   @Override
   public void onIoError(Throwable e) {
      this.callback.onIoError(e);
   }

   @Override
   public void onNoConnectivity(IOException e) {
      this.callback.onNoConnectivity(e);
   }

   @Override
   public void onRetryRequired() {
      this.callback.onRetryRequired();
   }

   @Override
   public void onUnknownError(Throwable e) {
      this.callback.onUnknownError(e);
   }
}
