/*
 * Shows stores on an AMap 2D map with one marker each, plus a detail panel for the marker the user
 * taps. The store list comes from the launching Intent's "data" extra, and getMapData can replace
 * it with a nearby-store query whose results go through the same addMarket path. A marker's title
 * carries its index into mBeanList, which links marker clicks to showWindowInfo and recordIndex,
 * and recordIndex in turn drives the panel's navigation and call buttons. The MapView's lifecycle
 * calls are forwarded from the activity's own.
 */
package com.dalrania.kaibei.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.KbStoreInfoBean;
import com.dalrania.kaibei.bean.StroeNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.NavitationUtils;
import com.dalrania.kaibei.utils.PermissionUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends AppCompatActivity implements View.OnClickListener {

    private MapView mMapView;
    private UiSettings mUiSettings;
    private AMap aMap;
    /**
     * Count of list entries that already have markers; addMarket starts from here so a later call
     * only marks entries beyond it.
     */
    private int markersNum;
    private TextView mTvWindowTitle;
    private TextView mTvWindowAddress;
    private TextView mTvWindowPhone;
    private TextView mTvWindowCall;
    private TextView mTvWindowNagivation;
    private TitleLayout mTitleLayout;
    /**
     * Index of the selected store in mBeanList and mMarkers, or -1 before any marker has been
     * tapped.
     */
    private int recordIndex = -1;

    ViewStub mStub;
    /**
     * Stores to mark; a marker's title is its index here.
     */
    List<KbStoreInfoBean> mBeanList;
    private List<Marker> mMarkers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.gd_map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // initView reads the map from mMapView, so it runs only after mMapView.onCreate.
        initView();
    }

    protected void initView() {

        mStub = (ViewStub) findViewById(R.id.stub);
        mTitleLayout = (TitleLayout) findViewById(R.id.ly_title);
        // Expects a serializable List of KbStoreInfoBean under "data"; addMarket and the panel
        // read it directly.
        mBeanList = (List<KbStoreInfoBean>) getIntent().getSerializableExtra("data");

        mTitleLayout.setTitle("门店");

/** 初始化地图*/
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        //显示实时路况图层
        aMap.setTrafficEnabled(true);
        //普通地图图层
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // Centres on the latitude and longitude stored in Hawk at zoom level 12; when a value is
        // not stored, 0.0 is used for that coordinate.
        moveMapCamera(Hawk.get("latitude", 0.0), Hawk.get("longitude", 0.0));

/** 画marks*/
        addMarket();

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
        });

    }


    public void getMapData(double longitude, double latitude) {
        // Location is sent as decimal strings, longitude before latitude, together with the fixed
        // values "1" and "30"; every other argument is null.
        Net.getMainApiIml().getStore(null, null, null, null, null, null, null, null, null, String.valueOf(longitude), String.valueOf(latitude), "1", "30", null, new NetSubscriber<>(new SubscriberListener<StroeNetBean>(null) {
            @Override
            public void onNext(StroeNetBean stroeNetBean) {
                //获取附近门店列表.
                mBeanList.clear();
                // The response replaces the list's contents in place, keeping the same list object
                // that the marker titles index.
                mBeanList.addAll(stroeNetBean.getData().getKbAppShopPageQuery());
                addMarket();
            }
        }));
    }

    /*
    添加mark
    * */
    private void addMarket() {
        for (int i = markersNum; i < mBeanList.size(); i++) {

            // Each marker gets the normal icon and is added in list order, so its place in
            // mMarkers matches the index written into its title.
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(mBeanList.get(i).getLatitude(), mBeanList.get(i).getLongitude()))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_icon)))
                    .draggable(true));
            marker.setTitle(i + "");
            mMarkers.add(marker);
        }

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only the previously selected marker is reset to the normal icon before the
                // tapped one gets the selected icon, so at most one marker shows as selected.
                if (recordIndex != -1)
                    mMarkers.get(recordIndex).setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapActivity.this.getResources(), R.mipmap.marker_icon)));
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapActivity.this.getResources(), R.mipmap.marker_select_icon)));
                // Returning true consumes the click, so the map's own marker-click handling does
                // not run.
                showWindowInfo(Integer.valueOf(marker.getTitle()));
                return true;
            }
        });
        // Remembering the size lets the next call skip entries that already have markers.
        markersNum = mBeanList.size();
    }

    /*
     显示   门店
    * */
    private void showWindowInfo(int index) {
        recordIndex = index;
        // The ViewStub is inflated on the first selection only; a null title view means it has not
        // been inflated yet, and later calls reuse the found views.
        if (mTvWindowTitle == null) {
            mStub.inflate();
            mTvWindowTitle = (TextView) findViewById(R.id.tv_map_info_title);
            mTvWindowAddress = (TextView) findViewById(R.id.tv_map_info_address);
            mTvWindowPhone = (TextView) findViewById(R.id.tv_map_info_phone);
            mTvWindowCall = (TextView) findViewById(R.id.tv_call_phone);
            mTvWindowNagivation = (TextView) findViewById(R.id.tv_nagivation);
        }

        // The text is refreshed only when the index is within the current list.
        if(index<mBeanList.size()){
            mTvWindowTitle.setText(mBeanList.get(index).getShopName());
            // Distance is divided by 1000.00 to give kilometres, e.g. 2500 shows as 2.5km after
            // the address.
            mTvWindowAddress.setText(mBeanList.get(index).getAdderss() + "    " + (mBeanList.get(index).getDistance() / 1000.00) + "km");
            mTvWindowPhone.setText(mBeanList.get(index).getTel());
        }

        mTvWindowNagivation.setOnClickListener(this);
        mTvWindowCall.setOnClickListener(this);
    }


    /**
     * 对地图进行移动
     */
    private void moveMapCamera(double latitude, double longitude) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12));
    }

    /**
     * 同步地图生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 同步地图生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 同步地图生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 同步地图生命周期
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // Both actions use the store at recordIndex and do nothing when that index is past the end
        // of the list.
        switch (v.getId()) {
            case R.id.tv_nagivation:
                //导航
                if (recordIndex < mBeanList.size()) {
                    // The store's coordinates are passed as strings along with the app's package
                    // name and the fixed arguments "1" and "2".
                    NavitationUtils.goToNaviActivity(this, "com.dalrania.kaibei", null, mBeanList.get(recordIndex).getLatitude() + "", mBeanList.get(recordIndex).getLongitude() + "", "1", "2");
                }
                break;
            case R.id.tv_call_phone:
                //拨打电话
                if (recordIndex < mBeanList.size()) {
                    showPhoneDialog(mBeanList.get(recordIndex).getTel());
                }
                break;
            default:
                break;
        }
    }


    public void showPhoneDialog(final String phone) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_phone, null);
        dialog.setView(view);
        dialog.setCancelable(true);

        TextView phoneNumber = (TextView) view.findViewById(R.id.tv_phone_number);
        phoneNumber.setText(phone);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText("联系电话");
        TextView negative = (TextView) view.findViewById(R.id.negative);
        TextView positive = (TextView) view.findViewById(R.id.positive);
        negative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        });
        positive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes in both outcomes; the call starts directly via ACTION_CALL
                // only when CALL_PHONE is already granted, otherwise a toast asks the user to turn
                // the permission on in system settings.
                dialog.dismiss();
                if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    ToastUtils.showMsg("请先到手机系统设置里开启相关权限");
                }
            }

        });
        dialog.show();
    }
}
