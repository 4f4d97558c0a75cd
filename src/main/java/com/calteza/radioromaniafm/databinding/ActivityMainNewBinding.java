/*
 * Data binding for the activity_main_new layout. Its final fields hold the layout's views,
 * including the binding of the included bottom-sheet player. A bindable PlayerViewModel variable
 * is stored here and pushed into the views by the concrete subclass. The static inflate methods
 * create a binding by inflating the layout, and bind attaches one to a root view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.ui.player.PlayerViewModel;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final FrameLayout dragView;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Binding of the included bottom-sheet layout, not a plain view, so its own variables can be set
   * from here.
   */
  @NonNull
  public final BottomSheetPlayerBinding playerLayout;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Written only through the subclass's setPlayerViewModel and read back by getPlayerViewModel.
   */
  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The view arguments
   * arrive already located by the subclass.
   */
  protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ConstraintLayout container, RelativeLayout containerMain,
      FrameLayout dragView, FrameLayout holder, BottomNavigationView navView,
      BottomSheetPlayerBinding playerLayout, SlidingUpPanelLayout slidingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.container = container;
    this.containerMain = containerMain;
    this.dragView = dragView;
    this.holder = holder;
    this.navView = navView;
    this.playerLayout = playerLayout;
    this.slidingLayout = slidingLayout;
  }

  /**
   * The concrete subclass stores the value, marks the bindings dirty and requests a rebind.
   */
  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may also supply layout params.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main_new and returns the binding created for that
    // layout.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is left unattached.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_main_new layout id; the view must be that layout's root
    // for the cast to hold.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
