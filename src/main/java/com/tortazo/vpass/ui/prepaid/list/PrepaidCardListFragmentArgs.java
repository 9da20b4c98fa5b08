/*
 * Holds the navigation arguments for the prepaid card list, which are a single fromDialog flag
 * kept in a map under the bundle key. fromBundle reads the flag and stores false when it is
 * absent, and toBundle writes it back only when it is present. The Builder creates or copies
 * instances, and equals and hashCode compare the flag, treating presence of the key as part of the
 * state.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrepaidCardListFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by the bundle key string. An instance from fromBundle always has the key, but
   * one from an empty Builder does not.
   */
  public final HashMap values = new HashMap();

  private PrepaidCardListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PrepaidCardListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder changes do not reach an instance that is already built.
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrepaidCardListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrepaidCardListFragmentArgs __result = new PrepaidCardListFragmentArgs();
    // Sets the class loader before any read, so values in the bundle can be unparcelled with this
    // app's classes.
    bundle.setClassLoader(PrepaidCardListFragmentArgs.class.getClassLoader());
    // A bundle without the key gives false.
    if (bundle.containsKey("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG")) {
      boolean fromDialog;
      fromDialog = bundle.getBoolean("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG");
      __result.values.put("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG", fromDialog);
    } else {
      __result.values.put("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG", false);
    }
    return __result;
  }

  public boolean getFromDialog() {
    // If the key is absent, as after Builder().build(), the cast unboxes null and throws
    // NullPointerException.
    return (boolean) values.get("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key, the result is an empty bundle, which fromBundle reads back as false.
    if (values.containsKey("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG")) {
      boolean fromDialog = (boolean) values.get("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG");
      __result.putBoolean("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG", fromDialog);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PrepaidCardListFragmentArgs that = (PrepaidCardListFragmentArgs) object;
    if (values.containsKey("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG") != that.values.containsKey("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG")) {
      return false;
    }
    // Reached only when both sides have the key or both lack it; the values are compared only
    // when the key is set.
    if (values.containsKey("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG") && getFromDialog() != that.getFromDialog()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Calls getFromDialog only when the key is set, so args without the key hash as false.
    result = 31 * result + (values.containsKey("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG") && getFromDialog() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null when the key is absent.
    return "PrepaidCardListFragmentArgs{"
        + "INTENTKEYPREPAIDCARDLISTFROMDIALOG=" + values.get("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG")
        + "}";
  }

  public static class Builder {
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PrepaidCardListFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged.
      this.values.putAll(original.values);
    }

    public Builder() {
    }

    @NonNull
    public PrepaidCardListFragmentArgs build() {
      PrepaidCardListFragmentArgs result = new PrepaidCardListFragmentArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFromDialog(boolean fromDialog) {
      this.values.put("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG", fromDialog);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDialog() {
      // Throws NullPointerException in the same way as the outer getter when setFromDialog was
      // never called.
      return (boolean) values.get("INTENT_KEY_PREPAID_CARD_LIST_FROM_DIALOG");
    }
  }
}
