package com.net.httpworker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest broadcast entries, posted on the event bus for the screens that show them.
 */
public class BroadcastDataList {
    private final List<BroadcastInfo> list;

    public BroadcastDataList(List<BroadcastInfo> list) {
        this.list = list;
    }

    public List<BroadcastInfo> getList() {
        return list;
    }

    /**
     * The entries of one type, such as "recharge", in their order; never null.
     */
    public List<BroadcastInfo> getListByType(String type) {
        List<BroadcastInfo> result = new ArrayList<>();
        if (list != null) {
            for (BroadcastInfo info : list) {
                if (type.equals(info.getType())) {
                    result.add(info);
                }
            }
        }
        return result;
    }
}
