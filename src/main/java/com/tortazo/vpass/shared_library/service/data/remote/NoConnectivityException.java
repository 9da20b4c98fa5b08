package com.tortazo.vpass.shared_library.service.data.remote;

import java.io.IOException;

/**
 * Exception signalling that no network connection is available
 */
public final class NoConnectivityException extends IOException {
    /**
     * The message is always this fixed text, since no constructor accepts one.
     */
    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
