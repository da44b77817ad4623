/*
 * Backs a fixed five-row RecyclerView for a brand's home page: an empty placeholder, an image
 * banner, a coupon entry, a nested list of custom image banners and a goods grid. getItemViewType
 * maps each position to a row kind, onCreateViewHolder inflates that row's layout, and
 * onBindViewHolder picks the filling by holder class. The lists come from the constructor and are
 * kept by reference, while setData supplies the coupon count, image and store id that the coupon
 * row reads. Until setData runs, isExistCoupon is 0, so the coupon image stays hidden and a click
 * passes a null store id.
 */
package com.dalrania.kaibei.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandBannerNewBean;
import com.dalrania.kaibei.bean.BrandHomeALLBeanDetail;
import com.dalrania.kaibei.bean.BrandHomeImageBeanDetail;
import com.dalrania.kaibei.bean.BrandHomeMessageBeanDetail;
import com.dalrania.kaibei.bean.CustomNewBean;
import com.dalrania.kaibei.ui.activity.BrandHomeCouponsActivity;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.ui.adapter.BrandHomeGoodsGridViewAdapter;
import com.dalrania.kaibei.ui.adapter.BrandImgBannerAdapter;
import com.dalrania.kaibei.ui.view.MyGridView;
import com.dalrania.kaibei.utils.GlideImageLoader;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.utils.ContextUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

class BrandHomeNewAdapter extends RecyclerView.Adapter {

    private List<String> mImageList = new ArrayList<>();
    private List<BrandHomeMessageBeanDetail.CouponBean> coupon = new ArrayList<>();
    private List<BrandHomeALLBeanDetail> pageData = new ArrayList<>();
    private List<BrandHomeImageBeanDetail.StoreclassEntity> storeclass;
    private String[] strUrl;
    Context mContext;

    private int Type;
    /**
     * Coupon count read by the coupon row; it is 0 until setData runs, and only a value above 0
     * can show the coupon image.
     */
    int isExistCoupon;
    String couponImage;
    String mStoreId;
    /**
     * Banner click targets; entry i belongs to image i in mImageNewList, because the banner's
     * click index is used to pick the bean.
     */
    List<BrandBannerNewBean> mBrandBannerNewBeanList = new ArrayList<>();
    /**
     * Image URLs the banner row shows, in the same order as mBrandBannerNewBeanList.
     */
    private List<String> mImageNewList = new ArrayList<>();
    List<CustomNewBean> mCustomNewBeanList = new ArrayList<>();
    /**
     * Set by the constructor; the coupon row decides visibility from isExistCoupon instead.
     */
    int mIsExistCoupon;

    /**
     * Keeps each caller list by reference without copying, so changes the caller makes to them
     * appear once a row is bound again; imageList feeds the banner row.
     */
    public BrandHomeNewAdapter(Context context, List<String> imageList, List<BrandHomeMessageBeanDetail.CouponBean> coupon, List<BrandHomeALLBeanDetail> test, List<BrandHomeImageBeanDetail.StoreclassEntity> storeclass, List<BrandBannerNewBean> brandBannerNewBeanList, List<CustomNewBean> customNewBeanList, int isExistCoupon) {
        this.mContext = context;
        this.coupon = coupon;
        this.pageData = test;
        this.storeclass = storeclass;
        this.mBrandBannerNewBeanList = brandBannerNewBeanList;
        this.mImageNewList = imageList;
        this.mCustomNewBeanList = customNewBeanList;
        this.mIsExistCoupon = isExistCoupon;
    }

    /**
     * Sets the coupon state and the store id read by the coupon row. There is no notify call
     * here, so the row changes only when it is next bound.
     */
    public void setData(int isExistCoupon, String couponImage, String storeId) {
        this.isExistCoupon = isExistCoupon;
        this.couponImage = couponImage;
        this.mStoreId = storeId;
    }

    /**
     * Replaces mImageList and strUrl, then calls notifyDataSetChanged, which rebinds all five
     * rows.
     */
    public void getImageList(List<String> list, String[] strUrl1) {
        mImageList = list;
        strUrl = strUrl1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int loItem = 1;
        // Positions 0 to 3 each get the type equal to the position and any later position gets 4;
        // with getItemCount at 5, position 4 is the goods grid.
        if (position == 0) {
            loItem = 0;
        } else if (position == 1) {
            loItem = 1;
        }else if(position == 2){
            loItem = 2;
        }else if(position == 3){
            loItem = 3;
        } else {
            loItem = 4;
        }
        return loItem;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder lViewHolder;
        // Type 0 inflates the placeholder, 1 the banner, 2 the coupon, 3 the custom image list,
        // and any other value falls through to the goods layout.
        if (viewType == 0) {
            View lView = View.inflate(parent.getContext(), R.layout.item_brand_home_null, null);
            lViewHolder = new BrandHomeBannerNull(lView);
        } else if (viewType == 1) {
            View lView = View.inflate(parent.getContext(), R.layout.item_brand_home_banner, null);
            lViewHolder = new BrandHomeNewAdapter.BrandHomeBannerViewHolder(lView);
        } else if (viewType == 2){
            View lView = View.inflate(parent.getContext(), R.layout.item_brand_home_coupons, null);
            lViewHolder = new BrandHomeCouponsViewHolder(lView);
        }else if (viewType == 3){
            View lView = View.inflate(parent.getContext(), R.layout.item_brand_home_img_banner, null);
            lViewHolder = new BrandImgBannerViewHolder(lView);
        }else {
            View lView = View.inflate(parent.getContext(), R.layout.item_brand_home_goods, null);
            lViewHolder = new BrandHomeGoodsViewHolder(lView);
        }
        return lViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Filling is chosen by holder class, not by position, so the placeholder holder matches no
        // branch and is left as inflated.
        if (holder instanceof BrandHomeBannerViewHolder) {
            BrandHomeBannerViewHolder lBrandHomeBannerViewHolder = (BrandHomeBannerViewHolder) holder;
            // The banner is given the current URL list and restarted on every bind, so a rebind
            // after the list changes shows the new images.
            lBrandHomeBannerViewHolder.mBanner.setImages(mImageNewList)
                    .setImageLoader(new GlideImageLoader()).start();

            // Each bind sets a fresh listener, which replaces the one from the previous bind.
            lBrandHomeBannerViewHolder.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // The click index picks this bean, so the bean list must be at least as long
                    // as the image list or get throws IndexOutOfBoundsException; a null goods id
                    // makes the click do nothing.
                    if (mBrandBannerNewBeanList.get(position).getGoodsId() != null) {

                        Intent lIntent = new Intent();
                        lIntent.setClass(mContext, GoodsDetailsActivity.class);
                        lIntent.putExtra("goodId", mBrandBannerNewBeanList.get(position).getGoodsId());
                        lIntent.putExtra("storeId", mBrandBannerNewBeanList.get(position).getStoreId());
                        mContext.startActivity(lIntent);

                    }

                }
            });
        } else if (holder instanceof BrandHomeCouponsViewHolder) {
            BrandHomeCouponsViewHolder lCouponsViewHolder = (BrandHomeCouponsViewHolder) holder;
            // The image is loaded before visibility is decided, so it loads even when the row ends
            // up hidden.
            ImageLoadUtils.loadImageCenterCrop(mContext,lCouponsViewHolder.mTvCoupon,couponImage,0);
            // Hawk returns the default "0" when "is_sale" was never stored, so an absent flag
            // counts as not on sale.
            boolean loginStatus = Hawk.get("is_sale", "0").equals("1");
            // Example: isExistCoupon 2 with "is_sale" stored as "1" hides the image; with the flag
            // absent or "0" it shows, and isExistCoupon 0 hides it either way.
            if (isExistCoupon > 0 && !loginStatus) {
                lCouponsViewHolder.mTvCoupon.setVisibility(View.VISIBLE);
            } else {
                lCouponsViewHolder.mTvCoupon.setVisibility(View.GONE);
            }
            // The row stays clickable even when the image is GONE. The store id is the one setData
            // got from the store decoration, so it is there with or without banner entries.
            lCouponsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent lIntent = new Intent();
                    lIntent.setClass(mContext, BrandHomeCouponsActivity.class);
                    lIntent.putExtra("storeId", mStoreId);
                    mContext.startActivity(lIntent);
                }
            });
        } else if(holder instanceof  BrandImgBannerViewHolder){
            BrandImgBannerViewHolder lBrandImgBannerViewHolder = (BrandImgBannerViewHolder) holder;
            // A new layout manager and adapter are built on every bind; the layout manager takes
            // its context from ContextUtil, not mContext.
            lBrandImgBannerViewHolder.mRvImgBanner.setLayoutManager(new LinearLayoutManager(ContextUtil.getContext()));
            BrandImgBannerAdapter mBrandImgBannerAdapter = new BrandImgBannerAdapter(mContext, mCustomNewBeanList);
            lBrandImgBannerViewHolder.mRvImgBanner.setAdapter(mBrandImgBannerAdapter);
        }else if (holder instanceof BrandHomeGoodsViewHolder) {
            BrandHomeGoodsViewHolder lGoodsViewHolder = (BrandHomeGoodsViewHolder) holder;
            // As with the image list, a new grid adapter wraps pageData on each bind, so the grid
            // always reflects the list's current contents.
            BrandHomeGoodsGridViewAdapter mAdapter = new BrandHomeGoodsGridViewAdapter(mContext, pageData);
            lGoodsViewHolder.mMyGridView.setAdapter(mAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is always five whatever the list sizes, one row per position 0 to 4.
        return 5;
    }


    /**
     * Holds the banner row's view; ButterKnife.bind fills mBanner through the matching ViewBinder
     * class.
     */
    public class BrandHomeBannerViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.banner)
        Banner mBanner;

        public BrandHomeBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds the goods grid row; its grid gets a new adapter on each bind.
     */
    public class BrandHomeGoodsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.mygride_view)
        MyGridView mMyGridView;

        public BrandHomeGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Placeholder for position 0; it binds no views and onBindViewHolder leaves it untouched.
     */
    public class BrandHomeBannerNull extends RecyclerView.ViewHolder {
        public BrandHomeBannerNull(View itemView) {
            super(itemView);

        }
    }

    /**
     * Holds the coupon row's image, whose visibility onBindViewHolder sets from isExistCoupon and
     * the "is_sale" flag.
     */
    public class BrandHomeCouponsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_coupon)
        ImageView mTvCoupon;

        public BrandHomeCouponsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Static, unlike the other holders, so it holds no reference to the enclosing adapter
     * instance.
     */
    static class BrandImgBannerViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rv_img_banner)
        RecyclerView mRvImgBanner;

        BrandImgBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
