/*
 * Shows the tracking history of one order's shipment. getPresenter reads the courier code, order
 * number, courier name and order status from the launching Intent and hands the code and number to
 * TransportPersenter; initView puts the number, name and status into the header views. The
 * presenter's result arrives in bindDataToView, whose JSON payload is parsed into the entries
 * shown by the list.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.TransportBean;
import com.dalrania.kaibei.bean.TransportDetailsBean;
import com.dalrania.kaibei.ui.adapter.TransportDetailsAdapter;
import com.dalrania.kaibei.ui.presenter.mainPresenter.TransportPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class LookTransportActivity extends BaseActivity<TransportBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @Bind(R.id.tv_transport)
    TextView mTvTransport;
    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;
    @Bind(R.id.rv_transport)
    RecyclerView mRvTransport;

    private String eCode;
    private String orderId;
    private String eName;
    private String orderStatus;
    private TransportPersenter mPersenter;
    private TransportDetailsAdapter mAdapter;
    private List<TransportDetailsBean> mList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_transport;
    }

    @Override
    protected void initView() {
        super.initView();
        // These three values are assigned only in getPresenter, so they are still null here unless
        // getPresenter has already run.
        mTvOrderId.setText(orderId);
        mTvTransport.setText(eName);
        mTvOrderStatus.setText(orderStatus);
    }

    @Override
    public BasePresenter getPresenter() {
        eCode = getIntent().getStringExtra("e_code");
        orderId = getIntent().getStringExtra("order_num");
        eName=getIntent().getStringExtra("e_name");
        orderStatus=getIntent().getStringExtra("order_status");
        mPersenter = new TransportPersenter(this, eCode, orderId);
        return mPersenter;
    }

    @Override
    public void bindDataToView(TransportBean netBean) {
        // The success view is shown even when the payload is null, in which case the list keeps
        // its previous contents.
        showSuccessView();
        if(netBean.getData() !=null){
            mList.clear();
            // getData() holds a JSON payload; it is converted to DataBean and its inner list
            // becomes the whole content of mList.
            TransportBean.DataBean data = JsonUtil.convertJsonToObject(netBean.getData(), TransportBean.DataBean.class);
            mList.addAll(data.getData());
            showList();
        }
    }

    private void showList() {
        // A new adapter and layout manager are attached on every delivery instead of notifying an
        // existing adapter.
        mAdapter = new TransportDetailsAdapter(this, mList);
        mRvTransport.setLayoutManager(new LinearLayoutManager(this));
        mRvTransport.setAdapter(mAdapter);
    }


}
