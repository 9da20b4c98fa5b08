/*
 * A final class with no fields or methods.
 */
package com.tortazo.vpass.ui.webview.javascript;

public final class EmptyMarkerClass {
}
