package com.dalrania.kaibei.bean;

/**
 * 热门车型品牌列表的返回
 */
public class HotCarBean extends NetBean {
}
