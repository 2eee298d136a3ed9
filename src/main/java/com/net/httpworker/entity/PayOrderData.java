/*
 * Holds one order_no string, read through a single getter.
 */
package com.net.httpworker.entity;

public class PayOrderData {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
