package com.dalrania.kaibei.bean;

/**
 * 删除发票的返回
 */
public class deleteInvoiceBean extends NetBean {
}
