/*
 * Lets the user pick maintenance services from a list passed in through the arguments bundle and
 * submit them for a pre-order. getHomeList stores the list as arguments. setUpViews reads it back
 * and binds one selectable row per entity, with this fragment as the row event listener.
 * onViewEvent either opens a service's detail page or toggles its id in serviceIds, and the submit
 * button stays disabled while serviceIds is empty. On submit, the logged-in user's car list
 * decides between starting the pre-order, with the default car saved under DEFAULT_CAR, and a
 * dialog offering to add a car.
 */
package com.dalrania.kaibei.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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

public class UpHomeServiceFragment extends BaseFragment implements ViewEventListener {


    @Bind(R.id.recyclerViewList)
    RecyclerView recyclerView;
    @Bind(R.id.submit)
    KBCommonButton submit;

    /**
     * Holds the ids of the checked services as decimal strings. checkSelectedService adds and
     * removes them in the same string form, so equal ids match.
     */
    private List<String> serviceIds;
    /**
     * This value is passed unchanged to MaintenancePreOrderActivity along with the selected ids.
     */
    private final int flag = 2;

    ArrayList<AllMaintenanceServices.DataEntity.PageDataEntity> pageData;

    /**
     * Static, so all instances share it: setUpViews reads this fragment's own arguments
     * instead, not the bundle from the most recent getHomeList call.
     */
    private static Bundle args;

    public UpHomeServiceFragment() {
    }

    /**
     * Use this factory instead of the constructor so the list lives in the fragment's arguments. A
     * null list leaves setUpViews without an adapter.
     */
    public static UpHomeServiceFragment getHomeList(ArrayList<AllMaintenanceServices.DataEntity.PageDataEntity> storeData) {
        UpHomeServiceFragment fragment = new UpHomeServiceFragment();
        args = new Bundle();
        // The list is stored as Serializable; its entities are Serializable.
        args.putSerializable("storeList", storeData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUpViews() {
        // The button starts disabled with the inactive background because serviceIds is reset to
        // empty just below.
        submit.setBackgroundResource(R.drawable.bg_commmon_btn1);
        submit.setEnabled(false);

        serviceIds = new ArrayList<>();

        // Casts back to ArrayList, the type stored by getHomeList.
        pageData = (ArrayList<AllMaintenanceServices.DataEntity.PageDataEntity>) getArguments().getSerializable("storeList");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (pageData != null) {
            SmartAdapter.items(pageData)
                    .map(AllMaintenanceServices.DataEntity.PageDataEntity.class, SelectServicesLayout.class)
                    .listener(this)
                    .into(recyclerView);
        }
    }


    /**
     * 检查选择了哪些服务
     */
    private void checkSelectedService(AllMaintenanceServices.DataEntity.PageDataEntity entity, View view) {
        CheckBox checkBox = (CheckBox) view;

        // For example, checking ids 5 and 7 and then unchecking 5 leaves ["7"], and the button
        // stays enabled.
        if (checkBox.isChecked()) {
            serviceIds.add(entity.getId() + "");
        } else {
            serviceIds.remove(entity.getId() + "");
        }

        // submit is null once the view is unbound, so the button is updated only while it is
        // bound.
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

    @OnClick({
            R.id.submit
    })
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (serviceIds.size() == 0) {
                    Toast.makeText(mContext, R.string.check_must_selected_services, Toast.LENGTH_SHORT).show();
                } else {
                    if (!isLogin()) {
                        UserNormalLoginActivity.startAct(mContext);
                    } else {
                        long userId = getUserId();
                        //查询用户是否存在车辆
                        component.getUserInfoInteractor().getUserCarList(userId,
                                new OnFinishedListener<UserCarListModel>() {
                                    @Override
                                    public void onFinished(UserCarListModel items) {
                                        // A null car list and an empty one both lead to the
                                        // add-car dialog.
                                        if (items.getData() != null && items.getData().size() != 0) {
                                            // getDefaultCar returns null when no car has isDefault
                                            // equal to 1, and that value is what gets stored.
                                            UserCarListModel.DataEntity defaultCar = getDefaultCar(items);
                                            Hawk.put("DEFAULT_CAR", defaultCar);
                                            MaintenancePreOrderActivity.startActivity(mContext, serviceIds, flag);
                                        } else {
                                            showSkip2AddCarPopWIndow();
                                        }
                                    }
                                });
                    }
                }
                break;
            default:
                break;

        }
    }


    /**
     * Scans the cars in list order and returns the first one whose isDefault equals 1, or null if
     * none does.
     */
    private UserCarListModel.DataEntity getDefaultCar(UserCarListModel items) {
        for (UserCarListModel.DataEntity dataEntity : items.getData()
                ) {

            if (dataEntity.getIsDefault() == 1) {
                return dataEntity;
            }

        }
        return null;

    }


    /**
     * 没有车跳入添加车流程
     */
    private void showSkip2AddCarPopWIndow() {
        // The confirm button closes the dialog and opens brand selection to begin adding a car,
        // while cancel only closes it.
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
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // The cast runs before the switch, so every action id must come with a PageDataEntity
        // item.
        AllMaintenanceServices.DataEntity.PageDataEntity maintenancePackage = (AllMaintenanceServices.DataEntity.PageDataEntity) item;
        switch (actionId) {
            case ActionIds.SERVICES_SELECTED:
                Intent intent = new Intent(mContext, ServiceIntroduceActivity.class);
                intent.putExtra("SERVER_APP_URL", maintenancePackage.getAppImageUrl());
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("entity", maintenancePackage);
                intent.putExtras(mBundle);
                ServiceIntroduceActivity.startActivity(mContext, intent, view);
                // This is called right after the start call so the new screen slides in from the
                // bottom.
                getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                break;
            case ActionIds.SERVICES_IS_CHECK:
                checkSelectedService(maintenancePackage, view);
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
        Hawk.delete("CACH_CAR");
    }
}
