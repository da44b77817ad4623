/*
 * Shows a list of GoodsListBean entries in a RecyclerView, either as grid cells or as linear rows.
 * One mode is chosen for the whole adapter through setItemType and returned as the view type of
 * every position. onCreateViewHolder picks the layout and holder class from that type.
 * onBindViewHolder fills the picture, name, price and rating text. It also attaches a click
 * listener that opens GoodsDetailsActivity with the item's ids, name and image.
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

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GoodsListBean> mBeanList;
    private int type;//itemType 0 表示gridView 其他为linearView

    public GoodsAdapter(Context context, List<GoodsListBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    /**
     * Sets the view type for all rows at once, since getItemViewType ignores the position. Rows
     * that are already bound keep their old holders until the RecyclerView asks for new ones.
     */
    public void setItemType(int what) {
        type = what;
    }

    @Override
    public int getItemViewType(int position) {
        // The same value is returned for every position, so grid and linear rows are never mixed
        // in one list.
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only 0 selects the grid layout and holder; any other value, such as 1 or -1, gives the
        // linear ones.
        if (viewType == 0) {
            View view = View.inflate(parent.getContext(), R.layout.item_hot_commodity, null);
            holder = new GoodsGridVh(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_linear_goods, null);
            holder = new GoodsLinearVh(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The branch uses the holder's own view type, so each cast matches the class that
        // onCreateViewHolder created for that type.
        if (holder.getItemViewType() == 0) {
            GoodsGridVh vh = (GoodsGridVh) holder;
            GoodsListBean dataBean = mBeanList.get(position);
            ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvCommodityPic
                    , dataBean.getGoodsImage(), R.mipmap.anim_logo0);
            vh.mTvCommodityInfo.setText(dataBean.getGoodsName());
            vh.mTvPrice.setText("￥" + DoubleUtils.formatString(dataBean.getGoodsStorePrice()));
            // Builds the rating and sales text. For example, evaluate 98 and salenum 120 give
            // "98%好评  已售120件".
            vh.mTvEvaluateSalenum.setText(dataBean.getEvaluate() + "%好评  已售" + dataBean.getSalenum() + "件");
        } else {
            GoodsLinearVh vh = (GoodsLinearVh) holder;
            GoodsListBean dataBean = mBeanList.get(position);
            ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvCommodityPic
                    , dataBean.getGoodsImage(), R.mipmap.anim_logo0);
            vh.mTvCommodityInfo.setText(dataBean.getGoodsName());
            vh.mTvPrice.setText("￥" + DoubleUtils.formatString(dataBean.getGoodsStorePrice()));
            vh.mTvEvaluateSalenum.setText(dataBean.getEvaluate() + "%好评  已售" + dataBean.getSalenum() + "件");
        }

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item. It reads mBeanList only when clicked, using the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);
                // The details screen gets four extras, under the keys goodId, storeId, goods_name
                // and goods_img.
                intent.putExtra("goodId",mBeanList.get(position).getGoodsId());
                intent.putExtra("storeId",mBeanList.get(position).getStoreId());
                intent.putExtra("goods_name",mBeanList.get(position).getGoodsName());
                intent.putExtra("goods_img",mBeanList.get(position).getGoodsImage());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Holder for view type 0. Its info view is an AlignTextView, and ButterKnife fills the fields
     * in the constructor.
     */
    public class GoodsGridVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_commodity_pic)
        ImageView mIvCommodityPic;
        @Bind(R.id.tv_commodity_info)
        AlignTextView mTvCommodityInfo;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_evaluate_salenum)
        TextView mTvEvaluateSalenum;

        public GoodsGridVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for any non-zero view type, with a plain TextView for the info text.
     */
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
