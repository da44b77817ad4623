/*
 * Supplies HomeInfosInteractor objects by calling InteractorModule.provideHomeInteractor with a
 * KBServices instance drawn from its provider. Construction only stores the two collaborators; the
 * work happens in get, once per request.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.KBServices;
import com.dalrania.kaibei.interaction.HomeInfosInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideHomeInteractorFactory implements Factory<HomeInfosInteractor> {
  private final InteractorModule module;
  private final Provider<KBServices> myApiProvider;

  public InteractorModule_ProvideHomeInteractorFactory(InteractorModule module, Provider<KBServices> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override public HomeInfosInteractor get() {
    // The provider is asked before the module method runs, so a failure while building KBServices
    // propagates out of get before any interactor exists.
    HomeInfosInteractor provided = module.provideHomeInteractor(myApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeInfosInteractor> create(InteractorModule module, Provider<KBServices> myApiProvider) {
    return new InteractorModule_ProvideHomeInteractorFactory(module, myApiProvider);
  }
}
