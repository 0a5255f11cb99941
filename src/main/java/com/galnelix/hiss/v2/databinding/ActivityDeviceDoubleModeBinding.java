/*
 * Binds the activity_device_double_mode layout to a DeviceDoubleModeViewModel, setting the checked
 * state of the switch button from the model's isDoubleControlOn. Model changes reach the binding
 * through setMViewModel or a whole-object notification, which set bit 0x1 and request a rebind.
 * executeBindings consumes the bits under the lock and rewrites the switch. No change listener is
 * attached here, so toggling the switch does not update the model through this class.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceDoubleModeViewModel;

public class ActivityDeviceDoubleModeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout deviceDoubleModeLl;
    @NonNull
    public final TextView doubleRemind;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 records a model swap or whole-object change and bit 0x2 a full invalidation;
     * executeBindings tests both through the 0x3 mask.
     */
    private long mDirtyFlags;
    @Nullable
    private DeviceDoubleModeViewModel mMViewModel;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 2);
        // Slots 2 to 5 come from this id map; only the root and the switch (slots 0 and 1) are
        // bound views, and their tags are cleared in the constructor.
        ActivityDeviceDoubleModeBinding.sViewsWithIds.put(R.id.device_double_mode_ll, 3);
        ActivityDeviceDoubleModeBinding.sViewsWithIds.put(R.id.double_remind, 4);
        ActivityDeviceDoubleModeBinding.sViewsWithIds.put(R.id.recycler, 5);
    }

    public ActivityDeviceDoubleModeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // All ones only until invalidateAll below sets it to 0x2, which makes the first rebind set
        // the switch.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityDeviceDoubleModeBinding.sIncludes, ActivityDeviceDoubleModeBinding.sViewsWithIds);
        this.deviceDoubleModeLl = (LinearLayout) bindings[3];
        this.doubleRemind = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.recycler = (RecyclerView) bindings[5];
        this.switchButton = (SwitchButton) bindings[1];
        this.switchButton.setTag((Object) null);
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
     * Variable id 74 is the only one taken; its value must be a DeviceDoubleModeViewModel or the
     * cast throws, and other ids return false.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            this.setMViewModel((DeviceDoubleModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observer slot 0 onto the new model so its whole-object notifications call
     * onFieldChange, then marks bit 0x1.
     */
    public void setMViewModel(@Nullable final DeviceDoubleModeViewModel MViewModel) {
        this.updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceDoubleModeViewModel getMViewModel() {
        return this.mMViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        boolean onChangeMViewModel = false;
        switch (localFieldId) {
            case 0: {
                onChangeMViewModel = this.onChangeMViewModel((DeviceDoubleModeViewModel) object, fieldId);
                break;
            }
        }
        return onChangeMViewModel;
    }

    /**
     * Notifications for individual property ids return false and set no bit, so the switch is
     * rewritten only on fieldId 0, a model swap or invalidateAll.
     */
    private boolean onChangeMViewModel(final DeviceDoubleModeViewModel MViewModel, final int fieldId) {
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
        long dirtyFlags = 0L;
        // Stays false when the model is null, so clearing the model unchecks the switch on the
        // next rebind.
        boolean doubleControlOn = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DeviceDoubleModeViewModel mViewModel = this.mMViewModel;
        // Example: invalidateAll leaves flags at 0x2; 0x2 & 0x3 is nonzero, so with a model whose
        // isDoubleControlOn returns true the switch is checked.
        if ((dirtyFlags & 0x3L) != 0x0L && mViewModel != null) {
            doubleControlOn = mViewModel.isDoubleControlOn();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchButton, doubleControlOn);
        }
    }

    @NonNull
    public static ActivityDeviceDoubleModeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceDoubleModeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceDoubleModeBinding>inflate(inflater, R.layout.activity_device_double_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceDoubleModeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceDoubleModeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_double_mode, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceDoubleModeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceDoubleModeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view without this layout's tag string throws RuntimeException instead of being cast
        // into the wrong slots.
        if (!"layout/activity_device_double_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceDoubleModeBinding(bindingComponent, view);
    }
}
