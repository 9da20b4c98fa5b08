/*
 * Empty final class holding no fields, constructors or methods.
 */
package com.tortazo.vpass.ui.home;

public final class ReservedMarkerD {
}
