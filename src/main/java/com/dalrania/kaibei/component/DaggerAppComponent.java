/*
 * Wires the app-wide object graph. build() checks the modules, the constructor runs initialize()
 * once to chain providers from the Retrofit adapter through the API interfaces to the interactors,
 * and each AppComponent getter calls get() on one of those providers. Only the location manager
 * and navigator providers are wrapped in ScopedProvider, so one instance of each is cached per
 * component. The others are unwrapped, so each get() goes back to the module's factory.
 * inject(App) fills the App's members from these same providers.
 */
package com.dalrania.kaibei.component;

import com.amap.api.location.LocationManagerProxy;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.App_MembersInjector;
import com.dalrania.kaibei.api.KBServices;
import com.dalrania.kaibei.api.OrderServices;
import com.dalrania.kaibei.api.services.Maintenanceservices;
import com.dalrania.kaibei.api.user.CarServices;
import com.dalrania.kaibei.api.user.UserInfoServices;
import com.dalrania.kaibei.api.user.VerficationCodeService;
import com.dalrania.kaibei.interaction.CarBrandInfosInteractor;
import com.dalrania.kaibei.interaction.HomeInfosInteractor;
import com.dalrania.kaibei.interaction.OrderInteractor;
import com.dalrania.kaibei.interaction.ServicesInteractor;
import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.interaction.VerficationCodeInteractor;
import com.dalrania.kaibei.modules.AppModule;
import com.dalrania.kaibei.modules.AppModule_ProvideLocationManagerProxyFactory;
import com.dalrania.kaibei.modules.AppModule_ProvideNavigatorFactory;
import com.dalrania.kaibei.modules.InteractorModule;
import com.dalrania.kaibei.modules.InteractorModule_ProvideCarBrandInfosInteractorFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideCarServicesApiFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideHomeInteractorFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideKBServicesApiFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideMaintenanceServicesApiFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideOrderApiFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideOrderInteractorFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideRestAdapterFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideServicesInteractorFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideUserApiFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideUserInfoInteractorFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideVerficationApiFactory;
import com.dalrania.kaibei.modules.InteractorModule_ProvideVerficationInteractorFactory;
import com.dalrania.kaibei.ui.activities.base.Navigator;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached through ScopedProvider, so App injection and getLocationManagerProxy() share one
   * instance.
   */
  private Provider<LocationManagerProxy> provideLocationManagerProxyProvider;

  private MembersInjector<App> appMembersInjector;

  /**
   * Root of the network chain; each API provider below receives this provider as its dependency.
   */
  private Provider<Retrofit> provideRestAdapterProvider;

  private Provider<UserInfoServices> provideUserApiProvider;

  private Provider<UserInfoInteractor> provideUserInfoInteractorProvider;

  private Provider<CarServices> provideCarServicesApiProvider;

  private Provider<CarBrandInfosInteractor> provideCarBrandInfosInteractorProvider;

  private Provider<KBServices> provideKBServicesApiProvider;

  private Provider<HomeInfosInteractor> provideHomeInteractorProvider;

  private Provider<Maintenanceservices> provideMaintenanceServicesApiProvider;

  private Provider<ServicesInteractor> provideServicesInteractorProvider;

  private Provider<VerficationCodeService> provideVerficationApiProvider;

  private Provider<VerficationCodeInteractor> provideVerficationInteractorProvider;

  private Provider<OrderServices> provideOrderApiProvider;

  private Provider<OrderInteractor> provideOrderInteractorProvider;

  /**
   * Cached through ScopedProvider, like the location manager provider.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Builder.build() has already checked and defaulted the modules; the assert only fires when JVM
   * assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields it depends on as arguments, so a
   * field must be assigned before any line passes it on, or the factory would capture null. For
   * example, the user API provider needs the rest adapter provider, and the user info interactor
   * provider needs the user API provider.
   */
  private void initialize(final Builder builder) {  
    this.provideRestAdapterProvider = InteractorModule_ProvideRestAdapterFactory.create(builder.interactorModule);
    this.provideUserApiProvider = InteractorModule_ProvideUserApiFactory.create(builder.interactorModule, provideRestAdapterProvider);
    this.provideUserInfoInteractorProvider = InteractorModule_ProvideUserInfoInteractorFactory.create(builder.interactorModule, provideUserApiProvider);
    // The first get() result is kept and returned on every later call from this component.
    this.provideLocationManagerProxyProvider = ScopedProvider.create(AppModule_ProvideLocationManagerProxyFactory.create(builder.appModule));
    // The no-op injector stands in for App's superclass members, and the user info interactor and
    // location proxy providers supply App's own injected members.
    this.appMembersInjector = App_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideUserInfoInteractorProvider, provideLocationManagerProxyProvider);
    this.provideCarServicesApiProvider = InteractorModule_ProvideCarServicesApiFactory.create(builder.interactorModule, provideRestAdapterProvider);
    this.provideCarBrandInfosInteractorProvider = InteractorModule_ProvideCarBrandInfosInteractorFactory.create(builder.interactorModule, provideCarServicesApiProvider);
    this.provideKBServicesApiProvider = InteractorModule_ProvideKBServicesApiFactory.create(builder.interactorModule, provideRestAdapterProvider);
    this.provideHomeInteractorProvider = InteractorModule_ProvideHomeInteractorFactory.create(builder.interactorModule, provideKBServicesApiProvider);
    this.provideMaintenanceServicesApiProvider = InteractorModule_ProvideMaintenanceServicesApiFactory.create(builder.interactorModule, provideRestAdapterProvider);
    this.provideServicesInteractorProvider = InteractorModule_ProvideServicesInteractorFactory.create(builder.interactorModule, provideMaintenanceServicesApiProvider);
    this.provideVerficationApiProvider = InteractorModule_ProvideVerficationApiFactory.create(builder.interactorModule, provideRestAdapterProvider);
    this.provideVerficationInteractorProvider = InteractorModule_ProvideVerficationInteractorFactory.create(builder.interactorModule, provideVerficationApiProvider);
    this.provideOrderApiProvider = InteractorModule_ProvideOrderApiFactory.create(builder.interactorModule, provideRestAdapterProvider);
    this.provideOrderInteractorProvider = InteractorModule_ProvideOrderInteractorFactory.create(builder.interactorModule, provideOrderApiProvider);
    this.provideNavigatorProvider = ScopedProvider.create(AppModule_ProvideNavigatorFactory.create(builder.appModule));
  }

  @Override
  public void inject(App app) {
    // Sets App's injectable members from the providers built in initialize().
    appMembersInjector.injectMembers(app);
  }
  
  @Override
  public UserInfoInteractor getUserInfoInteractor() {  
    // This provider is not scoped, so each call goes through the factory again rather than
    // returning a cached interactor.
    return provideUserInfoInteractorProvider.get();
  }
  
  @Override
  public CarBrandInfosInteractor getCarBrandInteractor() {  
    return provideCarBrandInfosInteractorProvider.get();
  }
  
  @Override
  public HomeInfosInteractor getHomeInteractor() {  
    return provideHomeInteractorProvider.get();
  }
  
  @Override
  public ServicesInteractor getServicesInteractor() {  
    return provideServicesInteractorProvider.get();
  }
  
  @Override
  public VerficationCodeInteractor getVerficationCodeInteactor() {  
    return provideVerficationInteractorProvider.get();
  }
  
  @Override
  public OrderInteractor getOrderInteactor() {  
    return provideOrderInteractorProvider.get();
  }
  
  @Override
  public Navigator getNavigator() {  
    // Returns the cached Navigator, the same object on every call for this component instance.
    return provideNavigatorProvider.get();
  }
  
  @Override
  public LocationManagerProxy getLocationManagerProxy() {  
    return provideLocationManagerProxyProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private InteractorModule interactorModule;
  
    private Builder() {  
    }
  
    /**
     * appModule has no default and must be supplied; interactorModule falls back to a new
     * InteractorModule when it was never set.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      return new DaggerAppComponent(this);
    }
  
    /**
     * Null is rejected here right away, so build() only finds appModule missing when this setter
     * was never called.
     */
    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  
    /**
     * Optional; the module passed here replaces the default that build() would create.
     */
    public Builder interactorModule(InteractorModule interactorModule) {  
      if (interactorModule == null) {
        throw new NullPointerException("interactorModule");
      }
      this.interactorModule = interactorModule;
      return this;
    }
  }
}
