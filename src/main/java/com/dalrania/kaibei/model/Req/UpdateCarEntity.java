package com.dalrania.kaibei.model.Req;

/**
 * 修改用户车辆的请求体
 */
public class UpdateCarEntity {
}
