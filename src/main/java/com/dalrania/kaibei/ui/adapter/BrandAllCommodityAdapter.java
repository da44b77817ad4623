/*
 * Shows a brand's goods in a RecyclerView whose row kind comes from one adapter-wide type value,
 * so every row has the same kind. onCreateViewHolder turns that type into a layout and holder,
 * onBindViewHolder fills the image, name, price and sales text from the list entry, and a row tap
 * opens GoodsDetailsActivity for that entry. onAttachedToRecyclerView adds a span lookup when a
 * GridLayoutManager is in use, so type 0 rows fill a whole row. setItemType only affects rows
 * created or bound after it is called.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandHomeALLBeanDetail;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 品牌首页 全部商品
 */

public class BrandAllCommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Row kind for every position; it starts at 1 and setItemType changes it.
     */
    private int type = 1;
    List<BrandHomeALLBeanDetail> mBeanList;

    public BrandAllCommodityAdapter(Context context, List<BrandHomeALLBeanDetail> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    /**
     * Stores any int without checking it. Only 0, 1 and 2 produce a holder in onCreateViewHolder.
     */
    public void setItemType(int type) {
        this.type = type;
    }

    /**
     * Ignores position and returns the shared type, so all rows report the same view type.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 inflates item_linear_brand_home into a GoodsGridVh, and type 2 inflates
        // item_grid_brand_home into a GoodsLinearVh. Both holders bind the same four ids, so
        // either layout must contain all of them.
        if (viewType == 0) {
            View view = View.inflate(parent.getContext(), R.layout.item_brand_home_null, null);
            viewHolder = new BrandHomeBannerNull(view);
        } else if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_linear_brand_home, null);
            viewHolder = new GoodsGridVh(view);
        } else if (viewType == 2) {
            View view = View.inflate(parent.getContext(), R.layout.item_grid_brand_home, null);
            viewHolder = new GoodsLinearVh(view);
        }
        // For any type other than 0, 1 or 2 no branch runs and viewHolder is still null when
        // returned.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A type 0 holder (BrandHomeBannerNull) matches neither branch, so for it only the click
        // listener below is set.
        if (holder instanceof GoodsGridVh) {
            GoodsGridVh viewHolder = (GoodsGridVh) holder;
            BrandHomeALLBeanDetail dataBean = mBeanList.get(position);
            ImageLoadUtils.loadImageCenterCrop(mContext, viewHolder.mIvCommodityPic, dataBean.getGoodsImage(), R.mipmap.anim_logo0);
            viewHolder.mTvCommodityInfo.setText(dataBean.getGoodsName());
            // The store price gets a yuan sign in front. For example, a getGoodsStorePrice of
            // 59.00 shows as "￥59.00".
            viewHolder.mTvPrice.setText("￥" + dataBean.getGoodsStorePrice());
            // The rating part of the text is fixed, and only the sale count changes. For example,
            // salenum 12 shows "100%好评  已售12件".
            viewHolder.mTvEvaluateSalenum.setText("100%好评  已售" + dataBean.getSalenum() + "件");
        } else if (holder instanceof GoodsLinearVh) {
            GoodsLinearVh viewHolder = (GoodsLinearVh) holder;
            BrandHomeALLBeanDetail dataBean = mBeanList.get(position);
            ImageLoadUtils.loadImageCenterCrop(mContext, viewHolder.mIvCommodityPic, dataBean.getGoodsImage(), R.mipmap.anim_logo0);
            viewHolder.mTvCommodityInfo.setText(dataBean.getGoodsName());
            viewHolder.mTvPrice.setText("￥" + dataBean.getGoodsStorePrice());
            viewHolder.mTvEvaluateSalenum.setText("100%好评  已售" + dataBean.getSalenum() + "件");
        }
        // Holders are reused, so a new listener replaces the old one on each bind. It uses the
        // position captured at this bind and reads the list entry at that position only when the
        // tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);
                // Passes the goods id, store id, name and image of the tapped entry to
                // GoodsDetailsActivity under these four keys.
                intent.putExtra("goodId", mBeanList.get(position).getGoodsId());
                intent.putExtra("storeId", mBeanList.get(position).getStoreId());
                intent.putExtra("goods_name", mBeanList.get(position).getGoodsName());
                intent.putExtra("goods_img", mBeanList.get(position).getGoodsImage());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and onBindViewHolder never reads
        // from it.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 0 ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Holder for type 0 with no bound fields, so nothing is written to its view.
     */
    public class BrandHomeBannerNull extends RecyclerView.ViewHolder {

        public BrandHomeBannerNull(View view) {
            super(view);
        }
    }

    public class GoodsGridVh extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_commodity_pic)
        ImageView mIvCommodityPic;
        @Bind(R.id.tv_commodity_info)
        TextView mTvCommodityInfo;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_evaluate_salenum)
        TextView mTvEvaluateSalenum;

        /**
         * ButterKnife.bind fills the four fields from itemView before onBindViewHolder uses them.
         */
        public GoodsGridVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class GoodsLinearVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_commodity_pic)
        ImageView mIvCommodityPic;
        @Bind(R.id.tv_commodity_info)
        TextView mTvCommodityInfo;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_evaluate_salenum)
        TextView mTvEvaluateSalenum;

        public GoodsLinearVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
