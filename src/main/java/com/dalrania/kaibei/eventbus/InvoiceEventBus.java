/*
 * Carries one invoice id string, set by the constructor and never changed afterwards.
 */
package com.dalrania.kaibei.eventbus;

public class InvoiceEventBus {


    private String invoiceId;

    public InvoiceEventBus(String data) {
        this.invoiceId = data;
    }

    public String getInvoiceId() {
        return invoiceId;
    }
}
