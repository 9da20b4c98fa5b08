/*
 * Empty final class with no declared fields or methods.
 */
package com.tortazo.vpass.view;

public final class ThrottleClickConfig {
}
