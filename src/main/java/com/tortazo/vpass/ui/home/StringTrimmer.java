/*
 * Provides a static helper that scans inward from both ends of a string and returns the substring
 * between the first and last non-whitespace code points.
 */
package com.tortazo.vpass.ui.home;

import static java.lang.Character.charCount;
import static java.lang.Character.codePointBefore;
import static java.lang.Character.isWhitespace;

/**
 * Strips leading and trailing Unicode whitespace, code point by code point.
 */
public final class StringTrimmer {

  public static String trimWhitespace(String text) {

    int first = 0;
    int last = text.length();

    // For example, for "  ab \n" (length 6) this loop stops with first at 2 and the next stops
    // with last at 4, giving "ab". An all-whitespace string ends with first equal to its length
    // and returns "".
    for (int cp; first < last; first += charCount(cp)) {
      cp = text.codePointAt(first);
      if (!isWhitespace(cp)) {
        break;
      }
    }
    // The bound last > first keeps the backward scan from crossing the forward one.
    // codePointBefore reads a whole surrogate pair, and charCount then steps back over both units.
    for (int cp; last > first; last -= charCount(cp)) {
      cp = codePointBefore(text, last);
      if (!isWhitespace(cp)) {
        break;
      }
    }
    return text.substring(first, last);
  }
}
