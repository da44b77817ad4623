/*
 * Declares the maintenance endpoints: the service catalogue for a city, parts for a car and
 * category, services for a list of ids, and the expense lookup. Each returns an Observable of its
 * response model.
 */
package com.dalrania.kaibei.api.services;

import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.model.Resp.AccessoriesModel;
import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

public interface Maintenanceservices {

    /**
     * 获取所有的保养服务数据
     */
    @GET("AppService/getService")
    Observable<AllMaintenanceServices> getAllMaintenanceServices(@Query("cityId")int cityId);

    /**
     * Parts are narrowed by both carId and categoryId, each sent as a query value.
     */
    @GET("AppService/getProductByCarIdAndCategory")
    Observable<AccessoriesModel> getProductByCarIdAndCategory(@Query("carId")int carId,@Query("categoryId")int categoryId);

    /**
     * 根据服务配件id列表获取服务
     * @param ids
     * @param carId
     * @return
     */
    @GET("AppService/getServiceByIds")
    Observable<AccessoriesBag> getAccessoriesBag(@Query("ids")String ids,@Query("carId")long carId);

    /**
     * Takes no parameters, so the request carries no query string.
     */
    @GET("pay/getExpense")
    Observable<ExpenseModel> getExpense();

}
