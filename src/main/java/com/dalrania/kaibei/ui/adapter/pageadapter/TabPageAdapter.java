/*
 * Supplies the coupon-center ViewPager with three CouponCenterFragment pages that share second
 * argument -1 and third argument 1 and differ in the first (2, 3, 1). The page count and tab
 * titles come from the title array given to the constructor.
 */
package com.dalrania.kaibei.ui.adapter.pageadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalrania.kaibei.ui.fragment.CouponCenterFragment;

/**
 * 优惠中心使用的fragmentAdapter
 */
public class TabPageAdapter extends FragmentPagerAdapter {

    private String[] mTitleList;

    public TabPageAdapter(FragmentManager fm, String[] titleList) {
        super(fm);
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return CouponCenterFragment.getIntance(2, -1, 1);
        } else if (position == 1) {
            return CouponCenterFragment.getIntance(3, -1, 1);
        } else if (position == 2) {
            return CouponCenterFragment.getIntance(1, -1, 1);
        }
        // Only positions 0 to 2 have a page, so the title array must hold at most three entries
        // for every position to get a fragment.
        return null;
    }

    @Override
    public int getCount() {
        if (mTitleList == null) {
            return 0;
        } else {
            return mTitleList.length;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the array, e.g. position 5 with three titles gives
        // title 2.
        return mTitleList[position % mTitleList.length];
    }
}
