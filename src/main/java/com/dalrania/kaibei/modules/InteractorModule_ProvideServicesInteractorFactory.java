/*
 * Wraps InteractorModule.provideServicesInteractor as a Factory for ServicesInteractor, with a
 * Maintenanceservices provider as its one input. Every get call resolves the service afresh and
 * builds a new interactor around it, since no result is kept in a field.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.services.Maintenanceservices;
import com.dalrania.kaibei.interaction.ServicesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideServicesInteractorFactory implements Factory<ServicesInteractor> {
  private final InteractorModule module;
  private final Provider<Maintenanceservices> myApiProvider;

  /**
   * Both fields are final and set only here. The asserts guard against null only when assertions
   * are enabled.
   */
  public InteractorModule_ProvideServicesInteractorFactory(InteractorModule module, Provider<Maintenanceservices> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override public ServicesInteractor get() {
    ServicesInteractor provided = module.provideServicesInteractor(myApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ServicesInteractor> create(InteractorModule module, Provider<Maintenanceservices> myApiProvider) {
    return new InteractorModule_ProvideServicesInteractorFactory(module, myApiProvider);
  }
}
