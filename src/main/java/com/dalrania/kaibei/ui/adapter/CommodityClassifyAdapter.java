/*
 * Lists a store's goods categories as RecyclerView rows and opens BrandCommoditySeekActivity for a
 * tapped category. onCreateViewHolder inflates item_commodity_classify into a ClassifyVh.
 * onBindViewHolder shows the category name and sets a click listener. The store id given at
 * construction goes into every click, alongside the tapped category's id. A null list shows no
 * rows.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.CommodityClassifyBean;
import com.dalrania.kaibei.ui.activity.BrandCommoditySeekActivity;

import java.util.List;

/**
 * 店铺分类：每行一个分类名。点击列出本店该分类下的商品。
 */
public class CommodityClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CommodityClassifyBean.DataBean> mList;
    /**
     * Store id from the caller, sent unchanged with every category click.
     */
    private String mStoreId;

    public CommodityClassifyAdapter(Context context, List<CommodityClassifyBean.DataBean> list, String storeId) {
        mContext = context;
        mList = list;
        mStoreId = storeId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null root drops the XML layout params, so RecyclerView falls back to its defaults
        // for the row.
        View view = View.inflate(parent.getContext(), R.layout.item_commodity_classify, null);
        return new ClassifyVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClassifyVh vh = (ClassifyVh) holder;
        vh.mTvClassifyName.setText(mList.get(position).getStcName());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same keys CommodityClassifyActivity uses for "all goods", plus the category
                // id; an empty goods_name means no search term.
                Intent intent = new Intent();
                intent.setClass(mContext, BrandCommoditySeekActivity.class);
                intent.putExtra("goods_name", "");
                // The key is spelled store_Id, with a capital I, and the receiving screen must
                // read that exact key.
                intent.putExtra("store_Id", mStoreId);
                // The category id is sent in string form, so an stcId of 7 arrives as "7". It is
                // read from the bean at the position captured when the row was bound.
                intent.putExtra("stc_id", mList.get(position).getStcId() + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ClassifyVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_classify_name)
        TextView mTvClassifyName;

        public ClassifyVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
