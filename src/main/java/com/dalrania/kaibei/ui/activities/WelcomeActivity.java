/*
 * Image walkthrough: setUpViews builds one full-size ImageView per image resource and hands them
 * to a pager adapter. A page listener shows the experience button only on the last page. Tapping
 * that button stores IS_FIRST as false, opens MainActivity and closes the walkthrough.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    @Bind(R.id.welcome_vp)
    ViewPager mWelcomeVp;
    @Bind(R.id.experience)
    Button mBtnExperience;
    private List<ImageView> mImagePage;
    /**
     * This array sets the page order and count; adding an entry adds a page and moves the button
     * to the new last page.
     */
    private int[] IMAGE = {R.mipmap.welcome1, R.mipmap.welcome2, R.mipmap.welcome3};

    @OnClick(R.id.experience)
    public void doClick(View view) {
            Hawk.put("IS_FIRST",false);
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
    }
    @Override
    protected void setUpViews() {
            mImagePage = new ArrayList<>();
            for (int i = 0; i < IMAGE.length; i++) {
                ImageView iv = new ImageView(mContext);
                iv.setImageResource(IMAGE[i]);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                mImagePage.add(iv);
            }
            mWelcomeVp.setAdapter(new ViewPageAdapter());
            mWelcomeVp.setOnPageChangeListener(new WelcomPagerListener());
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_maintenance_welcome;
    }

    /**
     * The adapter serves the ImageViews built in setUpViews instead of creating new ones, adding
     * each page to the container and removing it when the pager asks. getCount returns 0 until
     * setUpViews fills mImagePage.
     */
    class ViewPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImagePage != null ? mImagePage.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = mImagePage.get(position);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
    private class WelcomPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With three images the last index is 2, so selecting page 2 shows the button and
            // swiping back to page 1 hides it. The listener fires only when the page changes, so
            // before the first swipe the button keeps its layout visibility.
            if (position == mImagePage.size() - 1) {
                mBtnExperience.setVisibility(View.VISIBLE);
            } else {
                mBtnExperience.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
