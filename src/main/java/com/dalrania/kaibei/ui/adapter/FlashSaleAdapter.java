/*
 * Shows flash-sale goods in a RecyclerView. Each item_flash_sale row has a product image, the sale
 * price and the old price struck through. Tapping a row opens the goods detail screen for that
 * item, marked as a flash-sale item.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.LimitTimeDataBean;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class FlashSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<LimitTimeDataBean> mList;

    public FlashSaleAdapter(Context context, List<LimitTimeDataBean> beanList) {
        mContext = context;
        mList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_flash_sale, null);
        return new FlashSaleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FlashSaleViewHolder flashSaleViewHolder = (FlashSaleViewHolder) holder;
        // Strike-through is added to the paint's existing flags, so the old price is drawn struck
        // through.
        flashSaleViewHolder.mTvLapsedPrice.getPaint().setFlags(flashSaleViewHolder.mTvLapsedPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both prices pass through DoubleUtils.formatString before getting the "￥" prefix. The
        // sale price comes from the groupon price and the old price from the store price.
        flashSaleViewHolder.mTvSalePrice.setText("￥" + DoubleUtils.formatString(mList.get(position).getGrouponPrice()));
        flashSaleViewHolder.mTvLapsedPrice.setText("￥" + DoubleUtils.formatString(mList.get(position).getGoodsStorePrice()));
        // The goods image is loaded through ImageLoadUtils.loadImageCenterCrop, with anim_logo0
        // passed as its resource argument.
        ImageLoadUtils.loadImageCenterCrop(mContext, flashSaleViewHolder.mIvShopPic, mList.get(position).getGoodsImage(), R.mipmap.anim_logo0);

        // Every row gets a listener that reads the list at click time, at the position captured on
        // bind.
        flashSaleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodId", mList.get(position).getGoodsId());
                intent.putExtra("storeId", mList.get(position).getStoreId());
                intent.putExtra("goods_name", mList.get(position).getGoodsName());
                intent.putExtra("goods_img", mList.get(position).getGoodsImage());
                // is_seckill is always 1 here, because every row in this list is a flash-sale
                // item. These extra keys must match the ones the detail screen reads.
                intent.putExtra("is_seckill", 1);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList == null ? 0 : mList.size();
    }

    public class FlashSaleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_shop_pic)
        ImageView mIvShopPic;
        @Bind(R.id.tv_sale_price)
        TextView mTvSalePrice;
        @Bind(R.id.tv_lapsed_price)
        TextView mTvLapsedPrice;

        public FlashSaleViewHolder(View itemView) {
            super(itemView);
            // Binds the three @Bind fields, so item_flash_sale must contain each of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
