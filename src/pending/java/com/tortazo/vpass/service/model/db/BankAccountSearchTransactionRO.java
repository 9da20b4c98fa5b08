/*
 * Stores one page of account-transaction results as a Realm object, filled from a
 * BankAccountTransaction. The second constructor passes its source to setValues. setValues copies
 * the header values, makes sure transactionsList exists, and wraps each source row in a
 * BankAccountSearchTransactionRowRO appended to that single list. The _isDebit flag picks which
 * source list feeds the rows and whether the three debit totals are copied. Public getters read
 * through the realmGet$ accessors, so a Realm-managed proxy that overrides them returns stored
 * values rather than these Java fields.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.BankAccountTransaction;
import com.tortazo.vpass.service.model.BankAccountTransactionRow;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_service_model_db_BankAccountSearchTransactionRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * ＜概要＞
 * 検索後の口座情報照会API結果格納用ROクラス
 */
public class BankAccountSearchTransactionRO extends RealmObject implements Serializable,
		com_tortazo_vpass_service_model_db_BankAccountSearchTransactionRORealmProxyInterface {
	/**
	 * Debit-only totals: setValues writes these three only when _isDebit is true. For a non-debit
	 * source they keep their prior values, which are zero on a fresh object.
	 */
	private long currentMonthDebitAmount;
	private long currentMonthCashback;
	public long debitAmount;

	public int count;
	public boolean hasNext;
	public String nextIndex;
	public String startDate;
	public String endDate;
	public long currentAmount;
	public String availableAmount;

	/**
	 * Holds rows from either source list depending on the _isDebit flag given to setValues, so the
	 * list alone doesn't show which kind of rows it carries.
	 */
	public RealmList<BankAccountSearchTransactionRowRO> transactionsList;
	
	/**
	 * No-argument constructor for Realm to build instances; the proxy check lets a managed proxy
	 * subclass attach its database context before any field is used.
	 */
	public BankAccountSearchTransactionRO() {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Injects any proxy context first, then fills every field through setValues.
	 * _bankAccountTransaction must be non-null, since setValues reads its fields directly.
	 */
	public BankAccountSearchTransactionRO(BankAccountTransaction _bankAccountTransaction, boolean _isDebit) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		setValues(_bankAccountTransaction, _isDebit);
	}

	public String getAvailableAmount() {
		return realmGet$availableAmount();
	}

	public int getCount() {
		return realmGet$count();
	}

	public long getCurrentAmount() {
		return realmGet$currentAmount();
	}

	public long getCurrentMonthCashback() {
		return realmGet$currentMonthCashback();
	}

	public long getCurrentMonthDebitAmount() {
		return realmGet$currentMonthDebitAmount();
	}

	public long getDebitAmount() {
		return realmGet$debitAmount();
	}

	public String getEndDate() {
		return realmGet$endDate();
	}

	public String getNextIndex() {
		return realmGet$nextIndex();
	}

	public String getStartDate() {
		return realmGet$startDate();
	}

	public RealmList<BankAccountSearchTransactionRowRO> getTransactionsList() {
		return realmGet$transactionsList();
	}

	public void setTransactionsList(RealmList<BankAccountSearchTransactionRowRO> _transactionsList) {
		realmSet$transactionsList(_transactionsList);
	}
	public boolean isHasNext() {
		return realmGet$hasNext();
	}

	/**
	 * Each realmGet$ and realmSet$ method below only reads or writes its matching field; for an
	 * unmanaged object these fields are the whole storage.
	 */
	@Override
	public String realmGet$availableAmount() {
		return availableAmount;
	}

	@Override
	public int realmGet$count() {
		return count;
	}

	@Override
	public long realmGet$currentAmount() {
		return currentAmount;
	}

	@Override
	public long realmGet$currentMonthCashback() {
		return currentMonthCashback;
	}

	@Override
	public long realmGet$currentMonthDebitAmount() {
		return currentMonthDebitAmount;
	}

	@Override
	public long realmGet$debitAmount() {
		return debitAmount;
	}

	@Override
	public String realmGet$endDate() {
		return endDate;
	}

	@Override
	public boolean realmGet$hasNext() {
		return hasNext;
	}

	@Override
	public String realmGet$nextIndex() {
		return nextIndex;
	}

	@Override
	public String realmGet$startDate() {
		return startDate;
	}

	@Override
	public RealmList<BankAccountSearchTransactionRowRO> realmGet$transactionsList() {
		return transactionsList;
	}

	@Override
	public void realmSet$availableAmount(String _availableAmount) {
		this.availableAmount = _availableAmount;
	}

	@Override
	public void realmSet$count(int _count) {
		this.count = _count;
	}

	@Override
	public void realmSet$currentAmount(long _currentAmount) {
		this.currentAmount = _currentAmount;
	}

	@Override
	public void realmSet$currentMonthCashback(long _currentMonthCashback) {
		this.currentMonthCashback = _currentMonthCashback;
	}

	@Override
	public void realmSet$currentMonthDebitAmount(long _currentMonthDebitAmount) {
		this.currentMonthDebitAmount = _currentMonthDebitAmount;
	}

	@Override
	public void realmSet$debitAmount(long _debitAmount) {
		this.debitAmount = _debitAmount;
	}

	@Override
	public void realmSet$endDate(String _endDate) {
		this.endDate = _endDate;
	}

	@Override
	public void realmSet$hasNext(boolean _hasNext) {
		this.hasNext = _hasNext;
	}

	@Override
	public void realmSet$nextIndex(String _nextIndex) {
		this.nextIndex = _nextIndex;
	}

	@Override
	public void realmSet$startDate(String _startDate) {
		this.startDate = _startDate;
	}

	@Override
	public void realmSet$transactionsList(RealmList<BankAccountSearchTransactionRowRO> _transactionsList) {
		this.transactionsList = _transactionsList;
	}

	/**
	 * 引数として渡された検索後の口座情報照会クラスから、値をセットする。
	 * debit以外の場合はdebit関連の値はセットしない。
	 * @param _bankAccountTransaction 検索後の口座情報照会
	 * @param _isDebit True:debit False:other
	 */
	public void setValues(BankAccountTransaction _bankAccountTransaction, boolean _isDebit) {

		// Header values are copied as the code maps them: count takes the source's index, hasNext
		// takes its searchMode and nextIndex takes its title.
		realmSet$count(_bankAccountTransaction.index);
		realmSet$startDate(_bankAccountTransaction.startDate);
		realmSet$endDate(_bankAccountTransaction.endDate);
		realmSet$hasNext(_bankAccountTransaction.searchMode);
		realmSet$nextIndex(_bankAccountTransaction.title);
		realmSet$availableAmount(_bankAccountTransaction.availableAmount);
		realmSet$currentAmount(_bankAccountTransaction.currentAmount);

		// The list is created only when absent, so an existing list is kept and the loops below
		// append to it. Calling setValues twice on one object leaves the first call's rows in
		// place, followed by the second call's rows.
		if(realmGet$transactionsList() == null){
			realmSet$transactionsList(new RealmList<>());
		}
		// Example: a source with 3 debitTransactions and 5 transactions yields 3 rows when
		// _isDebit is true and 5 when false; the other source list is never read.
		if (_isDebit) {
			realmSet$currentMonthDebitAmount(_bankAccountTransaction.currentMonthDebitAmount);
			realmSet$currentMonthCashback(_bankAccountTransaction.currentMonthCashback);
			realmSet$debitAmount(_bankAccountTransaction.debitAmount);

			// The for-each needs debitTransactions to be non-null; each source row becomes a new
			// unmanaged row object, kept in source order.
			for (BankAccountTransactionRow tempTransactionRows : _bankAccountTransaction.debitTransactions) {
				realmGet$transactionsList().add(new BankAccountSearchTransactionRowRO(tempTransactionRows));
			}
		} else {

			// Same copy for the non-debit transactions list, which likewise must be non-null.
			for (BankAccountTransactionRow tempTransactionRows : _bankAccountTransaction.transactions) {
				realmGet$transactionsList().add(new BankAccountSearchTransactionRowRO(tempTransactionRows));
			}
		}
	}
}
