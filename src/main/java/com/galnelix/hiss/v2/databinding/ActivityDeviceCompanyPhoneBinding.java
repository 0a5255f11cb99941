/*
 * Binds a DeviceCompanyPhoneViewModel to activity_device_company_phone in two directions: the
 * model's phone number is written into the EditText, and user edits flow back to the model through
 * setPhoneNumber. setMViewModel and a model change with field id 0 mark bit 0x1, a change with
 * field id 83 marks bit 0x2, and invalidateAll marks the full-refresh bit 0x4. executeBindings
 * masks these bits to choose which of three writes to run: the text, the confirm click on
 * mboundView2, and the text watcher that drives the reverse direction. The watcher is installed
 * only on a full refresh.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyPhoneViewModel;

/**
 * Binds DeviceCompanyPhoneViewModel to activity_device_company_phone: the service phone both ways
 * and the confirm click.
 */
public class ActivityDeviceCompanyPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id, at index 3; the EditText and the confirm TextView
        // come from indexes 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final EditText companyPhoneTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private DeviceCompanyPhoneViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Reverse half of the two-way binding: runs when the EditText's text changes and copies the
     * current text into the model.
     */
    private InverseBindingListener companyPhoneTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.phoneNumber
            //         is mViewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyPhoneTv);
            // localize variables for thread safety
            DeviceCompanyPhoneViewModel mViewModel = mMViewModel;
            // With no model set, the edited text is not stored anywhere.
            if (mViewModel != null) {
                mViewModel.setPhoneNumber(callbackArg_0);
            }
        }
    };

    public ActivityDeviceCompanyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, used by updateRegistration(0, ...) for the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.companyPhoneTv = (EditText) bindings[1];
        this.companyPhoneTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Sets only 0x4, which falls inside both the 0x7 and 0x5 masks and also installs the
        // watcher, so the first pass runs all three writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (74 == variableId) {
            setMViewModel((DeviceCompanyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceCompanyPhoneViewModel MViewModel) {
        // Moves slot 0's registration to the new model, so changes reported by a replaced model no
        // longer reach onFieldChange.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 74 to listeners of this binding, then schedules a pass that rereads
        // the text and rebuilds the click listener.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceCompanyPhoneViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((DeviceCompanyPhoneViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(DeviceCompanyPhoneViewModel MViewModel, int fieldId) {
        // Field id 0 marks the model bit, which refreshes both the text and the click listener;
        // field id 83 marks only 0x2, which refreshes the text alone; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        DeviceCompanyPhoneViewModel mViewModel = mMViewModel;
        String mViewModelPhoneNumber = null;
        View.OnClickListener mViewModelOnConfirmClickAndroidViewViewOnClickListener = null;

        // 0x7 covers all three bits, so any pending change makes the pass re-read getPhoneNumber.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getPhoneNumber()
                mViewModelPhoneNumber = mViewModel.getPhoneNumber();
            }
        }

        // 0x5 leaves out 0x2: after a field-83 change the flags are 0x2, and 0x2 & 0x5 = 0, so the
        // click listener is kept while the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mViewModel != null) {
                // read mViewModel::onConfirmClick
                mViewModelOnConfirmClickAndroidViewViewOnClickListener = (((mMViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model the value passed is null.
            TextViewBindingAdapter.setText(this.companyPhoneTv, mViewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(mViewModelOnConfirmClickAndroidViewViewOnClickListener);
        }
        // Only the full-refresh bit installs the watcher, and the same
        // companyPhoneTvandroidTextAttrChanged instance is reused each time.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each edit calls companyPhoneTvandroidTextAttrChanged, which passes the text to
            // setPhoneNumber; if the model then reports field 83, the next pass writes the text
            // back into the field.
            TextViewBindingAdapter.setTextWatcher(this.companyPhoneTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, companyPhoneTvandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceCompanyPhoneViewModel value;

        public OnClickListenerImpl setValue(DeviceCompanyPhoneViewModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the click handler on mboundView2.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the model stored by the latest setValue, because the same object is reused
            // across model swaps.
            this.value.onConfirmClick(arg0);
        }
    }

    @NonNull
    public static ActivityDeviceCompanyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceCompanyPhoneBinding>inflate(inflater, R.layout.activity_device_company_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceCompanyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind so the layout tag is checked on this path as
        // well.
        return bind(inflater.inflate(R.layout.activity_device_company_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceCompanyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceCompanyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws here, with the found tag (or null) in the message.
        if (!"layout/activity_device_company_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceCompanyPhoneBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 83 of mViewModel, 0x4L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
