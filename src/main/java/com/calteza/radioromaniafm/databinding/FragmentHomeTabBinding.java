/*
 * Declares the binding for fragment_home_tab: a NestedScrollView root with the radio RecyclerView
 * and a progress bar. These are exposed as final fields for the caller to fill and toggle. A
 * CommonSearchViewModel can be stored in the bindable model field through setModel. The static
 * factories inflate or bind by the fragment_home_tab layout id through ViewDataBinding.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.ui.home.CommonSearchViewModel;

/**
 * Binding for the fragment_home_tab layout: a scrolling radio list with a paging progress bar.
 */
public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRadioList;

  /**
   * Not used by any view; kept so callers can hand the shared search model to the layout.
   */
  @Bindable
  protected CommonSearchViewModel mModel;

  /**
   * The nestedScrollView argument is the root view itself, not a child of it.
   */
  protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, ProgressBar progressBar,
      RecyclerView recyclerViewRadioList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewRadioList = recyclerViewRadioList;
  }

  /**
   * Lets the caller hand the search model over; getModel returns it unchanged, null until set.
   */
  public abstract void setModel(@Nullable CommonSearchViewModel model);

  @Nullable
  public CommonSearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component, so any component-specific adapters are not used here.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  /**
   * Only valid for a view inflated from fragment_home_tab.
   */
  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return (FragmentHomeTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_tab);
  }
}
