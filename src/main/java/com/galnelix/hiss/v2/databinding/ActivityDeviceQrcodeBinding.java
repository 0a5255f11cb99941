/*
 * Wraps activity_device_qrcode, exposing the QR ImageView and the toolbar, and binds a TextView's
 * click to DeviceQrcodeViewModel.onSaveClick. setMViewModel registers the model as observed local
 * 0, sets bit 0x1 and requests a rebind. A change notification from the model with field id 0 sets
 * the same bit through onFieldChange. executeBindings rebuilds the click listener from the current
 * model whenever 0x1 or the full-refresh bit 0x2 is pending. No value is bound to the ImageView;
 * callers reach it through qrCodeIv.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceQrcodeViewModel;

/**
 * Binds DeviceQrcodeViewModel to activity_device_qrcode: the QR code image and the save click.
 */
public class ActivityDeviceQrcodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 2 and the image takes slot 3, after the root (0) and the bound
        // TextView (1), giving the 4 slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.qr_code_iv, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ImageView qrCodeIv;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private DeviceQrcodeViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnSaveClickAndroidViewViewOnClickListener;

    public ActivityDeviceQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observed locals; index 0 is the one that updateRegistration and
        // onFieldChange use for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.qrCodeIv = (ImageView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the full-refresh bit is 0x2, because 0x1 is taken by the view model variable.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setMViewModel((DeviceQrcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceQrcodeViewModel MViewModel) {
        // This moves observation in slot 0 from the previous model to the new one. Passing null
        // just stops observing the old model.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 74 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceQrcodeViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((DeviceQrcodeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(DeviceQrcodeViewModel MViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty. Changes to other properties are ignored, since
        // the only value read from the model is its click handler.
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
            // The flags are taken and cleared atomically, so a change that arrives mid-pass sets
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        DeviceQrcodeViewModel mViewModel = mMViewModel;
        View.OnClickListener mViewModelOnSaveClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the variable bit and the full-refresh bit. For example, after
        // setMViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null the listener stays null, and the save click is cleared from
            // the TextView below.
            if (mViewModel != null) {
                // read mViewModel::onSaveClick
                mViewModelOnSaveClickAndroidViewViewOnClickListener = (((mMViewModelOnSaveClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnSaveClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(mViewModelOnSaveClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceQrcodeViewModel value;

        public OnClickListenerImpl setValue(DeviceQrcodeViewModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener at all, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null model.
            this.value.onSaveClick(arg0);
        }
    }

    @NonNull
    public static ActivityDeviceQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceQrcodeBinding>inflate(inflater, R.layout.activity_device_qrcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_device_qrcode, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout is rejected with a RuntimeException that names the tag it
        // actually carried.
        if (!"layout/activity_device_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceQrcodeBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
