/*
 * Shows one district as a row in an area picker. The row shows the district name and a check mark
 * only while isCheck() is true, and a tap reports the district with STORES_SELECT_AREA.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.DistrictModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AreaPopWindowItemLayout extends BindableFrameLayout<DistrictModel.DataEntity> {

    @Bind(R.id.pop_item_text)
    TextView text;
    @Bind(R.id.check)
    ImageView mCheck;

    public AreaPopWindowItemLayout(Context context) {
        super(context);
    }

    public AreaPopWindowItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AreaPopWindowItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.area_popwindow_item;
    }

    @Override
    public void bind(final DistrictModel.DataEntity model) {
        text.setText(model.getName());
        // The click listener reads the district back from this tag, so it reports the item from
        // the latest bind.
        text.setTag(model);
        if (model.isCheck()) {
            mCheck.setImageResource(R.mipmap.ic_check_2);
            mCheck.setVisibility(View.VISIBLE);
        } else {
            // GONE hides any mark left by an earlier checked item and frees its space in the row.
            mCheck.setVisibility(View.GONE);
        }
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(ActionIds.STORES_SELECT_AREA, (DistrictModel.DataEntity) text.getTag(), v);
            }
        });
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Binding the fields here, after inflation, lets bind use them.
        ButterKnife.bind(this);
    }

}
