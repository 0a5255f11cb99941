/*
 * Connects a DeviceCompanyLogoViewModel to activity_device_company_logo so that taps on the logo
 * image reach the model's onLogoClick and taps on the change text reach its onChangeClick.
 * setMViewModel registers the binding as an observer of the model, marks bit 0x1 and schedules a
 * pass; a model change with field id 0 marks the same bit through onFieldChange. executeBindings
 * then points two cached listener objects at the current model and sets them on the views, or
 * clears both click handlers when the model is null. Bit 0x2 is the full refresh set by
 * invalidateAll from the constructor.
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
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyLogoViewModel;

/**
 * Binds DeviceCompanyLogoViewModel to activity_device_company_logo: the logo and change clicks.
 */
public class ActivityDeviceCompanyLogoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id, at index 3; logoIv and changeTv come from indexes 1
        // and 2 of the same array, and the constructor clears their tags.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final TextView changeTv;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private DeviceCompanyLogoViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnLogoClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass with a model and then reused, re-pointed
     * at the current model on every later pass.
     */
    private OnClickListenerImpl1 mMViewModelOnChangeClickAndroidViewViewOnClickListener;

    public ActivityDeviceCompanyLogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, filled by updateRegistration(0, ...) with the model in
        // setMViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.changeTv = (TextView) bindings[2];
        this.changeTv.setTag(null);
        this.logoIv = (ImageView) bindings[1];
        this.logoIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Sets only the full-refresh bit 0x2, which the 0x3 mask in executeBindings includes, so
        // the first pass sets both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setMViewModel((DeviceCompanyLogoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceCompanyLogoViewModel MViewModel) {
        // Moves slot 0's registration to this model, so onFieldChange hears changes only from the
        // current model.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 74 changed, then schedules executeBindings
        // to apply the new model.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceCompanyLogoViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot this binding has, holding the model registered in
                // setMViewModel; anything else returns false.
                return onChangeMViewModel((DeviceCompanyLogoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(DeviceCompanyLogoViewModel MViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; notifications for any other field return false
        // and leave the views as they are.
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
            mDirtyFlags = 0;
        }
        DeviceCompanyLogoViewModel mViewModel = mMViewModel;
        View.OnClickListener mViewModelOnLogoClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnChangeClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 joins the model bit and the full-refresh bit, so both a new model and
        // invalidateAll rebuild the listeners; for example, flags 0x2 give 0x2 & 0x3 = 0x2, which
        // is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both locals stay null, and the setters below then remove the click
            // handlers.
            if (mViewModel != null) {
                // read mViewModel::onLogoClick
                mViewModelOnLogoClickAndroidViewViewOnClickListener = (((mMViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onChangeClick
                mViewModelOnChangeClickAndroidViewViewOnClickListener = (((mMViewModelOnChangeClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnChangeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnChangeClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is set even when null, so swapping the model to null leaves the logo
            // and the change text with no click handler.
            this.logoIv.setOnClickListener(mViewModelOnLogoClickAndroidViewViewOnClickListener);
            this.changeTv.setOnClickListener(mViewModelOnChangeClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceCompanyLogoViewModel value;

        public OnClickListenerImpl setValue(DeviceCompanyLogoViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls whichever model the latest setValue stored, so the reused object follows model
            // swaps.
            this.value.onLogoClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DeviceCompanyLogoViewModel value;

        public OnClickListenerImpl1 setValue(DeviceCompanyLogoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onChangeClick(arg0);
        }
    }

    @NonNull
    public static ActivityDeviceCompanyLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceCompanyLogoBinding>inflate(inflater, R.layout.activity_device_company_logo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceCompanyLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the layout tag check applies on this path
        // too.
        return bind(inflater.inflate(R.layout.activity_device_company_logo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceCompanyLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyLogoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise this throws with the found tag in the
        // message.
        if (!"layout/activity_device_company_logo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceCompanyLogoBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
