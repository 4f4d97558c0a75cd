/*
 * Room database with two tables, favorites (Radio) and recents (Recent); Room implements both DAO
 * getters. Version 1 has no migrations, so any change to either entity's fields needs the version
 * raised.
 */
package com.calteza.radioromaniafm.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calteza.radioromaniafm.data.network.responses.Radio;

@Database(entities = {Radio.class, Recent.class}, version = 1, exportSchema = false)
public abstract class RadioDatabase extends RoomDatabase {

    private static RadioDatabase instance;

    public abstract FavoriteDao favoriteDao();

    public abstract RecentDao recentDao();

    /**
     * One database per process, built on the application context so no Activity is kept alive.
     */
    public static synchronized RadioDatabase getInstance(Context context) {
        // synchronized, so two threads cannot both see null and build two databases.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    RadioDatabase.class, "radio_database").build();
        }
        return instance;
    }
}
