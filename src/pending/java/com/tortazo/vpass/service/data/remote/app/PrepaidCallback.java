/*
 * Marker type that groups the prepaid-card result callbacks; it adds nothing to AppCallback.
 */
package com.tortazo.vpass.service.data.remote.app;

public interface PrepaidCallback extends AppCallback {}
