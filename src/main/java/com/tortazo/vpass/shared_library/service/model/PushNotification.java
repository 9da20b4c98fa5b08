package com.tortazo.vpass.shared_library.service.model;

/**
 * プッシュ通知情報オブジェクト
 */
public final class PushNotification {}
