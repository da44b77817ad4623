/*
 * Lists a brand's coupons, each showing its price and a claim label, and lets the user claim one
 * with a tap. A tap sends the user's token and the coupon id to getCoupon. When the reply has
 * status 200, the coupon is marked as held and its row is bound again. Rebinding switches the row
 * to the claimed look, and the holder's saved default background and label bring back the
 * unclaimed look on recycled rows.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class BrandHomeCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Coupon entries. The adapter changes them in place by setting isHave after a successful
     * claim.
     */
    List<BrandHomeMessageBeanDetail.CouponBean> mList;

    /**
     * The context is not kept; only the list is stored.
     */
    public BrandHomeCouponAdapter(Context context, List<BrandHomeMessageBeanDetail.CouponBean> coupon) {
        mList = coupon;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_brand_home_coupon, null);
        return new StoreCouponVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every row uses the same view type, so the cast to StoreCouponVh always matches what
        // onCreateViewHolder built.
        StoreCouponVh couponVh = (StoreCouponVh) holder;
        final BrandHomeMessageBeanDetail.CouponBean  bean = mList.get(position);
        couponVh.mTvCouponPrice.setText("￥"+bean.getCouponPrice());
        // Only the exact string "true" counts as claimed. Null or any other value shows the
        // unclaimed state.
        if ("true".equals(bean.getIsHave())){
            couponVh.mTvCouponPrice.setBackgroundResource(R.mipmap.store_coupon_colla);
            couponVh.mTvCollar.setText("已领取");
        } else {
            // Restores the background and label saved when the holder was built. Without this, a
            // recycled holder that last showed a claimed coupon would keep the claimed image and
            // "已领取" text.
            couponVh.mTvCouponPrice.setBackgroundDrawable(couponVh.mDefaultPriceBg);
            couponVh.mTvCollar.setText(couponVh.mDefaultCollarText);
        }
        couponVh.mTvLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent on every tap, even for a coupon already marked held. Hawk
                // supplies "0" as the token when none is stored under user_token.
                Net.getUserApiIml().getCoupon(Hawk.get("user_token", "0"), bean.getCouponId(), //优惠券id
                        new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
                            @Override
                            public void onNext(NetBean netBean) {
                                // Only a status of 200 changes state. The entry becomes "true" and
                                // notifyItemChanged rebinds the row at the position captured when
                                // it was bound.
                                if (netBean.getStatus()==200) {
                                    bean.setIsHave("true");
                                    notifyItemChanged(position);
                                }
                            }
                        }));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class StoreCouponVh extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_coupon_price)
        TextView mTvCouponPrice;
        @Bind(R.id.tv_collar)
        TextView mTvCollar;
        @Bind(R.id.linearLayout)
        LinearLayout mTvLinearLayout;
        /**
         * Background and label of a freshly bound view, saved before any bind changes them, so the
         * unclaimed look can be put back.
         */
        Drawable mDefaultPriceBg;
        CharSequence mDefaultCollarText;


        public StoreCouponVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultPriceBg = mTvCouponPrice.getBackground();
            mDefaultCollarText = mTvCollar.getText();
        }
    }
}
