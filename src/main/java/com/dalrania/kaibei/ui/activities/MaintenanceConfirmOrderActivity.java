/*
 * Hosts a deprecated order-confirmation screen with two tabs, at-store and at-home service, each
 * backed by its own fragment shown in one container. setUpViews creates both fragments once and
 * shows the store one. Tab clicks go through doClick to switchTab, which swaps the fragment and
 * restyles the tabs and the sliding hint text. A PayEvent received through Otto records the order
 * id and type, and onActivityResult later uses them to choose where to go when the payment screen
 * returns, so the event must arrive before the result.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.model.Resp.order.SubmitOrderInfo;
import com.dalrania.kaibei.model.event.PayEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.fragments.UpHomeServiceOrderFragment;
import com.dalrania.kaibei.ui.fragments.UpStoreServiceOrderFragment;
import com.dalrania.kaibei.utils.DisplayUtils;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.config.Constants;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

/**
 * @desc 确认订单-到店上门
 */
@Deprecated
public class MaintenanceConfirmOrderActivity extends BaseActivity {
    private UpStoreServiceOrderFragment upStoreServiceOrderFragment;

    private UpHomeServiceOrderFragment upHomeServiceOrderFragment;

    /**
     * The total is kept in a static field rather than an Intent extra, so it must be set before
     * launching and is shared by every instance.
     */
    public static void startActivity(Context context, float totalPrice) {
        mTotalPrice = totalPrice;
        context.startActivity(new Intent(context, MaintenanceConfirmOrderActivity.class));
    }

    private static float mTotalPrice;

    @Override
    protected void setUpViews() {
        animaHelpIcon();
        // Both fragments are built once and kept in fields so switchTab can swap back and forth
        // between the same instances. Only the store fragment is added here, which matches the
        // store tab as the initial state.
        upHomeServiceOrderFragment = new UpHomeServiceOrderFragment();
        upStoreServiceOrderFragment = new UpStoreServiceOrderFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.frag_container, upStoreServiceOrderFragment).commit();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        super.setupComponent(appComponent);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_confirm_order;
    }

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.middle_text)
    TextView middleText;

    @Bind(R.id.frag_container)
    FrameLayout fragContainer;
    @Bind(R.id.tabUpHome)
    FrameLayout mTabUpHome;
    @Bind(R.id.tabUpStore)
    FrameLayout mTabUpStore;
    @Bind(R.id.tag1)
    View tag1;
    @Bind(R.id.tag2)
    View tag2;
    @Bind(R.id.promise)
    TextView mPromise;



    @OnClick({R.id.tabUpStore, R.id.tabUpHome})

    public void doClick(View view) {
        //切换按钮和容器
        switch (view.getId()) {
            case R.id.tabUpStore:
                switchTab(R.id.tabUpStore);
                break;
            case R.id.tabUpHome:
                switchTab(R.id.tabUpHome);
                break;
        }
    }

    private void switchTab(int resId) {
        if (resId == R.id.tabUpStore) {
            // The hint slides back to its resting x offset of 0 under the store tab.
            mPromise.animate().translationX(0).setDuration(300).start();
            getSupportFragmentManager().beginTransaction().replace(R.id.frag_container, upStoreServiceOrderFragment).commit();
            tag1.setVisibility(View.VISIBLE);
            tag2.setVisibility(View.GONE);
            mTabUpHome.setBackgroundColor(mGlobalRes.getColor(R.color.dept_gray1));
            mTabUpStore.setBackgroundColor(mGlobalRes.getColor(R.color.white));
            mPromise.setText(mGlobalRes.getString(R.string.tips_up_stores));
        } else if (resId == R.id.tabUpHome) {
            mPromise.setText(mGlobalRes.getString(R.string.tips_up_home));
            // Screen width minus half the width is half the width, so a 1080-pixel-wide screen
            // gives 1080 - 540 = 540, and the hint shifts across by half the screen.
            mPromise.animate().translationX(DisplayUtils.getScreenWith(mContext) - (DisplayUtils.getScreenWith(mContext) / 2))

                    .setDuration(300).start();
            getSupportFragmentManager().beginTransaction().replace(R.id.frag_container, upHomeServiceOrderFragment).commit();
            tag1.setVisibility(View.GONE);
            tag2.setVisibility(View.VISIBLE);
            mTabUpHome.setBackgroundColor(mGlobalRes.getColor(R.color.white));
            mTabUpStore.setBackgroundColor(mGlobalRes.getColor(R.color.dept_gray1));
        }
    }



    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_confirm_order);
    }

    private int orderId, orderType;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both address cache keys are set to null when the screen goes away, so they no longer
        // hold an address from this screen.
        Hawk.put("CACHE_UPSTOREADDRESS_INFO", null);
        Hawk.put("CACHE_ADDRESS_INFO", null);
        // Pending posts of r are removed so it cannot run after the activity is destroyed.
        handler.removeCallbacks(r);
    }

    @Subscribe
    public void openPayEvent(PayEvent event) {
        // The event's message carries the order id. The type later chooses which order-detail
        // screen a failed, cancelled or invalid payment opens.
        orderId = event.getMessage();
        orderType = event.getType();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the payment request is handled. The result string is
        // mapped to a code, so "cancel" gives 2. An unrecognised string leaves the code at -1, and
        // then no case of the second switch acts.
        if (requestCode == Constants.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {

            String result = data.getExtras().getString("pay_result");
            String error_msg = data.getExtras().getString("error_msg");
            String extra_msg = data.getExtras().getString("extra_msg");
            int payResult = -1;
            switch (result) {
                case "success":
                    payResult = 0;
                    break;
                case "fail":
                    payResult = 1;
                    break;
                case "cancel":
                    payResult = 2;
                    break;
                case "invalid":
                    payResult = 3;
                    break;
            }
            switch (payResult) {
                // Success opens the payment-success screen. The fail, cancel and invalid cases
                // each pass a message to TS.Ss and open an order-detail screen: orderType 1 opens
                // OrderDetailActivity, and any other value opens OrderDetailToHomeActivity.
                case 0:
                    TS.Ss(R.string.pay_success);
                    PaySuccessActivity.startActivity(mContext, orderId, orderType);
                    break;
                case 1:
                    TS.Ss(R.string.pay_fail);
                    if (1 == orderType) {
                        OrderDetailActivity.startActivity(mContext, orderId, true);
                    } else {
                        OrderDetailToHomeActivity.startActivity(mContext, orderId, true);
                    }
                    break;
                case 2:
                    TS.Ss(R.string.pay_cancel);
                    if (1 == orderType) {
                        OrderDetailActivity.startActivity(mContext, orderId, true);
                    } else {
                        OrderDetailToHomeActivity.startActivity(mContext, orderId, true);
                    }
                    break;
                case 3:
                    TS.Ss(R.string.pay_plugin_notinstall);
                    if (1 == orderType) {
                        OrderDetailActivity.startActivity(mContext, orderId, true);
                    } else {
                        OrderDetailToHomeActivity.startActivity(mContext, orderId, true);
                    }
                    break;
            }
        }
    }

    private SubmitOrderInfo orderData;


    private String serviceStr;
}
