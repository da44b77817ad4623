/*
 * Shows one saved car's model name and engine details, read from pipe-separated strings passed in
 * the starting Intent, and opens the engine-and-year picker for that car. startActivity copies the
 * car standard's description and level into extras. setUpViews splits both strings on '|', fills
 * the two text views, and keeps the name and level segments for doClick. Any UpdateCarSuccessEvent
 * received closes the screen.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.event.UpdateCarSuccessEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.squareup.otto.Subscribe;

public class UserCarDetailActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.carChildBrand)
    TextView carChildBrand;
    @Bind(R.id.engineLayout)
    View engineLayout;
    @Bind(R.id.engineOutput)
    TextView engineOutput;
    String name;
    String[] levelArr;

    public static void startActivity(Context context, UserCarListModel.DataEntity mCarListEntity) {
        Intent intent = new Intent(context, UserCarDetailActivity.class);
        intent.putExtra("description", mCarListEntity.getCarStandard().getDescription());
        intent.putExtra("level", mCarListEntity.getCarStandard().getLevel());
        context.startActivity(intent);
    }

    @Override
    protected void setUpViews() {
        String descript = getIntent().getStringExtra("description");
        String levels = getIntent().getStringExtra("level");
        // The description needs at least three segments. Indices 1 and 2 form the name, and the
        // last two are shown as engine info; for example, "a|b|c|d|e" shows "bc" and "d   |  e".
        String[] arry = descript.split("\\|");
        levelArr = levels.split("\\|");
        carChildBrand.setText(arry[1] + arry[2]);
        name = arry[1] + arry[2];
        engineOutput.setText(arry[arry.length - 2] + "   |  " + arry[arry.length - 1]);
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_car_detail;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_car_detail);
    }


    @OnClick({R.id.engineLayout})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.engineLayout:
                // The third-from-last level segment is used as the parent id. So levels needs at
                // least three segments, and that segment must parse as an integer or valueOf
                // throws.
                UserSelectEngineAndYearsActivity.startActByParentId(mContext, Integer.valueOf(levelArr[levelArr.length - 3]), 2, name);
                break;
        }
    }


    /**
     * Closes this screen whenever the bus delivers an UpdateCarSuccessEvent to it.
     */
    @Subscribe
    public void onUpdateSuccess(UpdateCarSuccessEvent model) {
        finish();
    }

}
