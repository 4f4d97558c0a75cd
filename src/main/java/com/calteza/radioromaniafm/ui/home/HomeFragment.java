/*
 * Home screen fragment that hosts one tab per genre. It loads the genre list through
 * HomeViewModel, builds a pager adapter when the list arrives, and ties the tab strip to the
 * pager. The search view model comes from the activity, so the typed text is shared with every
 * tab. The collapsing app bar shows the toolbar title only when fully collapsed. onCreateView sets
 * up the binding and view models, which onActivityCreated then uses.
 */
package com.calteza.radioromaniafm.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.data.network.responses.Genres;
import com.calteza.radioromaniafm.data.repositories.HomeRepository;
import com.calteza.radioromaniafm.data.repositories.LocalRepository;
import com.calteza.radioromaniafm.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener {

    FragmentHomeBinding binding;
    private CommonSearchViewModel commonSearchViewModel;
    private HomeViewModel homeViewModel;

    @Nullable

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The provider keeps an existing HomeViewModel for this fragment, so the factory and these
        // repositories are only used the first time one is created.
        final HomeRepository repository = new HomeRepository(getContext());
        final LocalRepository localRepository = new LocalRepository(getContext());
        final HomeFactory factory = new HomeFactory(repository, localRepository);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        homeViewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);

        // Scoped to the activity, so each HomeTab gets this same instance and sees the same search
        // text.
        commonSearchViewModel =
                new ViewModelProvider(requireActivity()).get(CommonSearchViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setViewModel(commonSearchViewModel);
        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        binding.setLifecycleOwner(this);
        binding.appBar.addOnOffsetChangedListener(this);

        // init does nothing after its first call, so rebuilding the view while the view model
        // lives does not refetch genres.
        homeViewModel.init();
        homeViewModel.genresMutableLiveData.observe(getViewLifecycleOwner(), this::setPagerAdapter);

    }

    /**
     * Runs on each genre list emission, and a null list is skipped. The cast requires the
     * delivered list to be an ArrayList. Any exception is printed and the pager is left as it was.
     */
    public void setPagerAdapter(List<Genres> genresArrayList) {

        if (genresArrayList != null) {
            try {
                HomePagerAdapter homePagerAdapter = new HomePagerAdapter(
                        getChildFragmentManager(), (ArrayList<Genres>) genresArrayList);
                binding.contentScroll.pager.setAdapter(homePagerAdapter);
                binding.contentScroll.tabLayout.setupWithViewPager(binding.contentScroll.pager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when expanded and minus the total range when fully collapsed. With a
        // range of 300, an offset of -300 gives 300-300=0 and shows the title, while -120 hides
        // it.
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            binding.toolbarText.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarText.setVisibility(View.GONE);
        }
    }
}
