/*
 * Carries a terminal_id and a newpushid string, which the constructor stores as passed.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class PushDetailRequest {
	public String terminal_id;
	public String newpushid;

	/**
	 * リクエスト
	 */
	public PushDetailRequest(String terminal_id, String newpushid) {
		// Both parameters are Strings, so swapping terminal_id and newpushid at a call site
		// compiles but stores each in the wrong field.
		this.terminal_id = terminal_id;
		this.newpushid = newpushid;
	}

	public final String getNewpushid() {
		return this.newpushid;
	}
	public final String getTerminal_id() {
		return this.terminal_id;
	}
	public final void setNewpushid(String newpushid) {
		this.newpushid = newpushid;
	}
	public final void setTerminal_id(String terminal_id) {
		this.terminal_id = terminal_id;
	}
}
