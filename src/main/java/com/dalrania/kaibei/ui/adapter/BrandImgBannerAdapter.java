/*
 * Shows one banner image per CustomNewBean in a RecyclerView, stretching each image to the display
 * width, and opens the goods detail screen for banners that carry a goods id. onCreateViewHolder
 * inflates the banner layout, and ButterKnife fills the holder's image field. onBindViewHolder
 * then loads the picture with a placeholder, sets the width and installs the click listener.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.CustomNewBean;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class BrandImgBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<CustomNewBean> mCustomNewBeanList;

    public BrandImgBannerAdapter(Context context, List<CustomNewBean> customNewBeanList) {

        mContext = context;

        mCustomNewBeanList = customNewBeanList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View.inflate with a null root creates the view without taking layout params from parent.
        View view = View.inflate(parent.getContext(), R.layout.item_brand_img_banner, null);

        return new BrandImgBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        BrandImgBannerViewHolder vh = (BrandImgBannerViewHolder) holder;

        ImageLoadUtils.loadImage(mContext,vh.mIvImg, mCustomNewBeanList.get(position).getPicUrl(),R.mipmap.brand_occupied_background);

        // 获取屏幕宽度，给图片设置宽度
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        // getWidth gives the default display's width in pixels, for example 1080 on a
        // 1080-pixel-wide screen, and that value replaces the image's layout width on every bind.
        int width = wm.getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams layoutParams = vh.mIvImg.getLayoutParams();
        layoutParams.width = width;

        vh.mIvImg.setLayoutParams(layoutParams);
        vh.mIvImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A tap on a banner whose goods id is null does nothing. Only the goods and store
                // ids are passed, while the goods adapters also send name and image.
                if(mCustomNewBeanList.get(position).getGoodsId()!=null){

                    Intent intent = new Intent();
                    intent.setClass(mContext, GoodsDetailsActivity.class);

                    intent.putExtra("goodId", mCustomNewBeanList.get(position).getGoodsId());
                    intent.putExtra("storeId", mCustomNewBeanList.get(position).getStoreId());

                    mContext.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as no banners.
        return mCustomNewBeanList == null ? 0 : mCustomNewBeanList.size();
    }

    static class BrandImgBannerViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_img)
        ImageView mIvImg;

        BrandImgBannerViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

}
