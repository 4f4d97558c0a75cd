/*
 * Declares the binding for one individual_radio row. It has the favourite icon, genres text, logo
 * and name as final fields and a bindable Radio. The concrete setRadio stores the radio and
 * requests a rebind that fills the logo, name and genres. The favourite icon is left for the
 * caller to paint. The static factories inflate or bind by the row's layout id through
 * ViewDataBinding.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.data.network.responses.Radio;

/**
 * Binding for one individual_radio row: logo, name, genres and the favourite toggle.
 */
public abstract class IndividualRadioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favImage;

  @NonNull
  public final TextView genres;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * Set by the concrete setRadio; getRadio returns it unchanged, null until set.
   */
  @Bindable
  protected Radio mRadio;

  /**
   * The subclass passes one local field, used to observe the radio.
   */
  protected IndividualRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favImage, TextView genres, ImageView logo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favImage = favImage;
    this.genres = genres;
    this.logo = logo;
    this.name = name;
  }

  /**
   * Implementations must store the radio and schedule a rebind, or the row keeps showing the
   * previous radio.
   */
  public abstract void setRadio(@Nullable Radio radio);

  @Nullable
  public Radio getRadio() {
    return mRadio;
  }

  @NonNull
  public static IndividualRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so that layout params come from the
    // list.
    return ViewDataBinding.<IndividualRadioBinding>inflateInternal(inflater, R.layout.individual_radio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndividualRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only valid for a view inflated from individual_radio.
   */
  public static IndividualRadioBinding bind(@NonNull View view) {
    return (IndividualRadioBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.individual_radio);
  }
}
