/*
 * Connects the wifi device info screen's views to a WifiDeviceInfoViewModel, copying its text,
 * image and visibility values into the views and sending clicks back to it. Setting a model or a
 * change reported by the model ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose mask overlaps them. The
 * three nested listener classes are created on first use and reused afterwards, and each forwards
 * clicks to the model they last received. Every flag read and write happens while holding the
 * binding's own lock.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.WifiDeviceInfoViewModel;
import com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils;

public class ActivityWifiDeviceInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's id to slot 8 of the bindings array, so mapBindings can locate it by id
     * instead of by layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    @NonNull
    public final TextView bindDevice;
    @NonNull
    public final TextView changeWifi;
    @NonNull
    public final ImageView deviceDrawable;
    @NonNull
    public final TextView deviceModel;
    @NonNull
    public final TextView deviceNum;
    @NonNull
    public final TextView network;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Root layout (slot 0) and an unnamed text view (slot 1) that receives the quit click; neither
     * is exposed publicly.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * The single bound variable, or null; while it is null every model-derived value binds as
     * null, 0 or false.
     */
    @Nullable
    private WifiDeviceInfoViewModel mMViewModel;
    /**
     * One bit per thing that needs refreshing: 1 = the whole model, 2 to 64 = individual model
     * properties, 128 = everything. The initial -1 sets every bit, and the constructor's
     * invalidateAll then replaces that with 128.
     */
    private long mDirtyFlags = -1L;
    /**
     * Listener instances cached across rebinds, so a new model only replaces the target they call
     * and does not allocate new objects.
     */
    private ActivityWifiDeviceInfoBinding.OnClickListenerImpl mMViewModelOnNextClickAndroidViewViewOnClickListener;
    private ActivityWifiDeviceInfoBinding.OnClickListenerImpl1 mMViewModelOnQuitClickAndroidViewViewOnClickListener;
    private ActivityWifiDeviceInfoBinding.OnClickListenerImpl2 mMViewModelOnBindClickAndroidViewViewOnClickListener;

    /**
     * The 1 passed to super reserves a single observable slot, which setMViewModel registers as
     * slot 0 and onFieldChange handles as case 0.
     */
    public ActivityWifiDeviceInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 9 views into an array indexed by their slot numbers, using layout tags,
        // plus sViewsWithIds for the toolbar.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bindDevice = (TextView) bindings[6];
        this.bindDevice.setTag(null);
        this.changeWifi = (TextView) bindings[7];
        this.changeWifi.setTag(null);
        this.deviceDrawable = (ImageView) bindings[2];
        this.deviceDrawable.setTag(null);
        this.deviceModel = (TextView) bindings[3];
        this.deviceModel.setTag(null);
        this.deviceNum = (TextView) bindings[4];
        this.deviceNum.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.network = (TextView) bindings[5];
        this.network.setTag(null);
        // The toolbar was found by id rather than by tag, so its tag is not cleared the way the
        // others are.
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        // Schedules a first full bind, so views show model defaults even before any model is set.
        invalidateAll();
    }

    @NonNull
    public static ActivityWifiDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWifiDeviceInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wifi_device_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWifiDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check and constructor as bind.
        return bind(inflater.inflate(R.layout.activity_wifi_device_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWifiDeviceInfoBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Refuses any view whose tag is not this layout's root tag, so a binding cannot be attached to
     * some other layout.
     */
    @NonNull
    public static ActivityWifiDeviceInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wifi_device_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWifiDeviceInfoBinding(bindingComponent, view);
    }

    /**
     * Bit 128 appears in every mask inside executeBindings, so the next pass refreshes every view
     * and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change was recorded that executeBindings has not yet
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only id 74 is accepted and routed to setMViewModel; any other id returns false and leaves
     * the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setMViewModel((WifiDeviceInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable WifiDeviceInfoViewModel MViewModel) {
        // Switches observation in slot 0 over to the new model, so property changes from a
        // previously set model no longer mark this binding dirty.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized (this) {
            // Bit 1 is part of every mask, so swapping the model rebinds all views and listeners.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public WifiDeviceInfoViewModel getMViewModel() {
        return this.mMViewModel;
    }

    /**
     * Only slot 0 is observed; changes reported from any other slot return false and trigger
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeMViewModel;
        switch (localFieldId) {
            case 0: {
                onChangeMViewModel = onChangeMViewModel((WifiDeviceInfoViewModel) object, fieldId);
            }
            break;
            default:
                onChangeMViewModel = false;
        }
        return onChangeMViewModel;
    }

    /**
     * Maps a reported field id to a single dirty bit: 0 (all fields) gives 1, 26 gives 2, 30 gives
     * 4, 38 gives 8, 32 gives 16, 98 gives 32, and 100 gives 64. Any other id returns false, so no
     * rebind follows.
     */
    private boolean onChangeMViewModel(WifiDeviceInfoViewModel MViewModel, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        } else if (fieldId == 98) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
        } else if (fieldId == 100) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Every mask is one property bit plus 0x81, so a new model or invalidateAll refreshes
     * everything. For example, a reported fieldId 30 sets bit 4, only 0x85 overlaps it, and so
     * only deviceModel gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mViewModelShowBindBtnViewVISIBLEViewINVISIBLE = 0;
        int mViewModelShowChangeWifiBtnViewVISIBLEViewINVISIBLE = 0;
        String mViewModelDeviceModel = null;
        int mViewModelDeviceDrawable = 0;
        View.OnClickListener mViewModelOnNextClickAndroidViewViewOnClickListener = null;
        String mViewModelDeviceNum = null;
        View.OnClickListener mViewModelOnQuitClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnBindClickAndroidViewViewOnClickListener = null;
        String mViewModelDeviceNetWorkName = null;
        boolean mViewModelShowBindBtn = false;
        WifiDeviceInfoViewModel mViewModel = this.mMViewModel;
        boolean mViewModelShowChangeWifiBtn = false;
        // Takes the flags and zeroes them in one locked step, so any change arriving during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Model values are read only when some bit is set, and only for the views whose mask
        // matches.
        if ((dirtyFlags & 0xffL) != 0) {


            // Bit 32 or bit 1 or bit 128 re-reads showBindBtn. INVISIBLE rather than GONE keeps
            // the button's space in the layout when it is hidden.
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (mViewModel != null) {
                        // read mViewModel.showBindBtn
                        mViewModelShowBindBtn = mViewModel.isShowBindBtn();
                    }
                if (((dirtyFlags & 0xa1L) != 0)) {
                    if (mViewModelShowBindBtn) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read mViewModel.showBindBtn ? View.VISIBLE : View.INVISIBLE
                    mViewModelShowBindBtnViewVISIBLEViewINVISIBLE = mViewModelShowBindBtn ? View.VISIBLE : View.INVISIBLE;
            }
            // Same pattern for showChangeWifiBtn, triggered by bit 64 together with 1 or 128.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (mViewModel != null) {
                        // read mViewModel.showChangeWifiBtn
                        mViewModelShowChangeWifiBtn = mViewModel.isShowChangeWifiBtn();
                    }
                if (((dirtyFlags & 0xc1L) != 0)) {
                    if (mViewModelShowChangeWifiBtn) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                    // read mViewModel.showChangeWifiBtn ? View.VISIBLE : View.INVISIBLE
                    mViewModelShowChangeWifiBtnViewVISIBLEViewINVISIBLE = mViewModelShowChangeWifiBtn ? View.VISIBLE : View.INVISIBLE;
            }
            // Listeners depend only on which model is set, not on its properties, so only bit 1 or
            // 128 refreshes them. With a null model all three stay null and the views lose their
            // click handlers.
            if (((dirtyFlags & 0x81L) != 0)) {





                    if (mViewModel != null) {
                        // read (mMViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(mViewModel) : mMViewModelOnNextClickAndroidViewViewOnClickListener.setValue(mViewModel)
                        mViewModelOnNextClickAndroidViewViewOnClickListener = (((mMViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnNextClickAndroidViewViewOnClickListener = new ActivityWifiDeviceInfoBinding.OnClickListenerImpl()) : mMViewModelOnNextClickAndroidViewViewOnClickListener).setValue(mViewModel));
                    }

                if (((dirtyFlags & 0x81L) != 0)) {
                    if (mViewModel != null) {
                        // read (mMViewModelOnQuitClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnQuitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()).setValue(mViewModel) : mMViewModelOnQuitClickAndroidViewViewOnClickListener.setValue(mViewModel)
                        mViewModelOnQuitClickAndroidViewViewOnClickListener = (((mMViewModelOnQuitClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnQuitClickAndroidViewViewOnClickListener = new ActivityWifiDeviceInfoBinding.OnClickListenerImpl1()) : mMViewModelOnQuitClickAndroidViewViewOnClickListener).setValue(mViewModel));
                    }
                }

                if (((dirtyFlags & 0x81L) != 0)) {
                    if (mViewModel != null) {
                        // read (mMViewModelOnBindClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnBindClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()).setValue(mViewModel) : mMViewModelOnBindClickAndroidViewViewOnClickListener.setValue(mViewModel)
                        mViewModelOnBindClickAndroidViewViewOnClickListener = (((mMViewModelOnBindClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnBindClickAndroidViewViewOnClickListener = new ActivityWifiDeviceInfoBinding.OnClickListenerImpl2()) : mMViewModelOnBindClickAndroidViewViewOnClickListener).setValue(mViewModel));
                    }
                }

            }
            // The drawable value defaults to 0 when the model is null, and that 0 is still passed
            // on to BindingUtils.setSrc.
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (mViewModel != null) {
                        // read mViewModel.deviceDrawable
                        mViewModelDeviceDrawable = mViewModel.getDeviceDrawable();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (mViewModel != null) {
                        // read mViewModel.deviceModel
                        mViewModelDeviceModel = mViewModel.getDeviceModel();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (mViewModel != null) {
                        // read mViewModel.deviceNum
                        mViewModelDeviceNum = mViewModel.getDeviceNum();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (mViewModel != null) {
                        // read mViewModel.deviceNetWorkName
                        mViewModelDeviceNetWorkName = mViewModel.getDeviceNetWorkName();
                    }
            }
        }
        // The change-wifi button and the network text both share the next-click listener, while
        // the quit listener goes on the unnamed text view.
        if ((dirtyFlags & 0x81L) != 0) {

            this.bindDevice.setOnClickListener(mViewModelOnBindClickAndroidViewViewOnClickListener);
            this.changeWifi.setOnClickListener(mViewModelOnNextClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mViewModelOnQuitClickAndroidViewViewOnClickListener);
            this.network.setOnClickListener(mViewModelOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.bindDevice.setVisibility(mViewModelShowBindBtnViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.changeWifi.setVisibility(mViewModelShowChangeWifiBtnViewVISIBLEViewINVISIBLE);
        }
        // The image is set through the project's BindingUtils.setSrc adapter, whereas the texts
        // below use the standard TextViewBindingAdapter.
        if ((dirtyFlags & 0x83L) != 0) {

            BindingUtils.setSrc(this.deviceDrawable, mViewModelDeviceDrawable);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.deviceModel, mViewModelDeviceModel);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.deviceNum, mViewModelDeviceNum);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.network, mViewModelDeviceNetWorkName);
        }
    }

    /**
     * Forwards a click to the model's onNextClick. One instance is reused for every model this
     * binding receives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WifiDeviceInfoViewModel value;

        /**
         * Stores the model and returns itself, or null for a null model, so the caller clears the
         * click listener rather than installing one with nothing to call.
         */
        public ActivityWifiDeviceInfoBinding.OnClickListenerImpl setValue(WifiDeviceInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onNextClick(arg0);
        }
    }

    /**
     * Forwards clicks to onQuitClick, and is reused across models in the same way as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WifiDeviceInfoViewModel value;

        public ActivityWifiDeviceInfoBinding.OnClickListenerImpl1 setValue(WifiDeviceInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onQuitClick(arg0);
        }
    }

    /**
     * Forwards clicks on the bind button to onBindClick. Its setValue returns null for a null
     * model, like the other two.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private WifiDeviceInfoViewModel value;

        public ActivityWifiDeviceInfoBinding.OnClickListenerImpl2 setValue(WifiDeviceInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBindClick(arg0);
        }
    }
}
