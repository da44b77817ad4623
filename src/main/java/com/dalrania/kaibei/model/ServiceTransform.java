package com.dalrania.kaibei.model;

/**
 * 确认订单页的服务项
 */
public class ServiceTransform {
}
