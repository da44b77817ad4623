/*
 * Shows the user's collections as three tabbed pages. initView loads the tab titles from a string
 * array and builds three fragments in a fixed order: shop, brand store, store. It passes both to
 * FragmentsPageAdapter on the pager, then links the TabLayout to the pager. The screen has no
 * presenter and binds no network data.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.pageadapter.FragmentsPageAdapter;
import com.dalrania.kaibei.ui.fragment.CollecedBrandStoreFragment;
import com.dalrania.kaibei.ui.fragment.CollectedShopFragment;
import com.dalrania.kaibei.ui.fragment.CollectedStoreFragment;
import com.dalrania.kaibei.ui.view.CusViewPage;
import com.dalrania.kaibei.ui.widget.TitleLayout;

import java.util.ArrayList;
import java.util.List;

//我的收藏
public class MyCollectionActivity extends BaseActivity<NetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tab_title)
    TabLayout mTabTitle;
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    private String[] mList;
    private FragmentsPageAdapter mTabPageAdapter;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("我的收藏");
        // The titles and the fragment list are passed to the adapter together, so the array is
        // expected to line up with the three fragments added below.
        mList = getResources().getStringArray(R.array.collection_title);
        mFragments.add(new CollectedShopFragment());
        mFragments.add(new CollecedBrandStoreFragment());
        mFragments.add(new CollectedStoreFragment());
        mTabPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), mList, mFragments);
        mVpContent.setAdapter(mTabPageAdapter);
        // setupWithViewPager links the tabs to the pager. The listener added after it also moves
        // the pager to the selected tab's position.
        mTabTitle.setupWithViewPager(mVpContent);

        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
}
