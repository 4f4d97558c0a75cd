/*
 * Room access to the favorites table of Radio rows. A repeated id replaces its row, delete goes by
 * id, and the LiveData list is re-queried whenever the table changes.
 */
package com.calteza.radioromaniafm.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calteza.radioromaniafm.data.network.responses.Radio;

import java.util.List;

@Dao
public interface FavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Radio radio);

    @Query("DELETE FROM favorites WHERE id = :radioId")
    void delete(Integer radioId);

    @Query("SELECT * FROM favorites")
    LiveData<List<Radio>> getFavoriteList();
}
