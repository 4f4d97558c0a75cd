/*
 * Binds one favourite-radio row, a LinearLayout with logo, name and a delete button, to a Radio.
 * setRadio moves the change listener to the new radio under local field 0, raises flag 0x1 and
 * requests a rebind. A whole-object change reported by the radio raises the same flag.
 * executeBindings redraws the logo and name through the project's BindingAdapters when flag 0x1 or
 * the initial-bind flag 0x2 is set. The delete button is located but not bound.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calteza.radioromaniafm.BR;
import com.calteza.radioromaniafm.R;

public class IndividualFavoriteRadioBindingImpl extends IndividualFavoriteRadioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: 0 root, 1 logo, 2 name (tagged), 3 btn_delete (id only).
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the delete button needs an id entry; the other views are found by their binding
        // tags.
        sViewsWithIds.put(R.id.btn_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IndividualFavoriteRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, logo, name and delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IndividualFavoriteRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the Radio, observed for whole-object changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Logo and name drop their mapping tags now that they sit in fields.
        this.logo.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial bind, so the first pass applies the radio even if setRadio
                // was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.radio == variableId) {
            setRadio((com.calteza.radioromaniafm.data.network.responses.Radio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRadio(@Nullable com.calteza.radioromaniafm.data.network.responses.Radio Radio) {
        // Stops listening to the previous radio and listens to this one as local field 0; with
        // null, only the old listener is removed.
        updateRegistration(0, Radio);
        this.mRadio = Radio;
        synchronized(this) {
            // OR keeps the initial-bind bit if the first pass has not yet run.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the radio property changed.
        notifyPropertyChanged(BR.radio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered field, the current radio.
                return onChangeRadio((com.calteza.radioromaniafm.data.network.responses.Radio) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadio(com.calteza.radioromaniafm.data.network.responses.Radio Radio, int fieldId) {
        // Only whole-object changes matter here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calteza.radioromaniafm.data.network.responses.Radio radio = mRadio;
        java.lang.String radioName = null;
        java.lang.String radioImage = null;

        // 0x3 = radio (0x1) or the initial bind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null radio leaves both values null, and they are still passed to the adapters,
                // so the row is redrawn with null values.
                if (radio != null) {
                    // read radio.getName()
                    radioName = radio.getName();
                    // read radio.getImage()
                    radioImage = radio.getImage();
                }
        }
        // Example: setRadio(r) leaves flags 0x1, and 0x1 & 0x3 = 0x1, so logo and name are both
        // rewritten; with flags 0 the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string and the name go through the project's BindingAdapters, which decide
            // how null or empty values are shown.
            com.calteza.radioromaniafm.utils.BindingAdapters.setImageUri(this.logo, radioImage);
            com.calteza.radioromaniafm.utils.BindingAdapters.setNonEmptyText(this.name, radioName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): radio
        flag 1 (0x2L): null
    flag mapping end*/
}
