/*
 * Wraps an inflated fragment_device_log view tree, exposing the refresh layout and the list, and
 * carries a DeviceLogFragmentViewModel variable. The static inflate and bind methods check or
 * create the layout and then run the constructor, which maps the views and flags a full refresh.
 * The model can be set directly or through setVariable with id 74; it is only stored and read
 * back, since executeBindings binds nothing from it. The rebind cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only sets and clears the dirty flags.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceLogFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_device_log: the refresh layout and the record list.
 */
public class FragmentDeviceLogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so refresh and recycler sit in slots 1 and 2 of the mapped array.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refresh;
    // variables
    @Nullable
    private DeviceLogFragmentViewModel mMViewModel;

    public FragmentDeviceLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views; the casts below use the same indexes
        // as the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's layout tag means bind on this root a second time throws.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.refresh = (SmartRefreshLayout) bindings[1];
        // Stores this binding on the root view for lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Raises the full-refresh bit and requests a run of executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings clears the flags, and again after
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 74 routes to setMViewModel and any other id is refused with false; the cast throws
        // ClassCastException for an object of another type.
        if (74 == variableId) {
            setMViewModel((DeviceLogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceLogFragmentViewModel MViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, as no view is
        // bound to it.
        this.mMViewModel = MViewModel;
    }

    @Nullable
    public DeviceLogFragmentViewModel getMViewModel() {
        // Null until setMViewModel or setVariable with id 74 stores a model.
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, the constructor having passed 0, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags under the lock; nothing from the model is applied, so a
            // run only ends the pending state.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and returns this layout's binding, expected to be
        // this class.
        return DataBindingUtil.<FragmentDeviceLogBinding>inflate(inflater, R.layout.fragment_device_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_device_log, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag if the view is not this layout's root or its tag was already
        // cleared by a previous binding.
        if (!"layout/fragment_device_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceLogBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
