/*
 * Shows a store's coupons in a RecyclerView and lets the user claim one by tapping its row.
 * onBindViewHolder styles each row from the coupon's isHave flag. It also sets a click listener
 * that calls the user API's getCoupon with the current token and the coupon id. When that call
 * reports status 200, the adapter sets the flag to "true" in its own list and has the row redrawn
 * in the claimed style through onBindViewHolder. The list passed to the constructor is therefore
 * changed in place.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StoreCouponBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;

import java.util.List;

public class StoreCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreCouponBean.CouponBean> mList;

    public StoreCouponAdapter(Context context, List<StoreCouponBean.CouponBean> coupon) {
        mContext = context;
        mList = coupon;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_store_coupon, null);
        StoreCouponVh storeCouponVh = new StoreCouponVh(view);
        return storeCouponVh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreCouponVh storeCouponVh = (StoreCouponVh) holder;
        StoreCouponBean.CouponBean bean = mList.get(position);
        // Only the exact string "false" counts as not yet claimed: it gets the
        // store_coupon_no_collar background and 立即领取 (claim now) in master_color. "true", any
        // other value and null all fall to the claimed branch, with 已领取 (claimed) in gray.
        if ("false".equals(mList.get(position).getIsHave())){
            storeCouponVh.mTvCouponPrice.setBackgroundResource(R.mipmap.store_coupon_no_collar);
            storeCouponVh.mTvCollar.setText("立即领取");
            storeCouponVh.mTvCollar.setTextColor(mContext.getResources().getColor(R.color.master_color));
        }else {
            storeCouponVh.mTvCouponPrice.setBackgroundResource(R.mipmap.store_coupon_colla);
            storeCouponVh.mTvCollar.setText("已领取");
            storeCouponVh.mTvCollar.setTextColor(mContext.getResources().getColor(R.color.gray_666666));

        }
        // The price is prefixed with the yuan sign, so a price of 20 shows as "￥20".
        storeCouponVh.mTvCouponPrice.setText("￥"+bean.getCouponPrice());
        storeCouponVh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends the stored token and the coupon id, and SubscriberListener is
                // given null as its constructor argument.
                Net.getUserApiIml().getCoupon(TokenUtils.getToken(), mList.get(position).getCouponId(), new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(null) {
                    @Override
                    public void onNext(NetBean netBean) {
                        // Any status other than 200 leaves the flag and the row unchanged. On
                        // success, notifyItemChanged rebinds only this row, which then takes the
                        // claimed branch above.
                        if (netBean.getStatus() == 200){
                            mList.get(position).setIsHave("true");
                            notifyItemChanged(position);
                        }
                    }
                }));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class StoreCouponVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_coupon_price)
        TextView mTvCouponPrice;
        @Bind(R.id.tv_collar)
        TextView mTvCollar;

        public StoreCouponVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
