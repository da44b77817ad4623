/*
 * Lets the user pick a car model from two levels: groups loaded by the presenter for an id, each
 * expanding into child entries fetched on demand. getPresenter reads the intent extras, and
 * initView then asks the presenter for the groups. Tapping a group toggles it if its children are
 * loaded, and otherwise requests them once; addYearData attaches the result. Tapping a child
 * either saves the choice locally when there is no token, or adds or updates a car through the
 * presenter.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CarInfo;
import com.dalrania.kaibei.bean.CarTypeBean;
import com.dalrania.kaibei.eventbus.RefresCarListEventBus;
import com.dalrania.kaibei.ui.adapter.CarTypeChildTitleAdapter;
import com.dalrania.kaibei.ui.presenter.CarTypePresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarTypeActivity extends BaseActivity<CarTypeBean> implements VhOnItemClickCallBackListener{

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    private List<CarInfo> mList = new ArrayList<>();
    private CarTypePresenter mPersenter;
    private CarTypeChildTitleAdapter mCarTypeChildTitleAdapter;
    private String id;
    /**
     * True while a child-list request is in flight, so taps on other unloaded groups are ignored.
     * addYearData and netEnd clear it.
     */
    private boolean isNet;
    /**
     * Group position whose child list is being fetched; addYearData writes the result there.
     */
    private int index;
    private String carId;
    private String carPic;
    private String strCarName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_car_type;
    }

    @Override
    protected void initView() {
        super.initView();
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mCarTypeChildTitleAdapter = new CarTypeChildTitleAdapter(this, mList);
        mRvContent.setAdapter(mCarTypeChildTitleAdapter);
        mCarTypeChildTitleAdapter.setVhOnItemClickCallBackListener(this);

        // mPersenter is dereferenced here, so getPresenter must already have run, and that call is
        // also where id was read.
        mPersenter.getCarData(id);
    }

    @Override
    public BasePresenter getPresenter() {
        id = getIntent().getStringExtra("id");
        strCarName = getIntent().getStringExtra("carName");
        carId = getIntent().getStringExtra("carid");
        carPic = getIntent().getStringExtra("carPic");
        return mPersenter = new CarTypePresenter(this);
    }

    @Override
    public void bindDataToView(CarTypeBean carInfo) {
        mList.addAll(carInfo.getData());
        mCarTypeChildTitleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemOnclick(View view, int... position) {
        switch (view.getId()) {
            case R.id.tv_car_name:
                netQuery(position[0], position[1]);
                break;
            case R.id.tv_type_title:
                // A null or empty child list means the group has not been loaded yet, so the tap
                // triggers a fetch instead of a toggle.
                if (mList.get(position[0]).getCarChildList() != null && mList.get(position[0]).getCarChildList().size() != 0) {
                    if (mList.get(position[0]).isShow()) {
                        mList.get(position[0]).setShow(false);
                    } else {
                        mList.get(position[0]).setShow(true);
                    }
                    mCarTypeChildTitleAdapter.notifyItemChanged(position[0]);
                } else {
                    if (!isNet) {
                        isNet = true;
                        index = position[0];
                        mPersenter.getCarYearData(mList.get(position[0]).getId() + "");
                    }
                }
                break;
        }
    }

    public void addSuccess(){
        // Closes this screen, opens the car list and posts a refresh event for subscribers.
        finish();
        Intent intent = new Intent();
        intent.setClass(this, MyCarListActivity.class);
        startActivity(intent);
        EventBus.getDefault().post(new RefresCarListEventBus());
    }

    private void netQuery(int groupPosition, int childPosition) {
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            // With no token the choice is kept only in Hawk storage. Its name joins strCarName
            // with the child name and leaves out the group name that the server calls include.
            Hawk.put("car_name", strCarName + mList.get(groupPosition).getCarChildList().get(childPosition).getName());
            Hawk.put("car_pic", carPic);
            Hawk.put("car_id", String.valueOf(mList.get(groupPosition).getCarChildList().get(childPosition).getId()));
            addSuccess();
        } else {
            // An empty carid extra means a new car is added. Otherwise the existing carId is
            // updated with the chosen child id and name.
            if (TextUtils.isEmpty(carId)) {
                mPersenter.addMyCar(mList.get(groupPosition).getCarChildList().get(childPosition).getId() + "",
                        strCarName + mList.get(groupPosition).getName() + mList.get(groupPosition).getCarChildList().get(childPosition).getName(),
                        TokenUtils.getToken());
            } else {
                mPersenter.updateMyCar(carId,
                        mList.get(groupPosition).getCarChildList().get(childPosition).getId() + "",
                        strCarName + mList.get(groupPosition).getName() + mList.get(groupPosition).getCarChildList().get(childPosition).getName(),
                        TokenUtils.getToken());
            }
        }

    }

    public void addYearData(CarTypeBean carInfo){
        showSuccessView();
        isNet = false;
        // With null data only the flag and the view state are reset. The group keeps its old show
        // state, and a later tap fetches again.
        if (carInfo.getData() != null){
            mList.get(index).setCarChildList(carInfo.getData());
            mList.get(index).setShow(true);
            mCarTypeChildTitleAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Resets the busy flag so another group load can start.
     */
    public void netEnd(){
        showSuccessView();
        isNet = false;
    }


    @OnClick(R.id.tv_explain)
    public void onViewClicked() {
        // Opens the web view with a title and a page url passed in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("title","排量、年份说明");
        bundle.putString("url","http://m.carapp.example/introduce.html");
        jumpActivity(bundle, WebViewActivity.class);
    }
}
