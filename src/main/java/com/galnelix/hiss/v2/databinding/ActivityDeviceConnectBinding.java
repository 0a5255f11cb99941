/*
 * Binds the activity_device_connect layout to a DeviceConnectViewModel; the only bound behavior is
 * a click listener on the manager text view that forwards to the model's onCommitClick.
 * setMViewModel and whole-object notifications from the model set bit 0x1 and request a rebind,
 * and executeBindings consumes the bits under the lock and reattaches the listener. The toolbar,
 * remind text and recycler view are exposed as fields but not bound here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceConnectViewModel;

public class ActivityDeviceConnectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView manager;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView remindTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a model swap or whole-object change and bit 0x2 comes from invalidateAll;
     * executeBindings reacts to either through the 0x3 mask.
     */
    private long mDirtyFlags;
    /**
     * Cached listener reused across rebinds; setValue only retargets it at the current model.
     */
    @Nullable
    private OnClickListenerImpl mMViewModelOnCommitClickAndroidViewViewOnClickListener;
    @Nullable
    private DeviceConnectViewModel mMViewModel;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 2);
        ActivityDeviceConnectBinding.sViewsWithIds.put(R.id.remind_tv, 3);
        ActivityDeviceConnectBinding.sViewsWithIds.put(R.id.recycler, 4);
    }

    public ActivityDeviceConnectBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Replaced by 0x2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityDeviceConnectBinding.sIncludes, ActivityDeviceConnectBinding.sViewsWithIds);
        this.manager = (TextView) bindings[1];
        this.manager.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.recycler = (RecyclerView) bindings[4];
        this.remindTv = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 74 is handled, and its value must be a DeviceConnectViewModel or the cast
     * fails; other ids return false.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            this.setMViewModel((DeviceConnectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observation in slot 0 from the old model to this one so its
     * notifications reach onFieldChange.
     */
    public void setMViewModel(@Nullable final DeviceConnectViewModel MViewModel) {
        this.updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceConnectViewModel getMViewModel() {
        return this.mMViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        boolean onChangeMViewModel = false;
        switch (localFieldId) {
            case 0: {
                onChangeMViewModel = this.onChangeMViewModel((DeviceConnectViewModel) object, fieldId);
                break;
            }
        }
        return onChangeMViewModel;
    }

    /**
     * Only fieldId 0 marks the binding dirty; notifications for individual properties return false
     * and cause no rebind, since executeBindings reads no model property.
     */
    private boolean onChangeMViewModel(final DeviceConnectViewModel MViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one synchronized block lets changes made during binding
        // queue a new pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DeviceConnectViewModel mViewModel = this.mMViewModel;
        View.OnClickListener mViewModelOnCommitClickAndroidViewViewOnClickListener = null;
        // Example: setting a non-null model gives flags 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is created on first use and retargeted; with a null model the local stays null.
        if ((dirtyFlags & 0x3L) != 0x0L && mViewModel != null) {
            if (this.mMViewModelOnCommitClickAndroidViewViewOnClickListener == null) {
                this.mMViewModelOnCommitClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            mViewModelOnCommitClickAndroidViewViewOnClickListener = this.mMViewModelOnCommitClickAndroidViewViewOnClickListener.setValue(mViewModel);
        }
        // Setting a null listener removes any earlier one, so the manager view stops reacting once
        // the model is cleared.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.manager.setOnClickListener(mViewModelOnCommitClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityDeviceConnectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceConnectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceConnectBinding>inflate(inflater, R.layout.activity_device_connect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceConnectBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceConnectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_connect, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceConnectBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceConnectBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string with a RuntimeException
        // before constructing the binding.
        if (!"layout/activity_device_connect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceConnectBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceConnectViewModel value;

        public OnClickListenerImpl setValue(final DeviceConnectViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        /**
         * Dereferences value unconditionally; it is attached to the view only while value is
         * non-null.
         */
        @Override
        public void onClick(final View arg0) {
            this.value.onCommitClick(arg0);
        }
    }
}
