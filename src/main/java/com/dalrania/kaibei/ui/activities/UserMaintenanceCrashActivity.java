/*
 * Screen for maintenance complaints. startActivity launches it with a plain intent, and the layout
 * and bar title come from resources. setUpViews does no setup, so the bound back icon, title,
 * right bar view and recycler view show only what the layout defines.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;

/**
 * 维修投诉
 */
public class UserMaintenanceCrashActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.middle_text)
    TextView middleText;
    @Bind(R.id.bar_right)
    TextView barRight;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;


    public static void startActivity(Context mContext){
        mContext.startActivity(new Intent(mContext,UserMaintenanceCrashActivity.class));
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_maintenance_crash;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_maintenance_crash) ;
    }
}
