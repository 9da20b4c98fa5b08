package com.tortazo.vpass;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.tortazo.vpass.shared_library.service.data.local.RealmManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: sets up the local stores at start and keeps the app-wide state that the
 * screens share (analytics parameters, pending links, start-up URL). Analytics go to the log: the
 * analytics services are not part of this build.
 */
public class VpassApplication extends Application {

    private static final String TAG = "VpassAnalytics";

    private static VpassApplication instance;

    /** Properties sent with every analytics event (connection states of the linked services). */
    public final Map<String, String> bigQueryProperties = new HashMap<>();

    private String adobeParamFrom = "";
    private String dynamicLinksUrl = "";
    private String startupUrl = "";

    public static VpassApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RealmManager.getOrCreate(this);
        createNotificationChannel();
    }

    /** The push service posts every notification on channel "1". */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(
                "1",
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT));
    }

    public void logEvent(String name) {
        logEvent(name, (Map<String, ?>) null);
    }

    public void logEvent(String name, Map<String, ?> params) {
        record("event", name, params);
    }

    public void logEvent(String name, Bundle params) {
        record("event", name, params);
    }

    public void trackScreen(String name) {
        trackScreen(name, null);
    }

    public void trackScreen(String name, Map<String, ?> params) {
        record("screen", name, params);
    }

    public void trackAction(String name) {
        trackAction(name, null);
    }

    public void trackAction(String name, Map<String, ?> params) {
        record("action", name, params);
    }

    public void trackState(String name) {
        trackState(name, (Map<String, ?>) null);
    }

    public void trackState(String name, Map<String, ?> params) {
        record("state", name, params);
    }

    public void trackState(String name, Bundle params) {
        record("state", name, params);
    }

    private void record(String kind, String name, Object params) {
        Log.d(TAG, kind + " " + name + " " + (params == null ? "" : params) + " " + bigQueryProperties);
    }

    public String getAdobeParamFrom() {
        return adobeParamFrom;
    }

    public void setAdobeParamFrom(String from) {
        adobeParamFrom = from == null ? "" : from;
    }

    public String getDynamicLinksUrl() {
        return dynamicLinksUrl;
    }

    public void setDynamicLinksUrl(String url) {
        dynamicLinksUrl = url == null ? "" : url;
    }

    public String getStartupUrl() {
        return startupUrl;
    }

    public void setStartupUrl(String url) {
        startupUrl = url == null ? "" : url;
    }
}
