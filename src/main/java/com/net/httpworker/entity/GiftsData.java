/*
 * Holds a list of GiftsBean entries behind a single getter.
 */
package com.net.httpworker.entity;

import java.util.List;

public class GiftsData {
    private List<GiftsBean> list;

    public List<GiftsBean> getList() {
        return list;
    }
}
