/*
 * Keeps the share-device screen's views in step with a ShareDeviceViewModel. It fills text views
 * with the model's phone numbers, nicknames, device type and number, creation time, and status
 * text and color. It also shows or hides the accept and refuse buttons and sends their clicks back
 * to the model. Replacing the model through setMViewModel, or a property notification from the
 * observed model, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and touches only the views whose bits are set, so every
 * method must agree on the same bit layout.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.ShareDeviceViewModel;

public class ActivityShareDeviceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 11 to 18 of the bindings
        // array; slots 0 to 10 hold the views the layout binds values to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.sharer_loginname_rl, 12);
        sViewsWithIds.put(R.id.sharer_nickname_rl, 13);
        sViewsWithIds.put(R.id.device_model_rl, 14);
        sViewsWithIds.put(R.id.device_number_rl, 15);
        sViewsWithIds.put(R.id.share_time_rl, 16);
        sViewsWithIds.put(R.id.share_state, 17);
        sViewsWithIds.put(R.id.share_timeout, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView acceptTv;
    @NonNull
    public final android.widget.RelativeLayout deviceModelRl;
    @NonNull
    public final android.widget.RelativeLayout deviceNumberRl;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView8 show, in order, beSharePhone, sharePhone, beShareUserNickName,
     * shareUserNickName, deviceType, deviceNum, createTime and status; mboundView8 also takes
     * statusColor as its text color.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView refuseTv;
    @NonNull
    public final android.widget.RelativeLayout shareState;
    @NonNull
    public final android.widget.RelativeLayout shareTimeRl;
    @NonNull
    public final android.widget.TextView shareTimeout;
    @NonNull
    public final android.widget.RelativeLayout sharerLoginnameRl;
    @NonNull
    public final android.widget.RelativeLayout sharerNicknameRl;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private ShareDeviceViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnRefuseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMViewModelOnAcceptClickAndroidViewViewOnClickListener;

    public ActivityShareDeviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, slot 0, which setMViewModel fills with the view
        // model.
        super(bindingComponent, root, 1);
        // 19 is the slot count, covering indices 0 to 18 used below and in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.acceptTv = (android.widget.TextView) bindings[10];
        // Each bound view's tag is cleared once its slot has been read.
        this.acceptTv.setTag(null);
        this.deviceModelRl = (android.widget.RelativeLayout) bindings[14];
        this.deviceNumberRl = (android.widget.RelativeLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.refuseTv = (android.widget.TextView) bindings[9];
        this.refuseTv.setTag(null);
        this.shareState = (android.widget.RelativeLayout) bindings[17];
        this.shareTimeRl = (android.widget.RelativeLayout) bindings[16];
        this.shareTimeout = (android.widget.TextView) bindings[18];
        this.sharerLoginnameRl = (android.widget.RelativeLayout) bindings[12];
        this.sharerNicknameRl = (android.widget.RelativeLayout) bindings[13];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        // Tags the root view with this binding before the first rebind is requested.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even while the
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x800, so this one bit refreshes all views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setMViewModel, a property change or invalidateAll, counts
            // as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 belongs to this layout; any other id returns false so the caller can
        // tell the variable was not taken.
        if (74 == variableId) {
            setMViewModel((ShareDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable ShareDeviceViewModel MViewModel) {
        // Registers the model as the observable in slot 0, so its property notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes all
            // texts, colors, visibility and listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 74 changed, then schedules the rebind.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public ShareDeviceViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; an unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((ShareDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModel(ShareDeviceViewModel MViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and sets the same bit as replacing it; every
        // branch returns true so a rebind is scheduled, while an unrecognized fieldId returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during view
        // updates sets fresh bits and is applied by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mMViewModel is null: null text, color 0,
        // buttons hidden and no click listeners.
        java.lang.String mViewModelShareUserNickName = null;
        java.lang.String mViewModelDeviceNum = null;
        int mViewModelShowBtnViewVISIBLEViewGONE = 0;
        int mViewModelStatusColor = 0;
        java.lang.String mViewModelBeSharePhone = null;
        java.lang.String mViewModelBeShareUserNickName = null;
        java.lang.String mViewModelSharePhone = null;
        boolean mViewModelShowBtn = false;
        java.lang.String mViewModelStatus = null;
        java.lang.String mViewModelDeviceType = null;
        // Reading the field once keeps the whole pass on one model even if setMViewModel runs
        // concurrently.
        com.galnelix.hiss.v2.viewmodel.ShareDeviceViewModel mViewModel = mMViewModel;
        android.view.View.OnClickListener mViewModelOnRefuseClickAndroidViewViewOnClickListener = null;
        java.lang.String mViewModelCreateTime = null;
        android.view.View.OnClickListener mViewModelOnAcceptClickAndroidViewViewOnClickListener = null;

        // 0xfff covers bits 0 to 11, that is, every model, property and invalidate-all bit.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each mask is 0x800 plus 0x1 plus one property bit; for example, 0x811 is 0x800 |
                // 0x10 | 0x1, so shareUserNickName is reread on invalidate all, on a new model or
                // on its own change.
                if ((dirtyFlags & 0x811L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.shareUserNickName
                            mViewModelShareUserNickName = mViewModel.getShareUserNickName();
                        }
                }
                if ((dirtyFlags & 0x841L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.deviceNum
                            mViewModelDeviceNum = mViewModel.getDeviceNum();
                        }
                }
                if ((dirtyFlags & 0x803L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.beSharePhone
                            mViewModelBeSharePhone = mViewModel.getBeSharePhone();
                        }
                }
                if ((dirtyFlags & 0x809L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.beShareUserNickName
                            mViewModelBeShareUserNickName = mViewModel.getBeShareUserNickName();
                        }
                }
                if ((dirtyFlags & 0x805L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.sharePhone
                            mViewModelSharePhone = mViewModel.getSharePhone();
                        }
                }
                // 0xc01 adds the showBtn bit 0x400; with a null model showBtn stays false, so both
                // buttons get View.GONE.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.showBtn
                            mViewModelShowBtn = mViewModel.isShowBtn();
                        }
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(mViewModelShowBtn) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read mViewModel.showBtn ? View.VISIBLE : View.GONE
                        mViewModelShowBtnViewVISIBLEViewGONE = ((mViewModelShowBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x901L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.status
                            mViewModelStatus = mViewModel.getStatus();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.statusColor
                            mViewModelStatusColor = mViewModel.getStatusColor();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.deviceType
                            mViewModelDeviceType = mViewModel.getDeviceType();
                        }
                }
                // Listeners depend only on the model object, not its properties, so they are
                // refreshed only on invalidate all or a new model.
                if ((dirtyFlags & 0x801L) != 0) {

                        // With a null model both listener locals stay null, and the buttons below
                        // are given null listeners.
                        if (mViewModel != null) {
                            // read (mViewModel::onRefuseClick)
                            mViewModelOnRefuseClickAndroidViewViewOnClickListener = (((mMViewModelOnRefuseClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnRefuseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnRefuseClickAndroidViewViewOnClickListener).setValue(mViewModel));
                            // read (mViewModel::onAcceptClick)
                            mViewModelOnAcceptClickAndroidViewViewOnClickListener = (((mMViewModelOnAcceptClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnAcceptClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnAcceptClickAndroidViewViewOnClickListener).setValue(mViewModel));
                        }
                }
                if ((dirtyFlags & 0x881L) != 0) {
                        if (mViewModel != null) {
                            // read mViewModel.createTime
                            mViewModelCreateTime = mViewModel.getCreateTime();
                        }
                }
        }
        // Views are written only after all reads, each guarded by the same mask that gated its
        // read, so a skipped read never overwrites a view with a default.
        if ((dirtyFlags & 0x801L) != 0) {

            this.acceptTv.setOnClickListener(mViewModelOnAcceptClickAndroidViewViewOnClickListener);
            this.refuseTv.setOnClickListener(mViewModelOnRefuseClickAndroidViewViewOnClickListener);
        }
        // Accept and refuse always share one visibility value.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.acceptTv.setVisibility(mViewModelShowBtnViewVISIBLEViewGONE);
            this.refuseTv.setVisibility(mViewModelShowBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mViewModelBeSharePhone);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewModelSharePhone);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mViewModelBeShareUserNickName);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mViewModelShareUserNickName);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mViewModelDeviceType);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mViewModelDeviceNum);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mViewModelCreateTime);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mViewModelStatus);
        }
        // Status color has its own bit 0x200, so a color change recolors mboundView8 without
        // resetting its text.
        if ((dirtyFlags & 0xa01L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.setTextColor(this.mboundView8, mViewModelStatusColor);
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityShareDeviceBinding>inflate(inflater, R.layout.activity_share_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the root's layout parameters from the XML are not resolved
        // against any container.
        return bind(inflater.inflate(R.layout.activity_share_device, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShareDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, which the layout inflation sets; a view from
        // another layout fails here instead of with a cast error in the constructor.
        if (!"layout/activity_share_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Building the binding clears the tags and triggers a full initial rebind.
        return new ActivityShareDeviceBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareDeviceViewModel value;
        public OnClickListenerImpl setValue(ShareDeviceViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model last set through setValue; executeBindings calls setValue only
            // with a non-null model.
            this.value.onRefuseClick(arg0); 
        }
    }
    /**
     * Same forwarding as OnClickListenerImpl, but for acceptTv and onAcceptClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ShareDeviceViewModel value;
        public OnClickListenerImpl1 setValue(ShareDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAcceptClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mViewModel.beSharePhone
        flag 2 (0x4L): mViewModel.sharePhone
        flag 3 (0x8L): mViewModel.beShareUserNickName
        flag 4 (0x10L): mViewModel.shareUserNickName
        flag 5 (0x20L): mViewModel.deviceType
        flag 6 (0x40L): mViewModel.deviceNum
        flag 7 (0x80L): mViewModel.createTime
        flag 8 (0x100L): mViewModel.status
        flag 9 (0x200L): mViewModel.statusColor
        flag 10 (0x400L): mViewModel.showBtn
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): mViewModel.showBtn ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): mViewModel.showBtn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
