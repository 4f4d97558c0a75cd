/*
 * Creates FavoritesViewModel with the given LocalRepository, which a factory that only calls
 * no-argument constructors could not pass.
 */
package com.calteza.radioromaniafm.ui.favorites;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calteza.radioromaniafm.data.repositories.LocalRepository;

public class FavoritesFactory extends ViewModelProvider.NewInstanceFactory {

    LocalRepository mLocalRepository;

    public FavoritesFactory(LocalRepository localRepository) {
        mLocalRepository = localRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, and any request gets a FavoritesViewModel.
        return (T) new FavoritesViewModel(mLocalRepository);
    }
}
