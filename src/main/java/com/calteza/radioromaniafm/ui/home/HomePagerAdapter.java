/*
 * Pager adapter that turns a list of genres into one HomeTab per page. Each tab is titled with the
 * genre name and given the genre id in its arguments, and the page count is the list size.
 */
package com.calteza.radioromaniafm.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calteza.radioromaniafm.data.network.responses.Genres;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The constructor replaces this empty list with the caller's list, which is held by reference.
     */
    private ArrayList<Genres> genresArrayList = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fragmentManager, ArrayList<Genres> genresArrayList) {
        super(fragmentManager);
        this.genresArrayList = genresArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new HomeTab();
        Bundle bundle = new Bundle();
        // The "genre_id" key must match the one HomeTab reads from its arguments.
        bundle.putInt("genre_id", genresArrayList.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return genresArrayList.get(position).getName();
    }

    @Override
    public int getCount() {
        return genresArrayList.size();
    }

}
