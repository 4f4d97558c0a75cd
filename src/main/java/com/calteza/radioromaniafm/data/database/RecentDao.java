package com.calteza.radioromaniafm.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RecentDao {

    /**
     * Playing a radio again replaces its row, which moves it to the top with the new playedAt.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Recent recent);

    /**
     * Deleting an id that is not stored changes nothing.
     */
    @Query("DELETE FROM recents WHERE radioId = :radioId")
    void delete(Integer radioId);

    /**
     * Newest first; rows with equal playedAt come in no set order.
     */
    @Query("SELECT * FROM recents ORDER BY playedAt DESC")
    LiveData<List<Recent>> getRecentList();

    /**
     * Emits null while the radio has no row.
     */
    @Query("SELECT * FROM recents WHERE radioId = :radioId")
    LiveData<Recent> getRecent(Integer radioId);
}
