package com.solvania.pusher;

/**
 * Callback of Pusher.getNotifications: onSuccess gets the JSON text of the requested page of the
 * customer's notifications, onFailure the error of the request.
 */
public interface GetNotificationsCallback extends PusherCallbackable {
}
