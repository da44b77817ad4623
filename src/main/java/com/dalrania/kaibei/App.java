/*
 * Sets up app-wide state at startup. onCreate stores the singleton, initialises Hawk storage, then
 * builds the Dagger component, which injects the user interactor and the location proxy and starts
 * location updates. Each location fix is saved in LocationInfoManager, posted on the bus, and
 * passed to matchLocatedCity. That method pairs the fix with the cached open-city list to pick a
 * current city. Hawk is initialised first because the location callbacks started in setupComponent
 * read and write Hawk keys. The local cart database session is opened only on the first
 * getDaoSession call.
 */
package com.dalrania.kaibei;

import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.component.DaggerAppComponent;
import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.modules.AppModule;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;
import com.dalrania.kaibei.model.event.NonOpenCityEvent;
import com.dalrania.kaibei.model.event.UpdateLocationEvent;
import com.dalrania.kaibei.modules.InteractorModule;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.CacheUtils;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalrania.kaibei.gen.DaoMaster;
import com.dalrania.kaibei.gen.DaoSession;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

/**
 * The one Application class of both versions: the shop reads it through getInstance(), the
 * maintenance screens through get(Context).
 */
public class App extends Application {

    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        setupComponent();
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The cast targets the application context, so this works from any Context in the process and
     * returns the same object as getInstance once onCreate has run.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    // 维修保养版本: Dagger AppComponent 与 App_MembersInjector 注入的成员
    private AppComponent component;
    @Inject
    UserInfoInteractor mUserInteractor;
    @Inject
    LocationManagerProxy managerProxy;

    private void setupComponent() {
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .interactorModule(new InteractorModule())
                .build();
        // inject fills mUserInteractor and managerProxy, so it must come before
        // requestLocationData, which dereferences managerProxy. The request asks for network fixes
        // at most every 60 * 1000 = 60000 ms (one minute), with a 15 metre minimum distance.
        component.inject(this);
        // 定位: 位置存到 LocationInfoManager, 并通过 BusProvider 通知首页(HomeFragment.onLocationSuccess)
        managerProxy.requestLocationData(LocationProviderProxy.AMapNetwork, 60 * 1000, 15, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LocationInfoManager.getInstance().setMapLocation(aMapLocation);
                BusProvider.getInstance().post(new UpdateLocationEvent(aMapLocation));
                // The fix and the open-city list can arrive in either order. Calling here covers
                // the case where the list is already cached.
                matchLocatedCity();
            }
        });
    }

    /**
     * 还没有当前城市时: 已开通的定位城市成为当前城市, 未开通的通知 MainActivity.
     * 定位和已开通城市(LaunchActivity, HomeFragment)谁后到都会调用
     */
    public void matchLocatedCity() {
        AMapLocation aMapLocation = LocationInfoManager.getInstance().getMapLocation();
        List<AlreadyOpenCityModel.DataEntity> openCitys = Hawk.get(CacheUtils.PREF_OPEN_CITYS);
        // Runs only when a fix and the open-city list both exist and no city id is stored yet.
        // Once an id is stored, later fixes change nothing. While the located city is not open,
        // every later call posts NonOpenCityEvent again, because no id gets stored.
        if (aMapLocation != null && openCitys != null && Hawk.get(CacheUtils.PREF_CURRENT_CITY_Id) == null) {
            int cityId = LocationInfoManager.getInstance().matchCityId(aMapLocation.getCity(), openCitys);
            // -1 is treated as no match between the located city name and the open cities.
            if (cityId == -1) {
                BusProvider.getInstance().post(new NonOpenCityEvent());
            } else {
                // Id and name are stored together. The name is the located city string, not the
                // entry from the open-city list.
                Hawk.put(CacheUtils.PREF_CURRENT_CITY_Id, cityId);
                Hawk.put(CacheUtils.PREF_CITY_NAME, aMapLocation.getCity());
            }
        }
    }

    public AppComponent component() {
        return component;
    }

    /**
     * 阿里云推送服务，登录时用它绑定账号
     */
    public CloudPushService pushService = PushServiceFactory.getCloudPushService();
    /**
     * Null until the first getDaoSession call; the same session is returned afterwards.
     */
    private DaoSession mDaoSession;

    /**
     * 未登录时购物车存在本地数据库（greenDAO），第一次使用时打开
     */
    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // rises, so a locally stored cart does not survive such an upgrade.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "kaibei-shop-db");
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
