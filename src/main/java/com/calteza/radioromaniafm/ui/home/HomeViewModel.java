/*
 * Connects the repositories to the home fragments. It holds a genre list fetched once and a
 * radio-list LiveData that receives each requested page, and passes favourite and recent-entry
 * calls to the local repository. Pages are requested with initGenreWiseRadioList and delivered
 * through getChangedRadioList, so every page request on one view model lands on the same stream.
 */
package com.calteza.radioromaniafm.ui.home;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calteza.radioromaniafm.data.database.Recent;
import com.calteza.radioromaniafm.data.network.responses.Genres;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.data.network.responses.RadioList;
import com.calteza.radioromaniafm.data.repositories.HomeRepository;
import com.calteza.radioromaniafm.data.repositories.LocalRepository;

import java.util.List;

public class HomeViewModel extends ViewModel {

    /**
     * Null until init runs, so fragments call init before observing it.
     */
    MutableLiveData<List<Genres>> genresMutableLiveData;
    MutableLiveData<RadioList> radioListMutableLiveData = new MutableLiveData<>();
    HomeRepository homeRepository;
    LocalRepository mLocalRepository;

    public HomeViewModel(HomeRepository homeRepository, LocalRepository localRepository) {

        this.homeRepository = homeRepository;
        this.mLocalRepository = localRepository;
    }

    public void init() {
        // Keeps one repository request per view model, so a rebuilt view reuses the same genre
        // LiveData.
        if (genresMutableLiveData != null) {
            return;
        }
        genresMutableLiveData = homeRepository.getGenreList();
    }

    public void initGenreWiseRadioList(Context context, Integer genreId, Integer page) {

        // The cast needs a LifecycleOwner context; each call adds an observer that forwards only
        // the requested page, then goes, as the request answers once.
        LiveData<RadioList> requested = homeRepository.getRadioList(genreId, page);
        requested.observe((LifecycleOwner) context, new Observer<RadioList>() {
            @Override
            public void onChanged(RadioList newRadioList) {
                requested.removeObserver(this);
                // setValue needs the main thread, which LiveData observers run on.
                radioListMutableLiveData.setValue(newRadioList);
            }
        });
    }

    public LiveData<RadioList> getChangedRadioList() {
        return radioListMutableLiveData;
    }

    public LiveData<List<Radio>> getFavoritesList() {
        return mLocalRepository.getFavoriteList();
    }

    public void addToFavorites(Radio radio) {
        mLocalRepository.insert(radio);
    }

    public void removeFromFavorites(Radio radio) {
        // Deletion uses only the id, so the rest of the Radio's fields do not matter here.
        mLocalRepository.delete(radio.getId());
    }

    public void addToRecent(Recent radio) {
        mLocalRepository.addToRecent(radio);
    }
}
