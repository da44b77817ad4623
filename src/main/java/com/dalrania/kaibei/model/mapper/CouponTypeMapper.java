/*
 * The static block fills the map with three labels when the class loads, reading constants
 * declared below it. This works because static final int constants are compile-time constants,
 * inlined into the block.
 */
package com.dalrania.kaibei.model.mapper;

import java.util.HashMap;

/**
 * Labels of the coupon types (typeCfg), keyed by the constants below.
 */
public class CouponTypeMapper {

    public static HashMap<Integer,String> mapper = new HashMap<>();

    static {
        mapper.put(CouponTypeMapper.COUPON_TYPE_COMMON, "通用券");
        mapper.put(CouponTypeMapper.COUPON_TYPE_UP_STORE, "到店保养券");
        mapper.put(CouponTypeMapper.COUPON_TYPE_UP_HOME, "上门服务券");

    }

    public static final int COUPON_TYPE_COMMON= 0;
    public static final int COUPON_TYPE_UP_STORE = 1;
    public static final int COUPON_TYPE_UP_HOME = 2;

}
