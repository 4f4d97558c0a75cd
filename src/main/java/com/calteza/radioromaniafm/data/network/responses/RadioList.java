package com.calteza.radioromaniafm.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of radios for a genre, as the server pages them.
 */
public class RadioList {

    /**
     * Null when the response carries no data field, since Gson leaves absent fields unset.
     */
    private List<Radio> data;
    /**
     * Read from the JSON key last_page, not from the field name.
     */
    @SerializedName("last_page")
    private int lastPage;

    public List<Radio> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }
}
