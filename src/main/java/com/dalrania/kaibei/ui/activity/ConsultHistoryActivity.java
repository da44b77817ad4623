/*
 * Shows the negotiation history of a refund. getPresenter reads refundId and orderType from the
 * Intent and builds ConsultHistoryPresenter, whose response reaches bindDataToView. A status of
 * 200 appends the entries to the list the adapter holds; any other status shows the response
 * message as a toast.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.ConsultHistoryBean;
import com.dalrania.kaibei.ui.adapter.ConsultHistoryAdapter;
import com.dalrania.kaibei.ui.presenter.ConsultHistoryPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultHistoryActivity extends BaseActivity<ConsultHistoryBean> {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    private String refundId;
    private int orderType;
    private ConsultHistoryPresenter mPersenter;
    /**
     * Given to the adapter in initView; this class only ever appends to it.
     */
    private List<ConsultHistoryBean.DataBean> mList = new ArrayList<>();
    private ConsultHistoryAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consuit_history;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("协商历史");
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConsultHistoryAdapter(this, mList);
        mRecycleList.setAdapter(mAdapter);
    }

    @Override
    public BasePresenter getPresenter() {
        refundId = getIntent().getStringExtra("refundId");
        // orderType defaults to 1 when the extra is absent and is sent to the presenter as a
        // string, so 2 becomes "2".
        orderType = getIntent().getIntExtra("orderType", 1);
        mPersenter = new ConsultHistoryPresenter(this, refundId, String.valueOf(orderType));
        return mPersenter;
    }

    @Override
    public void bindDataToView(ConsultHistoryBean netBean) {
        // The success view is shown before the status check, so it appears even when the response
        // carries an error.
        showSuccessView();
        if (netBean.getStatus() == 200) {
            mList.addAll(netBean.getData());
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showMsg(netBean.getMsg());
        }
    }
}
