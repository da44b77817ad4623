package com.dalrania.kaibei.bean;

/**
 * 热门品牌
 */
public class HotBrandInfoDetail extends BrandInfoDetail {
}
