/*
 * Declares the car catalogue endpoints: the full brand list, child brands and series under a
 * parent brand id, and adding or updating a car on a user's account. Each method returns an
 * Observable of its response model.
 */
package com.dalrania.kaibei.api.user;

import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.CarBrandModel;
import com.dalrania.kaibei.model.Resp.CarChildBrandAndSeriesModel;
import com.dalrania.kaibei.model.Resp.user.UserUpdateCarModel;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

public interface CarServices {

    /**
     * 获得所有车辆的品牌
     */
    @GET("AppCarStandard/carSrandardIndexPage")
    Observable<CarBrandModel> allCarsBrand();

    /**
     * 根据父id请求品牌的	子品牌和车系信息(?parentId = 1  ，1是品牌id)
     */
    @GET("AppCarStandard/carChildPage")
    Observable<CarChildBrandAndSeriesModel> childLevelBrandInfo(@Query("parentId") int brandId);

    /**
     * Sends the same parentId query and parses the same response model as childLevelBrandInfo, but
     * calls the carChildAndChildPage path instead.
     */
    @GET("AppCarStandard/carChildAndChildPage")
    Observable<CarChildBrandAndSeriesModel> childFirstLevelBrandInfo(@Query("parentId") int brandId);

    /**
     * 添加用户的车辆信息
     * @param userId
     * @param carId
     * @return
     */
    @GET("AppUserCar/userCarAdd")
    Observable<BaseBean> addUserCar(@Query("userId")long userId,@Query("carId")long carId);

    /**
     * 更新	用户的车辆
     * @param id
     * @param carId
     * @return
     */
    @GET("AppUserCar/updateUserCar")
    Observable<UserUpdateCarModel> updateUserCar(@Query("id")int id,@Query("carId")long carId);
}
