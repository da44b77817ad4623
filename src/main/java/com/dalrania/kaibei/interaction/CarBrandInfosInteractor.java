/*
 * Asynchronous car-brand operations: fetch all brands, fetch child brands and series of one brand,
 * and add or update a user's car. Each method returns nothing and delivers its result through the
 * OnFinishedListener it receives.
 */
package com.dalrania.kaibei.interaction;

import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.CarBrandModel;
import com.dalrania.kaibei.model.Resp.CarChildBrandAndSeriesModel;
import com.dalrania.kaibei.model.Resp.user.UserUpdateCarModel;

public interface CarBrandInfosInteractor {

    void getAllCarBrandInfo(OnFinishedListener<CarBrandModel> listener);

    void getChildBrandInfo(int brandId, OnFinishedListener<CarChildBrandAndSeriesModel> listener);

    /**
     * 当前车辆中未有该品牌车辆进行同步
     * @param carId
     * @param userId
     * @param listener
     */
    void addUserCar(long carId, long userId, OnFinishedListener<BaseBean> listener);

    /**
     * 更新当前车辆信息
     * @param userCarId
     * @param carId
     * @param listener
     */
    void updateUserCar(int userCarId, int carId, OnFinishedListener<UserUpdateCarModel> listener);
}
