/*
 * Payment result screen with no presenter and no data of its own. The title's back action opens
 * MainActivity and posts MainBroadcastEventBus(0) on the default EventBus. The view-order button
 * closes this screen and opens MyOederActivity with index 0 in its bundle.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.ui.widget.TitleLayout;

import org.greenrobot.eventbus.EventBus;

public class KbPaySuccessActivity extends BaseActivity<NetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_look_order)
    TextView mTvLookOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("支付结果");
        mLyTitle.setOnBackListener(new TitleLayout.OnBackListener() {
            @Override
            public void onClick() {
                // Unlike the view-order button, the back action does not call finish on this
                // activity.
                jumpActivity(null, MainActivity.class);
                EventBus.getDefault().post(new MainBroadcastEventBus(0));
            }
        });
        mTvLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                jumpActivity(bundle, MyOederActivity.class);

            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        // With no presenter, nothing here fetches data, so bindDataToView below is left empty.
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }


}
