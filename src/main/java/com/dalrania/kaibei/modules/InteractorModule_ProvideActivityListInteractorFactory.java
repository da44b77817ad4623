/*
 * Produces SpecialEventInteractorImpl objects on demand by pairing an InteractorModule with a
 * provider of ActivityServices. Each get call fetches a service from the provider, hands it to
 * provideActivityListInteractor and rejects a null result.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.activities.ActivityServices;
import com.dalrania.kaibei.interaction.impl.SpecialEventInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideActivityListInteractorFactory implements Factory<SpecialEventInteractorImpl> {
  private final InteractorModule module;
  private final Provider<ActivityServices> myApiProvider;

  public InteractorModule_ProvideActivityListInteractorFactory(InteractorModule module, Provider<ActivityServices> myApiProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null argument only shows up later, when get is called.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override public SpecialEventInteractorImpl get() {
    SpecialEventInteractorImpl provided = module.provideActivityListInteractor(myApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SpecialEventInteractorImpl> create(InteractorModule module, Provider<ActivityServices> myApiProvider) {
    return new InteractorModule_ProvideActivityListInteractorFactory(module, myApiProvider);
  }
}
