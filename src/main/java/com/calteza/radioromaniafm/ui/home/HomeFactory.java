/*
 * Lets a ViewModelProvider build HomeViewModel with the two repositories passed in, since that
 * view model has no no-argument constructor.
 */
package com.calteza.radioromaniafm.ui.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calteza.radioromaniafm.data.repositories.HomeRepository;
import com.calteza.radioromaniafm.data.repositories.LocalRepository;

class HomeFactory extends ViewModelProvider.NewInstanceFactory {

    private HomeRepository repository;
    private LocalRepository mLocalRepository;

    public HomeFactory(HomeRepository repository, LocalRepository localRepository) {
        this.repository = repository;
        this.mLocalRepository = localRepository;
    }

    @Override
    public  <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked; every request gets a new HomeViewModel sharing this factory's
        // repositories.
        return (T) new HomeViewModel(repository, mLocalRepository);
    }
}
