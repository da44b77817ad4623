/*
 * Supplies REST service clients and the interactors built on them, for Dagger to inject. A
 * Retrofit instance from provideRestAdapter is fed into each service provider, which turns a
 * service interface into a working client with Retrofit.create. Each interactor provider then
 * wraps one such client in its implementation class. None of the methods carries a scope
 * annotation, so Dagger calls them again for every injection request instead of caching results.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.adapter.RestApiAdapter;
import com.dalrania.kaibei.api.KBServices;
import com.dalrania.kaibei.api.OrderServices;
import com.dalrania.kaibei.api.activities.ActivityServices;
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
import com.dalrania.kaibei.interaction.impl.CarBrandInfosInteractorImpl;
import com.dalrania.kaibei.interaction.impl.HomeInfosInteractorImpl;
import com.dalrania.kaibei.interaction.impl.OrderInteractorImpl;
import com.dalrania.kaibei.interaction.impl.ServicesInteractorImpl;
import com.dalrania.kaibei.interaction.impl.SpecialEventInteractorImpl;
import com.dalrania.kaibei.interaction.impl.UserInfoInteractorImpl;
import com.dalrania.kaibei.interaction.impl.VerficationCodeInteractorImpl;

import dagger.Module;
import dagger.Provides;

import retrofit.Retrofit;

/**
 * InteractorModule，接口服务与 Interactor 注入设置
 */
@Module
public class InteractorModule {

    /**
     * All seven service providers follow this shape: provideRestAdapter satisfies the Retrofit
     * parameter, and create returns a proxy whose calls are built from the annotations on the
     * interface.
     */
    @Provides
    public UserInfoServices provideUserApi(Retrofit restAdapter) {
        return restAdapter.create(UserInfoServices.class);
    }

    @Provides
    public ActivityServices provideActivityApi(Retrofit restAdapter) {
        return restAdapter.create(ActivityServices.class);
    }

    @Provides
    public VerficationCodeService provideVerficationApi(Retrofit restAdapter) {
        return restAdapter.create(VerficationCodeService.class);
    }

    @Provides
    public OrderServices provideOrderApi(Retrofit restAdapter) {
        return restAdapter.create(OrderServices.class);
    }

    @Provides
    public CarServices provideCarServicesApi(Retrofit restAdapter) {
        return restAdapter.create(CarServices.class);
    }

    @Provides
    public Maintenanceservices provideMaintenanceServicesApi(Retrofit restAdapter) {
        return restAdapter.create(Maintenanceservices.class);
    }

    @Provides
    public KBServices provideKBServicesApi(Retrofit restAdapter) {
        return restAdapter.create(KBServices.class);
    }

    /**
     * Interactor providers ask Dagger for the matching service interface, so building one
     * interactor first runs provideRestAdapter and then the service provider for that interface.
     */
    @Provides
    public UserInfoInteractor provideUserInfoInteractor(UserInfoServices myApi) {
        return new UserInfoInteractorImpl(myApi);
    }

    @Provides
    public OrderInteractor provideOrderInteractor(OrderServices myApi) {
        return new OrderInteractorImpl(myApi);
    }

    /**
     * Unlike its siblings, this binding is keyed on the concrete SpecialEventInteractorImpl type,
     * so injection sites must request that class rather than an interface.
     */
    @Provides
    public SpecialEventInteractorImpl provideActivityListInteractor(ActivityServices myApi) {
        return new SpecialEventInteractorImpl(myApi);
    }

    @Provides
    public CarBrandInfosInteractor provideCarBrandInfosInteractor(CarServices myApi) {
        return new CarBrandInfosInteractorImpl(myApi);
    }

    @Provides
    public HomeInfosInteractor provideHomeInteractor(KBServices myApi) {
        return new HomeInfosInteractorImpl(myApi);
    }

    @Provides
    public ServicesInteractor provideServicesInteractor(Maintenanceservices myApi) {
        return new ServicesInteractorImpl(myApi);
    }

    @Provides
    public VerficationCodeInteractor provideVerficationInteractor(VerficationCodeService myApi) {
        return new VerficationCodeInteractorImpl(myApi);
    }

    /**
     * Every Retrofit dependency above resolves here. Whether callers share one adapter depends on
     * what RestApiAdapter.getInstance returns, since this method adds no caching of its own.
     */
    @Provides
    public Retrofit provideRestAdapter() {
        return RestApiAdapter.getInstance();
    }
}
