/*
 * Supplies the favorites ViewPager with its two pages and their tab titles. Each page is a new
 * FavoriteTab told its index through the tab_position argument.
 */
package com.calteza.radioromaniafm.ui.favorites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FavoritesPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "FavoritesPagerAdapter";

    public FavoritesPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A fresh instance is built on each call, and FragmentStatePagerAdapter saves and restores
        // page state itself.
        Fragment fragment = new FavoriteTab();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must match how FavoriteTab reads each index: 0 for recents, 1 for favorites.
        switch (position) {
            case 0:
                return "Recently Played";
            case 1:
                return "Favorites";
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the titles and FavoriteTab's two modes.
        return 2;
    }
}
