/*
 * Wires the profile page's views and click handling into a UserFragment. bind looks up each view
 * by id in the source object and casts it into the matching field. For each of the eleven
 * clickable views, it also attaches a listener that forwards to the fragment's single doClick,
 * which tells them apart by view id. bind also reads one string resource into the fragment. unbind
 * clears the nineteen view fields again, so the fragment no longer holds them once its views are
 * gone.
 */
package com.dalrania.kaibei.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

/**
 * Generic over T, so the same binder serves UserFragment and any subclass, writing straight into
 * its package-visible fields.
 */
public class UserFragment$$ViewBinder<T extends com.dalrania.kaibei.ui.fragments.UserFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder searches the source object for each id and also supplies the Context used for the
   * resource read at the end.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused throughout: each view is cast into its field first, and only then, for
    // clickable ones, given its listener.
    View view;
    // findRequiredView makes binding fail if the layout has no view with this id, and puts this
    // description in the error, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'mProfileImage' and method 'doClick'");
    // castView converts to the field's declared type, here FrameLayout; a view of another type
    // makes binding fail with the field named.
    target.mProfileImage = finder.castView(view, R.id.profile_image, "field 'mProfileImage'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Display-only fields get no listener, and their description strings name only the field.
    view = finder.findRequiredView(source, R.id.profile_name, "field 'profileName'");
    target.profileName = finder.castView(view, R.id.profile_name, "field 'profileName'");
    view = finder.findRequiredView(source, R.id.profile_phone, "field 'profilePhone'");
    target.profilePhone = finder.castView(view, R.id.profile_phone, "field 'profilePhone'");
    view = finder.findRequiredView(source, R.id.menu_address, "field 'menuAddress' and method 'doClick'");
    target.menuAddress = finder.castView(view, R.id.menu_address, "field 'menuAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_car, "field 'menuCar' and method 'doClick'");
    target.menuCar = finder.castView(view, R.id.menu_car, "field 'menuCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menuServices_rl, "field 'menuServices_rl' and method 'doClick'");
    target.menuServices_rl = finder.castView(view, R.id.menuServices_rl, "field 'menuServices_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_user_feedback, "field 'menuUserFeedback' and method 'doClick'");
    target.menuUserFeedback = finder.castView(view, R.id.menu_user_feedback, "field 'menuUserFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The three wallet counters: these are the texts that inflateWalletInfo fills and
    // onExitLoginEvent resets.
    view = finder.findRequiredView(source, R.id.score, "field 'mScore'");
    target.mScore = finder.castView(view, R.id.score, "field 'mScore'");
    view = finder.findRequiredView(source, R.id.crash, "field 'mCrash'");
    target.mCrash = finder.castView(view, R.id.crash, "field 'mCrash'");
    view = finder.findRequiredView(source, R.id.couponCount, "field 'mCouponCount'");
    target.mCouponCount = finder.castView(view, R.id.couponCount, "field 'mCouponCount'");
    view = finder.findRequiredView(source, R.id.userCoupon, "field 'mUserCouponList' and method 'doClick'");
    target.mUserCouponList = finder.castView(view, R.id.userCoupon, "field 'mUserCouponList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userCrash, "field 'mUserCrash' and method 'doClick'");
    target.mUserCrash = finder.castView(view, R.id.userCrash, "field 'mUserCrash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userScore, "field 'mUserScore' and method 'doClick'");
    target.mUserScore = finder.castView(view, R.id.userScore, "field 'mUserScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting, "field 'mSetting' and method 'doClick'");
    target.mSetting = finder.castView(view, R.id.setting, "field 'mSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click2login, "field 'mClick2Login' and method 'doClick'");
    target.mClick2Login = finder.castView(view, R.id.click2login, "field 'mClick2Login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.infoLayout, "field 'mInfoLayout' and method 'doClick'");
    target.mInfoLayout = finder.castView(view, R.id.infoLayout, "field 'mInfoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // walletInfo and infoContainer are not clickable; the fragment uses their height and position
    // for its slide animation.
    view = finder.findRequiredView(source, R.id.walletInfo, "field 'mWalletLayout'");
    target.mWalletLayout = finder.castView(view, R.id.walletInfo, "field 'mWalletLayout'");
    view = finder.findRequiredView(source, R.id.infoContainer, "field 'mInfoContainer'");
    target.mInfoContainer = finder.castView(view, R.id.infoContainer, "field 'mInfoContainer'");
    view = finder.findRequiredView(source, R.id.user_bg, "field 'mUserBg'");
    target.mUserBg = finder.castView(view, R.id.user_bg, "field 'mUserBg'");
    // Unlike the views, this string is copied once at bind time from the Context's resources, and
    // unbind does not clear it.
    target.artificia_contact_phone = finder.getContext(source).getResources().getString(R.string.artificia_contact_phone);
  }

  /**
   * Nulls the nineteen view fields bind set; the click listeners stay on the views themselves, and
   * only the fragment's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.mProfileImage = null;
    target.profileName = null;
    target.profilePhone = null;
    target.menuAddress = null;
    target.menuCar = null;
    target.menuServices_rl = null;
    target.menuUserFeedback = null;
    target.mScore = null;
    target.mCrash = null;
    target.mCouponCount = null;
    target.mUserCouponList = null;
    target.mUserCrash = null;
    target.mUserScore = null;
    target.mSetting = null;
    target.mClick2Login = null;
    target.mInfoLayout = null;
    target.mWalletLayout = null;
    target.mInfoContainer = null;
    target.mUserBg = null;
  }
}
