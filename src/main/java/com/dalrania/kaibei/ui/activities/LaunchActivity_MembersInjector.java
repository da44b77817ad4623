/*
 * Members injector for LaunchActivity. injectMembers first runs the BaseActivity injector on the
 * instance and then fills mLocationManager from its provider. The create method builds the
 * injector from those two dependencies.
 */
package com.dalrania.kaibei.ui.activities;

import com.amap.api.location.LocationManagerProxy;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LocationManagerProxy> mLocationManagerProvider;

  public LaunchActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<LocationManagerProxy> mLocationManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument passes here
    // and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLocationManagerProvider != null;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so the binding's scope decides whether
    // instances are shared.
    instance.mLocationManager = mLocationManagerProvider.get();
  }

  public static MembersInjector<LaunchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LocationManagerProxy> mLocationManagerProvider) {
    return new LaunchActivity_MembersInjector(supertypeInjector, mLocationManagerProvider);
  }
}
