package com.tortazo.vpass.ui.home;

import static java.lang.Character.charCount;
import static java.lang.Character.isWhitespace;

/**
 * Tells whether a string is empty or consists only of Unicode whitespace.
 */
public final class StringBlankChecker {

  /**
   * An empty string returns true. Stepping by charCount tests each surrogate pair as one code
   * point.
   */
  public static boolean isBlank(String str) {
    for (int i = 0, length = str.length(); i < length; ) {
      int cp = str.codePointAt(i);
      if (!isWhitespace(cp)) {
        return false;
      }
      i += charCount(cp);
    }
    return true;
  }
}
