/*
 * Holds one product's integer id, its product_id, name and goo_price strings, and an integer
 * diamonds count. The price stays a string, so any arithmetic needs a parse first.
 */
package com.net.httpworker.entity;

public class Product {
    private int id;
    private String product_id;
    private String name;
    private String goo_price;
    private int diamonds;

    public int getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getGoo_price() {
        return goo_price;
    }

    public int getDiamonds() {
        return diamonds;
    }
}
