/*
 * Holds a list of AnchorBean entries and a boolean is_recommend flag, both read through getters
 * with no setters.
 */
package com.net.httpworker.entity;

import com.net.httpworker.entity.anchor.AnchorBean;
import java.util.List;

public class AnchorListData {
    private List<AnchorBean> list;
    private boolean is_recommend;

    public List<AnchorBean> getList() {
        return list;
    }

    public boolean isIs_recommend() {
        return is_recommend;
    }
}
