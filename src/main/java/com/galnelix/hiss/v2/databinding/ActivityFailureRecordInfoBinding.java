/*
 * Binds the failure-record-info layout to a holder with one public toolbar field and one
 * FailureRecordInfoViewModel variable. Callers get an instance from inflate or bind, which require
 * the root view to carry this layout's tag before the constructor maps the children. mDirtyFlags,
 * guarded by the instance lock, tracks pending work: invalidateAll sets the rebind bit, a BR._all
 * change on the view model sets bit 0x1, hasPendingBindings tests for any set bit, and
 * executeBindings zeroes them.
 */
package com.galnelix.hiss.v2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFailureRecordInfoBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.galnelix.hiss.v2.viewmodel.FailureRecordInfoViewModel mMViewModel;
    /**
     * All bits set at first. Only 0x1 (view-model change) and 0x2 (full rebind) are given meaning
     * below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFailureRecordInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable field, the one reported to onFieldChange as local id 0.
        super(bindingComponent, root, 1);
        // Two slots: the root at index 0 and the toolbar at index 1, as placed by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flags equal 0x2, whatever they held before, and a rebind is
                // requested.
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
        // Accepts only variable id 74 and returns false for any other id, so the caller can tell
        // the variable was not taken.
        if (74 == variableId) {
            setMViewModel((com.galnelix.hiss.v2.viewmodel.FailureRecordInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.galnelix.hiss.v2.viewmodel.FailureRecordInfoViewModel MViewModel) {
        // Stores the reference only, without touching mDirtyFlags or requesting a rebind.
        this.mMViewModel = MViewModel;
    }
    @Nullable
    public com.galnelix.hiss.v2.viewmodel.FailureRecordInfoViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((com.galnelix.hiss.v2.viewmodel.FailureRecordInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModel(com.galnelix.hiss.v2.viewmodel.FailureRecordInfoViewModel MViewModel, int fieldId) {
        // A notification for one specific property is ignored here; only BR._all counts as a
        // change.
        if (fieldId == com.galnelix.hiss.v2.BR._all) {
            synchronized(this) {
                    // OR keeps any bit already pending, so 0x0 becomes 0x1 and 0x2 becomes 0x3.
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
            // Taking and clearing the flags in one locked block means hasPendingBindings reports
            // false after this call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityFailureRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFailureRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFailureRecordInfoBinding)android.databinding.DataBindingUtil.<ActivityFailureRecordInfoBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_failure_record_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFailureRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFailureRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The null parent and false mean the view is not attached; bind then checks its tag.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_failure_record_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFailureRecordInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFailureRecordInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails here with a
        // RuntimeException naming the tag it actually has.
        if (!"layout/activity_failure_record_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFailureRecordInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): MViewModel
        flag 1 (0x2L): null
    */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes  = null;
    static {
        // Only the toolbar id is mapped, to slot 1; the root fills slot 0 without an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.hiss.v2.R.id.toolbar, 1);
    }
}
