/*
 * Adapts InteractorModule.provideVerficationInteractor to the Factory interface so that
 * VerficationCodeInteractor can be injected. The stored VerficationCodeService provider is queried
 * on every get, and the module method wraps that service in a new interactor.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.user.VerficationCodeService;
import com.dalrania.kaibei.interaction.VerficationCodeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideVerficationInteractorFactory implements Factory<VerficationCodeInteractor> {
  private final InteractorModule module;
  private final Provider<VerficationCodeService> myApiProvider;

  /**
   * The module and provider must be non-null. The asserts enforce this only with assertions
   * enabled; otherwise get fails with a NullPointerException on first use.
   */
  public InteractorModule_ProvideVerficationInteractorFactory(InteractorModule module, Provider<VerficationCodeService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override public VerficationCodeInteractor get() {
    VerficationCodeInteractor provided = module.provideVerficationInteractor(myApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VerficationCodeInteractor> create(InteractorModule module, Provider<VerficationCodeService> myApiProvider) {
    return new InteractorModule_ProvideVerficationInteractorFactory(module, myApiProvider);
  }
}
