/*
 * Lists the services of one order and shows the sum of their prices below the list. A caller
 * passes the service list to startActivity, which keeps it in a static field. setUpViews later
 * reads that field, adds every product's total price and every service's own price, fills the list
 * through SmartAdapter with one DetailedListLayout row per service, and writes the sum into the
 * amount text. Nothing is filled in when the list is null or empty.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.DetailedListLayout;

import io.nlopez.smartadapters.SmartAdapter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单服务清单
 */
public class OrderServiceInventoryActivity extends BaseActivity {

    @Bind(R.id.service_amount)
    TextView service_amount;
    /**
     * Static, so it is shared by every instance; startActivity writes it and setUpViews reads it.
     */
    private static List<OrderDetailModel.DataEntity.ServiceEntity> mEntities;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private double[] amounts;
    private double amount;
    private double totalPrice;

    /**
     * The field is written after the launch request, but startActivity only queues the launch, so
     * the new activity's setUpViews runs later and already sees the list.
     */
    public static void startActivity(Context context, List<OrderDetailModel.DataEntity.ServiceEntity> entity) {

        context.startActivity(new Intent(context, OrderServiceInventoryActivity.class));
        mEntities = entity;

    }

    @Override
    protected void setUpViews() {

        if (mEntities != null && !mEntities.isEmpty()) {
            amounts = new double[mEntities.size()];
            for (OrderDetailModel.DataEntity.ServiceEntity entity : mEntities) {

                List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity> category = entity.getCategory();

                for (OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity categoryEntity : category) {


                    List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity> orderDetailsProductEntities = categoryEntity.getOrderDetailsProduct();

                    for (OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity orderDetailsProductEntity : orderDetailsProductEntities) {
                        // Adding through BigDecimal.valueOf avoids binary rounding in the sum: 0.1
                        // plus 0.2 gives 0.3 here, not 0.30000000000000004 as plain double
                        // addition would.
                        totalPrice = BigDecimal.valueOf(totalPrice).add(BigDecimal.valueOf(orderDetailsProductEntity.getTotalPrice())).doubleValue();
                    }

                }
                // The service's own price is added after all of its products, so the total is
                // products plus service fees across every service.
                totalPrice = BigDecimal.valueOf(totalPrice).add(BigDecimal.valueOf(entity.getServicePrice())).doubleValue();

            }
            LogUtils.d(totalPrice);
            SmartAdapter.items(mEntities).map(OrderDetailModel.DataEntity.ServiceEntity.class, DetailedListLayout.class).into(recyclerView);
            // The sum is printed with Java's default double format, so 120.5 shows as "120.5" and
            // 100 shows as "100.0", not with two fixed decimals.
            service_amount.setText("服务总价 ¥ " + totalPrice + "元");

        }

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_service_inventory;
    }

    @Override
    protected String setAppBarMiddleText() {
        return getString(R.string.appbar_inventory);
    }
}
