/*
 * Shows one service from an order's detail as a row. bind walks the service's categories and,
 * inside each one, its products. It writes the category name, the category price and the product
 * name into the bound text views. ButterKnife fills those views in onViewInflated, which must
 * happen before bind reads them.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.util.List;

public class OrderServicesLayout extends BindableFrameLayout<OrderDetailModel.DataEntity.ServiceEntity> {

    public OrderServicesLayout(Context context) {
        super(context);
    }

    public OrderServicesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Bind(R.id.service_name)
    TextView serviceName;
    @Bind(R.id.service_amount)
    TextView serviceAmount;
    @Bind(R.id.product_amount)
    TextView product_amount;
    @Bind(R.id.product_name)
    TextView productName;

    @Override
    public int getLayoutId() {
        return R.layout.item_order_service;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(OrderDetailModel.DataEntity.ServiceEntity serviceEntity) {

        String serviceEntityName = serviceEntity.getName();
        double servicePrice = serviceEntity.getServicePrice();
        // Logs the name and price joined with no separator. For a name "Oil change" and a price of
        // 120.0, it logs "Oil change120.0".
        LogUtils.d(serviceEntityName + servicePrice);
        //获取分类
        List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity> category = serviceEntity.getCategory();
        // getCategory and each getOrderDetailsProduct must return non-null lists, since size() is
        // called on them. Empty lists leave the text views unchanged.
        for (int i = 0; i < category.size(); i++) {
            OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity categoryEntity = category.get(i);
            List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity> orderDetailsProduct = categoryEntity.getOrderDetailsProduct();
            serviceName.setText(categoryEntity.getName());
            // Appending "" turns the category price into its string form before it is set as text.
            serviceAmount.setText(categoryEntity.getServicePrice() + "");
            for (int j = 0; j < orderDetailsProduct.size(); j++) {
                OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity orderDetailsProductEntity = orderDetailsProduct.get(j);
                productName.setText(orderDetailsProductEntity.getProductName());
            }
        }
    }


}
