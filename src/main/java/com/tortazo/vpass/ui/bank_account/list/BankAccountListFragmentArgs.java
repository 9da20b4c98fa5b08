/*
 * Carries the from-dialog flag for the bank account list screen between navigation Bundles and
 * typed access. fromBundle reads a Bundle into the map, isFromDialog reads the flag back, and
 * toBundle writes it out again. The Builder starts from an empty map or a copy of an existing
 * instance's map, lets setFromDialog change it, and hands a copy to each new instance. equals and
 * hashCode compare only this one key.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The single optional argument is stored in a raw map. fromBundle always stores the key, using false
 * when the bundle lacks it; the builder stores it only when it is set.
 */
public class BankAccountListFragmentArgs implements NavArgs {
  /**
   * Holds the flag as a boxed Boolean under its bundle key; the map is public and mutable, so
   * callers can change it after construction.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private BankAccountListFragmentArgs() {
  }

  private BankAccountListFragmentArgs(HashMap argumentsMap) {
    // Copies the map instead of keeping it, so later setFromDialog calls on the Builder that built
    // this instance do not reach it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BankAccountListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BankAccountListFragmentArgs __result = new BankAccountListFragmentArgs();
    bundle.setClassLoader(BankAccountListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG")) {
      boolean isFromDialog;
      isFromDialog = bundle.getBoolean("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG");
      __result.arguments.put("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG", isFromDialog);
    } else {
      __result.arguments.put("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isFromDialog() {
    // Unboxes the stored Boolean; after fromBundle the key is always present, so this gives the
    // bundle value or false.
    return (Boolean) arguments.get("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when present, so args built without setFromDialog give an empty Bundle,
    // which fromBundle then reads back as false.
    if (arguments.containsKey("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG")) {
      boolean isFromDialog = (Boolean) arguments.get("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG");
      __result.putBoolean("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG", isFromDialog);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || BankAccountListFragmentArgs.class != object.getClass()) {
        return false;
    }
    BankAccountListFragmentArgs that = (BankAccountListFragmentArgs) object;
    // Presence is compared before the values so that the isFromDialog calls below cannot unbox a
    // missing value; they run only when the key is set.
    if (arguments.containsKey("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG") != that.arguments.containsKey("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG")) {
      return false;
    }
    if (arguments.containsKey("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG") && isFromDialog() != that.isFromDialog()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Args without the key hash as false.
    result = 31 * result + (arguments.containsKey("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG") && isFromDialog() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null for the value when the key was never set.
    return "BankAccountListFragmentArgs{"
        + "INTENTKEYBANKACCOUNTLISTFROMDIALOG=" + arguments.get("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG")
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BankAccountListFragmentArgs original) {
      // Starts from a copy of the original's map, so changes made here leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder() {
    }

    @NonNull
    public BankAccountListFragmentArgs build() {
      BankAccountListFragmentArgs result = new BankAccountListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromDialog(boolean isFromDialog) {
      this.arguments.put("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG", isFromDialog);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDialog() {
      return (Boolean) arguments.get("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG");
    }
  }
}
