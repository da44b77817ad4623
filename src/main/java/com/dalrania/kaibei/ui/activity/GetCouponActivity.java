/*
 * Shows a coupon screen with a tab strip over a pager and an image banner above it. initView
 * builds the pager's pages from a string-array resource and links the tabs to the pager. It keeps
 * the first three tabs so the selection listener can map a tab back to a page index. Banner
 * content arrives from the presenter through bindDataToView, which either starts the banner with
 * the received image URLs or hides it.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.design.widget.TabLayout.Tab;
import android.view.View;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.BannerUrlBean;
import com.dalrania.kaibei.ui.adapter.pageadapter.TabPageAdapter;
import com.dalrania.kaibei.ui.presenter.GetCouponPresenter;
import com.dalrania.kaibei.ui.view.CusViewPage;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GetCouponActivity extends BaseActivity<BannerBean> {

    @Bind(R.id.ly_title)   TitleLayout mTitleLayout;
    @Bind(R.id.tab_title)  TabLayout mTabTitle;
    @Bind(R.id.vp_content) CusViewPage mVpContent;
    @Bind(R.id.banner)     Banner mBanner;

    GetCouponPresenter mPresenter;

    private String[] mList;
    private TabPageAdapter mTabPageAdapter;
    private Tab mTabNotUsed;
    private Tab mTabUsed;
    private Tab mTabExpired;

    List<String> mImageList = new ArrayList<>();
    List<BannerUrlBean> mBannerUrlBeen = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_coupon;
    }

    @Override
    protected void initView() {
        super.initView();

        mList = getResources().getStringArray(R.array.coupon_type_menu);
        mTabPageAdapter = new TabPageAdapter(getSupportFragmentManager(),mList);

        mVpContent.setAdapter(mTabPageAdapter);

        // setupWithViewPager creates one tab per adapter page, so the getTabAt calls below find
        // tabs only once this has run.
        mTabTitle.setupWithViewPager(mVpContent);

        mTabNotUsed = mTabTitle.getTabAt(0);
        mTabUsed = mTabTitle.getTabAt(1);
        mTabExpired = mTabTitle.getTabAt(2);

        mTitleLayout.setTitle("领券中心");

        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs are matched by identity against the cached first two; every other tab falls
                // through to page 2.
                if (tab == mTabNotUsed) {
                    mVpContent.setCurrentItem(0);
                } else if (tab == mTabUsed) {
                    mVpContent.setCurrentItem(1);
                } else {
                    mVpContent.setCurrentItem(2);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });

    }

    @Override
    public BasePresenter getPresenter() {
        // Stores the new presenter in mPresenter as well as returning it, so this class keeps a
        // reference of the concrete presenter type.
        return mPresenter = new GetCouponPresenter(this);
    }

    @Override
    public void bindDataToView(BannerBean netBean) {
        // A null or empty data list hides the banner instead of starting it with no images.
        if (netBean.getData() != null && netBean.getData().size() > 0) {
            mBannerUrlBeen = netBean.getData();

            for (int i = 0; i < mBannerUrlBeen.size(); i++) {
                // URLs are appended in data order, so banner slide i shows entry i of
                // mBannerUrlBeen.
                mImageList.add(mBannerUrlBeen.get(i).getResUrl());
            }

            mBanner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                }
            });
        }else {
            mBanner.setVisibility(View.GONE);
        }
    }
}
