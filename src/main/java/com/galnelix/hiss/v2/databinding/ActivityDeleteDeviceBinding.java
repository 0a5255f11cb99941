/*
 * Connects the delete-device screen layout to a DeleteDeviceViewModel. The confirm button and the
 * forget-password text call the view model, and the password field is bound both ways to the view
 * model's controlPwd. Setters, invalidateAll and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock, then updates
 * only the views whose bits are set. The static inflate and bind methods build the binding from
 * the layout, and bind checks the root's tag first.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel;

/**
 * Has one observable slot, local field id 0, which holds the view model so its property changes
 * come back through onFieldChange.
 */
public class ActivityDeleteDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound expressions take array slots 4 to 6, after the four
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.remind_tv, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.galnelix.hiss.v2.widget.PasswordEditText pwdEdittext;
    @NonNull
    public final android.widget.TextView remindTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private DeleteDeviceViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created once and then reused for each new view model through
     * setValue.
     */
    private OnClickListenerImpl1 mMViewModelOnForgetPasswordCLickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener pwdEdittextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the password text changes. It copies the text into controlPwd, which closes
        // the two-way loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.controlPwd
            //         is viewModel.setControlPwd((String) value)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdittext);
            // localize variables for thread safety
            // viewModel != null
            boolean mMViewModelJavaLangObjectNull = false;
            // viewModel
            DeleteDeviceViewModel mViewModel = mMViewModel;

            // The field is read once into a local, so a concurrent setMViewModel(null) cannot
            // clear it between the check and the call.
            mMViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mMViewModelJavaLangObjectNull) {

                mViewModel.setControlPwd(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityDeleteDeviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Builds a seven-slot array. Views with binding tags fill slots 0 to 3, and views with ids
        // fill 4 to 6 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.confirm = (android.widget.TextView) bindings[3];
        // Clearing the binding tag leaves the view's tag free for other uses once it has been
        // mapped.
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pwdEdittext = (com.galnelix.hiss.v2.widget.PasswordEditText) bindings[2];
        this.pwdEdittext.setTag(null);
        this.remindTv = (android.widget.TextView) bindings[6];
        this.titleTv = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // Sets only flag 0x4, which replaces the all-ones initial value, so the first
        // executeBindings binds everything and attaches the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than 74, so callers can tell the variable did not
            // belong to this binding.
            if (74 == variableId) {
                setMViewModel((com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeleteDeviceViewModel MViewModel) {
        // Stops observing the previous view model and starts observing the new one in slot 0, so
        // its later changes reach onFieldChange.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next pass rebind the listeners and the password text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public DeleteDeviceViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed, so everything from it is rebound. Field 15 sets
     * only 0x2, which refreshes just the password text. Any other field is ignored and returns
     * false.
     */
    private boolean onChangeMViewModel(DeleteDeviceViewModel MViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
            // Copying and zeroing the flags under the lock means any change that arrives during
            // this pass schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMViewModelControlPwd = null;
        android.view.View.OnClickListener mViewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mViewModelOnForgetPasswordCLickAndroidViewViewOnClickListener = null;
        com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel mViewModel = mMViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // For example, after setMViewModel the flags are 0x1, which matches 0x5, so both
            // listeners are rebuilt. If the view model is null, the locals stay null and the click
            // handlers are removed.
            if((dirtyFlags & 0x5L) != 0 && mViewModel != null) {
                    if (mMViewModelOnConfirmClickAndroidViewViewOnClickListener == null) {
                        mMViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                mViewModelOnConfirmClickAndroidViewViewOnClickListener = mMViewModelOnConfirmClickAndroidViewViewOnClickListener.setValue(mViewModel);
                if (mMViewModelOnForgetPasswordCLickAndroidViewViewOnClickListener == null) {
                    mMViewModelOnForgetPasswordCLickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                mViewModelOnForgetPasswordCLickAndroidViewViewOnClickListener = mMViewModelOnForgetPasswordCLickAndroidViewViewOnClickListener.setValue(mViewModel);
            }

                // If only controlPwd changed (0x2), the listeners are skipped and only the text is
                // read again.
                if (mViewModel != null) {
                    // read viewModel.controlPwd
                    mMViewModelControlPwd = mViewModel.getControlPwd();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.confirm.setOnClickListener(mViewModelOnConfirmClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mViewModelOnForgetPasswordCLickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdittext, mMViewModelControlPwd);
        }
        // Only invalidateAll sets 0x4, so the inverse listener is attached once rather than on
        // every rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEdittextandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding and ties it to the inflated
        // root.
        return (ActivityDeleteDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_delete_device, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeleteDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeleteDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout carries a different tag, so it is rejected
        // with an exception before any casts happen.
        if (!"layout/activity_delete_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeleteDeviceBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel value;
        public OnClickListenerImpl setValue(com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view would get no click handler instead
            // of one that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's confirm handler.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel value;
        public OnClickListenerImpl1 setValue(com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's forget-password handler.
            this.value.onForgetPasswordCLick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mViewModel.controlPwd
        flag 2 (0x4L): null
    flag mapping end*/
}
