/*
 * Supplies HomeInfosInteractorImpl objects for Dagger. Each get() call builds a new instance from
 * the KBServices the provider returns at that moment, so nothing is cached here.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.KBServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInfosInteractorImpl_Factory implements Factory<HomeInfosInteractorImpl> {
  private final Provider<KBServices> myApiProvider;

  public HomeInfosInteractorImpl_Factory(Provider<KBServices> myApiProvider) {
    // This check only runs when Java assertions are enabled.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public HomeInfosInteractorImpl get() {
    return new HomeInfosInteractorImpl(myApiProvider.get());
  }

  public static Factory<HomeInfosInteractorImpl> create(Provider<KBServices> myApiProvider) {
    return new HomeInfosInteractorImpl_Factory(myApiProvider);
  }
}
