/*
 * Shows a titled list of service entries for the id passed in the intent. initView sets the title
 * from the "name" extra and wires an adapter over mAllList. The presenter is built from the same
 * extras, and each BrandServiceInfolistBean that bindDataToView receives is appended to the list.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BrandServiceInfolistBean;
import com.dalrania.kaibei.bean.BrandServiceInfolistDetail;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.RoutineServiceAdapter;
import com.dalrania.kaibei.ui.presenter.ServiceDetailsPresenter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class RoutineServiceActivity extends BaseActivity<NetBean> {

    private static final String TAG = "RoutineServiceActivity";
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    private ServiceDetailsPresenter mPersenter;
    private RoutineServiceAdapter mRoutineServiceAdapter;
    private List<BrandServiceInfolistDetail> mAllList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_routine_service;
    }

    @Override
    public BasePresenter getPresenter() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        int id = bundle.getInt("id");
        // The level is a stored Hawk string parsed as an integer, and it defaults to "2" when
        // nothing is stored.
        int level = Integer.valueOf(Hawk.get("", "2"));
        mPersenter = new ServiceDetailsPresenter(this, level, id, 1, 1, 10, 1);

        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean datas) {
        if (datas instanceof BrandServiceInfolistBean) {
            // Results are appended rather than replacing the list, so repeated responses add to
            // what is shown. mAllList exists only after initView has run.
            mAllList.addAll(((BrandServiceInfolistBean) datas).getData());
            mRoutineServiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String title = bundle.getString("name");
        int data = bundle.getInt("id");
        mAllList = new ArrayList<>();
        mTvTitle.setText(title);
        // The adapter holds mAllList itself, so later additions appear after notifyDataSetChanged.
        mRoutineServiceAdapter = new RoutineServiceAdapter(this,mAllList, data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mRoutineServiceAdapter);

    }
}
