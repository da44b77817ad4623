/*
 * Home screen of the app: a banner slider, three entry tiles, a city label and a help button that
 * dials a service number. afterSetUpViews fills the city label from the last location and starts
 * three requests. The expense settings go into static ConstantsValue URLs and the Hawk cache. The
 * banners come back through onFinished or onFailure. The opened-city list is cached under
 * "CACHE_OPEN_CITYS", where showOpenCity later reads it. Otto events and city picks from the
 * dialog update the label. Slider auto-cycling runs between onResume and onPause once real banners
 * have loaded, and the scrolling city backgrounds follow page visibility.
 */
package com.dalrania.kaibei.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.apkfuns.logutils.LogUtils;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.Constants;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnNetListener;
import com.dalrania.kaibei.model.LocationInfos;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;
import com.dalrania.kaibei.model.Resp.BannerModel;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.model.event.SelectLocationEvent;
import com.dalrania.kaibei.model.event.UpdateLocationEvent;
import com.dalrania.kaibei.ui.activities.LocationAddressActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceSelectServiceActivity;
import com.dalrania.kaibei.ui.activities.ServiceStoreActivity;
import com.dalrania.kaibei.ui.activities.WebViewPagerActivity;
import com.dalrania.kaibei.ui.bindable.OpenCityLayout;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.KBSliderView;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.ui.widget.ScrollingImageView;
import com.dalrania.kaibei.utils.AnimatorUtils;
import com.dalrania.kaibei.utils.ImageUtils;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.dalrania.kaibei.utils.OSUtils;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class HomeFragment extends BaseFragment
        implements
        BaseSliderView.OnSliderClickListener,
        OnNetListener<BannerModel>, ViewEventListener<AlreadyOpenCityModel.DataEntity> {

    /**
     * Filled by HomeFragment$$ViewBinder; all of these are null before binding and after unbind.
     */
    @Bind(R.id.slider)
    SliderLayout mSlider;
    @Bind(R.id.item1)
    View mMaintenanceCar;
    @Bind(R.id.item2)
    View mServiceStores;
    @Bind(R.id.item3)
    View mServiceflow;
    @Bind(R.id.tips)
    TextView mTips;
    @Bind(R.id.city_bg1)
    ScrollingImageView city_bg1;
    @Bind(R.id.city_bg2)
    ScrollingImageView city_bg2;
    @Bind(R.id.back)
    TextView mCity;
    @Bind(R.id.help)
    TextView mHelp;
    /**
     * Created in inflateAnimation: anim fades the tip text, and the three others lift the tiles.
     */
    ObjectAnimator anim;
    ValueAnimator valueAnimator1, valueAnimator2, valueAnimator3;
    private static final String TAG = "HomeFragment";

    /**
     * Banner entries from the latest successful banner response.
     */
    private List<BannerModel.DataEntity> data;
    /**
     * Set only by showOpenCity; onViewEvent dismisses it, so a city pick assumes the dialog was
     * opened first.
     */
    DialogPlus citysDialog;


    /**
     * All five bound click views land here and are dispatched by id.
     */
    @OnClick({R.id.back, R.id.help, R.id.item1, R.id.item2, R.id.item3})
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                //切换定位城市
                LocationAddressActivity.startActivity(mContext);
                break;

            case R.id.help:
                //call电话
                final String servicePhone = getServicePhone();
                SweetAlertDialog sd = new SweetAlertDialog(mContext);
                sd.setCancelable(true);
                sd.setContentText(mRes.getString(R.string.tips_need_help_1));
                sd.setCanceledOnTouchOutside(true);
                sd.setTitleText(servicePhone);
                sd.setConfirmText(mRes.getString(R.string.call));
                sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which Android allows only with the call-phone permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
                        startActivity(intent);
                    }
                });
                sd.show();
                break;
            case R.id.item1:
                //维修
                MaintenanceSelectServiceActivity.startAct(mContext);
                break;

            case R.id.item2:
                //服务商
                ServiceStoreActivity.startActivity(mContext, false, null);
                break;
            case R.id.item3:
                //流程
                WebViewPagerActivity.startActivity(mContext, ConstantsValue.SERVICE_URL, getString(R.string.service_process));
                break;
        }
    }

    /**
     * Builds a three-column grid of the cached open cities inside a centered dialog, half the
     * screen tall (a 1920 px screen gives 960 px). Passing this as the listener routes item
     * actions to onViewEvent.
     */
    private void showOpenCity() {
        View contentView = View.inflate(mContext, R.layout.dialog_already_open, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<AlreadyOpenCityModel.DataEntity> list = Hawk.get("CACHE_OPEN_CITYS");
        SmartAdapter.items(list)
                .listener(this)
                .map(AlreadyOpenCityModel.DataEntity.class, OpenCityLayout.class)
                .into(recyclerView);

        ViewHolder holder = new ViewHolder(contentView);
        citysDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(holder)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(OSUtils.getScreenMetrics(mContext).heightPixels / 2)
                .create();
        citysDialog.show();
    }

    @Override
    protected void setUpViews() {
    }

    /**
     * A pager host can call this before views are bound, which is why both paths check for null.
     * Hiding also stops the slider, but showing does not restart it; onResume does that.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //执行 加载时 所做的事情
            if (city_bg2 != null && city_bg1 != null) {
                city_bg1.start();
                city_bg2.start();
            }

        } else {
            //执行隐藏fragment时的操作
            if (city_bg2 != null && city_bg1 != null) {
                city_bg1.stop();
                city_bg2.stop();
            }
            if (mSlider != null) {
                mSlider.stopAutoCycle();
            }
        }
    }

    /**
     * The city label starts from whatever location LocationInfoManager already holds;
     * onLocationSuccess and the city dialog update it later.
     */
    @Override
    protected void afterSetUpViews() {
        super.afterSetUpViews();
        AMapLocation mapLocation = LocationInfoManager.getInstance().getMapLocation();

        if (mapLocation != null) {
            String city = mapLocation.getCity();
            if (!TextUtils.isEmpty(city)) {
                // Any name containing the Shenzhen city name is cut to its first two characters,
                // so "深圳市" shows as "深圳"; other names are shown whole.
                if (city.contains("深圳市")) {
                    mCity.setText(city.substring(0, 2));
                } else {
                    mCity.setText(city);
                }
            }
        }
        component.getServicesInteractor().getExpense(new OnFinishedListener<ExpenseModel>() {
            @Override
            public void onFinished(ExpenseModel items) {
                String domainImage = items.getData().getDomainImage();//图片域名
                String aboutUs = items.getData().getAboutUs();//关于我们
                String couponRulesUrl = items.getData().getCouponRules();//优惠券规则
                String serviceUrl = items.getData().getServiceIntroduction();//服务介绍
                String agreementUrl = items.getData().getServiceAgreement();//服务协议
                // Only the image domain keeps its old value when the reply is empty; the four URLs
                // below are replaced even by empty strings.
                if (!TextUtils.isEmpty(domainImage)) {
                    ConstantsValue.baseImageUrl = domainImage;
                }
                ConstantsValue.About_us_url = aboutUs;
                ConstantsValue.SERVICE_URL = serviceUrl;
                ConstantsValue.couponRule_url = couponRulesUrl;
                ConstantsValue.Agreement_URL = agreementUrl;
                // The whole expense data object is cached under "EXPENSE_PRICE".
                Hawk.put("EXPENSE_PRICE", items.getData());

            }
        });
        // This fragment is the banner listener, so the reply arrives in onFinished or onFailure
        // below.
        subscriptionList.add(component.getHomeInteractor().getBannerInfos(this));

        //更新已开通城市
        subscriptionList.add(component.getHomeInteractor().getAlreadyOpenCitys(
                new OnFinishedListener<AlreadyOpenCityModel>() {
                    @Override
                    public void onFinished(AlreadyOpenCityModel items) {
                        // The list is cached before matchLocatedCity runs, and showOpenCity reads
                        // the same key.
                        Hawk.put("CACHE_OPEN_CITYS", items.getData());
                        App.getInstance().matchLocatedCity();
                    }
                }));
    }


    @Override
    protected int setLayoutRes() {
        // This layout must contain every id the view binder requires.
        return R.layout.frag_home;
    }

    @Override
    protected void setUpAnimation() {
        inflateAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();

        // isLoadOnce is set only after onFinished adds a real banner, so the fallback images from
        // onFailure never auto-cycle. Cycling waits 2000 ms, then advances every 4000 ms.
        if (mSlider != null && isLoadOnce) {
            //开始自动播放
            mSlider.startAutoCycle(2000, 4000, true);
        }

    }

    /**
     * Sets the label from the chosen city name as given; unlike the other paths it does not
     * shorten the Shenzhen name. Empty names are ignored.
     */
    @Subscribe
    public void onLoacitionAddressSelected(SelectLocationEvent event) {
        if (!TextUtils.isEmpty(event.getCityName())) {
            mCity.setText(event.getCityName());
        }
    }

    /**
     * Reads the keys written in onFinished; a slide with an empty URL opens nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        Bundle bundle = slider.getBundle();
        if (bundle != null) {

            String url = bundle.getString(AD_URL);
            LogUtils.d(url);
            String title = bundle.getString(TITLE);
            if (!TextUtils.isEmpty(url)) {
                WebViewPagerActivity.startActivity(mContext, url, title);
            }
        }
    }

    /**
     * The tip fades to alpha 0 over 800 ms, then reverses once, which is 1600 ms in all. The
     * moment it is fully faded, onAnimationRepeat swaps its text. The three tiles each move 20 px
     * up and are handed to AnimatorUtils as a sequence whose repeat callback restarts the tip
     * fade. The first tile starts after 800 ms.
     */
    private void inflateAnimation() {
        anim = ObjectAnimator.ofFloat(mTips, "alpha", 0f);
        anim.setDuration(800);
        anim.setRepeatCount(1);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mTips != null) {
                    // Toggles the text: if it currently equals home_tips1 it becomes home_tips,
                    // and any other text becomes home_tips1.
                    if (mRes != null && (mRes.getString(R.string.home_tips1).equals(mTips.getText().toString().trim()))) {
                        mTips.setText(mRes.getString(R.string.home_tips));
                    } else {
                        mTips.setText(mRes.getString(R.string.home_tips1));
                    }
                }
            }
        });
        valueAnimator1 = ObjectAnimator.ofFloat(mMaintenanceCar, "translationY", -20);
        valueAnimator2 = ObjectAnimator.ofFloat(mServiceStores, "translationY", -20);
        valueAnimator3 = ObjectAnimator.ofFloat(mServiceflow, "translationY", -20);
        AnimatorUtils.sequentialAnimators(valueAnimator1, valueAnimator2, valueAnimator3);
        AnimatorUtils.setSequentialListener(new AnimatorUtils.OnSequentialRepeatListener() {
            @Override
            public void onSequentialRepeat() {
                anim.start();
            }
        });
        valueAnimator1.setStartDelay(800);
        valueAnimator1.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must run after inflateAnimation, because it dereferences all four animators without null
     * checks.
     */
    public void cancleAnimation() {
        anim.removeAllListeners();
        anim.cancel();
        valueAnimator1.cancel();
        valueAnimator2.cancel();
        valueAnimator3.cancel();

        valueAnimator1.removeAllListeners();
        valueAnimator2.removeAllListeners();
        valueAnimator3.removeAllListeners();
    }


    /**
     * Stores the new location so the next afterSetUpViews reads it. The label changes only when
     * the city contains the Shenzhen name, shortened as in afterSetUpViews.
     */
    @Subscribe
    public void onLocationSuccess(UpdateLocationEvent updateLocationEvent) {


        AMapLocation mapLocation = updateLocationEvent.getMapLocation();
        LocationInfoManager.getInstance().setMapLocation(mapLocation);
        String cityName = mapLocation.getCity();
        if (cityName.contains("深圳市")){
            mCity.setText(cityName.substring(0,2));
        }
    }


    /**
     * Bundle keys for each banner slide; onSliderClick reads AD_URL and TITLE.
     */
    private static final String AD_ID = "ad_id";
    private static final String AD_URL = "ad_url";
    private static final String TITLE = "title";


    /**
     * Replaces all slides with one KBSliderView per banner entry; an empty list leaves the slider
     * empty and isLoadOnce unchanged.
     */
    @Override
    public void onFinished(BannerModel items) {
        if (mSlider != null) {
            mSlider.removeAllSliders();
        }
        data = items.getData();
        if (data.size() > 0) {
            LogUtils.d("item" + data.size());
            for (BannerModel.DataEntity dataEntity : data) {
                // This literal is the image passed to the slide when dealWithImage returns an
                // empty string for the entry's URL.
                String imageUrl = "h";
                if (!TextUtils.isEmpty(ImageUtils.dealWithImage(dataEntity.getImageUrl()))) {
                    imageUrl = ImageUtils.dealWithImage(dataEntity.getImageUrl());
                }
                KBSliderView textSliderView = new KBSliderView(mContext);
                textSliderView
                        .description("汽车服务")
                        .image(imageUrl)
                        .empty(R.mipmap.banner_loading)
                        .error(R.mipmap.banner_loading)
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);

                //add your extra information
                textSliderView.bundle(new Bundle());
                // This bundle replaces the one set just above, so the extra, URL and title below
                // are written into it along with the ad id.
                Bundle bundle = new Bundle();
                bundle.putInt(AD_ID, dataEntity.getId());
                textSliderView.bundle(bundle);
                textSliderView.getBundle()
                        .putString("extra", "汽车服务");
                textSliderView.getBundle().putString(AD_URL, dataEntity.getUrl());
                textSliderView.getBundle().putString(TITLE, dataEntity.getName());

                mSlider.addSlider(textSliderView);
                // From here on, onResume starts auto-cycling.
                isLoadOnce = true;
            }
        }
        if (data.size() == 1) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stops cycling before the base pause, pairing with the restart in onResume.
     */
    @Override
    public void onPause() {
        if (mSlider != null) {
            mSlider.stopAutoCycle();
        }
        super.onPause();
    }


    /**
     * Handles a tap on an OpenCityLayout item. It makes the chosen city the current location,
     * shows its name (shortened like in afterSetUpViews), caches its id and name in Hawk, and
     * closes the dialog.
     */
    @Override
    public void onViewEvent(int actionId, AlreadyOpenCityModel.DataEntity alreadyOpenCityModel, int position, View view) {
        switch (actionId) {
            case ActionIds.SWITCH_OPEN_CITY:
                String alreadyOpenCityModelName = alreadyOpenCityModel.getName();
                LocationInfoManager.getInstance().setCurrentLocationInfos(new LocationInfos(alreadyOpenCityModelName));
                if (alreadyOpenCityModelName.contains("深圳市")){
                    mCity.setText(alreadyOpenCityModelName.substring(0,2));
                }else {
                    mCity.setText(alreadyOpenCityModelName);
                }
                Hawk.put("CACHE_CURRENT_CITY_ID", alreadyOpenCityModel.getId());
                Hawk.put("CITY_NAME", alreadyOpenCityModel.getName());
                citysDialog.dismiss();
                break;
        }
    }

    /**
     * False until onFinished adds at least one banner; onFailure never sets it.
     */
    private boolean isLoadOnce;

    /**
     * Falls back to one local slide per entry in Constants.drawabels; these slides get no ad
     * bundle.
     */
    @Override
    public void onFailure() {
        if (mSlider != null) {
            mSlider.removeAllSliders();
        }
        LogUtils.d("广告加载失败");
        for (int i = 0; i < Constants.drawabels.length; i++) {
            KBSliderView textSliderView = new KBSliderView(mContext);
            textSliderView
                    .image(Constants.drawabels[i])
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            if (mSlider != null) {
                mSlider.addSlider(textSliderView);
            }
        }
    }
}
