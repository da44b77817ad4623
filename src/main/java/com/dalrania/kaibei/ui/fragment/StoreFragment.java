/*
 * Shows a refreshable list of stores that the user can narrow by area, by store type and by a
 * condition list opened from the distance button, all chosen in one shared popup list. initView
 * and initListener set up the pull-to-refresh view, the adapter and the event subscription. The
 * presenter delivers pages through bindDataToView, which replaces the items, and
 * bindMoreDataToView, which appends them. Each filter button refills mMsgBeenList with entries
 * tagged 0, 1 or 2 and then calls showSelectPop; picking an entry stores that filter and requests
 * results with all current filters combined. A city-change event clears the list and filters and
 * reloads.
 */
package com.dalrania.kaibei.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AreaBean;
import com.dalrania.kaibei.bean.ConditionMsgBean;
import com.dalrania.kaibei.bean.KbStoreInfoBean;
import com.dalrania.kaibei.bean.StoreTypeBean;
import com.dalrania.kaibei.bean.StroeNetBean;
import com.dalrania.kaibei.eventbus.UpCityEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.MapActivity;
import com.dalrania.kaibei.ui.activity.SearchStoreActivity;
import com.dalrania.kaibei.ui.adapter.StoreAdapter;
import com.dalrania.kaibei.ui.adapter.StorePopAddressAdapter;
import com.dalrania.kaibei.ui.presenter.StorePersenter;
import com.dalrania.kaibei.utils.GdMapUtils;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoreFragment extends BaseFragment<StroeNetBean> {
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.iv_map)
    ImageView mIvMap;
    @Bind(R.id.ly_address)
    LinearLayout mLyAddress;
    @Bind(R.id.ly_type)
    LinearLayout mLyType;
    @Bind(R.id.ly_distance)
    LinearLayout mLyDistance;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.tv_distance)
    TextView mTvDistance;
    @Bind(R.id.ly_title)
    LinearLayout mLyTop;
    private StoreAdapter mAdapter;
    private List<KbStoreInfoBean> mBeanList = new ArrayList<>();
    List<AreaBean.AreaInfo> areaInfoList = new ArrayList();
    /**
     * Backing list for the popup adapter: every filter button clears and refills this same list,
     * and the adapter keeps a reference to it, so the popup shows whichever filter was opened
     * last.
     */
    List<ConditionMsgBean> mMsgBeenList = new ArrayList<>();
    /**
     * Selected row in the condition list, or -1 when none is chosen; the same value is sent to the
     * presenter as the condition.
     */
    private int conditionType = -1;
    private String categoryId;
    private String districtId;
    private String city_id;
    /**
     * cityIndex, store_ype and conditionType are row positions within their own lists, used to
     * highlight the current choice when the popup is reopened.
     */
    private int cityIndex;
    private String[] type;
    private int store_ype = -1;
    /**
     * Created on the first showSelectPop call and reused afterwards, together with rvAddress and
     * storePopAddressAdapter.
     */
    PopupWindow addressPop;
    StorePopAddressAdapter storePopAddressAdapter;
    RecyclerView rvAddress;
    PopWindowUtils mPopWindowUtils;
    private StorePersenter mPersenter;
    /**
     * Cache of store types; while it is empty, clicking the type button fetches the types through
     * the presenter instead of showing the list.
     */
    private List<StoreTypeBean.DataBean> mStoreTypes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    public BasePresenter getPresenter() {
        // The new presenter is also kept in mPersenter, because the filter and type requests call
        // StorePersenter methods directly.
        return mPersenter = new StorePersenter(this, null);
    }

    @Override
    protected void initView() {
        super.initView();
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(getContext()));
        mRecycleList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StoreAdapter(getActivity(), mBeanList);
        mRecycleList.setAdapter(mAdapter);
        type = getResources().getStringArray(R.array.condition_type);
        // This registration is paired with the unregister in onDestroyView; greenrobot EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        // The city label comes from the Hawk value stored under city, falling back to a built-in
        // city name when none is stored.
        mTvAddress.setText(Hawk.get("city", "深圳"));
        setTitleHeight(mLyTop);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh drops every chosen filter before reloading, so the refreshed
                // list is unfiltered.
                conditionType = -1;
                city_id = null;
                categoryId = null;
                districtId = null;
                closeProgressView();
                initData();
            }

            @Override
            public void onLoadmore() {
                closeProgressView();
                // presenter is the field inherited from BaseFragment; when it is absent, load-more
                // ends by showing the success view instead of requesting a page.
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });
    }


    @Override
    public void bindDataToView(StroeNetBean stroeNetBean) {
        // The refresh or load animation is stopped before the null check, so it ends even when the
        // response is null.
        mSpringList.onFinishFreshAndLoad();
        if (stroeNetBean != null) {
            mBeanList.clear();
            mBeanList.addAll(stroeNetBean.getData().getKbAppShopPageQuery());
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void bindMoreDataToView(StroeNetBean stroeNetBean) {
        mSpringList.onFinishFreshAndLoad();
        if (stroeNetBean != null) {
            mBeanList.addAll(stroeNetBean.getData().getKbAppShopPageQuery());
            mAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.tv_search, R.id.iv_map, R.id.ly_address, R.id.ly_type, R.id.ly_distance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Bundle searchBundle = new Bundle();
                searchBundle.putInt("type", 1);
                jumpActivity(searchBundle, SearchStoreActivity.class);
                break;
            case R.id.iv_map:
                Bundle bundle = new Bundle();
                // mBeanList is created as an ArrayList, which is Serializable, so the current
                // stores can be passed to the map screen in the bundle.
                bundle.putSerializable("data", (Serializable) mBeanList);
                jumpActivity(bundle, MapActivity.class);
                break;
            case R.id.ly_address:
                // Each filter button resets all three labels to gray with initTextColor and then
                // colors its own label. The area list is fetched again on every click, while store
                // types are fetched only while the cache is empty.
                getAreaList();
                initTextColor();
                mTvAddress.setTextColor(mContext.getResources().getColor(R.color.master_color));
                break;
            case R.id.ly_type:
                if (mStoreTypes.size() == 0) {
                    mPersenter.getStoreType();
                } else {
                    getStoreTypeData();
                }
                initTextColor();
                mTvType.setTextColor(mContext.getResources().getColor(R.color.master_color));
                break;
            case R.id.ly_distance:
                getType();
                initTextColor();
                mTvDistance.setTextColor(mContext.getResources().getColor(R.color.master_color));
                break;
        }
    }

    public void getAreaList() {
        Net.getMainApiIml().getAreaInfo(Hawk.get("", "2"), new NetSubscriber<>(new SubscriberListener<AreaBean>(null) {

            @Override
            public void onNext(AreaBean o) {
                // An empty or missing area list shows a toast and leaves the popup closed.
                if (o != null && o.getData() != null && o.getData().size() > 0) {
                    areaInfoList.clear();
                    areaInfoList.addAll(o.getData());
                    mMsgBeenList.clear();
                    for (int i = 0; i < areaInfoList.size(); i++) {
                        // Area entries are tagged 0 and carry the parent id as msg_id and the area
                        // id as districtId; a later click sends these as city_id and districtId.
                        ConditionMsgBean bean = new ConditionMsgBean();
                        bean.setMsg(areaInfoList.get(i).getName());
                        bean.setType(0);
                        bean.setMsg_id(areaInfoList.get(i).getParentId());
                        bean.setDistrictId(areaInfoList.get(i).getId());
                        mMsgBeenList.add(bean);
                    }
                    showSelectPop(0);
                } else {
                    ToastUtils.showMsg("附近没有相应的店");
                }
            }
        }));
    }

    public void initTextColor() {
        mTvAddress.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        mTvType.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        mTvDistance.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
    }

    public void getType() {
        mMsgBeenList.clear();
        for (int i = 0; i < type.length; i++) {
            ConditionMsgBean bean = new ConditionMsgBean();
            bean.setMsg(type[i]);
            // Condition entries are tagged 2 and carry no id; only the clicked position is kept,
            // as conditionType.
            bean.setType(2);
            mMsgBeenList.add(bean);
        }
        showSelectPop(2);
    }


    public void showSelectPop(final int showtype) {
        mPopWindowUtils = PopWindowUtils.getInstance();
        // On the first call, the popup's view callback builds the adapter over mMsgBeenList and no
        // highlight is set. Later calls reuse the adapter and highlight the stored position for
        // the shown filter; for example, after the third condition is picked, conditionType is 2
        // and row 2 is highlighted the next time.
        if (addressPop == null) {
            addressPop = mPopWindowUtils.general(false, getActivity(), new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow pop, View view, View parent) {
                    rvAddress = (RecyclerView) view.findViewById(R.id.recycle_pop_list);
                    storePopAddressAdapter = new StorePopAddressAdapter(getActivity(), mMsgBeenList);
                    rvAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvAddress.setAdapter(storePopAddressAdapter);
                }
            }, mLyAddress, R.layout.pop_store_list_select, true);
        } else {
            if (showtype == 0) {
                storePopAddressAdapter.setHighlight(cityIndex);
            } else if (showtype == 1) {
                storePopAddressAdapter.setHighlight(store_ype);
            } else if (showtype == 2) {
                storePopAddressAdapter.setHighlight(conditionType);
            }
            storePopAddressAdapter.notifyDataSetChanged();
        }
        // The click listener is replaced on every call, and it picks the filter from the clicked
        // entry's type tag, not from showtype.
        storePopAddressAdapter.setOnItemClickListeners(new StorePopAddressAdapter.OnItemClickListeners() {
            @Override
            public void onItemClick(int position) {
                if (mMsgBeenList.get(position).getType() == 0) {
                    city_id = String.valueOf(mMsgBeenList.get(position).getMsg_id());
                    cityIndex = position;
                    districtId = String.valueOf(mMsgBeenList.get(position).getDistrictId());
                    mTvAddress.setText(mMsgBeenList.get(position).getMsg());
                } else if (mMsgBeenList.get(position).getType() == 1) {
                    store_ype = position;
                    categoryId = String.valueOf(mMsgBeenList.get(position).getMsg_id());
                    mTvType.setText(mMsgBeenList.get(position).getMsg());
                } else {
                    conditionType = position;
                    mTvDistance.setText(mMsgBeenList.get(position).getMsg());
                }
                // All four filter values are sent together, so a new choice in one list keeps the
                // earlier choices from the others; values never chosen stay null, or -1 for the
                // condition.
                mPersenter.getCondition(categoryId, conditionType, districtId, city_id);
                mPopWindowUtils.hidePop();
            }
        });
        mPopWindowUtils.showPop(mLyAddress);
    }

    /**
     * Fills the type cache from the response and shows it at once as the type list.
     */
    public void setStoreType(StoreTypeBean storeTypeBean) {
        mStoreTypes.clear();
        mStoreTypes.addAll(storeTypeBean.getData());
        getStoreTypeData();
    }

    private void getStoreTypeData() {
        mMsgBeenList.clear();//清空上次的数据
        for (int i = 0; i < mStoreTypes.size(); i++) {
            ConditionMsgBean bean = new ConditionMsgBean();
            bean.setMsg(mStoreTypes.get(i).getDescription());
            bean.setMsg_id(mStoreTypes.get(i).getId());
            // Type entries are tagged 1 with the type id as msg_id, which becomes categoryId when
            // the entry is clicked.
            bean.setType(1);
            mMsgBeenList.add(bean);
        }
        showSelectPop(1);
    }

    @Subscribe
    public void updateCity(UpCityEventBus eventBus) {
        // The check on mTvAddress skips the event while the views are not bound.
        if (eventBus != null && mTvAddress != null) {
            mBeanList.clear();
            mAdapter.notifyDataSetChanged();
            city_id = null;
            districtId = null;
            areaInfoList.clear();
            mMsgBeenList.clear();
            // Clearing the type cache makes the next type click fetch the types again for the new
            // city.
            mStoreTypes.clear();
            // The presenter reloads the list, and the label then shows the newly stored city name
            // from Hawk.
            mPersenter.initRefreshData();
            mTvAddress.setText(Hawk.get("city", "深圳"));
            GdMapUtils.getInstence().getLG(getActivity(), Hawk.get("city", "深圳"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
