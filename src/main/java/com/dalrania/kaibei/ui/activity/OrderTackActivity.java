/*
 * Order tracking screen: reads the order number, order type and transport name from the intent,
 * shows them in a header, and lists the tracking entries that OrderTackPersenter delivers through
 * bindDataToView in a vertical RecyclerView.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.OrderTackBean;
import com.dalrania.kaibei.ui.adapter.OrderTackAdapter;
import com.dalrania.kaibei.ui.presenter.OrderTackPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;

import java.util.List;

public class OrderTackActivity extends BaseActivity<OrderTackBean> {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;
    @Bind(R.id.tv_logistics)
    TextView mTvLogistics;
    @Bind(R.id.ly_transport)
    LinearLayout mLyTransport;
    @Bind(R.id.rv_order_tack_time)
    RecyclerView mRvOrderTackTime;

    private String orderId;
    private int orderType;
    private OrderTackPersenter mPersenter;
    private OrderTackAdapter mAdapter;
    private String eName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_tack;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("订单跟踪");
        // The three fields read here are set only in getPresenter, so that call must come first.
        // Order type 1 shows eName in the transport row; any other value hides the row, and a
        // missing extra defaults to 2 and so hides it.
        if (orderType != 1) {
            mLyTransport.setVisibility(View.GONE);
        } else {
            mTvLogistics.setText(eName);
        }
        mTvOrderId.setText(orderId);
    }

    @Override
    public BasePresenter getPresenter() {
        orderId = getIntent().getStringExtra("order_num");
        orderType = getIntent().getIntExtra("order_type", 2);
        eName = getIntent().getStringExtra("transport");
        // The order number is read before the presenter is built because the presenter receives it
        // in its constructor.
        return mPersenter = new OrderTackPersenter(this, orderId);
    }

    @Override
    public void bindDataToView(OrderTackBean netBean) {
        showSuccessView();
        // A null or empty list leaves the RecyclerView without an adapter, so nothing is listed
        // while the success view is still shown.
        if (netBean.getData() != null && netBean.getData().size() > 0) {
            showList(netBean.getData());
        }
    }

    private void showList(List<OrderTackBean.DataBean> data) {
        // A new adapter and layout manager are set on every call, replacing any earlier list
        // rather than appending to it.
        mAdapter = new OrderTackAdapter(this, data);
        mRvOrderTackTime.setLayoutManager(new LinearLayoutManager(this));
        mRvOrderTackTime.setAdapter(mAdapter);
    }
}
