/*
 * Maps order progress codes 0 to 9 to labels, filled once at class load. The mapper is a public
 * static HashMap, so a put from any caller changes the labels that every other caller reads.
 */
package com.dalrania.kaibei.model.mapper;

import java.util.HashMap;

/**
 * Codes 3 and 5 have constants but no entry, so get(3) and get(5) return null. Callers need a
 * fallback label for them.
 */
public class OrderStatusMapper {
    public    static    HashMap<Integer, String> mapper = new HashMap<>();

    static {
        mapper.put(OrderStatusMapper.OrderStatus_WAIT_VERIFY, "待审核");
        mapper.put(OrderStatusMapper.OrderStatus_Waiting_list, "待派单");
        mapper.put(OrderStatusMapper.OrderStatus_Wait_service, "待服务");
        // The put order differs from the numeric order, with 7 added before 4. A HashMap keeps no
        // insertion order, so this order has no effect on lookups.
        mapper.put(OrderStatusMapper.OrderStatus_COMPLETE, "已完成");
        mapper.put(OrderStatusMapper.OrderStatus_Have_Completed, "服务完成");
        mapper.put(OrderStatusMapper.OrderStatus_Delivered, "已发货");
        mapper.put(OrderStatusMapper.OrderStatus_CANCEL, "已取消");
        mapper.put(OrderStatusMapper.OrderStatus_CLOSE, "已关闭");

    }

    /**
     * The constants appear after the static block that reads them, which compiles because they are
     * compile-time constants inlined at each use.
     */
    public static final int OrderStatus_WAIT_VERIFY = 0;
    public static final int OrderStatus_Waiting_list = 1;
    public static final int OrderStatus_Wait_service = 2;
    public static final int OrderStatus_Serviceing = 3;
    public static final int OrderStatus_Have_Completed = 4;
    public static final int OrderStatus_WaitSendProduce = 5;
    public static final int OrderStatus_Delivered = 6;
    public static final int OrderStatus_COMPLETE = 7;
    public static final int OrderStatus_CANCEL = 8;
    public static final int OrderStatus_CLOSE = 9;
}
