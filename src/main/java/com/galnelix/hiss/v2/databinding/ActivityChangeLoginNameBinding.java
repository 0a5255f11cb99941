/*
 * Two-way binding between the activity_change_login_name layout and a ChangeLoginNameViewModel.
 * Title, login name, verification code and a time string flow from the model into the views. Edits
 * in the two EditTexts flow back through inverse listeners that call the model's setters. Two
 * reusable click listeners forward taps to the model. setMViewModel registers the model for change
 * callbacks at slot 0, sets bit 0x1 and requests a rebind. Property id 124 sets bit 0x2 and
 * invalidateAll sets 0x4. executeBindings uses those bits to choose which views to refresh. Every
 * access to the dirty flags takes the binding's own lock.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.ChangeLoginNameViewModel;

public class ActivityChangeLoginNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id; slots 1 to 5 are filled by mapBindings from the views'
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleTv;
    @NonNull
    private final EditText loginNameEdit;
    @NonNull
    private final EditText verificationCodeEdit;
    @NonNull
    private final TextView sendVerificationCodeView;
    @NonNull
    private final TextView changeLoginNameView;
    // variables
    @Nullable
    private ChangeLoginNameViewModel viewModel;
    // listeners
    private OnClickListenerImpl viewModelOnChangeLoginNameClickListener;
    private OnClickListenerImpl1 viewModelOnSendVerificationCodeClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginNameEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginName
            //         is viewModel.setLoginName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginNameEdit);
            // localize variables for thread safety
            ChangeLoginNameViewModel viewModel = ActivityChangeLoginNameBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;

            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNotNull) {
                viewModel.setLoginName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The same back-channel for verificationCodeEdit: the current text goes to
     * setVerificationCode, or is dropped when no model is set.
     */
    private InverseBindingListener verificationCodeEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode
            //         is viewModel.setVerificationCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(verificationCodeEdit);
            // localize variables for thread safety
            ChangeLoginNameViewModel viewModel = ActivityChangeLoginNameBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;

            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNotNull) {
                viewModel.setVerificationCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Every bit starts set so the binding reads as pending until invalidateAll narrows the flags
     * to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangeLoginNameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, the view model, tracked as local field id 0.
        super(bindingComponent, root, 1);
        // Seven slots: the root at 0, the title, the two EditTexts, the two clickable TextViews,
        // and the toolbar at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginNameEdit = (EditText) bindings[2];
        this.loginNameEdit.setTag(null);
        this.verificationCodeEdit = (EditText) bindings[3];
        this.verificationCodeEdit.setTag(null);
        this.sendVerificationCodeView = (TextView) bindings[4];
        this.sendVerificationCodeView.setTag(null);
        this.changeLoginNameView = (TextView) bindings[5];
        this.changeLoginNameView.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that makes executeBindings attach the text watchers. It
                // also refreshes everything else, because it falls inside both the 0x5 and 0x7
                // masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 74 :
            setMViewModel((ChangeLoginNameViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable ChangeLoginNameViewModel viewModel) {
        // Starts observing the new model at slot 0 and drops any earlier registration, so its
        // property callbacks reach onFieldChange; passing null just stops observing.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 74 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public ChangeLoginNameViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChangeLoginNameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChangeLoginNameViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1, which executeBindings treats like a new model and
        // rereads every value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false, so it triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change raised during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        android.view.View.OnClickListener viewModelOnChangeLoginNameViewModelOnClickListener = null;
        java.lang.String viewModelLoginName = null;
        android.view.View.OnClickListener viewModelOnSendVerificationCodeViewModelOnClickListener = null;
        com.galnelix.hiss.v2.viewmodel.ChangeLoginNameViewModel viewModel = this.viewModel;
        java.lang.String viewModelVerificationCode = null;
        java.lang.String viewModelTitle = null;

        // Worked example: flags 0x2 pass the 0x7 mask but not 0x5, so only getTime() is read;
        // flags 0x1 or 0x4 pass both masks, so every value and listener is read.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }

                // When the model is null, every local stays null, so the steps below clear the
                // texts and remove the click listeners.
                if (((dirtyFlags & 0x5L) != 0) && (viewModel != null)) {
                    // read viewModel::onChangeLoginNameClick
                    viewModelOnChangeLoginNameViewModelOnClickListener = (((viewModelOnChangeLoginNameClickListener == null) ? (viewModelOnChangeLoginNameClickListener = new OnClickListenerImpl()) : viewModelOnChangeLoginNameClickListener).setValue(viewModel));
                    // read viewModel::onSendVeritifacationCode
                    viewModelOnSendVerificationCodeViewModelOnClickListener = (((viewModelOnSendVerificationCodeClickListener == null) ? (viewModelOnSendVerificationCodeClickListener = new OnClickListenerImpl1()) : viewModelOnSendVerificationCodeClickListener).setValue(viewModel));
                    // read viewModel.loginName
                    viewModelLoginName = viewModel.getLoginName();
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Runs for a new model or a full refresh, and writes null text and listeners when the
        // model is absent.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginNameEdit, viewModelLoginName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCodeEdit, viewModelVerificationCode);
            this.sendVerificationCodeView.setOnClickListener(viewModelOnSendVerificationCodeViewModelOnClickListener);
            this.changeLoginNameView.setOnClickListener(viewModelOnChangeLoginNameViewModelOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full refresh, usually the first pass; the watchers stay on the
            // views and read the current model field each time they fire.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNameEditTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The time text is rewritten for any dirty bit, including 0x2 alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendVerificationCodeView, viewModelTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangeLoginNameViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which then clears any handler.
         */
        public OnClickListenerImpl setValue(ChangeLoginNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's onChangeLoginNameClick.
            this.value.onChangeLoginNameClick(arg0);
        }
    }
    /**
     * Reusable listener that forwards taps to the model's onSendVeritifacationCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChangeLoginNameViewModel value;
        public OnClickListenerImpl1 setValue(ChangeLoginNameViewModel value) {
            this.value = value;
            // A null model yields null, so the send view ends up with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendVeritifacationCode(arg0);
        }
    }
    @NonNull
    public static ActivityChangeLoginNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeLoginNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given component and returns this binding
        // type.
        return android.databinding.DataBindingUtil.<ActivityChangeLoginNameBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_change_login_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeLoginNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeLoginNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_change_login_name, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangeLoginNameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeLoginNameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag identifies a root inflated from this layout; any other tag throws, so the
        // constructor's slot casts are never applied to an unrelated view tree.
        if (!"layout/activity_change_login_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeLoginNameBinding(bindingComponent, view);
    }
}
