/*
 * Reuses StoreBrandAdapter as is; the constructor only passes the context and the brand list up to
 * it.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;

import com.dalrania.kaibei.bean.BrandsDetails;

import java.util.List;

/**
 * 一个首字母分组里的品牌，每行显示 logo 和名称。点击打开该品牌的品牌首页。
 */
public class AllBrandDetailsAdapter extends StoreBrandAdapter {

    public AllBrandDetailsAdapter(Context context, List<BrandsDetails> list) {
        super(context, list);
    }
}
