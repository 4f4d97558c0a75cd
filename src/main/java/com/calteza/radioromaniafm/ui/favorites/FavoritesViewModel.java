/*
 * Holds the favorites and recent-radio LiveData for FavoriteTab and passes favorite inserts and
 * deletes to LocalRepository. Each list is fetched on the first init call and then kept, so a
 * recreated fragment view reuses it.
 */
package com.calteza.radioromaniafm.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.calteza.radioromaniafm.data.database.Recent;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.data.repositories.LocalRepository;

import java.util.List;

public class FavoritesViewModel extends ViewModel {

    LocalRepository mLocalRepository;
    LiveData<List<Radio>> favoritesLiveData;
    LiveData<List<Recent>> recentsLiveData;

    public FavoritesViewModel(LocalRepository localRepository) {
        mLocalRepository = localRepository;
    }

    public void initRecents() {
        // Repeated init calls return early and keep the first LiveData instead of querying again.
        if (recentsLiveData != null) {
            return;
        }
        recentsLiveData = mLocalRepository.getRecentList();
    }

    public void initFavorites() {
        if (favoritesLiveData != null) {
            return;
        }
        favoritesLiveData = mLocalRepository.getFavoriteList();
    }

    public LiveData<List<Radio>> getFavoritesLiveData() {
        return favoritesLiveData;
    }

    public LiveData<List<Recent>> getRecentsLiveData() {
        return recentsLiveData;
    }

    public void removeFromFavorite(Radio radio) {
        // Only the radio's id is used for the delete.
        mLocalRepository.delete(radio.getId());
    }

    public void addToFavorites(Radio radio) {
        mLocalRepository.insert(radio);
    }
}
