/*
 * Holds a list of BroadcastInfo entries, exposed through a single getter.
 */
package com.net.httpworker.entity;

import java.util.List;

public class BroadcastEntity {
    private List<BroadcastInfo> list;

    public List<BroadcastInfo> getList() {
        return list;
    }
}
