/*
 * Dagger Factory at the root of the API graph: get() calls InteractorModule.provideRestAdapter()
 * with no inputs and throws NullPointerException on null. The other InteractorModule factories
 * take a Provider<Retrofit>, and this factory can serve as one.
 */
package com.dalrania.kaibei.modules;

import dagger.internal.Factory;

import retrofit.Retrofit;

public final class InteractorModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final InteractorModule module;

  public InteractorModule_ProvideRestAdapterFactory(InteractorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Retrofit get() {
    // Called on every get(), so repeated calls build again unless the module method itself returns
    // a shared instance.
    Retrofit provided = module.provideRestAdapter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(InteractorModule module) {
    return new InteractorModule_ProvideRestAdapterFactory(module);
  }
}
