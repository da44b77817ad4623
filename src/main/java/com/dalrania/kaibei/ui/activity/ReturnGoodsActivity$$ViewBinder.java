/*
 * Connects ReturnGoodsActivity's layout to its fields. bind looks up eight views by id in source,
 * casts each one to its field's type and stores it on target. It also attaches click listeners to
 * three of those views, and all three forward to the same onViewClicked method. unbind clears the
 * same eight fields. bind must run after the layout is in place, because every lookup is required.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class ReturnGoodsActivity$$ViewBinder<T extends ReturnGoodsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder hides where views come from, so source may be an activity or a view. The quoted text
     * names the field and is used only in the error raised when an id is missing or the cast
     * fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName'");
        target.mEtUserName = finder.castView(view, R.id.et_user_name, "field 'mEtUserName'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
        target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
        // The message names both the field and onViewClicked because this one lookup serves the
        // field and the click listener below.
        view = finder.findRequiredView(source, R.id.tv_logistice_company, "field 'mTvLogisticeCompany' and method 'onViewClicked'");
        target.mTvLogisticeCompany = finder.castView(view, R.id.tv_logistice_company, "field 'mTvLogisticeCompany'");
        // The debouncing listener filters quick repeat taps, so one double tap does not run the
        // click action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_logistics_num, "field 'mEtLogisticsNum'");
        target.mEtLogisticsNum = finder.castView(view, R.id.et_logistics_num, "field 'mEtLogisticsNum'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
        target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
        // Same forwarding as above; onViewClicked tells the three views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    }

    /**
     * Nulls exactly the fields set in bind; the click listeners stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.mLyTitle = null;
        target.mEtUserName = null;
        target.mEtAddress = null;
        target.mTvLogisticeCompany = null;
        target.mEtLogisticsNum = null;
        target.mIvPic = null;
        target.mTvConfirm = null;
        target.mEtPhone = null;
    }
}
