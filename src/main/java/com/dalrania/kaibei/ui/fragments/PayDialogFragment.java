/*
 * Bottom sheet that lets the user choose between two payment channels and pay for one order.
 * newInstance stores the order number and amount in the arguments. onCreateDialog builds the
 * window, and initView binds the views, wires the channel rows and reads those arguments back.
 * Tapping the pay button runs startPay, which requests a charge for the amount in cents and hands
 * the result to PayUtils.openPay before dismissing the sheet.
 */
package com.dalrania.kaibei.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Req.PayChargeModel;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;
import com.dalrania.kaibei.model.Resp.OrderListModel;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.KBLoadingDialog;
import com.dalrania.kaibei.utils.PayUtils;
import com.dalrania.kaibei.utils.StringUtil;
import com.dalrania.kaibei.utils.debug.TS;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.callback.ResultCallback;

public class PayDialogFragment extends DialogFragment {
    private static final String ORDERNO = "orderno";
    private static final String AMOUNT = "amount";
    public final static int TYPE_ORDER = 1;
    public final static int TYPE_DETAIL = 2;
    private static final String TYPE = "type";
    private static final String DES = "des";
    private static final String ORDERINFO = "order";
    private static final String DETAIL_ORDERINFO = "detail";
    RelativeLayout weixinpay_rl;
    RelativeLayout alipay_rl;
    KBCommonButton paynow_bt;
    CheckBox alipaycb;
    CheckBox weipay_cb;
    TextView total_pay_amount;
    private String orderNo;
    private double amount;
    /**
     * Channel code sent with the charge. It starts as "wx", so paying works without a selection,
     * and the two rows switch it between "wx" and "alipay".
     */
    private String payType = "wx";
    private String des;
    private OrderDetailModel.DataEntity dataEntity;
    private OrderListModel.DataEntity.PageDataEntity pageDataEntity;

    /**
     * Use this instead of the constructor; the values travel in the arguments bundle, which
     * initView reads when the dialog is built.
     */
    public static PayDialogFragment newInstance(String orderNo, double amount) {
        PayDialogFragment payDialogFragment = new PayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDERNO, orderNo);
        bundle.putDouble(AMOUNT, amount);
        payDialogFragment.setArguments(bundle);
        return payDialogFragment;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void startPay() {
        if (TextUtils.isEmpty(payType)) {
            TS.Ss(getString(R.string.please_select_paytype));
        } else {
            final KBLoadingDialog kbLoadingDialog = new KBLoadingDialog(getActivity(), "正在打开支付页面");
            kbLoadingDialog.show();
            // Rounded to the nearest cent, e.g. 0.01 -> 1 and 25.5 -> 2550.
            PayUtils.sendPay(getActivity(), orderNo, (int) Math.round(amount * 100), payType,
                new ResultCallback<PayChargeModel>() {
                    @Override public void onBefore(Request request) {
                        kbLoadingDialog.show();

                    }

                    // On failure the loading dialog is cancelled but the sheet stays open, so the
                    // user can pick a channel and tap pay again.
                    @Override public void onError(Request request, Exception e) {
                        LogUtils.d(request.urlString());
                        LogUtils.d(e.getMessage());
                        TS.Ss(getString(R.string.open_pay_failure));
                        if (kbLoadingDialog != null && kbLoadingDialog.isShowing()) {
                            kbLoadingDialog.cancel();
                        }
                    }

                    // On a response the loading dialog is closed and the sheet dismissed whether
                    // or not a charge came back; only a non-null charge is handed to openPay.
                    @Override public void onResponse(PayChargeModel payChargeModel) {
                        if (kbLoadingDialog != null) {
                            kbLoadingDialog.cancel();
                        }
                        if (payChargeModel != null) {
                            PayUtils.openPay(getActivity(), payChargeModel);
                        } else {
                            TS.Ss("打开支付失败！");
                        }

                        dismiss();
                    }
                });
        }
    }

    /**
     * Builds a plain Dialog with the action-sheet style and anchors its window to the bottom at
     * full width with zero offsets; the views are found by id in initView.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View view = getActivity().getLayoutInflater().inflate(R.layout.frag_paydialog, null);
        Window dialogWindow = dialog.getWindow();
        ButterKnife.bind(dialog);
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    /**
     * Must run after the layout is inflated, since it looks up every view in it. It also reads the
     * arguments set by newInstance, so a sheet created without them keeps orderNo null and amount
     * 0.
     */
    private void initView(final View view) {
        weixinpay_rl = (RelativeLayout) view.findViewById(R.id.weixinpay_rl);
        alipay_rl = (RelativeLayout) view.findViewById(R.id.alipay_rl);
        paynow_bt = (KBCommonButton) view.findViewById(R.id.paynow_bt);
        alipaycb = (CheckBox) view.findViewById(R.id.alipaycb);
        weipay_cb = (CheckBox) view.findViewById(R.id.weipay_cb);
        total_pay_amount = (TextView) view.findViewById(R.id.total_pay_amount);

        weixinpay_rl.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // Selecting a row sets the code, checks its box and unchecks the other, so exactly
                // one box is ticked after any tap.
                payType = "wx";
                weipay_cb.setChecked(true);
                alipaycb.setChecked(false);

            }
        });
        alipay_rl.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                payType = "alipay";
                weipay_cb.setChecked(false);
                alipaycb.setChecked(true);
            }
        });
        paynow_bt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                startPay();



            }
        });



	    Bundle arguments = getArguments();
	    if (arguments != null) {
		    orderNo = arguments.getString(ORDERNO);
		    amount = arguments.getDouble(AMOUNT);

            // Amounts at or below one cent are raised to one cent, e.g. 0 becomes 0.01, which
            // startPay sends as 1 cent; the shown text uses the raised value.
            if (amount <= 0.01) {
                amount = 0.01;
            }
		    // The double is joined into the text as is, so 25.5 shows as 25.5, not 25.50; the text
		    // is wrapped by StringUtil.strToRed and parsed as HTML.
		    total_pay_amount.setText(Html.fromHtml("需要支付 " + StringUtil.strToRed("¥" + amount + "元")));
	    }
    }
}
