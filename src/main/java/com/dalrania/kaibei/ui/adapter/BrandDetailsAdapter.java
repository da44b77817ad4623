/*
 * Shows the brands a store carries as RecyclerView cells, each with a picture and a name, with no
 * click handling. onCreateViewHolder inflates the item_brand layout into a BrandDetailsVh, which
 * binds its two views. onBindViewHolder fills them from the brand bean at the given position. The
 * list passed in is held by reference, and a null list means no cells.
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
import com.dalrania.kaibei.bean.BrandDetailsBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 店铺详情中店铺经营的品牌，每格显示品牌图片和名称。
 */
public class BrandDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BrandDetailsBean.DataBean.BrandBean> mList;

    public BrandDetailsAdapter(Context context, List<BrandDetailsBean.DataBean.BrandBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same item_brand layout StoreBrandAdapter uses. Because the root is null, its
        // XML layout params are dropped and RecyclerView supplies defaults.
        View view = View.inflate(parent.getContext(), R.layout.item_brand, null);
        return new BrandDetailsVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandDetailsVh vh = (BrandDetailsVh) holder;
        // Both lines read the bean by position, which RecyclerView keeps below getItemCount.
        vh.mBrandName.setText(mList.get(position).getBrand_name());
        ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvBrandPic, mList.get(position).getBrand_pic(), R.mipmap.anim_logo0);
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
