/*
 * Shows one page of the favorites screen: recently played radios when tab_position is 0, favorites
 * when it is 1. The view model supplies both lists from the local repository as LiveData, and this
 * fragment observes both on either tab, because favorites are needed to flag which recent radios
 * are already favorites. The shared mFavRadioList carries the latest favorites from the first
 * observer into the second. Row clicks start playback through MainActivity, and button clicks add
 * or delete favorites through the view model.
 */
package com.calteza.radioromaniafm.ui.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calteza.radioromaniafm.MainActivity;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.data.database.Recent;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.data.repositories.LocalRepository;
import com.calteza.radioromaniafm.databinding.FragmentHomeTabBinding;
import com.calteza.radioromaniafm.ui.OnItemClickListener;
import com.calteza.radioromaniafm.ui.home.HomeRadioListAdapter;
import com.calteza.radioromaniafm.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTab extends Fragment implements OnItemClickListener {

    private static final String TAG = "FavoriteTab";
    FragmentHomeTabBinding binding;
    HomeRadioListAdapter mRecentsAdapter;
    FavoritesAdapter mFavoritesAdapter;
    /**
     * Latest favorites emission. It starts empty so the recents observer can loop over it before
     * any favorites have arrived.
     */
    List<Radio> mFavRadioList = new ArrayList<>();
    private FavoritesViewModel mFavoritesViewModel;
    /**
     * 0 for recently played and 1 for favorites, read from the arguments that
     * FavoritesPagerAdapter sets.
     */
    private int currentTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_tab, container, false);
        LocalRepository localRepository = new LocalRepository(getContext());
        FavoritesFactory favoritesFactory = new FavoritesFactory(localRepository);
        mFavoritesViewModel = new ViewModelProvider(this, favoritesFactory).get(FavoritesViewModel.class);
        // A bundle without a tab_position key makes getInt return 0, so the page would show
        // recents.
        currentTab = getArguments().getInt("tab_position");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setLifecycleOwner(this);
        retrieveValues();
    }

    private void retrieveValues() {
        // The init calls must run before the getters, because each getter returns null until its
        // init has run. Repeated calls keep the first LiveData, so a recreated view observes the
        // same source.
        mFavoritesViewModel.initFavorites();
        mFavoritesViewModel.initRecents();
        // Observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and added again by the next onActivityCreated.
        mFavoritesViewModel.getFavoritesLiveData().observe(getViewLifecycleOwner(), favRadios -> {
            if (favRadios == null || favRadios.isEmpty()) {
                if (currentTab == 1) {
                    Toast.makeText(getContext(), "No data found.", Toast.LENGTH_SHORT).show();
                }
                // None is left: recents must not mark a removed one, nor the favorites tab list it.
                this.mFavRadioList = new ArrayList<>();
                if (currentTab == 1 && mFavoritesAdapter != null) {
                    mFavoritesAdapter.setRadioLists(this.mFavRadioList);
                }
            } else {
                this.mFavRadioList = favRadios;
                if (currentTab == 1) {
                    setFavoritesRecyclerViewAdapter(favRadios);
                }
            }
        });
        mFavoritesViewModel.getRecentsLiveData().observe(getViewLifecycleOwner(), recents -> {
            if (recents == null || recents.isEmpty()) {
                if (currentTab == 0) {
                    Toast.makeText(getContext(), "No data found.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Recent rows are turned into Radio objects so both pages can use Radio-based
                // adapters and the same click callbacks.
                List<Radio> recentRadios = new ArrayList<>();
                for (Recent recent : recents) {
                    recentRadios.add(AppUtil.getRadioFromRecent(recent));
                }
                // Flags each recent whose id matches a favorite. With favorite ids 3 and 7 and
                // recents 7, 5, 3, the first and third are flagged. Only favorites that arrived
                // before this emission are counted.
                if (!mFavRadioList.isEmpty()) {
                    for (Radio radio : mFavRadioList) {
                        for (int i = 0; i < recentRadios.size(); i++) {
                            if (recentRadios.get(i).getId() == radio.getId()) {
                                recentRadios.get(i).setInFavorite(true);
                            }
                        }
                    }
                }
                // Each page shows only its own list, so its single RecyclerView holds either a
                // recents adapter or a favorites adapter, never both.
                if (currentTab == 0) {
                    setRecentsRecyclerViewAdapter(recentRadios);
                }
            }
        });
    }

    private void setRecentsRecyclerViewAdapter(List<Radio> recentList) {
        // The progress bar is hidden only once a non-empty list arrives, so an empty first
        // emission leaves it showing.
        binding.progressBar.setVisibility(View.GONE);
        // The adapter and layout manager are set up once per view; later emissions only swap the
        // data.
        if (binding.recyclerViewRadioList.getAdapter() == null) {
            mRecentsAdapter = new HomeRadioListAdapter(getContext(), recentList, this);
            binding.recyclerViewRadioList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewRadioList.setAdapter(mRecentsAdapter);
            binding.recyclerViewRadioList.setItemAnimator(new DefaultItemAnimator());
        } else {
            mRecentsAdapter.setAdditionalData(recentList);
        }
    }

    private void setFavoritesRecyclerViewAdapter(List<Radio> radioList) {
        binding.progressBar.setVisibility(View.GONE);
        if (binding.recyclerViewRadioList.getAdapter() == null) {
            // The adapter keeps the same list object as mFavRadioList, so its row deletions also
            // shrink that list.
            mFavoritesAdapter = new FavoritesAdapter(radioList, this);
            binding.recyclerViewRadioList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewRadioList.setAdapter(mFavoritesAdapter);
            binding.recyclerViewRadioList.setItemAnimator(new DefaultItemAnimator());
        } else {
            mFavoritesAdapter.setRadioLists(radioList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onButtonClick(Radio radio) {
        // On the favorites tab the button only deletes, and the player's current radio is also
        // marked as not favorite when it is the deleted one.
        if (currentTab == 1) {
            // Deletes by id through the repository. FavoritesAdapter removes the row from the
            // screen itself after this callback returns.
            mFavoritesViewModel.removeFromFavorite(radio);
            if (((MainActivity) getActivity()).getViewModel().getRadio().getValue() != null
                    && ((MainActivity) getActivity()).getViewModel().getRadio().getValue().getId()
                    == radio.getId()) {
                ((MainActivity) getActivity()).getViewModel().getRadio().getValue().setInFavorite(false);
            }
        } else {
            // On the recents page, the radio's isInFavorite flag as it stands when the click
            // arrives decides the action: true stores the radio, false deletes it by id.
            if (radio.isInFavorite()) {
                mFavoritesViewModel.addToFavorites(radio);
                Toast.makeText(getContext(), "Added to favorites.", Toast.LENGTH_SHORT).show();
            } else {
                mFavoritesViewModel.removeFromFavorite(radio);
                Toast.makeText(getContext(), "Removed from favorites.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * MainActivity receives the whole list and the clicked index, not just the one radio.
     */
    @Override
    public void onHolderClick(Context context, List<Radio> radios, int position) {
        ((MainActivity) context).play(radios, position);
    }
}
