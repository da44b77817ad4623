/*
 * Dagger factory that hands out the IUserView returned by MainModule.provideView on each get()
 * call and rejects a null view with NullPointerException; create() builds it from a module.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.interaction.view.IUserView;

import dagger.internal.Factory;

public final class MainModule_ProvideViewFactory implements Factory<IUserView> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public IUserView get() {
    IUserView provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IUserView> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }
}
