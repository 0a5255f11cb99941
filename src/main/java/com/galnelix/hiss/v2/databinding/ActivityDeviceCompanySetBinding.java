/*
 * Binds the activity_device_company_set layout to a DeviceCompanySetViewModel. The three company
 * rows get click listeners that forward to the model's logo, phone and advertising handlers, and a
 * text view shows the model's getRepairCall value. Setting the model, or a change notification
 * from it, ORs bits into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views the set bits affect.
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
import com.galnelix.hiss.v2.viewmodel.DeviceCompanySetViewModel;

public class ActivityDeviceCompanySetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar and right_iv ids to binding slots 5 and 6; slots 0 to 4 are the bound views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout companyAdvertisingRl;
    @NonNull
    public final RelativeLayout companyLogoRl;
    @NonNull
    public final RelativeLayout companyPhoneRl;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Pending-change bits: 0x1 means the view model was replaced or reported a whole-object
     * change, 0x2 means it reported property id 89, and 0x4 is set by invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * One cached listener object per clickable row, reused on every rebind and pointed at the
     * current view model through setValue.
     */
    @Nullable
    private OnClickListenerImpl mMViewModelOnCompanyAdvertisingClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mMViewModelOnCompanyPhoneClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mMViewModelOnCompanyLogoClickAndroidViewViewOnClickListener;
    @Nullable
    private DeviceCompanySetViewModel mMViewModel;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 5);
        ActivityDeviceCompanySetBinding.sViewsWithIds.put(R.id.right_iv, 6);
    }

    public ActivityDeviceCompanySetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Starts as all ones, but invalidateAll at the end of the constructor replaces it with
        // 0x4, so the first rebind refreshes every bound view.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityDeviceCompanySetBinding.sIncludes, ActivityDeviceCompanySetBinding.sViewsWithIds);
        this.companyAdvertisingRl = (RelativeLayout) bindings[2];
        this.companyAdvertisingRl.setTag((Object) null);
        this.companyLogoRl = (RelativeLayout) bindings[1];
        this.companyLogoRl.setTag((Object) null);
        this.companyPhoneRl = (RelativeLayout) bindings[3];
        this.companyPhoneRl.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.rightIv = (ImageView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 0x4 falls inside both the 0x5 and 0x7 masks in executeBindings, so listeners and text
     * are all rebound.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts only variable id 74, whose value must be a DeviceCompanySetViewModel or the cast
     * throws; any other id returns false.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            this.setMViewModel((DeviceCompanySetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observer slot 0 from the old model to this one so its notifications reach
     * onFieldChange, then marks bit 0x1 and schedules a rebind. Passing null clears the listeners
     * and the text on that rebind.
     */
    public void setMViewModel(@Nullable final DeviceCompanySetViewModel MViewModel) {
        this.updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceCompanySetViewModel getMViewModel() {
        return this.mMViewModel;
    }

    /**
     * Only slot 0, the view model, is observed, so any other localFieldId reports no change.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        boolean onChangeMViewModel = false;
        switch (localFieldId) {
            case 0: {
                onChangeMViewModel = this.onChangeMViewModel((DeviceCompanySetViewModel) object, fieldId);
                break;
            }
        }
        return onChangeMViewModel;
    }

    /**
     * fieldId 0 is a whole-object notification and sets 0x1, which also rebuilds the listeners;
     * fieldId 89 sets only 0x2, which refreshes the text alone. Returning false for other ids
     * means no rebind is needed.
     */
    private boolean onChangeMViewModel(final DeviceCompanySetViewModel MViewModel, final int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 89) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mViewModelRepairCall = null;
        DeviceCompanySetViewModel mViewModel = this.mMViewModel;
        View.OnClickListener mViewModelOnCompanyAdvertisingClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnCompanyLogoClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnCompanyPhoneClickAndroidViewViewOnClickListener = null;
        // Example: after a notification for property 89 the flags are 0x2; 0x2 & 0x7 is nonzero so
        // the repair-call text is read, but 0x2 & 0x5 is zero so the listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if ((dirtyFlags & 0x5L) != 0x0L && mViewModel != null) {
                if (this.mMViewModelOnCompanyAdvertisingClickAndroidViewViewOnClickListener == null) {
                    this.mMViewModelOnCompanyAdvertisingClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The guard above ensures the model is non-null, so setValue hands back the reused
                // listener rather than null.
                mViewModelOnCompanyAdvertisingClickAndroidViewViewOnClickListener = this.mMViewModelOnCompanyAdvertisingClickAndroidViewViewOnClickListener.setValue(mViewModel);
                if (this.mMViewModelOnCompanyPhoneClickAndroidViewViewOnClickListener == null) {
                    this.mMViewModelOnCompanyPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                mViewModelOnCompanyPhoneClickAndroidViewViewOnClickListener = this.mMViewModelOnCompanyPhoneClickAndroidViewViewOnClickListener.setValue(mViewModel);
                if (this.mMViewModelOnCompanyLogoClickAndroidViewViewOnClickListener == null) {
                    this.mMViewModelOnCompanyLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                mViewModelOnCompanyLogoClickAndroidViewViewOnClickListener = this.mMViewModelOnCompanyLogoClickAndroidViewViewOnClickListener.setValue(mViewModel);
            }
            if (mViewModel != null) {
                mViewModelRepairCall = mViewModel.getRepairCall();
            }
        }
        // Runs only for a model swap or invalidateAll; a null model leaves the locals null, which
        // removes the click listeners from the rows.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.companyAdvertisingRl.setOnClickListener(mViewModelOnCompanyAdvertisingClickAndroidViewViewOnClickListener);
            this.companyLogoRl.setOnClickListener(mViewModelOnCompanyLogoClickAndroidViewViewOnClickListener);
            this.companyPhoneRl.setOnClickListener(mViewModelOnCompanyPhoneClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, mViewModelRepairCall);
        }
    }

    @NonNull
    public static ActivityDeviceCompanySetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanySetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceCompanySetBinding>inflate(inflater, R.layout.activity_device_company_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceCompanySetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanySetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_company_set, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceCompanySetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanySetBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from any other layout throws
        // RuntimeException before any slot is cast.
        if (!"layout/activity_device_company_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceCompanySetBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onCompanyLogoClick of the model last passed to setValue; it is installed
     * on a view only while that model is non-null.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private DeviceCompanySetViewModel value;

        public OnClickListenerImpl2 setValue(final DeviceCompanySetViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.value.onCompanyLogoClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DeviceCompanySetViewModel value;

        public OnClickListenerImpl1 setValue(final DeviceCompanySetViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.value.onCompanyPhoneClick(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceCompanySetViewModel value;

        public OnClickListenerImpl setValue(final DeviceCompanySetViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.value.onCompanyAdvertisingClick(arg0);
        }
    }
}
