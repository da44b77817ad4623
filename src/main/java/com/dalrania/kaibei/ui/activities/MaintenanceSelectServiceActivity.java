/*
 * Shows the maintenance services for the current city, split into a store-visit tab and a
 * home-visit tab. setUpViews requests all services with the city id cached in Hawk, and the
 * interactor reports back through onFinished. onFinished sorts the entries into storeData and
 * homeData and puts the store list into the fragment container. Tab clicks then go through doClick
 * to switchTab, which replaces the container's fragment with a list built from the matching data
 * and updates the tab indicator and colors.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.fragments.UpHomeServiceFragment;
import com.dalrania.kaibei.ui.fragments.UpStoreServiceFragment;
import com.dalrania.kaibei.ui.widget.MetabolicRing;
import com.orhanobut.hawk.Hawk;

import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;

public class MaintenanceSelectServiceActivity extends BaseActivity implements ViewEventListener, OnFinishedListener<AllMaintenanceServices> {

    @Bind(R.id.ring)
    MetabolicRing mRing;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.middle_text)
    TextView middleText;
    @Bind(R.id.frag_container)
    FrameLayout fragContainer;
    @Bind(R.id.tag1)
    View tag1;
    @Bind(R.id.tag2)
    View tag2;
    @Bind(R.id.tabUpHome)
    FrameLayout mTabUpHome;
    @Bind(R.id.tabUpStore)
    FrameLayout mTabUpStore;
    @Bind(R.id.toshop_tv)
    TextView toshop_tv;
    @Bind(R.id.tohome_tv)
    TextView tohome_tv;
    private UpStoreServiceFragment upStoreServiceFragment;
    private UpHomeServiceFragment upHomeServiceFragment;

    /**
     * Both lists stay null until onFinished runs; each tab click passes them on as they are at
     * that moment.
     */
    private ArrayList<AllMaintenanceServices.DataEntity.PageDataEntity> homeData;

    private ArrayList<AllMaintenanceServices.DataEntity.PageDataEntity> storeData;

    //电话
    @BindString(R.string.comm_phone_num)
    String phoneNum;
    @BindString(R.string.artificia_contact_phone)
    String artificia_contact_phone;


    /**
     * Static entry point so callers need only a Context; the activity is opened with no extras.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, MaintenanceSelectServiceActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_select_mode;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_content_maintenance_service);
    }

    @Override
    protected void setUpViews() {
        animaHelpIcon();
        // No request is made when no city id is cached, and then onFinished never runs and the
        // container stays empty. The stored value is unboxed to int, so it must have been saved as
        // an Integer.
        if (Hawk.get("CACHE_CURRENT_CITY_ID") != null) {
            int cityId = (int) Hawk.get("CACHE_CURRENT_CITY_ID");
            // This activity is passed as the callback, so the result arrives in onFinished.
            component.getServicesInteractor().getAllServices(cityId, this);
        }
        middleText.setText(R.string.appbar_content_maintenance_service);
        upStoreServiceFragment = new UpStoreServiceFragment();
        upHomeServiceFragment = new UpHomeServiceFragment();
    }

    @OnClick({R.id.back, R.id.tabUpStore, R.id.tabUpHome})
    public void doClick(View view) {
        // The three handled ids match the @OnClick list; any other view falls through to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The store tab turns its own label orange and the home label black; the home case
            // below mirrors this.
            case R.id.tabUpStore:
                switchTab(R.id.tabUpStore);
                toshop_tv.setTextColor(getResources().getColor(R.color.kb_orange));
                tohome_tv.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tabUpHome:
                tohome_tv.setTextColor(getResources().getColor(R.color.kb_orange));
                toshop_tv.setTextColor(getResources().getColor(R.color.black));
                switchTab(R.id.tabUpHome);
                break;
            default:
                break;
        }
    }

    /**
     * Only the two tab ids have an effect; any other id leaves the screen as it is. The chosen tab
     * gets a white background and the other one gray, and tag1 shows for the store tab while tag2
     * shows for the home tab.
     */
    private void switchTab(int id) {
        if (id == R.id.tabUpStore) {
            // replace removes whatever fragment the container holds, including the one added in
            // onFinished, so switching tabs swaps the list instead of stacking a new one on top.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frag_container, UpStoreServiceFragment.getStoreList(storeData))
                    .commit();
            tag1.setVisibility(View.VISIBLE);
            tag2.setVisibility(View.GONE);

            mTabUpHome.setBackgroundColor(mGlobalRes.getColor(R.color.dept_gray1));
            mTabUpStore.setBackgroundColor(mGlobalRes.getColor(R.color.white));
        } else if (id == R.id.tabUpHome) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frag_container, UpHomeServiceFragment.getHomeList(homeData))
                    .commit();
            tag1.setVisibility(View.GONE);
            tag2.setVisibility(View.VISIBLE);

            mTabUpHome.setBackgroundColor(mGlobalRes.getColor(R.color.white));
            mTabUpStore.setBackgroundColor(mGlobalRes.getColor(R.color.dept_gray1));
        }

    }


    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending runs of the inherited runnable r from the inherited handler so it cannot
        // fire after the activity is destroyed.
        handler.removeCallbacks(r);
    }

    @Override
    public void onFinished(AllMaintenanceServices items) {
        // Fresh lists are made on each call, so a repeated result replaces the earlier split
        // instead of appending to it.
        homeData = new ArrayList<>();
        storeData = new ArrayList<>();
        for (AllMaintenanceServices.DataEntity.PageDataEntity item : items.getData().getPageData()) {

            // typeCfg 1 goes to home only, 2 to store only and 3 to both, while any other value is
            // dropped. For entries with typeCfg 1, 2, 3 and 4, homeData gets the first and third
            // and storeData gets the second and third.
            if (item.getTypeCfg() == 1 || item.getTypeCfg() == 3) {
                // Each list gets its own new entity filled from the source item, so the home and
                // store entries for a typeCfg 3 item are separate objects.
                AllMaintenanceServices.DataEntity.PageDataEntity pageDataEntity
                        = new AllMaintenanceServices.DataEntity.PageDataEntity();
                pageDataEntity.setId(item.getId());
                pageDataEntity.setPageNum(item.getPageNum());
                pageDataEntity.setNumPerPage(item.getNumPerPage());
                pageDataEntity.setParentId(item.getParentId());
                pageDataEntity.setName(item.getName());
                pageDataEntity.setAppImageUrl(item.getAppImageUrl());
                pageDataEntity.setWebImageUrl(item.getWebImageUrl());
                pageDataEntity.setIconUrl(item.getIconUrl());
                pageDataEntity.setHomePrice(item.getHomePrice());
                pageDataEntity.setDescription(item.getDescription());
                pageDataEntity.setTypeCfg(item.getTypeCfg());
                pageDataEntity.setSort(item.getSort());
                pageDataEntity.setStatusCfg(item.getStatusCfg());
                pageDataEntity.setDate(item.getDate());
                pageDataEntity.setCityId(item.getCityId());
                pageDataEntity.setProductCategoryVoList(item.getProductCategoryVoList());
                pageDataEntity.setUserType(item.isUserType());
                homeData.add(pageDataEntity);
            }

            if (item.getTypeCfg() == 2 || item.getTypeCfg() == 3) {
                AllMaintenanceServices.DataEntity.PageDataEntity pageDataEntity
                        = new AllMaintenanceServices.DataEntity.PageDataEntity();
                pageDataEntity.setId(item.getId());
                pageDataEntity.setPageNum(item.getPageNum());
                pageDataEntity.setNumPerPage(item.getNumPerPage());
                pageDataEntity.setParentId(item.getParentId());
                pageDataEntity.setName(item.getName());
                pageDataEntity.setAppImageUrl(item.getAppImageUrl());
                pageDataEntity.setWebImageUrl(item.getWebImageUrl());
                pageDataEntity.setIconUrl(item.getIconUrl());
                pageDataEntity.setHomePrice(item.getHomePrice());
                pageDataEntity.setDescription(item.getDescription());
                pageDataEntity.setTypeCfg(item.getTypeCfg());
                pageDataEntity.setSort(item.getSort());
                pageDataEntity.setStatusCfg(item.getStatusCfg());
                pageDataEntity.setDate(item.getDate());
                pageDataEntity.setCityId(item.getCityId());
                pageDataEntity.setProductCategoryVoList(item.getProductCategoryVoList());
                pageDataEntity.setUserType(item.isUserType());
                storeData.add(pageDataEntity);
            }
        }

        // add, not replace, puts the store list into the empty container as the starting view. The
        // tab colors and indicators are not changed here, so they stay as the layout defines them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frag_container, UpStoreServiceFragment.getStoreList(storeData))
                .commit();
    }
}
