package com.net.httpworker.entity;

import java.util.List;

/**
 * One program of an anchor's program guide; the guide answer holds the programs in list.
 */
public class ProgramList {
    private int id;
    private String name;
    private int price;
    private List<ProgramList> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public List<ProgramList> getList() {
        return list;
    }
}
