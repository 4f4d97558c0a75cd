/*
 * Holds the ViewPager and TabLayout of the content_scrolling layout, plus a bindable HomeFragment
 * handler whose setter a subclass implements. The inflate overloads build a new view tree from
 * R.layout.content_scrolling, and bind wraps an existing one. Overloads lacking a component
 * forward to the ones that take it, passing DataBindingUtil's default component.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.ui.home.HomeFragment;

public abstract class ContentScrollingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Starts null; getHandler returns whatever the subclass's setter last stored.
   */
  @Bindable
  protected HomeFragment mHandler;

  /**
   * Both views are stored once and never reassigned; _localFieldCount goes to the base class as
   * the number of observable objects this binding may watch.
   */
  protected ContentScrollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setHandler(@Nullable HomeFragment handler);

  @Nullable
  public HomeFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning, where root supplies layout parameters and attachToRoot adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_scrolling, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentScrollingBinding>inflateInternal(inflater, R.layout.content_scrolling, root, attachToRoot, component);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as a null root and attachToRoot false in the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_scrolling, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentScrollingBinding>inflateInternal(inflater, R.layout.content_scrolling, null, false, component);
  }

  public static ContentScrollingBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentScrollingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id, and the cast narrows the result
    // to this class.
    return (ContentScrollingBinding)bind(component, view, R.layout.content_scrolling);
  }
}
