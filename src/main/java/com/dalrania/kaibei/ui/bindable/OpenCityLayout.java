/*
 * Lists one opened city by name, cutting the city suffix character from the displayed text, and
 * reports a tap on the name to the adapter. The report carries the switch-city action id, the
 * entity and the tapped view.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class OpenCityLayout extends BindableFrameLayout<AlreadyOpenCityModel.DataEntity> {
    @Bind(R.id.city)
    TextView mCity;

    public OpenCityLayout(Context context) {
        super(context);
    }

    public OpenCityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenCityLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_open_city;
    }

    @Override
    public void bind(final AlreadyOpenCityModel.DataEntity entity) {
        String name = entity.getName();
        // Cuts the name at the first 市 and drops it along with anything after it, so a name "X市"
        // shows as "X". A name without 市 is shown unchanged. Only the displayed text changes; the
        // entity passed on click keeps the full name.
        if (name.contains("市")) {
            name = name.substring(0, name.indexOf("市"));
        }
        mCity.setText(name);
        // The listener sits on the text view rather than the whole row, so only taps on the name
        // are reported. mCity is passed as the view, and the listener is replaced on every bind.
        mCity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(ActionIds.SWITCH_OPEN_CITY, entity, mCity);

            }
        });
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
