/*
 * Gives a ViewPager the caller's fragments as pages, in list order, and takes each page's tab
 * title from the title array at the same index. The page count follows the fragment list alone.
 */
package com.dalrania.kaibei.ui.adapter.pageadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 通用的 fragmentAdapter：页面是调用方给出的 fragment，标题按同样的顺序取自标题数组。
 */
public class FragmentsPageAdapter extends FragmentPagerAdapter {

    private String[] mTitleList;
    private List<Fragment> mFragments;

    public FragmentsPageAdapter(FragmentManager fm, String[] titleList, List<Fragment> fragments) {
        super(fm);
        mTitleList = titleList;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, which
        // must be below getCount.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragments; a null list gives an empty pager.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap around when there are more pages than titles; with 2 titles, page 3 uses
        // index 3 % 2 = 1. The array must not be empty, since the index is taken modulo its
        // length.
        return mTitleList[position % mTitleList.length];
    }
}
