/*
 * Holds one row of ADVERT_PLAY_DATA as AdvertPlayDataDao reads and writes it, keyed by a nullable
 * id that the DAO fills in after insert.
 */
package com.db.advert;

/**
 * One ad play of a day: the day (yyyy-MM-dd), the ad's placement id and how often it played.
 */
public class AdvertPlayData {
    /**
     * Null until the row is inserted; updateKeyAfterInsert then sets it to the row id.
     */
    private Long id;
    private String date;
    private String placementId;
    /**
     * Stored in a NOT NULL column, so a new object counts as 0 plays.
     */
    private int playCount;

    public AdvertPlayData() {
    }

    public AdvertPlayData(Long id, String date, String placementId, int playCount) {
        this.id = id;
        this.date = date;
        this.placementId = placementId;
        this.playCount = playCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }
}
