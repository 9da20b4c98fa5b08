/*
 * Keeps one process-wide instance that wraps a MoneytreeLink client and launches
 * IsshoTsuchoActivity. init() must run before client(), linkClient() or startIsshoTsucho(): until
 * then client() returns null and linkClient() throws a NullPointerException. startIsshoTsucho()
 * passes the configuration to the activity as an extra and leaves the listener in a static field
 * of IsshoTsuchoCompletionHandler.
 */
package com.gallerio.it;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallerio.LinkError;
import com.gallerio.MoneytreeLink;
import com.gallerio.MoneytreeLinkConfiguration;
import com.gallerio.MoneytreeLinkException;
import com.gallerio.it.internal.IsshoTsuchoActivity;
import com.gallerio.it.internal.IsshoTsuchoCompletionHandler;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.NoSuchPaddingException;

import org.chromium.customtabsclient.shared.CustomTabsHelper;

/**
 * <p>Entry point for launching Issho Tsucho. Call <code>IsshoTsucho#init()</code> with a
 * context and a {@link MoneytreeLinkConfiguration} before using <code>IsshoTsucho#client()</code>.
 * The instance depends on {@link MoneytreeLink}, which is initialized with the same
 * configuration if it has not been initialized yet.</p>
 */
public final class IsshoTsucho {
    private final static String TAG = MoneytreeLink.class.getSimpleName();

    /**
     * Set only from init(), which passes the application context, so this static reference does
     * not hold an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static IsshoTsucho _instance;

    private final MoneytreeLink link;

    private IsshoTsucho(Context context, MoneytreeLinkConfiguration configuration) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        this.context = context;
        this.configuration = configuration;
        MoneytreeLink link;
        // An AssertionError from init means a MoneytreeLink already exists, so getInstance() is
        // used instead; a null from either path aborts construction below.
        try {
            link = MoneytreeLink.Companion.init(context, configuration);
        } catch (AssertionError e) {
            // MoneytreeLink is already initialized; reuse the existing client.
            link = MoneytreeLink.getInstance();
        }
        if (link == null) {
            throw new AssertionError("Can't create IsshoTsucho instance that depends on MoneytreeLink.");
        }

        this.link = link;
    }

    /**
     * This returns the instance of Issho Tsucho.
     *
     * @return The singleton instance of <code>IsshoTsucho</code>.
     */
    public static IsshoTsucho client() {
        return _instance;
    }

    /**
     * Init the singleton instance for <code>IsshoTsucho</code>.
     */
    public static void init(@NonNull Context context,
                            @NonNull MoneytreeLinkConfiguration configuration) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        Context applicationContext = context.getApplicationContext();
        // Each call replaces any earlier instance, so calling init again builds a new wrapper with
        // the new configuration.
        _instance = new IsshoTsucho(applicationContext.getApplicationContext(), configuration);
    }

    public static MoneytreeLink linkClient() {
        return client().link;
    }

    public interface OnCompletionListener {
        void onFailedToLaunch(MoneytreeLinkException e);

        void onLaunchedIsshoTsucho();
    }

    private final MoneytreeLinkConfiguration configuration;
    private final Context context;

    public final void startIsshoTsucho(@Nullable OnCompletionListener handler) {
        // With no browser package that supports Custom Tabs, BROWSER_NOT_SUPPORTED goes to the
        // handler, if one is given, and nothing is launched.
        if (CustomTabsHelper.getPackageNameToUse(context) == null) {
            if (handler != null) {
                handler.onFailedToLaunch(new MoneytreeLinkException(LinkError.BROWSER_NOT_SUPPORTED));
            }
            return;
        }
        // When no user is logged in, stored credentials are deleted before the activity starts.
        if (!link.isLoggedIn()) {
            link.deleteCredentials();
        }
        Intent intent = new Intent();
        intent.setClass(context, IsshoTsuchoActivity.class);
        // NEW_TASK is required because the context is the application context, not an activity;
        // CLEAR_TOP reuses an existing IsshoTsuchoActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_CONFIGURATION", configuration);

        context.startActivity(intent);
        // Set even when the handler is null, replacing the listener from any earlier launch.
        IsshoTsuchoCompletionHandler.handler = handler;
    }
}
