/*
 * Renders one ServiceItemTransform as a row showing its name, its single price after a yuan sign,
 * and an icon. The base layout inflates the layout that getLayoutId returns. It then calls
 * onViewInflated, where ButterKnife fills the @Bind fields. bind runs per entity and writes into
 * those fields, so they must be set before the first bind.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.ServiceItemTransform;
import com.dalrania.kaibei.utils.ImageUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class OrderConfirmServiceShowLayout extends BindableFrameLayout<ServiceItemTransform> {
    @Bind(R.id.itemIcon)
    ImageView mItemIcon;
    @Bind(R.id.serviceName)
    TextView mServiceItem;
    @Bind(R.id.servicePrices)
    TextView mServicePrices;

    public OrderConfirmServiceShowLayout(Context context) {
        super(context);
    }

    public OrderConfirmServiceShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderConfirmServiceShowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_order_confirm_services;
    }

    @Override
    public void bind(ServiceItemTransform entity) {
        mServiceItem.setText(entity.getName());
        // The price is concatenated after the sign and a space with no formatting, so a value that
        // prints as 12.5 shows as "￥ 12.5".
        mServicePrices.setText("￥ " + entity.getSinglePrice());
        // Glide loads the URL returned by ImageUtils.dealWithImage, crops it to fill the view,
        // caches it on disk with strategy ALL, and cross-fades it into mItemIcon.
        Glide.with(getContext())
                .load(ImageUtils.dealWithImage(entity.getIconUrl()))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .into(mItemIcon);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
