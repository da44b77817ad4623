/*
 * Binds the activity's annotated view fields to views found in its layout, and clears them again.
 * bind looks up each id through the Finder, casts the view to the field's type and assigns it. The
 * confirm view also gets a click listener that calls the target's onViewClicked. unbind nulls the
 * same seven fields, so the activity stops holding those views.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

// 申请介入
public class ApplyInterveneActivity$$ViewBinder<T extends ApplyInterveneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in the layout, and the message names the
        // field. So every id looked up here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.rv_intervene, "field 'mRvIntervene'");
        target.mRvIntervene = finder.castView(view, R.id.rv_intervene, "field 'mRvIntervene'");
        view = finder.findRequiredView(source, R.id.et_msg, "field 'mEtMsg'");
        target.mEtMsg = finder.castView(view, R.id.et_msg, "field 'mEtMsg'");
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'mRvPic'");
        target.mRvPic = finder.castView(view, R.id.rv_pic, "field 'mRvPic'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // handled. A quick double tap on confirm therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.viewstub, "field 'mViewstub'");
        target.mViewstub = finder.castView(view, R.id.viewstub, "field 'mViewstub'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here. The click listener set in bind stays on the confirm
        // view.
        target.mLyTitle = null;
        target.mRvIntervene = null;
        target.mEtMsg = null;
        target.mRvPic = null;
        target.mTvConfirm = null;
        target.mViewstub = null;
        target.mScrollView = null;
    }
}
