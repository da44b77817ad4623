/*
 * Lists service stores for the cached city in one of two modes, chosen by the static flag that
 * startActivity sets. In browse mode, loadStoresList queries around the current location fix. In
 * selection mode, loadStoresList2 queries with the coordinates, service ids and other values read
 * from the passed ShopListModel. Both loaders share pageNum, isLoadingMore, searchName, cityId and
 * areaId, which refresh, load-more, the search button, text edits and the district popup set
 * before calling a loader. In either list, STORES_SELECT_SINGE opens the store detail screen, and
 * ORDER_CONFIRM_CHANGE_STORES posts ChangeOrderStores and closes this screen.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
import com.dalrania.kaibei.ui.activities.base.BaseListActivity;
import com.dalrania.kaibei.ui.bindable.AreaPopWindowItemLayout;
import com.dalrania.kaibei.ui.bindable.StoresListBindLayout;
import com.dalrania.kaibei.ui.widget.DividerItemDecoration;
import com.dalrania.kaibei.ui.widget.SearchView;
import com.dalrania.kaibei.ui.widget.SuperSwipeRefreshLayout;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * As a TextWatcher it reacts to search-box edits, as a ViewEventListener it receives district
 * picks from the popup, and as an OnFinishedListener it receives the district list.
 */
public class ServiceStoreActivity extends BaseListActivity implements TextWatcher, ViewEventListener<DistrictModel.DataEntity>, OnFinishedListener<DistrictModel> {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.bar_right)
    TextView mBarRight;
    @Bind(R.id.search)
    RelativeLayout search;
    @Bind(R.id.searchView)
    SearchView mSearchView;
    @Bind(R.id.searchBtn)
    TextView mSearchBtn;
    @Bind(R.id.appbar)
    RelativeLayout appbar;
    private String cityName;
    /**
     * 0 stands for the whole city, the same id that onFinished gives the synthetic first entry of
     * the district list.
     */
    private int areaId = 0;

    /**
     * Static, so the value from the latest startActivity call is seen by every instance until the
     * next call; it is not carried in the Intent.
     */
    private static boolean mCanSelect = false;
    /**
     * Set from each reply's nextPage; while it is false, load-more only shows a toast. Refresh
     * resets pageNum and sets this flag again.
     */
    private boolean isLoadingMore = true;//是否还有下一页
    //页码
    private int pageNum = 1;
    /**
     * Null until onFinished fills it. bar_right stays disabled until then, so the popup cannot
     * open over a null list.
     */
    private List<DistrictModel.DataEntity> data;
    /**
     * Browse-mode rows, kept across pages and cleared when page 1 arrives. mOrderData plays the
     * same role in selection mode.
     */
    List<ShopListModel.DataEntity.PageDataEntity> pageData;
    private int cityId;
    private String searchName;
    private static ShopListModel mShopMOderl;
    private RecyclerMultiAdapter mAdapter;
    List<ShopListModel.DataEntity.PageDataEntity> mOrderData;
    /**
     * Stores the mode and model in the static fields before launching, because the Intent carries
     * no extras. A second call overwrites them for any instance still open.
     */
    public static void startActivity(Context context, boolean canSelect, ShopListModel shopMOderl) {
        mCanSelect = canSelect;
        mShopMOderl = shopMOderl;
        Intent intent = new Intent(context, ServiceStoreActivity.class);
        context.startActivity(intent);
    }

    protected void initView() {
        search.setVisibility(View.VISIBLE);
        pageData = new ArrayList<>();
        mBarRight.setVisibility(View.VISIBLE);
        mBarRight.setText(mGlobalRes.getString(R.string.select_area));
        // Enabled again only in onFinished, once district data exists to fill the popup.
        mBarRight.setEnabled(false);
        // Without a cached id, cityId stays 0 and both the district request and the store request
        // use 0.
        if (Hawk.get("CACHE_CURRENT_CITY_ID") != null) {
            cityId = Hawk.get("CACHE_CURRENT_CITY_ID");
        }
        if (Hawk.get("CITY_NAME") != null) {
            cityName = Hawk.get("CITY_NAME");
            mBarRight.setText(cityName);
        }
        // Asynchronous; the reply arrives in this activity's onFinished(DistrictModel).
        component.getHomeInteractor().getDistrictInfos(cityId, this);
        // In selection mode with a null model, no store request is made at start, so the list
        // stays empty until a later action.
        if (mCanSelect){
            if (mShopMOderl != null){
                loadStoresList2(cityId, searchName, 0);
            }
        }else {
            loadStoresList(cityId, searchName, 0);
            // The divider is added only in browse mode, and each row gets a 30-pixel top offset.
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.top = 30;
                }
            });
        }
        mSearchView.addTextChangedListener(this);
    }
    double longitude;
    double latitude;
    String mIds;
    String userId;
    String typeCfg;
    String overAmount;
    int cityIdd;
    /**
     * Copies the request values from the static model on every call and fetches page pageNum with
     * a page size of "10". Each reply rebuilds the adapter over mOrderData. If the model is null,
     * the cached fields keep their previous or default values. On the first load, name is null
     * because searchName has not been set yet.
     */
    private void loadStoresList2(int cityId, String name, int distructId) {
        if (mShopMOderl != null) {
            longitude = mShopMOderl.getMyLongitude();
            latitude = mShopMOderl.getMyLatitude();
            cityIdd = mShopMOderl.getCityId();
            mIds = mShopMOderl.getServiceIds();
            userId = mShopMOderl.getUserId();
            typeCfg = mShopMOderl.getTypeCfg();
            overAmount = mShopMOderl.getOverAmount();
        }
        component.getOrderInteactor().getOrderShopList(longitude, latitude, cityIdd, mIds,
                name, pageNum+"", "10", distructId, userId,
                typeCfg, overAmount,
                new OnFinishedListener<ShopListModel>() {
                    @Override
                    public void onFinished(ShopListModel items) {
                        // Page 1 replaces the list; later pages are appended to it.
                        if (pageNum == 1 || mOrderData == null) {
                            mOrderData = items.getData().getPageData();
                        } else {
                            mOrderData.addAll(items.getData().getPageData());
                        }
                        if(mOrderData.size() == 0){
                            showEmptView(R.mipmap.not_merchantinfo);
                        }else{
                            closeEmptyView();
                        }
                        swipeRefreshLayout.setRefreshing(false);

                        // A reply with nextPage false turns off load-more, and onListLoadMore then
                        // only shows its toast until a refresh.
                        isLoadingMore = items.getData().isNextPage();
                        if (!isLoadingMore) {
                            swipeRefreshLayout.setLoadMore(false);
                        }
                        if (mOrderData != null){
                            for (ShopListModel.DataEntity.PageDataEntity pageDataEntity : mOrderData) {
                                // Every row, old and new, is flagged as selectable before it is
                                // bound.
                                pageDataEntity.setCanSelected(true);
                            }
                            // A new adapter is attached on each reply, so the whole list is
                            // redrawn from mOrderData.
                            SmartAdapter.items(mOrderData)
                                    .listener(new ViewEventListener<ShopListModel.DataEntity.PageDataEntity>() {
                                        @Override
                                        public void onViewEvent(int actionId, final ShopListModel.DataEntity.PageDataEntity item, int position, final View view) {
                                            switch (actionId) {
                                                case ActionIds.STORES_SELECT_SINGE: // 查看门店详情
                                                    MaintenanceStoresDetailsActivity.startActivity(mContext,item,mCanSelect);
                                                    break;
                                                case ActionIds.ORDER_CONFIRM_CHANGE_STORES: // 选择门店
                                                    // Bus subscribers get the chosen row first, and then
                                                    // this screen closes.
                                                    BusProvider.getInstance().post(new ChangeOrderStores(item));
                                                    finish();
                                                    break;
                                            }
                                        }
                                    })
                                    .map(ShopListModel.DataEntity.PageDataEntity.class, StoresListBindLayout.class)
                                    .into(recyclerView);

                        }
                    }
                }
        );
    }

    @Override
    protected void initRefreshLayout() {
        // All view setup, including the first store and district requests, runs from this hook.
        initView();
    }

    @Override
    protected void onListLoadMore(SuperSwipeRefreshLayout swipeRefreshLayout) {

        // For example, after page 1 has loaded with nextPage true, this raises pageNum to 2 and
        // fetches with the current search text and district.
        if (isLoadingMore) {
            pageNum = pageNum + 1;
            if (!mCanSelect) {
                loadStoresList(cityId, searchName, areaId);
                return;
            }
            loadStoresList2(cityId, searchName, areaId);

        } else {
            TS.Ss("已经是最后一页了");
        }
    }

    @Override
    protected void onListRefresh(SuperSwipeRefreshLayout swipeRefreshLayout) {
        // Refresh restarts at page 1 with the last chosen district in areaId.
        isLoadingMore = true;
        if (!mCanSelect) {
            pageNum = 1;
            loadStoresList(cityId, searchName, areaId);
            return;
        }
        pageNum = 1;
        loadStoresList2(cityId, searchName, areaId);

    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_maintenance_stores);
    }

    @OnClick({R.id.searchBtn, R.id.bar_right})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.searchBtn:
                // The text is trimmed, so a box holding only spaces searches with an empty name.
                searchName = mSearchView.getText().toString().trim();
                pageNum = 1;
                // Browse mode goes to loadStoresList; selection mode goes to loadStoresList2.
                if (!mCanSelect) {
                    loadStoresList(cityId,searchName,areaId);
                    break;
                }
                loadStoresList2(cityId, searchName, areaId);
                break;
            case R.id.bar_right:
                // The popup drops down from the app bar, not from the tapped button.
                showPOPupWindow(appbar);

        }
    }

    RecyclerView popRecyclerView;
    PopupWindow popupWindow;

    /**
     * Builds a new popup and a new adapter over data on every call. The focusable flag set to
     * true, together with the background drawable, lets a tap outside the popup or Back close it.
     */
    public void showPOPupWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_stores_popwindow, null);
        popRecyclerView = (RecyclerView) contentView.findViewById(R.id.pop_recyclerView);
        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.in_to_bottom);
        contentView.setAnimation(in);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        Drawable drawable = getResources().getDrawable(R.color.transparent);
        popupWindow.setBackgroundDrawable(drawable);

        // Kept in mAdapter so that onViewEvent can redraw the check marks after a pick.
        mAdapter = SmartAdapter.items(data)
                .listener(this)
                .map(DistrictModel.DataEntity.class, AreaPopWindowItemLayout.class)
                .into(popRecyclerView);
        popRecyclerView.addItemDecoration(new DividerItemDecoration(ServiceStoreActivity.this,1));
        // Both offsets convert 0 dp to 0 pixels, so the popup sits flush under the anchor's
        // bottom-left corner.
        int yp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mContext.getResources().getDisplayMetrics());
        int XP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mContext.getResources().getDisplayMetrics());
        popupWindow.showAsDropDown(view, XP, yp);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // searchName follows every edit, so a refresh or load-more uses the typed text even before
        // the search button is pressed.
        searchName = s.toString();
        // Clearing the box hides the search button and reloads page 1 with an empty name. The
        // loader is chosen here by whether the static model is null.
        if (TextUtils.isEmpty(s.toString()) && mSearchView.isShown()) {
            mSearchBtn.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right));
            mSearchBtn.setVisibility(View.GONE);
            pageNum = 1;
            if (mShopMOderl == null) {
                loadStoresList(cityId, searchName, areaId);
                return;
            }
            loadStoresList2(cityId, searchName, areaId);
        } else {
            // This branch runs on every edit that leaves text, replaying the slide-in animation
            // each time.
            mSearchBtn.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in));
            mSearchBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewEvent(int actionIds, DistrictModel.DataEntity entity, int position, View view) {
        // The pick is matched by identity, so exactly one entry ends up checked.
        popupWindow.dismiss();
        for (DistrictModel.DataEntity entity1 : data) {
            if (entity1 == entity) {
                entity1.setIsCheck(true);
                continue;
            }
            entity1.setIsCheck(false);

        }
        mAdapter.notifyDataSetChanged();
        // For example, picking an entry with id 12 and parentId 5 sets cityId to 5 and areaId to
        // 12, then reloads page 1. Picking the synthetic first entry sets areaId back to 0.
        cityId = entity.getParentId();
        mBarRight.setText(entity.getName());
        areaId = entity.getId();
        pageNum = 1;
        if (!mCanSelect) {
            loadStoresList(cityId, searchName, areaId);
            return;
        }
        loadStoresList2(cityId, searchName, areaId);
    }

    private void loadStoresList(int cityId, String name, int areaId) {
        // Without a location fix, no request is made, the list keeps its current rows and the
        // refresh spinner stops.
        AMapLocation mapLocation = LocationInfoManager.getInstance().getMapLocation();

        if (mapLocation != null) {
            double lat = mapLocation.getLatitude();
            double lon = mapLocation.getLongitude();

            // Page size is fixed at 10. cityId and areaId are sent as strings, so areaId 0 is sent
            // as "0".
            component.getHomeInteractor().getShopTreesInfos(
                    lat, lon, pageNum,
                    10, null, "" + cityId,
                    name, "" + areaId, new OnFinishedListener<ShopListModel>() {
                        @Override
                        public void onFinished(ShopListModel items) {
                            // Whether the empty view shows depends on this reply's rows alone.
                            if(items.getData().getPageData().size() == 0){
                                showEmptView(R.mipmap.not_merchantinfo);
                            }else{
                                closeEmptyView();
                            }
                            if (pageData != null) {
                                if (pageNum == 1) {
                                    pageData.clear();
                                }
                                swipeRefreshLayout.setRefreshing(false);

                                isLoadingMore = items.getData().isNextPage();
                                if (!isLoadingMore) {
                                    swipeRefreshLayout.setLoadMore(false);
                                }
                                // Scrolls to the old row count, which is where the first row of
                                // this page lands once it is appended.
                                recyclerView.scrollToPosition(pageData.size());
                                pageData.addAll(items.getData().getPageData());
                                SmartAdapter.items(pageData)
                                        .listener(new ViewEventListener<ShopListModel.DataEntity.PageDataEntity>() {
                                            @Override
                                            public void onViewEvent(int actionId, final ShopListModel.DataEntity.PageDataEntity item, int position, final View view) {
                                                switch (actionId) {
                                                    case ActionIds.STORES_SELECT_SINGE: // 查看门店详情
                                                        MaintenanceStoresDetailsActivity.startActivity(mContext,item,mCanSelect);
                                                        break;
                                                    case ActionIds.ORDER_CONFIRM_CHANGE_STORES: // 选择门店
                                                        // Here the screen is finished first and the event is
                                                        // posted after.
                                                        finish();
                                                        BusProvider.getInstance().post(new ChangeOrderStores(item));
                                                        break;
                                                }
                                            }
                                        })
                                        .map(ShopListModel.DataEntity.PageDataEntity.class, StoresListBindLayout.class)
                                        .into(recyclerView);

                            }

                        }
                    });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFinished(DistrictModel items) {
        // The reply's list is used as is, and a whole-city entry is inserted at index 0 with id 0,
        // the current cityId as parent and cityName as label. cityName is null if no city name was
        // cached. bar_right is enabled only after this.
        data = items.getData();
        DistrictModel.DataEntity totalCity = new DistrictModel.DataEntity();
        totalCity.setParentId(cityId);
        totalCity.setName(cityName);
        totalCity.setId(0);

        data.add(0, totalCity);
        mBarRight.setEnabled(true);
    }

    @Subscribe
    public void subsrcibeFinishActivity(FinishActivityEvent event) {
        finish();
    }
}
