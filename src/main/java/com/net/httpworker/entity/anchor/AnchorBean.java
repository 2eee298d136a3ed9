/*
 * Holds one anchor's profile fields, a nested Location with a country name, a list of CallVideo
 * entries each holding a video string, and a like state. Every getter returns its field as stored
 * except getCountry_icon, which turns null into an empty string so callers need no null check.
 * like_state is the only field with a setter, so it is the only value that can change after the
 * object is built.
 */
package com.net.httpworker.entity.anchor;

import java.util.List;

public class AnchorBean {
    private int id;
    private String nickname;
    private String avatar;
    private String country_icon;
    private Location location;
    private String birthday;
    private String version;
    private int sub_item;
    /**
     * Gson leaves this null when the JSON has no such key, and getCall_videos returns it without a
     * default.
     */
    private List<CallVideo> call_videos;
    private boolean like_state;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountry_icon() {
        return country_icon == null ? "" : country_icon;
    }

    public Location getLocation() {
        return location;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getVersion() {
        return version;
    }

    public int getSub_item() {
        return sub_item;
    }

    public List<CallVideo> getCall_videos() {
        return call_videos;
    }

    public boolean isLike_state() {
        return like_state;
    }

    public void setLike_state(boolean like_state) {
        this.like_state = like_state;
    }

    public static class Location {
        private String country_name;

        public String getCountry_name() {
            return country_name;
        }
    }

    public static class CallVideo {
        private String video;

        public String getVideo() {
            return video;
        }
    }
}
