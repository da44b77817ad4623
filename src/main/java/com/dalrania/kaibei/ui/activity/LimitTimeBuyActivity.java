/*
 * Timed-sale screen whose tab titles come from the limit_time_list string array. The page adapter
 * builds its pages from those titles, and the tab strip is tied to the pager. The presenter
 * supplies a BannerBean to bindDataToView. That method hides the banner when there is no data, and
 * otherwise feeds the image URLs to the banner without auto-play.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.BannerUrlBean;
import com.dalrania.kaibei.ui.adapter.pageadapter.LimitTimeTabPageAdapter;
import com.dalrania.kaibei.ui.presenter.LimitTimeButPresenter;
import com.dalrania.kaibei.ui.view.CusViewPage;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class LimitTimeBuyActivity extends BaseActivity<BannerBean> {
    @Bind(R.id.ly_title)
    TitleLayout mTitleLayout;
    @Bind(R.id.tab_title)
    TabLayout mTabTitle;
    @Bind(R.id.banner)
    Banner mBanner;
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    private LimitTimeTabPageAdapter mTabPageAdapter;
    private String[] mList;
    private LimitTimeButPresenter mPersenter;
    /**
     * Tabs 0 and 1 are kept so the listener below can compare tabs by identity. getTabAt returns
     * null when fewer than two tabs exist.
     */
    private TabLayout.Tab mToDayRob;
    private TabLayout.Tab mTomorrowTrailer;

    List<String> mImageList = new ArrayList<>();
    List<BannerUrlBean> mBannerUrlBeen = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_time;
    }

    @Override
    protected void initView() {
        super.initView();
        mList = getResources().getStringArray(R.array.limit_time_list);
        mTabPageAdapter = new LimitTimeTabPageAdapter(getSupportFragmentManager(), mList);
        mVpContent.setAdapter(mTabPageAdapter);
        mTabTitle.setupWithViewPager(mVpContent);
        // setupWithViewPager must run first because it creates the tabs from the adapter; before
        // it, getTabAt would find no tabs.
        mToDayRob = mTabTitle.getTabAt(0);
        mTomorrowTrailer = mTabTitle.getTabAt(1);
        mTitleLayout.setTitle("限时抢购");
        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == mToDayRob) {
                    mVpContent.setCurrentItem(0);
                } else if (tab == mTomorrowTrailer) {
                    mVpContent.setCurrentItem(1);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new LimitTimeButPresenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(BannerBean netBean) {
        // Null data and an empty list both hide the banner instead of starting it with no images.
        if (netBean.getData() == null || netBean.getData().size() <= 0) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBannerUrlBeen = netBean.getData();
            // Takes only resUrl from each entry, in order, so banner position i matches
            // mBannerUrlBeen at i. URLs are appended to mImageList, which is not cleared here.
            for (int i = 0; i < mBannerUrlBeen.size(); i++) {
                mImageList.add(mBannerUrlBeen.get(i).getResUrl());
            }
            // Each setter returns the Banner, so the calls chain. start() comes last, after the
            // images, loader, style and indicator are set.
            mBanner.setImages(mImageList).setImageLoader(new GlideImageLoader()).setBannerStyle(2).setIndicatorGravity(7).start();
            // Auto-play is switched off after start() has run.
            mBanner.isAutoPlay(false);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                }
            });
        }
    }
}
