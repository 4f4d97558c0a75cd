/*
 * Concrete binding for activity_main_new. It collects the layout's views into an array by index
 * and tracks which inputs changed in a bit mask of dirty flags. The setters and change callbacks
 * only set bits and request a rebind. executeBindings later copies and clears the mask under the
 * same lock, reads PlayerViewModel's radio LiveData and its current value, and passes them
 * together with the view model to the included player layout. Bits are 0x1 radio LiveData, 0x2
 * radio value, 0x4 player layout, 0x8 view model and 0x10 full invalidation.
 */
package com.calteza.radioromaniafm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calteza.radioromaniafm.BR;
import com.calteza.radioromaniafm.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 8 matches view indices 0 to 7. The view at index 1, the drag view, includes
        // bottom_sheet_player, whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"bottom_sheet_player"}, new int[]{2}, new int[]{R.layout.bottom_sheet_player});
        // Views with ids but no expressions map to fixed indices 3 to 7, which the private
        // constructor casts back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.holder, 5);
        sViewsWithIds.put(R.id.adLayout, 6);
        sViewsWithIds.put(R.id.nav_view, 7);
    }
    /**
     * Starting at -1 sets every bit, so everything counts as dirty before the first bind.
     */
    private long mDirtyFlags = -1;

    public ActivityMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: radio LiveData (0), its value (1) and the player layout (2),
        // matching the onFieldChange cases.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
                , (com.calteza.radioromaniafm.databinding.BottomSheetPlayerBinding) bindings[2]
                , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[3]
        );
        // Clears the tags that were used to locate these views during mapping.
        this.containerMain.setTag(null);
        this.dragView.setTag(null);
        // Registers the included binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.playerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, a bit that is part of both 0x1b and 0x18, so the next executeBindings
            // runs every step.
            mDirtyFlags = 16;
        }
        playerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included player layout counts as pending here too.
        if (playerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the playerViewModel variable is recognized; any other id returns false.
        if (BR.playerViewModel == variableId) {
            setPlayerViewModel((com.calteza.radioromaniafm.ui.player.PlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerViewModel(@Nullable com.calteza.radioromaniafm.ui.player.PlayerViewModel PlayerViewModel) {
        this.mPlayerViewModel = PlayerViewModel;
        synchronized (this) {
            // 0x8 lies in both 0x1b and 0x18, so a new view model re-reads radio and is passed on
            // to the player layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by the slot index registered in the constructor and
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangePlayerViewModelRadio((androidx.lifecycle.MutableLiveData<com.calteza.radioromaniafm.data.network.responses.Radio>) object, fieldId);
            case 1:
                return onChangePlayerViewModelRadioGetValue((com.calteza.radioromaniafm.data.network.responses.Radio) object, fieldId);
            case 2:
                return onChangePlayerLayout((com.calteza.radioromaniafm.databinding.BottomSheetPlayerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlayerViewModelRadio(androidx.lifecycle.MutableLiveData<com.calteza.radioromaniafm.data.network.responses.Radio> PlayerViewModelRadio, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelRadioGetValue(com.calteza.radioromaniafm.data.network.responses.Radio PlayerViewModelRadioGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerLayout(com.calteza.radioromaniafm.databinding.BottomSheetPlayerBinding PlayerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 is in neither mask that executeBindings tests, so this only marks the
                // binding dirty.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calteza.radioromaniafm.ui.player.PlayerViewModel playerViewModel = mPlayerViewModel;
        androidx.lifecycle.MutableLiveData<com.calteza.radioromaniafm.data.network.responses.Radio> playerViewModelRadio = null;
        com.calteza.radioromaniafm.data.network.responses.Radio playerViewModelRadioGetValue = null;

        // 0x1b covers 0x10, 0x8, 0x2 and 0x1, so radio is re-read after a full invalidation, a new
        // view model, a new LiveData or a new value.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (playerViewModel != null) {
                // read playerViewModel.radio
                playerViewModelRadio = playerViewModel.getRadio();
            }
            // Points slot 0 at the current LiveData, so later emissions reach onFieldChange case
            // 0.
            updateLiveDataRegistration(0, playerViewModelRadio);


            if (playerViewModelRadio != null) {
                // read playerViewModel.radio.getValue()
                playerViewModelRadioGetValue = playerViewModelRadio.getValue();
            }
            // Slot 1 observes the Radio value itself, whose changes reach case 1.
            updateRegistration(1, playerViewModelRadioGetValue);

        }
        // 0x18 is 0x10 or 0x8: the view model is pushed only after it was replaced or everything
        // was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.playerLayout.setPlayerViewModel(playerViewModel);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // A null view model or an empty LiveData passes null as the radio.
            this.playerLayout.setRadio(playerViewModelRadioGetValue);
        }
        // Runs the included layout's pending bindings right after its variables are set.
        executeBindingsOn(playerLayout);
    }
}
