/*
 * Coupon screen: a tab strip above a swipeable pager whose pages come from MyCouponTabAdapter,
 * built from the coupon_menu string array, plus a back button and a link that opens a usage
 * explanation in WebViewActivity. initView connects adapter, pager and tabs in that order. It
 * returns no presenter, so bindDataToView has no data source and is left empty.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.pageadapter.MyCouponTabAdapter;
import com.dalrania.kaibei.ui.view.CusViewPage;

public class MyCouponActivity extends BaseActivity<NetBean> {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_title)
    TabLayout mTabTitle;
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    @Bind(R.id.tv_do_explain)
    TextView mTvDoExplain;

    private MyCouponTabAdapter mTabPageAdapter;
    private String[] mList;
    private TabLayout.Tab mTabNotUsed;
    private TabLayout.Tab mTabUsed;
    private TabLayout.Tab mTabExpired;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView() {
        super.initView();
        // The array is handed to the adapter; it is the only input the adapter gets besides the
        // fragment manager.
        mList = getResources().getStringArray(R.array.coupon_menu);
        mTabPageAdapter = new MyCouponTabAdapter(getSupportFragmentManager(), mList);
        mVpContent.setAdapter(mTabPageAdapter);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the pager's
        // current adapter; the getTabAt calls below depend on those tabs existing.
        mTabTitle.setupWithViewPager(mVpContent);
        // getTabAt returns null when the index is past the tab count, so these three references
        // are null if the adapter yields fewer than three pages.
        mTabNotUsed = mTabTitle.getTabAt(0);
        mTabUsed = mTabTitle.getTabAt(1);
        mTabExpired = mTabTitle.getTabAt(2);
        mTvTitle.setText("优惠券");

        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page at the same position, keeping tab
                // and page indices equal.
                mVpContent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }

    @OnClick({R.id.iv_back, R.id.tv_do_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes only this screen; there is no result sent back to the caller.
            case R.id.iv_back:
                finish();
                break;
            // Opens WebViewActivity with a fixed title and page address passed under the "title"
            // and "url" bundle keys, which that activity must read by the same names.
            case R.id.tv_do_explain:
                Bundle bundle = new Bundle();
                bundle.putString("title", "优惠券使用说明");
                bundle.putString("url", "http://m.shop.example/use_explain.html");
                jumpActivity(bundle, WebViewActivity.class);
                break;
        }
    }
}
