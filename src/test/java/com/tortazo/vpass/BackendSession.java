/*
 * JUnit rule that starts the backend through AppDriver.useBackend before each test. After the test
 * it clears the signed-in member from LoginRepository and shuts the server down; a failing
 * shutdown is rethrown unchecked so the test fails.
 */
package com.tortazo.vpass;

import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.UncheckedIOException;

import backend.BackendServer;

/**
 * A test's run against the backend stand-in: the server is up before it;
 * after it the signed-in member (the app's singletons keep it beyond a test) is cleared and the server stops.
 */
public class BackendSession extends ExternalResource {
    /**
     * Set in before(); null until then.
     */
    private BackendServer server;

    @Override
    protected void before() {
        server = AppDriver.useBackend();
    }

    /** The running stand-in (for what it "sends" outside the app, e.g. mailed codes). */
    public BackendServer server() {
        return server;
    }

    @Override
    protected void after() {
        LoginRepository.getInstance().clearLoginSession();
        try {
            if (server != null) server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
