package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom bar of the maintenance main screen: four tabs in the order of MainActivity's pages (home,
 * hot activities, orders, user). A tap shows that page; the tab of the current page is
 * highlighted.
 */
public class MainBottomTabLayout extends LinearLayout {

    private static final String[] TAB_TITLES = {"首页", "热门活动", "订单", "我的"};
    private static final int COLOR_NORMAL = Color.parseColor("#888888");
    private static final int COLOR_SELECTED = Color.parseColor("#ff5a00");

    private final TextView[] mTabs = new TextView[TAB_TITLES.length];
    private ViewPager mViewPager;

    public MainBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(0, padding, 0, padding);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position, false);
                    }
                    setSelectedTab(position);
                }
            });
            mTabs[i] = tab;
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setSelectedTab(0);
    }

    /**
     * Ties the tabs to the pager: taps switch its page, and page changes move the highlight. Every
     * tab's page stays created, so a page is attached before the pager shows it (the order page
     * loads when it becomes visible).
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectedTab(position);
            }
        });
        setSelectedTab(viewPager.getCurrentItem());
    }

    private void setSelectedTab(int position) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
            mTabs[i].setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
