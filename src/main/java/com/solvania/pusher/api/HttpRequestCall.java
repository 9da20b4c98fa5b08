/*
 * Pairs one HttpMethod with a callback and two executors. executeSync runs the request on the
 * caller's thread. enqueue runs it on workExecutor, then posts the outcome to callbackExecutor:
 * the body on success, or the PusherException on failure. Callbacks therefore run on whatever
 * thread that executor uses.
 */
package com.solvania.pusher.api;

import com.solvania.pusher.PusherCallbackable;
import com.solvania.pusher.PusherException;

import java.util.concurrent.Executor;

public class HttpRequestCall<T extends HttpMethod> {

    public final T method;
    public final PusherCallbackable callback;
    public final Executor workExecutor;
    public final Executor callbackExecutor;

    public HttpRequestCall(T method, PusherCallbackable callback, Executor workExecutor, Executor callbackExecutor) {
        this.method = method;
        this.callback = callback;
        this.workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    public HttpResponse executeSync() throws PusherException {
        return method.execute();
    }

    public void enqueue() {
        workExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    final HttpResponse response = executeSync();
                    // With a null callback the call is fire-and-forget: the request still runs,
                    // but its result and errors are dropped.
                    if (callback != null) {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(response.body);
                            }
                        });
                    }
                } catch (final PusherException exception) {
                    if (callback != null) {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(exception);
                            }
                        });
                    }
                }
            }
        });
    }
}
