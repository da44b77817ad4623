/*
 * Shows brand-store search results as RecyclerView rows and opens BrandHoemActivity for the tapped
 * store. onCreateViewHolder inflates item_brand_seek into a BrandSeekVh, which binds the logo and
 * name views. onBindViewHolder sets the name and starts the logo image load for the store bean at
 * that position. It also attaches a click listener that sends that store's id. A null list gives
 * an empty list.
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
import com.dalrania.kaibei.bean.BrandListAppBean;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 品牌店搜索结果：每行一个店铺，显示 logo 和店名。点击打开该店的品牌首页。
 */
public class BrandSeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BrandListAppBean.DataBean.StorelistBean> mList;

    public BrandSeekAdapter(Context context, List<BrandListAppBean.DataBean.StorelistBean> storelist) {
        mContext = context;
        mList = storelist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null root drops the row's XML layout params; RecyclerView then applies its default
        // params.
        View view = View.inflate(parent.getContext(), R.layout.item_brand_seek, null);
        return new BrandSeekVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BrandSeekVh vh = (BrandSeekVh) holder;
        vh.mTvStoreName.setText(mList.get(position).getStore_name());
        // Passes user_defult_pic to the image loader, where the goods and brand adapters in this
        // package pass anim_logo0.
        ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvStoreLogo, mList.get(position).getStore_logo(), R.mipmap.user_defult_pic);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only storeId is sent; StoreBrandAdapter opens the same BrandHoemActivity with
                // both storeId and brandId. The id is read from the bean at the position captured
                // when the row was bound.
                Intent intent = new Intent();
                intent.setClass(mContext, BrandHoemActivity.class);
                intent.putExtra("storeId", mList.get(position).getStore_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class BrandSeekVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_store_logo)
        ImageView mIvStoreLogo;
        @Bind(R.id.tv_store_name)
        TextView mTvStoreName;

        public BrandSeekVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
