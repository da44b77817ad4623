/*
 * Eagerly created singleton that holds the latest AMapLocation and LocationInfos so they can be
 * read elsewhere. It also looks up a city id by name among the opened cities.
 */
package com.dalrania.kaibei.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.dalrania.kaibei.model.LocationInfos;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;

import java.util.List;

public class LocationInfoManager {
    private static LocationInfoManager ourInstance = new LocationInfoManager();
    private AMapLocation aMapLocation;
    private LocationInfos infos;

    public AMapLocation getMapLocation() {
        return aMapLocation;
    }

    public void setMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public LocationInfos getInfos() {
        return infos;
    }

    public void setCurrentLocationInfos(LocationInfos infos) {
        this.infos = infos;
    }

    public static LocationInfoManager getInstance() {
        return ourInstance;
    }

    private LocationInfoManager() {
    }

    public int matchCityId(String content, List<AlreadyOpenCityModel.DataEntity> dataEntities) {
        // Linear scan with exact TextUtils.equals matching. The first entity whose name equals
        // content wins, and a null name matches a null content. -1 means no match, and the list
        // itself must not be null.
        for (AlreadyOpenCityModel.DataEntity entity:dataEntities) {
            if(TextUtils.equals(entity.getName(),content)){
                return entity.getId();
            }
        }
        return -1;
    }
}
