/*
 * Feeds a RecyclerView with a blank header row followed by one row per goods entry, so the adapter
 * position is always one more than the list index. getItemViewType gives the header type 0 and
 * every other row the switchable type. onCreateViewHolder picks a layout and holder for each type.
 * onBindViewHolder fills in the picture, name, price and sales text, then attaches a tap that
 * opens GoodsDetailsActivity for that entry. When the adapter is attached to a grid, the header
 * row is stretched across all spans.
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
 *<p>品牌好货适配器</p>
 */
public class BrandPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored by reference, not copied. Later changes to it show up at the
     * next bind or tap, as long as the adapter is notified.
     */
    List<BrandHomeALLBeanDetail> mBeanList;


    public BrandPromotionAdapter(Context context, List<BrandHomeALLBeanDetail> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    /**
     * This is the view type for every row except the header. A value of 1 creates GoodsGridVh from
     * item_linear_brand_home, and 2 creates GoodsLinearVh from item_grid_brand_home. Any other
     * value leaves onCreateViewHolder returning a null holder.
     */
    private int type = 1;

    /**
     * No notify call is made here, so rows already laid out keep their old layout until the
     * adapter is refreshed.
     */
    public void setItemType(int type){
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with type 2, positions 0, 1 and 2 give view types 0, 2 and 2.
        return position == 0 ? 0 : type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null if viewType matches none of the three branches.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = View.inflate(parent.getContext(), R.layout.item_brand_home_null, null);
            holder = new BrandHomeBannerNull(view);
        } else if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_linear_brand_home, null);
            holder = new GoodsGridVh(view);
        } else if (viewType == 2){
            View view = View.inflate(parent.getContext(), R.layout.item_grid_brand_home, null);
            holder = new GoodsLinearVh(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row) {
        // Row 0 is the blank header, so goods start at row 1 and the header opens nothing.
        if (row == 0) return;
        // Example: row 3 reads the list entry at index 2.
        final int position = row - 1;

        // The header holder matches neither branch. The two goods branches fill the same four
        // views in the same way.
        if (holder instanceof GoodsGridVh) {
            GoodsGridVh vh = (GoodsGridVh) holder;
            BrandHomeALLBeanDetail dataBean = mBeanList.get(position);
            ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvCommodityPic, dataBean.getGoodsImage(), R.mipmap.anim_logo0);
            vh.mTvCommodityInfo.setText(dataBean.getGoodsName());
            vh.mTvPrice.setText("￥" + dataBean.getGoodsStorePrice());
            // Only the sales count comes from the entry, and the rating text is fixed. Example: a
            // sales count of 12 gives "100%好评  已售12件".
            vh.mTvEvaluateSalenum.setText("100%好评  已售" + dataBean.getSalenum() + "件");

        } else if (holder instanceof GoodsLinearVh) {
            GoodsLinearVh vh = (GoodsLinearVh) holder;
            BrandHomeALLBeanDetail dataBean = mBeanList.get(position);
            ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvCommodityPic, dataBean.getGoodsImage(), R.mipmap.anim_logo0);
            vh.mTvCommodityInfo.setText(dataBean.getGoodsName());
            vh.mTvPrice.setText("￥" + dataBean.getGoodsStorePrice());
            vh.mTvEvaluateSalenum.setText("100%好评  已售" + dataBean.getSalenum() + "件");
        }

        // A new listener is set on every bind, replacing the old one. This way a recycled view
        // opens the entry it is currently showing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // The list is read when the row is tapped, using the position captured at bind
                // time.
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);
                // The details screen receives four extras under these keys, and it has to read
                // them under the same names.
                intent.putExtra("goodId", mBeanList.get(position).getGoodsId());
                intent.putExtra("storeId", mBeanList.get(position).getStoreId());

                intent.putExtra("goods_name", mBeanList.get(position).getGoodsName());
                intent.putExtra("goods_img", mBeanList.get(position).getGoodsImage());


                // No new-task flag is set, so mContext needs to be an Activity context for this
                // start to succeed.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the header. An empty list gives the header
        // alone, and five entries give six rows.
        return mBeanList == null ? 0 : mBeanList.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // RecyclerView calls this as soon as the adapter is set. The layout manager therefore has
        // to be set first, or no span lookup is installed. Non-grid managers are left unchanged.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // Example: with a span count of 2, the header takes both spans and the goods rows
                // sit two to a line.
                @Override public int getSpanSize(int position) {
                    //type为0的item占满整行
                    return getItemViewType(position) == 0 ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Holder used for view type 2. Its four views are assigned by ButterKnife.bind through the
     * matching binder when it is constructed.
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

    /**
     * Holder used for view type 1. Its views are bound in the constructor, the same way as the
     * linear holder.
     */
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


    /**
     * Header holder with no bound views. onBindViewHolder returns before it sets any content or
     * click listener on it.
     */
    public class BrandHomeBannerNull extends RecyclerView.ViewHolder {
        public BrandHomeBannerNull(View view) {
            super(view);
        }
    }
}
