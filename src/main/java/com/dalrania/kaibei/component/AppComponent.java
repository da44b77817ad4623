/*
 * Defines the singleton-scoped app graph built from AppModule and InteractorModule. Its getters
 * hand out the interactors, the navigator and the location proxy, and inject(App) fills the App's
 * members. MainComponent lists it as a dependency and reads from these getters.
 */
package com.dalrania.kaibei.component;

import com.amap.api.location.LocationManagerProxy;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.interaction.CarBrandInfosInteractor;
import com.dalrania.kaibei.interaction.HomeInfosInteractor;
import com.dalrania.kaibei.interaction.OrderInteractor;
import com.dalrania.kaibei.interaction.ServicesInteractor;
import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.interaction.VerficationCodeInteractor;
import com.dalrania.kaibei.modules.AppModule;
import com.dalrania.kaibei.modules.InteractorModule;
import com.dalrania.kaibei.ui.activities.base.Navigator;

import dagger.Component;

import javax.inject.Singleton;

/**
 * App级别的依赖关系
 */
@Singleton
@Component(modules = {AppModule.class, InteractorModule.class})
public interface AppComponent {

    /**
     * 获取UserInfo相关的interactor方法
     * @return
     */
    UserInfoInteractor getUserInfoInteractor();

    /**
     * 各地车的品牌
     * @return
     */
    CarBrandInfosInteractor getCarBrandInteractor();

    HomeInfosInteractor getHomeInteractor();

    ServicesInteractor getServicesInteractor();

    VerficationCodeInteractor getVerficationCodeInteactor();

    OrderInteractor getOrderInteactor();

    // DaggerAppComponent wraps this provider in ScopedProvider, so every call on one component
    // returns the same Navigator.
    Navigator getNavigator();

    // Must run on the App instance before its injected members are read.
    void inject(App app);

    /**
     * 获取定位
     */
    LocationManagerProxy getLocationManagerProxy();
}
