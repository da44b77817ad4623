/*
 * Lists a service group's parts in a nested RecyclerView, one row per PartsBean, with picture,
 * name, price and count. It reuses the goods row layout, and GoodsListAdapter builds a new
 * instance on each bind from the group's getPartsBeen() list.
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
import com.dalrania.kaibei.bean.PartsBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class GoodsListChildServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PartsBean> mList;

    public GoodsListChildServiceAdapter(Context context, List<PartsBean> list) {
        mContext = context;
        mList = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as GoodsListChildAdapter, so the holder binds the same five ids.
        View view = View.inflate(parent.getContext(), R.layout.item_goods_list_child,null);
        return new GoodsListChildServiceVh(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GoodsListChildServiceVh vh = (GoodsListChildServiceVh) holder;


        ImageLoadUtils.loadImageCenterCrop(mContext,vh.mIvCommodityPic,mList.get(position).getPartImag(),R.mipmap.user_defult_pic);
        vh.mTvCommodityInfo.setText(mList.get(position).getName());
        // Price and count use the same formats as goods rows: a price of 30 shows "￥30" and a
        // count of 2 shows "x2".
        vh.mTvPrice.setText("￥"+ mList.get(position).getProducePrice());
        vh.mTvGoodsNum.setText("x"+mList.get(position).getProductNum());

    }

    @Override
    public int getItemCount() {
        // A null parts list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class GoodsListChildServiceVh extends RecyclerView.ViewHolder {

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

        public GoodsListChildServiceVh(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView before any bind reads them.
            ButterKnife.bind(this, itemView);

        }
    }
}
