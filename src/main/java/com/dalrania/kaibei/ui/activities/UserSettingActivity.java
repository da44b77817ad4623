/*
 * Settings screen: it shows the app version, hides the log-out button when no user is signed in,
 * and handles three clicks in doClick. The update row shows a loading dialog, asks the update
 * agent for a forced check, and turns the returned status into an update dialog or a toast. The
 * about row opens AboutUsActivity. The log-out button clears the stored user and the cached
 * address, posts an ExitLoginEvent on the shared bus and closes the screen.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.event.ExitLoginEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.utils.AppHelper;
import com.dalrania.kaibei.utils.BusProvider;
import com.orhanobut.hawk.Hawk;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class UserSettingActivity extends BaseActivity {


  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, UserSettingActivity.class));
  }
  @Bind(R.id.exitLogin)
  KBCommonButton mExitLogin;
  @Bind(R.id.abou_us_tv)
  TextView abou_us_tv;
  @Bind(R.id.version_tv)
  TextView version_tv;
  @Bind(R.id.check_update_ll)
  LinearLayout check_update_ll;



  @Override
  protected void setUpViews() {
    // With no signed-in user the exit button is set to GONE, so it takes no space in the layout,
    // unlike INVISIBLE.
    if (!isLogin()){
      mExitLogin.setVisibility(View.GONE);
    }
    String appVersion = AppHelper.getAppVersion(this);
    version_tv.setText(appVersion);
  }

  @Override
  protected int setLayoutRes() {
    return R.layout.activity_user_setting;
  }

  @Override
  protected String setAppBarMiddleText() {
    return mGlobalRes.getString(R.string.appbar_user_setting);
  }
  @BindString(R.string.already_lastet) String already_lastet;
  @OnClick({R.id.check_update_ll,R.id.abou_us_tv,R.id.exitLogin})
  public void doClick(View view) {
    switch (view.getId()) {
      case R.id.check_update_ll:
        showLoadingDailog();
        //强制更新
        UmengUpdateAgent.forceUpdate(mContext);
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
          @Override
           public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
            // Each handled status closes the loading dialog first. Status 0 shows the update
            // dialog for updateInfo, 1 toasts already_lastet, and 2 and 3 toast fixed Wi-Fi and
            // time-out messages. Any other value leaves the loading dialog open.
            switch (updateStatus) {
              case 0:
               closeLoadingDailog();
                  UmengUpdateAgent.showUpdateDialog(mContext,updateInfo);
                break;
              case 1:
                closeLoadingDailog();
                Toast.makeText(mContext,already_lastet, Toast.LENGTH_SHORT).show();
                break;
              case 2:
                closeLoadingDailog();
                Toast.makeText(mContext, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                break;
              case 3:
                closeLoadingDailog();
                Toast.makeText(mContext, "超时", Toast.LENGTH_SHORT).show();
                break;
            }
          }
        });
        break;
      case R.id.abou_us_tv:
        startActivity(new Intent(this,AboutUsActivity.class));
        break;
      case R.id.exitLogin:
        // Both stored keys are deleted before the event is posted and before the screen finishes.
        Hawk.delete("USER_INFO");
        Hawk.delete("CACHE_DEFALADDRESS_INFO");
        BusProvider.getInstance().post(new ExitLoginEvent(true));
        finish();
        break;


    }
  }
}
