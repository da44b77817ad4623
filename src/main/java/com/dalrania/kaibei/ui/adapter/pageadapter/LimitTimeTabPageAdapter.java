/*
 * Supplies a ViewPager with two LimitTimeFragment pages, built with arguments 2 and 3, and takes
 * the page count and tab titles from the title array given to the constructor.
 */
package com.dalrania.kaibei.ui.adapter.pageadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalrania.kaibei.ui.fragment.LimitTimeFragment;

public class LimitTimeTabPageAdapter extends FragmentPagerAdapter {

    private String[] mTitleList;

    public LimitTimeTabPageAdapter(FragmentManager fm, String[] titleList) {
        super(fm);
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return LimitTimeFragment.getIntance(2);
        } else if (position == 1) {
            return LimitTimeFragment.getIntance(3);
        }
        // Only positions 0 and 1 have a page, so the title array must hold at most two entries for
        // every position to get a fragment.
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
        // The modulo keeps the index inside the array, e.g. position 3 with two titles gives title
        // 1.
        return mTitleList[position % mTitleList.length];
    }
}
