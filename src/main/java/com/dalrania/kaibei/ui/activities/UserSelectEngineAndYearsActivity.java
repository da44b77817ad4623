/*
 * Lets the user pick a car's engine output and then its year under a chosen brand, then either
 * adds the car or updates an existing one. Launch data travels through static fields set by the
 * start methods, not the Intent: the brand label, the parent id and mTag, where 0 means add and
 * any other value means update. setUpViews loads the parent's children as engine-output rows, and
 * tapping one reloads the same list with that entry's children as year rows. Tapping a year calls
 * addUserCar or updateUserCar, posts a success event on the bus and finishes.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.CarChildBrandAndSeriesModel;
import com.dalrania.kaibei.model.Resp.user.UserUpdateCarModel;
import com.dalrania.kaibei.model.event.AddCarSuccessEvent;
import com.dalrania.kaibei.model.event.UpdateCarSuccessEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.EngineOutputLayout;
import com.dalrania.kaibei.ui.bindable.EngineYearsLayout;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.OSUtils;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

/**
 * 选择汽车的排量和年份
 */

public class UserSelectEngineAndYearsActivity extends BaseActivity implements OnFinishedListener<CarChildBrandAndSeriesModel>, ViewEventListener<CarChildBrandAndSeriesModel.DataEntity> {
    /**
     * Static so the start methods can set it before the activity exists; when null, setUpViews
     * shows name instead.
     */
    static String mBrandContent;
    @Bind(R.id.carChildBrand)
    TextView carChildBrand;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.headTitle)
    TextView mHeadTitle;
    /**
     * Static launch state shared by every instance; values stay until a start method overwrites
     * them.
     */
    private static int mParentId;
    private static int mTag;
    private static String name;

    /**
     * Add mode: mTag is 0 and the brand text becomes the label.
     */
    public static void startActivity(Context context, String brandContent, int id) {
        mBrandContent = brandContent;
        mParentId = id;
        mTag = 0;
        context.startActivity(new Intent(context, UserSelectEngineAndYearsActivity.class));
    }


    @Override
    protected void setUpViews() {
        // Falls back to name when launched through startActByParentId, which nulls mBrandContent.
        if (mBrandContent == null) {
            carChildBrand.setText(name);
        } else {
            carChildBrand.setText(mBrandContent);
        }
        // First level: the children of mParentId, delivered to onFinished below.
        component.getCarBrandInteractor()
                .getChildBrandInfo(mParentId, this);

        int width = OSUtils.getScreenMetrics(mContext).widthPixels / 2;

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_select_engine_year;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_select_engine_years);
    }

    /**
     * Launches with whatever static values the previous start call left.
     */
    public static void startAct(Context mContext) {
        mContext.startActivity(new Intent(mContext, UserSelectEngineAndYearsActivity.class));
    }

    /**
     * Any non-zero tag selects update mode; for example, tag 1 makes a year tap call updateUserCar
     * instead of addUserCar.
     */
    public static void startActByParentId(Context mContext, int parentId, int tag, String mName) {
        mParentId = parentId;
        mTag = tag;
        name = mName;
        mBrandContent = null;
        mContext.startActivity(new Intent(mContext, UserSelectEngineAndYearsActivity.class));
    }

    @Override
    public void onFinished(CarChildBrandAndSeriesModel items) {
        // Replaces the list's adapter with engine-output rows and registers this activity for
        // their view events.
        SmartAdapter.items(items.getData())
                .map(CarChildBrandAndSeriesModel.DataEntity.class, EngineOutputLayout.class)
                .listener(this)
                .into(recyclerView);
    }

    @Override
    public void onViewEvent(int action, CarChildBrandAndSeriesModel.DataEntity value, int position, View clickedView) {
        switch (action) {
            // Switches the heading to the year prompt, then refills the same list with the chosen
            // output's children.
            case ActionIds.CARMANAGER_SELECT_OUTPUT_VOLUME:
                this.mHeadTitle.setText(this.mGlobalRes.getString(R.string.tips_select_years));
                slideYearsPager(value.getId());
                break;
            case ActionIds.CARMANAGER_SELECT_YEARS:
                final int carId = value.getId();
                // Tag 0 adds the car for the current user; only a response code equal to the
                // string "200" counts as success, otherwise the screen stays open.
                if (mTag == 0) {
                    component.getCarBrandInteractor().addUserCar(getUserId(), carId, new OnFinishedListener<BaseBean>() {
                        @Override
                        public void onFinished(BaseBean items) {
                            if (items.code.equals("200")) {
                                TS.Ls(mGlobalRes.getString(R.string.add_car_success));
                                AddCarSuccessEvent event = new AddCarSuccessEvent();
                                BusProvider.getInstance().post(event);
                                finish();
                            }
                        }
                    });
                } else {
                    // Resets to add mode before the update call, so a later startAct launch adds
                    // rather than updates.
                    mTag = 0;
                    // Expects an Integer stored in Hawk under LIST_RECORD_ID identifying the
                    // record being edited.
                    int listRecordID = (Integer) Hawk.get("LIST_RECORD_ID");
                    // The update callback checks no response code; on any callback it posts the
                    // event and closes.
                    component.getCarBrandInteractor().updateUserCar(listRecordID, value.getId(), new OnFinishedListener<UserUpdateCarModel>() {
                        @Override
                        public void onFinished(UserUpdateCarModel items) {
                            UpdateCarSuccessEvent event = new UpdateCarSuccessEvent();
                            BusProvider.getInstance().post(event);
                            TS.Ls(mGlobalRes.getString(R.string.update_car_success));
                            finish();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 点击排量,加载年份
     */
    private void slideYearsPager(int id) {
        // Uses the chosen engine-output id as the parent for the year query.
        component.getCarBrandInteractor().getChildBrandInfo(id, new OnFinishedListener<CarChildBrandAndSeriesModel>() {
            @Override
            public void onFinished(CarChildBrandAndSeriesModel items) {
                inlfateYearsAdapter(items);
            }
        });
    }

    private void inlfateYearsAdapter(CarChildBrandAndSeriesModel items) {
        // Same adapter construction as onFinished, but with year rows instead of engine-output
        // rows; this activity stays the listener.
        SmartAdapter.items(items.getData())
                .map(CarChildBrandAndSeriesModel.DataEntity.class, EngineYearsLayout.class)
                .listener(this)
                .into(recyclerView);
    }
}
