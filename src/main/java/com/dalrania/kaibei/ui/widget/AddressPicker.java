/*
 * Three-wheel cascading picker for province, city and district, fed from CityTreeManager data. The
 * constructor builds the province names and a name-to-cities map. onFinishInflate inflates the
 * wheels, preselects initial entries and attaches listeners. Ending a province scroll refills the
 * city wheel and then the district wheel through updateDistrict; ending a city scroll refills only
 * the districts. The name lists cityNames and districtsNames are shared, cleared and refilled, and
 * handed to the wheels. getSelectedAddress joins the chosen names.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.CityTreeModel;
import com.dalrania.kaibei.utils.CityTreeManager;
import com.dalrania.kaibei.utils.debug.AreaDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressPicker extends LinearLayout {
    private static final int REFRESH_VIEW = 0x001;
    private WheelView mProvincePicker, mCityPicker, mDistrictPicker;
    /**
     * Last handled province and city indexes; starting at -1 makes the first endSelect on each
     * wheel always refresh the wheels below it.
     */
    private int mCurrProvinceIndex = -1, mTemCityIndex = -1;
    private AreaDataUtil mAreaDataUtil;
    private int MSG_HIDE_DISTRICT_PICKER = 1, MSG_SHOW_DISTRICT_PICKER = 2;
    private CityTreeModel.DataEntity mSelectProvice;
    private CityTreeModel.DataEntity.CityListEntity mSelectCityEntity;
    private CityTreeModel.DataEntity.CityListEntity.DistrictListEntity mSelectDistrictEntity;

    public CityTreeModel.DataEntity getmSelectProvice() {
        return mSelectProvice;
    }

    public void setmSelectProvice(CityTreeModel.DataEntity mSelectProvice) {
        this.mSelectProvice = mSelectProvice;
    }

    public CityTreeModel.DataEntity.CityListEntity getmSelectCityEntity() {
        return mSelectCityEntity;
    }

    public void setmSelectCityEntity(CityTreeModel.DataEntity.CityListEntity mSelectCityEntity) {
        this.mSelectCityEntity = mSelectCityEntity;
    }

    public CityTreeModel.DataEntity.CityListEntity.DistrictListEntity getmSelectDistrictEntity() {
        return mSelectDistrictEntity;
    }

    public void setmSelectDistrictEntity(CityTreeModel.DataEntity.CityListEntity.DistrictListEntity mSelectDistrictEntity) {
        this.mSelectDistrictEntity = mSelectDistrictEntity;
    }

    public WheelView getProvincePicker() {
        return mProvincePicker;
    }

    public WheelView getCityPicker() {
        return mCityPicker;
    }

    public WheelView getDistrictPicker() {
        return mDistrictPicker;
    }

    /**
     * The Handler is bound to the thread that constructs the view, and district-wheel visibility
     * changes are posted to it. Hiding uses INVISIBLE, which keeps the wheel's space in the row.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_HIDE_DISTRICT_PICKER) {
                mDistrictPicker.setVisibility(View.INVISIBLE);
            } else if (msg.what == MSG_SHOW_DISTRICT_PICKER) {
                mDistrictPicker.setVisibility(View.VISIBLE);
            }
        }

        ;
    };

    public AddressPicker(Context context) {
        this(context, null);
    }



    public AddressPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAreaInfo();
    }

    private List<CityTreeModel.DataEntity> mProvinceList = new ArrayList<>();
    private ArrayList<String> provinces = new ArrayList<>();
    private ArrayList<String> cityNames = new ArrayList<>();
    private ArrayList<String> districtsNames = new ArrayList<>();
    private List<CityTreeModel.DataEntity.CityListEntity> cityEntitys;
    private List<CityTreeModel.DataEntity.CityListEntity.DistrictListEntity> mDistrictEntitys;
    /**
     * Both maps are keyed by name, so a repeated name replaces the earlier entry; districtHashMap
     * gains entries only when getCityNames loads a province's cities.
     */
    private HashMap<String, List<CityTreeModel.DataEntity.CityListEntity>>
            hashMap = new HashMap<>();
    private HashMap<String, List<CityTreeModel.DataEntity.CityListEntity.DistrictListEntity>> districtHashMap = new HashMap<>();

    /**
     * Runs from the constructor, before inflation, so the province data is ready by
     * onFinishInflate.
     */
    private void getAreaInfo() {
        mProvinceList = CityTreeManager.getInstance().getProvinces();
        for (CityTreeModel.DataEntity dataEntity : mProvinceList) {
            provinces.add(dataEntity.getName());
            hashMap.put(dataEntity.getName(), dataEntity.getCityList());
        }
    }

    private String mSelectedProvince, mSelectedCity, mSelectedDistrict;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_address_picker, this);
        mProvincePicker = (WheelView) findViewById(R.id.province);
        mCityPicker = (WheelView) findViewById(R.id.city);
        mDistrictPicker = (WheelView) findViewById(R.id.district);
        // Initial state needs at least one province, at least two cities in the first province and
        // at least two districts in that province's second city; with fewer, the get calls below
        // throw. Province 0, city 1 and district 1 are preselected to match the wheel defaults.
        mProvincePicker.setData(provinces);
        mProvincePicker.setDefault(0);
        mSelectProvice = mProvinceList.get(0);
        mSelectedProvince = provinces.get(0);
        String sichuan = provinces.get(0);
        mCityPicker.setData(getCityNames(hashMap.get(sichuan)));
        mCityPicker.setDefault(1);
        mSelectedCity = cityNames.get(1);
        cityEntitys = hashMap.get(sichuan);
        mSelectCityEntity = cityEntitys.get(1);
        String chengdu = cityNames.get(1);
        // This lookup finds data only because the getCityNames call above has just added this
        // province's district lists to districtHashMap.
        mDistrictPicker.setData(getDistrictName(districtHashMap.get(chengdu)));
        mDistrictPicker.setDefault(1);
        mSelectedDistrict = districtsNames.get(1);
        mDistrictEntitys = districtHashMap.get(chengdu);
        mSelectDistrictEntity = mDistrictEntitys.get(1);
        mProvincePicker.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text.equals("")) {
                    return;
                }
                // Ending on the same index again only updates the province name below.
                if (mCurrProvinceIndex != id) {
                    mCurrProvinceIndex = id;
                    String selectProvince = mProvincePicker.getSelectedText();
                    if (selectProvince == null || selectProvince.equals("")) return;
                    List<CityTreeModel.DataEntity.CityListEntity> newCityEntitys = hashMap.get(provinces.get(id));
                    // A province with no cities returns here, leaving the city and district
                    // wheels, mSelectProvice and mSelectedProvince as they were.
                    if (newCityEntitys.size() == 0) return;
                    cityEntitys = newCityEntitys;
                    // Must run before updateDistrict: it refills cityNames and adds this
                    // province's district lists to districtHashMap, and updateDistrict reads both
                    // by city index and name.
                    getCityNames(cityEntitys);
                    mCityPicker.setData(cityNames);
                    // Example: a province with five cities preselects index 1; one with a single
                    // city falls back to index 0.
                    if (cityEntitys.size() > 1) {
                        mCityPicker.setDefault(1);
                        mTemCityIndex = 1;
                        mSelectedCity = cityNames.get(1);
                        mSelectCityEntity = cityEntitys.get(1);
                        updateDistrict(1);
                    } else {
                        mCityPicker.setDefault(0);
                        mTemCityIndex = 0;
                        mSelectedCity = cityNames.get(0);
                        mSelectCityEntity = cityEntitys.get(0);
                        updateDistrict(0);// 默认改地址下的第一个城市的地址
                    }
                    mSelectProvice = mProvinceList.get(id);
                }
                mSelectedProvince = text;
                System.out.println("province id" + id);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        mCityPicker.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text.equals("")) {
                    return;
                }
                // Ending on the same index only refreshes mSelectedCity; cityEntitys is the list
                // the province listener loaded last, so id indexes that province's cities.
                if (mTemCityIndex != id) {
                    mTemCityIndex = id;
                    String selectCity = mCityPicker.getSelectedText();
                    if (selectCity == null || selectCity.equals("")) return;

                    int size = Integer.valueOf(mCityPicker.getListSize());
                    if (id > size) {
                        mCityPicker.setDefault(size - 1);
                    }
                    mSelectCityEntity = cityEntitys.get(id);
                    updateDistrict(id);
                }
                mSelectedCity = text;
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        mDistrictPicker.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                // mDistrictEntitys is the list updateDistrict loaded last, so id indexes the
                // wheel's current data.
                mSelectedDistrict = text;
                mSelectDistrictEntity = mDistrictEntitys.get(id);
                System.out.println("district id" + id);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    /**
     * A city without a district list has no map entry, so the district wheel is hidden instead of
     * refilled. Otherwise the names are reloaded and the wheel is shown if hidden; index 1 is
     * preselected when there are two or more districts, else index 0.
     */
    private void updateDistrict(int id) {
        mDistrictEntitys = districtHashMap.get(cityNames.get(id));
        if (mDistrictEntitys != null) {
            getDistrictName(mDistrictEntitys);
            mDistrictPicker.setData(districtsNames);
            if (!mDistrictPicker.isShown()) mHandler.sendEmptyMessage(MSG_SHOW_DISTRICT_PICKER);
            if (mDistrictEntitys.size() > 1) {
                mDistrictPicker.setDefault(1);
                mSelectedDistrict = districtsNames.get(1);
                mSelectDistrictEntity = mDistrictEntitys.get(1);
            } else {
                mDistrictPicker.setDefault(0);
                mSelectedDistrict = districtsNames.get(0);
                mSelectDistrictEntity = mDistrictEntitys.get(0);
            }
        } else if (mDistrictPicker.isShown()) {
            mHandler.sendEmptyMessage(MSG_HIDE_DISTRICT_PICKER);
        }
    }

    /**
     * Clears and refills the shared cityNames list, the same instance given to the city wheel, and
     * as a side effect records each city's district list by name.
     */
    private ArrayList<String> getCityNames(List<CityTreeModel.DataEntity.CityListEntity> selectProvince) {
        if (cityNames.size() > 0)
            cityNames.clear();
        for (CityTreeModel.DataEntity.CityListEntity cityListEntity : selectProvince) {
            cityNames.add(cityListEntity.getName());
            if (cityListEntity.getDistrictList() != null)
                districtHashMap.put(cityListEntity.getName(), cityListEntity.getDistrictList());
        }
        return cityNames;
    }

    /**
     * Clears and refills the shared districtsNames list handed to the district wheel.
     */
    private ArrayList<String> getDistrictName(List<CityTreeModel.DataEntity.CityListEntity.DistrictListEntity> districtListEntities) {
        if (districtsNames.size() > 0)
            districtsNames.clear();
        for (CityTreeModel.DataEntity.CityListEntity.DistrictListEntity districtListEntity : districtListEntities) {
            districtsNames.add(districtListEntity.getName());
        }
        return districtsNames;
    }

    /**
     * Names are joined with no separator, so A, B and C give ABC. The district is left out while
     * its wheel is not shown, as after choosing a city that has no districts.
     */
    public String getSelectedAddress() {
        if (mDistrictPicker.isShown()) {
            return mSelectedProvince + mSelectedCity + mSelectedDistrict;
        } else {
            return mSelectedProvince + mSelectedCity;
        }
    }
}
