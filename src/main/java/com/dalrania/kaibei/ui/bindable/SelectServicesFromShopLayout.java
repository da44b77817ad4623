/*
 * Shows one service offered by a shop as a selectable card with a placeholder thumbnail, a name, a
 * description and a checkbox. On each bind, the checkbox is set from the entity's isCheck flag.
 * Clicks on the checkbox and on the whole card go to the adapter's listener under two different
 * action ids, each with the entity. ButterKnife fills the views in onViewInflated before bind uses
 * them.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.ShopDetailModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class SelectServicesFromShopLayout extends BindableFrameLayout<ShopDetailModel.DataEntity.ServiceListEntity> {
    @Bind(R.id.thumbnail)
    ImageView mThumbnail;
    @Bind(R.id.alipaycb)
    CheckBox mCheckbox;
    @Bind(R.id.item)
    CardView mCardView;
    @Bind(R.id.packageName)
    TextView mPackageName;
    @Bind(R.id.package_desc)
    TextView desc;

    public SelectServicesFromShopLayout(Context context) {
        super(context);
    }

    public SelectServicesFromShopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectServicesFromShopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_maintenance_package;
    }

    @Override
    public void bind(final ShopDetailModel.DataEntity.ServiceListEntity entity) {
        // The thumbnail is always set to a fixed placeholder drawable; no image is loaded from the
        // entity.
        mThumbnail.setImageResource(R.mipmap.service_loading);
        mPackageName.setText(entity.getName());
        // A null description shows as empty rather than as the text "null" that concatenation
        // would produce.
        if (entity.getDescription() == null) {
            desc.setText("");
        } else {
            desc.setText("" + entity.getDescription());
        }
        mCheckbox.setChecked(entity.isCheck());//给复选框设置是否被选中
        mCheckbox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox toggles itself before this listener runs. The listener passes
                // mCheckbox and the entity, and the next bind resets the box from isCheck.
                notifyItemAction(ActionIds.SERVICES_SHOP_IS_CHECK, entity, mCheckbox);
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the card reports SERVICES_SELECTED with the entity and the
                // clicked view.
                notifyItemAction(ActionIds.SERVICES_SELECTED, entity, v);
            }
        });

    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

}
