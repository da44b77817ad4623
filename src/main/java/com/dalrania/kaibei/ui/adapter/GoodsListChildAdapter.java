/*
 * Lists a group's cart goods in a nested RecyclerView, one row per ShopCartGoodsDetails, with
 * picture, name, spec, price and count. GoodsListAdapter creates a new instance on each bind and
 * passes in the group's list, which this adapter reads by reference.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class GoodsListChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShopCartGoodsDetails> mList;

    public GoodsListChildAdapter(Context context, List<ShopCartGoodsDetails> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are dropped; this adapter has
        // a single view type.
        View view = View.inflate(parent.getContext(), R.layout.item_goods_list_child,null);

        return new GoodsListChildVh(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GoodsListChildVh vh = (GoodsListChildVh) holder;
        ImageLoadUtils.loadImageCenterCrop(mContext,vh.mIvCommodityPic,mList.get(position).getGoods_image(),R.mipmap.user_defult_pic);
        vh.mTvCommodityInfo.setText(mList.get(position).getGoods_name());
        vh.mTvSpace.setText(mList.get(position).getSpec_info());
        // The price is prefixed with the currency sign ￥, so 12.5 becomes "￥12.5".
        vh.mTvPrice.setText("￥"+ mList.get(position).getGoods_store_price());
        // The count is prefixed with x, so 3 becomes "x3".
        vh.mTvGoodsNum.setText("x"+mList.get(position).getGoods_num());


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class GoodsListChildVh extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_commodity_pic)
        ImageView mIvCommodityPic;
        @Bind(R.id.tv_commodity_info)
        TextView mTvCommodityInfo;
        @Bind(R.id.tv_space)
        TextView mTvSpace;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_goods_num)
        TextView mTvGoodsNum;

        public GoodsListChildVh(View itemView) {
            super(itemView);
            // Fills the five annotated fields from itemView; without this call they stay null and
            // the first bind fails.
            ButterKnife.bind(this,itemView);
        }
    }
}
