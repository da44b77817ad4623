/*
 * Maintenance-service lookups keyed by car: all services for a car, expense data, products for a
 * car and product category, and accessory bags for a service. Results reach the caller
 * asynchronously through OnFinishedListener.
 */
package com.dalrania.kaibei.interaction;

import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.model.Resp.AccessoriesModel;
import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;

public interface ServicesInteractor {

    /**
     * 获取车载养护服务内容信息信息
     * 获取车载数据通过carId
     *
     * @param carId
     * @param listener
     */
    void getAllServices(int carId, OnFinishedListener<AllMaintenanceServices> listener);

    void getExpense(OnFinishedListener<ExpenseModel> listener);
    void getProductByCarIdAndCategory(int carId,int productCategory,OnFinishedListener<AccessoriesModel> listener);

    /**
     * Takes carId as long, whereas getAllServices and getProductByCarIdAndCategory take int.
     */
    void getServicesProductAccessories(String service,long carId,OnFinishedListener<AccessoriesBag> listener);

}
