package com.dalrania.kaibei.utils.debug;

/**
 * 省市区数据工具(调试用). 地址选择器现在从 CityTreeManager 读取服务器返回的城市树.
 */
public class AreaDataUtil {
}
