/*
 * Declares an empty public class with no fields or methods.
 */
package com.tortazo.vpass.common.util;

public class Utility {

}
