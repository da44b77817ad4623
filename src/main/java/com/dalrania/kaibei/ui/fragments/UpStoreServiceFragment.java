/*
 * Lists the maintenance services passed in through the fragment arguments and lets the user tick
 * them, keeping the ticked ids in serviceIds and enabling submit only while that list is
 * non-empty. On submit, a logged-out user is sent to login. A logged-in user gets a car-list
 * request whose callback either stores the default car in Hawk and opens the pre-order screen, or
 * shows a dialog leading to brand selection. Row events come back through onViewEvent, which opens
 * a preview screen or updates the selection.
 */
package com.dalrania.kaibei.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.ui.activities.MaintenancePreOrderActivity;
import com.dalrania.kaibei.ui.activities.ServiceIntroduceActivity;
import com.dalrania.kaibei.ui.activities.UserChooseBrandActivity;
import com.dalrania.kaibei.ui.activities.UserNormalLoginActivity;
import com.dalrania.kaibei.ui.bindable.SelectServicesLayout;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 上门保养
 */
public class UpStoreServiceFragment extends BaseFragment implements ViewEventListener {

    /**
     * Passed unchanged as the third argument of MaintenancePreOrderActivity.startActivity.
     */
    private final int flag = 1;//标记 上门服务
    /**
     * setUpViews fills this field from getArguments() and reads the list under key "storeList".
     */
    private static Bundle args;
    /**
     * Ticked service ids as strings, rebuilt empty on each setUpViews call; its size alone decides
     * whether submit is enabled.
     */
    private List<String> serviceIds;
    /**
     * Stays null when no arguments were set, and then no adapter is attached to the list.
     */
    private ArrayList<AllMaintenanceServices.DataEntity.PageDataEntity> pageData;

    @Bind(R.id.recyclerViewList)
    RecyclerView recyclerView;
    @Bind(R.id.submit)
    KBCommonButton submit;

    /**
     * Stores the list under "storeList", the same key setUpViews reads and casts back to this list
     * type.
     */
    public static UpStoreServiceFragment getStoreList(ArrayList<AllMaintenanceServices.DataEntity.PageDataEntity> storeData) {
        UpStoreServiceFragment fragment = new UpStoreServiceFragment();
        Bundle args = new Bundle();
        args.putSerializable("storeList", storeData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUpViews() {
        // Submit starts disabled with bg_commmon_btn1, the same state checkSelectedService sets
        // when nothing is ticked.
        submit.setBackgroundResource(R.drawable.bg_commmon_btn1);
        submit.setEnabled(false);
        serviceIds = new ArrayList<>();
        args = getArguments();
        if (args != null) {
            pageData = (ArrayList<AllMaintenanceServices.DataEntity.PageDataEntity>) args.getSerializable("storeList");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Without arguments the list gets a layout manager but no adapter, so it shows nothing.
        if (pageData != null) {
            // One SelectServicesLayout row per entry; row events reach onViewEvent because this
            // fragment is the listener.
            SmartAdapter.items(pageData)
                    .map(AllMaintenanceServices.DataEntity.PageDataEntity.class,
                            SelectServicesLayout.class)
                    .listener(this).into(recyclerView);
        }
    }


    /**
     * 选择保养项
     */
    private void checkSelectedService(AllMaintenanceServices.DataEntity.PageDataEntity item, View v) {
        // The view sent with SERVICES_IS_CHECK must be a CheckBox; its state after the tap decides
        // add or remove.
        CheckBox cb = (CheckBox) v;
        if (cb.isChecked()) {
            // Ids are stored as strings, e.g. id 42 becomes "42", and List.remove matches that
            // string and removes one equal entry.
            serviceIds.add(item.getId() + "");
        } else {
            serviceIds.remove(item.getId() + "");
        }
        // submit is null after unbind, so a late event then only updates serviceIds.
        if (submit != null) {
            // Example: ticking two services then unticking one leaves size 1 and submit enabled;
            // unticking the last gives size 0, restoring bg_commmon_btn1 and disabling it.
            if (serviceIds.size() == 0) {
                submit.setBackgroundResource(R.drawable.bg_commmon_btn1);
                submit.setEnabled(false);
            } else {
                submit.setBackgroundResource(R.drawable.bg_commmon_btn);
                submit.setEnabled(true);
            }
        }

    }

    @OnClick({R.id.submit})
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // Repeats the disabled-button rule, showing a toast if a click still arrives with
                // nothing selected.
                if (serviceIds.size() == 0) {
                    Toast.makeText(mContext, R.string.check_must_selected_services, Toast.LENGTH_SHORT).show();
                } else {
                    // A logged-out user only gets the login screen; serviceIds keeps the selection
                    // for a later tap.
                    if(!isLogin()){
                        UserNormalLoginActivity.startAct(mContext);
                    }else{
                        long userId = getUserId();
                        // The outcome is decided in onFinished: a non-empty car list leads to the
                        // pre-order screen, an empty or null one to the add-car dialog.
                        component.getUserInfoInteractor().getUserCarList(userId, new OnFinishedListener<UserCarListModel>() {
                            @Override
                            public void onFinished(UserCarListModel items) {
                                if (items.getData() != null && items.getData().size() != 0) {
                                    // carBean is null when no car in the list has isDefault equal
                                    // to 1.
                                    UserCarListModel.DataEntity carBean = getDefaultCar(items);
                                    Hawk.put("DEFAULT_CAR", carBean);//保存默认车辆到本地
                                    MaintenancePreOrderActivity.startActivity(mContext, serviceIds, flag);
                                } else {
                                    showSkip2AddCarPopWIndow();
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    // 获取默认车辆
    private UserCarListModel.DataEntity getDefaultCar(UserCarListModel carBean) {
        UserCarListModel.DataEntity defaultCar = null;

        // Returns the first car with isDefault 1, e.g. isDefault values [0, 1, 1] give the second
        // car; null if none matches.
        for (UserCarListModel.DataEntity car : carBean.getData()) {
            if (car.getIsDefault() == 1) {
                defaultCar = car;
                return defaultCar;
            }
        }

        return defaultCar;
    }

    private void showSkip2AddCarPopWIndow() {
        // Cancel only dismisses the dialog; confirm dismisses it and opens
        // UserChooseBrandActivity.
        final SweetAlertDialog mDialog = new SweetAlertDialog(mContext, 3)
                .setTitleText("")
                .setContentText(getString(R.string.you_have_non_default_car))
                .setCancelText(getString(R.string.dialog_cancel))
                .setConfirmText(getString(R.string.confirm))
                .showCancelButton(true);
        mDialog.show();

        mDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });

        mDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                sweetAlertDialog.dismiss();
                UserChooseBrandActivity.startAct(mContext);
            }
        });

    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // The cast is unchecked, but setUpViews maps only PageDataEntity rows, so every item
        // arriving here has that type.
        AllMaintenanceServices.DataEntity.PageDataEntity pageDataEntity = (AllMaintenanceServices.DataEntity.PageDataEntity) item;
        switch (actionId) {
            case ActionIds.SERVICES_SELECTED://预览
                // The preview gets the app image URL as "SERVER_APP_URL" and the whole entity
                // serialized under "entity"; the tapped view is passed along to startActivity.
                Intent intent = new Intent(mContext, ServiceIntroduceActivity.class);
                intent.putExtra("SERVER_APP_URL", pageDataEntity.getAppImageUrl());
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("entity", pageDataEntity);
                intent.putExtras(mBundle);
                ServiceIntroduceActivity.startActivity(mContext, intent, view);
                // Must follow the start call so the bottom slide replaces the default transition
                // for that launch.
                getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                break;
            case ActionIds.SERVICES_IS_CHECK://选择
                checkSelectedService(pageDataEntity, view);
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.include_service_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the "CACH_CAR" Hawk entry; the "DEFAULT_CAR" entry written on submit is left in
        // place.
        Hawk.delete("CACH_CAR");
    }
}
