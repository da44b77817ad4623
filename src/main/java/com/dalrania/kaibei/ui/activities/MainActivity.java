/*
 * Main screen: a four-page ViewPager (home, hot activity, orders, user) with swiping turned off,
 * linked to the bottom tab layout. Two bus subscriptions feed it. A NonOpenCityEvent shows a tip
 * dialog that can't be cancelled and resets the cached city id. A PayEvent stores the order id and
 * type that onActivityResult later passes to PaySuccessActivity when the payment result is
 * "success". Back must be pressed twice within two seconds to exit, and exiting ends the whole
 * process.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.event.NonOpenCityEvent;
import com.dalrania.kaibei.model.event.PayEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.fragments.HomeFragment;
import com.dalrania.kaibei.ui.fragments.HotActivityFragment;
import com.dalrania.kaibei.ui.fragments.OrderFragment;
import com.dalrania.kaibei.ui.fragments.UserFragment;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.MainBottomTabLayout;
import com.dalrania.kaibei.ui.widget.PagingViewPager;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.config.Constants;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @Bind(R.id.mainBottomLayout)
    MainBottomTabLayout mMainBottomTabLayout;

    @Bind(R.id.viewPager)
    PagingViewPager mViewPager;

    private ArrayList<BaseFragment> mFragList;

    private long exitTime = 0;
    /**
     * The flag is static so that startActivity can set it without an Intent extra. Nothing resets
     * it, so it keeps its value until startActivity is called again.
     */
    private static boolean isFromOrder = false;

    /**
     * orderId and orderType are set by openPayEvent and read only when a payment result returns;
     * they stay 0 if no PayEvent came first.
     */
    private int orderId;
    private int orderType;

    /**
     * Passing true makes setUpViewPager open the order tab at index 2.
     */
    public static void startActivity(Context context, boolean isFromOrderDetail) {
        isFromOrder = isFromOrderDetail;
        context.startActivity(new Intent(context, MainActivity.class));
    }


    private void setUpComponent() {

    }

    HomeFragment homeFragment;
    private OrderFragment orderFragment;

    private void setUpViewPager() {
        // The list order fixes the tab indexes: 0 home, 1 hot activity, 2 orders, 3 user.
        mFragList = new ArrayList<>();
        homeFragment = new HomeFragment();
        orderFragment = new OrderFragment();
        mFragList.add(homeFragment);
        mFragList.add(new HotActivityFragment());
        mFragList.add(orderFragment);
        mFragList.add(new UserFragment());

        mViewPager.setPagingEnabled(false);

        mViewPager.setAdapter(new FragmentStatePagerAdapter(
                getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // This count must match the size of mFragList; adding a page means changing both.
                return 4;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
                // After the adapter removes the home page, its animation is cancelled.
                if (object instanceof HomeFragment) {
                    ((HomeFragment) object).cancleAnimation();
                }
            }

            @Override
            public Fragment getItem(int position) {
                // The adapter calls this when it creates a page, and the same pre-built instance
                // is returned each time.
                return mFragList.get(position);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mMainBottomTabLayout.setViewPager(mViewPager);

        if(isFromOrder){
            // Index 2 is the OrderFragment.
            mViewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void setUpViews() {
        setUpComponent();
        setUpViewPager();
    }

    private void setUpLoactionViews(){

    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_maintenance_main;
    }

    @Subscribe
    public void nonDefautCity(NonOpenCityEvent event) {
        showTipsTalkCurrentCityNonOpen();
    }
    /**
     * The dialog can't be cancelled, so only the confirm button closes it.
     */
    private void showTipsTalkCurrentCityNonOpen() {
        View contentView = View.inflate(mContext, R.layout.dialog_tips_non_open,null);
        ViewHolder holder = new ViewHolder(contentView);
        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(holder)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        contentView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // fall back to the default city
        Hawk.put("CACHE_CURRENT_CITY_ID", 2);
        // The cached city id is changed before the dialog appears, whatever the user then does
        // with it.
        dialog.show();
    }

    @Subscribe
    public void openPayEvent(PayEvent event) {
        // The stored values are only used later, when the payment result reaches onActivityResult.
        orderId = event.getMessage();
        orderType = event.getType();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time this screen returns to the foreground, the cached selected-address entry is
        // removed.
        Hawk.delete("CACHE_SELECTED_ADDRESS_INFO ");
    }


    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast. For example, a press at
        // 10,000 ms shows the toast; a second press at 11,500 ms exits, while one at 12,500 ms
        // shows the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            TS.Ss(getString(R.string.exit_prempt));
            exitTime = System.currentTimeMillis();
        } else {
            // Exiting ends the process instead of just finishing the activity.
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a payment request that comes back with RESULT_OK is read. A "pay_result" value
        // outside the four cases shows nothing.
        if (requestCode == Constants.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            String result = data.getExtras().getString("pay_result");
            String error = data.getExtras().getString("error_msg"); // 错误信息
            String debugs = data.getExtras().getString("extra_msg"); // 额外信息
            switch (result) {
                case "success":
                    TS.Ss(R.string.pay_success);
                    // Uses the order id and type stored by the last PayEvent.
                    PaySuccessActivity.startActivity(mContext, orderId, orderType);
                    break;
                case "fail":
                    TS.Ss(R.string.pay_fail);
                    break;
                case "cancel":
                    TS.Ss(R.string.pay_cancel);
                    break;
                case "invalid":
                    TS.Ss(R.string.pay_plugin_notinstall);
                    break;
            }
        }
    }

}
