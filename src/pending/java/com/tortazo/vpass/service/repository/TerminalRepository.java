/*
 * Registers the device terminal through the shared TerminalAPI, passing the constant 4 and the
 * re-register flag as 1 or 0.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.remote.app.TerminalAPI;

public class TerminalRepository {

    public static TerminalRepository instance;

    public void fetchTerminalList(TerminalAPI.ResultCallback callback, boolean forceReRegisterTerminal) {
        TerminalAPI api = TerminalAPI.getInstance();
        api.registerTerminal2(
                callback,
                4,
                forceReRegisterTerminal ? 1 : 0);
    }
}
