package com.dalrania.kaibei.model.Req;

/**
 * 修改用户车辆的请求体
 */
public class UpdateCarEntity {

    private int id;
    private long carId;
}
