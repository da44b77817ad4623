/*
 * Lets the user pick a store for a service category from a pull-to-refresh list and sends the
 * choice back over EventBus. The presenter, built with the classfyId extra, loads the pages.
 * bindDataToView replaces the list or shows the empty panel, and bindMoreDataToView appends to it.
 * Tapping a row packs that store's first price entry and ids into a ModityMapBean, posts it on the
 * default bus and closes the screen.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.ModityMapBean;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.ui.adapter.StoreListAdapter;
import com.dalrania.kaibei.ui.presenter.StoreListPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreListActivity extends BaseActivity<ServiceStoreBean>  implements VhOnItemClickListener{

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    @Bind(R.id.rl_no_data)
    RelativeLayout mRlNoData;

    private StoreListPersenter mPersenter;

    /**
     * Shared by reference with mAdapter, so it is changed in place and then the adapter is
     * notified.
     */
    private List<ServiceStoreBean.DataBean> mList = new ArrayList<>();

    private StoreListAdapter mAdapter;
    private String classfyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_list;
    }
    @Override
    protected void initView() {
        super.initView();

        mLyTitle.setTitle(getResources().getString(R.string.choose_store));

        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));

        mRecycleList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new StoreListAdapter(this,mList);

        mRecycleList.setAdapter(mAdapter);
        mAdapter.setVhOnItemClickListener(this);

        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the SpringView keeps a second refresh or load from starting before the
                // result arrives; closeRefreshView turns it back on.
                mSpringList.setEnable(false);
                mPersenter.initRefreshData();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                mPersenter.loadMoreNetData();
            }
        });

    }

    @Override
    public BasePresenter getPresenter() {
        classfyId = getIntent().getStringExtra("classfyId");
        return mPersenter = new StoreListPersenter(this,classfyId);
    }

    @Override
    public void bindDataToView(ServiceStoreBean bean) {
        // Re-enables the spring and stops its animation before anything else, so this also happens
        // when the response carries no data.
        closeRefreshView();
        showSuccessView();

        // A null bean or null data empties the list and shows the no-data panel, while a non-null
        // but empty list hides the panel and shows no rows.
        if (bean == null || bean.getData() == null){
            showNodata();
        }else {
            mList.clear();
            mList.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
            mRlNoData.setVisibility(View.GONE);
        }

    }

    /**
     * 显示暂无数据
     */
    private void showNodata() {
        mRlNoData.setVisibility(View.VISIBLE);
        // The old rows are cleared too, so they do not stay visible beside the panel.
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void bindMoreDataToView(ServiceStoreBean bean) {
        closeRefreshView();
        // Appends the next page after the rows already shown.
        mList.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
    }

    private void closeRefreshView(){
        // Re-enabling here pairs with each setEnable(false) in the refresh listener; without it
        // the list could no longer be pulled.
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }

    @Override
    public void onItemOnclick(View v, int position) {
        ModityMapBean modityMapBean = new ModityMapBean();
        // Only the first entry of the store's price list is used. The price and both ids are sent
        // as strings, with classfyId from the launching intent added alongside them.
        modityMapBean.setPrice(String.valueOf(mList.get(position).getPriceList().get(0).getPrice()));
        modityMapBean.setServiceId(String.valueOf(mList.get(position).getPriceList().get(0).getServiceId()));
        modityMapBean.setStoreId(String.valueOf(mList.get(position).getStoreInfo().getStoreId() ));
        modityMapBean.setClassfyId(classfyId);
        // The bean reaches any subscriber registered for ModityMapBean on the default bus, and
        // then this activity closes.
        EventBus.getDefault().post(modityMapBean);
        finish();
    }

}
