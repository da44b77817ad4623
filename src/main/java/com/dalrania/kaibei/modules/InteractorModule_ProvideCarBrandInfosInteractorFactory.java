/*
 * Builds CarBrandInfosInteractor instances for injection from an InteractorModule and a
 * CarServices provider. A component obtains the factory through the static create method. After
 * that, every get call asks the provider for a service and runs provideCarBrandInfosInteractor
 * with it, so nothing is cached between calls.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.user.CarServices;
import com.dalrania.kaibei.interaction.CarBrandInfosInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideCarBrandInfosInteractorFactory implements Factory<CarBrandInfosInteractor> {
  private final InteractorModule module;
  private final Provider<CarServices> myApiProvider;

  public InteractorModule_ProvideCarBrandInfosInteractorFactory(InteractorModule module, Provider<CarServices> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override public CarBrandInfosInteractor get() {
    CarBrandInfosInteractor provided = module.provideCarBrandInfosInteractor(myApiProvider.get());
    // A null from the module method becomes an immediate NullPointerException, since the binding
    // is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CarBrandInfosInteractor> create(InteractorModule module, Provider<CarServices> myApiProvider) {
    return new InteractorModule_ProvideCarBrandInfosInteractorFactory(module, myApiProvider);
  }
}
