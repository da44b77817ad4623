/*
 * Order list screen: five AllOrderFragment pages, each created with a different status string,
 * shown in a pager under a tab strip whose titles come from the order_list array. The caller picks
 * the opening page with the "index" extra. When the running activity receives a new intent it
 * posts UpdateOrderEventBus on the default EventBus so subscribers can react; it has no presenter.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.UpdateOrderEventBus;
import com.dalrania.kaibei.ui.adapter.pageadapter.FragmentsPageAdapter;
import com.dalrania.kaibei.ui.fragment.AllOrderFragment;
import com.dalrania.kaibei.ui.view.CusViewPage;
import com.dalrania.kaibei.ui.widget.TitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOederActivity extends BaseActivity<NetBean> {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.cus_viewpage)
    CusViewPage mCusViewpage;
    private String[] titles;
    private FragmentsPageAdapter mTabPageAdapter;


    private List<Fragment> mFragments = new ArrayList<>();
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("我的订单");
        // Defaults to 0, the first page, when the caller passes no "index" extra; it is read only
        // here, so a later intent cannot change the starting page.
        index = getIntent().getIntExtra("index", 0);
        //初始化tab
        titles = getResources().getStringArray(R.array.order_list);

        // The codes are not in ascending order; list position decides which page each status lands
        // on, and that position is what the "index" extra selects, so reordering here changes what
        // callers open.
        mFragments.add(AllOrderFragment.getIntance("-1"));
        mFragments.add(AllOrderFragment.getIntance("0"));
        mFragments.add(AllOrderFragment.getIntance("2"));
        mFragments.add(AllOrderFragment.getIntance("1"));
        mFragments.add(AllOrderFragment.getIntance("3"));

        // Titles and fragments are given to the adapter together, so the five entries here should
        // stay in step with the entries of order_list.
        mTabPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), titles, mFragments);
        mCusViewpage.setAdapter(mTabPageAdapter);
        mTabLayout.setupWithViewPager(mCusViewpage);
        // Called after setupWithViewPager so the tab strip, already attached, follows the pager to
        // the requested page.
        mCusViewpage.setCurrentItem(index);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCusViewpage.setCurrentItem(tab.getPosition());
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an event is posted; index, the pages and the current page stay as they were.
        EventBus.getDefault().post(new UpdateOrderEventBus());
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }
}
