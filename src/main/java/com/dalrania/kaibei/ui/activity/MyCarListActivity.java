/*
 * Lists the user's cars and lets them pick, edit, delete or add one. When a token exists the list
 * comes from CarPersenter.getMyCar and is bound in bindDataToView. Without a token, updateLoact
 * builds a single car from values in Hawk storage. Choosing a car marks it default, posts an
 * UpkeepServiceCarEvent and closes the screen. Add, edit and delete elsewhere trigger a reload
 * through RefresCarListEventBus, deleteCars or netErr. mList is shared with MyCarAdapter and
 * mutated in place.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.MyCarListBean;
import com.dalrania.kaibei.eventbus.RefresCarListEventBus;
import com.dalrania.kaibei.eventbus.UpkeepServiceCarEvent;
import com.dalrania.kaibei.ui.adapter.MyCarAdapter;
import com.dalrania.kaibei.ui.presenter.userPresenter.CarPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//我的车辆
public class MyCarListActivity extends BaseActivity<MyCarListBean> {
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    @Bind(R.id.tv_add_car)
    TextView mTvAddCar;
    @Bind(R.id.ly_title)
    TitleLayout mTitleLayout;
    @Bind(R.id.tv_add_car1)
    TextView mTvAddCar1;
    @Bind(R.id.rl_no_data)
    LinearLayout mRlNoData;
    private List<MyCarListBean.DataBean> mList = new ArrayList<>();
    private MyCarAdapter mMyCarAdapter;
    /**
     * Created in getPresenter and used from initView onward, so it is non-null only after that
     * call.
     */
    CarPersenter mPersenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleLayout.setTitle(getResources().getString(R.string.my_live_car));
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mMyCarAdapter = new MyCarAdapter(this, mList);
        mRecycleList.setAdapter(mMyCarAdapter);
        // The first fetch runs even when the token is empty. The local fallback at the end of this
        // method then fills the list from Hawk.
        mPersenter.getMyCar(TokenUtils.getToken());
        mMyCarAdapter.setOnItemClickListener(mVhOnItemClickListener);
        // Registration lets refresList receive refresh events. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mSpringList.setEnable(false);
                mPersenter.getMyCar(TokenUtils.getToken());

            }

            @Override
            public void onLoadmore() {
                // Loading more only closes the spinner, because getMyCar returns the whole list
                // and there is no paging.
                closeRefreshView();
            }
        });
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            updateLoact();
        }
    }

    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View v, int position) {
            switch (v.getId()) {
                case R.id.cb_select://选择
                    // Only logged-in users tell the server about the choice. The default flags,
                    // the event and finish happen either way. For example, picking row 2 of 3 sets
                    // isDefault to 0, 0, 1 wait, 0, 1, 0.
                    if (!TextUtils.isEmpty(TokenUtils.getToken()))
                        mPersenter.setMyCar(String.valueOf(mList.get(position).getId()));
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == position) {
                            mList.get(i).setIsDefault(1);
                        } else {
                            mList.get(i).setIsDefault(0);
                        }
                    }
                    // Subscribers receive the chosen car standard's id as a string plus its
                    // description.
                    EventBus.getDefault().post(new UpkeepServiceCarEvent(String.valueOf(mList.get(position).getCarStandard().getId()), mList.get(position).getCarStandard().getDescription()));
                    mMyCarAdapter.notifyDataSetChanged();
                    finish();
                    break;
                case R.id.iv_edit://编辑
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(mList.get(position).getId()));
                    jumpActivity(bundle, AddMyCarActivity.class);
                    break;
                case R.id.iv_delete://删除
                    // A logged-in delete goes through the server and comes back via deleteCars or
                    // netErr. Without a token, the stored car is wiped instead.
                    if (!TextUtils.isEmpty(TokenUtils.getToken()))
                        mPersenter.deleteCar(String.valueOf(mList.get(position).getId()), position);
                    else {
                        // Clearing car_pic is what makes updateLoact show the no-data layout
                        // instead of rebuilding a car.
                        Hawk.put("car_pic", "");
                        Hawk.put("car_name", "");
                        Hawk.put("car_id", "0");
                        Hawk.put("car_range",0);
                        mList.clear();
                        mMyCarAdapter.notifyDataSetChanged();
                        updateLoact();
                    }
                    break;
            }
        }
    };

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new CarPersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(MyCarListBean netBean) {
        showSuccessView();
        closeRefreshView();
        // A null data list shows the no-data layout and leaves mList untouched. An empty list
        // clears mList, shows the layout and resets the stored car keys.
        if (netBean.getData() != null) {
            mRlNoData.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(netBean.getData());
            mMyCarAdapter.notifyDataSetChanged();
            if (netBean.getData().size() == 0) {
                mRlNoData.setVisibility(View.VISIBLE);
                Hawk.put("car_id", "");
                Hawk.put("car_name", "");
                Hawk.put("car_pic", "");
                Hawk.put("car_range", 0);
            }
        } else {
            mRlNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On a failed operation the user sees a toast and the list is re-fetched to restore the
     * server's state.
     */
    public void netErr() {
        ToastUtils.showMsg("操作失败");
        mPersenter.getMyCar(TokenUtils.getToken());
    }

    private void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }

    @Subscribe
    public void refresList(RefresCarListEventBus netBean) {
        // A null event is ignored. Otherwise the list reloads from Hawk when there is no token, or
        // from the server when there is one.
        if (netBean != null) {
            if (TextUtils.isEmpty(TokenUtils.getToken())) {
                updateLoact();
            } else {
                mPersenter.getMyCar(TokenUtils.getToken());
            }

        }
    }

    /**
     * An empty stored car_pic is treated as "no local car". Otherwise a one-item list is built
     * from the car_pic, car_name, car_range and car_id keys.
     */
    private void updateLoact() {
        if (TextUtils.isEmpty(Hawk.<String>get("car_pic", ""))) mRlNoData.setVisibility(View.VISIBLE);
        else {
            MyCarListBean.DataBean mBean = new MyCarListBean.DataBean();
            MyCarListBean.DataBean.CarStandardBean mCarStandardBean = new MyCarListBean.DataBean.CarStandardBean();
            mCarStandardBean.setIconUrl(Hawk.get("car_pic", ""));
            mCarStandardBean.setDescription(Hawk.get("car_name", ""));
            mCarStandardBean.setRangeId(Hawk.get("car_range", 0));
            // car_id is stored as a string and parsed here, defaulting to "0". It is read only
            // when car_pic is non-empty.
            mCarStandardBean.setId(Integer.valueOf(Hawk.<String>get("car_id", "0")));
            mBean.setCarName(Hawk.get("car_name", ""));
            mBean.setCarStandard(mCarStandardBean);
            mList.clear();
            mList.add(mBean);
            mRlNoData.setVisibility(View.GONE);
            mMyCarAdapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.tv_add_car, R.id.tv_add_car1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_car:
            case R.id.tv_add_car1:
                jumpActivity(null, AddMyCarActivity.class);
                break;
        }
    }

    /**
     * The position is not used. The whole list is reloaded from the server after a delete.
     */
    public void deleteCars(int position) {
        mPersenter.getMyCar(TokenUtils.getToken());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the EventBus would keep a reference to the destroyed activity and keep
        // calling refresList.
        EventBus.getDefault().unregister(this);
    }
}
