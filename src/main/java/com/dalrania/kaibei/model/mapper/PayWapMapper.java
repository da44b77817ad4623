/*
 * Maps payment channel codes 1 to 3 to display labels, filled once at class load. The constants
 * are declared after the block, which works because they are compile-time constants.
 */
package com.dalrania.kaibei.model.mapper;

import java.util.HashMap;

/**
 * PayWap_noPay (0) has no entry, so get(0) returns null.
 */
public class PayWapMapper {
    public    static    HashMap<Integer, String> mapper = new HashMap<>();

    static {
        mapper.put(PayWapMapper.PayWap_wexin, "微信支付");
        mapper.put(PayWapMapper.PayWap_alipay, "支付宝支付");
        mapper.put(PayWapMapper.PayWap_union, "银联支付");
    }

    public static final int PayWap_wexin = 1;
    public static final int PayWap_noPay = 0;
    public static final int PayWap_alipay = 2;
    public static final int PayWap_union = 3;

}
