/*
 * Dagger Factory that delegates get() to AppModule.provideNavigator() on every call and rejects a
 * null result with NullPointerException. create() is the static entry point for building one.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.ui.activities.base.Navigator;

import dagger.internal.Factory;

public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_ProvideNavigatorFactory(AppModule module) {
    // Without enabled assertions this check is skipped, and a null module surfaces as an NPE in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override public Navigator get() {
    Navigator provided = module.provideNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Navigator> create(AppModule module) {
    return new AppModule_ProvideNavigatorFactory(module);
  }
}
