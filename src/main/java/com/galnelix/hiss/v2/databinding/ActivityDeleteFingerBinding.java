/*
 * Connects the delete-finger screen layout to a DeleteFingerViewModel reference. The layout has no
 * bound expressions, so the binding only maps the root and the toolbar. Dirty flags are still
 * kept: invalidateAll and the view model change callback set bits, and executeBindings clears them
 * without updating any view. The static inflate and bind methods build the binding, and bind
 * checks the root's tag first.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeleteFingerViewModel;

public class ActivityDeleteFingerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar has an id but no bound expression, so it takes slot 1 after the tagged root
        // in slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private DeleteFingerViewModel mMViewModel;

    public ActivityDeleteFingerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Builds a two-slot array, with the root in 0 and the toolbar in 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than 74.
            if (74 == variableId) {
                setMViewModel((com.galnelix.hiss.v2.viewmodel.DeleteFingerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeleteFingerViewModel MViewModel) {
        // Only stores the reference. It sets no dirty flag, registers no observer and requests no
        // rebind, because nothing in the layout reads the view model.
        this.mMViewModel = MViewModel;
    }
    @Nullable
    public DeleteFingerViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((com.galnelix.hiss.v2.viewmodel.DeleteFingerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModel(DeleteFingerViewModel MViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty, with 0x1. Other fields return false.
        if (fieldId == 0) {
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
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDeleteFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeleteFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeleteFingerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_finger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeleteFingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeleteFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_delete_finger, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeleteFingerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeleteFingerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with an exception instead of being wrongly
        // cast into this binding.
        if (!"layout/activity_delete_finger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeleteFingerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
