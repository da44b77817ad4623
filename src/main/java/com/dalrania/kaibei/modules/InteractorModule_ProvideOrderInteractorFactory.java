/*
 * Turns InteractorModule.provideOrderInteractor into a Factory that Dagger can call repeatedly.
 * Each get takes an OrderServices from the stored provider, builds an OrderInteractor from it and
 * returns it, throwing if the module gives back null.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.OrderServices;
import com.dalrania.kaibei.interaction.OrderInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideOrderInteractorFactory implements Factory<OrderInteractor> {
  private final InteractorModule module;
  private final Provider<OrderServices> myApiProvider;

  public InteractorModule_ProvideOrderInteractorFactory(InteractorModule module, Provider<OrderServices> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override public OrderInteractor get() {
    OrderInteractor provided = module.provideOrderInteractor(myApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderInteractor> create(InteractorModule module, Provider<OrderServices> myApiProvider) {
    // Has the same effect as calling the constructor directly; this static method is the entry
    // point for wiring the factory to a module instance.
    return new InteractorModule_ProvideOrderInteractorFactory(module, myApiProvider);
  }
}
