package com.cb.rtm.im.entity.custom;

import com.net.httpworker.entity.GiftsBean;

/**
 * A sent gift: the gift's own fields, so that its JSON reads back as a GiftsBean, and the count.
 */
public class GiftMessage extends CustomMessage {
    private int id;
    private String name;
    private String mid_pic;
    private GiftsBean.Dynamic dynamic;
    private int count;

    public GiftMessage() {
    }

    public GiftMessage(GiftsBean gift, int count) {
        this.id = gift.getId();
        this.name = gift.getName();
        this.mid_pic = gift.getMid_pic();
        this.dynamic = gift.getDynamic();
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
