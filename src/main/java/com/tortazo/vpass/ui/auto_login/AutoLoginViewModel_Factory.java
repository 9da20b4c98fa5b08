/*
 * Supplies AutoLoginViewModel instances to Dagger through one shared stateless factory; get and
 * the static create method each build a new view model with no arguments.
 */
package com.tortazo.vpass.ui.auto_login;

import dagger.internal.Factory;

public final class AutoLoginViewModel_Factory implements Factory<AutoLoginViewModel> {
  private static final AutoLoginViewModel_Factory INSTANCE = new AutoLoginViewModel_Factory();

  public static AutoLoginViewModel_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public AutoLoginViewModel get() {
    return new AutoLoginViewModel();
  }

  public static AutoLoginViewModel createAutoLoginViewModel() {
    return new AutoLoginViewModel();
  }
}
