/*
 * Holds ad settings as Gson reads them: string arrays of unit ids named rv_ids, int_ids,
 * rv_int_ids, native_ids and splash, and a group string. It also holds a play interval for each of
 * the meta, adomb and other groups, per-group play counts for the rv, rv_int and int kinds, and a
 * show_splash flag. Every field has a getter and none has a setter. toJson turns the whole object
 * into a JsonObject keyed by the field names. Renaming a field therefore changes the key that a
 * later read expects, and a copy saved earlier no longer fills that field.
 */
package com.net.httpworker.entity.ad;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Ad unit ids per format and play limits per network, from the ad admin config.
 */
public class TopOnConfig {
    private String[] rv_ids;
    private String[] int_ids;
    private String[] rv_int_ids;
    private String[] native_ids;
    private String[] splash;
    private String group;
    private int meta_play_interval;
    private int adomb_play_interval;
    private int other_play_interval;
    private int meta_rv_play_count;
    private int adomb_rv_play_count;
    private int other_rv_play_count;
    private int meta_rv_int_play_count;
    private int adomb_rv_int_play_count;
    private int other_rv_int_play_count;
    private int meta_int_play_count;
    private int adomb_int_play_count;
    private int other_int_play_count;
    private boolean show_splash;

    public String[] getRv_ids() {
        return rv_ids;
    }

    public String[] getInt_ids() {
        return int_ids;
    }

    public String[] getRv_int_ids() {
        return rv_int_ids;
    }

    public String[] getNative_ids() {
        return native_ids;
    }

    public String[] getSplash() {
        return splash;
    }

    public String getGroup() {
        return group;
    }

    public int getMeta_play_interval() {
        return meta_play_interval;
    }

    public int getAdomb_play_interval() {
        return adomb_play_interval;
    }

    public int getOther_play_interval() {
        return other_play_interval;
    }

    public int getMeta_rv_play_count() {
        return meta_rv_play_count;
    }

    public int getAdomb_rv_play_count() {
        return adomb_rv_play_count;
    }

    public int getOther_rv_play_count() {
        return other_rv_play_count;
    }

    public int getMeta_rv_int_play_count() {
        return meta_rv_int_play_count;
    }

    public int getAdomb_rv_int_play_count() {
        return adomb_rv_int_play_count;
    }

    public int getOther_rv_int_play_count() {
        return other_rv_int_play_count;
    }

    public int getMeta_int_play_count() {
        return meta_int_play_count;
    }

    public int getAdomb_int_play_count() {
        return adomb_int_play_count;
    }

    public int getOther_int_play_count() {
        return other_int_play_count;
    }

    public boolean getShow_splash() {
        return show_splash;
    }

    /**
     * The config as Gson writes it, so that Gson can read the cached copy back into this class.
     */
    public JsonObject toJson() {
        // A new Gson instance uses default settings, so null arrays and a null group are left out
        // of the tree. Every int and the boolean are always written, including zero and false.
        return new Gson().toJsonTree(this).getAsJsonObject();
    }
}
