/*
 * Turns each OrderDialogTipBean into a TextView tag for a FlowLayout, building the text from the
 * discount fields the bean carries. A bean without a store name is read as coupon limit and price,
 * or else as its mansong name. A bean with a store name is read as a store coupon price, or else
 * as a price and discount pair.
 */
package com.dalrania.kaibei.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.OrderDialogTipBean;
import com.dalrania.kaibei.ui.widget.FlowLayout;
import com.dalrania.kaibei.ui.widget.TagAdapter;

import java.util.List;

public class TipFlowAdapter extends TagAdapter<OrderDialogTipBean> {
    public TipFlowAdapter(List<OrderDialogTipBean> datas) {
        super(datas);
    }

    /**
     * getCount and getItem only defer to TagAdapter and return what it returns.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public OrderDialogTipBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, OrderDialogTipBean orderDialogTipBean) {
        // A new view is inflated on each call from dialog_tv, whose root must be a TextView for
        // the cast to hold.
        TextView tv = (TextView) View.inflate(parent.getContext(), R.layout.dialog_tv, null);

        // Without a store name the tip is a platform coupon or promotion, otherwise a store one
        if (TextUtils.isEmpty(orderDialogTipBean.getStore_name())) {
            if (!TextUtils.isEmpty(orderDialogTipBean.getCoupon_title())) {
                // The coupon title only picks this branch and is not shown. A coupon_limit of 100
                // and a coupon_price of 20 give 满100减20.
                tv.setText("满" + orderDialogTipBean.getCoupon_limit()+ "减" + orderDialogTipBean.getCoupon_price());
            }else {
                tv.setText(orderDialogTipBean.getMansong_name());
            }
        } else {
            if (!TextUtils.isEmpty(orderDialogTipBean.getCoupon_title())) {
                // Only the coupon price is shown, so a coupon_price of 5 gives 5元商家优惠券.
                tv.setText(orderDialogTipBean.getCoupon_price()+"元"+"商家优惠券");
            }else {
                // Uses price and discount instead of the coupon fields, so price 200 and discount
                // 30 give 满200减30.
                tv.setText("满"+orderDialogTipBean.getPrice()+"减"+orderDialogTipBean.getDiscount());
            }
        }
        return tv;
    }
}
