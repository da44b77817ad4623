/*
 * Shows the user's score screen by supplying the layout and the app-bar title to the base
 * activity. Its views are bound into the fields below, but setUpViews leaves them untouched.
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
 * 用户积分页面
 */

public class UserScoreActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.middle_text)
    TextView middleText;
    @Bind(R.id.bar_right)
    TextView barRight;

    /**
     * Starts the screen with no extras, since it reads no launch data.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserScoreActivity.class));
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_score;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_user_score);
    }
}
