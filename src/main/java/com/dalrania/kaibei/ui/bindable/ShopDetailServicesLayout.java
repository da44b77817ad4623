/*
 * Shows one service from a shop's detail data as a row with its name and icon. Once onViewInflated
 * has bound the two views, bind sets the name text, logs the name at debug level, and has Glide
 * load the icon into the image view.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.ShopDetailModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ShopDetailServicesLayout extends BindableFrameLayout<ShopDetailModel.DataEntity.ServiceListEntity> {

    @Bind(R.id.serviceName)
    TextView mServiceItem;
    @Bind(R.id.itemIcon)
    ImageView mItemIcon;

    public ShopDetailServicesLayout(Context context) {
        super(context);
    }

    public ShopDetailServicesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopDetailServicesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_shop_detail_services;
    }

    @Override
    public void bind(ShopDetailModel.DataEntity.ServiceListEntity serviceListEntity) {
        mServiceItem.setText(serviceListEntity.getName());
        LogUtils.d(serviceListEntity.getName());
        // Glide shows the placeholder until the load finishes, crops the image to fill the view,
        // and caches both the source and the resized copy on disk. The icon value is passed as
        // given, with no base URL added.
        Glide.with(getContext())
                .load(serviceListEntity.getIcon())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .placeholder(R.mipmap.morentx_bg1)
                .into(mItemIcon);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
