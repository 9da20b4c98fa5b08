package com.gallerio;

import kotlin.NoWhenBranchMatchedException;

/**
 * Identifies country for which the SDK will connect to.
 */
public enum Region
{
   JAPAN,
   AUSTRALIA;

   public String toValue() {
      String value;
      switch (this) {
         case JAPAN:
            value = "";
            break;
         case AUSTRALIA:
            value = "";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return value;
   }
}
