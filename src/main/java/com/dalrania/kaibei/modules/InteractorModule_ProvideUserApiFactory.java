/*
 * Dagger factory that produces a UserInfoServices by handing the Retrofit from restAdapterProvider
 * to InteractorModule.provideUserApi. Each get() asks the provider again and calls the module
 * again, so nothing is cached here, and a null result becomes a NullPointerException instead of
 * reaching the injection site.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.user.UserInfoServices;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Retrofit;

public final class InteractorModule_ProvideUserApiFactory implements Factory<UserInfoServices> {
  private final InteractorModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public InteractorModule_ProvideUserApiFactory(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored and fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public UserInfoServices get() {
    UserInfoServices provided = module.provideUserApi(restAdapterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserInfoServices> create(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    return new InteractorModule_ProvideUserApiFactory(module, restAdapterProvider);
  }
}
