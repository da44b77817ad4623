/*
 * Binds ShareAdapter.ShareVh's single text view: bind finds the required view by id, casts it and
 * assigns it, failing with the named field when it is missing, and unbind clears the field.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ShareAdapter$ShareVh$$ViewBinder<T extends ShareAdapter.ShareVh> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_share_text, "field 'mTvShareText'");
        target.mTvShareText = finder.castView(view, R.id.tv_share_text, "field 'mTvShareText'");
    }

    @Override
    public void unbind(T target) {
        target.mTvShareText = null;
    }
}
