/*
 * Declares a final request class that has no fields and only an empty constructor.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

public final class AppRequest {

	public AppRequest() {
	}

}
