package com.dalrania.kaibei;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalrania.kaibei.gen.DaoMaster;
import com.dalrania.kaibei.gen.DaoSession;
import com.orhanobut.hawk.Hawk;

/**
 * The one Application class of both versions: the shop reads it through getInstance(), the
 * maintenance screens through get(Context).
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
    }

    public static App getInstance() {
        return instance;
    }

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    /**
     * 阿里云推送服务，登录时用它绑定账号
     */
    public CloudPushService pushService = PushServiceFactory.getCloudPushService();
    private DaoSession mDaoSession;

    /**
     * 未登录时购物车存在本地数据库（greenDAO），第一次使用时打开
     */
    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "kaibei-shop-db");
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
