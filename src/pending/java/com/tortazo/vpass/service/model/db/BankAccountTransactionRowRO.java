/*
 * Stores one transaction row as a Realm object, copied from a BankAccountTransactionRow;
 * BankAccountTransactionRO appends these to its transactionsList or its debitTransactionsList. The
 * fields match BankAccountSearchTransactionRowRO one for one, but the two are separate Realm types
 * and are stored apart. Getters go through realmGet$ accessors, which a Realm-managed proxy
 * overrides to read stored values.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.BankAccountTransactionRow;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_service_model_db_BankAccountTransactionRowRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * ＜概要＞
 * 口座情報照会API結果詳細表１レコード格納用ROクラス
 */
public class BankAccountTransactionRowRO extends RealmObject implements Serializable,
		com_tortazo_vpass_service_model_db_BankAccountTransactionRowRORealmProxyInterface {
	/**
	 * Values are copied as given; null strings from the source stay null and no conversion is
	 * done.
	 */
	public String index;
	public boolean isSearch;
	public String transactionDate;
	public String creditType;
	public long amount;
	public long balance;
	public String description;
	
	/**
	 * No-argument constructor required by Realm; a proxy injects its database context here.
	 */
	public BankAccountTransactionRowRO() {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Copies all seven values; _bankAccountTransactionRow must be non-null, and the boolean comes
	 * from its search field.
	 */
	public BankAccountTransactionRowRO(BankAccountTransactionRow _bankAccountTransactionRow) {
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
	 * Each accessor below only reads or writes its field, which is the sole storage when the
	 * object is unmanaged.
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
