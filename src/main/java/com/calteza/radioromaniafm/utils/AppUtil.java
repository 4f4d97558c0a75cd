package com.calteza.radioromaniafm.utils;

import com.calteza.radioromaniafm.data.database.Recent;
import com.calteza.radioromaniafm.data.network.responses.Radio;

/**
 * Converts between the favorites/API radio and the recently played row.
 */
public class AppUtil {

    /**
     * The new Recent is stamped with the current time as playedAt.
     */
    public static Recent getRecentFromRadio(Radio radio) {
        Recent recent = new Recent();
        // The radio's id goes into radioId; the Recent's own id is not set here.
        recent.setRadioId(radio.getId());
        recent.setName(radio.getName());
        recent.setImage(radio.getImage());
        recent.setDescription(radio.getDescription());
        recent.setGenres(radio.getGenres());
        recent.setCount(radio.getCount());
        recent.setStreamUrl(radio.getStreamUrl());
        // playedAt is the time of this conversion.
        recent.setPlayedAt(System.currentTimeMillis());
        return recent;
    }

    /**
     * The favorite flag is not stored with recents, so the radio comes back as not favorite.
     */
    public static Radio getRadioFromRecent(Recent recent) {
        Radio radio = new Radio();
        radio.setId(recent.getRadioId());
        radio.setName(recent.getName());
        radio.setImage(recent.getImage());
        radio.setDescription(recent.getDescription());
        radio.setGenres(recent.getGenres());
        radio.setCount(recent.getCount());
        // Fields are copied one by one, so a field added to both classes must be added to both
        // converters.
        radio.setStreamUrl(recent.getStreamUrl());
        return radio;
    }
}
