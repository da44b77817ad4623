/*
 * Shows the subscribe-order layout under its app-bar title. The screen sets up no views or data of
 * its own, and startActivity launches it with no extras.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;

public class SubscribeOrderActivity extends BaseActivity{

    public static void startActivity(Context context){
        context.startActivity(new Intent(context,SubscribeOrderActivity.class));
    }
    @Override
    protected void setUpViews() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_subscribe_order;
    }
    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_subscribe_order);
    }
}
