/*
 * Binds the failure-record layout to a holder object. The static inflate and bind methods check or
 * create the root view, and the constructor maps its tagged children into the toolbar and recycler
 * fields. One FailureRecordViewModel variable is accepted, through setVariable or setMViewModel.
 * Dirty bits in mDirtyFlags, guarded by the instance lock, record pending work: invalidateAll and
 * onChangeMViewModel set bits, hasPendingBindings reads them, and executeBindings clears them in
 * one locked step.
 */
package com.galnelix.hiss.v2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFailureRecordBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.galnelix.hiss.v2.viewmodel.FailureRecordViewModel mMViewModel;
    /**
     * Starts with every bit set. Bit 0x1 marks a change in mMViewModel, and bit 0x2 is the
     * full-rebind bit set by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFailureRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding tracks, which matches the single
        // case 0 handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a three-slot array: slot 0 is the root, and sViewsWithIds puts the toolbar at slot
        // 1 and the recycler at slot 2, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after construction the flags are exactly 0x2 and
                // hasPendingBindings returns true until executeBindings runs.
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
        // Only variable id 74 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (74 == variableId) {
            setMViewModel((com.galnelix.hiss.v2.viewmodel.FailureRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.galnelix.hiss.v2.viewmodel.FailureRecordViewModel MViewModel) {
        // Only stores the reference; mDirtyFlags is not changed and no rebind is requested.
        this.mMViewModel = MViewModel;
    }
    @Nullable
    public com.galnelix.hiss.v2.viewmodel.FailureRecordViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((com.galnelix.hiss.v2.viewmodel.FailureRecordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModel(com.galnelix.hiss.v2.viewmodel.FailureRecordViewModel MViewModel, int fieldId) {
        // Only a BR._all notification marks the binding dirty. A single property id returns false
        // and leaves the flags alone.
        if (fieldId == com.galnelix.hiss.v2.BR._all) {
            synchronized(this) {
                    // ORs in bit 0x1 so a pending 0x2 is kept, for example 0x2 becomes 0x3.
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
            // Reads and zeroes the flags under the lock, so hasPendingBindings returns false until
            // a later call sets a bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityFailureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFailureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFailureRecordBinding)android.databinding.DataBindingUtil.<ActivityFailureRecordBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_failure_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFailureRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFailureRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies here too.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_failure_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFailureRecordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFailureRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view fails, and the message shows
        // the tag it found, printed as null when the view has none.
        if (!"layout/activity_failure_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFailureRecordBinding(bindingComponent, view);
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
        // Maps view ids to the array slots the constructor casts from; the root is not listed
        // because the constructor reads it from slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.hiss.v2.R.id.toolbar, 1);
        sViewsWithIds.put(com.galnelix.hiss.v2.R.id.recycler, 2);
    }
}
