/*
 * Holds the product list and the payment list together, and each getter returns its list as
 * stored.
 */
package com.net.httpworker.entity;

import java.util.List;

public class ProductData {
    private List<Product> list;
    private List<Payment> payments;

    public List<Product> getList() {
        return list;
    }

    public List<Payment> getPayments() {
        return payments;
    }
}
