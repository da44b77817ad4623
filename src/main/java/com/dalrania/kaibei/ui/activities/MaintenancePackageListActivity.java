/*
 * Lets a user pick maintenance services from a list and start a pre-order for them. On resume, the
 * default path fetches the services for the cached city id once, and SmartAdapter shows them and
 * sends row events back to onViewEvent. Checking a row, or a selection event from the detail
 * screen, adds or removes that service id in serviceIds. Submitting needs at least one id and a
 * login, then loads the user's cars. With cars it stores the default one in Hawk and opens the
 * pre-order screen; without cars it offers to add one.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;
import com.dalrania.kaibei.model.Resp.services.ServicesIntroduceModel;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.ShopDetailModel;
import com.dalrania.kaibei.model.event.OnOrderPathLoginSuccessEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.SelectServicesLayout;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.ui.widget.MetabolicRing;
import com.dalrania.kaibei.utils.PathManager;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 保养套餐页面
 */
@Deprecated
public class MaintenancePackageListActivity extends BaseActivity implements ViewEventListener, OnFinishedListener<AllMaintenanceServices> {

    /**
     * Static, so the path and service list outlive one instance and are shared by every later
     * launch; startAct(Context) restores the default path. Default 1 is
     * the only path that loads services in onResume.
     */
    static int mPath = 1;
    /**
     * Service list passed in by the path-taking startAct; it is stored here and stays set for
     * later launches until another call replaces it.
     */
    static List<ShopDetailModel.DataEntity.ServiceListEntity> mShopServiceList;

    @Bind(R.id.recyclerView) RecyclerView mMaintenancePackageList;
    @Bind(R.id.submit) KBCommonButton submit;
    @Bind(R.id.ring) MetabolicRing mRing;
    @BindString(R.string.comm_phone_num) String phoneNum;
    @BindString(R.string.artificia_contact_phone) String artificia_contact_phone;
    /**
     * Selected service ids as strings: an entity with id 42 adds "42". It is created in
     * setUpViews, so that must run before any check event or submit tap.
     */
    List<String> serviceIds;
    /**
     * Set once the service list arrives, so later onResume calls, such as after returning from the
     * detail screen, do not fetch again; nothing in this activity resets it.
     */
    private boolean hasLoading = false;

    public static void startAct(Context context) {
        MaintenancePackageListActivity.mPath = 1;
        context.startActivity(new Intent(context, MaintenancePackageListActivity.class));
    }


    /**
     * Also records the path with PathManager, while the no-path overload only resets the static
     * field to 1.
     */
    public static void startAct(Context context, int path, List<ShopDetailModel.DataEntity.ServiceListEntity> mShopServiceList) {
        MaintenancePackageListActivity.mPath = path;
        PathManager.getInstance().setCurrentPath(mPath);
        MaintenancePackageListActivity.mShopServiceList = mShopServiceList;
        context.startActivity(new Intent(context, MaintenancePackageListActivity.class));
    }

    @Override
    protected void setUpViews() {
        animaHelpIcon();
        submit.setBackgroundResource(R.drawable.bg_commmon_btn1);
        // Submit starts disabled with the bg_commmon_btn1 background until a first service is
        // checked.
        submit.setEnabled(false);
        serviceIds = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPath == 1) {
            // The city id is read from Hawk only when one is cached; without it no request is made
            // and the list stays empty.
            if (Hawk.get("CACHE_CURRENT_CITY_ID") != null) {
                int cityId = Hawk.get("CACHE_CURRENT_CITY_ID");
                if (!this.hasLoading) {
                    component.getServicesInteractor().getAllServices(cityId, this);
                }
            }
        }
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_maintenance_package;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_content_maintenance_service);
    }

    /**
     * Keeps serviceIds in step with the row's checkbox and toggles submit: zero ids disables it
     * with the first background, and one or more enables it. For example, checking 3 then 7 gives
     * ["3","7"] and an enabled button, and unchecking 3 leaves ["7"].
     */
    private void checkSelectedService(AllMaintenanceServices.DataEntity.PageDataEntity entity, View view) {
        CheckBox checkBox = (CheckBox) view;
        if (checkBox.isChecked()) {
            serviceIds.add(entity.getId() + "");
        } else {
            // The argument is a String, so this is remove(Object), which drops the first equal
            // string rather than an index.
            serviceIds.remove(entity.getId() + "");
        }
        if (submit != null) {
            if (serviceIds.size() == 0) {
                submit.setBackgroundResource(R.drawable.bg_commmon_btn1);
                submit.setEnabled(false);
            } else {
                submit.setBackgroundResource(R.drawable.bg_commmon_btn);
                submit.setEnabled(true);
            }
        }
    }

    /**
     * Adds or removes the id in the same way for entries from the detail-screen event, but leaves
     * the submit button's state as it is.
     */
    private void checkSelectedService(ShopDetailModel.DataEntity.ServiceListEntity entity, View view) {
        CheckBox checkBox = (CheckBox) view;
        if (checkBox.isChecked()) {
            serviceIds.add(entity.getId() + "");
        } else {
            serviceIds.remove(entity.getId() + "");
        }
    }


    @OnClick({R.id.ring, R.id.submit})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (serviceIds.size() == 0) {
                    Toast.makeText(mContext, R.string.check_must_selected_services, Toast.LENGTH_SHORT).show();
                    break;
                }
                // A logged-out user is sent to the login screen, and this tap ends there.
                if (!isLogin()) {
                    UserNormalLoginActivity.startAct(mContext);
                    break;
                }
                long userId = getUserId();
                // The car list decides the next step asynchronously, and serviceIds is passed on
                // as it stands when the response arrives.
                component.getUserInfoInteractor().getUserCarList(userId, new OnFinishedListener<UserCarListModel>() {
                    @Override
                    public void onFinished(UserCarListModel items) {
                        //如果用户有车辆
                        if (items.getData() != null && items.getData().size() != 0) {
                            // getDefaultCar returns null when no car has isDefault 1, and that
                            // null is still stored under DEFAULT_CAR.
                            UserCarListModel.DataEntity defaultCar = getDefaultCar(items);
                            Hawk.put("DEFAULT_CAR", defaultCar);
                            MaintenancePreOrderActivity.startActivity(mContext, serviceIds, 0);
                        } else {//提示添加车辆
                            showSkip2AddCarPopWIndow();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * A linear scan that returns the first car flagged isDefault == 1; if two cars are flagged,
     * the earlier one in the list wins.
     */
    private UserCarListModel.DataEntity getDefaultCar(UserCarListModel items) {
        for (UserCarListModel.DataEntity car : items.getData()) {
            if (car.getIsDefault() == 1) {
                return car;
            }
        }
        return null;
    }


    @Override
    public void onFinished(AllMaintenanceServices items) {
        // The flag is set before the null check, so an empty pageData also stops further fetches.
        hasLoading = true;
        List<AllMaintenanceServices.DataEntity.PageDataEntity> pageData = items.getData().getPageData();
        if (pageData != null) {
            // Each PageDataEntity maps to a SelectServicesLayout row, and row events are routed to
            // this activity's onViewEvent.
            SmartAdapter.items(pageData)
                    .map(AllMaintenanceServices.DataEntity.PageDataEntity.class, SelectServicesLayout.class)
                    .listener(this)
                    .into(mMaintenancePackageList);
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // The adapter holds only PageDataEntity items, so the cast holds for both actions.
        AllMaintenanceServices.DataEntity.PageDataEntity maintenancePackage = (AllMaintenanceServices.DataEntity.PageDataEntity) item;
        switch (actionId) {
            case ActionIds.SERVICES_SELECTED: // 点击详情
                Intent intent = new Intent(mContext, ServiceIntroduceActivity.class);
                // The detail screen gets the image URL as an extra and the whole entity as a
                // Serializable in the bundle.
                intent.putExtra("SERVER_APP_URL", maintenancePackage.getAppImageUrl());

                Bundle mBundle = new Bundle();
                mBundle.putSerializable("entity", maintenancePackage);

                intent.putExtras(mBundle);
                ServiceIntroduceActivity.startActivity(mContext, intent, view);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                break;
            case ActionIds.SERVICES_IS_CHECK: // 点击勾选
                checkSelectedService(maintenancePackage, view);
                break;
            default:
                break;
        }

    }

    /**
     * Otto delivers this when the detail screen posts a selection, so a service chosen there is
     * added to or removed from serviceIds by the state of its checkbox view.
     */
    @Subscribe
    public void getServicesIntroduce(ServicesIntroduceModel event) {
        checkSelectedService(event.getEntity(), event.getView());
    }

    /**
     * After a login made while ordering, a missing or empty car list leads straight to the add-car
     * dialog.
     */
    @Subscribe
    public void OnLoginSuccess(OnOrderPathLoginSuccessEvent event) {
        if (event.getModel() == null || event.getModel().size() == 0) {
            showSkip2AddCarPopWIndow();
        }
    }


    /**
     * Confirm closes the dialog and opens the brand chooser so the user can add a car; cancel only
     * closes it.
     */
    private void showSkip2AddCarPopWIndow() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, 3)
                .setTitleText("")
                .setContentText(getString(R.string.you_have_non_default_car))
                .setCancelText(getString(R.string.dialog_cancel))
                .setConfirmText(getString(R.string.confirm))
                .showCancelButton(true);
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                sweetAlertDialog.dismiss();
                UserChooseBrandActivity.startAct(mContext);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the CACH_CAR entry from Hawk when the screen is destroyed, and removes the
        // pending callback r from handler so it does not run afterward.
        Hawk.delete("CACH_CAR");

        handler.removeCallbacks(r);
    }

}
