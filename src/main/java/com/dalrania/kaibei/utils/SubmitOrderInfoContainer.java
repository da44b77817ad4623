/*
 * Holds, in one eagerly created instance, the list of ProductService items shared between order
 * pages; callers get the live list and change it in place.
 */
package com.dalrania.kaibei.utils;

import com.dalrania.kaibei.model.Resp.order.ProductService;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单数据容器: 预下单页收集的服务项, 确认订单页按门店价格更新后提交
 */
public class SubmitOrderInfoContainer {
    private static SubmitOrderInfoContainer ourInstance = new SubmitOrderInfoContainer();
    private List<ProductService> productServices = new ArrayList<>();

    public static SubmitOrderInfoContainer getInstance() {
        return ourInstance;
    }

    private SubmitOrderInfoContainer() {
    }

    public List<ProductService> getProductServices() {
        return productServices;
    }

    /**
     * 所有服务项的服务费之和
     */
    public double getTotalServiceAmount() {
        double total = 0;
        for (ProductService productService : productServices) {
            // Each service price string is parsed as a double, e.g. "50" and "30.5" sum to 80.5;
            // an empty list gives 0.
            total += Double.parseDouble(productService.getServicePrice());
        }
        return total;
    }
}
