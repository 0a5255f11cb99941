/*
 * Binds the device-message screen's two SwitchButtons to a DeviceMessageViewModel's "use" and
 * "alarm" checked flags. Binding is one-way: setters and property-change callbacks OR bits into
 * pendingFlags and request a rebind. executeBindings then reads and clears the bits under a lock
 * and sets only the switches whose bits are dirty. No listener writes switch state back to the
 * model.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceMessageViewModel;

public class ActivityDeviceMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 are id-only views; slots 0 to 2 hold the root and the two bound switches
        // found by tag.
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.user_message_ll, 4);
        viewsWithIds.put(R.id.item_name_use, 5);
        viewsWithIds.put(R.id.item_name_alarm, 6);
    }

    @NonNull
    public final SwitchButton alarmSwitch;
    @NonNull
    public final TextView itemNameAlarm;
    @NonNull
    public final TextView itemNameUse;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SwitchButton useSwitch;
    @NonNull
    public final RelativeLayout userMessageLl;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private DeviceMessageViewModel viewModel;
    // Bit 0: view model, bit 1: use checked, bit 2: alarm checked, bit 3: full rebind.
    private long pendingFlags = -1L;

    /**
     * One observable slot is reserved, used as slot 0 for the view model.
     */
    public ActivityDeviceMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.alarmSwitch = (SwitchButton) bindings[2];
        this.alarmSwitch.setTag(null);
        this.itemNameAlarm = (TextView) bindings[6];
        this.itemNameUse = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.useSwitch = (SwitchButton) bindings[1];
        this.useSwitch.setTag(null);
        this.userMessageLl = (RelativeLayout) bindings[4];
        this.setRootTag(root);
        // Leaves only the full-rebind bit set so the first pass sets both switches.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeviceMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view without this layout's marker tag with a RuntimeException.
        if (!"layout/activity_device_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityDeviceMessageBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    /**
     * Only the id 74 is handled; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            this.setMViewModel((DeviceMessageViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Re-registers slot 0 on the new model before storing it, so later property changes of this
     * model, and not the old one, mark bits.
     */
    public void setMViewModel(@Nullable DeviceMessageViewModel ViewModel) {
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceMessageViewModel getMViewModel() {
        return this.viewModel;
    }

    /**
     * Slot 0 is the only observed slot; other slots never request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        byte changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeViewModel((DeviceMessageViewModel) object, fieldId);
                break;
            default:
                changed = 0;
        }

        return changed != 0;
    }

    /**
     * Field 0 sets bit 0 (value 1), field 80 sets bit 1 (value 2) and field 79 sets bit 2 (value
     * 4); any other field is ignored.
     */
    private byte onChangeViewModel(DeviceMessageViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return 1;
        } else if (fieldId == 80) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            return 1;
        } else if (fieldId == 79) {
            synchronized (this) {
                this.pendingFlags |= 4L;
            }
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Taking and zeroing the flags inside the lock lets a change that arrives mid-update schedule
     * another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        DeviceMessageViewModel viewModel = this.viewModel;
        // Both default to false, so with a null model any dirty switch is set to unchecked.
        boolean viewModelOnUseChecked = false;
        boolean viewModelOnAlarmChecked = false;
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0xb is bits 0, 1 and 3: a change of field 80 alone gives flags 2, and 2 & 0xb
            // is 2, so only the use value is read.
            if ((dirtyFlags & 0xbL) != 0L) {
                if (viewModel != null) {
                    viewModelOnUseChecked = viewModel.isOnUseChecked();
                }
            }

            // Mask 0xd is bits 0, 2 and 3; flags 2 & 0xd is 0, so a use-only change leaves the
            // alarm switch untouched.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    viewModelOnAlarmChecked = viewModel.isOnAlarmChecked();
                }
            }
        }

        // Each switch is written only when its own bit, the model bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0xdL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, viewModelOnAlarmChecked);
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.useSwitch, viewModelOnUseChecked);
        }

    }
}
