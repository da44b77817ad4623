/*
 * Dagger Factory for OrderServices: each get() takes a Retrofit from restAdapterProvider, builds
 * the service through InteractorModule.provideOrderApi() and fails with NullPointerException if
 * that returns null. create() wires the same two inputs as the constructor.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.OrderServices;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Retrofit;

public final class InteractorModule_ProvideOrderApiFactory implements Factory<OrderServices> {
  private final InteractorModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public InteractorModule_ProvideOrderApiFactory(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public OrderServices get() {
    // A failure inside the provider or the module propagates straight to the caller of get().
    OrderServices provided = module.provideOrderApi(restAdapterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderServices> create(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    return new InteractorModule_ProvideOrderApiFactory(module, restAdapterProvider);
  }
}
