/*
 * Declares the binding for one individual_favorite_radio row, with its delete button, logo and
 * name as final fields and a bindable Radio. The concrete setRadio stores the radio and requests a
 * rebind that fills the logo and name. The delete button is only exposed, for the caller to attach
 * behaviour. The static factories inflate or bind by the row's layout id through ViewDataBinding.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Binding for one individual_favorite_radio row: logo, name and the delete button.
 */
public abstract class IndividualFavoriteRadioBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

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
   * The subclass passes one local field for observing the radio.
   */
  protected IndividualFavoriteRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageView logo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.logo = logo;
    this.name = name;
  }

  /**
   * Implementations must both store the radio and schedule a rebind so the row shows it.
   */
  public abstract void setRadio(@Nullable Radio radio);

  @Nullable
  public Radio getRadio() {
    return mRadio;
  }

  @NonNull
  public static IndividualFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, callers usually pass the parent with attachToRoot false so that layout params
    // come from the list.
    return ViewDataBinding.<IndividualFavoriteRadioBinding>inflateInternal(inflater, R.layout.individual_favorite_radio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndividualFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only valid for a view inflated from individual_favorite_radio.
   */
  public static IndividualFavoriteRadioBinding bind(@NonNull View view) {
    return (IndividualFavoriteRadioBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.individual_favorite_radio);
  }
}
