/*
 * Carries three boolean flags, balance, debit and nonliquid_account. The constructor sets all
 * three together, and each can then be read or replaced alone through its public field or its
 * getter and setter.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class DirectAccountRequest {

	/**
	 * The fields are public, so a setter and a direct assignment change the same value. Nothing
	 * ties the three flags to each other.
	 */
	public boolean balance;
	public boolean debit;
	public boolean nonliquid_account;

	/**
	 * リクエスト
	 */
	public DirectAccountRequest(boolean balance, boolean debit, boolean nonliquid_account) {
		this.balance = balance;
		this.debit = debit;
		this.nonliquid_account = nonliquid_account;
	}

	public final boolean getBalance() {
		return this.balance;
	}
	public final boolean getDebit() {
		return this.debit;
	}
	public final boolean getNonliquid_account() {
		return this.nonliquid_account;
	}
	public final void setBalance(boolean balance) {
		this.balance = balance;
	}
	public final void setDebit(boolean debit) {
		this.debit = debit;
	}
	public final void setNonliquid_account(boolean nonliquid_account) {
		this.nonliquid_account = nonliquid_account;
	}
}
