/*
 * Wraps the inflated activity_device_instructions view tree, exposing its toolbar and making its
 * one bound TextView forward clicks to a DeviceInstructionsViewModel. The static inflate overloads
 * either go through DataBindingUtil or inflate the layout and pass it to bind. bind checks the
 * root's tag before the constructor maps the views by slot index. The constructor ends with
 * invalidateAll, which sets the full-refresh bit so that the next executeBindings attaches
 * mCallback1 to the TextView. Clicks come back through _internalCallbackOnClick with source id 1.
 * They reach whichever view model is stored at the moment of the click, so the model may be set
 * before or after binding.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceInstructionsViewModel;

/**
 * Binds DeviceInstructionsViewModel to activity_device_instructions: the instructions row calls
 * onItemClick with position 0.
 */
public class ActivityDeviceInstructionsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 2, after the root (0) and the bound TextView (1), which is why
        // mapBindings below is asked for 3 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private DeviceInstructionsViewModel mMViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityDeviceInstructionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed here means this binding observes no objects, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view for binding; bind
        // relies on the root's tag only before this point.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any pending bits with 0x1, the only bit this
            // binding defines.
            mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings instead of running it here.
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
        // Only variable id 74 is handled. Any other id returns false so the caller knows the
        // variable was not taken.
        if (74 == variableId) {
            setMViewModel((DeviceInstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceInstructionsViewModel MViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested. The click
        // path reads this field when a click happens, so a new model takes effect on the next
        // click.
        this.mMViewModel = MViewModel;
    }

    @Nullable
    public DeviceInstructionsViewModel getMViewModel() {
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
            // The flags are copied and cleared under the lock so that bits set while the views are
            // being updated survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs only on a full refresh, because the callback object does not depend on the
            // current view model and never needs re-attaching.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DeviceInstructionsViewModel mViewModel = mMViewModel;
                // With no view model stored, the click is ignored.
                if (mViewModel != null) {
                    // The position argument is always 0 for this row.
                    mViewModel.onItemClick(callbackArg_0, 0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityDeviceInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceInstructionsBinding>inflate(inflater, R.layout.activity_device_instructions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_device_instructions, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceInstructionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceInstructionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException that names the
        // tag it actually carried.
        if (!"layout/activity_device_instructions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceInstructionsBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
