/*
 * Declares the binding for fragment_favorites and exposes its tab layout and pager as non-null
 * final fields. The static inflate and bind factories pass the layout id and the default binding
 * component to ViewDataBinding, which builds the concrete binding. Callers reach the two views
 * through the fields rather than by looking up ids.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calteza.radioromaniafm.R;

/**
 * Binding for the fragment_favorites layout: the recents/favorites tabs and their pager.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses supply the already-located views, and the base class records the root and the count
   * of observed fields.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Only for a view inflated from fragment_favorites; the layout id selects the matching binding.
   */
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return (FragmentFavoritesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorites);
  }
}
