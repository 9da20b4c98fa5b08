package com.galtador.tpcsdk.model;

/**
 * Template model that will enclose a response body
 */
public interface TPCResult<T> {
    /**
     * Returns the enclosed body typed by the listener's T.
     */
    T getData();
}
