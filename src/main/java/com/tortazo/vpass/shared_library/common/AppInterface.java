/*
 * Supplies the values that shared code takes from the app: context, app variant, name, version,
 * identifiers and base URL.
 */
package com.tortazo.vpass.shared_library.common;

import android.content.Context;

/**
 * Interface for application specific values
 */

public interface AppInterface {
    enum Type {DEFAULT, VJA}
    Context getContext();
    Type getType();
    String getAppName();
    String getAppVersion();
    String getAppId();
    String getAppKey();
    String getBaseUrl();
}
