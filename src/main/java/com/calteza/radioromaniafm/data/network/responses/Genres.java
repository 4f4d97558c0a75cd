/*
 * A genre as Gson reads it: just an id and a name.
 */
package com.calteza.radioromaniafm.data.network.responses;

public class Genres {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
