/*
 * Failure hooks for network calls: I/O errors, timeouts and unexpected throwables.
 */
package com.tortazo.vpass.shared_library.service.data.remote;

import java.io.IOException;

public interface BaseCallback {
    void networkError(IOException e);
    void unexpectedError(Throwable t);
    void timeoutError(Throwable t);
}
