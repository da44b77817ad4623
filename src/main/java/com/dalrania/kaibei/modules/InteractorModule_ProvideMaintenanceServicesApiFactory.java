package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.services.Maintenanceservices;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Retrofit;

/**
 * Dagger Factory for Maintenanceservices. get() asks restAdapterProvider for a Retrofit first,
 * because provideMaintenanceServicesApi() needs it as input, then rejects a null service with
 * NullPointerException. The factory holds only the module and the provider, so each call rebuilds
 * the service through the module.
 */
public final class InteractorModule_ProvideMaintenanceServicesApiFactory implements Factory<Maintenanceservices> {
  private final InteractorModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public InteractorModule_ProvideMaintenanceServicesApiFactory(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public Maintenanceservices get() {
    // Order matters: the provider's get() runs before the module method, and an exception from it
    // propagates unchanged.
    Maintenanceservices provided = module.provideMaintenanceServicesApi(restAdapterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Maintenanceservices> create(InteractorModule module, Provider<Retrofit> restAdapterProvider) {
    return new InteractorModule_ProvideMaintenanceServicesApiFactory(module, restAdapterProvider);
  }
}
