/*
 * Shows a list of coupons in a RecyclerView. Each row shows the price and title, and then either a
 * status image or an action label. The label's text and colour depend on the isUse mode fixed at
 * construction. In mode 0, tapping the label claims an unheld coupon through the user API and
 * refreshes that row on success. For a held coupon, the tap acts by coupon type: it finishes the
 * host activity, does nothing, or opens the store details screen. The list is kept by reference,
 * so the adapter shows whatever the caller's list holds.
 */
package com.dalrania.kaibei.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class UpkeepServiceCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CouponDataBean> mList;
    private Context mContext;
    /**
     * Display mode chosen by the caller. The shown code handles 0 (claim or use), 1 (used) and 3
     * (expired). Any other value leaves the label's text and colour as they were.
     */
    private int isUse;

    public UpkeepServiceCouponAdapter(Context context, List<CouponDataBean> couponDataBeanList,int isuse) {
        mContext = context;
        mList = couponDataBeanList;
        isUse = isuse;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_upkeep_coupon, null);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        CouponDataBean dataBean = mList.get(position);
        viewHolder.mTvPrice.setText("￥" + dataBean.getCouponPrice());
        viewHolder.mTvCouponInfo.setText(dataBean.getCouponTitle());

        // When storage equals usage, the status image replaces the action label. For example,
        // storage "50" with usage "50" hides the label. Because equals is called on the storage
        // value, that value must be non-null.
        if(dataBean.getCouponStorage().equals(dataBean.getCouponUsage())){
            viewHolder.mIvStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvOnceGet.setVisibility(View.GONE);
        }else{
            viewHolder.mIvStatus.setVisibility(View.GONE);
            viewHolder.mTvOnceGet.setVisibility(View.VISIBLE);

            // In mode 0, an isHave of "false" offers to claim the coupon. Any other isHave value,
            // including null, offers to use it.
            if(isUse == 0){
                if("false".equals(dataBean.getIsHave())){
                    viewHolder.mTvOnceGet.setText("立即\n领取");
                }else{
                    viewHolder.mTvOnceGet.setText("去使用");
                }
                viewHolder.mTvOnceGet.setTextColor(mContext.getResources().getColor(R.color.master_color));;
            }else if(isUse == 1){
                viewHolder.mTvOnceGet.setText("已使用");
                viewHolder.mTvOnceGet.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            }else if(isUse ==3){
                viewHolder.mTvOnceGet.setText("已过期");
                viewHolder.mTvPrice.setBackgroundResource(R.mipmap.coupon_left_gray_bg);
                viewHolder.mTvOnceGet.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                viewHolder.mTvFullCut.setBackgroundResource(R.drawable.rect_gray_ccc_radius_3);
                viewHolder.mTvFullCut.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            }
        }

        // The listener captures this bind's dataBean and position. Only mode 0 reacts to a tap; in
        // other modes the tap does nothing.
        viewHolder.mTvOnceGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(isUse == 0){
                    if("false".equals(dataBean.getIsHave())){
                        // The token is read from Hawk under "user_token" and defaults to "0" if
                        // absent. Only a status of 200 marks the coupon as held and rebinds the
                        // row, so its label switches to the use text. Any other status leaves the
                        // row unchanged.
                        Net.getUserApiIml().getCoupon(Hawk.<String>get("user_token", "0"), dataBean.getCouponId(), new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
                            @Override
                            public void onNext(NetBean netBean) {
                                if(netBean.getStatus() == 200){
                                    dataBean.setIsHave("true");
                                    notifyItemChanged(position);
                                }
                            }
                        }));
                    }else {
                        // 跳转到使用卡券的地方
                        if("1".equals(dataBean.getCouponType())){
                            ((Activity)mContext).finish();
                        }else if("2".equals(dataBean.getCouponType())){
                        }else if("3".equals(dataBean.getCouponType())){
                            // Reached for type "3": opens the store details screen for the
                            // coupon's store with distance "0". Type "1" instead casts mContext to
                            // Activity and finishes it, so the adapter needs an Activity context
                            // for that case.
                            Intent intent = new Intent();
                            intent.setClass(mContext, StoreDetailsActivity.class);
                            intent.putExtra("id",dataBean.getStoreId());
                            intent.putExtra("distance","0");
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Its fields are filled in the constructor by the generated ViewBinder, via ButterKnife.bind.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }
}
