/*
 * Shows brand stores from a list of any BrandInfoDetail subtype as RecyclerView cells and opens
 * BrandHoemActivity for the tapped one. onCreateViewHolder inflates item_brand into a
 * StoreBrandVh. onBindViewHolder sets the name, starts the picture load, and attaches a click
 * listener. The listener sends the store and brand ids of the bean at that position.
 * HotBrandAdapter extends this class without overriding anything.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandInfoDetail;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 品牌店列表，显示 logo 和名称。点击打开该品牌的品牌首页。热门品牌与按首字母分组的品牌也用它。
 */
public class StoreBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The wildcard lets HotBrandAdapter pass a List<HotBrandInfoDetail>. The adapter only reads
     * from the list, through the BrandInfoDetail getters.
     */
    private List<? extends BrandInfoDetail> mList;

    public StoreBrandAdapter(Context context, List<? extends BrandInfoDetail> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same item_brand layout BrandDetailsAdapter uses; the null root drops its XML layout
        // params.
        View view = View.inflate(parent.getContext(), R.layout.item_brand, null);
        return new StoreBrandVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreBrandVh viewHolder = (StoreBrandVh) holder;
        viewHolder.mBrandName.setText(mList.get(position).getBrandName());
        ImageLoadUtils.loadImageCenterCrop(mContext, viewHolder.mIvBrandPic, mList.get(position).getBrandPic(), R.mipmap.anim_logo0);

        // Opens the brand home with the same "storeId" and "brandId" extras that BrandAdapter
        // sends.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids go into a Bundle that putExtras copies into the intent. Both ids are
                // read from the bean at the bound position when the click happens.
                Bundle bundle = new Bundle();
                bundle.putString("storeId", mList.get(position).getStoreId());
                bundle.putString("brandId", mList.get(position).getBrandId());
                Intent intent = new Intent();
                intent.setClass(mContext, BrandHoemActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 cells.
        return mList == null ? 0 : mList.size();
    }

    public class StoreBrandVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_brand_pic)
        ImageView mIvBrandPic;
        @Bind(R.id.brand_name)
        TextView mBrandName;

        public StoreBrandVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
