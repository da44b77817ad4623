/*
 * Pages a set of coupon-list fragments and titles each tab from the coupon_status string array.
 * The page count comes from that array, so the fragment list must hold at least as many entries as
 * there are titles, or getItem fails with an index error.
 */
package com.dalrania.kaibei.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

public class CouponAdapter extends FragmentPagerAdapter {
    private final String[] stringArray;
    private final ArrayList<BaseFragment> list;

    public CouponAdapter(Context context, FragmentManager fm, ArrayList<BaseFragment> list) {
        super(fm);
        stringArray = context.getResources().getStringArray(R.array.coupon_status);
        this.list = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stringArray[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt fragment for the position.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return stringArray.length;
    }
}
