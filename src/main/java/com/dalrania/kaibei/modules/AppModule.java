/*
 * Dagger module that builds app-wide objects from the App instance passed to its constructor. Both
 * provider methods are @Singleton, so within one component each is called once and its result is
 * reused.
 */
package com.dalrania.kaibei.modules;

import com.amap.api.location.LocationManagerProxy;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.ui.activities.base.Navigator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * AppModule，App 级别的单例注入设置（定位、页面跳转）
 */
@Module
public class AppModule {

    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * 定位
     */
    @Provides
    @Singleton
    public LocationManagerProxy provideLocationManagerProxy() {
        // Passes the App as the context for the location manager's getInstance.
        return LocationManagerProxy.getInstance(app);
    }

    /**
     * 页面跳转
     */
    @Provides
    @Singleton
    public Navigator provideNavigator() {
        return new Navigator();
    }
}
