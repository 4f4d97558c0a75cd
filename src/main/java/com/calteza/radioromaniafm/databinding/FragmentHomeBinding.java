/*
 * Declares the binding for fragment_home. It exposes the header views (app bar, greeting, date,
 * search box, toolbar text) and the included content_scrolling binding as final fields. A
 * CommonSearchViewModel is kept in a bindable field. The concrete binding's setViewModel stores it
 * and requests a rebind that fills the header texts and the search watcher. The static factories
 * inflate or bind by the fragment_home layout id through ViewDataBinding.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.ui.home.CommonSearchViewModel;

/**
 * Binding for the fragment_home layout: the collapsing header (greeting, date, search box) and
 * the included content_scrolling pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ContentScrollingBinding contentScroll;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView toolbarText;

  /**
   * Set by the concrete setViewModel and read at binding time; getViewModel returns it unchanged,
   * null until set.
   */
  @Bindable
  protected CommonSearchViewModel mViewModel;

  /**
   * The contentScroll parameter is a binding, not a view, so its own views are reached through it.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ContentScrollingBinding contentScroll, TextView date, TextView greeting,
      EditText search, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentScroll = contentScroll;
    this.date = date;
    this.greeting = greeting;
    this.search = search;
    this.toolbarText = toolbarText;
  }

  /**
   * Must mark the model dirty and request a rebind, or the header texts keep their old values.
   */
  public abstract void setViewModel(@Nullable CommonSearchViewModel viewModel);

  @Nullable
  public CommonSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view.
    return inflate(inflater, null, false);
  }

  /**
   * Only valid for a view inflated from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
