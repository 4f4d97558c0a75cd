/*
 * Holds typed references to the views of the bottom_sheet_player layout, plus three bindable
 * variables: a Radio, a PlayerViewModel and a RadioService. Their setters are abstract, so a
 * subclass decides how a change reaches the views. The static inflate methods build a fresh view
 * tree from R.layout.bottom_sheet_player, while bind attaches to a view tree that already exists.
 * Each overload without a component argument forwards to the one that takes it, passing
 * DataBindingUtil's default component. View fields are final and set once in the constructor, so
 * only the three variables change during the binding's life.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.radio.RadioService;
import com.calteza.radioromaniafm.ui.player.PlayerViewModel;

public abstract class BottomSheetPlayerBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once by the constructor from the subclass's mapped view array and
   * is never reassigned; bottomSheetPlayer comes from slot 0 of that array.
   */
  @NonNull
  public final ConstraintLayout bottomSheetPlayer;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnMinimize;

  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageButton favoritesButton;

  @NonNull
  public final TextView genreTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialCardView logoCard;

  @NonNull
  public final RelativeLayout logoCardContainer;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageButton minBtnPlay;

  @NonNull
  public final ImageView minRadioLogoImageView;

  @NonNull
  public final RelativeLayout miniLogoContainer;

  @NonNull
  public final LottieAnimationView miniProgressCircular;

  @NonNull
  public final MaterialCardView minimizedLayout;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final ImageView playStopImageView;

  @NonNull
  public final ConstraintLayout playerContent;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final LottieAnimationView progressCircular;

  @NonNull
  public final ImageView radioLogoImageView;

  @NonNull
  public final TextView radioNameTextView;

  @NonNull
  public final TextView radioViews;

  @NonNull
  public final ImageButton reportButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageButton timerButton;

  @NonNull
  public final TextView timerText;

  /**
   * The backing fields for the three variables start out null, and each getter returns the last
   * value a setter stored, so callers must expect null before the first set.
   */
  @Bindable
  protected Radio mRadio;

  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  @Bindable
  protected RadioService mService;

  /**
   * _localFieldCount tells the base class how many observable objects the binding may watch. The
   * views are stored exactly in argument order, so two arguments of the same type passed in
   * swapped order would bind the wrong views without any error.
   */
  protected BottomSheetPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetPlayer, ImageButton btnClose, ImageButton btnMinimize,
      LinearLayout buttonHolder, ConstraintLayout constraintLayout, TextView countryTextView,
      ImageView dot, ImageButton favoritesButton, TextView genreTextView, ImageView imageView2,
      MaterialCardView logoCard, RelativeLayout logoCardContainer, MaterialCardView materialCardView,
      ImageButton minBtnPlay, ImageView minRadioLogoImageView, RelativeLayout miniLogoContainer,
      LottieAnimationView miniProgressCircular, MaterialCardView minimizedLayout,
      ImageButton nextButton, MaterialCardView playCard, ImageView playStopImageView,
      ConstraintLayout playerContent, ImageButton previousButton,
      LottieAnimationView progressCircular, ImageView radioLogoImageView, TextView radioNameTextView,
      TextView radioViews, ImageButton reportButton, ImageButton shareButton, TextView textView3,
      TextView textView4, ImageButton timerButton, TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetPlayer = bottomSheetPlayer;
    this.btnClose = btnClose;
    this.btnMinimize = btnMinimize;
    this.buttonHolder = buttonHolder;
    this.constraintLayout = constraintLayout;
    this.countryTextView = countryTextView;
    this.dot = dot;
    this.favoritesButton = favoritesButton;
    this.genreTextView = genreTextView;
    this.imageView2 = imageView2;
    this.logoCard = logoCard;
    this.logoCardContainer = logoCardContainer;
    this.materialCardView = materialCardView;
    this.minBtnPlay = minBtnPlay;
    this.minRadioLogoImageView = minRadioLogoImageView;
    this.miniLogoContainer = miniLogoContainer;
    this.miniProgressCircular = miniProgressCircular;
    this.minimizedLayout = minimizedLayout;
    this.nextButton = nextButton;
    this.playCard = playCard;
    this.playStopImageView = playStopImageView;
    this.playerContent = playerContent;
    this.previousButton = previousButton;
    this.progressCircular = progressCircular;
    this.radioLogoImageView = radioLogoImageView;
    this.radioNameTextView = radioNameTextView;
    this.radioViews = radioViews;
    this.reportButton = reportButton;
    this.shareButton = shareButton;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.timerButton = timerButton;
    this.timerText = timerText;
  }

  /**
   * Implementations choose whether setting the radio also observes it and schedules a rebind;
   * getRadio only reads the stored field and triggers nothing.
   */
  public abstract void setRadio(@Nullable Radio radio);

  @Nullable
  public Radio getRadio() {
    return mRadio;
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  /**
   * The service setter is abstract too, so whether assigning a service refreshes any view depends
   * entirely on the implementing subclass.
   */
  public abstract void setService(@Nullable RadioService service);

  @Nullable
  public RadioService getService() {
    return mService;
  }

  /**
   * Entry point that uses the default component; root and attachToRoot have the usual
   * LayoutInflater meaning, where root supplies layout parameters and attachToRoot adds the new
   * tree to it.
   */
  @NonNull
  public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, typed
    // as this class by the explicit type argument.
    return ViewDataBinding.<BottomSheetPlayerBinding>inflateInternal(inflater, R.layout.bottom_sheet_player, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, equal to inflating with a null root and attachToRoot false, as the
    // overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPlayerBinding>inflateInternal(inflater, R.layout.bottom_sheet_player, null, false, component);
  }

  /**
   * Builds a binding over an already inflated view tree rather than inflating a new one, using the
   * default component.
   */
  public static BottomSheetPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for the given layout id, and the cast narrows its
    // ViewDataBinding result to this class.
    return (BottomSheetPlayerBinding)bind(component, view, R.layout.bottom_sheet_player);
  }
}
