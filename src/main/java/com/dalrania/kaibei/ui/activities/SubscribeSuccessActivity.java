/*
 * Confirms a successful subscription and offers two exits. startActivity passes the order id in
 * the Intent and also keeps it in a static fallback. doClick either closes this screen and
 * broadcasts FinishActivityEvent, or swaps this screen for the order's detail screen.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.event.FinishActivityEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.utils.BusProvider;

public class SubscribeSuccessActivity extends BaseActivity {

    @Bind(R.id.backToHome)
    TextView mBackToHome;
    @Bind(R.id.subscribeDetail)
    TextView mSubscribeDetail;
    /**
     * Used only when the Intent lacks the orderId extra. The next startActivity call overwrites
     * it.
     */
    private static int mOrderId;
    private static final String EXTRA_ORDER_ID = "orderId";

    public static void startActivity(Context context, int orderId) {
        mOrderId = orderId;
        context.startActivity(new Intent(context, SubscribeSuccessActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId));
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_subscribe_success;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_subscribe_success);
    }

    @OnClick({R.id.backToHome, R.id.subscribeDetail})
    public void doClick(View view){
        switch (view.getId()){
            case R.id.backToHome:
                // This screen closes first, and then the event closes every screen subscribed to
                // FinishActivityEvent, ServiceStoreActivity among them.
                finish();
                BusProvider.getInstance().post(new FinishActivityEvent());
                break;
            case R.id.subscribeDetail:
                // Replaces this screen with the detail screen for the order in its intent.
                finish();
                OrderDetailSelfActivity.startActivity(mContext,getIntent().getIntExtra(EXTRA_ORDER_ID, mOrderId),true);
                break;
        }
    }
}
