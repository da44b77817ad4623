/*
 * Dagger factory that produces a VerficationCodeService from
 * InteractorModule.provideVerficationApi, using the Retrofit that restAdapterProvider returns at
 * each get() call.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.user.VerficationCodeService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Retrofit;

public final class InteractorModule_ProvideVerficationApiFactory implements Factory<VerficationCodeService> {
  private final InteractorModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public InteractorModule_ProvideVerficationApiFactory(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public VerficationCodeService get() {
    // The provider is asked on every get(), so the module receives whatever Retrofit it hands out
    // at that moment; this factory caches nothing.
    VerficationCodeService provided = module.provideVerficationApi(restAdapterProvider.get());
    // A null from the module fails here with NullPointerException rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VerficationCodeService> create(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    return new InteractorModule_ProvideVerficationApiFactory(module, restAdapterProvider);
  }
}
