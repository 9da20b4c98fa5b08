/*
 * Turns an operation-card update result into list callbacks: an error becomes onListError, and a
 * success reloads the card list through getMultiCardList with the same callback.
 */
package com.tortazo.vpass.service.data.remote.vpass;

	public class CreditCardAPIClosure1x1 extends VpassAPI.UpdateOperationCardResultCallbackForAPI {
		public final CreditCardAPIClosure parentClosure;

		public CreditCardAPIClosure1x1(CreditCardAPIClosure outer, VpassCallback vpassCallback) {
			outer.creditCardAPI.super(vpassCallback);
			this.parentClosure = outer;
		}

		@Override
		public void onUpdateError() {
			parentClosure.callback.onListError();
		}

		@Override
		public void onUpdateSuccess(Boolean aBoolean) {
			parentClosure.creditCardAPI.getMultiCardList(parentClosure.callback);
		}
	}
