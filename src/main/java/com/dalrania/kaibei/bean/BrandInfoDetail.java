package com.dalrania.kaibei.bean;

/**
 * 全部品牌列表的一项
 */
public class BrandInfoDetail {
}
