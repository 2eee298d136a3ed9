/*
 * Holds a list of HomeLabel entries behind a single getter.
 */
package com.net.httpworker.entity;

import java.util.List;

public class HomeLabelData {
    private List<HomeLabel> list;

    public List<HomeLabel> getList() {
        return list;
    }
}
