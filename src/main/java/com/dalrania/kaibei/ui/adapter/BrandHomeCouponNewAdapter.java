/*
 * Shows a brand's coupons with price, title and a claim button, and claims a coupon when its
 * button is tapped. onBindViewHolder sets the button to "已领" in gray or "领取" in orange depending
 * on the entry's isHave string. A tap calls getCoupon only while isHave is "false". A status 200
 * reply sets the entry to "true" and rebinds that row, which shows the claimed state.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandHomeMessageBeanDetail;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * 首页优惠券列表
 */

public class BrandHomeCouponNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Coupon entries. A successful claim changes their isHave field in place.
     */
    private List<BrandHomeMessageBeanDetail.CouponBean> mList;
    private Context mContext;

    private int isUse;

    public BrandHomeCouponNewAdapter(Context context, List<BrandHomeMessageBeanDetail.CouponBean> coupon) {
        mContext = context;
        mList = coupon;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_upkeep_coupon, null);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        final BrandHomeMessageBeanDetail.CouponBean dataBean = mList.get(position);
        // The price gets a yuan sign in front. For example, a getCouponPrice of 10 shows "￥10".
        viewHolder.mTvPrice.setText("￥" + dataBean.getCouponPrice());
        viewHolder.mTvCouponInfo.setText(dataBean.getCouponTitle());
        // Both branches set the text and the color, so a reused holder never keeps the previous
        // coupon's button state.
        if (dataBean.getIsHave().equals("true")) {
            viewHolder.mTvOnceGet.setText("已领");
            viewHolder.mTvOnceGet.setTextColor(Color.GRAY);
        } else {
            viewHolder.mTvOnceGet.setText("领取");
            // ARGB with full alpha, giving an opaque orange.
            viewHolder.mTvOnceGet.setTextColor(0xffffad2d);
        }
        viewHolder.mTvOnceGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any isHave value other than "false", including "true", makes the tap do nothing,
                // so a coupon shown as claimed sends no request.
                if ("false".equals(dataBean.getIsHave())){
                    // Hawk returns "0" as the token when user_token has not been stored.
                    Net.getUserApiIml().getCoupon(Hawk.get("user_token", "0"), dataBean.getCouponId(), //优惠券id
                            new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
                                @Override
                                public void onNext(NetBean netBean) {
                                    // Other statuses leave the entry and row as they are. On 200,
                                    // notifyItemChanged rebinds the row, which switches its button
                                    // to "已领".
                                    if (netBean.getStatus()==200) {
                                        dataBean.setIsHave("true");
                                        notifyItemChanged(position);
                                    }
                                }
                            }));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no entry is read.
        return mList == null ? 0 : mList.size();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_coupon_info)
        TextView mTvCouponInfo;
        @Bind(R.id.tv_full_cut)
        TextView mTvFullCut;
        @Bind(R.id.tv_once_get)
        TextView mTvOnceGet;
        @Bind(R.id.iv_status)
        ImageView mIvStatus;

        /**
         * Binding here fills all five fields, but onBindViewHolder only writes to three of them.
         */
        public CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
