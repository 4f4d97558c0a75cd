/*
 * Binds fragment_home_tab, whose root is the NestedScrollView itself, to a binding with no
 * expressions. mapBindings fills three slots, and the constructor passes them as the scroll view,
 * progress bar and RecyclerView. The model variable is stored by setModel without raising a dirty
 * flag. executeBindings only clears the initial-bind flag, so the list and progress bar are driven
 * entirely by the caller through the public fields.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calteza.radioromaniafm.BR;
import com.calteza.radioromaniafm.R;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (nested_scroll_view); the others are reached by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to RecyclerView and slot 2 to ProgressBar in the private constructor; the
        // indexes must stay in step.
        sViewsWithIds.put(R.id.recycler_view_radio_list, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as nestedScrollView, so, unlike the other bindings, no
        // separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's mapping tag before setRootTag stores this binding on the root view.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means the initial bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.calteza.radioromaniafm.ui.home.CommonSearchViewModel) variable);
        }
        else {
            // Ids other than model give false, so the caller can tell that this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    // No expression reads the model, so it is only stored.
    public void setModel(@Nullable com.calteza.radioromaniafm.ui.home.CommonSearchViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; the copy is not read further because there is
            // nothing to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
