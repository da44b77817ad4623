/*
 * Builds a dialog with three linked wheels for province, city and district, and reports the picked
 * address and its codes. The Builder flattens a ProvinceBean tree into name arrays and maps keyed
 * by joined names, then create() inflates the layout, fills the wheels and registers itself as the
 * change listener of all three. Turning the province wheel refills the city wheel through
 * updateCities, which in turn refills the district wheel through updateArea. The current names and
 * codes live in Builder fields that the sure button reads. The listener must be set before
 * create(), because the buttons only get handlers if one is present.
 */
package com.demo.pickerview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.demo.pickerview.R;
import com.demo.pickerview.adapter.ArrayWheelAdapter;
import com.demo.pickerview.listener.OnWheelChangedListener;
import com.demo.pickerview.model.ProvinceBean;
import com.demo.pickerview.uitls.FileUtil;
import com.demo.pickerview.view.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructors only pass the context and theme through; all content is set up by
 * Builder.create().
 */
public class SelectCityDialog extends Dialog {

    public SelectCityDialog(Context context) {
        super(context);
    }

    public SelectCityDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds all picker state; onChanged tells the three wheels apart by identity against the
     * fields assigned in create().
     */
    public static class Builder implements OnWheelChangedListener {

        private Context mContext;

        private List<ProvinceBean> proList;
        private OnSelectCityListener onSelectCityListener;
        private WheelView mwlProvice;
        private WheelView mwlCity;
        private WheelView mwlArea;
        /**
         * Province names in list order, so an index here matches both the province wheel position
         * and the same index in proList.
         */
        protected String[] mProvinceDatas;
        /**
         * Maps a province name to its city names, in bean order.
         */
        protected Map<String, String[]> mCitisDatasMap = new HashMap<>();
        /**
         * Keyed by "province-city", so a city name is only unique within its province.
         */
        protected Map<String, String> mCityCodeMap = new HashMap<>();
        /**
         * This map is keyed by "province-city" and mAreaCodeMap by "province-city-district", so
         * equal names under different parents stay apart.
         */
        protected Map<String, String[]> mAreaDatasMap = new HashMap<>();
        protected Map<String, String> mAreaCodeMap = new HashMap<>();


        /**
         * Current selection state: written by updateCities, updateArea and onChanged, and read
         * when the sure button is pressed.
         */
        protected String mCurrentProviceName;
        protected String mCurrentPrvCode;
        protected String mCurrentCityName;
        protected String mCurrentCityCode;
        protected String mCurrenAreaName;
        protected String mCurrentAreaCode;

        /**
         * The initial wheel positions stay 0 unless initProvinceJsonDatas sets them, so by default
         * each wheel starts on its first entry.
         */
        private int mInitAreaPosition;
        private int mInitCityPosition;
        private int mInitProvicePosition;

        /**
         * The arrays currently shown on the city and district wheels; updateArea indexes
         * citiesDatas by the city wheel position.
         */
        private String[] citiesDatas;
        private String[] areasDatas;

        public interface OnSelectCityListener {
            void callBack(String address,String provinceCode,String cityCode,String areaCode);
        }

        public void setOnSelectCityListener(OnSelectCityListener onSelectCityListener) {
            this.onSelectCityListener = onSelectCityListener;
        }

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * With an empty list nothing is flattened, so mProvinceDatas stays null and no codes are
         * set.
         */
        public Builder(Context context, ArrayList<ProvinceBean> datas) {
            this.mContext = context;
            this.proList = datas;
            if (datas.size() != 0) {
                initDatas(datas);
                // the province wheel starts on the first province
                mCurrentPrvCode = datas.get(0).getId() + "";
            }
        }


        /**
         * Create the dialog
         *
         * @return the dialog, or null if the layout could not be inflated
         */
        public SelectCityDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            SelectCityDialog dialog = new SelectCityDialog(mContext, R.style.Dialog);
            View layout = null;
            // A failed inflation caught here leaves layout null, and create() then returns null
            // instead of a dialog.
            try {
                layout = inflater.inflate(R.layout.pickerview_options, null);
            } catch (OutOfMemoryError e) {
            }
            // set the dialog content view
            if (layout == null) {
                dialog = null;
            } else {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // The sure and cancel handlers are only attached when a listener was set before
                // create().
                if (onSelectCityListener != null) {


                    layout.findViewById(R.id.btn_dialog_sure).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {


                                    //更改后的值
                                    mCurrentCityCode = mCityCodeMap.get(mCurrentProviceName + "-" + mCurrentCityName);
                                    if (proList.size() > 0) {
                                        // The district code is looked up by province, city
                                        // and district name.
                                        mCurrentAreaCode = mAreaCodeMap.get(mCurrentProviceName + "-" + mCurrentCityName + "-" + mCurrenAreaName);
                                    }
                                    // For example, province "A", city "B" and district "C" give
                                    // the address "A-B-C".
                                    String address;
                                    // When the province entry is one of these two fixed group
                                    // names, the address is the city name alone.
                                    if (mCurrentProviceName.equals("直辖市") || mCurrentProviceName.equals("特别行政区")) {
                                        address = mCurrentCityName;
                                    } else {
                                        address = mCurrentProviceName + "-" + mCurrentCityName + "-" +
                                                mCurrenAreaName;
                                    }

                                    // The province code comes from mCurrentPrvCode, which the
                                    // constructor and province wheel changes keep up to date.
                                    onSelectCityListener.callBack(address, mCurrentPrvCode, mCurrentCityCode, mCurrentAreaCode);



                                }
                            });

                    layout.findViewById(R.id.btn_cancel).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Cancel is reported as a callback with every argument null.
                                    onSelectCityListener.callBack(null,null,null,null);
                                }
                            });
                }

                mwlProvice = (WheelView) layout.findViewById(R.id.wl_province);
                mwlCity = (WheelView) layout.findViewById(R.id.wl_city);
                mwlArea = (WheelView) layout.findViewById(R.id.wl_area);

                // The Builder listens to all three wheels, and each change is routed through
                // onChanged.
                mwlProvice.addChangingListener(this);
                mwlCity.addChangingListener(this);
                mwlArea.addChangingListener(this);

                mwlProvice.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mProvinceDatas));
                mwlProvice.setVisibleItems(7);
                mwlCity.setVisibleItems(7);
                mwlArea.setVisibleItems(7);

                // Without bean data there are no districts, so the district wheel is hidden.
                if (proList == null || proList.size() == 0) {
                    mwlArea.setVisibility(View.GONE);
                }

                // Fills the city and district wheels for the province at the current position
                // before the initial positions are applied.
                updateCities();
                mwlProvice.setCurrentItem(mInitProvicePosition);
                mwlCity.setCurrentItem(mInitCityPosition);
                mwlArea.setCurrentItem(mInitAreaPosition);


                dialog.setContentView(layout);
            }
            return dialog;
        }


        /**
         * Flattens the bean tree into name arrays and code maps. Ids become strings by
         * concatenation with "". The city and district lists must be non-null.
         */
        private void initDatas(ArrayList<ProvinceBean> datas) {
            // For example, province "P" with city "C" (id 5) holding district "D" (id 7) gives
            // mCitisDatasMap "P"→["C"], mCityCodeMap "P-C"→"5", mAreaDatasMap "P-C"→["D"] and
            // mAreaCodeMap "P-C-D"→"7". A duplicate name under the same parent overwrites the
            // earlier code.
            mProvinceDatas = new String[datas.size()];
            for (int i = 0; i < datas.size(); i++) {
                mProvinceDatas[i] = datas.get(i).getName();
                List<String> clist = new ArrayList<>();
                String pname = mProvinceDatas[i];
                for (int j = 0; j < datas.get(i).getCityList().size(); j++) {
                    String city_name = datas.get(i).getCityList().get(j).getName();
                    String city_code = "" + datas.get(i).getCityList().get(j).getId();
                    clist.add(city_name);
                    mCityCodeMap.put(pname + "-" + city_name, city_code);
                    List<String> alist = new ArrayList<>();
                    for (int k = 0; k < datas.get(i).getCityList().get(j).getDistrictList().size(); k++) {
                        String area_name = datas.get(i).getCityList().get(j)
                                .getDistrictList().get(k).getName();
                        String area_code = "" + datas.get(i).getCityList().get(j)
                                .getDistrictList().get(k).getId();
                        alist.add(area_name);
                        mAreaCodeMap.put(pname + "-" + city_name + "-" + area_name, area_code);
                    }
                    // The array is sized to the district count, so toArray fills it in place.
                    String[] aStrs = new String[datas.get(i).getCityList().get(j).getDistrictList()
                            .size()];
                    alist.toArray(aStrs);
                    mAreaDatasMap.put(pname + "-" + city_name, aStrs);
                }
                String[] cStrs = new String[datas.get(i).getCityList().size()];
                clist.toArray(cStrs);
                mCitisDatasMap.put(pname, cStrs);
            }
        }

        /**
         * Reads assets/city.json, whose top-level keys are province names and whose values are
         * arrays of objects, each mapping one city name to its code. It builds only province and
         * city data, without districts. IO or JSON errors are printed and can leave the fields
         * partly filled.
         */
        private void initProvinceJsonDatas() {
            AssetManager assetManager = mContext.getAssets();
            InputStream inputStream;
            try {
                inputStream = assetManager.open("city.json");
                String data = FileUtil.inputStream2String(inputStream);
                JSONObject jsonObject = new JSONObject(data);
                List<String> plist = new ArrayList<String>();
                Iterator iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String pStr = (String) iterator.next();
                    if (pStr != null) {
                        plist.add(pStr);
                    }
                }
                mProvinceDatas = new String[plist.size()];
                plist.toArray(mProvinceDatas);
                for (int i = 0; i < mProvinceDatas.length; i++) {
                    List<String> clist = new ArrayList<String>();
                    String pname = mProvinceDatas[i];
                    JSONArray cArray = jsonObject.getJSONArray(pname);
                    for (int k = 0; k < cArray.length(); k++) {
                        JSONObject city = cArray.getJSONObject(k);
                        // The city name is the first key of each city object, and the code is that
                        // key's string value.
                        String city_name = city.keys().next();
                        String city_code = city.getString(city_name);
                        if (city_code.equals("020")) {
                            mInitCityPosition = i;
                            mInitProvicePosition = k;
                        }

                        clist.add(city_name);
                        mCityCodeMap.put(pname + "-" + city_name, city_code);
                    }
                    String[] cStrs = new String[cArray.length()];
                    clist.toArray(cStrs);
                    mCitisDatasMap.put(pname, cStrs);
                }
                // The selection starts on the first province and its first city.
                mCurrentProviceName = mProvinceDatas[0];
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[0];

                mCurrentCityCode = mCityCodeMap.get(mCurrentProviceName + "-" + mCurrentCityName);
                if (proList.size() > 0) {
                    mCurrentPrvCode = proList.get(0).getId() + "";
                    mCurrentAreaCode = mAreaCodeMap.get(mCurrentCityName);
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads the province wheel position and shows that province's cities, or a single entry
         * holding the province name when it has none. For example, a province "X" without cities
         * shows ["X"]. The city wheel is then reset to its first item.
         */
        private void updateCities() {
            int pCurrent = mwlProvice.getCurrentItem();
            mCurrentProviceName = mProvinceDatas[pCurrent];
            citiesDatas = mCitisDatasMap.get(mCurrentProviceName);
            if (citiesDatas == null) {
                citiesDatas = new String[]{mCurrentProviceName};
            }
            if (citiesDatas.length == 0) {
                citiesDatas = new String[]{mCurrentProviceName};
            }
            mwlCity.setViewAdapter(new ArrayWheelAdapter<>(this.mContext, citiesDatas));
            mwlCity.setCurrentItem(0);

            // If the province has no map entry, reading length throws. The exception is swallowed
            // here, so updateArea is not called and the district state is left unchanged.
            try {
                if (mCitisDatasMap.get(mCurrentProviceName).length > 0) {
                    mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[0];
                } else {
                    mCurrentCityName = mCurrentProviceName;
                }
                updateArea();
            } catch (Exception e) {
            }

        }

        /**
         * Takes the city name from citiesDatas at the city wheel position and looks up its
         * districts under "province-city". Like updateCities, it falls back to a single entry,
         * here holding the city name, and resets the district wheel and its name to the first
         * entry.
         */
        public void updateArea() {
            int pCurrent = mwlCity.getCurrentItem();
            mCurrentCityName = citiesDatas[pCurrent];
            areasDatas = mAreaDatasMap.get(mCurrentProviceName + "-" + mCurrentCityName);

            if (areasDatas == null) {
                areasDatas = new String[]{mCurrentCityName};
            }
            if (areasDatas.length == 0) {
                areasDatas = new String[]{mCurrentCityName};
            }

            mwlArea.setViewAdapter(new ArrayWheelAdapter<>(this.mContext, areasDatas));
            mwlArea.setCurrentItem(0);

            // When there is no district entry, the lookup throws and the catch uses the city name
            // as the district.
            try {
                if (mAreaDatasMap.get(mCurrentProviceName + "-" + mCurrentCityName).length > 0) {
                    mCurrenAreaName = mAreaDatasMap.get(mCurrentProviceName + "-" + mCurrentCityName)[0];
                } else {
                    mCurrenAreaName = mCurrentCityName;
                }

            } catch (Exception e) {
                mCurrenAreaName = mCurrentCityName;
            }
        }

        /**
         * Province changes refresh the cities and then set the province code. City changes refresh
         * the districts only when bean data exists. District changes read the name at the new
         * position, and fall back to the city name when it is missing or empty.
         */
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (wheel == mwlProvice) {
                updateCities();
                // newValue indexes proList directly, which works because initDatas built
                // mProvinceDatas from the same list in the same order.
                mCurrentPrvCode = proList.get(newValue).getId() + "";
            } else if (wheel == mwlCity) {
                if (proList != null && proList.size() > 0) {
                    updateArea();
                }
            } else if (wheel == mwlArea) {
                try {
                    mCurrenAreaName = mAreaDatasMap.get(mCurrentProviceName + "-" + mCurrentCityName)[newValue];
                    if (TextUtils.isEmpty(mCurrenAreaName)) {
                        mCurrenAreaName = mCurrentCityName;
                    }
                } catch (Exception e) {
                    mCurrenAreaName = mCurrentCityName;
                }
            }
        }
    }
}
