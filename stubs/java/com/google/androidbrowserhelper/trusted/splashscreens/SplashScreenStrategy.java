// Stand-in for com.google.androidbrowserhelper (SplashScreenStrategy): how a splash screen is shown while a
// Trusted Web Activity starts. No strategy is implemented here; the launcher takes it as an optional value.
package com.google.androidbrowserhelper.trusted.splashscreens;

/**
 * The library's interface declares methods, but this stub declares none.
 */
public interface SplashScreenStrategy {
}
