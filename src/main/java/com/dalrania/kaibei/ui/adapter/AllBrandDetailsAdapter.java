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
import com.dalrania.kaibei.bean.BrandsDetails;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 一个首字母分组里的品牌，每行显示 logo 和名称。点击打开该品牌的品牌首页。
 */
public class AllBrandDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BrandsDetails> mList;

    public AllBrandDetailsAdapter(Context context, List<BrandsDetails> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_brand, null);
        return new BrandDetailsVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BrandDetailsVh viewHolder = (BrandDetailsVh) holder;
        viewHolder.mBrandName.setText(mList.get(position).getBrandName());
        ImageLoadUtils.loadImageCenterCrop(mContext, viewHolder.mIvBrandPic, mList.get(position).getBrandPic(), R.mipmap.anim_logo0);

        // Opens the brand home with the same "storeId" and "brandId" extras that BrandAdapter
        // sends.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return mList == null ? 0 : mList.size();
    }

    public class BrandDetailsVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_brand_pic)
        ImageView mIvBrandPic;
        @Bind(R.id.brand_name)
        TextView mBrandName;

        public BrandDetailsVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
