/*
 * Shows the coupons of a shopping cart coupon response, each row with price, title, usage limit
 * and a claim label. The label text follows isWhetherGet, and tapping it reports the row position
 * to a VhOnItemClickCallBackListener. The list is kept by reference, so changes to it appear once
 * the caller notifies the adapter.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.ShopCartCouponBean;

import java.util.List;

public class ShopCarCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShopCartCouponBean.DataBean.DiscountMapBean> mList;
    private VhOnItemClickCallBackListener mVhOnItemClickCallBackListener;

    public ShopCarCouponAdapter(Context context, List<ShopCartCouponBean.DataBean.DiscountMapBean> discountMapBeanList) {
        mContext = context;
        mList = discountMapBeanList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params on the row's root element in XML are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.item_coupon, null);
        return new ShopCarCouponVh(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ShopCarCouponVh vh = (ShopCarCouponVh) holder;
        // Prefixes the price with the yuan sign, so a coupon price of 20 reads ￥20.
        vh.mTvPrice.setText("￥" + mList.get(position).getCouponPrice());
        vh.mTvCouponInfo.setText(mList.get(position).getCouponTitle());
        // Wraps the minimum spend in fixed text, so a limit of 100 becomes 满100可用.
        vh.mTvFullCut.setText("满" + mList.get(position).getCouponLimit() + "可用");
        //设置优惠券是否领取
        if (mList.get(position).isWhetherGet()) {
            vh.mTvOnceGet.setText("已领取");
        } else {
            vh.mTvOnceGet.setText("立即领取");
        }

        // Only the claim label is clickable; the listener is looked up at click time, so one set
        // after binding still receives taps.
        vh.mTvOnceGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVhOnItemClickCallBackListener != null) {
                    mVhOnItemClickCallBackListener.onItemOnclick(v, position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public void setVhOnItemClickCallBackListener(VhOnItemClickCallBackListener vhOnItemClickCallBackListener) {
        mVhOnItemClickCallBackListener = vhOnItemClickCallBackListener;
    }

    public class ShopCarCouponVh extends RecyclerView.ViewHolder {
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

        public ShopCarCouponVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
