/*
 * Binds the four LimitTimeBuyActivity views by id into its fields: title, tab strip, banner and
 * content pager. findRequiredView fails with the quoted field name when an id is absent. unbind
 * nulls all four so the activity stops referencing them.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.CusViewPage;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.youth.banner.Banner;

public class LimitTimeBuyActivity$$ViewBinder<T extends LimitTimeBuyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field name differs from the id here, so the message quotes mTitleLayout rather than
        // a name based on ly_title.
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mTitleLayout'");
        target.mTitleLayout = finder.castView(view, R.id.ly_title, "field 'mTitleLayout'");
        view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
        target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
        view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
        view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
        target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleLayout = null;
        target.mTabTitle = null;
        target.mBanner = null;
        target.mVpContent = null;
    }
}
