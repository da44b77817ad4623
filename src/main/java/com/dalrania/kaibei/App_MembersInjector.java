/*
 * Fills the injectable fields of an App instance from providers given at construction.
 * injectMembers first delegates to the Application supertype injector, then assigns the result of
 * each provider's get() to its matching field.
 */
package com.dalrania.kaibei;

import android.app.Application;

import com.amap.api.location.LocationManagerProxy;
import com.dalrania.kaibei.interaction.UserInfoInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final MembersInjector<Application> supertypeInjector;
  private final Provider<UserInfoInteractor> mUserInteractorProvider;
  private final Provider<LocationManagerProxy> managerProxyProvider;

  public App_MembersInjector(MembersInjector<Application> supertypeInjector,
      Provider<UserInfoInteractor> mUserInteractorProvider,
      Provider<LocationManagerProxy> managerProxyProvider) {  
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is accepted here and fails later with a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserInteractorProvider != null;
    this.mUserInteractorProvider = mUserInteractorProvider;
    assert managerProxyProvider != null;
    this.managerProxyProvider = managerProxyProvider;
  }

  @Override
  public void injectMembers(App instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before App's own fields, so inherited injection is complete
    // first.
    supertypeInjector.injectMembers(instance);
    // The fields are written directly, so they must stay visible to this package and cannot be
    // private.
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.managerProxy=managerProxyProvider.get();
  }

  public static MembersInjector<App> create(MembersInjector<Application> supertypeInjector,
      Provider<UserInfoInteractor> mUserInteractorProvider,
      Provider<LocationManagerProxy> managerProxyProvider) {  
    return new App_MembersInjector(supertypeInjector, mUserInteractorProvider, managerProxyProvider);
  }
}
