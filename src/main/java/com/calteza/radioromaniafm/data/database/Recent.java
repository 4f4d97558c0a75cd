/*
 * Room entity for the recents table. It copies a radio's display fields and adds playedAt, which
 * RecentDao sorts newest first. Room builds rows through the no-arg constructor and the setters.
 */
package com.calteza.radioromaniafm.data.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recently played radio, one row per radio.
 */
@Entity(tableName = "recents")
public class Recent {

    @PrimaryKey
    private int radioId;
    private String name;
    private String image;
    private String description;
    private String genres;
    /**
     * Integer, so the column can hold null, unlike the int radioId.
     */
    private Integer count;
    private String streamUrl;
    /**
     * Milliseconds since the epoch; a new Recent is stamped with the time it is made.
     */
    private long playedAt = System.currentTimeMillis();

    /**
     * Room's constructor. The playedAt default set here is overwritten by setPlayedAt when a
     * stored row is loaded.
     */
    public Recent() {
    }

    public int getRadioId() {
        return radioId;
    }

    public void setRadioId(int radioId) {
        this.radioId = radioId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public long getPlayedAt() {
        return playedAt;
    }

    public void setPlayedAt(long playedAt) {
        this.playedAt = playedAt;
    }
}
