/*
 * Holds two ints, type and value, which the constructor sets together.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class TerminalRequest {

	public int type;
	public int value;

	/**
	 * リクエスト
	 */
	public TerminalRequest(int type, int value) {
		// Both are ints, so swapped arguments compile without error, and no range is checked.
		this.type = type;
		this.value = value;
	}

	public final int getType() {
		return this.type;
	}
	public final int getValue() {
		return this.value;
	}
	public final void setType(int type) {
		this.type = type;
	}
	public final void setValue(int value) {
		this.value = value;
	}
}
