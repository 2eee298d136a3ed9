/*
 * Copies a program's id, name and price into a message so that decode rebuilds all three; the
 * no-argument constructor serves Gson, and only name and price have getters.
 */
package com.cb.rtm.im.entity.custom;

import com.net.httpworker.entity.ProgramList;

/**
 * An ordered program of the anchor's program guide.
 */
public class ProgramMessage extends CustomMessage {
    private int id;
    private String name;
    private int price;

    public ProgramMessage() {
    }

    public ProgramMessage(ProgramList program) {
        this.id = program.getId();
        this.name = program.getName();
        this.price = program.getPrice();
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }
}
