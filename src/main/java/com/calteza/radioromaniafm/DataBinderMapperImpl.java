/*
 * Binds the eight layouts to their generated binding classes. getDataBinder goes from a layout id
 * to a binding and checks the root view's tag. getLayoutId goes from a tag back to a layout id,
 * and convertBrIdToString goes from a BR id to a name. A new layout needs a branch in both
 * getDataBinder and getLayoutId, and the tag it checks is "layout/<name>_0". collectDependencies
 * adds the base adapters mapper on every call.
 */
package com.calteza.radioromaniafm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calteza.radioromaniafm.databinding.ActivityMainNewBindingImpl;
import com.calteza.radioromaniafm.databinding.BottomSheetPlayerBindingImpl;
import com.calteza.radioromaniafm.databinding.ContentScrollingBindingImpl;
import com.calteza.radioromaniafm.databinding.FragmentFavoritesBindingImpl;
import com.calteza.radioromaniafm.databinding.FragmentHomeBindingImpl;
import com.calteza.radioromaniafm.databinding.FragmentHomeTabBindingImpl;
import com.calteza.radioromaniafm.databinding.IndividualFavoriteRadioBindingImpl;
import com.calteza.radioromaniafm.databinding.IndividualRadioBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this app's layouts to their binding classes, checking the root tag each layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** BR names in id order, as in com.calteza.radioromaniafm.BR. */
    private static final String[] BR_NAMES = {"_all", "handler", "inFavorite", "model",
            "playerViewModel", "radio", "service", "viewModel"};

    /**
     * Returns a new binding when both the layout id and the root tag match. Throws
     * IllegalArgumentException when the id matches but the tag does not, and returns null for any
     * other layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag may be null. Calling equals on the literal returns false for null, so a null tag
        // reaches the throw.
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_main_new) {
            if ("layout/activity_main_new_0".equals(tag)) {
                return new ActivityMainNewBindingImpl(component, view);
            }
            // For example, tag "layout/foo_0" on this layout gives "The tag for activity_main_new
            // is invalid. Received: layout/foo_0".
            throw invalidTag("activity_main_new", tag);
        } else if (layoutId == R.layout.bottom_sheet_player) {
            if ("layout/bottom_sheet_player_0".equals(tag)) {
                return new BottomSheetPlayerBindingImpl(component, view);
            }
            throw invalidTag("bottom_sheet_player", tag);
        } else if (layoutId == R.layout.content_scrolling) {
            if ("layout/content_scrolling_0".equals(tag)) {
                return new ContentScrollingBindingImpl(component, view);
            }
            throw invalidTag("content_scrolling", tag);
        } else if (layoutId == R.layout.fragment_home) {
            if ("layout/fragment_home_0".equals(tag)) {
                return new FragmentHomeBindingImpl(component, view);
            }
            throw invalidTag("fragment_home", tag);
        } else if (layoutId == R.layout.fragment_home_tab) {
            if ("layout/fragment_home_tab_0".equals(tag)) {
                return new FragmentHomeTabBindingImpl(component, view);
            }
            throw invalidTag("fragment_home_tab", tag);
        } else if (layoutId == R.layout.individual_radio) {
            if ("layout/individual_radio_0".equals(tag)) {
                return new IndividualRadioBindingImpl(component, view);
            }
            throw invalidTag("individual_radio", tag);
        } else if (layoutId == R.layout.individual_favorite_radio) {
            if ("layout/individual_favorite_radio_0".equals(tag)) {
                return new IndividualFavoriteRadioBindingImpl(component, view);
            }
            throw invalidTag("individual_favorite_radio", tag);
        } else if (layoutId == R.layout.fragment_favorites) {
            if ("layout/fragment_favorites_0".equals(tag)) {
                return new FragmentFavoritesBindingImpl(component, view);
            }
            throw invalidTag("fragment_favorites", tag);
        }
        return null;
    }

    /**
     * Returns the exception instead of throwing it, so each branch can end with throw
     * invalidTag(...) and the compiler sees that it ends.
     */
    private static IllegalArgumentException invalidTag(String layout, Object tag) {
        return new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }

    /**
     * Returns null for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Needed because a switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_main_new_0":
                return R.layout.activity_main_new;
            case "layout/bottom_sheet_player_0":
                return R.layout.bottom_sheet_player;
            case "layout/content_scrolling_0":
                return R.layout.content_scrolling;
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/fragment_home_tab_0":
                return R.layout.fragment_home_tab;
            case "layout/individual_radio_0":
                return R.layout.individual_radio;
            case "layout/individual_favorite_radio_0":
                return R.layout.individual_favorite_radio;
            case "layout/fragment_favorites_0":
                return R.layout.fragment_favorites;
            // Unknown tags give 0, the same as null.
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // For example 5 gives "radio"; a negative id or an id of 8 or more gives null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
