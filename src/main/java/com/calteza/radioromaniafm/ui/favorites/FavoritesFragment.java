/*
 * Hosts the two favorites pages: a ViewPager fed by FavoritesPagerAdapter, with a TabLayout linked
 * to it for titles and switching.
 */
package com.calteza.radioromaniafm.ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.databinding.FragmentFavoritesBinding;

public class FavoritesFragment extends Fragment {

    FragmentFavoritesBinding mBinding;

    public FavoritesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
        FavoritesPagerAdapter favoritesPagerAdapter = new FavoritesPagerAdapter(
                getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.pager.setAdapter(favoritesPagerAdapter);
        // This must follow setAdapter, because the tabs are built from the adapter's page count
        // and titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.pager);
        return mBinding.getRoot();
    }
}
