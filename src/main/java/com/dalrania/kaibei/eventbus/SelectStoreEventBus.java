/*
 * Wraps a string-keyed map of ModityMapBean values. The reference is stored as given, so later
 * changes to that map show through getMap.
 */
package com.dalrania.kaibei.eventbus;

import com.dalrania.kaibei.bean.ModityMapBean;

import java.util.Map;

public class SelectStoreEventBus {

    private Map<String,ModityMapBean> mMap;

    public SelectStoreEventBus(Map<String,ModityMapBean> modifyMap) {
        this.mMap = modifyMap;
    }

    public Map<String,ModityMapBean> getMap() {
        return mMap;
    }
}
