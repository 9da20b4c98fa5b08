/*
 * Stores one row of an account-transaction result as a Realm object, copied field by field from a
 * BankAccountTransactionRow. BankAccountSearchTransactionRO builds these through the copying
 * constructor and appends them to its transactionsList. Getters call the realmGet$ accessors
 * rather than reading fields, so a Realm-managed proxy that overrides those accessors supplies the
 * stored values.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.BankAccountTransactionRow;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_service_model_db_BankAccountSearchTransactionRowRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * ＜概要＞
 * 検索後の口座情報照会API結果詳細表１レコード格納用ROクラス
 */
public class BankAccountSearchTransactionRowRO extends RealmObject implements Serializable,
		com_tortazo_vpass_service_model_db_BankAccountSearchTransactionRowRORealmProxyInterface {
	/**
	 * Values are plain copies of the source row; nothing here checks or converts them, so null
	 * strings from the source stay null.
	 */
	public String index;
	/**
	 * Filled from the source row's search field.
	 */
	public boolean isSearch;
	public String transactionDate;
	public String creditType;
	public long amount;
	public long balance;
	public String description;
	
	/**
	 * No-argument constructor for Realm; a proxy subclass injects its database context here before
	 * use.
	 */
	public BankAccountSearchTransactionRowRO() {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Copies all seven values from _bankAccountTransactionRow, which must be non-null; amount and
	 * balance are copied unchanged as long values.
	 */
	public BankAccountSearchTransactionRowRO(BankAccountTransactionRow _bankAccountTransactionRow) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$index(_bankAccountTransactionRow.index);
		realmSet$transactionDate(_bankAccountTransactionRow.transactionDate);
		realmSet$creditType(_bankAccountTransactionRow.creditType);
		realmSet$amount(_bankAccountTransactionRow.amount);
		realmSet$balance(_bankAccountTransactionRow.balance);
		realmSet$description(_bankAccountTransactionRow.description);
		realmSet$isSearch(_bankAccountTransactionRow.search);
	}
	
	public long getAmount() {
		return realmGet$amount();
	}
	public long getBalance() {
		return realmGet$balance();
	}
	public String getDescription() {
		return realmGet$description();
	}
	public String getIndex() {
		return realmGet$index();
	}
	/**
	 * Returns the flag copied from the source's search value.
	 */
	public boolean isSearch() {
		return realmGet$isSearch();
	}
	public String getTransactionDate() {
		return realmGet$transactionDate();
	}
	public String getCreditType() {
		return realmGet$creditType();
	}

	/**
	 * These accessors only read or write the matching field; in an unmanaged object the fields are
	 * the whole storage.
	 */
	@Override
	public long realmGet$amount() {
		return amount;
	}

	@Override
	public long realmGet$balance() {
		return balance;
	}

	@Override
	public String realmGet$creditType() {
		return creditType;
	}

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public String realmGet$index() {
		return index;
	}

	@Override
	public boolean realmGet$isSearch() {
		return isSearch;
	}

	@Override
	public String realmGet$transactionDate() {
		return transactionDate;
	}

	@Override
	public void realmSet$amount(long _amount) {
		this.amount = _amount;
	}

	@Override
	public void realmSet$balance(long _balance) {
		this.balance = _balance;
	}

	@Override
	public void realmSet$creditType(String _creditType) {
		this.creditType = _creditType;
	}

	@Override
	public void realmSet$description(String _description) {
		this.description = _description;
	}

	@Override
	public void realmSet$index(String _index) {
		this.index = _index;
	}

	@Override
	public void realmSet$isSearch(boolean _isSearch) {
		this.isSearch = _isSearch;
	}

	@Override
	public void realmSet$transactionDate(String _transactionDate) {
		this.transactionDate = _transactionDate;
	}
}
