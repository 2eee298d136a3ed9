/*
 * Holds a gift's id, name and mid_pic string plus a nested Dynamic block that carries one integer
 * stay_time, all read through getters.
 */
package com.net.httpworker.entity;

public class GiftsBean {
    private int id;
    private String name;
    private String mid_pic;
    private Dynamic dynamic;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMid_pic() {
        return mid_pic;
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    public static class Dynamic {
        private int stay_time;

        public int getStay_time() {
            return stay_time;
        }
    }
}
