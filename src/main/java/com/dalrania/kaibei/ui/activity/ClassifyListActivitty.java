/*
 * Shows a two-level category browser: a vertical menu of top categories, a three-column grid of
 * the selected category's subcategories, and an image banner. Both lists use ClassifyMenuAdapter,
 * told apart by the type 0 or 1 passed at creation and returned in onItemClick. bindDataToView
 * fills the menu from the JSON data. A menu tap swaps the grid contents, and a grid tap opens a
 * search for that subcategory's gc_id.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.BannerUrlBean;
import com.dalrania.kaibei.bean.ClassifyBean;
import com.dalrania.kaibei.bean.ClassifyDetailsBean;
import com.dalrania.kaibei.ui.adapter.ClassifyMenuAdapter;
import com.dalrania.kaibei.ui.presenter.ClassifyPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.GlideImageLoader;
import com.dalrania.kaibei.utils.JsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListActivitty extends BaseActivity<ClassifyBean> implements ClassifyMenuAdapter.OnItemListener {


    @Bind(R.id.ly_title)
    TitleLayout              mLyTitle;
    @Bind(R.id.rv_menu)
    RecyclerView             mRvMenu;
    @Bind(R.id.banner)
    Banner mBanner;
    @Bind(R.id.rv_content)
    RecyclerView             mRvContent;
    @Bind(R.id.tv_serach)
    TextView                 mTvSerach;
    @Bind(R.id.ly_search)
    LinearLayout mLySearch;

    /**
     * Both lists are created in initView and shared with their adapters, so they are changed in
     * place and never replaced.
     */
    private List<ClassifyDetailsBean> menuList;
    private List<ClassifyDetailsBean> mContentList;
    private ClassifyMenuAdapter       mMenuAdapter;
    private ClassifyMenuAdapter       mContentAdapter;
    private ClassifyPresenter         mPresenter;
    List<BannerUrlBean> mBannerUrlBeen = new ArrayList<>();
    List<String> mList = new ArrayList<>();




    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("分类列表");

        menuList = new ArrayList<>();
        mMenuAdapter = new ClassifyMenuAdapter(this, menuList, 0);
        mRvMenu.setLayoutManager(new LinearLayoutManager(this));
        mRvMenu.setAdapter(mMenuAdapter);

        mContentList = new ArrayList<>();
        mContentAdapter = new ClassifyMenuAdapter(this, mContentList, 1);
        mRvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mRvContent.setAdapter(mContentAdapter);

        mMenuAdapter.setOnItemListener(this);
        mContentAdapter.setOnItemListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new ClassifyPresenter(this);
        return mPresenter;
    }

    @Override
    public void bindDataToView(ClassifyBean netBean) {
        if (netBean.getData() != null) {
            // The data is converted through JsonUtil into ClassifyDetailsBean entries and
            // appended, so a repeated delivery grows the menu.
            menuList.addAll(JsonUtil.convertJsonToList(netBean.getData(), ClassifyDetailsBean.class));
            // The grid is first filled from entry 0, when there is one.
            if (!menuList.isEmpty()) {
                mContentList.addAll(menuList.get(0).getClassList());
            }
            mMenuAdapter.notifyDataSetChanged();
            mContentAdapter.notifyDataSetChanged();
        }
    }

    public void bindBanner(BannerBean netBean){
        // A missing or empty list hides the banner instead of starting it.
        if (netBean.getData() != null && netBean.getData().size() > 0){
            mBannerUrlBeen = netBean.getData();
            // Each banner's resource url is collected into mList, which the banner then loads with
            // GlideImageLoader.
            for (int i = 0; i < mBannerUrlBeen.size(); i++) {
                mList.add(mBannerUrlBeen.get(i).getResUrl());
            }
            mBanner.setImages(mList)
                    .setImageLoader(new GlideImageLoader())
                    .start();

            // The click handler is empty, so taps on banner images do nothing.
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                }
            });

        }else {
            mBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @OnClick(R.id.ly_search)
    public void onViewClicked() {
        jumpActivity(null,SearchStoreActivity.class);
    }

    @Override
    public void onItemClick(int position, int type) {
        // Type 0 comes from the menu adapter. Tapping menu row 2, for example, marks it selected
        // and refills the grid with menuList.get(2)'s class list in place.
        if (type == 0) {
            mMenuAdapter.setSelect(position);
            mContentList.clear();
            mContentList.addAll(menuList.get(position).getClassList());
            mContentAdapter.notifyDataSetChanged();
        } else {
            //点击了二级菜单
            Bundle                     bundle     = new Bundle();
            // Grid positions index mContentList, which holds the subcategories of the last
            // selected menu entry, or of entry 0 before any tap.
            bundle.putString("gc_id", mContentList.get(position).getGcId());
            jumpActivity(bundle,SearchClassifyActivity.class);

        }
    }
}
