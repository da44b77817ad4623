/*
 * Lists limited-time sale goods with name, image, current and struck-through old price, remaining
 * stock, and a status icon or buy area. A single adapter-wide state value, set through setState,
 * picks the same status branch for every row; each row's own stock count can then change the
 * result. Tapping a row opens GoodsDetailsActivity with that item's ids, name and image and a sale
 * flag of 1.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.LimitTimeDataBean;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class LimitTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Goods shown one per row; a null list gives zero rows.
     */
    private List<LimitTimeDataBean> mLimitTimeDataBeen;
    private Context mContext;
    private String[] times;
    private int state;//时间轴状态

    public LimitTimeAdapter(Context context, List<LimitTimeDataBean> limitTimeDataBeen) {
        mContext = context;
        mLimitTimeDataBeen = limitTimeDataBeen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_limit_time, null);
        RecyclerView.ViewHolder holder = new LimiTimeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LimiTimeViewHolder limiTimeViewHolder = (LimiTimeViewHolder) holder;
        // Final so the click handler below can use this row's item.
        final LimitTimeDataBean timeDataBean = mLimitTimeDataBeen.get(position);
        limiTimeViewHolder.mTvGoodsInfo.setText(timeDataBean.getGoodsName());
        // The trailing 0 is passed through to ImageLoadUtils unchanged.
        ImageLoadUtils.loadImageCenterCrop(mContext, limiTimeViewHolder.mIvGoodsPic, timeDataBean.getGoodsImage(), 0);
        // Both prices are formatted by DoubleUtils.formatString and prefixed with the full-width
        // yuan sign: the group price is the current one and the store price the old one.
        limiTimeViewHolder.mTvNowPrice.setText("￥" + DoubleUtils.formatString(timeDataBean.getGrouponPrice()));
        limiTimeViewHolder.mTvOldPrice.setText("￥" + DoubleUtils.formatString(timeDataBean.getGoodsStorePrice()));
        // OR-ing keeps the paint's other flags; because the flag stays set on the paint, a reused
        // row stays struck through.
        limiTimeViewHolder.mTvOldPrice.getPaint().setFlags(limiTimeViewHolder.mTvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加一条横线；
        // The stock number is shown followed by the label text.
        limiTimeViewHolder.mTvGoodsNum.setText(timeDataBean.getSpecGoodsStorage() + "剩余");
        // State 0 shows the not-begun icon and hides the buy area. State 1 shows the buy area
        // while stock remains. State 2 shows the over icon. The sold-out icon appears for state 1
        // or other states with zero stock. If none of these branches match, a reused row keeps the visibility from its
        // previous bind.
        if (state == 0) {
            limiTimeViewHolder.mIvStatusPic.setVisibility(View.VISIBLE);
            limiTimeViewHolder.mLyBuy.setVisibility(View.GONE);
            limiTimeViewHolder.mIvStatusPic.setImageResource(R.mipmap.not_begin_icon);
        } else if (state == 1 && timeDataBean.getSpecGoodsStorage() != 0) {
            limiTimeViewHolder.mIvStatusPic.setVisibility(View.GONE);
            limiTimeViewHolder.mLyBuy.setVisibility(View.VISIBLE);
            limiTimeViewHolder.mIvStatusPic.setImageResource(R.mipmap.is_over_icon);
        } else if(state == 2){
            limiTimeViewHolder.mLyBuy.setVisibility(View.GONE);
            limiTimeViewHolder.mIvStatusPic.setVisibility(View.VISIBLE);
            limiTimeViewHolder.mIvStatusPic.setImageResource(R.mipmap.is_over_icon);
        }else if (timeDataBean.getSpecGoodsStorage() == 0) {
            limiTimeViewHolder.mLyBuy.setVisibility(View.GONE);
            limiTimeViewHolder.mIvStatusPic.setVisibility(View.VISIBLE);
            limiTimeViewHolder.mIvStatusPic.setImageResource(R.mipmap.have_beed_icon);
        }


        // A new listener is set on every bind, replacing the one left on a reused row.
        limiTimeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras goodId, storeId, goods_name, goods_img and is_seckill are the values
                // handed to GoodsDetailsActivity.
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodId", timeDataBean.getGoodsId());
                intent.putExtra("storeId", timeDataBean.getStoreId());
                intent.putExtra("goods_name", timeDataBean.getGoodsName());
                intent.putExtra("goods_img", timeDataBean.getGoodsImage());
                intent.putExtra("is_seckill",1);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mLimitTimeDataBeen == null ? 0 : mLimitTimeDataBeen.size();
    }

    /**
     * Only stores the value that onBindViewHolder reads; rows already on screen show a new state
     * only after they are bound again, for example after notifyDataSetChanged.
     */
    public void setState(int taStats) {
        state = taStats;
    }


    /**
     * ButterKnife fills all seven views when the holder is built.
     */
    public class LimiTimeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_goods_pic)
        ImageView mIvGoodsPic;
        @Bind(R.id.tv_goods_info)
        TextView mTvGoodsInfo;
        @Bind(R.id.tv_now_price)
        TextView mTvNowPrice;
        @Bind(R.id.tv_old_price)
        TextView mTvOldPrice;
        @Bind(R.id.iv_status_pic)
        ImageView mIvStatusPic;
        @Bind(R.id.ly_buy)
        LinearLayout mLyBuy;
        @Bind(R.id.tv_goods_num)
        TextView mTvGoodsNum;

        public LimiTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
