/*
 * Stores a card's point total and account status as a Realm object keyed by cardIdentifyKey,
 * copied from a CommonPoint by the second constructor. Getters read through realmGet$ accessors
 * that a Realm-managed proxy overrides.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.CommonPoint;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_service_model_db_CommonPointRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * ＜概要＞
 * Data Class for common point.
 * A duplicate of 'CommonPoint'.
 */
public class CommonPointRO extends RealmObject
		implements com_tortazo_vpass_service_model_db_CommonPointRORealmProxyInterface {
	/**
	 * Primary key: Realm keeps one stored object per cardIdentifyKey value, so each card needs a
	 * distinct key.
	 */
	@PrimaryKey
	public String cardIdentifyKey;
	public long totalAmount;
	public String accntTgSts;

	public CommonPointRO() {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Copies the total, the key and the status, with the source's accountStatus landing in
	 * accntTgSts; _commonPoint must be non-null.
	 */
	public CommonPointRO(CommonPoint _commonPoint) {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		this.realmSet$totalAmount(_commonPoint.totalAmount);
		this.realmSet$cardIdentifyKey(_commonPoint.cardIdentifyKey);
		realmSet$accntTgSts(_commonPoint.accountStatus);
	}

	public String getAccntTgSts() {
		return realmGet$accntTgSts();
	}

	public String getCardIdentifyKey() {
		return realmGet$cardIdentifyKey();
	}

	public long getTotalAmount() {
		return realmGet$totalAmount();
	}

	@Override
	public String realmGet$accntTgSts() {
		return accntTgSts;
	}

	@Override
	public String realmGet$cardIdentifyKey() {
		return cardIdentifyKey;
	}

	@Override
	public long realmGet$totalAmount() {
		return totalAmount;
	}

	@Override
	public void realmSet$accntTgSts(String _accntTgSts) {
		this.accntTgSts = _accntTgSts;
	}

	@Override
	public void realmSet$cardIdentifyKey(String _cardIdentifyKey) {
		this.cardIdentifyKey = _cardIdentifyKey;
	}

	@Override
	public void realmSet$totalAmount(long _totalAmount) {
		this.totalAmount = _totalAmount;
	}
}
