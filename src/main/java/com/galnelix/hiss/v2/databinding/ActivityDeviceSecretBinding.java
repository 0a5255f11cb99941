/*
 * Shows DeviceSecretViewModel.getSecret() in a TextView of activity_device_secret and exposes the
 * toolbar. setMViewModel starts observing the model in slot 0, sets bit 0x1 and requests a rebind.
 * Notifications from the model then set 0x1 for field id 0 or 0x2 for field id 93, and
 * invalidateAll sets 0x4. executeBindings tests all three bits with the mask 0x7, so any of them
 * re-reads the secret and writes it to the TextView. A null model writes null text.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.galnelix.hiss.v2.viewmodel.DeviceSecretViewModel;

/**
 * Binds DeviceSecretViewModel to activity_device_secret: the secret key text.
 */
public class ActivityDeviceSecretBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 2 after the root (0) and the secret TextView (1), giving 3 slots.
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
    private DeviceSecretViewModel mMViewModel;

    public ActivityDeviceSecretBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local, index 0, holds the view model for change notifications.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. It is assigned rather than ORed, so it replaces any
            // pending bits.
            mDirtyFlags = 0x4L;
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
        // Only variable id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setMViewModel((DeviceSecretViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceSecretViewModel MViewModel) {
        // Observation moves from any previous model to this one, so notifications from the old
        // model stop marking this binding dirty.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 74 changed; the rebind is then
        // scheduled.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceSecretViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((DeviceSecretViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(DeviceSecretViewModel MViewModel, int fieldId) {
        // Field id 0 sets the same bit as assigning a new model, so it refreshes the text just as
        // setMViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other field are ignored and return false, so no rebind is requested for
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a notification arriving during
            // the update sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSecretViewModel mViewModel = mMViewModel;
        String mViewModelSecret = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // When no model is set, mViewModelSecret stays null and the TextView is cleared.
            if (mViewModel != null) {
                // read mViewModel.getSecret()
                mViewModelSecret = mViewModel.getSecret();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs under the same mask as the read, so the text is written whenever it was
            // re-read, including on a full refresh.
            TextViewBindingAdapter.setText(this.mboundView1, mViewModelSecret);
        }
    }

    @NonNull
    public static ActivityDeviceSecretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceSecretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceSecretBinding>inflate(inflater, R.layout.activity_device_secret, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceSecretBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceSecretBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_device_secret, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceSecretBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceSecretBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag fails here with a RuntimeException that names
        // the tag it found.
        if (!"layout/activity_device_secret_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceSecretBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 93 of mViewModel, 0x4L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
