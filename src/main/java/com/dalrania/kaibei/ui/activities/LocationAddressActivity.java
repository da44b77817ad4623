/*
 * City picker. The header shows the city reported by LocationInfoManager, and a three-column grid
 * lists the opened cities that LaunchActivity cached in Hawk. Tapping the header only closes the
 * screen. Tapping a city raises a SWITCH_OPEN_CITY event, and onViewEvent then updates the current
 * location, posts a SelectLocationEvent on the bus, stores the city's id and name in Hawk, and
 * closes.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.LocationInfos;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;
import com.dalrania.kaibei.model.event.SelectLocationEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.OpenCityLayout;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class LocationAddressActivity extends BaseActivity implements ViewEventListener<AlreadyOpenCityModel.DataEntity> {

    @Bind(R.id.location_address_tv)
    TextView location_address_tv;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LocationAddressActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.location_address_tv)
    public void doOnclick(View v){
        finish();
    }

    @Override
    protected void setUpViews() {
        AMapLocation location = LocationInfoManager.getInstance().getMapLocation();
        if (location != null) {
            String city = location.getCity();
            // An empty or null city leaves the layout's default text; the fixed failure text
            // appears only when there is no location at all.
            if (!TextUtils.isEmpty(city)) {

                // The name is cut at the first "市", and anything after it is dropped too; for
                // example, "北京市" becomes "北京".
                if (city.contains("市")) {
                    location_address_tv.setText(city.substring(0, city.indexOf("市")));
                }else{
                    location_address_tv.setText(city);
                }
            }
        } else {
            location_address_tv.setText("定位失败");
        }


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The grid shows the snapshot that LaunchActivity last stored under "CACHE_OPEN_CITYS";
        // this screen does not refresh it.
        List<AlreadyOpenCityModel.DataEntity> list = Hawk.get("CACHE_OPEN_CITYS");
        // Each DataEntity is shown by an OpenCityLayout, and its view events reach onViewEvent on
        // this activity.
        SmartAdapter.items(list)
         .listener(this)
                .map(AlreadyOpenCityModel.DataEntity.class,OpenCityLayout.class)
                .into(recyclerView);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_locationaddress;
    }

    @Override
    protected String setAppBarMiddleText() {
        return getString(R.string.change_loctioncity);
    }

    @Override
    public void onViewEvent(int actionId, AlreadyOpenCityModel.DataEntity item, int position, View view) {
        // Only SWITCH_OPEN_CITY is handled; any other action id does nothing.
        switch (actionId) {
            case ActionIds.SWITCH_OPEN_CITY:
                String name = item.getName();
                // LocationInfos and the Hawk "CITY_NAME" entry get the full name, while the bus
                // event gets the name with "市" trimmed.
                LocationInfoManager.getInstance().setCurrentLocationInfos(new LocationInfos(name));
                if(name.contains("市")){
                    name = name.substring(0,name.indexOf("市"));
                }
                BusProvider.getInstance().post(new SelectLocationEvent(name));
                Hawk.put("CACHE_CURRENT_CITY_ID", item.getId());
                Hawk.put("CITY_NAME", item.getName());
                finish();
                break;
        }
    }
}
