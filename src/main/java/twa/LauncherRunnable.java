/*
 * Wraps a Trusted Web Activity launch as a Runnable so it can run later, for example when posted
 * to a handler. The launcher, builder and callback are fixed at construction, and run() passes
 * them to TwaLauncher.launch.
 */
package twa;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public final class LauncherRunnable implements Runnable {
    /**
     * Passed to launch as its third argument.
     */
    public final Runnable callback;
    public final TwaLauncher launcher;
    public final TrustedWebActivityIntentBuilder builder;

    // The splash screen strategy is accepted but not kept; run() passes null in its place.
    public LauncherRunnable(TwaLauncher launcher, TrustedWebActivityIntentBuilder builder, SplashScreenStrategy splashScreen, Runnable callback) {
        this.launcher = launcher;
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The second argument is the splash screen strategy slot.
        this.launcher.launch(this.builder, null, this.callback);
    }
}
