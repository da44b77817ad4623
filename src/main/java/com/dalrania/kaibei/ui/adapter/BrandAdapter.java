/*
 * Shows brands from a MainTopBrandBean data list as a RecyclerView of picture-and-name cards, and
 * opens a brand page when one is tapped. The caller's list is held, not copied, and getItemCount
 * treats a null list as empty.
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
import com.dalrania.kaibei.bean.MainTopBrandBean;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MainTopBrandBean.DataBean> mList;

    public BrandAdapter(Context context, List<MainTopBrandBean.DataBean> beanList) {
        mContext = context;
        mList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_brand, null);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BrandViewHolder viewHolder = (BrandViewHolder) holder;
        viewHolder.mBrandName.setText(mList.get(position).getBrandName());

        // The brand picture is loaded center-cropped, with user_defult_pic as the fallback
        // picture.
        ImageLoadUtils.loadImageCenterCrop(mContext, viewHolder.mIvBrandPic, mList.get(position).getBrandPic(), R.mipmap.user_defult_pic);

        // The handler reads the list at the position fixed when the row was bound. If the list
        // changes without a rebind, the tap opens whatever brand is now at that index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BrandHoemActivity receives the brand's storeId and brandId as string extras
                // under those keys, and is started from the adapter's context.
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

    /**
     * Holds the picture and name views, looked up by ButterKnife.bind when the holder is made.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_brand_pic)
        ImageView mIvBrandPic;
        @Bind(R.id.brand_name)
        TextView mBrandName;

        public BrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
