package com.dalrania.kaibei.model.Resp.order;

import com.dalrania.kaibei.model.Resp.BaseBean;

/**
 * 门店的服务价格
 */
public class ShopServicePrice extends BaseBean {
}
