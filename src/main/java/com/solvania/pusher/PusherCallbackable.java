/*
 * Callback for requests that run in the background; the request's outcome arrives through one of
 * its two methods.
 */
package com.solvania.pusher;

/**
 * Result of a queued request (PusherApiClient.executeRequest): onSuccess gets the response body,
 * onFailure the error. Both run on the client's callback executor (the main thread).
 */
public interface PusherCallbackable {
    void onSuccess(String body);

    void onFailure(PusherException exception);
}
