/*
 * Binds a DeviceSettingViewModel to the views of the activity_device_setting layout. It copies the
 * model's strings into text views, turns its boolean flags into row visibility, and sends row
 * clicks back to the model's handler methods. Changes are collected as bits in a shared dirty
 * mask: setMViewModel and invalidateAll set bits and request a rebind, and onFieldChange turns
 * each property notification from the observed model into one bit. executeBindings then takes a
 * snapshot of the mask, clears it, re-reads only the properties whose bits are set and pushes them
 * to the views. The device-name text view is two-way, so edits flow back through setDeviceName,
 * and instances come from the static inflate and bind factories.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceSettingViewModel;

/**
 * Keeps one nullable view model, fifteen lazily built click-listener adapters and a 64-bit dirty
 * mask. Bits 0 to 19 follow the flag mapping below, and bit 20 (0x100000) means "rebind
 * everything". Every block in executeBindings tests a mask made of its own property bit plus bit 0
 * and bit 20, so replacing the model or invalidating refreshes every view.
 */
public class ActivityDeviceSettingBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, with the slot they take in the
     * bindings array. Views with expressions are found through tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the name image take slots 24 and 25, the last two of the 26 slots
        // requested in the constructor.
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.device_name_iv, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 22. Its text comes from lockDevice (bit 17), its visibility from showLockDevice (bit
     * 18), and clicks go to onLockDeviceClick.
     */
    @NonNull
    public final android.widget.TextView btnDeviceLock;
    /**
     * Slot 19. Visibility follows showAcSetting (bit 14) and clicks go to onDeviceAcSetClick.
     */
    @NonNull
    public final android.widget.LinearLayout deviceAcsetLl;
    /**
     * Slot 15. Visibility follows adminUser (bit 11) and clicks go to onDeviceConnClick; the
     * connNames text lands in mboundView16.
     */
    @NonNull
    public final android.widget.LinearLayout deviceConnLl;
    /**
     * Slot 11. Visibility follows showControlPassword (bit 9) and clicks go to
     * onControlPasswordClick.
     */
    @NonNull
    public final android.widget.LinearLayout deviceCtrlpwdLl;
    /**
     * Slot 5. Visibility follows showDoubleMode (bit 4) and clicks go to onDoubleModeClick; the
     * mode label is mboundView6.
     */
    @NonNull
    public final android.widget.LinearLayout deviceDoubleModeLl;
    /**
     * Slot 4. Visibility follows showFaceManager (bit 3) and clicks go to onFaceManagerCLick.
     */
    @NonNull
    public final android.widget.LinearLayout deviceFaceLl;
    /**
     * Slot 3. Visibility follows showFingerManager (bit 2) and clicks go to onFingerManagerCLick.
     */
    @NonNull
    public final android.widget.LinearLayout deviceFingerLl;
    /**
     * Slot 9. Visibility follows showForcePassword (bit 8) and clicks go to onForcePasswordClick.
     */
    @NonNull
    public final android.widget.LinearLayout deviceForcepwdLl;
    @NonNull
    public final android.widget.LinearLayout deviceInfoLl;
    @NonNull
    public final android.widget.LinearLayout deviceMessageLl;
    /**
     * Slot 1. It has no visibility binding, and a click calls onChangeDeviceNickNameClick.
     */
    @NonNull
    public final android.widget.RelativeLayout deviceName;
    /**
     * Comes from slot 25 through sViewsWithIds. It has no expression, so the constructor leaves
     * its tag alone and executeBindings never touches it.
     */
    @NonNull
    public final android.widget.ImageView deviceNameIv;
    /**
     * Slot 7. Visibility follows showTemporaryPassword (bit 6) and clicks go to
     * onTemporaryPasswordClick.
     */
    @NonNull
    public final android.widget.LinearLayout deviceTemporaryLl;
    /**
     * Slot 20. Visibility follows showUpdateDevice (bit 15) and clicks go to onDeviceUpdateClick.
     */
    @NonNull
    public final android.widget.LinearLayout deviceUpdateLl;
    /**
     * Slot 13. It only receives the onWifiSetttingClick listener; the wifiName text is written
     * into mboundView14.
     */
    @NonNull
    public final android.widget.LinearLayout deviceWifiLl;
    /**
     * The private mboundView fields are bound views with no id, reached only through this class.
     * mboundView8, mboundView10 and mboundView12 all show the same ctrlPwdText value.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 2 is the two-way name field. deviceName (bit 1) is written into it, and user edits go
     * back through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 23. Its text comes from feedbackBtnText (bit 19) and clicks go to onCleanDeviceClick.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Slot 6 shows doubleModeText (bit 5).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 21. Only its visibility is bound, to showNewVersion (bit 16); its text stays as the
     * layout defines it.
     */
    @NonNull
    public final android.widget.TextView newVersion;
    /**
     * Slot 24 through sViewsWithIds. It has no binding, so executeBindings never writes to it.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private DeviceSettingViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnControlPasswordClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time a non-null model is bound and then reused.
     * Later binds only call setValue to point it at the current model, so views keep the same
     * listener object across model changes.
     */
    private OnClickListenerImpl1 mMViewModelOnTemporaryPasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMViewModelOnWifiSetttingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMViewModelOnDeviceConnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMViewModelOnDeviceInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMViewModelOnForcePasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mMViewModelOnCleanDeviceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mMViewModelOnChangeDeviceNickNameClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mMViewModelOnDeviceMessageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mMViewModelOnFingerManagerCLickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mMViewModelOnDoubleModeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mMViewModelOnLockDeviceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mMViewModelOnFaceManagerCLickAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mMViewModelOnDeviceUpdateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mMViewModelOnDeviceAcSetClickAndroidViewViewOnClickListener;
    /**
     * Reverse half of the two-way binding on mboundView2. setTextWatcher installs it, and whenever
     * the view's text changes it reads the text as a String and stores it into the current model's
     * deviceName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName
            //         is viewModel.setDeviceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galnelix.hiss.v2.viewmodel.DeviceSettingViewModel viewModel = mMViewModel;



            // The model field is copied into a local before testing it, so a concurrent
            // setMViewModel(null) between the check and the call cannot cause a null dereference.
            // With no model, the edit is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Writes the text into the model. If the model then reports its deviceName change,
                // onChangeMViewModel sets bit 1 and the next pass writes the same text back into
                // mboundView2.
                viewModel.setDeviceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Runs from the bind factory once the layout is inflated. It fills every view field from the
     * slot array, clears the layout tags, marks the root, and schedules a full first binding.
     */
    public ActivityDeviceSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot in the base class; setMViewModel registers the
        // model under local field id 0 and onFieldChange handles case 0.
        super(bindingComponent, root, 1);
        // Walks the view tree and returns 26 slots (indices 0 to 25). Tagged views are placed by
        // the index in their layout tag, and the two id-only views are placed by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnDeviceLock = (android.widget.TextView) bindings[22];
        // Each tagged view's tag is cleared once it has been found, so the layout's binding tags
        // do not remain as the view's visible tag. The id-only views in slots 24 and 25 carry no
        // such tag and are skipped.
        this.btnDeviceLock.setTag(null);
        this.deviceAcsetLl = (android.widget.LinearLayout) bindings[19];
        this.deviceAcsetLl.setTag(null);
        this.deviceConnLl = (android.widget.LinearLayout) bindings[15];
        this.deviceConnLl.setTag(null);
        this.deviceCtrlpwdLl = (android.widget.LinearLayout) bindings[11];
        this.deviceCtrlpwdLl.setTag(null);
        this.deviceDoubleModeLl = (android.widget.LinearLayout) bindings[5];
        this.deviceDoubleModeLl.setTag(null);
        this.deviceFaceLl = (android.widget.LinearLayout) bindings[4];
        this.deviceFaceLl.setTag(null);
        this.deviceFingerLl = (android.widget.LinearLayout) bindings[3];
        this.deviceFingerLl.setTag(null);
        this.deviceForcepwdLl = (android.widget.LinearLayout) bindings[9];
        this.deviceForcepwdLl.setTag(null);
        this.deviceInfoLl = (android.widget.LinearLayout) bindings[17];
        this.deviceInfoLl.setTag(null);
        this.deviceMessageLl = (android.widget.LinearLayout) bindings[18];
        this.deviceMessageLl.setTag(null);
        this.deviceName = (android.widget.RelativeLayout) bindings[1];
        this.deviceName.setTag(null);
        // No setTag call here because this view was found by id, not by a binding tag.
        this.deviceNameIv = (android.widget.ImageView) bindings[25];
        this.deviceTemporaryLl = (android.widget.LinearLayout) bindings[7];
        this.deviceTemporaryLl.setTag(null);
        this.deviceUpdateLl = (android.widget.LinearLayout) bindings[20];
        this.deviceUpdateLl.setTag(null);
        this.deviceWifiLl = (android.widget.LinearLayout) bindings[13];
        this.deviceWifiLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.newVersion = (android.widget.TextView) bindings[21];
        this.newVersion.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[24];
        // Marks the root view as owned by this binding, so the library can later look up the
        // binding from the view.
        setRootTag(root);
        // Sets bit 20 and requests the first rebind. Without it, nothing would be shown until the
        // model changed and setTextWatcher would never run.
        invalidateAll();
    }

    /**
     * Forces every binding block to run on the next pass by setting only bit 20, which every block
     * mask includes, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 20 already covers every block, so any bits
                // set before this point add nothing.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set. Bits are only cleared at the start of
     * executeBindings, so this stays true from a change until that pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding library. Only variable id 74 is accepted; it is
     * routed to setMViewModel, and any other id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException here; a null value passes the cast
        // and clears the model.
        if (74 == variableId) {
            setMViewModel((DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed model and schedules a full view refresh. The order matters: the observer
     * moves to the new model first, then the field is stored, then bit 0 is set so that every
     * block in executeBindings re-reads from it.
     */
    public void setMViewModel(@Nullable DeviceSettingViewModel MViewModel) {
        // Stops listening to the previous model and starts listening to this one under local field
        // id 0. A null model just removes the old registration.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0 is part of every block mask, so a new model re-reads all properties and
            // rebuilds every click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own variable 74 changed.
        notifyPropertyChanged(74);
        // Only schedules the rebind; the views update later in executeBindings, not during this
        // call.
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setMViewModel or setVariable, or null if there was none.
     */
    @Nullable
    public DeviceSettingViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Called by the base class when an observed object fires a property change. Only local field
     * 0, the view model, is registered, so every other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Forwards the model's property id to be turned into a dirty bit.
            case 0 :
                return onChangeMViewModel((DeviceSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into one dirty bit and returns true to ask for a rebind. For
     * example, a change reported with id 136 sets 0x400 (bit 10, wifiName). The next pass then
     * only runs the 0x100401 blocks, re-reading getWifiName and setting mboundView14, while all
     * other views are left alone.
     */
    private boolean onChangeMViewModel(DeviceSettingViewModel MViewModel, int fieldId) {
        // Id 0 is the library's "all properties changed" id, fired by notifyChange(). It sets bit
        // 0, which is the same as binding a new model: every block runs again.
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
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Ids not listed here leave the mask unchanged and return false, so a change to an unbound
        // property never triggers a pass.
        return false;
    }

    /**
     * Applies pending changes to the views. It takes the dirty mask, reads the needed model values
     * into locals in a first phase, then writes views in a second phase, each guarded by the same
     * masks as the reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A change that arrives while this
            // pass runs sets a fresh bit and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults cover a null model: strings stay null and booleans stay false, so every bound
        // row resolves to View.GONE and every click listener to null.
        int showDoubleModeViewVISIBLEViewGONE = 0;
        boolean showUpdateDevice = false;
        java.lang.String wifiName = null;
        android.view.View.OnClickListener viewModelOnControlPasswordClickAndroidViewViewOnClickListener = null;
        int showUpdateDeviceViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnTemporaryPasswordClickAndroidViewViewOnClickListener = null;
        boolean showForcePassword = false;
        boolean showTemporaryPassword = false;
        java.lang.String ctrlPwdText = null;
        java.lang.String feedbackBtnText = null;
        int showControlPasswordViewVISIBLEViewGONE = 0;
        int showFaceManagerViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnWifiSetttingClickAndroidViewViewOnClickListener = null;
        boolean showFingerManager = false;
        boolean showFaceManager = false;
        boolean showAcSetting = false;
        int showAcSettingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnDeviceConnClickAndroidViewViewOnClickListener = null;
        java.lang.String deviceName = null;
        int showForcePasswordViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnDeviceInfoClickAndroidViewViewOnClickListener = null;
        java.lang.String connNames = null;
        int showTemporaryPasswordViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnForcePasswordClickAndroidViewViewOnClickListener = null;
        int adminUserViewVISIBLEViewGONE = 0;
        int newVersionViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnCleanDeviceClickAndroidViewViewOnClickListener = null;
        boolean showDoubleMode = false;
        boolean showLockDevice = false;
        android.view.View.OnClickListener viewModelOnChangeDeviceNickNameClickAndroidViewViewOnClickListener = null;
        int showLockDeviceViewVISIBLEViewGONE = 0;
        java.lang.String doubleModeText = null;
        boolean adminUser = false;
        android.view.View.OnClickListener viewModelOnDeviceMessageClickAndroidViewViewOnClickListener = null;
        boolean showControlPassword = false;
        boolean showNewVersion = false;
        android.view.View.OnClickListener viewModelOnFingerManagerCLickAndroidViewViewOnClickListener = null;
        java.lang.String lockDevice = null;
        int showFingerManagerViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnDoubleModeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLockDeviceClickAndroidViewViewOnClickListener = null;
        com.galnelix.hiss.v2.viewmodel.DeviceSettingViewModel viewModel1 = null;
        android.view.View.OnClickListener viewModelOnFaceManagerCLickAndroidViewViewOnClickListener = null;
        boolean showdeviceMessage = false;
        int showdeviceMessageViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnDeviceUpdateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDeviceAcSetClickAndroidViewViewOnClickListener = null;

        // 0x1fffff covers bits 0 to 20, so this test fails only when no tracked bit is set,
        // skipping all model reads.
        if ((dirtyFlags & 0x1fffffL) != 0) {
                    // Reads the model field once so that every block in this pass uses the same
                    // instance, even if setMViewModel runs at the same time.
                    viewModel1 = mMViewModel;

                // Runs when bit 10 (wifiName), bit 0 or bit 20 is set. The other value blocks
                // below follow the same pattern with their own bit.
                if ((dirtyFlags & 0x100401L) != 0) {


                        // read viewModel.wifiName
                        if (viewModel1 != null) {
                            wifiName = viewModel1.getWifiName();
                        }
                }
                // Listeners are rebuilt only for a new model or a full invalidation; property
                // changes never reach this block, since the listeners do not depend on any
                // property.
                if ((dirtyFlags & 0x100001L) != 0) {


                        if (viewModel1 != null) {
                            // read viewModel::onControlPasswordClick
                            if (mMViewModelOnControlPasswordClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnControlPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the listener itself for a non-null model and null
                            // otherwise, so the local gets a usable listener here.
                            viewModelOnControlPasswordClickAndroidViewViewOnClickListener = mMViewModelOnControlPasswordClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onTemporaryPasswordClick
                            if (mMViewModelOnTemporaryPasswordClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnTemporaryPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewModelOnTemporaryPasswordClickAndroidViewViewOnClickListener = mMViewModelOnTemporaryPasswordClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onWifiSetttingClick
                            if (mMViewModelOnWifiSetttingClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnWifiSetttingClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            viewModelOnWifiSetttingClickAndroidViewViewOnClickListener = mMViewModelOnWifiSetttingClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onDeviceConnClick
                            if (mMViewModelOnDeviceConnClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnDeviceConnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            }
                            viewModelOnDeviceConnClickAndroidViewViewOnClickListener = mMViewModelOnDeviceConnClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onDeviceInfoClick
                            if (mMViewModelOnDeviceInfoClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnDeviceInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            }
                            viewModelOnDeviceInfoClickAndroidViewViewOnClickListener = mMViewModelOnDeviceInfoClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onForcePasswordClick
                            if (mMViewModelOnForcePasswordClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnForcePasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                            }
                            viewModelOnForcePasswordClickAndroidViewViewOnClickListener = mMViewModelOnForcePasswordClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onCleanDeviceClick
                            if (mMViewModelOnCleanDeviceClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnCleanDeviceClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                            }
                            viewModelOnCleanDeviceClickAndroidViewViewOnClickListener = mMViewModelOnCleanDeviceClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onChangeDeviceNickNameClick
                            if (mMViewModelOnChangeDeviceNickNameClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnChangeDeviceNickNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                            }
                            viewModelOnChangeDeviceNickNameClickAndroidViewViewOnClickListener = mMViewModelOnChangeDeviceNickNameClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onDeviceMessageClick
                            if (mMViewModelOnDeviceMessageClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnDeviceMessageClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                            }
                            viewModelOnDeviceMessageClickAndroidViewViewOnClickListener = mMViewModelOnDeviceMessageClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onFingerManagerCLick
                            if (mMViewModelOnFingerManagerCLickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnFingerManagerCLickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                            }
                            viewModelOnFingerManagerCLickAndroidViewViewOnClickListener = mMViewModelOnFingerManagerCLickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onDoubleModeClick
                            if (mMViewModelOnDoubleModeClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnDoubleModeClickAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                            }
                            viewModelOnDoubleModeClickAndroidViewViewOnClickListener = mMViewModelOnDoubleModeClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onLockDeviceClick
                            if (mMViewModelOnLockDeviceClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnLockDeviceClickAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                            }
                            viewModelOnLockDeviceClickAndroidViewViewOnClickListener = mMViewModelOnLockDeviceClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onFaceManagerCLick
                            if (mMViewModelOnFaceManagerCLickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnFaceManagerCLickAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                            }
                            viewModelOnFaceManagerCLickAndroidViewViewOnClickListener = mMViewModelOnFaceManagerCLickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onDeviceUpdateClick
                            if (mMViewModelOnDeviceUpdateClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnDeviceUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                            }
                            viewModelOnDeviceUpdateClickAndroidViewViewOnClickListener = mMViewModelOnDeviceUpdateClickAndroidViewViewOnClickListener.setValue(viewModel1);
                            // read viewModel::onDeviceAcSetClick
                            if (mMViewModelOnDeviceAcSetClickAndroidViewViewOnClickListener == null) {
                                mMViewModelOnDeviceAcSetClickAndroidViewViewOnClickListener = new OnClickListenerImpl14();
                            }
                            viewModelOnDeviceAcSetClickAndroidViewViewOnClickListener = mMViewModelOnDeviceAcSetClickAndroidViewViewOnClickListener.setValue(viewModel1);
                        }
                    }
                // Bit 6 set: re-read showTemporaryPassword and turn it into VISIBLE (0) or GONE
                // (8).
                if ((dirtyFlags & 0x100041L) != 0) {


                        // read viewModel.showTemporaryPassword
                        if (viewModel1 != null) {
                            showTemporaryPassword = viewModel1.isShowTemporaryPassword();
                        }
                    if((dirtyFlags & 0x100041L) != 0) {
                        if(showTemporaryPassword) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }


                        // read showTemporaryPassword ? View.VISIBLE : View.GONE
                        showTemporaryPasswordViewVISIBLEViewGONE = ((showTemporaryPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x100003: bit 1 (deviceName), bit 0 or bit 20. For example, a dirty mask of
                // 0x2 matches here but not the 0x100005 block below, so only the name is re-read.
                if ((dirtyFlags & 0x100003L) != 0) {


                        // read viewModel.deviceName
                        if (viewModel1 != null) {
                            deviceName = viewModel1.getDeviceName();
                        }
                }
                // Bit 7 set: re-read ctrlPwdText, which later fills three text views.
                if ((dirtyFlags & 0x100081L) != 0) {


                        // read viewModel.ctrlPwdText
                        if (viewModel1 != null) {
                            ctrlPwdText = viewModel1.getCtrlPwdText();
                        }
                }
                // Bit 19 set: re-read feedbackBtnText for mboundView23.
                if ((dirtyFlags & 0x180001L) != 0) {


                        // read viewModel.feedbackBtnText
                        if (viewModel1 != null) {
                            feedbackBtnText = viewModel1.getFeedbackBtnText();
                        }
                }
                // Bit 14 set: re-read showAcSetting for the AC settings row.
                if ((dirtyFlags & 0x104001L) != 0) {


                        // read viewModel.showAcSetting
                        if (viewModel1 != null) {
                            showAcSetting = viewModel1.isShowAcSetting();
                        }
                    if((dirtyFlags & 0x104001L) != 0) {
                        if(showAcSetting) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                        // read showAcSetting ? View.VISIBLE : View.GONE
                        showAcSettingViewVISIBLEViewGONE = ((showAcSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 3 set: re-read showFaceManager for the face row.
                if ((dirtyFlags & 0x100009L) != 0) {


                        // read viewModel.showFaceManager
                        if (viewModel1 != null) {
                            showFaceManager = viewModel1.isShowFaceManager();
                        }
                    if((dirtyFlags & 0x100009L) != 0) {
                        if(showFaceManager) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                        // read showFaceManager ? View.VISIBLE : View.GONE
                        showFaceManagerViewVISIBLEViewGONE = ((showFaceManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 2 set: re-read showFingerManager for the finger row.
                if ((dirtyFlags & 0x100005L) != 0) {


                        // read viewModel.showFingerManager
                        if (viewModel1 != null) {
                            showFingerManager = viewModel1.isShowFingerManager();
                        }
                    if((dirtyFlags & 0x100005L) != 0) {
                        if(showFingerManager) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read showFingerManager ? View.VISIBLE : View.GONE
                        showFingerManagerViewVISIBLEViewGONE = ((showFingerManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 5 set: re-read doubleModeText for mboundView6.
                if ((dirtyFlags & 0x100021L) != 0) {


                        // read viewModel.doubleModeText
                        if (viewModel1 != null) {
                            doubleModeText = viewModel1.getDoubleModeText();
                        }
                }
                // Bit 18 set: re-read showLockDevice for the lock button's visibility.
                if ((dirtyFlags & 0x140001L) != 0) {


                        // read viewModel.showLockDevice
                        if (viewModel1 != null) {
                            showLockDevice = viewModel1.isShowLockDevice();
                        }
                    if((dirtyFlags & 0x140001L) != 0) {
                        if(showLockDevice) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read showLockDevice ? View.VISIBLE : View.GONE
                        showLockDeviceViewVISIBLEViewGONE = ((showLockDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 16 set: re-read showNewVersion, which controls only the newVersion view.
                if ((dirtyFlags & 0x110001L) != 0) {


                        // read viewModel.showNewVersion
                        if (viewModel1 != null) {
                            showNewVersion = viewModel1.isShowNewVersion();
                        }
                    if((dirtyFlags & 0x110001L) != 0) {
                        if(showNewVersion) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }


                        // read showNewVersion ? View.VISIBLE : View.GONE
                        newVersionViewVISIBLEViewGONE = ((showNewVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 11 set: re-read adminUser, which sets the visibility of the connection row.
                if ((dirtyFlags & 0x100801L) != 0) {


                        // read viewModel.adminUser
                        if (viewModel1 != null) {
                            adminUser = viewModel1.isAdminUser();
                        }
                    if((dirtyFlags & 0x100801L) != 0) {
                        if(adminUser) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read adminUser ? View.VISIBLE : View.GONE
                        adminUserViewVISIBLEViewGONE = ((adminUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 4 set: re-read showDoubleMode for the double-mode row.
                if ((dirtyFlags & 0x100011L) != 0) {


                        // read viewModel.showDoubleMode
                        if (viewModel1 != null) {
                            showDoubleMode = viewModel1.isShowDoubleMode();
                        }
                    if((dirtyFlags & 0x100011L) != 0) {
                        if(showDoubleMode) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read showDoubleMode ? View.VISIBLE : View.GONE
                        showDoubleModeViewVISIBLEViewGONE = ((showDoubleMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 8 set: re-read showForcePassword for the force-password row.
                if ((dirtyFlags & 0x100101L) != 0) {


                        // read viewModel.showForcePassword
                        if (viewModel1 != null) {
                            showForcePassword = viewModel1.isShowForcePassword();
                        }
                    if((dirtyFlags & 0x100101L) != 0) {
                        if(showForcePassword) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read showForcePassword ? View.VISIBLE : View.GONE
                        showForcePasswordViewVISIBLEViewGONE = ((showForcePassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 9 set: re-read showControlPassword for the control-password row.
                if ((dirtyFlags & 0x100201L) != 0) {


                        // read viewModel.showControlPassword
                        if (viewModel1 != null) {
                            showControlPassword = viewModel1.isShowControlPassword();
                        }
                    if((dirtyFlags & 0x100201L) != 0) {
                        if(showControlPassword) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }


                        // read showControlPassword ? View.VISIBLE : View.GONE
                        showControlPasswordViewVISIBLEViewGONE = ((showControlPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 12 set: re-read connNames for mboundView16.
                if ((dirtyFlags & 0x101001L) != 0) {


                        // read viewModel.connNames
                        if (viewModel1 != null) {
                            connNames = viewModel1.getConnNames();
                        }
                }
                // Bit 15 set: re-read showUpdateDevice for the update row.
                if ((dirtyFlags & 0x108001L) != 0) {


                        // read viewModel.showUpdateDevice
                        if (viewModel1 != null) {
                            showUpdateDevice = viewModel1.isShowUpdateDevice();
                        }
                    if((dirtyFlags & 0x108001L) != 0) {
                        if(showUpdateDevice) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read showUpdateDevice ? View.VISIBLE : View.GONE
                        showUpdateDeviceViewVISIBLEViewGONE = ((showUpdateDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 13 set: re-read showdeviceMessage, one of the row visibility flags.
                if ((dirtyFlags & 0x102001L) != 0) {


                        // read viewModel.showdeviceMessage
                        if (viewModel1 != null) {
                            showdeviceMessage = viewModel1.isShowdeviceMessage();
                        }
                    if((dirtyFlags & 0x102001L) != 0) {
                        if(showdeviceMessage) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                        // read showdeviceMessage ? View.VISIBLE : View.GONE
                        showdeviceMessageViewVISIBLEViewGONE = ((showdeviceMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 17 set: re-read lockDevice, which becomes the lock button's text.
                if ((dirtyFlags & 0x120001L) != 0) {


                        // read viewModel.lockDevice
                        if (viewModel1 != null) {
                            lockDevice = viewModel1.getLockDevice();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100001L) != 0) {

            // Second phase. Each view write below uses the same mask as its read above, so a view
            // is only touched when the local was really computed in this pass. With a null model,
            // all these locals are null, which removes click handling from every row.
            this.btnDeviceLock.setOnClickListener(viewModelOnLockDeviceClickAndroidViewViewOnClickListener);
            this.deviceAcsetLl.setOnClickListener(viewModelOnDeviceAcSetClickAndroidViewViewOnClickListener);
            this.deviceConnLl.setOnClickListener(viewModelOnDeviceConnClickAndroidViewViewOnClickListener);
            this.deviceCtrlpwdLl.setOnClickListener(viewModelOnControlPasswordClickAndroidViewViewOnClickListener);
            this.deviceDoubleModeLl.setOnClickListener(viewModelOnDoubleModeClickAndroidViewViewOnClickListener);
            this.deviceFaceLl.setOnClickListener(viewModelOnFaceManagerCLickAndroidViewViewOnClickListener);
            this.deviceFingerLl.setOnClickListener(viewModelOnFingerManagerCLickAndroidViewViewOnClickListener);
            this.deviceForcepwdLl.setOnClickListener(viewModelOnForcePasswordClickAndroidViewViewOnClickListener);
            this.deviceInfoLl.setOnClickListener(viewModelOnDeviceMessageClickAndroidViewViewOnClickListener);
            this.deviceMessageLl.setOnClickListener(viewModelOnDeviceInfoClickAndroidViewViewOnClickListener);
            this.deviceName.setOnClickListener(viewModelOnChangeDeviceNickNameClickAndroidViewViewOnClickListener);
            this.deviceTemporaryLl.setOnClickListener(viewModelOnTemporaryPasswordClickAndroidViewViewOnClickListener);
            this.deviceUpdateLl.setOnClickListener(viewModelOnDeviceUpdateClickAndroidViewViewOnClickListener);
            this.deviceWifiLl.setOnClickListener(viewModelOnWifiSetttingClickAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(viewModelOnCleanDeviceClickAndroidViewViewOnClickListener);
        }
        // Bit 17, 0 or 20: write the lock label, which may be null when there is no model.
        if ((dirtyFlags & 0x120001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeviceLock, lockDevice);
        }
        // Bit 18, 0 or 20: apply the lock button's visibility.
        if ((dirtyFlags & 0x140001L) != 0) {

            this.btnDeviceLock.setVisibility(showLockDeviceViewVISIBLEViewGONE);
        }
        // Bit 14, 0 or 20: apply the AC settings row visibility.
        if ((dirtyFlags & 0x104001L) != 0) {

            this.deviceAcsetLl.setVisibility(showAcSettingViewVISIBLEViewGONE);
        }
        // Bit 11, 0 or 20: apply the connection row visibility from adminUser.
        if ((dirtyFlags & 0x100801L) != 0) {

            this.deviceConnLl.setVisibility(adminUserViewVISIBLEViewGONE);
        }
        // Bit 9, 0 or 20: apply the control-password row visibility.
        if ((dirtyFlags & 0x100201L) != 0) {

            this.deviceCtrlpwdLl.setVisibility(showControlPasswordViewVISIBLEViewGONE);
        }
        // Bit 4, 0 or 20: apply the double-mode row visibility.
        if ((dirtyFlags & 0x100011L) != 0) {

            this.deviceDoubleModeLl.setVisibility(showDoubleModeViewVISIBLEViewGONE);
        }
        // Bit 3, 0 or 20: apply the face row visibility.
        if ((dirtyFlags & 0x100009L) != 0) {

            this.deviceFaceLl.setVisibility(showFaceManagerViewVISIBLEViewGONE);
        }
        // Bit 2, 0 or 20: apply the finger row visibility.
        if ((dirtyFlags & 0x100005L) != 0) {

            this.deviceFingerLl.setVisibility(showFingerManagerViewVISIBLEViewGONE);
        }
        // Bit 8, 0 or 20: apply the force-password row visibility.
        if ((dirtyFlags & 0x100101L) != 0) {

            this.deviceForcepwdLl.setVisibility(showForcePasswordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            this.deviceInfoLl.setVisibility(showdeviceMessageViewVISIBLEViewGONE);
        }
        // Bit 6, 0 or 20: apply the temporary-password row visibility.
        if ((dirtyFlags & 0x100041L) != 0) {

            this.deviceTemporaryLl.setVisibility(showTemporaryPasswordViewVISIBLEViewGONE);
        }
        // Bit 15, 0 or 20: apply the update row visibility.
        if ((dirtyFlags & 0x108001L) != 0) {

            this.deviceUpdateLl.setVisibility(showUpdateDeviceViewVISIBLEViewGONE);
        }
        // Bit 7, 0 or 20: the single ctrlPwdText value goes into three views.
        if ((dirtyFlags & 0x100081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ctrlPwdText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ctrlPwdText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ctrlPwdText);
        }
        // Bit 10, 0 or 20: write wifiName.
        if ((dirtyFlags & 0x100401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, wifiName);
        }
        // Bit 12, 0 or 20: write connNames.
        if ((dirtyFlags & 0x101001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, connNames);
        }
        // Bit 1, 0 or 20: push deviceName into the editable view. The same text can also come back
        // through the inverse listener.
        if ((dirtyFlags & 0x100003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceName);
        }
        // Only bit 20 enables this block, so the watcher is installed on the first pass after
        // construction and after each invalidateAll, not after model swaps. The listener reads
        // mMViewModel at edit time, so it needs no refresh when the model changes.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Only the after-change inverse listener is passed; the three null callbacks mean no
            // before, on or after text hooks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Bit 19, 0 or 20: write the feedback button text.
        if ((dirtyFlags & 0x180001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, feedbackBtnText);
        }
        // Bit 5, 0 or 20: write the double-mode label.
        if ((dirtyFlags & 0x100021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, doubleModeText);
        }
        // Bit 16, 0 or 20: apply newVersion's visibility.
        if ((dirtyFlags & 0x110001L) != 0) {

            this.newVersion.setVisibility(newVersionViewVISIBLEViewGONE);
        }
    }

    /**
     * Inflates with the app's default binding component; root and attachToRoot behave as for
     * LayoutInflater.
     */
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and ends up constructing this class through the
        // generated mapper, under the given parent.
        return DataBindingUtil.<ActivityDeviceSettingBinding>inflate(inflater, R.layout.activity_device_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent and no attach, then validates and wraps the new root
     * through bind.
     */
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_setting, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated root using the default binding component.
     */
    @NonNull
    public static ActivityDeviceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a binding over an existing view. The view must be the root of this layout, as shown
     * by its tag.
     */
    @NonNull
    public static ActivityDeviceSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts, or roots already bound, whose tag was
        // cleared by the constructor. It fails with a RuntimeException that names the tag it
        // found.
        if (!"layout/activity_device_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceSettingBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model for the click. setValue replaces it on each pass that rebuilds listeners
         * with a non-null model.
         */
        private DeviceSettingViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model, so the caller can
         * hand the return value straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * No null check: the binding only gives this instance to views after setValue has returned
         * it, which needs a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onControlPasswordClick(arg0); 
        }
    }
    /**
     * Same pattern as above; a click calls onTemporaryPasswordClick on the stored model, and it is
     * attached to the temporary-password row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl1 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTemporaryPasswordClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onWifiSetttingClick, and it is attached to the Wi-Fi row.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl2 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWifiSetttingClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onDeviceConnClick, and it is attached to the connection row.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl3 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeviceConnClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onDeviceInfoClick with the clicked view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl4 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeviceInfoClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onForcePasswordClick, and it is attached to the force-password
     * row.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl5 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForcePasswordClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onCleanDeviceClick, and it is attached to mboundView23.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl6 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCleanDeviceClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onChangeDeviceNickNameClick, and it is attached to the
     * deviceName layout.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl7 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeDeviceNickNameClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onDeviceMessageClick with the clicked view.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl8 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeviceMessageClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onFingerManagerCLick, and it is attached to the finger row.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl9 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFingerManagerCLick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onDoubleModeClick, and it is attached to the double-mode row.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl10 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoubleModeClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onLockDeviceClick, and it is attached to btnDeviceLock.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl11 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLockDeviceClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onFaceManagerCLick, and it is attached to the face row.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl12 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFaceManagerCLick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onDeviceUpdateClick, and it is attached to the update row.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl13 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeviceUpdateClick(arg0); 
        }
    }
    /**
     * Same pattern; a click calls onDeviceAcSetClick, and it is attached to the AC settings row.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private DeviceSettingViewModel value;
        public OnClickListenerImpl14 setValue(DeviceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the model can tell which view
            // fired.
            this.value.onDeviceAcSetClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): viewModel.showFingerManager
        flag 3 (0x8L): viewModel.showFaceManager
        flag 4 (0x10L): viewModel.showDoubleMode
        flag 5 (0x20L): viewModel.doubleModeText
        flag 6 (0x40L): viewModel.showTemporaryPassword
        flag 7 (0x80L): viewModel.ctrlPwdText
        flag 8 (0x100L): viewModel.showForcePassword
        flag 9 (0x200L): viewModel.showControlPassword
        flag 10 (0x400L): viewModel.wifiName
        flag 11 (0x800L): viewModel.adminUser
        flag 12 (0x1000L): viewModel.connNames
        flag 13 (0x2000L): viewModel.showdeviceMessage
        flag 14 (0x4000L): viewModel.showAcSetting
        flag 15 (0x8000L): viewModel.showUpdateDevice
        flag 16 (0x10000L): viewModel.showNewVersion
        flag 17 (0x20000L): viewModel.lockDevice
        flag 18 (0x40000L): viewModel.showLockDevice
        flag 19 (0x80000L): viewModel.feedbackBtnText
        flag 20 (0x100000L): null
    flag mapping end*/
}
