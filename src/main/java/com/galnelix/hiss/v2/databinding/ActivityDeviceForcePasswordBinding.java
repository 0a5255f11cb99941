/*
 * Connects the force-password screen's layout to a DeviceForcePasswordViewModel through Android
 * data binding. The constructor maps the inflated views and marks everything dirty. setMViewModel
 * or setVariable attaches a model and requests a rebind, and the model's property callbacks arrive
 * through onFieldChange. Each of these paths only sets bits in mDirtyFlags under the object's
 * lock. executeBindings later takes and clears those bits, then pushes the model's password text
 * and click handlers into the views. Text typed into the password field flows back the other way,
 * through an inverse listener, into the model.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceForcePasswordViewModel;

public class ActivityDeviceForcePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText forcePasswordEt;
    /**
     * Two-way path from the password field back to the model; it is attached as a text watcher
     * only on a rebind that carries the full-invalidation bit.
     */
    private InverseBindingListener forcePasswordEtandroidTextAttrChanged;
    /**
     * Pending-change bits: 1 means the model was replaced or reported a change to every property,
     * 2 means the model reported property 57, and 4 means a full invalidation. Every read and
     * write of this field happens under synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Both listener objects are created once and then reused; each rebind only changes the model
     * they forward clicks to.
     */
    private ActivityDeviceForcePasswordBinding.OnClickListenerImpl onEyeClickListener;
    private ActivityDeviceForcePasswordBinding.OnClickListenerImpl1 onResetClickListener;
    @NonNull
    public final LinearLayout passwordLl;
    @NonNull
    public final ImageView pwdEye;
    @NonNull
    public final TextView remindTv;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private DeviceForcePasswordViewModel viewModel;

    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array built by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.password_ll, 5);
        sViewsWithIds.put(R.id.remind_tv, 6);
    }

    public ActivityDeviceForcePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.forcePasswordEtandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads the field's current text and hands it to the model; with no model
                // attached, the edit is not stored anywhere.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeviceForcePasswordBinding.this.forcePasswordEt);
                DeviceForcePasswordViewModel viewModel = ActivityDeviceForcePasswordBinding.this.viewModel;
                boolean viewModelNotNull = false;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }

                if (viewModelNotNull) {
                    viewModel.setForcePassword(callbackArg_0);
                }

            }
        };
        // The value written here is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Seven slots: 0 to 3 come from binding tags in the layout, and 4 to 6 come from the id
        // table above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.forcePasswordEt = (EditText) bindings[1];
        // Views matched by tag have the tag cleared once they are mapped; the three id-mapped
        // views below are left as they are.
        this.forcePasswordEt.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.passwordLl = (LinearLayout) bindings[5];
        this.pwdEye = (ImageView) bindings[2];
        this.pwdEye.setTag((Object) null);
        this.remindTv = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[4];
        this.setRootTag(root);
        // Makes the first executeBindings treat everything as changed, which includes installing
        // the text watcher.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because each mask in executeBindings (7, 5 and 4) includes
            // it, so every step runs.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (74 == variableId) {
            this.setMViewModel((DeviceForcePasswordViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceForcePasswordViewModel viewModel) {
        // Registers for the new model's property callbacks in slot 0, replacing any earlier
        // registration, before the model is stored.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next rebind refresh the text and point the click handlers at the new
            // model.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceForcePasswordViewModel getMViewModel() {
        return this.viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one registered in setMViewModel; any other slot reports no change.
                changed = this.onChangeMViewModel((DeviceForcePasswordViewModel) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeMViewModel(DeviceForcePasswordViewModel ViewModel, int fieldId) {
        boolean changed;
        // Field id 0 means every property may have changed and is treated like a model swap. Id 57
        // sets only bit 2, which refreshes the text but leaves the listeners alone: flags of 2
        // give 2 & 7 != 0 but 2 & 5 == 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared together under the lock, so a change that arrives during
            // the rebind sets fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DeviceForcePasswordViewModel viewModel = this.viewModel;
        View.OnClickListener androidDatabindingViewDataBindingNullViewModel = null;
        ActivityDeviceForcePasswordBinding.OnClickListenerImpl androidDatabindingViewDataBindingNullViewModelViewModelOnEyeClickAndroidViewViewOnClickListenerNull = null;
        String viewModelForcePasswordjava = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Listeners are only built when a model is present; otherwise the locals stay null,
            // and the views' click listeners are set to null at the end.
            if ((dirtyFlags & 5L) != 0L && viewModel != null) {
                if (this.onEyeClickListener == null) {
                    this.onEyeClickListener = new ActivityDeviceForcePasswordBinding.OnClickListenerImpl();
                }

                androidDatabindingViewDataBindingNullViewModelViewModelOnEyeClickAndroidViewViewOnClickListenerNull = this.onEyeClickListener.setValue(viewModel);
                if (this.onResetClickListener == null) {
                    this.onResetClickListener = new ActivityDeviceForcePasswordBinding.OnClickListenerImpl1();
                }

                androidDatabindingViewDataBindingNullViewModel = this.onResetClickListener.setValue(viewModel);
            }

            if (viewModel != null) {
                // With no model, the text stays null and is still pushed to the field below.
                viewModelForcePasswordjava = viewModel.getForcePassword();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.forcePasswordEt, viewModelForcePasswordjava);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The inverse listener is attached only on a full invalidation; later rebinds leave
            // the watcher that was installed then in place.
            TextViewBindingAdapter.setTextWatcher(this.forcePasswordEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.forcePasswordEtandroidTextAttrChanged);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // View 3 triggers the model's reset action and the eye icon its eye action; both are
            // replaced together whenever bit 1 or 4 is set.
            this.mboundView3.setOnClickListener(androidDatabindingViewDataBindingNullViewModel);
            this.pwdEye.setOnClickListener(androidDatabindingViewDataBindingNullViewModelViewModelOnEyeClickAndroidViewViewOnClickListenerNull);
        }

    }

    @NonNull
    public static ActivityDeviceForcePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceForcePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeviceForcePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_force_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceForcePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceForcePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_force_password, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceForcePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceForcePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated root tag; any other view, including the root
        // of a different layout, is rejected with an exception.
        if (!"layout/activity_device_force_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityDeviceForcePasswordBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DeviceForcePasswordViewModel value;

        public ActivityDeviceForcePasswordBinding.OnClickListenerImpl1 setValue(DeviceForcePasswordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener rather than
            // install one with no model to call.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onResetClick(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceForcePasswordViewModel value;

        public ActivityDeviceForcePasswordBinding.OnClickListenerImpl setValue(DeviceForcePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onEyeClick(arg0);
        }
    }
}
