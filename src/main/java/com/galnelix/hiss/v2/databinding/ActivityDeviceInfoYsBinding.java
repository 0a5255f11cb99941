/*
 * Keeps the device info screen's views in step with a DeviceInfoYSViewModel. The constructor pulls
 * fifteen views out of the inflated tree. Property changes on the view model set bits in a dirty
 * mask. executeBindings then calls only the getters whose bits are set and pushes the results into
 * the matching TextViews and click listeners. The device name TextView also works the other way:
 * its text watcher sends user edits back through setDeviceName. Every read and write of
 * mDirtyFlags happens inside synchronized(this), and the static bind helpers check the root view's
 * tag before constructing.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.viewmodel.DeviceInfoYSViewModel;

/**
 * Holds the looked-up views, the current view model, two reusable click adapters and a long bit
 * mask whose bits are listed in the flag mapping table near the end of the class.
 */
public class ActivityDeviceInfoYsBinding extends ViewDataBinding {
    
    /**
     * No included layouts exist, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in slots 12 to 14 carry no bound values and are found by resource id through this
     * table. The constructor reads the same slot numbers back, so a slot changed here must also
     * change there.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnelix.hiss.v2.R.id.toolbar, 12);
        sViewsWithIds.put(com.galnelix.hiss.v2.R.id.device_image, 13);
        sViewsWithIds.put(com.galnelix.hiss.v2.R.id.device_name_iv, 14);
    }
    // views
    @NonNull
    public final ImageView deviceImage;
    @NonNull
    public final RelativeLayout deviceName;
    @NonNull
    public final ImageView deviceNameIv;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final TextView boundView10;
    @NonNull
    private final TextView boundView11;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final RelativeLayout boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final TextView boundView7;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final TextView boundView9;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private DeviceInfoYSViewModel viewModel;
    // listeners
    private OnClickListenerImpl1 onChangeNickNameClickListener;
    private OnClickListenerImpl onQrCodeClickListener;
    /**
     * Fires when boundView2's text changes; executeBindings registers it under flag 0x400. It
     * reads the current text and hands it to the view model, reading the field on each call so it
     * follows whichever view model is set. With no view model the edit is dropped.
     */
    private android.databinding.InverseBindingListener boundView2TextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName
            String viewModelDeviceName = android.databinding.adapters.TextViewBindingAdapter.getTextString(boundView2);
            DeviceInfoYSViewModel viewModel = ActivityDeviceInfoYsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDeviceName(viewModelDeviceName);
            }
        }
    };
    // state
    private long mDirtyFlags = -1;
    
    /**
     * The 1 passed to super reserves one observable slot, id 0, which setMViewModel fills with the
     * view model. The views that get setTag(null) are those holding bound values, and their tags
     * are cleared once they have been found.
     */
    public ActivityDeviceInfoYsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns fifteen views indexed 0 to 14. Slots 0 to 11 carry bound values, and slots 12 to
        // 14 are the id-only views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.deviceImage = (ImageView) bindings[13];
        this.deviceName = (RelativeLayout) bindings[1];
        this.deviceName.setTag(null);
        this.deviceNameIv = (ImageView) bindings[14];
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (RelativeLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.toolbar = (Toolbar) bindings[12];
        setRootTag(root);
        // mDirtyFlags starts at -1, but this call replaces it with 0x400. The first pass therefore
        // runs on flag 10 alone, which still matches every update mask below.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so it discards other pending bits. That is
                // enough because every mask in executeBindings includes 0x400. For example, 0x400
                // & 0x403 is nonzero, so the name text is set even before a view model exists,
                // receiving null.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (74 == variableId) {
            setMViewModel((DeviceInfoYSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setMViewModel(@Nullable DeviceInfoYSViewModel viewModel) {
        // Slot 0 moves its change listener to the new view model, so that model's property
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 appears in every update mask except the watcher's 0x400. A new view model
            // therefore refreshes all ten texts and both click listeners, but does not reinstall
            // the text watcher.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 74 that setVariable accepts, so observers of this binding learn the
        // view model was replaced.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public DeviceInfoYSViewModel getMViewModel() {
        return viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeviceInfoYSViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model field id to one bit. fieldId 0 marks the whole object and sets 0x1, the
     * same bit as a new view model. For example, fieldId 38 sets 0x4, which among the update masks
     * matches only 0x405, so only getDeviceNum runs and only boundView3 changes. Unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModel(DeviceInfoYSViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that lands during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String deviceName = null;
        java.lang.String devicePTZ = null;
        java.lang.String deviceTalk = null;
        java.lang.String deviceNum = null;
        // The field is read once, so the whole pass uses a single view model even if setMViewModel
        // runs in between.
        com.galnelix.hiss.v2.viewmodel.DeviceInfoYSViewModel viewModel = this.viewModel;
        java.lang.String deviceSerial = null;
        android.view.View.OnClickListener viewModelOnChangeDeviceNickNameClickJavaLangObject = null;
        java.lang.String deviceVersion = null;
        android.view.View.OnClickListener viewModelOnQrCodeClickJavaLangObject = null;
        java.lang.String deviceModel = null;
        java.lang.String deviceVerification = null;
        java.lang.String deviceNetwork = null;
    
        // 0x7ff covers bits 0 through 10. When the view model is null every getter is skipped, and
        // the views receive null text and null listeners.
        if ((dirtyFlags & 0x7ffL) != 0) {
    
                if ((dirtyFlags & 0x403L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceName
                                deviceName = viewModel.getDeviceName();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.devicePTZ
                                devicePTZ = viewModel.getDevicePTZ();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceTalk
                                deviceTalk = viewModel.getDeviceTalk();
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceNum
                                deviceNum = viewModel.getDeviceNum();
                        }
                }
                if ((dirtyFlags & 0x401L) != 0) {
    
                        // Both adapter objects are created on first use and reused afterwards;
                        // setValue only swaps their target. They are reached only with a non-null
                        // view model, so setValue returns the adapter itself here.
                        if (viewModel != null) {
                                // read viewModel::onChangeDeviceNickNameClick
                                viewModelOnChangeDeviceNickNameClickJavaLangObject = (((onChangeNickNameClickListener == null) ? (onChangeNickNameClickListener = new OnClickListenerImpl1()) : onChangeNickNameClickListener).setValue(viewModel));
                                // read viewModel::onQrCodeClick
                                viewModelOnQrCodeClickJavaLangObject = (((onQrCodeClickListener == null) ? (onQrCodeClickListener = new OnClickListenerImpl()) : onQrCodeClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x421L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceSerial
                                deviceSerial = viewModel.getDeviceSerial();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceVersion
                                deviceVersion = viewModel.getDeviceVersion();
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceModel
                                deviceModel = viewModel.getDeviceModel();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceVerification
                                deviceVerification = viewModel.getDeviceVerification();
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceNetwork
                                deviceNetwork = viewModel.getDeviceNetwork();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x401L) != 0) {
    
            // Click listeners are reassigned only on flag 0x1 or 0x400, that is, a new view model
            // or full invalidation, never for a single-field change.
            this.deviceName.setOnClickListener(viewModelOnChangeDeviceNickNameClickJavaLangObject);
            this.boundView4.setOnClickListener(viewModelOnQrCodeClickJavaLangObject);
        }
        if ((dirtyFlags & 0x501L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, devicePTZ);
        }
        if ((dirtyFlags & 0x601L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, deviceVersion);
        }
        if ((dirtyFlags & 0x403L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, deviceName);
        }
        // The text watcher is installed only on full invalidation, so in practice once after
        // construction and again on each invalidateAll call. A later setMViewModel does not need
        // it again, because the listener reads the current field.
        if ((dirtyFlags & 0x400L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView2TextAttrChanged);
        }
        if ((dirtyFlags & 0x405L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, deviceNum);
        }
        if ((dirtyFlags & 0x409L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, deviceNetwork);
        }
        if ((dirtyFlags & 0x411L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, deviceModel);
        }
        if ((dirtyFlags & 0x421L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, deviceSerial);
        }
        if ((dirtyFlags & 0x441L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, deviceVerification);
        }
        if ((dirtyFlags & 0x481L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, deviceTalk);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeviceInfoYSViewModel value;
        /**
         * Stores the target and returns itself, or null when the target is null, so the result can
         * go straight to setOnClickListener.
         */
        public OnClickListenerImpl1 setValue(DeviceInfoYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model most recently given to setValue.
            this.value.onChangeDeviceNickNameClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceInfoYSViewModel value;
        /**
         * Works the same way as the other adapter: it returns itself for a non-null view model and
         * null otherwise.
         */
        public OnClickListenerImpl setValue(DeviceInfoYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the QR code handler of the view model most recently
            // set.
            this.value.onQrCodeClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): viewModel.deviceNum
        flag 3 (0x8L): viewModel.deviceNetwork
        flag 4 (0x10L): viewModel.deviceModel
        flag 5 (0x20L): viewModel.deviceSerial
        flag 6 (0x40L): viewModel.deviceVerification
        flag 7 (0x80L): viewModel.deviceTalk
        flag 8 (0x100L): viewModel.devicePTZ
        flag 9 (0x200L): viewModel.deviceVersion
        flag 10 (0x400L): null
    flag mapping end*/
    @NonNull
    public static ActivityDeviceInfoYsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceInfoYsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding
        // attached to it.
        return android.databinding.DataBindingUtil.<ActivityDeviceInfoYsBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_device_info_ys, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceInfoYsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component and defers to the two-argument overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceInfoYsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check in bind.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_device_info_ys, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceInfoYsBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component and defers to the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceInfoYsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, fails the
        // equals check and throws a RuntimeException that names the tag found.
        if (!"layout/activity_device_info_ys_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first binding pass.
        return new ActivityDeviceInfoYsBinding(bindingComponent, view);
    }
}
