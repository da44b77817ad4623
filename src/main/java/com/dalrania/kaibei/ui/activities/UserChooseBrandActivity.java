/*
 * Screen where the user picks a car brand. startAct launches it, and setUpViews places a
 * BrandChooseFragment into the container view. The activity finishes once an AddCarSuccessEvent
 * arrives on the Otto bus. Layout, title and component setup come from the overrides that
 * BaseActivity calls, and brand picks reach callBack through the adapter's callback interface.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.model.BrandsLineItem;
import com.dalrania.kaibei.model.event.AddCarSuccessEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.adapters.BrandChooseAdapter;
import com.dalrania.kaibei.ui.fragments.BrandChooseFragment;
import com.squareup.otto.Subscribe;

public class UserChooseBrandActivity extends BaseActivity implements BrandChooseAdapter.OnFragMentCallBack {
    public static void startAct(Context mContext) {
        Intent intent = new Intent(mContext, UserChooseBrandActivity.class);
        mContext.startActivity(intent);
    }

    private LinearLayoutManager mLayoutManager;

    @Bind(R.id.searchCars)
    LinearLayout mSearchCars;

    // Tags

    private static final String TAG_COUNTRIES_FRAGMENT = "tag_countries_fragment";

    @Override
    protected void setupComponent(AppComponent appComponent) {
        super.setupComponent(appComponent);
    }
    @Override
    public int setLayoutRes() {
        return R.layout.choose_brand_activity;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_choose_brand);
    }

    @Override
    protected void setUpViews() {
        BrandChooseFragment brandChooseFragment = new BrandChooseFragment();
        // The transaction adds rather than replaces, so each run of setUpViews puts another
        // fragment into the container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, brandChooseFragment, TAG_COUNTRIES_FRAGMENT)
                .commit();
    }

    @OnClick(R.id.searchCars)
    public void doClick(View view) {
    }


    /**
     * Otto calls this only while the activity is registered on the bus. Closing here ends brand
     * choice once a car has been added.
     */
    @Subscribe
    public void onAddCarSuccess(AddCarSuccessEvent event){
        finish();
    }

    @Override
    public void callBack(BrandsLineItem model) {
        System.out.println(model.getContent());

    }
}
