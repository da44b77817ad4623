/*
 * Renders one maintenance service package as a selectable list row with an icon, a name, a
 * description and a checkbox. After inflation, onViewInflated fills the annotated fields, and bind
 * then writes an entity into them. bind also attaches listeners that report actions for that same
 * entity. A checkbox change is reported as SERVICES_IS_CHECK, and a tap on the icon or the name is
 * reported as SERVICES_SELECTED. Both actions pass the checkbox as the view.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;
import com.dalrania.kaibei.utils.ImageUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class   SelectServicesLayout extends BindableFrameLayout<AllMaintenanceServices.DataEntity.PageDataEntity> {


    @Bind(R.id.item) CardView mCardView;
    @Bind(R.id.packageName) TextView mPackageName;
    @Bind(R.id.alipaycb) CheckBox mCheckbox;
    @Bind(R.id.thumbnail) ImageView mThumbnail;
    @Bind(R.id.package_desc)  TextView desc;

    public SelectServicesLayout(Context context) {
        super(context);
    }

    public SelectServicesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectServicesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public int getLayoutId() {
        return R.layout.list_maintenance_package;
    }

    /**
     * bind runs again whenever this row shows another item. Each setter replaces the earlier
     * listener, so every callback closes over the entity bound last, not an earlier one.
     */
    @Override public void bind(final AllMaintenanceServices.DataEntity.PageDataEntity entity) {

        Glide.with(getContext())
                .load(ImageUtils.dealWithImage(entity.getIconUrl())).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.service_loading)
                .crossFade()
                .into(mThumbnail);

        mPackageName.setText(entity.getName());
        // A null description is written as empty text, so a reused row does not keep the previous
        // item's description.
        if (entity.getDescription() != null) {
            desc.setText(entity.getDescription().toString());
        } else {
            desc.setText("");
        }
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCheckbox.setChecked(isChecked);
                notifyItemAction(ActionIds.SERVICES_IS_CHECK, entity, mCheckbox);
            }
        });

        // The icon and the name send the same action with the same arguments, so a tap on either
        // is handled the same way.
        mThumbnail.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                notifyItemAction(ActionIds.SERVICES_SELECTED, entity, mCheckbox);
            }
        });
        mPackageName.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                notifyItemAction(ActionIds.SERVICES_SELECTED, entity, mCheckbox);
            }
        });

    }

    /**
     * super runs first so that the layout is in place before ButterKnife.bind looks up the views.
     * bind must not be called before this, or the fields are still null.
     */
    @Override public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
