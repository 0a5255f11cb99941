/*
 * Binds the device-update screen to a DeviceUpdateViewModel through Android data binding. A single
 * text view shows the view model's complete-button label, is shown or hidden by its
 * showCompleteBtn flag, and forwards clicks to onCompleteClick. Property changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings reads only the properties those
 * bits select and applies them. The static inflate and bind methods validate the root tag and
 * build the binding.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceUpdateViewModel;

public class ActivityDeviceUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar, top_iv and recycler are located by id into slots 2 to 4, after the two tagged
        // views at 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.top_iv, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    @Nullable
    private DeviceUpdateViewModel mMViewModel;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final ImageView topIv;
    /**
     * Created the first time a non-null view model is bound, then reused with its target swapped
     * through setValue.
     */
    private OnClickListenerImpl mMViewModelOnCompleteClickAndroidViewViewOnClickListener;
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 view model replaced, 0x2
     * completeBtnTv, 0x4 showCompleteBtn, 0x8 full refresh. It starts with every bit set, and the
     * constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which is used for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Only the tagged root and text view have their tags cleared. The id-found views keep
        // theirs.
        this.mboundView1.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.topIv = (ImageView) bindings[3];
        setRootTag(root);
        // Schedules the first pass so the text, visibility and listener are applied even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so on its own it refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 74: id of the mViewModel binding variable
        if (74 == variableId) {
            setMViewModel((com.galnelix.hiss.v2.viewmodel.DeviceUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceUpdateViewModel MViewModel) {
        // Moves observation from the previous view model to this one. A null argument only
        // unregisters.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread both properties and rebuild the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceUpdateViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered. Other slots return false and request nothing.
                return onChangeMViewModel((com.galnelix.hiss.v2.viewmodel.DeviceUpdateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(com.galnelix.hiss.v2.viewmodel.DeviceUpdateViewModel MViewModel, int fieldId) {
        // Each recognised property sets just its own bit, so a completeBtnTv change (0x2) later
        // refreshes only the label. Unknown ids return false.
        if (fieldId == 0) {
            // whole view model changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            // completeBtnTv
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 101) {
            // showCompleteBtn
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change made during the view updates
            // schedules its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mViewModelShowCompleteBtnViewVISIBLEViewGONE = 0;
        boolean mViewModelShowCompleteBtn = false;
        java.lang.String mViewModelCompleteBtnTv = null;
        android.view.View.OnClickListener mViewModelOnCompleteClickAndroidViewViewOnClickListener = null;
        com.galnelix.hiss.v2.viewmodel.DeviceUpdateViewModel mViewModel = mMViewModel;

        // Masks join a property bit with 0x1 and 0x8: 0x9 covers the listener, 0xb the label and
        // 0xd the visibility. 0xf is all of them.
        if ((dirtyFlags & 0xfL) != 0) {


            // A null view model leaves the listener local null, which removes any earlier click
            // handler below.
            if (((dirtyFlags & 0x9L) != 0) && (mViewModel != null)) {
                // read viewModel::onCompleteClick
                mViewModelOnCompleteClickAndroidViewViewOnClickListener = (((mMViewModelOnCompleteClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnCompleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnCompleteClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                if (mViewModel != null) {
                    // read viewModel.completeBtnTv
                    mViewModelCompleteBtnTv = mViewModel.getCompleteBtnTv();
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                if (mViewModel != null) {
                    // read viewModel.showCompleteBtn
                    mViewModelShowCompleteBtn = mViewModel.isShowCompleteBtn();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(mViewModelShowCompleteBtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.showCompleteBtn ? View.VISIBLE : View.GONE
                mViewModelShowCompleteBtnViewVISIBLEViewGONE = ((mViewModelShowCompleteBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Rebound only on a view model swap or a full refresh.
            this.mboundView1.setOnClickListener(mViewModelOnCompleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null label, such as when no view model is bound, leaves the text empty.
            TextViewBindingAdapter.setText(this.mboundView1, mViewModelCompleteBtnTv);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the visibility computed above whenever the view model, the flag or a full
            // refresh is pending.
            this.mboundView1.setVisibility(mViewModelShowCompleteBtnViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDeviceUpdateBinding) DataBindingUtil.<ActivityDeviceUpdateBinding>inflate(inflater, R.layout.activity_device_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_update, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceUpdateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects an untagged view or one tagged for another layout before the constructor reads
        // it.
        if (!"layout/activity_device_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceUpdateBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onCompleteClick on the view model. setValue returns null for a null view
     * model, so the view then gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DeviceUpdateViewModel value;

        public OnClickListenerImpl setValue(DeviceUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCompleteClick(arg0);
        }
    }
}
