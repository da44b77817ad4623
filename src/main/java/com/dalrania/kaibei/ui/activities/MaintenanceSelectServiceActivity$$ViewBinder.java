/*
 * Wires a MaintenanceSelectServiceActivity to its layout. bind looks up each required view by id,
 * casts it to the field's declared type and stores it on the target. It also attaches click
 * listeners that forward to the activity's doClick, and loads two phone-number strings from
 * resources. unbind clears the view fields so the target holds no views after teardown. Both
 * methods call the base binder first, so inherited fields are bound and cleared along with these.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class MaintenanceSelectServiceActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.MaintenanceSelectServiceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so fields declared in BaseActivity are filled before this class's
    // own lookups.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field if the layout has no view with
    // this id, so every id used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.ring, "field 'mRing'");
    target.mRing = finder.castView(view, R.id.ring, "field 'mRing'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'doClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // back, tabUpHome and tabUpStore all forward to the same doClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.middle_text, "field 'middleText'");
    target.middleText = finder.castView(view, R.id.middle_text, "field 'middleText'");
    view = finder.findRequiredView(source, R.id.frag_container, "field 'fragContainer'");
    target.fragContainer = finder.castView(view, R.id.frag_container, "field 'fragContainer'");
    view = finder.findRequiredView(source, R.id.tag1, "field 'tag1'");
    // tag1 and tag2 are declared as plain View, so the found view is stored without a cast.
    target.tag1 = view;
    view = finder.findRequiredView(source, R.id.tag2, "field 'tag2'");
    target.tag2 = view;
    view = finder.findRequiredView(source, R.id.tabUpHome, "field 'mTabUpHome' and method 'doClick'");
    target.mTabUpHome = finder.castView(view, R.id.tabUpHome, "field 'mTabUpHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabUpStore, "field 'mTabUpStore' and method 'doClick'");
    target.mTabUpStore = finder.castView(view, R.id.tabUpStore, "field 'mTabUpStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toshop_tv, "field 'toshop_tv'");
    target.toshop_tv = finder.castView(view, R.id.toshop_tv, "field 'toshop_tv'");
    view = finder.findRequiredView(source, R.id.tohome_tv, "field 'tohome_tv'");
    target.tohome_tv = finder.castView(view, R.id.tohome_tv, "field 'tohome_tv'");
    // These strings come from the source's context rather than from views and are set once here;
    // unbind leaves them in place.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.phoneNum = res.getString(R.string.comm_phone_num);
    target.artificia_contact_phone = res.getString(R.string.artificia_contact_phone);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRing = null;
    target.back = null;
    target.middleText = null;
    target.fragContainer = null;
    target.tag1 = null;
    target.tag2 = null;
    target.mTabUpHome = null;
    target.mTabUpStore = null;
    target.toshop_tv = null;
    target.tohome_tv = null;
  }
}
