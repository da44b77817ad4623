/*
 * Shows a list of cancel reasons, loaded through the presenter, beside a free-text box, and sends
 * the chosen reason to cancel an order. initView reads the order id, state and type from the
 * intent and wires the adapter over mList. It also records the last tapped row in index.
 * bindDataToView fills mList from the server response. On submit, the reason comes either from the
 * text box or from a list entry, and a successful reply posts UpdateOrderEventBus before the
 * screen finishes.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.RefundResonBean;
import com.dalrania.kaibei.eventbus.UpdateOrderEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.adapter.CancelOrderAdapter;
import com.dalrania.kaibei.ui.presenter.CancleOrderPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancleOrderActivity extends BaseActivity<RefundResonBean> {


    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.rv_reason)
    RecyclerView mRvReason;
    @Bind(R.id.et_cancle_reason)
    EditText     mEtCancleReason;
    @Bind(R.id.tv_sumbit)
    TextView     mTvSumbit;

    private CancleOrderPresenter mPresenter;
    private CancelOrderAdapter   mCancelOrderAdapter;
    private List<RefundResonBean.DataBean> mList      = new ArrayList<>();
    /**
     * Defaults to 0, so without a tap the first listed reason is sent. A value equal to
     * mList.size() selects the typed text instead.
     */
    private int                            index;
    private String                         reason;
    private int                            state;
    private String orderId;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancle_order;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("取消订单");

        orderId = getIntent().getStringExtra("orderid");
        // state falls back to 0 and type to 2 when the extras are absent. state is later sent as a
        // string.
        state = getIntent().getIntExtra("state", 0);
        type = getIntent().getIntExtra("type", 2);

        mCancelOrderAdapter = new CancelOrderAdapter(this, mList);
        mRvReason.setLayoutManager(new LinearLayoutManager(this));
        mRvReason.setAdapter(mCancelOrderAdapter);

        mCancelOrderAdapter.setOnItemClickListener(new VhOnItemClickListener() {
            @Override
            public void onItemOnclick(View view, int position) {
                index = position;
            }
        });

        mTvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three loaded reasons, index 3 reads the text box and indexes 0 to 2 take
                // that entry's reason info. Before any reasons arrive the size is 0, so the
                // default index 0 also reads the text box.
                if (index == mList.size()){
                    reason = mEtCancleReason.getText().toString().trim();
                }else{
                    reason = mList.get(index).getReasonInfo();
                }

                // Typed text is trimmed first, so input made only of spaces counts as empty and no
                // request is sent.
                if (TextUtils.isEmpty(reason)){
                    ToastUtils.showMsg("必须填写取消原因");
                }else{
                    Net.getUserApiIml().cancleOrder(orderId,
                            String.valueOf(state),
                            reason, type, new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
                                @Override
                                public void onNext(NetBean netBean) {
                                    // Either the message "Success" or status 200 is treated as
                                    // success. The posted event reaches subscribers before this
                                    // screen closes.
                                    if (netBean.getMsg().equals("Success") || netBean.getStatus() == 200){
                                        ToastUtils.showMsg("取消成功");
                                        EventBus.getDefault().post(new UpdateOrderEventBus());
                                        finish();
                                    }else{
                                        ToastUtils.showMsg(netBean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // After the base listener has handled the error, the view is
                                    // switched back to its success state.
                                    showSuccessView();
                                }
                            }));
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        // Assigns mPresenter while returning it, so the field refers to the same instance handed
        // to the base class.
        return mPresenter = new CancleOrderPresenter(this);
    }


    @Override
    public void bindDataToView(RefundResonBean refundResonBean) {
        // Appends rather than replaces, so a second delivery adds the reasons again.
        mList.addAll(refundResonBean.getData());
        mCancelOrderAdapter.notifyDataSetChanged();
    }
}
