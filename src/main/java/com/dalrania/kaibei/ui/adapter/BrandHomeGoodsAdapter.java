/*
 * Shows a brand's goods in a RecyclerView and opens the goods detail screen when a row is tapped.
 * The adapter stores the caller's list reference, so later changes to that list show up on the
 * next bind. Each row is inflated from one layout and wrapped in a GoodsGridVh, whose fields
 * ButterKnife fills on construction. onBindViewHolder then writes the image, name, price and sales
 * text from the bean at that position.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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

public class BrandHomeGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BrandHomeALLBeanDetail> mBeanList;

    public BrandHomeGoodsAdapter(Context context, List<BrandHomeALLBeanDetail> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Every view type gets the same layout and the same holder class, which is what lets
        // onBindViewHolder cast every holder to GoodsGridVh. Passing parent with attachToRoot
        // false applies the parent's layout params without adding the view yet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_linear_brand_home_s, parent, false);

        return new GoodsGridVh(view);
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

        public GoodsGridVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final GoodsGridVh vh = (GoodsGridVh) holder;

        final BrandHomeALLBeanDetail dataBean = mBeanList.get(position);

        ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvCommodityPic, dataBean.getGoodsImage(), R.mipmap.anim_logo0);
        vh.mTvCommodityInfo.setText(dataBean.getGoodsName());
        vh.mTvPrice.setText("￥" + dataBean.getGoodsStorePrice());
        // For a salenum of 12 this shows 100%好评, two spaces and then 已售12件. Only the sale count
        // comes from the bean, and the price line is the yen sign followed by the store price.
        vh.mTvEvaluateSalenum.setText("100%好评  " + "已售" + dataBean.getSalenum() + "件");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);

                // The list is read again at click time with the position captured during binding,
                // so the extras hold whatever the list has at that index when the row is tapped.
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
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public class GoodsLinearVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_status)
        ImageView mIvCommodityPic;

        @Bind(R.id.brand_name)
        TextView mTvCommodityInfo;

        @Bind(R.id.tv_service_charge)
        TextView mTvPrice;

        @Bind(R.id.tv_store_info)
        TextView mTvEvaluateSalenum;

        public GoodsLinearVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
