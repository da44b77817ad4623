package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.KBServices;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Retrofit;

/**
 * Dagger Factory for KBServices: get() pulls a Retrofit from restAdapterProvider, passes it to
 * InteractorModule.provideKBServicesApi() and returns the result, throwing NullPointerException if
 * it is null. Neither the Retrofit nor the service is cached here.
 */
public final class InteractorModule_ProvideKBServicesApiFactory implements Factory<KBServices> {
  private final InteractorModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public InteractorModule_ProvideKBServicesApiFactory(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    assert module != null;
    this.module = module;
    // Like the module check, this runs only with assertions enabled, so a null provider would
    // otherwise fail in get().
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public KBServices get() {
    KBServices provided = module.provideKBServicesApi(restAdapterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<KBServices> create(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    return new InteractorModule_ProvideKBServicesApiFactory(module, restAdapterProvider);
  }
}
