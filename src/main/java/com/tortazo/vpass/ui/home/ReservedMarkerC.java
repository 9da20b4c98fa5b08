/*
 * Empty final class; it declares nothing besides itself.
 */
package com.tortazo.vpass.ui.home;

public final class ReservedMarkerC {
}
