/*
 * Wraps the inflated activity_device_company_advertising layout, exposing its Toolbar and
 * RecyclerView as public fields for the caller to set up, and holds a
 * DeviceCompanyAdvertisingViewModel. Every inflate and bind path ends in the constructor, which
 * pulls the root, toolbar and recycler out of a three-entry mapping array. The model is kept for
 * lookup only: setting it raises no flag, and executeBindings clears the pending flags without
 * writing to any view.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyAdvertisingViewModel;

/**
 * Binding of activity_device_company_advertising: the toolbar and the list of advertising images.
 */
public class ActivityDeviceCompanyAdvertisingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to index 1 and the recycler to index 2 of the mapping array; the
        // constructor's casts depend on these positions.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private DeviceCompanyAdvertisingViewModel mMViewModel;

    public ActivityDeviceCompanyAdvertisingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root at index 0 plus the two ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, which removes the layout tag that bind checked;
        // binding the same view again would then fail that check.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // The all-bits starting value of mDirtyFlags is narrowed here to the full-refresh bit 0x1,
        // and a pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 74 is the only one accepted; a value of the wrong type fails the cast, and
        // any other id is reported back as not set.
        if (74 == variableId) {
            setMViewModel((DeviceCompanyAdvertisingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceCompanyAdvertisingViewModel MViewModel) {
        // Only assigns the field, so views are neither refreshed nor marked dirty.
        this.mMViewModel = MViewModel;
    }

    @Nullable
    public DeviceCompanyAdvertisingViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock keeps a concurrent invalidateAll from
            // being lost, even though no view reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityDeviceCompanyAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters, and attachToRoot decides whether the new view is
        // added to it.
        return DataBindingUtil.<ActivityDeviceCompanyAdvertisingBinding>inflate(inflater, R.layout.activity_device_company_advertising, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceCompanyAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_company_advertising, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceCompanyAdvertisingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyAdvertisingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that is missing or belongs to another layout throws here, with the found tag (or
        // null) in the message.
        if (!"layout/activity_device_company_advertising_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceCompanyAdvertisingBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
