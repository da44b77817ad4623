/*
 * Lets the user swap an accessory for another product in the same category for a given car.
 * startActivity stores the car id and the tapped view in static fields, and onCreate takes the
 * product entity from that view's tag. onResume requests the products for the car and the entity's
 * category and lists them. Picking one writes it to ConstantsValue.ChangeAccessories and closes
 * the screen; Back or the back icon clears that field instead, so null there means nothing was
 * picked.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.model.Resp.AccessoriesModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.ChangeAccessoriesLayout;
import com.dalrania.kaibei.ui.bindable.ActionIds;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class MaintenanceAccessoriesActivity extends BaseActivity {
    static List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity> mlist;
    private static int mCarId;
    /**
     * Held only until onCreate reads its tag, then cleared so that the activity does not keep hold
     * of the caller's view.
     */
    private static View mView;
    /**
     * This field stays set after the activity closes; it is replaced only when onCreate finds a
     * stored view.
     */
    private static AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity mEntity;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private AccessoriesModel.DataEntity mCheckedProduct;
    @Bind(R.id.back)
    ImageView back;

    /**
     * Must be called before the activity is created, because onCreate reads the mView set here.
     */
    public static void startActivity(Context context, int carId, View view) {
        mCarId = carId;
        mView = view;
        context.startActivity(new Intent(context, MaintenanceAccessoriesActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the field after the finish leaves no product selected when the user backs out.
        ConstantsValue.ChangeAccessories = null;
    }

    @Override
    protected void setUpViews() {
       back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               ConstantsValue.ChangeAccessories = null;
               finish();
           }
       });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the calling view carries the product whose category is listed
        AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity entity =  mEntity;
        // Without an entity there is no category to ask for, so the screen closes at once.
        if (entity == null) {
            finish();
            return;
        }
        // Because this runs in onResume, the list is requested again every time the screen returns
        // to the foreground.
        component.getServicesInteractor().getProductByCarIdAndCategory(mCarId,
                entity.getCategoryId(),
                new OnFinishedListener<AccessoriesModel>() {
            @Override
            public void onFinished(AccessoriesModel items) {
                List<AccessoriesModel.DataEntity> data = items.getData();
                SmartAdapter.items(data)
                        .map(AccessoriesModel.DataEntity.class, ChangeAccessoriesLayout.class)
                        .listener(new ViewEventListener() {
                            @Override
                            public void onViewEvent(int actionId, Object item, int position, View view) {
                                switch (actionId) {
                                    case ActionIds.CHANGE_CHECK_DEFAULT_ACCESSORIES:
                                        AccessoriesModel.DataEntity checkedProduct = (AccessoriesModel.DataEntity) item;
                                        // The chosen product is stored in the shared field before
                                        // the screen finishes.
                                        ConstantsValue.ChangeAccessories = checkedProduct;
                                        finish();
                                        break;
                                }
                            }
                        })
                        .into(mRecyclerView);
            }
        });
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_accessories_list;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_accessories_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The tag is read here, before onResume needs mEntity; when mView is null, the previous
        // mEntity is kept.
        if (mView != null) {
            mEntity = (AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity) mView.getTag();
            mView = null;
        }
    }
}
