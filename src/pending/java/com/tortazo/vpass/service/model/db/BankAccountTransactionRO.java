/*
 * Stores an account-transaction result as a Realm object, keeping ordinary rows and debit rows in
 * two separate lists of BankAccountTransactionRowRO. The copying constructor hands its source to
 * setValues. setValues copies the header values and the termFrom/termTo pair, then follows the
 * _isDebit flag to create the needed list if absent and append one row object per source row.
 * Debit totals are copied only on the debit path. Getters read through the realmGet$ accessors so
 * that a Realm-managed proxy overriding them serves stored values.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.BankAccountTransaction;
import com.tortazo.vpass.service.model.BankAccountTransactionRow;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_service_model_db_BankAccountTransactionRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * ＜概要＞
 * 口座情報照会API結果格納用ROクラス
 */
public class BankAccountTransactionRO extends RealmObject implements Serializable,
		com_tortazo_vpass_service_model_db_BankAccountTransactionRORealmProxyInterface {
	/**
	 * Term bounds, copied from the source on every setValues call, whichever path is taken.
	 */
	private String termFrom;
	private String termTo;

	/**
	 * Debit totals: written only when setValues runs with _isDebit true, otherwise left as they
	 * were, which is zero on a new object.
	 */
	public long currentMonthDebitAmount;
	public long currentMonthCashback;
	public long debitAmount;
	
	public int count;
	public boolean hasNext;
	public String nextIndex;
	public String startDate;
	public String endDate;
	public long currentAmount;
	public String availableAmount;
		
	/**
	 * The two lists keep each kind of row apart: a debit call fills only debitTransactionsList and
	 * a non-debit call fills only transactionsList. One object can therefore hold both after one
	 * call of each kind.
	 */
	public RealmList<BankAccountTransactionRowRO> transactionsList;
	public RealmList<BankAccountTransactionRowRO> debitTransactionsList;

	/**
	 * Realm needs this no-argument constructor; a proxy subclass attaches its database context
	 * here.
	 */
	public BankAccountTransactionRO() {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Injects any proxy context before filling fields through setValues; _bankAccountTransaction
	 * must be non-null.
	 */
	public BankAccountTransactionRO(BankAccountTransaction _bankAccountTransaction, boolean _isDebit) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}

		setValues(_bankAccountTransaction, _isDebit);
	}

	/**
	 * Repeated calls overwrite the header and term values, but they append to the lists rather
	 * than clearing them.
	 */
	public void setValues(BankAccountTransaction _bankAccountTransaction, boolean _isDebit) {

		// Header mapping follows the code: count comes from index, hasNext from searchMode and
		// nextIndex from title.
		realmSet$count(_bankAccountTransaction.index);
		realmSet$startDate(_bankAccountTransaction.startDate);
		realmSet$endDate(_bankAccountTransaction.endDate);
		realmSet$hasNext(_bankAccountTransaction.searchMode);
		realmSet$nextIndex(_bankAccountTransaction.title);
		realmSet$availableAmount(_bankAccountTransaction.availableAmount);
		realmSet$currentAmount(_bankAccountTransaction.currentAmount);
		realmSet$termFrom(_bankAccountTransaction.termFrom);
		realmSet$termTo(_bankAccountTransaction.termTo);

		if (_isDebit) {
			// Each list is created lazily on its own path. A non-debit call therefore leaves
			// debitTransactionsList null until a debit call runs, and callers reading it must
			// expect null.
			if(realmGet$debitTransactionsList() == null){
				realmSet$debitTransactionsList(new RealmList<BankAccountTransactionRowRO>());
			}
			realmSet$currentMonthDebitAmount(_bankAccountTransaction.currentMonthDebitAmount);
			realmSet$currentMonthCashback(_bankAccountTransaction.currentMonthCashback);
			realmSet$debitAmount(_bankAccountTransaction.debitAmount);

			// Example: a debit call with 2 rows followed by a second debit call with 3 more leaves
			// 5 rows in debitTransactionsList, in arrival order. debitTransactions must be
			// non-null for this loop.
			for (BankAccountTransactionRow tempTransactionRows : _bankAccountTransaction.debitTransactions) {
				realmGet$debitTransactionsList().add(new BankAccountTransactionRowRO(tempTransactionRows));
			}

		} else {
			// Non-debit path: the debit totals are left untouched, and the source's transactions
			// list, which must be non-null, is appended.
			if(realmGet$transactionsList() == null){
				realmSet$transactionsList(new RealmList<BankAccountTransactionRowRO>());
			}

			for (BankAccountTransactionRow tempTransactionRows : _bankAccountTransaction.transactions) {
				realmGet$transactionsList().add(new BankAccountTransactionRowRO(tempTransactionRows));
			}
		}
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

	public RealmList<BankAccountTransactionRowRO> getTransactionsList() {
		return realmGet$transactionsList();
	}

	/**
	 * Returns null when no debit call has run yet; getTransactionsList likewise returns null when
	 * no non-debit call has run.
	 */
	public RealmList<BankAccountTransactionRowRO> getDebitTransactionsList() {
		return realmGet$debitTransactionsList();
	}

	public boolean isHasNext() {
		return realmGet$hasNext();
	}

	public String getTermFrom() {
		return realmGet$termFrom();
	}

	public String getTermTo() {
		return realmGet$termTo();
	}

	/**
	 * The accessors below only read or write their field; for an unmanaged object these fields are
	 * the storage.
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
	public RealmList<BankAccountTransactionRowRO> realmGet$debitTransactionsList() {
		return debitTransactionsList;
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
	public String realmGet$termFrom() {
		return termFrom;
	}

	@Override
	public String realmGet$termTo() {
		return termTo;
	}

	@Override
	public RealmList<BankAccountTransactionRowRO> realmGet$transactionsList() {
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
	public void realmSet$debitTransactionsList(RealmList<BankAccountTransactionRowRO> _debitTransactionsList) {
		this.debitTransactionsList = _debitTransactionsList;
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
	public void realmSet$termFrom(String _termFrom) {
		this.termFrom = _termFrom;
	}

	@Override
	public void realmSet$termTo(String _termTo) {
		this.termTo = _termTo;
	}

	@Override
	public void realmSet$transactionsList(RealmList<BankAccountTransactionRowRO> _transactionsList) {
		this.transactionsList = _transactionsList;
	}
}
