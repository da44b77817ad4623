/*
 * Binds every view field and click handler of MaintenanceStoresDetailsActivity to its layout by
 * resource id. The base binder runs first, so inherited fields are set before this class's own
 * fields. bind looks up each view through the ButterKnife Finder and casts it to the field's type.
 * Five of those views also get a debouncing click listener that forwards to the activity's single
 * doClick switch, and two string fields are then read from resources. unbind lets the base clear
 * its part, then nulls the same view fields so the activity stops holding views after teardown.
 * The two strings are left set.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class MaintenanceStoresDetailsActivity$$ViewBinder<T extends MaintenanceStoresDetailsActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Calling the base binder before any lookup here means inherited fields are already in
        // place when this class's fields are set.
        super.bind(finder, target, source);

        View v;
        // findRequiredView fails with an exception if the id is absent from source, so every one
        // of these views must exist in the inflated layout. The quoted description only goes into
        // that error message.
        v = finder.findRequiredView(source, R.id.shopLogo, "field 'mImage'");
        target.mImage = (ImageView) finder.castView(v, R.id.shopLogo, "field 'mImage'");
        v = finder.findRequiredView(source, R.id.shopAddress, "field 'mShopAddress'");
        target.mShopAddress = (TextView) finder.castView(v, R.id.shopAddress, "field 'mShopAddress'");
        v = finder.findRequiredView(source, R.id.shopIntroduce, "field 'mShopIntroduce'");
        target.mShopIntroduce = (TextView) finder.castView(v, R.id.shopIntroduce, "field 'mShopIntroduce'");
        v = finder.findRequiredView(source, R.id.platformServicesRecyclerView, "field 'mPlatFormServices'");
        target.mPlatFormServices = (RecyclerView) finder.castView(v, R.id.platformServicesRecyclerView, "field 'mPlatFormServices'");
        // This view is both stored in a field and wired to doClick. The description names both
        // uses, so a failed lookup reports each of them.
        v = finder.findRequiredView(source, R.id.shopSubscribe, "field 'mShopSubscribe' and method 'doClick'");
        target.mShopSubscribe = (TextView) finder.castView(v, R.id.shopSubscribe, "field 'mShopSubscribe'");
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap does not run doClick twice.
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // All five listeners call the same target method, which tells the views apart by
                // id.
                target.doClick(p0);
            }
        });
        v = finder.findRequiredView(source, R.id.environment, "field 'mEnvironmentRecyclerView'");
        target.mEnvironmentRecyclerView = (RecyclerView) finder.castView(v, R.id.environment, "field 'mEnvironmentRecyclerView'");
        v = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.bottom = (RelativeLayout) finder.castView(v, R.id.bottom, "field 'bottom'");
        v = finder.findRequiredView(source, R.id.selectCurrentStore, "field 'mSelectStore' and method 'doClick'");
        target.mSelectStore = (TextView) finder.castView(v, R.id.selectCurrentStore, "field 'mSelectStore'");
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.doClick(p0);
            }
        });
        v = finder.findRequiredView(source, R.id.seeMoreLayout, "field 'mSeeMoreLayout' and method 'doClick'");
        target.mSeeMoreLayout = (LinearLayout) finder.castView(v, R.id.seeMoreLayout, "field 'mSeeMoreLayout'");
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.doClick(p0);
            }
        });
        v = finder.findRequiredView(source, R.id.commentContainer, "field 'mCommentContainer'");
        target.mCommentContainer = (LinearLayout) finder.castView(v, R.id.commentContainer, "field 'mCommentContainer'");
        v = finder.findRequiredView(source, R.id.shopName_Top, "field 'shopName'");
        target.shopName = (TextView) finder.castView(v, R.id.shopName_Top, "field 'shopName'");
        v = finder.findRequiredView(source, R.id.shopTime, "field 'shopTime'");
        target.shopTime = (TextView) finder.castView(v, R.id.shopTime, "field 'shopTime'");
        v = finder.findRequiredView(source, R.id.shopRating_number, "field 'shopRatingNumber'");
        target.shopRatingNumber = (TextView) finder.castView(v, R.id.shopRating_number, "field 'shopRatingNumber'");
        v = finder.findRequiredView(source, R.id.shopeServiceDesc, "field 'mShopeServiceDesc'");
        target.mShopeServiceDesc = (TextView) finder.castView(v, R.id.shopeServiceDesc, "field 'mShopeServiceDesc'");
        v = finder.findRequiredView(source, R.id.shopPhone, "field 'shopPhoneImage' and method 'doClick'");
        target.shopPhoneImage = (ImageView) finder.castView(v, R.id.shopPhone, "field 'shopPhoneImage'");
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.doClick(p0);
            }
        });
        v = finder.findRequiredView(source, R.id.detilsRatingBar, "field 'shopRatingBar'");
        target.shopRatingBar = (RatingBar) finder.castView(v, R.id.detilsRatingBar, "field 'shopRatingBar'");
        v = finder.findRequiredView(source, R.id.location_rl, "field 'location_rl' and method 'doClick'");
        target.location_rl = (RelativeLayout) finder.castView(v, R.id.location_rl, "field 'location_rl'");
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.doClick(p0);
            }
        });
        v = finder.findRequiredView(source, R.id.user_commentView, "field 'userCommentView'");
        target.userCommentView = (LinearLayout) finder.castView(v, R.id.user_commentView, "field 'userCommentView'");

        // The strings are read through the Context of source, so they follow that context's
        // current configuration such as locale.
        Resources res = finder.getContext(source).getResources();
        target.shopPhoneName = res.getString(R.string.contact_artificia_shop);
        target.artificia_contact_phone = res.getString(R.string.artificia_contact_phone);

    }

    @Override
    public void unbind(T target) {
        // The base unbind runs first, mirroring the order used in bind.
        super.unbind(target);

        // Dropping the view references lets the view tree be released once the activity is done
        // with it.
        target.mImage = null;
        target.mShopAddress = null;
        target.mShopIntroduce = null;
        target.mPlatFormServices = null;
        target.mShopSubscribe = null;
        target.mEnvironmentRecyclerView = null;
        target.bottom = null;
        target.mSelectStore = null;
        target.mSeeMoreLayout = null;
        target.mCommentContainer = null;
        target.shopName = null;
        target.shopTime = null;
        target.shopRatingNumber = null;
        target.mShopeServiceDesc = null;
        target.shopPhoneImage = null;
        target.shopRatingBar = null;

        // Only view fields are cleared. shopPhoneName and artificia_contact_phone are plain
        // strings, so they keep their values.
        target.location_rl = null;
        target.userCommentView = null;


    }
}
