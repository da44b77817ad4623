/*
 * Shows store search results as RecyclerView rows of goods and opens the goods detail screen for a
 * tapped row. onCreateViewHolder inflates one row layout and wraps it in a CommodityVh, whose
 * constructor binds its four views. onBindViewHolder then fills those views from the bean at the
 * given position and attaches a click listener for that row. The adapter keeps a reference to the
 * caller's list rather than its own copy.
 */
package com.dalrania.kaibei.ui.adapter;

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
import com.dalrania.kaibei.bean.BrandHomeALLBeanDetail;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 店内搜索结果：每行一件商品，显示图片、名称、价格和销量。点击打开商品详情。
 */
public class BrandCommoditySeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BrandHomeALLBeanDetail> mBeanList;

    public BrandCommoditySeekAdapter(Context context, List<BrandHomeALLBeanDetail> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row's XML layout_width and layout_height are dropped, and
        // RecyclerView gives the row its default layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_linear_brand_home, null);
        return new CommodityVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommodityVh vh = (CommodityVh) holder;
        BrandHomeALLBeanDetail dataBean = mBeanList.get(position);
        ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvCommodityPic, dataBean.getGoodsImage(), R.mipmap.anim_logo0);
        vh.mTvCommodityInfo.setText(dataBean.getGoodsName());
        // The price is the store price after a full-width yen sign; a store price of 59.9 shows as
        // ￥59.9.
        vh.mTvPrice.setText("￥" + dataBean.getGoodsStorePrice());
        // Only the sold count comes from the bean, and the rating text is fixed; a salenum of 12
        // gives 100%好评  已售12件.
        vh.mTvEvaluateSalenum.setText("100%好评  已售" + dataBean.getSalenum() + "件");
        // Same extras as the brand home goods list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each extra is read from the bean at the position captured when the row was
                // bound, looked up in the list at click time.
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);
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
        // A null list counts as empty, so the adapter can be built before any results exist.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Non-static inner holder; its four fields are filled through the generated ViewBinder when
     * the constructor calls ButterKnife.bind.
     */
    public class CommodityVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_commodity_pic)
        ImageView mIvCommodityPic;
        @Bind(R.id.tv_commodity_info)
        TextView mTvCommodityInfo;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_evaluate_salenum)
        TextView mTvEvaluateSalenum;

        public CommodityVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
