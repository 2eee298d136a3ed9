/*
 * Holds a user token, a nested User profile, diamond and card counts, a nested LevelsInfo and two
 * boolean flags. Gson fills all of them, and they are read through getters with no setters and no
 * defaults for missing keys.
 */
package com.net.httpworker.entity;

import com.google.gson.annotations.SerializedName;

public class UserData {
    private String token;
    private User user;
    /**
     * Gson reads the JSON key is_register into this field. Without the annotation it would look
     * for a key named register and leave the value false.
     */
    @SerializedName("is_register")
    private boolean register;
    private int diamonds;
    private int card_num;
    private LevelsInfo user_levels_info;
    private boolean is_vip_flag;
    private boolean is_card_flag;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public boolean isRegister() {
        return register;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public int getCard_num() {
        return card_num;
    }

    public LevelsInfo getUser_levels_info() {
        return user_levels_info;
    }

    public boolean isIs_vip_flag() {
        return is_vip_flag;
    }

    public boolean isIs_card_flag() {
        return is_card_flag;
    }

    /**
     * gender, login_type, role and vip_state are kept as raw integers, and this class maps none of
     * them to named values.
     */
    public static class User {
        private int id;
        private String nickname;
        private String avatar;
        private String avatar_verify;
        private int gender;
        private int login_type;
        private int role;
        private int vip_state;
        /**
         * vip_expire_at is kept as a string, so any comparison with a time needs a parse first.
         */
        private String vip_expire_at;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_verify() {
            return avatar_verify;
        }

        public int getGender() {
            return gender;
        }

        public int getLogin_type() {
            return login_type;
        }

        public int getRole() {
            return role;
        }

        public int getVip_state() {
            return vip_state;
        }

        public String getVip_expire_at() {
            return vip_expire_at;
        }
    }

    /**
     * Wraps a single integer level so that the JSON can nest it under user_levels_info.
     */
    public static class LevelsInfo {
        private int user_levels;

        public int getUser_levels() {
            return user_levels;
        }
    }
}
