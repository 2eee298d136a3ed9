package com.net.httpworker.entity;

import java.util.List;

/**
 * One ranked user; a ranking answer holds the ranked users in list.
 */
public class RankData {
    private int id;
    private String nickname;
    private String avatar;
    private int score;
    private List<RankData> list;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getScore() {
        return score;
    }

    public List<RankData> getList() {
        return list;
    }
}
