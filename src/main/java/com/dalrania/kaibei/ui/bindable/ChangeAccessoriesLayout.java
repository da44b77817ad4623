/*
 * Shows one accessory as a list row: image, brand name, a description line and the total price. A
 * tap anywhere on the row reports the entity with CHANGE_CHECK_DEFAULT_ACCESSORIES.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.AccessoriesModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ChangeAccessoriesLayout extends BindableFrameLayout<AccessoriesModel.DataEntity> {

    @Bind(R.id.thumbnail)
    ImageView thumbnail;
    @Bind(R.id.accessoriesName)
    TextView packageName;
    @Bind(R.id.accessoriesDesc)
    TextView packageDesc;
    @Bind(R.id.accessoriesPrice)
    TextView mAccessoriesPrice;

    public ChangeAccessoriesLayout(Context context) {
        super(context);
    }

    public ChangeAccessoriesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeAccessoriesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_change_accessories;
    }

    @Override
    public void bind(final AccessoriesModel.DataEntity entity) {
        {
            // Loads the image URL as given, center-cropped and cached on disk, with a placeholder
            // shown while loading.
            Glide
                    .with(getContext())
                    .load(entity.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .centerCrop()
                    .placeholder(R.mipmap.morentx_bg1)
                    .into(thumbnail);
            packageName.setText(entity.getBrandName());
            // equals is called on the getter results, so getCategoryName must not be null, and
            // getUnit must not be null when the category matches. When both literals match, the
            // text is the name followed directly by getCapacityTotal and "L". Any other row shows
            // the name, a space and getDisplayUnit.
            if (entity.getCategoryName().equals("机油") &&entity.getUnit().equals("桶")) {
                packageDesc.setText(entity.getName() + entity.getCapacityTotal() + "L");
            } else {
                packageDesc.setText(entity.getName() + " " + entity.getDisplayUnit());
            }
            // The price is shown after a yen sign and a space.
            mAccessoriesPrice.setText("￥ " + entity.getPriceTotal());
            // The listener captures this bind's entity, and the next bind replaces the listener.
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyItemAction(ActionIds.CHANGE_CHECK_DEFAULT_ACCESSORIES, entity, v);

                }
            });
        }
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);

    }

}
