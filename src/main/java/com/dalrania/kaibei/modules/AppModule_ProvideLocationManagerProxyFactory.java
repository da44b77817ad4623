/*
 * Dagger Factory whose get() calls AppModule.provideLocationManagerProxy() each time and throws
 * NullPointerException if that call returns null. It caches nothing itself; reuse of a single
 * instance depends on the scope that wraps it.
 */
package com.dalrania.kaibei.modules;

import com.amap.api.location.LocationManagerProxy;

import dagger.internal.Factory;

public final class AppModule_ProvideLocationManagerProxyFactory implements Factory<LocationManagerProxy> {
  private final AppModule module;

  public AppModule_ProvideLocationManagerProxyFactory(AppModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module fails later,
    // inside get().
    assert module != null;
    this.module = module;
  }

  @Override public LocationManagerProxy get() {
    LocationManagerProxy provided = module.provideLocationManagerProxy();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationManagerProxy> create(AppModule module) {
    return new AppModule_ProvideLocationManagerProxyFactory(module);
  }
}
