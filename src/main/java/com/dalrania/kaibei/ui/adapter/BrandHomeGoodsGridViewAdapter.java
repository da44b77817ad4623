/*
 * Supplies goods cards to an AdapterView through BaseAdapter and opens the goods detail screen
 * when a card is tapped. The list is the caller's own reference. getView reuses the view passed in
 * when there is one and otherwise inflates item_linear_brand_home. It then looks up the five child
 * views, fills them from the bean at that position and attaches a new click listener each time.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandHomeALLBeanDetail;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class BrandHomeGoodsGridViewAdapter extends BaseAdapter {

    private List<BrandHomeALLBeanDetail> itemGridList;
    private Context mContext;

    public BrandHomeGoodsGridViewAdapter(Context context, List<BrandHomeALLBeanDetail> pageData) {
        mContext = context;
        itemGridList = pageData;
    }


    @Override
    public int getCount() {
        // A null list reports 0 items, so the count never fails on size().
        return (itemGridList == null || itemGridList.size() == 0) ? 0 : itemGridList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemGridList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A non-null convertView is a card returned earlier, and it is refilled below instead
            // of being inflated again.
            convertView = View.inflate(mContext, R.layout.item_linear_brand_home, null);
        }

        final BrandHomeALLBeanDetail dataBean = itemGridList.get(position);

        // The children are looked up on every call rather than cached on the view, so each bind
        // does five findViewById searches.
        TextView mTvCommodityInfo = (TextView) convertView.findViewById(R.id.tv_commodity_info);
        TextView mTvPrice = (TextView) convertView.findViewById(R.id.tv_price);
        TextView mTvEvaluateSalenum = (TextView) convertView.findViewById(R.id.tv_evaluate_salenum);
        ImageView mIvCommodityPic = (ImageView) convertView.findViewById(R.id.iv_commodity_pic);
        LinearLayout item = (LinearLayout) convertView.findViewById(R.id.ll_item);

        ImageLoadUtils.loadImageCenterCrop(mContext, mIvCommodityPic, dataBean.getGoodsImage(), R.mipmap.anim_logo0);
        mTvCommodityInfo.setText(dataBean.getGoodsName());
        mTvPrice.setText("￥" + dataBean.getGoodsStorePrice());
        mTvEvaluateSalenum.setText("100%好评  " + "已售" + dataBean.getSalenum() + "件");

        // Setting the listener on every call replaces the one left from the card's previous
        // position, so a reused card opens the goods it now shows.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);

                intent.putExtra("goodId", itemGridList.get(position).getGoodsId());
                intent.putExtra("storeId", itemGridList.get(position).getStoreId());
                intent.putExtra("goods_name", itemGridList.get(position).getGoodsName());
                intent.putExtra("goods_img", itemGridList.get(position).getGoodsImage());

                mContext.startActivity(intent);
            }
        });

        return convertView;
    }
}
