/*
 * Order confirmation list that shows each service with its accessories and the order's grand
 * total. Callers open it through one of the startActivity overloads, which put the data in a
 * static list. setUpViews binds that list to the recycler and sums it with calTotalPrice. The
 * overload without a list installs an empty one, giving an empty screen and a total of 0.0.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.ComformOrderAccessoriesLayout;
import com.dalrania.kaibei.ui.widget.DividerItemDecoration;

import io.nlopez.smartadapters.SmartAdapter;

import java.util.ArrayList;
import java.util.List;

public class ComformOrderServiceList extends BaseActivity {

    private static List<AccessoriesBag.DataEntity> listData;

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.middle_text)
    TextView middle_text;

    @Bind(R.id.servicesRecycler)
    RecyclerView recyclerView;
    @Bind(R.id.orderTot)
    TextView mOrderTotal;

    public static void startActivity(Context c) {
        listData = new ArrayList<>();
        c.startActivity(new Intent(c, ComformOrderServiceList.class));
    }

    public static void startActivity(Context c, List<AccessoriesBag.DataEntity> list) {
        listData = list;
        c.startActivity(new Intent(c, ComformOrderServiceList.class));
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.comform_order_service_list;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_inventory);
    }

    @Override
    protected void setUpViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The anonymous override gives each item a top offset of 30 pixels in place of the divider
        // class's own offsets.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 30;
            }
        });
        // SmartAdapter renders every DataEntity as a ComformOrderAccessoriesLayout row.
        SmartAdapter.items(listData).map(AccessoriesBag.DataEntity.class, ComformOrderAccessoriesLayout.class).into(recyclerView);
        // Plain double concatenation, so a sum of 200 shows as "￥ 200.0".
        mOrderTotal.setText("￥ " + calTotalPrice(listData));
    }


    /**
     * For each entry, adds the home service price to the priceTotal of every product in every
     * category; null category or product lists add nothing. Example: homePrice 50 with products at
     * 20 and 30 gives 100, and two such entries give 200.
     */
    private double calTotalPrice(List<AccessoriesBag.DataEntity> data) {
        double amount = 0;
        for (AccessoriesBag.DataEntity e : data) {
            double serviceTot = 0;
            serviceTot += e.getHomePrice();
            double accessoriesTot = 0;
            List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity> list = e.getProductCategoryVoList();
            if (null != list) {
                for (AccessoriesBag.DataEntity.ProductCategoryVoListEntity category : list) {
                    List<AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity> le = category.getListProductVo();
                    if (le != null) {
                        for (AccessoriesBag.DataEntity.ProductCategoryVoListEntity.ListProductVoEntity m : le) {
                            accessoriesTot += m.getPriceTotal();
                        }
                    }
                }
            }
            amount += accessoriesTot + serviceTot;
        }
        return amount;
    }

    @OnClick({R.id.back})
    public void doClick(View view) {
        // Only the back button is wired here, and it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;

        }
    }
}
