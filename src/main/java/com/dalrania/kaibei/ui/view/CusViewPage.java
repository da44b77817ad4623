/*
 * A plain ViewPager subclass with only the inflation constructor; it adds no behaviour of its own.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 与 TabLayout 配合使用的 ViewPager，优惠券、订单、收藏和限时抢购页面的内容区。
 */
public class CusViewPage extends ViewPager {

    public CusViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
