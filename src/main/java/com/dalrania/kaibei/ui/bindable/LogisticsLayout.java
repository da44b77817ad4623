/*
 * Shows one logistics tracking step as two lines of text: its memo, and its time converted to a
 * display string through DateUtil. bind sets no click listener, so the row only displays data.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.LogisticsModel;
import com.dalrania.kaibei.utils.DateUtil;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class LogisticsLayout extends BindableFrameLayout<LogisticsModel.DataEntity.DetailsEntity> {
    @Bind(R.id.item)
    TextView mItem;
    @Bind(R.id.time)
    TextView mTime;

    public LogisticsLayout(Context context) {
        super(context);
    }

    public LogisticsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogisticsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_logistic_info;
    }

    @Override
    public void bind(LogisticsModel.DataEntity.DetailsEntity entity) {
        LogUtils.d(entity.getMemo());
        mItem.setText(entity.getMemo());
        // The time passes through Long.valueOf before formatting. If getTime returns a string, it
        // must hold a decimal number or NumberFormatException is thrown.
        mTime.setText(DateUtil.getStringDate(Long.valueOf(entity.getTime())));
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
