/*
 * Builds the home screen as a RecyclerView whose rows are five header widgets created in initView
 * and handed, in addViews order, to MainListAdapter. MainFragmentPresenter supplies the content.
 * Each reply comes back through bindDataToView, which picks the target widget by the reply's
 * runtime type and also ends any pull-to-refresh. onResume calls getLimiTime and, when a token
 * exists, asks for the user's cars, which bindCarInfo writes into Hawk before the banner's setCar
 * runs. Scroll callbacks tint the top bar and toggle a back-to-top icon, and an EventBus
 * subscription refreshes the city label.
 */
package com.dalrania.kaibei.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseListFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.LimitTimeBean;
import com.dalrania.kaibei.bean.MainTimeBean;
import com.dalrania.kaibei.bean.MainTopBrandBean;
import com.dalrania.kaibei.bean.MyCarListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.SerachClassifyNetBean;
import com.dalrania.kaibei.eventbus.UpCityEventBus;
import com.dalrania.kaibei.ui.activity.HotCityActivity;
import com.dalrania.kaibei.ui.activity.MsgActivity;
import com.dalrania.kaibei.ui.activity.MyCarListActivity;
import com.dalrania.kaibei.ui.activity.SearchStoreActivity;
import com.dalrania.kaibei.ui.adapter.MainListAdapter;
import com.dalrania.kaibei.ui.presenter.mainPresenter.MainFragmentPresenter;
import com.dalrania.kaibei.ui.widget.GoodsMenuLayout;
import com.dalrania.kaibei.ui.widget.HotCommodityLayout;
import com.dalrania.kaibei.ui.widget.MainBannerLayout;
import com.dalrania.kaibei.ui.widget.RecommendBrandLayout;
import com.dalrania.kaibei.ui.widget.ServiceMenuLayout;
import com.dalrania.kaibei.utils.GdMapUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainFragments extends BaseListFragment<NetBean> implements View.OnClickListener {
    /**
     * Rows of the list, in display order, given to MainListAdapter. A non-empty list tells
     * onHiddenChanged that initView has already run.
     */
    private List<View> mViews = new ArrayList<>();
    private MainBannerLayout mMainBannerLayout;
    private RecommendBrandLayout mRecommendBrandLayout;
    private HotCommodityLayout mHotCommodityLayout;
    private ServiceMenuLayout mServiceMenuLayout;
    private GoodsMenuLayout mGoodsMenuLayout;
    /**
     * Set only inside getPresenter; onResume skips every request while it is still null.
     */
    private MainFragmentPresenter mPresenter;
    private MainListAdapter mMainListAdapter;
    private ImageView mIvTopMen;
    TextView mTvAddress;
    ImageView mIvMsg;
    LinearLayout mLySerach;
    LinearLayout mLyTop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mains;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests repeat on every resume, not just the first. Without a token the car request is
        // skipped, but the banner's setCar is still called so its car area is redrawn.
        if (mPresenter != null) {
            mPresenter.getLimiTime();
            if (!TextUtils.isEmpty(TokenUtils.getToken())) {
                mPresenter.getMyCar(TokenUtils.getToken());
            } else {
                if (mMainBannerLayout != null) {
                    mMainBannerLayout.setCar();
                }
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again; the size check keeps it from touching the widgets
        // before initView has filled mViews.
        if (!hidden&&mViews.size()>0) {

            // Hawk "is_sale" defaults to "0". Only the exact value "1" hides the goods menu, and
            // any other stored value shows it.
            if (Hawk.get("is_sale", "0").equals("1")) {
              mGoodsMenuLayout.setViewVis(View.GONE);
            } else {
                mGoodsMenuLayout.setViewVis(View.VISIBLE);
            }

            // The same flag is read again to hide or show the service menu in the same way.
            if (Hawk.get("is_sale", "0").equals("1")) {
                if (mServiceMenuLayout!=null)
                mServiceMenuLayout.setVisi(View.GONE);
            } else {
                if (mServiceMenuLayout!=null)
                mServiceMenuLayout.setVisi(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the goods menu's timer each time the fragment stops; this relies on initView
        // having already created mGoodsMenuLayout.
        mGoodsMenuLayout.cancleTimer();
    }

    @Override
    protected void initView() {
        super.initView();
        mIvTopMen=(ImageView)getView(R.id.iv_top_menu);
        // The header widgets are built in code rather than found in the layout, and must exist
        // before addViews so the list holds no null rows.
        mGoodsMenuLayout = new GoodsMenuLayout(getContext());
        mMainBannerLayout = new MainBannerLayout(getContext());
        mRecommendBrandLayout = new RecommendBrandLayout(getContext());
        mHotCommodityLayout = new HotCommodityLayout(getContext());
        mServiceMenuLayout = new ServiceMenuLayout(getContext());
        addViews();

        mTvAddress = (TextView) getView(R.id.tv_address);
        mLySerach = (LinearLayout) getView(R.id.ly_search);
        mIvMsg = (ImageView) getView(R.id.iv_msg);
        mLyTop = (LinearLayout) getView(R.id.ly_top_menu);

        //高德地图定位，回调中显示城市名
        GdMapUtils.getInstence().init(getActivity(), new GdMapUtils.GetGdMapListener() {
            @Override
            public void onMapListener(String address, AMapLocation aMapLocation, boolean isOnline) {
                // The location callback may arrive after the view is gone, hence the null check.
                // Only the address string is used; the location object and online flag are
                // ignored.
                if (mTvAddress!=null) {
                    mTvAddress.setText(address);
                }

            }
        });


        // Paired with unregister in onDestroyView; without the pair, updateCity would keep
        // receiving events for a destroyed view.
        EventBus.getDefault().register(this);
        mIvTopMen.setOnClickListener(this);
        mTvAddress.setOnClickListener(this);
        mIvMsg.setOnClickListener(this);
        mLySerach.setOnClickListener(this);
        setTitleHeight(mLyTop);
    }

    public void addViews() {
        mViews.add(mMainBannerLayout);
        mViews.add(mGoodsMenuLayout);
        mViews.add(mServiceMenuLayout);
        mViews.add(mRecommendBrandLayout);
        mViews.add(mHotCommodityLayout);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //通过距离变化的距离，来改变当前的透明度
        mRecycleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    // Checked only when scrolling settles. Above 1600 px of estimated offset the
                    // back-to-top icon appears; at or below it the icon hides.
                    if (cancleDistance()>1600){
                        mIvTopMen.setVisibility(View.VISIBLE);
                    }else {
                        mIvTopMen.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Three bands of the offset pick the bar colour: below 200 the fully transparent
                // colour, 200 to 449 the fixed parsed colour, 450 and up the master colour.
                // Example: an offset of 300 gives the parsed colour.
                if (cancleDistance() >= 200) {
                    if (cancleDistance() >= 450) {
                        mLyTop.setBackgroundColor(getContext().getResources().getColor(R.color.master_color));
                    } else {
                        mLyTop.setBackgroundColor(Color.parseColor("#7dffad2d"));
                    }
                } else {
                    mLyTop.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });

        //此处把事件在这里统一处理
        mMainBannerLayout.setBnanerLyListener(new MainBannerLayout.BannerLyListener() {
            @Override
            public void onclick(int id) {
                // Only the add-car id opens a screen; any other id from the banner is ignored.
                switch (id){
                    case R.id.ly_add_cart:
                        Intent intent=new Intent(getActivity(), MyCarListActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });


    }

    /**
     * 此处为，recycleview自动计算滚动的距离
     */
    private int cancleDistance() {
        // Estimates the pixels scrolled as firstVisible * heightOfFirstVisible - topOfThatView.
        // Example: first visible row 2, height 300, top -50 gives 2*300 + 50 = 650. Earlier rows
        // are counted at the current row's height, so rows of differing height make this an
        // estimate.
        LinearLayoutManager mLayoutManage = (LinearLayoutManager) mRecycleList.getLayoutManager();
        int firstVisibleItem = mLayoutManage.findFirstVisibleItemPosition();
        View firstVisiableChildView = mLayoutManage.findViewByPosition(firstVisibleItem);
        int itemHeight = firstVisiableChildView.getHeight();
        return (firstVisibleItem) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        // Stores the adapter in a field while returning it, built on the mViews list filled by
        // addViews.
        return mMainListAdapter = new MainListAdapter(getContext(), mViews);
    }

    @Override
    public BasePresenter getPresenter() {
        // Also stores the presenter in mPresenter, which onResume checks before making requests.
        return mPresenter = new MainFragmentPresenter(this);
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Refresh ends for every reply type, including ones that no branch below handles.
        closeRefreshView();
        if (netBean instanceof BannerBean) {
            mMainBannerLayout.setdata((BannerBean) netBean);
        } else if (netBean instanceof LimitTimeBean) {
            // A null or empty list hides the goods menu instead of passing empty data to setdata.
            if (((LimitTimeBean) netBean).getData() == null || ((LimitTimeBean) netBean).getData().size() == 0) {
                mGoodsMenuLayout.setViewVis(View.GONE);
            } else {
                mGoodsMenuLayout.setdata((LimitTimeBean) netBean);
            }
        } else if (netBean instanceof SerachClassifyNetBean) {
            if (netBean != null) {//非常规写法
                mHotCommodityLayout.setdata((SerachClassifyNetBean) netBean);
            }
        } else if (netBean instanceof MainTopBrandBean) {
            if (netBean != null) {//非常规写法
                mRecommendBrandLayout.setData(((MainTopBrandBean) netBean).getData());
            }
        } else if (netBean instanceof MainTimeBean) {
            mGoodsMenuLayout.setTime(((MainTimeBean) netBean).getData().getEndDate(), ((MainTimeBean) netBean).getData().getStrDate());
        }
    }

    /**
     * 此处为关闭刷新
     */
    public void closeRefreshView() {
        // Called from bindDataToView for every reply and from refreshFinish. It turns the spring
        // view back on and ends both the refresh and the load-more animations.
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }


    @Subscribe
    public void updateCity(UpCityEventBus eventBus) {
        // The event carries no data used here. The city is read from Hawk, with a fixed default
        // when the key is missing.
        if (eventBus != null&&mTvAddress!=null) {
            mTvAddress.setText(Hawk.get("city", "深圳"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                jumpActivity(null, HotCityActivity.class);
                break;
            case R.id.ly_search:
                jumpActivity(null, SearchStoreActivity.class);
                break;
            case R.id.iv_top_menu:
                // Hides the icon at once instead of waiting for the idle check in the scroll
                // listener.
                mRecycleList.scrollToPosition(0);
                mIvTopMen.setVisibility(View.GONE);
                break;
            case R.id.iv_msg:
                jumpActivity(null,MsgActivity.class);
                break;

        }

    }

    public void bindCarInfo(MyCarListBean netBean) {
        if (netBean.getData() != null && netBean.getData().size() > 0) {
            // Every entry with isDefault 1 writes the four car keys, so if several are marked the
            // last one wins. With no default entry the stored keys keep their old values.
            for (int i = 0; i < netBean.getData().size(); i++) {
                if (netBean.getData().get(i).getIsDefault() == 1) {//莫认选中
                    Hawk.put("car_name",netBean.getData().get(i).getCarName());
                    Hawk.put("car_pic",netBean.getData().get(i).getCarStandard().getIconUrl());
                    // car_id is stored as a String, while car_range keeps whatever type getRangeId
                    // returns.
                    Hawk.put("car_id",String.valueOf(netBean.getData().get(i).getCarStandard().getId()));
                    Hawk.put("car_range",netBean.getData().get(i).getCarStandard().getRangeId());
                }
            }
        }
        // The banner's car view is redrawn even when the list is null or empty.
        if (mMainBannerLayout != null) {
            mMainBannerLayout.setCar();
        }
    }

    /**
     * Public way to end the refresh animation without binding any data.
     */
    public void refreshFinish(){
        closeRefreshView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves the EventBus when the view goes, matching the register in initView.
        EventBus.getDefault().unregister(this);
    }
}
