/*
 * Lists hot products in a RecyclerView, one row per product bean from the list passed to the
 * constructor. Each bind fills the row's picture, name, price and rating-and-sales line. It also
 * sets a click handler that starts GoodsDetailsActivity from the adapter's context, passing the
 * product's id, store id, name and image as extras.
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
import com.dalrania.kaibei.bean.GoodsListBean;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

//热门商品的适配器

public class HotCommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GoodsListBean> mBeanList;

    public HotCommodityAdapter(Context context, List<GoodsListBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_hot_commodity, null);
        return new HotCommodityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotCommodityViewHolder hotCommodityViewHolder = (HotCommodityViewHolder) holder;
        // Final, so the click listener below reads the same product that this row was bound to.
        final GoodsListBean dataBean = mBeanList.get(position);
        ImageLoadUtils.loadImageCenterCrop(mContext, hotCommodityViewHolder.mIvCommodityPic,
                dataBean.getGoodsImage(), R.mipmap.anim_logo0);
        hotCommodityViewHolder.mTvCommodityInfo.setText(dataBean.getGoodsName());
        // The store price is formatted by DoubleUtils and prefixed with a currency sign.
        hotCommodityViewHolder.mTvPrice.setText("￥" + DoubleUtils.formatString(dataBean.getGoodsStorePrice()));
        // Joins the evaluate value, a percent-good-rating label and the sales count with a pieces
        // label into one line; both numbers are inserted as the bean returns them.
        hotCommodityViewHolder.mTvEvaluateSalenum.setText(dataBean.getEvaluate() + "%好评  " +
                "已售" +dataBean.getSalenum()+"件");
        hotCommodityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);
                // These extra keys must match the keys the details activity reads, so renaming one
                // here alone loses that value on the details screen.
                intent.putExtra("goodId", dataBean.getGoodsId());
                intent.putExtra("storeId", dataBean.getStoreId());
                intent.putExtra("goods_name", dataBean.getGoodsName());
                intent.putExtra("goods_img", dataBean.getGoodsImage());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Holder for one product row; the info text is an AlignTextView rather than a plain TextView.
     */
    public class HotCommodityViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_commodity_pic)
        ImageView mIvCommodityPic;
        @Bind(R.id.tv_commodity_info)
        AlignTextView mTvCommodityInfo;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_evaluate_salenum)
        TextView mTvEvaluateSalenum;

        public HotCommodityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
