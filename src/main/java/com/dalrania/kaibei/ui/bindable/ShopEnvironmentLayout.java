/*
 * Shows one environment type of a shop as a grid cell that holds only its name.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.ShopDetailModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ShopEnvironmentLayout extends BindableFrameLayout<ShopDetailModel.DataEntity.EnvironmentTypeIdsEntity>{

    @Bind(R.id.item_environment)
    TextView mItem;
    public ShopEnvironmentLayout(Context context) {
        super(context);
    }

    public ShopEnvironmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopEnvironmentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The base class inflates this grid cell layout, and only after that does onViewInflated run.
     */
    @Override
    public int getLayoutId() {
        return R.layout.grid_shop_detail_environment;
    }

    @Override
    public void bind(ShopDetailModel.DataEntity.EnvironmentTypeIdsEntity shopEnvironmentList) {
        // Writes only the environment name and attaches no listener, so this cell reports no
        // actions.
        mItem.setText(shopEnvironmentList.getName());
    }
    /**
     * ButterKnife fills mItem here, and bind needs it set before it can write text.
     */
    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
