/*
 * Shows one service of an order: its name, one line per product across all of its categories, a
 * separate labour-fee line, and the sum of the fee and every product price. bind rebuilds the
 * accessory container from scratch each time, inflating one line layout per product, so a row
 * reused for another service keeps no old lines.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.util.List;

public class DetailedListLayout extends BindableFrameLayout<OrderDetailModel.DataEntity.ServiceEntity> {
    @Bind(R.id.service_amount)
    TextView serviceAmount;
    @Bind(R.id.service_name)
    TextView serviceName;
    @Bind(R.id.assoriesContainer)
    LinearLayout assoriesContainer;

    public DetailedListLayout(Context context) {
        super(context);
    }

    public DetailedListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailedListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.detailed_list;
    }

    @Override
    public void bind(final OrderDetailModel.DataEntity.ServiceEntity entity) {
        // Running total of product prices across every category; it starts at zero, so a service
        // with no products shows only its fee.
        double productPrice = 0;
        serviceName.setText(entity.getName());
        // Removes the lines added by the previous bind before new ones are appended.
        assoriesContainer.removeAllViews();
        List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity> category = entity.getCategory();
        // The category list is dereferenced here, so a null list throws before any line is built.
        LogUtils.d(Integer.valueOf(category.size()));
        for (OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity categoryEntity : category) {
            List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity> orderDetailsProduct = categoryEntity.getOrderDetailsProduct();
            for (OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity productEntity : orderDetailsProduct) {
                // The line is inflated without a parent, so layout params on its XML root are
                // ignored and addView gives it the container's default params.
                View inflate = inflate(getContext(), R.layout.list_single_assories, null);
                TextView brandName = (TextView) inflate.findViewById(R.id.brandName);
                TextView productName = (TextView) inflate.findViewById(R.id.productName);
                TextView totalPrice = (TextView) inflate.findViewById(R.id.totalPrice);
                brandName.setText(productEntity.getBrandName());
                productName.setText(productEntity.getProductName());
                totalPrice.setText("¥ " + productEntity.getTotalPrice());
                assoriesContainer.addView(inflate);
                productPrice += productEntity.getTotalPrice();
            }
        }

        //施工费单独作为一项显示
        View inflate2 = inflate(getContext(), R.layout.list_single_assories, null);
        TextView brandName2 = (TextView) inflate2.findViewById(R.id.brandName);
        TextView productName2 = (TextView) inflate2.findViewById(R.id.productName);
        TextView totalPrice2 = (TextView) inflate2.findViewById(R.id.totalPrice);
        // The fee line reuses the product line layout, with the brand slot holding the fee label
        // and an empty product name.
        brandName2.setText("施工费");
        productName2.setText("");
        totalPrice2.setText("¥ " + entity.getServicePrice());
        assoriesContainer.addView(inflate2);
        // Example: a fee of 50.0 with products at 120.0 and 30.5 gives 200.5. The text uses Java's
        // double formatting, so a whole total prints as "¥ 200.0".
        double serviceTotal = entity.getServicePrice() + productPrice;
        serviceAmount.setText("¥ " + serviceTotal);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Binds the three fields once inflation completes; bind relies on them being set.
        ButterKnife.bind(this);
    }
}
