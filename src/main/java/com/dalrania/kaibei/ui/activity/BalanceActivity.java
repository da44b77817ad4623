/*
 * Shows the user's balance and lets them pick a recharge amount and pay it. initView reads the
 * balance from the intent's "money" extra. The presenter delivers data through bindDataToView,
 * where a RechargeBean fills a three-column grid of amounts and a PayTypeBean stores the payment
 * types. Pressing confirm asks for payment-password status, which returns in setPay. With a
 * password set, an order is requested for the selected amount, and its id arrives in setOrderId,
 * which opens KbPayActivity.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.PayTypeBean;
import com.dalrania.kaibei.bean.PaymentPwdBean;
import com.dalrania.kaibei.bean.RechargeBean;
import com.dalrania.kaibei.ui.adapter.RechargeMoneyAdapter;
import com.dalrania.kaibei.ui.presenter.BalancePersener;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BalanceActivity extends BaseActivity<NetBean> {


    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_balance_explain)
    TextView mTvBalanceExplain;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.rv_money)
    RecyclerView mRvMoney;
    @Bind(R.id.tv_sure)
    TextView mTvSure;
    private BalancePersener mPersenter;
    /**
     * Amount strings split from the RechargeBean value and indexed by selectIndex; empty until
     * that data arrives.
     */
    private List<String> money;
    private RechargeMoneyAdapter mAdapter;
    /**
     * Position of the last tapped amount; starts at 0, so the first amount is used when nothing
     * was tapped.
     */
    private int selectIndex;
    /**
     * Balance from the intent; 0 when the extra is missing.
     */
    private double moneyd;
    private List<PayTypeBean.PayType> mPayType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balacne;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("余额");
        money = new ArrayList<>();
         moneyd = getIntent().getDoubleExtra("money", 0);
        mTvBalance.setText(""+ DoubleUtils.formatString(moneyd));
    }

    @Override
    public BasePresenter getPresenter() {
        // Keeps the created presenter in mPersenter so the click handler and callbacks reach the
        // same instance.
        return mPersenter=new BalancePersener(this);
    }

    @Override
    public void bindDataToView(NetBean data) {
        showSuccessView();
        if (data instanceof RechargeBean) {
            // Example: a value of "10,50,100" gives three items. Arrays.asList returns a
            // fixed-size list, so items can't be added or removed later.
            money = Arrays.asList(((RechargeBean) data).getData().getValue().split(","));
            mAdapter = new RechargeMoneyAdapter(this, money);
            mRvMoney.setLayoutManager(new GridLayoutManager(this, 3));
            mRvMoney.setAdapter(mAdapter);
            mAdapter.setItemClickListener(new VhOnItemClickListener() {
                @Override
                public void onItemOnclick(View view, int position) {
                    selectIndex = position;
                }
            });
        } else if (data instanceof PayTypeBean) {

            mPayType = ((PayTypeBean) data).getData();
        }
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        mPersenter.getPayMentPwd();
    }

    public void setOrderId(String data) {
        Bundle bundle=new Bundle();
        // Reads the amount at selectIndex again, so the pay screen gets whatever is selected when
        // the order id arrives, parsed and passed through formatDouble2.
        bundle.putDouble("money", DoubleUtils.formatDouble2( Double.valueOf(money.get(selectIndex))));
        bundle.putString("orderId",data);
        bundle.putInt("type",1);
        jumpActivity(bundle,KbPayActivity.class);
    }

    public void setPay(PaymentPwdBean bean) {
        // An order is requested only when the response reports a payment password. A null data
        // also takes the else branch, which opens verification with the stored phone, or "" when
        // none is stored.
        if (bean.getData()!=null && bean.getData().isPaymentPassword()){
            mPersenter.getPayOrder(""+DoubleUtils.formatDouble2(Double.valueOf(money.get(selectIndex))));
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("phone", Hawk.get("phone",""));
            jumpActivity(bundle, VerifyCodeActivity.class);
            ToastUtils.showMsg("请先设置支付密码");
        }
    }
}
