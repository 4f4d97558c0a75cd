/*
 * Binds fragment_home, a CoordinatorLayout root, to a CommonSearchViewModel and drives the
 * included content_scrolling binding. mapBindings fills seven slots, and the constructor wires
 * them into the base fields and registers the include as local field 0. Three dirty bits are
 * shared under the object lock: 0x1 for the include, 0x2 for a new view model and 0x4 for the
 * initial bind. setViewModel and include changes raise bits. executeBindings then redraws the
 * greeting, date and search watcher only when 0x2 or 0x4 is set, and it always forwards the pass
 * to the include.
 */
package com.calteza.radioromaniafm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calteza.radioromaniafm.BR;
import com.calteza.radioromaniafm.R;
import com.calteza.radioromaniafm.ui.home.CommonSearchViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1-3 bound header views, 4 the included content_scrolling (a direct child
        // of the root, so it is registered under slot 0), 5-6 views reached by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 names the parent slot, the root. The include's tag content_scrolling is mapped
        // to slot 4 and to R.layout.content_scrolling, so mapBindings puts a
        // ContentScrollingBinding rather than a plain view there.
        sIncludes.setIncludes(0, new String[]{"content_scrolling"}, new int[]{4}, new int[]{R.layout.content_scrolling});
        sViewsWithIds = new android.util.SparseIntArray();
        // App bar and toolbar text have no expressions, so they are found by id alone in slots 5
        // and 6.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_text, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private OnTextChangedImpl mViewModelOnTextChanged;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, greeting, date, search, the include, app bar and toolbar text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included layout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.calteza.radioromaniafm.databinding.ContentScrollingBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound views drop their mapping tags; the app bar and toolbar text were found by id and
        // carry none.
        this.date.setTag(null);
        this.greeting.setTag(null);
        this.search.setTag(null);
        // Registers the include as local field 0, so its changes arrive in onFieldChange and raise
        // flag 0x1.
        setContainedBinding(this.contentScroll);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, which alone satisfies the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include too makes a full refresh reach its views, not only this header.
        contentScroll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts, because executeBindings here is what runs it.
        if (contentScroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calteza.radioromaniafm.ui.home.CommonSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calteza.radioromaniafm.ui.home.CommonSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x1 from the include.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that both bindings follow one lifecycle.
        contentScroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered in the constructor; no other ids are
                // registered.
                return onChangeContentScroll((com.calteza.radioromaniafm.databinding.ContentScrollingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentScroll(com.calteza.radioromaniafm.databinding.ContentScrollingBinding ContentScroll, int fieldId) {
        // Only a whole-binding change marks flag 0x1. For example, with flags 0x1 the test 0x1 &
        // 0x6 is 0, so the header is left alone and the pass only reaches
        // executeBindingsOn(contentScroll).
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
        com.calteza.radioromaniafm.ui.home.CommonSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSetGreetingText = null;
        java.lang.String viewModelSetDateText = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChanged = null;

        // 0x6 = viewModel changed (0x2) or the initial bind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves both strings and the listener null, so the texts are
                // set to null and the search box gets no watcher.
                if (viewModel != null) {
                    // read viewModel.setGreetingText()
                    viewModelSetGreetingText = viewModel.setGreetingText();
                    // read viewModel.setDateText()
                    viewModelSetDateText = viewModel.setDateText();
                    // read viewModel::onTextChanged
                    viewModelOnTextChanged = (((mViewModelOnTextChanged == null) ? (mViewModelOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChanged).setValue(viewModel));
                }
        }
        // Example: setViewModel sets 0x2, and 0x2 & 0x6 = 0x2, so the date, greeting and watcher
        // are all applied together.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelSetDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greeting, viewModelSetGreetingText);
            // Only the on-text-changed callback is supplied; the before, after and two-way hooks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs whatever the include has pending, whether or not this header changed.
        executeBindingsOn(contentScroll);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Target view model; setValue replaces it on every pass that reads a non-null model.
         */
        private CommonSearchViewModel value;
        public OnTextChangedImpl setValue(CommonSearchViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass 'no listener' straight to the
            // adapter.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards text, start, before and count unchanged to the view model.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): contentScroll
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
