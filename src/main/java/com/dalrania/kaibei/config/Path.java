/*
 * Integer ids that tell shared screens which service-selection path opened them.
 */
package com.dalrania.kaibei.config;

/**
 * 存放全局路径
 */
public interface Path {
   int PATH_SHOP_DETAIL_SELECTE_SERVICE=0;//店铺详情保养页面 路径
   int PATH_COMMON_SELECTE_SERVICE=1;
}
