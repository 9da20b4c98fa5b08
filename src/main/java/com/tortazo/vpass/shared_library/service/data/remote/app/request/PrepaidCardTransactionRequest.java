/*
 * Pairs an int id with a tranMonth string. Both are stored as given, and the format of tranMonth
 * is not checked here.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class PrepaidCardTransactionRequest {
	/**
	 * id is an int, narrower than the long ids used by the MT request classes.
	 */
	public int id;
	public String tranMonth;

	/**
	 * リクエスト
	 */
	public PrepaidCardTransactionRequest(int id, String tranMonth) {
		this.id = id;
		this.tranMonth = tranMonth;
	}

	public final int getId() {
		return this.id;
	}
	public final String getTranMonth() {
		return this.tranMonth;
	}
	public final void setId(int id) {
		this.id = id;
	}
	public final void setTranMonth(String tranMonth) {
		this.tranMonth = tranMonth;
	}
}
