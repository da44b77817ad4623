/*
 * Built once in a static block at class load and covers five contiguous codes, 0 to 4. Get with
 * any other code returns null.
 */
package com.dalrania.kaibei.model.mapper;

import java.util.HashMap;

/**
 * Labels of the order types (typeCfg), keyed by the constants below.
 */
public class OrderTypeMapper {
    public    static    HashMap<Integer, String> mapper = new HashMap<>();

    static {
        mapper.put(OrderTypeMapper.OrderType_NON_CONFIRM, "待审核");
        mapper.put(OrderTypeMapper.OrderType_UP_SHOP, "到店保养");
        mapper.put(OrderTypeMapper.OrderType_UP_HOME, "上门保养");
        mapper.put(OrderTypeMapper.OrderType_NON_PALTFORM_SERVICES, "到店付");
        mapper.put(OrderTypeMapper.OrderType_OTHER, "第三方合作订单");

    }

    /**
     * The codes run from 0 to 4 with no gaps, so a range check of 0 to 4 inclusive matches exactly
     * the mapped keys.
     */
    public static final int OrderType_NON_CONFIRM = 0;
    public static final int OrderType_UP_SHOP = 1;
    public static final int OrderType_UP_HOME = 2;
    public static final int OrderType_NON_PALTFORM_SERVICES = 3;
    public static final int OrderType_OTHER = 4;

}
