/*
 * Binds the device main screen's views to a DeviceMainViewModel: views are looked up once in the
 * constructor, and the model's names, state texts, colours, icons, background, visibility flags
 * and click handlers are then copied onto them. Changes arrive through setMViewModel or
 * onFieldChange, which turn each reported property id into a bit in mDirtyFlags. requestRebind
 * later leads to executeBindings, which snapshots and clears those bits and touches only the views
 * whose bits are set. Every access to mDirtyFlags is inside synchronized(this). Two click routes
 * exist: cached listener objects that forward to the model's named handlers, and two fixed
 * callbacks that go through _internalCallbackOnClick to onMessageLogClick with different second
 * arguments.
 */
package com.galnelix.hiss.v2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelix.hiss.v2.R;

/**
 * Implementing the callback Listener lets mCallback3 and mCallback4 report clicks back into
 * _internalCallbackOnClick, tagged with their source ids.
 */
public class ActivityDeviceMainBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without bound values to fixed slots in the bindings array, so slots 20 to 27
     * hold the toolbar, images, banner, button and state row, which are only looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.double_img, 21);
        sViewsWithIds.put(R.id.device_banner, 22);
        sViewsWithIds.put(R.id.device_btn, 23);
        sViewsWithIds.put(R.id.setting_iv, 24);
        sViewsWithIds.put(R.id.use_iv, 25);
        sViewsWithIds.put(R.id.alarm_iv, 26);
        sViewsWithIds.put(R.id.device_state, 27);
    }
    // views
    @NonNull
    public final android.widget.ImageView alarmIv;
    @NonNull
    public final com.galnelix.hiss.v2.ui.customview.DeviceAlarmView alarmView;
    @NonNull
    public final com.galnelix.hiss.v2.widget.AutolayoutBanner deviceBanner;
    @NonNull
    public final android.widget.LinearLayout deviceBtn;
    @NonNull
    public final android.widget.TextView deviceDoorState;
    @NonNull
    public final android.widget.ImageView deviceDoorStateIv;
    @NonNull
    public final android.widget.TextView deviceElectronicState;
    @NonNull
    public final android.widget.ImageView deviceElectronicStateIv;
    @NonNull
    public final android.widget.RelativeLayout deviceInfoRl;
    @NonNull
    public final android.widget.TextView deviceNickname;
    @NonNull
    public final android.widget.LinearLayout deviceState;
    @NonNull
    public final android.widget.TextView deviceWifiState;
    @NonNull
    public final android.widget.ImageView deviceWifiStateIv;
    @NonNull
    public final android.widget.ImageView doubleImg;
    /**
     * The mboundViewN views are private and named after their slot N in the bindings array;
     * executeBindings gives them listeners or visibility, but callers cannot reach them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.ImageView settingIv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView useIv;
    // variables
    @Nullable
    private com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel mMViewModel;
    /**
     * mCallback4 carries source id 2 and mCallback3 carries source id 1. Neither depends on which
     * model is set, so each is created once and attached only when bit 0x8000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl1 mMViewModelOnHelpClickAndroidViewViewOnClickListener;
    /**
     * These listener caches start null and are created on the first pass with a non-null model.
     * Later passes reuse them and only repoint them through setValue, so swapping the model
     * allocates no new listeners.
     */
    private OnClickListenerImpl2 mMViewModelOnSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMViewModelOnStateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMViewModelOnUserManagerClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mMViewModelOnWifiOpenDoorCLickAndroidViewViewOnClickListener;

    public ActivityDeviceMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed-field slot; slot 0 is the model, registered in
        // setMViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // The array has 28 slots, 0 to 27. Tagged views land at their tag index, and views listed
        // in sViewsWithIds land at the mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.alarmIv = (android.widget.ImageView) bindings[26];
        this.alarmView = (com.galnelix.hiss.v2.ui.customview.DeviceAlarmView) bindings[6];
        // Views that receive bound values have their tag cleared after mapping; the views found
        // only by id are left untouched.
        this.alarmView.setTag(null);
        this.deviceBanner = (com.galnelix.hiss.v2.widget.AutolayoutBanner) bindings[22];
        this.deviceBtn = (android.widget.LinearLayout) bindings[23];
        this.deviceDoorState = (android.widget.TextView) bindings[17];
        this.deviceDoorState.setTag(null);
        this.deviceDoorStateIv = (android.widget.ImageView) bindings[16];
        this.deviceDoorStateIv.setTag(null);
        this.deviceElectronicState = (android.widget.TextView) bindings[14];
        this.deviceElectronicState.setTag(null);
        this.deviceElectronicStateIv = (android.widget.ImageView) bindings[13];
        this.deviceElectronicStateIv.setTag(null);
        this.deviceInfoRl = (android.widget.RelativeLayout) bindings[3];
        this.deviceInfoRl.setTag(null);
        this.deviceNickname = (android.widget.TextView) bindings[4];
        this.deviceNickname.setTag(null);
        this.deviceState = (android.widget.LinearLayout) bindings[27];
        this.deviceWifiState = (android.widget.TextView) bindings[19];
        this.deviceWifiState.setTag(null);
        this.deviceWifiStateIv = (android.widget.ImageView) bindings[18];
        this.deviceWifiStateIv.setTag(null);
        this.doubleImg = (android.widget.ImageView) bindings[21];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.settingIv = (android.widget.ImageView) bindings[24];
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[20];
        this.useIv = (android.widget.ImageView) bindings[25];
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids must match the cases in _internalCallbackOnClick: 1 leads to
        // onMessageLogClick(view, 1) and 2 leads to onMessageLogClick(view, 0).
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first pass. With no model yet, every text is set to null, the colour, icon
        // and background values are 0, the three toggled containers become GONE and the model
        // listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask tested in executeBindings
                // includes 0x8000. Any bits already pending are covered by the full refresh
                // anyway.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; executeBindings clears
            // them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setMViewModel((com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel MViewModel) {
        // Moves observation in slot 0 from the old model to the new one before storing it, so
        // property changes from the old model no longer mark this binding dirty. A null model just
        // ends observation.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every model-driven mask, so a new model (or null) refreshes all
            // texts, colours, icons, visibilities and listeners. The two fixed callbacks are not
            // touched, since they need only 0x8000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // Schedules executeBindings rather than running it now, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }
    @Nullable
    public com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit. Id 0 (whole object) gives 0x1 and refreshes
     * everything. Otherwise 125 is title, 29 background, 31 name, 103 double mode and 112 red
     * point. 40, 41 and 42 are power icon, text and colour; 23, 24 and 25 door icon, text and
     * colour; 33, 34 and 35 network icon, text and colour. isDeviceStateShow and the click
     * handlers have no own bit, so they refresh only on 0x1 or 0x8000.
     */
    private boolean onChangeMViewModel(com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel MViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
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
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Property ids not listed above cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A property change arriving while views are
        // being updated sets its bit again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelDeviceName = null;
        int mViewModelDeviceNetWorkStateTvColor = 0;
        // The model is read once into a local, so every getter in this pass uses the same instance
        // even if setMViewModel runs meanwhile.
        com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel mViewModel = mMViewModel;
        java.lang.String mViewModelDevicePowerStateTv = null;
        int mViewModelDeviceStateShowViewVISIBLEViewGONE = 0;
        int mViewModelShowDoubleModeViewVISIBLEViewGONE = 0;
        int mViewModelDeviceNetWorkStateIv = 0;
        int mViewModelDevicePowerStateIv = 0;
        android.view.View.OnClickListener mViewModelOnStateClickAndroidViewViewOnClickListener = null;
        java.lang.String mViewModelDeviceDoorStateTv = null;
        int mViewModelDeviceDoorStateTvColor = 0;
        int mViewModelDeviceDoorStateIv = 0;
        boolean mViewModelShowDoubleMode = false;
        int mViewModelDevicePowerStateTvColor = 0;
        boolean mViewModelDeviceStateShow = false;
        int mViewModelShowRedPointViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener mViewModelOnUserManagerClickAndroidViewViewOnClickListener = null;
        java.lang.String mViewModelTitle = null;
        int mViewModelDeviceMainBg = 0;
        android.view.View.OnClickListener mViewModelOnWifiOpenDoorCLickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mViewModelOnHelpClickAndroidViewViewOnClickListener = null;
        java.lang.String mViewModelDeviceNetWorkStateTv = null;
        boolean mViewModelShowRedPoint = false;
        android.view.View.OnClickListener mViewModelOnSettingClickAndroidViewViewOnClickListener = null;

        // 0xffff covers bits 0x1 through 0x8000. If none are set, no getter runs and none of the
        // apply blocks below match either.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Listeners and the state-row visibility share mask 0x8001. They update only when the
            // model is replaced, when the whole object is reported changed, or on invalidateAll.
            if ((dirtyFlags & 0x8001L) != 0) {

                    // With a null model the listener locals stay null, so the apply phase calls
                    // setOnClickListener(null) and detaches the old handlers.
                    if (mViewModel != null) {
                        // read mViewModel.onWifiOpenDoorCLick(view)
                        mViewModelOnWifiOpenDoorCLickAndroidViewViewOnClickListener = ((mMViewModelOnWifiOpenDoorCLickAndroidViewViewOnClickListener == null) ? (mMViewModelOnWifiOpenDoorCLickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnWifiOpenDoorCLickAndroidViewViewOnClickListener).setValue(mViewModel);


                        // read mViewModel.isDeviceStateShow()
                        mViewModelDeviceStateShow = mViewModel.isDeviceStateShow();


                        // read mViewModel.onHelpClick(view)
                        mViewModelOnHelpClickAndroidViewViewOnClickListener = ((mMViewModelOnHelpClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnHelpClickAndroidViewViewOnClickListener).setValue(mViewModel);


                        // read mViewModel.onSettingClick(view)
                        mViewModelOnSettingClickAndroidViewViewOnClickListener = ((mMViewModelOnSettingClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMViewModelOnSettingClickAndroidViewViewOnClickListener).setValue(mViewModel);


                        // read mViewModel.onUserManagerClick(view)
                        mViewModelOnUserManagerClickAndroidViewViewOnClickListener = ((mMViewModelOnUserManagerClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnUserManagerClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMViewModelOnUserManagerClickAndroidViewViewOnClickListener).setValue(mViewModel);


                        // read mViewModel.onStateClick(view)
                        mViewModelOnStateClickAndroidViewViewOnClickListener = ((mMViewModelOnStateClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnStateClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMViewModelOnStateClickAndroidViewViewOnClickListener).setValue(mViewModel);
                    }
                if((dirtyFlags & 0x8001L) != 0) {
                    if(mViewModelDeviceStateShow) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read isDeviceStateShow() ? View.VISIBLE : View.GONE
                mViewModelDeviceStateShowViewVISIBLEViewGONE = ((mViewModelDeviceStateShow) ? (View.VISIBLE) : (View.GONE));
            }
            // Name text: property 31 sets 0x8, which matches 0x8009, and the value lands on
            // deviceNickname.
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceName()
                        mViewModelDeviceName = mViewModel.getDeviceName();
                    }
            }
            // Example: property 35 sets 0x4000. 0xc001 & 0x4000 is non-zero, so only
            // getDeviceNetWorkStateTvColor runs and only deviceWifiState's colour is rewritten;
            // other blocks see zero and skip.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceNetWorkStateTvColor()
                        mViewModelDeviceNetWorkStateTvColor = mViewModel.getDeviceNetWorkStateTvColor();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDevicePowerStateTv()
                        mViewModelDevicePowerStateTv = mViewModel.getDevicePowerStateTv();
                    }
            }
            // Network icon: property 33 sets 0x1000, matching 0x9001 here and again when setSrc is
            // applied to deviceWifiStateIv.
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceNetWorkStateIv()
                        mViewModelDeviceNetWorkStateIv = mViewModel.getDeviceNetWorkStateIv();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDevicePowerStateIv()
                        mViewModelDevicePowerStateIv = mViewModel.getDevicePowerStateIv();
                    }
            }
            // Double mode maps to VISIBLE or GONE, never INVISIBLE, so a hidden mboundView5 also
            // gives up its space.
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isShowDoubleMode()
                        mViewModelShowDoubleMode = mViewModel.isShowDoubleMode();
                    }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(mViewModelShowDoubleMode) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read isShowDoubleMode() ? View.VISIBLE : View.GONE
                mViewModelShowDoubleModeViewVISIBLEViewGONE = ((mViewModelShowDoubleMode) ? (View.VISIBLE) : (View.GONE));
            }
            // Door icon, text and colour use bits 0x200, 0x400 and 0x800 from properties 23, 24
            // and 25.
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceDoorStateIv()
                        mViewModelDeviceDoorStateIv = mViewModel.getDeviceDoorStateIv();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDevicePowerStateTvColor()
                        mViewModelDevicePowerStateTvColor = mViewModel.getDevicePowerStateTvColor();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceDoorStateTvColor()
                        mViewModelDeviceDoorStateTvColor = mViewModel.getDeviceDoorStateTvColor();
                    }
            }
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceNetWorkStateTv()
                        mViewModelDeviceNetWorkStateTv = mViewModel.getDeviceNetWorkStateTv();
                    }
            }
            // Example: property 29 sets 0x4. 0x8005 & 0x4 is non-zero, so getDeviceMainBg is read
            // and its int is passed to setBackground on deviceInfoRl.
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceMainBg()
                        mViewModelDeviceMainBg = mViewModel.getDeviceMainBg();
                    }
            }

            // The red point follows the same VISIBLE or GONE rule and is applied to mboundView8.
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isShowRedPoint()
                        mViewModelShowRedPoint = mViewModel.isShowRedPoint();
                    }
                if((dirtyFlags & 0x8021L) != 0) {
                    if(mViewModelShowRedPoint) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read isShowRedPoint() ? View.VISIBLE : View.GONE
                mViewModelShowRedPointViewVISIBLEViewGONE = ((mViewModelShowRedPoint) ? (View.VISIBLE) : (View.GONE));
            }
            // The title uses bit 0x2 from property 125 and goes to titleTv.
            if ((dirtyFlags & 0x8003L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getTitle()
                        mViewModelTitle = mViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceDoorStateTv()
                        mViewModelDeviceDoorStateTv = mViewModel.getDeviceDoorStateTv();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8001L) != 0) {

            // Each view gets its own handler: alarmView gets the state handler, mboundView10 the
            // open-door handler, mboundView2 help, mboundView7 settings and mboundView9 user
            // management.
            this.alarmView.setOnClickListener(mViewModelOnStateClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(mViewModelOnWifiOpenDoorCLickAndroidViewViewOnClickListener);
            // The state row mboundView15 is shown only while isDeviceStateShow is true.
            this.mboundView15.setVisibility(mViewModelDeviceStateShowViewVISIBLEViewGONE);
            this.mboundView2.setOnClickListener(mViewModelOnHelpClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mViewModelOnSettingClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(mViewModelOnUserManagerClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceDoorState, mViewModelDeviceDoorStateTv);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // The colour, icon and background ints are passed through unchanged from the model;
            // with no model they are 0.
            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.setTextColor(this.deviceDoorState, mViewModelDeviceDoorStateTvColor);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.setSrc(this.deviceDoorStateIv, mViewModelDeviceDoorStateIv);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceElectronicState, mViewModelDevicePowerStateTv);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.setTextColor(this.deviceElectronicState, mViewModelDevicePowerStateTvColor);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.setSrc(this.deviceElectronicStateIv, mViewModelDevicePowerStateIv);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.setBackground(this.deviceInfoRl, mViewModelDeviceMainBg);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNickname, mViewModelDeviceName);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceWifiState, mViewModelDeviceNetWorkStateTv);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.setTextColor(this.deviceWifiState, mViewModelDeviceNetWorkStateTvColor);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.setSrc(this.deviceWifiStateIv, mViewModelDeviceNetWorkStateIv);
        }
        // Attached only on invalidateAll. The callbacks read mMViewModel at click time, so they
        // keep working across model changes without being reattached.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            this.mboundView5.setVisibility(mViewModelShowDoubleModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            this.mboundView8.setVisibility(mViewModelShowRedPointViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, mViewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model and forwards a click to onWifiOpenDoorCLick.
         */
        private com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value;
        public OnClickListenerImpl setValue(com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only after setValue with a non-null model, so value is
            // set whenever a click reaches here.
            this.value.onWifiOpenDoorCLick(arg0); 
        }
    }
    /**
     * Same pattern as the open-door listener, forwarding to onHelpClick; it is attached to
     * mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value;
        public OnClickListenerImpl1 setValue(com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClick(arg0); 
        }
    }
    /**
     * Forwards to onSettingClick; it is attached to mboundView7.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value;
        public OnClickListenerImpl2 setValue(com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0); 
        }
    }
    /**
     * Forwards to onUserManagerClick; it is attached to mboundView9.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value;
        public OnClickListenerImpl3 setValue(com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserManagerClick(arg0); 
        }
    }
    /**
     * Forwards to onStateClick; it is attached to alarmView.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value;
        public OnClickListenerImpl4 setValue(com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStateClick(arg0); 
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8000
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel mViewModel = mMViewModel;
                boolean mViewModelJavaLangObjectNull = false;


                // The model is checked at click time, so clicks before a model is set, or after it
                // is set to null, do nothing.
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    // Source id 2 is mboundView12's callback and passes 0 as the second argument.
                    mViewModel.onMessageLogClick(callbackArg_0, 0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel mViewModel = mMViewModel;
                boolean mViewModelJavaLangObjectNull = false;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    // Source id 1 is mboundView11's callback and passes 1.
                    mViewModel.onMessageLogClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityDeviceMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the activity_device_main layout under the given parent and returns the binding
        // attached to the new root.
        return (ActivityDeviceMainBinding)android.databinding.DataBindingUtil.<ActivityDeviceMainBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_device_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new root
        // through bind.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_device_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other tag, including null, raises
        // RuntimeException instead of binding.
        if (!"layout/activity_device_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which looks up the views again and schedules a full
        // first pass.
        return new ActivityDeviceMainBinding(bindingComponent, view);
    }
}
