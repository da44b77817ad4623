/*
 * Displays one car model entry's name as a selectable year option and reports a tap on the row to
 * the adapter with the years selection action. It uses the same list_engine_output layout and view
 * id as EngineOutputLayout, and only the action id sent on click differs.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.CarChildBrandAndSeriesModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class EngineYearsLayout extends BindableFrameLayout<CarChildBrandAndSeriesModel.DataEntity> {

    @Bind(R.id.item_engineOutPut)
    TextView engineOutPut;


    public EngineYearsLayout(Context context) {
        super(context);
    }

    public EngineYearsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EngineYearsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_engine_output;
    }

    @Override
    public void bind(final CarChildBrandAndSeriesModel.DataEntity entity) {
        engineOutPut.setText(entity.getName());

        // The listener covers the whole row and is replaced on every bind. Only the action id is
        // passed to notifyItemAction, without the entity or the view.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(ActionIds.CARMANAGER_SELECT_YEARS);
            }
        });
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
