/*
 * Shows an order's payable amount and a list of payment methods, then sends the chosen method to
 * the presenter and reacts to its replies. initView reads type, orderId and money from the
 * launching intent. The presenter delivers PayTypeBean and MoneyCounpBean through bindDataToView,
 * which fills and sorts mList. A list tap stores its position in index, and the confirm tap reads
 * mList at index to pick a presenter call. Replies return through pay, payAli, payWx, payYl and
 * setPay, and the UnionPay result arrives in onActivityResult.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.alipay.PayResult;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.MoneyCounpBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.PayBean;
import com.dalrania.kaibei.bean.PayTypeBean;
import com.dalrania.kaibei.bean.PayWxBean;
import com.dalrania.kaibei.bean.PaymentPwdBean;
import com.dalrania.kaibei.bean.YlBean;
import com.dalrania.kaibei.ui.adapter.PayAdapter;
import com.dalrania.kaibei.ui.presenter.PayPensenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.PayPsdInputView;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class KbPayActivity extends BaseActivity<NetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.rv_pay)
    RecyclerView mRvPay;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_sure)
    TextView mTvSure;
    private PayPensenter mPersenter;
    private PayAdapter mAdapter;
    private List<PayTypeBean.PayType> mList = new ArrayList<>();
    /**
     * Position last tapped in the list. It starts at 0, so the first entry is used if nothing is
     * tapped, and it is only checked against mList's size at confirm time.
     */
    private int index;
    private String orderId;
    private IWXAPI api;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;
    public PopWindowUtils mPopWindowUtils;
    private TextView mTvForgetPwd;
    private PayPsdInputView mPsdInputView;
    private TextView mTvPopPayMoney;
    /**
     * Value of the intent's "type" extra, or 0 when absent. A value of 1 hides method 1 and skips
     * the balance request in bindDataToView.
     */
    private int mSrouce;
    /**
     * Formatted amount, reused by the price label and by the password popup.
     */
    private String payMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("在线支付");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        mSrouce = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getStringExtra("orderId");
        // A missing "money" extra becomes 0 before DoubleUtils formats it.
        payMoney = DoubleUtils.formatString(getIntent().getDoubleExtra("money", 0d));
        mTvMoney.setText("￥" + payMoney);
        // mList is handed to the adapter here and later filled in place, followed by
        // notifyDataSetChanged.
        mAdapter = new PayAdapter(this, mList);
        mRvPay.setLayoutManager(new LinearLayoutManager(this));
        mRvPay.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new VhOnItemClickListener() {
            @Override
            public void onItemOnclick(View v, int position) {
                index = position;
            }
        });
    }


    @Override
    public BasePresenter getPresenter() {
        // Keeps the presenter in mPersenter, which bindDataToView, onViewClicked and the password
        // popup all call.
        mPersenter = new PayPensenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();
        if (netBean instanceof PayTypeBean) {
            // When mSrouce is 1, entries with method 5 or 1 are skipped and no balance is
            // requested. Otherwise only method 5 is skipped and getMoney follows, and its
            // MoneyCounpBean reply lands in the second branch below. Example: methods [1,3,5] give
            // [3] for type 1 and [1,3] otherwise.
            if (mSrouce == 1) {
                for (int i = 0; i < ((PayTypeBean) netBean).getData().size(); i++) {
                    if (((PayTypeBean) netBean).getData().get(i).getPayMethod() != 5 && ((PayTypeBean) netBean).getData().get(i).getPayMethod() != 1) {
                        mList.add(((PayTypeBean) netBean).getData().get(i));
                    }
                }
            } else {
                for (int i = 0; i < ((PayTypeBean) netBean).getData().size(); i++) {
                    if (((PayTypeBean) netBean).getData().get(i).getPayMethod() != 5) {
                        mList.add(((PayTypeBean) netBean).getData().get(i));
                    }
                }
                mPersenter.getMoney();
            }
            // Sorting uses PayType's natural order, so the position stored in index refers to the
            // sorted list that the adapter shows.
            Collections.sort(mList);
            mAdapter.notifyDataSetChanged();
        } else if (netBean instanceof MoneyCounpBean) {
            // Hands the amount from the MoneyCounpBean to the adapter, then redraws the list.
            mAdapter.setMoney(((MoneyCounpBean) netBean).getData().getMoney());
            mAdapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Guards the empty list: before any entries load, index 0 equals size 0 and the tap does
        // nothing.
        if (index >= mList.size()) {
            return;
        }
        // Method 3 goes to the WeChat request and 4 to the UnionPay request. Method 1 first
        // fetches the payment-password state, which is answered in setPay. Method 5 does nothing,
        // and any other code goes straight to pay with a null password.
        if (mList.get(index).getPayMethod() == 3) {
            mPersenter.paywx(orderId, 3 + "");
        } else if (mList.get(index).getPayMethod() == 4) {
            mPersenter.payyl(orderId, mList.get(index).getPayMethod() + "");
        } else if (mList.get(index).getPayMethod() == 5) {
            // pay method 5 has no action here
        } else if (mList.get(index).getPayMethod() == 1) {
            mPersenter.getPayMentPwd();
        } else {
            mPersenter.pay(orderId, mList.get(index).getPayMethod() + "", null);

        }
    }

    public void pay(PayBean net) {
        // Status 200 closes this screen and opens the success page. Status 785 appends the count
        // from data to the message; for example, message M with data 2 shows M + "剩余2次". Any other
        // status just shows the message.
        if (net.getStatus() == 200) {
            finish();
            jumpActivity(null, KbPaySuccessActivity.class);
        } else if (net.getStatus() == 785) {
            ToastUtils.showMsg(net.getMsg() + "剩余" + net.getData() + "次");
        } else {
            ToastUtils.showMsg(net.getMsg());
        }

    }


    /**
     * Alipay's payV2 waits for the payment to finish, so it runs on a new thread. The result map
     * returns to the main thread through mHandler with what set to SDK_PAY_FLAG.
     */
    public void payAli(PayBean netBean) {

        final PayBean payBean = netBean;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(KbPayActivity.this);
                // Passes the order string held in payBean's data to the Alipay SDK.
                Map<String, String> result = alipay.payV2(payBean.getData(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created without a Looper argument on the activity's thread, so the toast, finish and jump
     * run on the main thread. Every message it receives is read as an Alipay result map.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(KbPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
                jumpActivity(null, KbPaySuccessActivity.class);
            } else {
                Toast.makeText(KbPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

            }
        }
    };


    /**
     * Copies each field of the server's WeChat prepay data into a PayReq and hands it to the
     * WeChat API created in initView.
     */
    public void payWx(PayWxBean netBean) {
        PayReq req = new PayReq();
        req.appId = netBean.getData().getAppid();
        req.partnerId = netBean.getData().getPartnerid();
        req.prepayId = netBean.getData().getPrepayid();
        req.nonceStr = netBean.getData().getNoncestr();
        req.timeStamp = netBean.getData().getTimestamp();
        req.packageValue = netBean.getData().getPackageX();
        req.sign = netBean.getData().getSign();
        api.sendReq(req);
    }

    public void payYl(YlBean netBean) {
        // Starts UnionPay's payment screen with the transaction number from the server. Its
        // outcome comes back in onActivityResult under "pay_result".
        UPPayAssistEx.startPay(this, null, null, netBean.getData().getTn(), "00");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = null;
        /*************************************************
         * 处理银联手机支付控件返回的支付结果
         ************************************************/
        String str = data.getExtras().getString("pay_result");
        // The comparison ignores case, so "SUCCESS" and "success" both count as a successful
        // payment.
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            jumpActivity(null, KbPaySuccessActivity.class);
            finish();
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void setPay(PaymentPwdBean netBean) {
        // The popup opens only when the server reports that a payment password is set. Otherwise
        // the user is sent to VerifyCodeActivity with the stored phone number and told to set one
        // first.
        if (netBean.getData() != null && netBean.getData().isPaymentPassword()) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow pop, View view, View parent) {
                    // The popup's views are looked up inside the callback that general runs with
                    // the inflated pop_pay_pwd layout, and are kept in fields for the listeners
                    // below.
                    mTvForgetPwd = (TextView) view.findViewById(R.id.tv_forget_pwd);
                    mTvPopPayMoney = (TextView) view.findViewById(R.id.tv_pop_pay_momey);
                    mPsdInputView = (PayPsdInputView) view.findViewById(R.id.pay_view);
                    mTvPopPayMoney.setText(payMoney);
                    mTvForgetPwd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Before opening VerifyCodeActivity, calls showPop on the same anchor
                            // again and passes along the phone number stored in Hawk.
                            mPopWindowUtils.showPop(mTvSure);
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", Hawk.get("phone", " "));
                            jumpActivity(bundle, VerifyCodeActivity.class);
                        }
                    });
                    mPsdInputView.setListener(new PayPsdInputView.onPasswordListener() {
                        @Override
                        public void onEqual(String psd) {
                            // The password from onEqual fills the third argument of pay, which
                            // onViewClicked leaves null for other methods. The reply then arrives
                            // in pay.
                            mPersenter.pay(orderId, mList.get(index).getPayMethod() + "", psd);
                        }
                    });

                }
            }, mTvSure, R.layout.pop_pay_pwd, true);
            // Shows the popup anchored at the confirm button.
            mPopWindowUtils.showPop(mTvSure);

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("phone", Hawk.get("phone", ""));
            jumpActivity(bundle, VerifyCodeActivity.class);
            ToastUtils.showMsg("请先设置支付密码");
        }
    }
}
