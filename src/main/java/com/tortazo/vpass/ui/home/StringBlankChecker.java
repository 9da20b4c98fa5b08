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
  public static boolean isBlank(String text) {
    for (int i = 0, length = text.length(); i < length; ) {
      int cp = text.codePointAt(i);
      if (!isWhitespace(cp)) {
        return false;
      }
      i += charCount(cp);
    }
    return true;
  }
}
