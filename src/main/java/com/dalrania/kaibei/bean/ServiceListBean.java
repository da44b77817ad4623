package com.dalrania.kaibei.bean;

/**
 * 服务列表的返回
 */
public class ServiceListBean extends NetBean {
}
