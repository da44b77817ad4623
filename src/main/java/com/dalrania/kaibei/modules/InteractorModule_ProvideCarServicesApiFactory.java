/*
 * Dagger Factory for CarServices. Each get() first takes a Retrofit from restAdapterProvider, then
 * hands it to InteractorModule.provideCarServicesApi(), and throws NullPointerException on a null
 * result. How long a Retrofit lives is decided by that provider, not here.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.user.CarServices;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Retrofit;

public final class InteractorModule_ProvideCarServicesApiFactory implements Factory<CarServices> {
  private final InteractorModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public InteractorModule_ProvideCarServicesApiFactory(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public CarServices get() {
    // The Retrofit is fetched again on every call, so a new one is used unless the provider itself
    // caches.
    CarServices provided = module.provideCarServicesApi(restAdapterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CarServices> create(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    return new InteractorModule_ProvideCarServicesApiFactory(module, restAdapterProvider);
  }
}
