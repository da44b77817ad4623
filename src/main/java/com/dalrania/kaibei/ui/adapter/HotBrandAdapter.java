/*
 * Shows hot brands through StoreBrandAdapter's cells and click handling unchanged. The super call
 * compiles only because HotBrandInfoDetail is a BrandInfoDetail.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;

import com.dalrania.kaibei.bean.HotBrandInfoDetail;

import java.util.List;

/**
 * 热门品牌，显示 logo 和名称。点击打开该品牌的品牌首页。
 */
public class HotBrandAdapter extends StoreBrandAdapter {

    public HotBrandAdapter(Context context, List<HotBrandInfoDetail> list) {
        super(context, list);
    }
}
