/*
 * Shows a paged list of maintenance stores near the device's current location, filtered by city,
 * optional search text and a district chosen from a drop-down popup. startActivity stores a flag
 * and a ShopListModel in static fields before launch, and the flag picks the mode. When the flag
 * is false, loadStoresList requests pages of ten with scroll paging, search and pull-to-refresh.
 * When it is true, loadStoresList2 only copies coordinates, city id and service ids from the
 * model. District data reaches onFinished(DistrictModel), which prepends a whole-city entry and
 * enables the area button. Store rows either open the details screen or, for the order-confirm
 * action, finish and post a ChangeOrderStores event.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.DistrictModel;
import com.dalrania.kaibei.model.Resp.ShopListModel;
import com.dalrania.kaibei.model.event.ChangeOrderStores;
import com.dalrania.kaibei.model.event.FinishActivityEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.AreaPopWindowItemLayout;
import com.dalrania.kaibei.ui.bindable.StoresListBindLayout;
import com.dalrania.kaibei.ui.widget.DividerItemDecoration;
import com.dalrania.kaibei.ui.widget.SearchView;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  特别说明 使用静态变量 mCanSelect 区分是否可以选择门店(为true 时可选择门店)
 *
 * 保养门店列表页面
 *
 */
public class MaintenanceStoresActivity extends BaseActivity
        implements TextWatcher, ViewEventListener<DistrictModel.DataEntity>,OnFinishedListener<DistrictModel>
        ,SwipeRefreshLayout.OnRefreshListener{

    @Bind(R.id.back)    ImageView back;
    @Bind(R.id.search)  RelativeLayout search;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView; // 商户列表
    @Bind(R.id.bar_right)
    TextView mBarRight; // 区域筛选按钮

    @Bind(R.id.searchView) SearchView mSearchView; //搜索框
    @Bind(R.id.searchBtn) TextView mSearchBtn; //搜索按钮
    @Bind(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read from the Hawk cache and left at 0 if nothing is cached; choosing a district replaces it
     * with that district's parent id.
     */
    private int cityId;//存入sp中的城市Id
    /*传入的ShopListModel 中的城市id*/
    int cityIdd;
    private String cityName;

    RecyclerView popRecyclerView;

    /**
     * District entries from the district request, with the whole-city entry at index 0. It stays
     * null until that request returns, which is why the area button starts disabled.
     */
    private List<DistrictModel.DataEntity> data;
    /**
     * Accumulates every loaded page; a response for page 1 clears it first, so any reset of
     * pageNum to 1 makes the next result replace the list.
     */
    List<ShopListModel.DataEntity.PageDataEntity> pageData;
    PopupWindow popupWindow;
    private RecyclerMultiAdapter mAdapter;
    /**
     * 0 is the id given to the whole-city entry, so it requests the city without a district
     * filter.
     */
    private int areaId =0;
    /**
     * Guards against overlapping page requests: scroll paging sets it false before requesting, and
     * it becomes true again only when a full page of ten rows comes back.
     */
    private boolean isLoadingMore  = true; // 是否有加载更多数据
    private int pageNum =1; // 当前请求的页数

    /*当前经纬度*/
    double longitude,latitude;
    List<ShopListModel.DataEntity.PageDataEntity> mOrderData;
    /*服务id*/
    String mIds;

    private String searchName;
    /**
     * Static so startActivity can set both values before the instance exists; every launch through
     * startActivity overwrites them.
     */
    private  static boolean mCanSelect =false; // 是否可以进行选择商家
    private  static ShopListModel mShopMOderl; // 启动时传递的ShopListModel

    /**
     * Launching through this method keeps the mode flag and model current for the new screen.
     */
    public static void startActivity(Context context,boolean canSelect,ShopListModel shopListModel){
        mCanSelect = canSelect;
        mShopMOderl = shopListModel;
        context.startActivity(new Intent(context,MaintenanceStoresActivity.class));
    }

    @Override
    protected void setUpViews() {
        pageData = new ArrayList<>();
        mBarRight.setVisibility(View.VISIBLE);
        mBarRight.setText(mGlobalRes.getString(R.string.select_area));
        // Kept disabled until onFinished receives the districts, so the popup is never built over
        // a null list.
        mBarRight.setEnabled(false);
        // Hawk.get returns null for a missing key, in which case cityId keeps its default of 0.
        if( Hawk.get("CACHE_CURRENT_CITY_ID")!=null){
            cityId = Hawk.get("CACHE_CURRENT_CITY_ID");
        }

        if(Hawk.get("CITY_NAME")!=null){
            cityName = Hawk.get("CITY_NAME");
            mBarRight.setText(cityName);
        }
        // The result arrives asynchronously in this activity's onFinished(DistrictModel).
        component.getHomeInteractor().getDistrictInfos(cityId,this); // 请求区域筛选

        // In select mode no store request is made here, and neither the item spacing nor the
        // scroll paging is installed.
        if(mCanSelect){// 可选择门店时与普通列表请求方式不同
            if(mShopMOderl != null){
                loadStoresList2(cityId,searchName,0);
            }
        }else{
            loadStoresList(cityId,searchName,0); // 请求保养门店列表
            /*item 间距*/
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext,1){
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every row gets a 30-pixel gap above it.
                    outRect.top=30;
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Paging fires only while scrolling down, with the last row visible, no
                    // request pending and at least ten rows loaded. For example, with 10 rows and
                    // last visible position 9, 9 >= 10 - 1 holds and page 2 is requested.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    //判断是否滚动到底部
                    if (!mCanSelect && isLoadingMore && pageData.size()> 9 &&lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                        //加载更多功能的代码
                        isLoadingMore = false;
                        // Incremented before the request, so the response is appended rather than
                        // replacing the list.
                        pageNum++;
                        loadStoresList(cityId,searchName,areaId);
                    }
                }
            });
        }
        mSearchView.addTextChangedListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 读取传入的ShopListModel 中的经纬度、城市id和服务id
     * @param cityId
     * @param name
     * @param distructId
     */
    private void loadStoresList2(int cityId, String name, int distructId) {
        // Copies the launch model's coordinates, city id and service ids into fields; no request
        // is made and the list is not changed.
        if(mShopMOderl != null){
            longitude = mShopMOderl.getMyLongitude();
            latitude = mShopMOderl.getMyLatitude();
            cityIdd = mShopMOderl.getCityId();
            mIds = mShopMOderl.getServiceIds();
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_maintenance_stores;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_maintenance_stores);
    }

    @OnClick({R.id.searchBtn, R.id.bar_right})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.searchBtn: // 搜索
                // The trimmed text is kept in searchName. A non-empty term in list mode restarts
                // at page 1, while an empty term or select mode goes to loadStoresList2.
                searchName = mSearchView.getText().toString().trim();
                if(!TextUtils.isEmpty(searchName) && !mCanSelect){
                    pageNum = 1;
                    loadStoresList(cityId,searchName,areaId);
                }else{
                    loadStoresList2(cityId,searchName,areaId);
                }
                break;
            case R.id.bar_right: // 选择区域
                showPOPupWindow(view);
                break;
            default:
                break;
        }
    }

    /**
     * 显示筛选区域POP
     * @param view
     */
    public void  showPOPupWindow(View view){
        // Each call inflates a fresh popup and adapter, replacing popupWindow and mAdapter, which
        // onViewEvent then uses.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_stores_popwindow, null);
        popRecyclerView = (RecyclerView) contentView.findViewById(R.id.pop_recyclerView);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.in_to_bottom);
        contentView.setAnimation(animation);
        // The last constructor argument makes the popup focusable, so it takes focus while shown.
        popupWindow = new PopupWindow(contentView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // The district list is bound with this activity as the listener, so tapping a row calls
        // onViewEvent.
        mAdapter = SmartAdapter.items(data)
                .listener(this)
                .map(DistrictModel.DataEntity.class, AreaPopWindowItemLayout.class)
                .into(popRecyclerView);
        popRecyclerView.addItemDecoration(new DividerItemDecoration(this,1));
        // Offsets of 0 dp resolve to 0 px, so the popup opens directly below the anchor button.
        int offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mContext.getResources().getDisplayMetrics());
        int offsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mContext.getResources().getDisplayMetrics());
        popupWindow.showAsDropDown(view,offsetX,offsetY);
    }

     @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The raw, untrimmed text is stored so later paging and refresh use what is currently in
        // the box.
        searchName = s.toString();
        // Clearing the visible box hides the search button and reloads from page 1. Without a
        // launch model it uses loadStoresList; with one it uses loadStoresList2.
        if(TextUtils.isEmpty(s.toString()) && mSearchView.isShown()){ // 收回
            mSearchBtn.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right));
            mSearchBtn.setVisibility(View.GONE);
            pageNum = 1;
            if(mShopMOderl == null){
                // Reloads the whole city with an empty name and district 0.
                loadStoresList(cityId, "", 0);
            }else {
                loadStoresList2(cityId,searchName,0);
            }
        }else{ // 展开
            mSearchBtn.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in));
            mSearchBtn.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 区域选择回调
     * @param actionIds
     * @param item
     * @param position
     * @param view
     */
    @Override
    public void onViewEvent(int actionIds, DistrictModel.DataEntity item, int position, View view) {
        popupWindow.dismiss();
        // The tapped district's id becomes the filter in both modes.
        areaId = item.getId();

        if(!mCanSelect){
            // Identity comparison checks exactly the tapped entry. Because the same list backs
            // every popup, the next popup shows only that row checked.
            for(DistrictModel.DataEntity item1 : data){
                if(item1 == item){
                    item1.setIsCheck(true);
                }else {
                    item1.setIsCheck(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            // The whole-city entry carries the cached city id as its parent id, so choosing it
            // keeps the city; a district entry switches cityId to its parent.
            cityId = item.getParentId();
            pageNum = 1;
            mBarRight.setText(item.getName());
            loadStoresList(cityId,searchName,areaId);
        }else{
            loadStoresList2(cityId,searchName,areaId);
        }
    }

    /**
     * 请求保养商家门店列表数据
     * @param cityId
     * @param name
     * @param districtId
     */
    private void loadStoresList(int cityId, String name, final int districtId) {
        // Without a known location no request is made; only the refresh spinner is stopped.
        AMapLocation location = LocationInfoManager.getInstance().getMapLocation();
        if(location != null)
        {
            double myLatitude = location.getLatitude();
            double myLongitude = location.getLongitude();
            // Requests page pageNum with ten rows per page, sending the city and district ids as
            // strings.
            component.getHomeInteractor().getShopTreesInfos(myLatitude, myLongitude,pageNum,10,null,cityId+"",name,districtId + "", new OnFinishedListener<ShopListModel>() { // 获取保养商家列表
                // A page shorter than ten rows ends paging; for example, 7 rows gives
                // isLoadingMore false, while exactly 10 allows another page.
                @Override
                public void onFinished(ShopListModel items) {
                    // An empty first page shows the no-merchant placeholder.
                    isLoadingMore = items.getData().getPageData().size() >= 10;
                    if(items.getData().getPageData().size()==0 && pageNum==1){
                        showDataView(R.mipmap.not_merchantinfo);
                    }else {
                        dismissdataView();
                    }
                    if(pageData != null){
                        if(pageNum==1) pageData.clear();
                        // Scrolls to the old row count before appending. For example, with 10 rows
                        // it goes to position 10, where page 2's first row lands.
                        recyclerView.scrollToPosition(pageData.size()); // 滚动停留位置
                        pageData.addAll(items.getData().getPageData());
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Each response builds a new adapter over pageData and sets it on the
                        // list.
                        SmartAdapter.items(pageData)
                                .listener(new ViewEventListener<ShopListModel.DataEntity.PageDataEntity>() {
                                    @Override
                                    public void onViewEvent(int actionId, ShopListModel.DataEntity.PageDataEntity item, int position, View view) {
                                        switch (actionId) {
                                            case ActionIds.STORES_SELECT_SINGE: // 查看保养门店详情页
                                                // Passes the select flag on, so the details screen
                                                // works in the same mode.
                                                MaintenanceStoresDetailsActivity.startActivity(mContext,item,mCanSelect);
                                                break;
                                            case ActionIds.ORDER_CONFIRM_CHANGE_STORES: // 选择该门店
                                                // The screen finishes and then posts the chosen
                                                // store, for subscribers to use as the order's new
                                                // store.
                                                finish();
                                                BusProvider.getInstance().post(new ChangeOrderStores(item));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                })
                                .map(ShopListModel.DataEntity.PageDataEntity.class, StoresListBindLayout.class)
                                .into(recyclerView);
                    }
                }
            });
        }else{
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 区域筛选数据回调
     * @param items
     */
    @Override
    public void onFinished(DistrictModel items) {
        // The returned list is used directly. Index 0 becomes a whole-city entry with id 0, the
        // current cityId as parent, and cityName, which is null if no name was cached.
        data = items.getData();
        DistrictModel.DataEntity dataEntitys = new DistrictModel.DataEntity();
        dataEntitys.setParentId(cityId);
        dataEntitys.setName(cityName);
        dataEntitys.setId(0);
        data.add(0, dataEntitys);
        // From here on the popup has data to show.
        mBarRight.setEnabled(true);
    }
    /**
     * Closes this screen whenever a FinishActivityEvent is posted on the bus.
     */
    @Subscribe
    public void subsrcibeFinishActivity(FinishActivityEvent event){
        finish();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {

        // Select mode has no store list to reload, so it only stops the spinner.
        if(!mCanSelect){
            // Refresh restarts at page 1 with the selected district filter.
            pageNum = 1;
            // Reuses the current search text and district, so the filters survive a refresh.
            loadStoresList(cityId,searchName,areaId); // 请求保养门店列表
        }else{
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
