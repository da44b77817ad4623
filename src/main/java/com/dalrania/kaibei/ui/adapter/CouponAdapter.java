/*
 * Shows coupons in a RecyclerView and handles each row's action button. Rows are inflated from
 * item_coupon, and CouponViewHolder binds their views through ButterKnife. onBindViewHolder fills
 * in the texts and picks labels and colours from the adapter-wide mode in isUse. The button either
 * claims the coupon over the network, then marks the bean as held and redraws the row, or it
 * navigates according to the coupon type. The list passed in is kept by reference and read both at
 * bind time and at click time.
 */
package com.dalrania.kaibei.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.CouponDataBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.utils.TokenUtils;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CouponDataBean> mList;
    /**
     * Display mode shared by every row. Clicks act only in modes 0 and -1; 1 shows used and 3
     * shows expired. In mode -1, each bean's isHave decides between the claim and use labels.
     */
    private int isUse;

    public CouponAdapter(Context context, List<CouponDataBean> couponDataBeanList, int useType) {
        mContext = context;
        mList = couponDataBeanList;
        isUse = useType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_coupon, null);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CouponViewHolder viewHolder = (CouponViewHolder) holder;

        final CouponDataBean dataBean = mList.get(position);
        // For example, a price of 10 and a limit of 100 give "￥10" and "满100元可用", meaning usable
        // on orders of 100 yuan or more.
        viewHolder.mTvPrice.setText("￥" + dataBean.getCouponPrice());
        viewHolder.mTvFullCut.setText("满" + dataBean.getCouponLimit() + "元可用");
        viewHolder.mTvCouponInfo.setText(dataBean.getCouponTitle());

        // The two values are compared with equals, so they must match in both type and value. When
        // they are equal, the status image replaces the action button.
        if (dataBean.getCouponStorage().equals(dataBean.getCouponUsage())) {

            viewHolder.mIvStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvOnceGet.setVisibility(View.GONE);
        } else {
            viewHolder.mIvStatus.setVisibility(View.GONE);
            viewHolder.mTvOnceGet.setVisibility(View.VISIBLE);
            // A mode other than 0, -1, 1 or 3 leaves the button's text and colour as the layout or
            // an earlier bind set them.
            if (isUse == 0) { //可用
                viewHolder.mTvOnceGet.setText("去使用");
            } else if (isUse == -1) {
                // Only the exact string "false" counts as not yet claimed; any other value shows
                // the use label.
                if ("false".equals(dataBean.getIsHave())) {
                    viewHolder.mTvOnceGet.setText("立即\n领取");
                } else {
                    viewHolder.mTvOnceGet.setText("去使用");
                }
                viewHolder.mTvOnceGet.setTextColor(mContext.getResources().getColor(R.color.master_color));
            } else if (isUse == 1) {
                viewHolder.mTvOnceGet.setText("已使用");
                viewHolder.mTvOnceGet.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            } else if (isUse == 3) {
                viewHolder.mTvOnceGet.setText("已过期");
                viewHolder.mTvPrice.setBackgroundResource(R.mipmap.coupon_left_gray_bg);
                viewHolder.mTvOnceGet.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                viewHolder.mTvFullCut.setBackgroundResource(R.drawable.rect_gray_ccc_radius_3);
                viewHolder.mTvFullCut.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            }
        }
        // The listener captures this bean and the position from bind time. In modes 1 and 3 a
        // click does nothing.
        viewHolder.mTvOnceGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUse == 0 || isUse == -1) {
                    // Even in mode 0, where the label always reads use, a bean whose isHave is
                    // "false" is claimed instead.
                    if ("false".equals(dataBean.getIsHave())) {
                        Net.getUserApiIml().getCoupon(TokenUtils.getToken(), dataBean.getCouponId(), new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
                            @Override
                            public void onNext(NetBean netBean) {
                                // Only status 200 marks the coupon as held. notifyItemChanged then
                                // rebinds the row, which in mode -1 switches the label from claim
                                // to use.
                                if (netBean.getStatus() == 200) {
                                    dataBean.setIsHave("true");
                                    notifyItemChanged(position);
                                }
                            }
                        }));
                    } else {
                        // Type "1" closes the host screen, so mContext must be an Activity. Type
                        // "2" opens the brand home for the store with brandId "0". Type "3" opens
                        // store details with distance "0". Any other type does nothing.
                        if ("1".equals(dataBean.getCouponType())) {
                            ((Activity) mContext).finish();
                        } else if ("2".equals(dataBean.getCouponType())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("storeId", mList.get(position).getStoreId());
                            bundle.putString("brandId", "0");
                            Intent intent = new Intent();
                            intent.setClass(mContext, BrandHoemActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else if ("3".equals(dataBean.getCouponType())) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, StoreDetailsActivity.class);
                            intent.putExtra("id", dataBean.getStoreId());
                            intent.putExtra("distance", "0");
                            mContext.startActivity(intent);
                        }
                    }

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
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

        public CouponViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView by id, so item_coupon must contain all five
            // views.
            ButterKnife.bind(this, itemView);
        }
    }
}
