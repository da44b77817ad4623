/*
 * Builds the home header: an image carousel, a top menu row, and an add-car panel showing the
 * stored car name and picture. setdata loads banner image URLs into the carousel and routes each
 * tap by a comma-separated code in the banner's link. setCar fills the car panel from Hawk
 * storage. Taps on the add-car panel go to an optional BannerLyListener set through
 * setBnanerLyListener.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.BannerUrlBean;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.ui.activity.WebViewActivity;
import com.dalrania.kaibei.utils.GlideImageLoader;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MainBannerLayout extends LinearLayout implements View.OnClickListener {

    Banner mBanner;
    /**
     * Image URLs in banner order, rebuilt by setdata from mBannerUrlBeen.
     */
    List<String> mList = new ArrayList<>();
    LinearLayout mLyAddCart;
    private LinearLayout topMenu;
    private Context mContext;
    /**
     * Replaced by each setdata; the click listener reads this field at tap time, so taps use the
     * latest list.
     */
    List<BannerUrlBean> mBannerUrlBeen = new ArrayList<>();
    private ImageView mIvCarLogo;
    private TextView mtvCarInfo;

    public MainBannerLayout(Context context) {
        super(context);
        initView(context);
    }

    public MainBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public MainBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflate(mContext, R.layout.layout_banner, this);
        mLyAddCart = (LinearLayout) findViewById(R.id.ly_add_cart);
        mBanner = (Banner) findViewById(R.id.banner);
        topMenu = (LinearLayout) findViewById(R.id.ly_top_menu);
        mIvCarLogo = (ImageView) findViewById(R.id.iv_car_logo);
        mtvCarInfo = (TextView) findViewById(R.id.tv_car_info);

        if (Build.VERSION.SDK_INT >= 19) {
        }
        // The add-car panel is the only view given this class as its click listener, so onClick
        // ids come from it.
        mLyAddCart.setOnClickListener(this);
        // Fills the car panel from storage as soon as the view is built.
        setCar();
    }

    /*轮播图*/
    public void setdata(BannerBean netBean) {
        // getData() must not be null, since size() is called on it next.
        mBannerUrlBeen = netBean.getData();
        mList.clear();
        for (int i = 0; i < mBannerUrlBeen.size(); i++) {
            mList.add(mBannerUrlBeen.get(i).getResUrl());
        }
        // Each call restarts the carousel with the new URL list, loaded through GlideImageLoader.
        mBanner.setImages(mList)
                .setImageLoader(new GlideImageLoader())
                .start();
        mBanner.isAutoPlay(true);
        // A new listener replaces the previous one on every setdata.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int psition) {
                // The position is reduced modulo the list size before lookup; banners with an
                // empty link ignore taps.
                if (!TextUtils.isEmpty(mBannerUrlBeen.get(psition % mBannerUrlBeen.size()).getAdvUrl())) {

                    // The link is split at commas, the first piece picking the screen and the rest
                    // giving its arguments; for example, "1,12,7" opens goods details with goodId
                    // "12" and storeId "7". Codes other than 1 to 4 do nothing.
                    String[] str = mBannerUrlBeen.get(psition % mBannerUrlBeen.size()).getAdvUrl().split(",");
                    if (str[0].equals("1")) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, GoodsDetailsActivity.class);
                        intent.putExtra("goodId", str[1]);
                        intent.putExtra("storeId", str[2]);
                        mContext.startActivity(intent);
                    } else if (str[0].equals("2")) {
                        Intent intent = new Intent();
                        intent.putExtra("storeId", str[1]);
                        intent.setClass(mContext, BrandHoemActivity.class);
                        mContext.startActivity(intent);
                    } else if (str[0].equals("3")) {
                        // Code 3 opens the web view with the banner's own title and the second
                        // piece as url.
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();
                        bundle.putString("title", mBannerUrlBeen.get(psition % mBannerUrlBeen.size()).getAdvTitle());
                        bundle.putString("url", str[1]);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, WebViewActivity.class);
                        mContext.startActivity(intent);
                    } else if(str[0].equals("4")){
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();

                        // Code 4 passes the second piece as the store id and a distance of 0.
                        bundle.putString("id", str[1]);
                        bundle.putDouble("distance", 0);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, StoreDetailsActivity.class);
                        mContext.startActivity(intent);
                    }


                }
            }
        });
    }

    /*添加爱车*/
    public void setCar() {
        // Reads Hawk on every call, so calling again shows changed values; a non-empty name is
        // shown trimmed in dark grey, and an empty one gives a fixed prompt in the master colour.
        if (!TextUtils.isEmpty((CharSequence) Hawk.get("car_name", ""))) {
            mtvCarInfo.setText(Hawk.get("car_name", "").toString().trim());
            mtvCarInfo.setTextColor(mContext.getResources().getColor(R.color.gray_111111));
        } else {
            mtvCarInfo.setText("车库空空，添加爱车");
            mtvCarInfo.setTextColor(mContext.getResources().getColor(R.color.master_color));
        }

        // car_pic defaults to an empty string, and the add-car icon resource is passed along to
        // the loader.
        ImageLoadUtils.loadImageCenterCrop(getContext(), mIvCarLogo, Hawk.get("car_pic", ""), R.mipmap.banner_add_cart_icon);
    }

    public void setBnanerLyListener(BannerLyListener bnanerLyListener) {
        mBnanerLyListener = bnanerLyListener;
    }

    private BannerLyListener mBnanerLyListener;


    @Override
    public void onClick(View v) {
        // Without a listener, taps on the panel are dropped.
        if (mBnanerLyListener != null) {
            mBnanerLyListener.onclick(v.getId());
        }
    }

    /**
     * Receives the id of the tapped view.
     */
    public interface BannerLyListener {
        public void onclick(int id);
    }
}
