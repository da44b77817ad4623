/*
 * Maps order payment status codes to display labels, filled once in a static block when the class
 * loads.
 */
package com.dalrania.kaibei.model.mapper;

import java.util.HashMap;

/**
 * Codes 5 to 7 have no entry and give null from get.
 */
public class OrderPayStatusMapper {
    public static HashMap<Integer, String> mapper = new HashMap<>();

    static {
        // The block may read constants declared further down because static final ints are
        // compile-time constants, inlined before class initialisation runs.
        mapper.put(OrderPayStatusMapper.ORDER_PAY_WAIT, "待支付");
        mapper.put(OrderPayStatusMapper.ORDER_PAY_ALREADY, "已支付");
        mapper.put(OrderPayStatusMapper.ORDER_PAY_APPLY_BACK, "申请退款");
        mapper.put(OrderPayStatusMapper.ORDER_PAY_REFUNDING, "退款中");
        mapper.put(OrderPayStatusMapper.ORDER_PAY_REFUNDED, "已退款");
        mapper.put(OrderPayStatusMapper.ORDER_CANCEL, "已取消");
    }


    public static final int ORDER_PAY_WAIT = 0;
    public static final int ORDER_PAY_ALREADY = 1;
    public static final int ORDER_PAY_APPLY_BACK = 2;
    public static final int ORDER_PAY_REFUNDING = 3;
    public static final int ORDER_PAY_REFUNDED = 4;
    /**
     * Cancel uses 8, leaving a gap after 4. The value equals OrderStatusMapper.OrderStatus_CANCEL,
     * but the two maps are separate objects and share no entries.
     */
    public static final int ORDER_CANCEL = 8;
}
