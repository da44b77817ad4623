/*
 * Supplies OrderInteractorImpl objects for Dagger. Each get() makes a fresh instance with the
 * OrderServices the provider returns on that call, and create is a static shortcut for the
 * constructor.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.OrderServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInteractorImpl_Factory implements Factory<OrderInteractorImpl> {
  private final Provider<OrderServices> apiProvider;

  public OrderInteractorImpl_Factory(Provider<OrderServices> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderInteractorImpl get() {
    return new OrderInteractorImpl(apiProvider.get());
  }

  public static Factory<OrderInteractorImpl> create(Provider<OrderServices> apiProvider) {
    return new OrderInteractorImpl_Factory(apiProvider);
  }
}
