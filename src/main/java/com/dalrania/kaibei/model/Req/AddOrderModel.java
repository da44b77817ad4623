package com.dalrania.kaibei.model.Req;

/**
 * 下单参数, 由 AddOrderRequest 包装为 orderJson
 */
public class AddOrderModel {
}
