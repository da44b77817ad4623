/*
 * A plain ViewPager subclass with only the inflation constructor; nothing is overridden or added.
 */
package com.dalrania.kaibei.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 商品详情页的 ViewPager，三页依次为商品、图文详情和评论，由标题栏的 TabLayout 切换。
 */
public class DetailsViewpage extends ViewPager {

    public DetailsViewpage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
