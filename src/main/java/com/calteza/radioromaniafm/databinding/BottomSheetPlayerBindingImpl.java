/*
 * Binds the bottom-sheet player layout: it pulls each view out of the inflated tree, tracks what
 * changed in the mDirtyFlags bitmask, and on each rebind copies Radio fields into text and image
 * views and attaches click listeners. setRadio and setPlayerViewModel OR a bit into the mask and
 * request a rebind. executeBindings then takes and clears the mask under the lock and runs only
 * the update blocks whose bits are set. The radio is watched as observed field 0, so its own
 * property notifications arrive through onFieldChange and mark either all radio data or only the
 * favorite state dirty. Five views click through numbered callbacks into _internalCallbackOnClick,
 * which reads the current radio and view model at click time; next, previous and timer use
 * reusable listener objects that forward to the view model.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calteza.radioromaniafm.BR;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.ui.player.PlayerViewModel;

/**
 * Implementing Listener lets each numbered OnClickListener created in the constructor call back
 * into _internalCallbackOnClick with its own id.
 */
public class BottomSheetPlayerBindingImpl extends BottomSheetPlayerBinding implements com.calteza.radioromaniafm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only a reference are mapped to slots 16 to 32 of the bindings array.
        // Slots 0 to 15 hold the sixteen views whose tags the constructor clears, which is why
        // mapBindings is asked for 33 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minimized_layout, 16);
        sViewsWithIds.put(R.id.imageView2, 17);
        sViewsWithIds.put(R.id.mini_logo_container, 18);
        sViewsWithIds.put(R.id.materialCardView, 19);
        sViewsWithIds.put(R.id.mini_progress_circular, 20);
        sViewsWithIds.put(R.id.btn_close, 21);
        sViewsWithIds.put(R.id.player_content, 22);
        sViewsWithIds.put(R.id.btn_minimize, 23);
        sViewsWithIds.put(R.id.logo_card_container, 24);
        sViewsWithIds.put(R.id.logo_card, 25);
        sViewsWithIds.put(R.id.progress_circular, 26);
        sViewsWithIds.put(R.id.button_holder, 27);
        sViewsWithIds.put(R.id.genre_text_view, 28);
        sViewsWithIds.put(R.id.dot, 29);
        sViewsWithIds.put(R.id.constraintLayout, 30);
        sViewsWithIds.put(R.id.play_stop_image_view, 31);
        sViewsWithIds.put(R.id.timer_text, 32);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // variables
    @Nullable
    private OnClickListenerImpl mPlayerViewModelOnPreviousClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPlayerViewModelOnNextClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPlayerViewModelOnTimerClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 33-slot array, using sViewsWithIds for
     * the id-only views; the private constructor then casts each slot into its typed field.
     */
    public BottomSheetPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BottomSheetPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the radio that setRadio
        // registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageButton) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[32]
            );
        // Tags on the sixteen bound views are reset to null once mapping has used them, and
        // setRootTag records this binding on the root so it can be found again from that view.
        this.bottomSheetPlayer.setTag(null);
        this.countryTextView.setTag(null);
        this.favoritesButton.setTag(null);
        this.minBtnPlay.setTag(null);
        this.minRadioLogoImageView.setTag(null);
        this.nextButton.setTag(null);
        this.playCard.setTag(null);
        this.previousButton.setTag(null);
        this.radioLogoImageView.setTag(null);
        this.radioNameTextView.setTag(null);
        this.radioViews.setTag(null);
        this.reportButton.setTag(null);
        this.shareButton.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.timerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calteza.radioromaniafm.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.calteza.radioromaniafm.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.calteza.radioromaniafm.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.calteza.radioromaniafm.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.calteza.radioromaniafm.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so all views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone selects every update block, because each mask tested in
                // executeBindings contains it: 0x10 & 0x14, 0x10 & 0x19 and 0x10 & 0x11 are all
                // nonzero. It also replaces the all-ones starting value, and it is the only bit
                // that attaches the five numbered click callbacks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; the check shares the lock with
            // every writer of the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id of a variable name and returns false for ids this layout does
        // not declare, so a generic caller can tell that the value was ignored.
        boolean variableSet = true;
        if (BR.service == variableId) {
            setService((com.calteza.radioromaniafm.radio.RadioService) variable);
        }
        else if (BR.playerViewModel == variableId) {
            setPlayerViewModel((com.calteza.radioromaniafm.ui.player.PlayerViewModel) variable);
        }
        else if (BR.radio == variableId) {
            setRadio((com.calteza.radioromaniafm.data.network.responses.Radio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(@Nullable com.calteza.radioromaniafm.radio.RadioService Service) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        // executeBindings never reads mService, so changing it alone leaves the views as they are.
        this.mService = Service;
    }
    public void setPlayerViewModel(@Nullable com.calteza.radioromaniafm.ui.player.PlayerViewModel PlayerViewModel) {
        // Bit 0x4 triggers the 0x14 block, which rebuilds the next, previous and timer listeners
        // around the new view model. The numbered callbacks need no rebind because they read
        // mPlayerViewModel at click time.
        this.mPlayerViewModel = PlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playerViewModel);
        super.requestRebind();
    }
    public void setRadio(@Nullable com.calteza.radioromaniafm.data.network.responses.Radio Radio) {
        // Moves observation from the previous radio to this one before storing it, so later
        // property changes of this radio, not the old one, reach onFieldChange as field 0.
        updateRegistration(0, Radio);
        this.mRadio = Radio;
        synchronized(this) {
            // Bit 0x1 satisfies both the 0x11 and the 0x19 tests, so all radio text, both images
            // and the favorite icon are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only observed object; returning true asks the base class to schedule a
        // rebind, while false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeRadio((com.calteza.radioromaniafm.data.network.responses.Radio) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadio(com.calteza.radioromaniafm.data.network.responses.Radio Radio, int fieldId) {
        // A change of the whole radio (BR._all) sets 0x1 for a full radio refresh, while
        // BR.inFavorite sets only 0x8. Then 0x8 & 0x11 is 0 and 0x8 & 0x19 is 0x8, so
        // executeBindings rereads just isInFavorite and calls setFavorite. Any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.inFavorite) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a setter that runs during
        // binding sets fresh bits for the next pass, instead of having them lost or cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works on one view model and
        // one radio even if a setter replaces them meanwhile.
        com.calteza.radioromaniafm.ui.player.PlayerViewModel playerViewModel = mPlayerViewModel;
        java.lang.String radioCountString = null;
        java.lang.String radioGenres = null;
        android.view.View.OnClickListener playerViewModelOnPreviousClickedAndroidViewViewOnClickListener = null;
        java.lang.String radioImage = null;
        android.view.View.OnClickListener playerViewModelOnNextClickedAndroidViewViewOnClickListener = null;
        com.calteza.radioromaniafm.data.network.responses.Radio radio = mRadio;
        java.lang.String radioName = null;
        java.lang.Integer radioCount = null;
        boolean radioIsInFavorite = false;
        java.lang.String radioDescription = null;
        android.view.View.OnClickListener playerViewModelOnTimerClickedAndroidViewViewOnClickListener = null;
        java.lang.String radioViewsText = null;

        // Runs when the view model changed or on full invalidation. With a null view model the
        // three listener locals stay null, and the block near the end then removes those listeners
        // from their buttons.
        if ((dirtyFlags & 0x14L) != 0) {
                // Each holder is created on first use and reused afterwards; setValue swaps in the
                // current view model and returns the holder itself.
                if (playerViewModel != null) {
                    // read playerViewModel::onPreviousClicked
                    playerViewModelOnPreviousClickedAndroidViewViewOnClickListener = (((mPlayerViewModelOnPreviousClickedAndroidViewViewOnClickListener == null) ? (mPlayerViewModelOnPreviousClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPlayerViewModelOnPreviousClickedAndroidViewViewOnClickListener).setValue(playerViewModel));
                    // read playerViewModel::onNextClicked
                    playerViewModelOnNextClickedAndroidViewViewOnClickListener = (((mPlayerViewModelOnNextClickedAndroidViewViewOnClickListener == null) ? (mPlayerViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPlayerViewModelOnNextClickedAndroidViewViewOnClickListener).setValue(playerViewModel));
                    // read playerViewModel::onTimerClicked
                    playerViewModelOnTimerClickedAndroidViewViewOnClickListener = (((mPlayerViewModelOnTimerClickedAndroidViewViewOnClickListener == null) ? (mPlayerViewModelOnTimerClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPlayerViewModelOnTimerClickedAndroidViewViewOnClickListener).setValue(playerViewModel));
                }
        }
        // The outer test covers a radio change, a favorite change or full invalidation. The inner
        // 0x11 test skips rereading name, image, description, genres and count when only the
        // favorite state changed.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (radio != null) {
                    // read radio.getCount()
                    radioCount = radio.getCount();
                    // read radio.getImage()
                    radioImage = radio.getImage();
                    // read radio.getDescription()
                    radioDescription = radio.getDescription();
                    // read radio.getName()
                    radioName = radio.getName();
                    // read radio.getGenres()
                    radioGenres = radio.getGenres();
                }
                // radioCountString stays null when there is no count, and string concatenation
                // then yields "null Views"; a count of 42 gives "42 Views". A null radio leaves
                // every text local null.
                if (radioCount != null) {
                    // read radio.getCount().toString()
                    radioCountString = radioCount.toString();
                }
                // read radio.getCount() + " Views"
                radioViewsText = radioCountString + " Views";
            }
            // Read outside the inner test so a favorite-only change still gets the current value;
            // with no radio it stays false.
            if (radio != null) {
                // read radio.isInFavorite()
                radioIsInFavorite = radio.isInFavorite();
            }
        }
        // countryTextView receives the genres string, both logo views get the same image string,
        // and the name fills both radioNameTextView and textView3.
        if ((dirtyFlags & 0x11L) != 0) {
            com.calteza.radioromaniafm.utils.BindingAdapters.setNonEmptyText(this.countryTextView, radioGenres);
            com.calteza.radioromaniafm.utils.BindingAdapters.setImageUri(this.minRadioLogoImageView, radioImage);
            com.calteza.radioromaniafm.utils.BindingAdapters.setImageUri(this.radioLogoImageView, radioImage);
            com.calteza.radioromaniafm.utils.BindingAdapters.setNonEmptyText(this.radioNameTextView, radioName);
            com.calteza.radioromaniafm.utils.BindingAdapters.setNonEmptyText(this.radioViews, radioViewsText);
            com.calteza.radioromaniafm.utils.BindingAdapters.setNonEmptyText(this.textView3, radioName);
            com.calteza.radioromaniafm.utils.BindingAdapters.setNonEmptyText(this.textView4, radioDescription);
        }
        // The five numbered callbacks are attached only on full invalidation, since they look up
        // the radio and view model when clicked and never need rebinding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.favoritesButton.setOnClickListener(mCallback3);
            this.minBtnPlay.setOnClickListener(mCallback1);
            this.playCard.setOnClickListener(mCallback5);
            this.reportButton.setOnClickListener(mCallback4);
            this.shareButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no radio the favorite icon is set as not favorite, because radioIsInFavorite
            // keeps its false default.
            com.calteza.radioromaniafm.utils.BindingAdapters.setFavorite(this.favoritesButton, radioIsInFavorite);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Null locals here detach the click listeners when the view model was cleared.
            this.nextButton.setOnClickListener(playerViewModelOnNextClickedAndroidViewViewOnClickListener);
            this.previousButton.setOnClickListener(playerViewModelOnPreviousClickedAndroidViewViewOnClickListener);
            this.timerButton.setOnClickListener(playerViewModelOnTimerClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PlayerViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null and the button
         * gets no listener rather than a holder with nothing to forward to.
         */
        public OnClickListenerImpl setValue(PlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model's previous handler; value is
            // whatever the last setValue stored.
            this.value.onPreviousClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PlayerViewModel value;
        public OnClickListenerImpl1 setValue(PlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern as the previous listener, here to the next handler.
            this.value.onNextClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PlayerViewModel value;
        public OnClickListenerImpl2 setValue(PlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, here to the timer handler.
            this.value.onTimerClicked(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor. Every case rereads the
        // fields at click time, so a click sees the latest radio and view model rather than the
        // values of the last bind.
        switch(sourceId) {
            // minBtnPlay plays the radio held in the view model's radio LiveData, not mRadio. Only
            // the LiveData object is null-checked, so its current value may still be null when
            // passed on.
            case 1: {
                // localize variables for thread safety
                // playerViewModel
                com.calteza.radioromaniafm.ui.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;

                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {
                    // playerViewModel.getRadio()
                    androidx.lifecycle.MutableLiveData<com.calteza.radioromaniafm.data.network.responses.Radio> playerViewModelGetRadio = playerViewModel.getRadio();
                    // playerViewModel.getRadio() != null
                    boolean playerViewModelGetRadioJavaLangObjectNull = false;

                    playerViewModelGetRadioJavaLangObjectNull = (playerViewModelGetRadio) != (null);
                    if (playerViewModelGetRadioJavaLangObjectNull) {
                        playerViewModel.onPlayClicked(playerViewModelGetRadio.getValue());
                    }
                }
                break;
            }
            // playCard runs exactly the same action as minBtnPlay.
            case 5: {
                // localize variables for thread safety
                // playerViewModel
                com.calteza.radioromaniafm.ui.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;

                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {
                    // playerViewModel.getRadio()
                    androidx.lifecycle.MutableLiveData<com.calteza.radioromaniafm.data.network.responses.Radio> playerViewModelGetRadio = playerViewModel.getRadio();
                    // playerViewModel.getRadio() != null
                    boolean playerViewModelGetRadioJavaLangObjectNull = false;

                    playerViewModelGetRadioJavaLangObjectNull = (playerViewModelGetRadio) != (null);
                    if (playerViewModelGetRadioJavaLangObjectNull) {
                        playerViewModel.onPlayClicked(playerViewModelGetRadio.getValue());
                    }
                }
                break;
            }
            // reportButton needs both a view model and a radio, then passes the clicked view and
            // the radio's id; with either missing, the click does nothing.
            case 4: {
                // localize variables for thread safety
                // radio
                com.calteza.radioromaniafm.data.network.responses.Radio radio = mRadio;
                // playerViewModel
                com.calteza.radioromaniafm.ui.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;
                // radio != null
                boolean radioJavaLangObjectNull = false;

                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                radioJavaLangObjectNull = (radio) != (null);
                if ((playerViewModelJavaLangObjectNull) && (radioJavaLangObjectNull)) {
                    playerViewModel.onReportClicked(callbackArg_0, radio.getId());
                }
                break;
            }
            // favoritesButton checks only the view model, so onFavoritesClicked may receive a null
            // radio.
            case 3: {
                // localize variables for thread safety
                // radio
                com.calteza.radioromaniafm.data.network.responses.Radio radio = mRadio;
                // playerViewModel
                com.calteza.radioromaniafm.ui.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;

                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {
                    playerViewModel.onFavoritesClicked(radio);
                }
                break;
            }
            // shareButton needs both objects and passes the clicked view together with the radio's
            // name.
            case 2: {
                // localize variables for thread safety
                // radio
                com.calteza.radioromaniafm.data.network.responses.Radio radio = mRadio;
                // playerViewModel
                com.calteza.radioromaniafm.ui.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // radio.getName()
                java.lang.String radioName = null;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;
                // radio != null
                boolean radioJavaLangObjectNull = false;

                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                radioJavaLangObjectNull = (radio) != (null);
                if ((playerViewModelJavaLangObjectNull) && (radioJavaLangObjectNull)) {
                    radioName = radio.getName();

                    playerViewModel.onShareClicked(callbackArg_0, radioName);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): radio
        flag 2 (0x4L): playerViewModel
        flag 3 (0x8L): radio.isInFavorite
        flag 4 (0x10L): null
    flag mapping end*/
}
