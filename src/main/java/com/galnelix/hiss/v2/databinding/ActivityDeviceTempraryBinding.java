/*
 * Binds the temporary-password screen's views to a DeviceTempraryViewModel using Android data
 * binding, and pushes text typed in the password field back into the view model. The constructor
 * captures the views, and setMViewModel registers the model for observation. onFieldChange turns
 * property-change callbacks into bits in mDirtyFlags. executeBindings then reads only the
 * properties those bits select and writes them to the views. The four nested listener classes
 * forward clicks on the eye icon, start/end time rows and reset text to the matching view-model
 * methods. The static inflate and bind methods are the entry points, and each of them ends up in
 * the constructor.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import com.galnelix.hiss.v2.viewmodel.DeviceTempraryViewModel;

public class ActivityDeviceTempraryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expressions are found by resource id rather than by tag. Each id
        // maps to its slot in the bindings array that the constructor reads: toolbar goes to 8,
        // password_ll to 9 and validity_tv to 10, after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.password_ll, 9);
        sViewsWithIds.put(R.id.validity_tv, 10);
    }

    @NonNull
    public final android.widget.LinearLayout endTimeLl;
    @Nullable
    private DeviceTempraryViewModel mMViewModel;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout passwordLl;
    @NonNull
    public final ImageView pwdEye;
    @NonNull
    public final android.widget.LinearLayout startTimeLl;
    @NonNull
    public final android.widget.EditText temporaryPasswordEt;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView validityTv;
    /**
     * Each listener object is created the first time a non-null view model is bound, and is reused
     * after that. Later binds only swap its target through setValue.
     */
    private OnClickListenerImpl1 mMViewModelOnEndTimeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mMViewModelOnEyeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMViewModelOnResetClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMViewModelOnStartTimeClickAndroidViewViewOnClickListener;
    // Writes the edited password text back into viewModel.tempPassword
    private InverseBindingListener temporaryPasswordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits the EditText. The watcher that calls it is attached in
            // executeBindings when a full refresh is pending.
            String enteredText = TextViewBindingAdapter.getTextString(temporaryPasswordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // viewModel
            com.galnelix.hiss.v2.viewmodel.DeviceTempraryViewModel mViewModel = mMViewModel;

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            // If no view model is bound, the edited text is not stored anywhere.
            if (mViewModelJavaLangObjectNull) {
                mViewModel.setTempPassword(((java.lang.String) (enteredText)));
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 view model replaced or changed
     * as a whole, 0x2 tempPassword, 0x4 startTime, 0x8 endTime, 0x10 full refresh. It starts with
     * every bit set, and the constructor narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceTempraryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, index 0. setMViewModel fills that slot and
        // onFieldChange dispatches on it.
        super(bindingComponent, root, 1);
        // Walks the hierarchy and returns 11 views in fixed slots: tagged views by their tag
        // number, and the rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.endTimeLl = (android.widget.LinearLayout) bindings[5];
        // Tagged views have their tag cleared once they are captured. Views found by id
        // (passwordLl, toolbar, validityTv) keep theirs.
        this.endTimeLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordLl = (android.widget.LinearLayout) bindings[9];
        this.pwdEye = (ImageView) bindings[2];
        this.pwdEye.setTag(null);
        this.startTimeLl = (android.widget.LinearLayout) bindings[3];
        this.startTimeLl.setTag(null);
        this.temporaryPasswordEt = (android.widget.EditText) bindings[1];
        this.temporaryPasswordEt.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.validityTv = (TextView) bindings[10];
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set, so the text watcher is installed
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x10 on its own already selects every update branch in
            // executeBindings, because each mask includes it.
            mDirtyFlags = 0x10L;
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
            setMViewModel((com.galnelix.hiss.v2.viewmodel.DeviceTempraryViewModel) variable);
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceTempraryViewModel MViewModel) {
        // Moves observation to the new view model at slot 0. Passing null only drops the old
        // registration.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread all three strings and rebuild the click
            // listeners. It does not reinstall the text watcher, which needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceTempraryViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable. Any other slot returns false, so no
                // rebind is requested.
                return onChangeMViewModel((com.galnelix.hiss.v2.viewmodel.DeviceTempraryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(com.galnelix.hiss.v2.viewmodel.DeviceTempraryViewModel MViewModel, int fieldId) {
        // Each recognised property sets only its own bit. For example, a startTime change (0x4)
        // later refreshes only mboundView4. Unrecognised ids return false and trigger nothing.
        if (fieldId == 0) {
            // whole view model changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 120) {
            // tempPassword
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 117) {
            // startTime
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 54) {
            // endTime
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated then sets a fresh bit for another pass instead of being wiped out
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mViewModelOnEyeClickAndroidViewViewOnClickListener = null;
        com.galnelix.hiss.v2.viewmodel.DeviceTempraryViewModel mViewModel = mMViewModel;
        android.view.View.OnClickListener mViewModelOnEndTimeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mViewModelOnResetClickAndroidViewViewOnClickListener = null;
        java.lang.String mViewModelStartTime = null;
        java.lang.String mViewModelEndTime = null;
        android.view.View.OnClickListener mViewModelOnStartTimeClickAndroidViewViewOnClickListener = null;
        java.lang.String mViewModelTempPassword = null;

        // Each mask combines a property bit with 0x1 and 0x10: 0x15 is startTime, 0x19 endTime,
        // 0x13 tempPassword, and 0x11 the listeners only. 0x1f is the union of all of them.
        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null view model the four listener locals stay null, so the setOnClickListener
            // calls below detach any earlier handlers.
            if (((dirtyFlags & 0x11L) != 0) && (mViewModel != null)) {
                // read viewModel::onEyeClick
                mViewModelOnEyeClickAndroidViewViewOnClickListener = (((mMViewModelOnEyeClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnEyeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnEyeClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read viewModel::onEndTimeClick
                mViewModelOnEndTimeClickAndroidViewViewOnClickListener = (((mMViewModelOnEndTimeClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnEndTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnEndTimeClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read viewModel::onResetClick
                mViewModelOnResetClickAndroidViewViewOnClickListener = (((mMViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMViewModelOnResetClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read viewModel::onStartTimeClick
                mViewModelOnStartTimeClickAndroidViewViewOnClickListener = (((mMViewModelOnStartTimeClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnStartTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMViewModelOnStartTimeClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                if (mViewModel != null) {
                    // read viewModel.startTime
                    mViewModelStartTime = mViewModel.getStartTime();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                if (mViewModel != null) {
                    // read viewModel.endTime
                    mViewModelEndTime = mViewModel.getEndTime();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                if (mViewModel != null) {
                    // read viewModel.tempPassword
                    mViewModelTempPassword = mViewModel.getTempPassword();
                }
            }
        }
        // Runs only on a view model swap or a full refresh. Single-property changes never touch
        // the listeners.
        if ((dirtyFlags & 0x11L) != 0) {

            this.endTimeLl.setOnClickListener(mViewModelOnEndTimeClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mViewModelOnResetClickAndroidViewViewOnClickListener);
            this.pwdEye.setOnClickListener(mViewModelOnEyeClickAndroidViewViewOnClickListener);
            this.startTimeLl.setOnClickListener(mViewModelOnStartTimeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // If no view model is bound, the null start time leaves the field empty.
            TextViewBindingAdapter.setText(this.mboundView4, mViewModelStartTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mViewModelEndTime);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Pushes tempPassword into the EditText. The watcher installed below supplies the
            // reverse direction through temporaryPasswordEtandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.temporaryPasswordEt, mViewModelTempPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when the full-refresh bit 0x10 is set, which the constructor
            // guarantees once. A later view model swap keeps the same watcher.
            TextViewBindingAdapter.setTextWatcher(this.temporaryPasswordEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, temporaryPasswordEtandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityDeviceTempraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceTempraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, using the given binding
        // component.
        return (ActivityDeviceTempraryBinding) DataBindingUtil.<ActivityDeviceTempraryBinding>inflate(inflater, R.layout.activity_device_temprary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceTempraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceTempraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_device_temprary, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceTempraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceTempraryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including an untagged view,
        // before any fields are read from it.
        if (!"layout/activity_device_temprary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceTempraryBinding(bindingComponent, view);
    }

    /**
     * Calls onEyeClick on the view model. setValue returns null for a null view model, so in that
     * case the view is given no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DeviceTempraryViewModel value;

        public OnClickListenerImpl setValue(DeviceTempraryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEyeClick(arg0);
        }
    }

    /**
     * Same pattern as above, forwarding to onEndTimeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private DeviceTempraryViewModel value;

        public OnClickListenerImpl1 setValue(DeviceTempraryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndTimeClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onResetClick for the mboundView7 text.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private DeviceTempraryViewModel value;

        public OnClickListenerImpl2 setValue(DeviceTempraryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onStartTimeClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private DeviceTempraryViewModel value;

        public OnClickListenerImpl3 setValue(DeviceTempraryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartTimeClick(arg0);
        }
    }
}
