/*
 * Serves two roles. Gson reads it from JSON, where stream_url maps to streamUrl, and Room stores
 * it as a favorites row keyed by id, with the column keeping the field's own name. inFavorite is
 * also a column, and it stays false when the JSON has no such key. Marking it @Bindable gives it
 * BR.inFavorite, and setInFavorite notifies that id so bound views redraw. Getters and setters let
 * Room read and write every field.
 */
package com.calteza.radioromaniafm.data.network.responses;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.calteza.radioromaniafm.BR;
import com.google.gson.annotations.SerializedName;

/**
 * A radio from the API, also stored as a row of the favorites table. BaseObservable's listener
 * field is transient, so neither Room nor Gson sees it.
 */
@Entity(tableName = "favorites")
public class Radio extends BaseObservable {

    @PrimaryKey
    private int id;
    private String name;
    private String image;
    private String description;
    private String genres;
    /**
     * Integer, so a missing JSON value or a null column stays null.
     */
    private Integer count;
    @SerializedName("stream_url")
    private String streamUrl;
    private boolean inFavorite;

    public Radio() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    @Bindable
    public boolean isInFavorite() {
        return inFavorite;
    }

    /**
     * Notifies bound views, so the player's heart follows the flag.
     */
    public void setInFavorite(boolean inFavorite) {
        this.inFavorite = inFavorite;
        // Notifies only the inFavorite property, not every binding on this object.
        notifyPropertyChanged(BR.inFavorite);
    }
}
