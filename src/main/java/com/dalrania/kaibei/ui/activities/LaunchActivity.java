/*
 * Splash screen. setUpViews starts an Umeng update check, asks the home interactor for the list of
 * opened cities, and schedules a delayed message. The Hawk flag "IS_FIRST" decides whether that
 * message opens the welcome guide or the main screen. mHandler does the switch and finishes the
 * splash, and onDestroy drops any pending message so that a closed splash never starts the next
 * screen.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.LocationManagerProxy;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.utils.debug.TS;
import com.orhanobut.hawk.Hawk;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengUpdateAgent;

import javax.inject.Inject;

public class LaunchActivity extends BaseActivity {

    @Inject
    LocationManagerProxy mLocationManager;


    boolean isFirst = false;
    private static final int GO_HOME = 100;
    private static final int GO_GUIDE = 200;

    /**
     * The Handler is built on the UI thread, so its messages run there. Each branch finishes the
     * splash after starting the next screen, so Back does not return to it.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                    break;
                case GO_GUIDE:
                    startActivity(new Intent(mContext, WelcomeActivity.class));
                    finish();
                    break;
            }
        }

    };

    public static void startActivity(Context context){
        context.startActivity(new Intent(context, LaunchActivity.class));
    }
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void setUpViews(){
        checkIsNeedUpadte();

        // The city list arrives asynchronously, possibly after navigation is already scheduled. It
        // replaces the "CACHE_OPEN_CITYS" entry that LocationAddressActivity reads for its grid,
        // and then App matches the located city against the new list.
        component.getHomeInteractor().getAlreadyOpenCitys(new OnFinishedListener<AlreadyOpenCityModel>() {
            @Override
            public void onFinished(AlreadyOpenCityModel items) {
                Hawk.put("CACHE_OPEN_CITYS",items.getData());
                App.getInstance().matchLocatedCity();
            }
        });

        // Because the default is true, an install with no stored flag goes to the guide; this
        // class never writes the flag. Both paths wait ConstantsValue.FLASHTIME milliseconds.
        if (Hawk.get("IS_FIRST", true)) {
            //第一次进入引导页
            mHandler.sendEmptyMessageDelayed(GO_GUIDE, ConstantsValue.FLASHTIME);
        } else {
            //主页页
            mHandler.sendEmptyMessageDelayed(GO_HOME, ConstantsValue.FLASHTIME);
        }

    }


    /**
     * Starts the update check and registers a dialog listener. When the dialog reports status 6,
     * the listener shows a please-update toast, finishes the activity and ends the process, so the
     * app closes instead of continuing.
     */
    private void checkIsNeedUpadte(){
        UmengUpdateAgent.update(this);
        UmengUpdateAgent.setDialogListener(new UmengDialogButtonListener() {
            @Override
            public void onClick(int status) {
                switch (status) {
                    case 6:
                        TS.Ss(R.string.please_update_version);
                        finish();
                        System.exit(0);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        break;

                }
            }
        });
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_launch;
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, so a queued GO_HOME or GO_GUIDE cannot start
        // a screen after the splash is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
