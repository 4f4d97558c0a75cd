/*
 * Fragment for one genre tab that pages through that genre's radios, marks favourites, filters by
 * the shared search text and hands taps to the player. It reads genre_id from its arguments and
 * asks HomeViewModel for page 1. Each page that arrives is added to radiosList after radios whose
 * ids appear in the favourites list are flagged. Scrolling to the bottom requests the next page
 * until page exceeds the last page reported. Favourite toggles go back to the local repository
 * through the view model.
 */
package com.calteza.radioromaniafm.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.radioromaniafm.MainActivity;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.data.repositories.HomeRepository;
import com.calteza.radioromaniafm.data.repositories.LocalRepository;
import com.calteza.radioromaniafm.databinding.FragmentHomeTabBinding;
import com.calteza.radioromaniafm.ui.OnItemClickListener;
import com.calteza.radioromaniafm.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTab extends Fragment implements OnItemClickListener {

    private static final String TAG = "HomeTab";

    FragmentHomeTabBinding binding;
    HomeRadioListAdapter adapter;
    /**
     * Accumulates every page loaded so far. Search filters copy from it and never change it.
     */
    List<Radio> radiosList = new ArrayList<>();
    private HomeViewModel homeViewModel;
    private CommonSearchViewModel commonSearchViewModel;
    private RecyclerView recyclerView;
    /**
     * page is the last requested page. limit starts at 1 and is replaced by each response's last
     * page, so no further page is requested before the first response.
     */
    private int page = 1;
    private int limit = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final HomeRepository repository = new HomeRepository(getContext());
        final LocalRepository localRepository = new LocalRepository(getContext());
        final HomeFactory factory = new HomeFactory(repository, localRepository);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_tab, container, false);
        homeViewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);
        commonSearchViewModel =
                new ViewModelProvider(requireActivity()).get(CommonSearchViewModel.class);
        // getArguments() is non-null only when the fragment was created with arguments, as
        // HomePagerAdapter does, and both reads of genre_id rely on that.
        Log.e("genre id", getArguments().getInt("genre_id") + "");

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setModel(commonSearchViewModel);
        binding.setLifecycleOwner(this);

        recyclerView = binding.recyclerViewRadioList;

        // HomeViewModel casts this context to LifecycleOwner, so the hosting activity's lifecycle
        // governs the forwarding observer.
        homeViewModel.initGenreWiseRadioList(getContext(),
                getArguments().getInt("genre_id"), page);

        // Each radio-list emission adds a favourites observer for its page; every favourites change
        // replays the block to mark the page, which is appended to radiosList only once.
        homeViewModel.getChangedRadioList().observe(this.getViewLifecycleOwner(), newRadioList ->
                homeViewModel.getFavoritesList().observe(this.getViewLifecycleOwner(),
                        myFavRadios -> {

                            if (!myFavRadios.isEmpty()) {

                                for (Radio favRadio : myFavRadios) {
                                    // Matching is by id, so network radios and stored favourites
                                    // need not be equal objects; a favourite with id 7 flags the
                                    // row with id 7 on this page.
                                    for (int i = 0; i < newRadioList.getData().size(); i++) {
                                        if (newRadioList.getData().get(i).getId() == favRadio.getId()) {
                                            newRadioList.getData().get(i).setInFavorite(true);
                                        }
                                    }
                                }
                            }

                            // Follows the latest response, so a last page of 3 allows requests for
                            // pages 2 and 3 only.
                            limit = newRadioList.getLastPage();

                            // containsAll compares with Radio.equals. When a favourites change
                            // replays this block for a page already stored, its same objects are
                            // found and not added again.
                            if (!radiosList.containsAll(newRadioList.getData())) {
                                radiosList.addAll(newRadioList.getData());
                            }
                            setRecyclerViewAdapter(radiosList);
                        }
                ));

        // Observed with this view's lifecycle, so it stops when the view is gone.
        commonSearchViewModel.getSearchText().observe(getViewLifecycleOwner(), s -> {
            Log.e("search", s);
            // Filters a copy so radiosList keeps every loaded radio; typing "ro" keeps names
            // containing "ro" in any letter case.
            List<Radio> filteredList = new ArrayList<>(radiosList);

            for (Radio radio : radiosList) {

                // Both sides are lowercased with the default locale, so the match ignores letter
                // case.
                if (!radio.getName().toLowerCase().contains(s.toLowerCase())) {
                    filteredList.remove(radio);
                }
            }
            setRecyclerViewAdapter(filteredList);
        });

        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                    // if diff is zero, then the bottom has been reached
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        // page rises on every bottom hit, but a request goes out only while page
                        // is at most limit. With a limit of 3, the hits that raise page to 2 and 3
                        // load pages and later hits do not.
                        page++;
                        Log.e("Condition is", page + "<=" + limit);
                        if (page <= limit) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                            homeViewModel.initGenreWiseRadioList(getContext(),
                                    getArguments().getInt("genre_id"), page);
                        }
                    }
                });
    }

    private void setRecyclerViewAdapter(List<Radio> radios) {

        // Every delivery, search results included, hides the progress bar shown for a page
        // request.
        binding.progressBar.setVisibility(View.GONE);
        // Creates the adapter once per view; later calls only swap its data so scroll position is
        // kept.
        if (recyclerView.getAdapter() == null) {

            adapter = new HomeRadioListAdapter(getContext(), radios, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            adapter.setAdditionalData(radios);
        }
    }

    /**
     * Called after the adapter has already flipped the flag, so isInFavorite is the new state:
     * true stores the radio and false deletes it by id.
     */
    @Override
    public void onButtonClick(Radio radio) {

        if (radio.isInFavorite()) {
            homeViewModel.addToFavorites(radio);
            Toast.makeText(getContext(), "Added to favorites.", Toast.LENGTH_SHORT).show();
        } else {
            homeViewModel.removeFromFavorites(radio);
            Toast.makeText(getContext(), "Removed from favorites.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records the tapped radio as recent, then hands the list and position to the hosting activity
     * to play; the context must be a MainActivity.
     */
    @Override
    public void onHolderClick(Context context, List<Radio> radioList, int position) {

        homeViewModel.addToRecent(AppUtil.getRecentFromRadio(radioList.get(position)));
        ((MainActivity) context).play(radioList, position);
    }
}
