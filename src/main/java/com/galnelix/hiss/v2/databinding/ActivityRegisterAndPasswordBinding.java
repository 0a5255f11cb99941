/*
 * Keeps a RegisterAndPasswordViewModel and the register/password screen in step in both
 * directions. Model values flow into the login, code and password fields and the time text, and
 * edits flow back through three InverseBindingListeners attached as text watchers. Setting the
 * model registers it as the single observed object in slot 0, so property notifications arrive in
 * onChangeRegisterModel. There each property id becomes a dirty bit, and executeBindings reads the
 * bits to decide which getters to call and which views to update. Click listeners are small
 * reusable objects that forward the send-code, eye and submit clicks to whichever model is
 * current.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.RegisterAndPasswordViewModel;

/**
 * Binds RegisterAndPasswordViewModel to activity_register_and_password: login name, code and
 * password both ways, the code button's countdown text and clickability, and the send,
 * show-password and submit clicks.
 */
public class ActivityRegisterAndPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar, title and password hint are found by id (slots 7 to 9); slots 0 to 6
        // hold the bound views, which are located by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.password_remind_tv, 9);
    }
    // views
    @NonNull
    public final TextView btnTv;
    @NonNull
    public final EditText login;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final TextView passwordRemindTv;
    @NonNull
    public final ImageView pwdEye;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private RegisterAndPasswordViewModel mRegisterModel;
    // listeners
    private OnClickListenerImpl mRegisterModelOnSendVeritifacationCodeAndroidViewViewOnClickListener;
    /**
     * These listener objects are created lazily in executeBindings and reused on later passes,
     * being re-pointed at the current model through setValue.
     */
    private OnClickListenerImpl1 mRegisterModelOnEyeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRegisterModelOnRegisterClickAndroidViewViewOnClickListener;
    /**
     * Runs on each text change in the login field and copies the text into the model. The field is
     * read into a local once, so a model swapped in between the null check and the call cannot
     * cause a null dereference.
     */
    private InverseBindingListener loginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.loginName
            //         is registerModel.setLoginName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(login);
            // localize variables for thread safety
            RegisterAndPasswordViewModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setLoginName(callbackArg_0);
            }
        }
    };
    /**
     * Does the same for the code field in slot 2, writing through setVerificationCode.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.verificationCode
            //         is registerModel.setVerificationCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            RegisterAndPasswordViewModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setVerificationCode(callbackArg_0);
            }
        }
    };
    /**
     * Does the same for the password field, writing through setPassword.
     */
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.password
            //         is registerModel.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            RegisterAndPasswordViewModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setPassword(callbackArg_0);
            }
        }
    };

    public ActivityRegisterAndPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; slot 0 holds the view model and is filled by
        // setRegisterModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnTv = (TextView) bindings[6];
        // The binding tag is cleared from each tag-located view once it has been found; the
        // id-mapped views are left as they are.
        this.btnTv.setTag(null);
        this.login = (EditText) bindings[1];
        this.login.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordEt = (EditText) bindings[4];
        this.passwordEt.setTag(null);
        this.passwordRemindTv = (TextView) bindings[9];
        this.pwdEye = (ImageView) bindings[5];
        this.pwdEye.setTag(null);
        this.titleTv = (TextView) bindings[8];
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(root);
        // This sets the full-refresh bit, and that bit is the only thing that installs the text
        // watchers, so it must run once here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a full refresh re-reads every
            // getter and re-applies every view.
            mDirtyFlags = 0x10L;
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
        // 85 is this model's variable id and is also the id passed to notifyPropertyChanged below.
        if (85 == variableId) {
            setRegisterModel((RegisterAndPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterModel(@Nullable RegisterAndPasswordViewModel RegisterModel) {
        // Moves property observation from the old model to the new one in slot 0 before the field
        // is replaced, so later property changes reach onFieldChange.
        updateRegistration(0, RegisterModel);
        this.mRegisterModel = RegisterModel;
        synchronized(this) {
            // Every read mask contains 0x1, so replacing the model refreshes all model-driven
            // views; with a null model they get null text and null listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Nullable
    public RegisterAndPasswordViewModel getRegisterModel() {
        return mRegisterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; any other slot id returns false and causes
                // no rebind.
                return onChangeRegisterModel((RegisterAndPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegisterModel(RegisterAndPasswordViewModel RegisterModel, int fieldId) {
        // Field id 0 is the data binding convention for "all properties changed", so it sets the
        // same bit as replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // The field is read once per pass; the locals default to null or false, so a null model
        // blanks the texts and detaches the listeners.
        RegisterAndPasswordViewModel registerModel = mRegisterModel;
        String registerModelLoginName = null;
        String registerModelVerificationCode = null;
        String registerModelTime = null;
        boolean registerModelVBtnClickAble = false;
        String registerModelPassword = null;
        View.OnClickListener registerModelOnSendVeritifacationCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener registerModelOnEyeClickAndroidViewViewOnClickListener = null;
        View.OnClickListener registerModelOnRegisterClickAndroidViewViewOnClickListener = null;

        // 0x13 is 0x10, 0x2 and 0x1, so the login name is re-read on a full refresh, a model swap,
        // or a change of property 72.
        if ((dirtyFlags & 0x13L) != 0) {
            if (registerModel != null) {
                // read registerModel.getLoginName()
                registerModelLoginName = registerModel.getLoginName();
            }
        }

        // 0x11 has no property bit, so the code, the password and the eye and submit listeners
        // refresh only on a model swap or a full refresh, not on property notifications.
        if ((dirtyFlags & 0x11L) != 0) {
            if (registerModel != null) {
                // read registerModel.getVerificationCode()
                registerModelVerificationCode = registerModel.getVerificationCode();
                // read registerModel.getPassword()
                registerModelPassword = registerModel.getPassword();
                // read registerModel::onEyeClick
                registerModelOnEyeClickAndroidViewViewOnClickListener = (((mRegisterModelOnEyeClickAndroidViewViewOnClickListener == null) ? (mRegisterModelOnEyeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegisterModelOnEyeClickAndroidViewViewOnClickListener).setValue(registerModel));
                // read registerModel::onRegisterClick
                registerModelOnRegisterClickAndroidViewViewOnClickListener = (((mRegisterModelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mRegisterModelOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRegisterModelOnRegisterClickAndroidViewViewOnClickListener).setValue(registerModel));
            }
        }

        // 0x15 adds bit 0x4, so the time text follows property 124.
        if ((dirtyFlags & 0x15L) != 0) {
            if (registerModel != null) {
                // read registerModel.getTime()
                registerModelTime = registerModel.getTime();
            }
        }

        // 0x19 adds bit 0x8 (property 135); clickability and the send listener are read together
        // because setOnClick takes both.
        if ((dirtyFlags & 0x19L) != 0) {
            if (registerModel != null) {
                // read registerModel.isVBtnClickAble()
                registerModelVBtnClickAble = registerModel.isVBtnClickAble();
                // read registerModel::onSendVeritifacationCode
                registerModelOnSendVeritifacationCodeAndroidViewViewOnClickListener = (((mRegisterModelOnSendVeritifacationCodeAndroidViewViewOnClickListener == null) ? (mRegisterModelOnSendVeritifacationCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterModelOnSendVeritifacationCodeAndroidViewViewOnClickListener).setValue(registerModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // back a value the inverse listener just stored does not reset the cursor or start a
            // loop.
            TextViewBindingAdapter.setText(this.login, registerModelLoginName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, registerModelVerificationCode);
            TextViewBindingAdapter.setText(this.passwordEt, registerModelPassword);
            // When the model is null, both listeners are null here and the views' click listeners
            // are removed.
            this.pwdEye.setOnClickListener(registerModelOnEyeClickAndroidViewViewOnClickListener);
            this.btnTv.setOnClickListener(registerModelOnRegisterClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, registerModelTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This sets the send listener and also sets the view's clickable state from the flag,
            // so slot 3 ignores taps while the flag is false.
            ViewBindingAdapter.setOnClick(this.mboundView3, registerModelOnSendVeritifacationCodeAndroidViewViewOnClickListener, registerModelVBtnClickAble);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers are attached only under the full-refresh bit and stay in place for the
            // binding's lifetime, feeding the inverse listeners above.
            TextViewBindingAdapter.setTextWatcher(this.login, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, loginandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEtandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the model that the send-code click is forwarded to.
         */
        private RegisterAndPasswordViewModel value;

        public OnClickListenerImpl setValue(RegisterAndPasswordViewModel value) {
            this.value = value;
            // Returning null for a null model hands the view a null listener, which removes it
            // rather than leaving one that points at nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendVeritifacationCode(arg0);
        }
    }
    /**
     * Forwards the eye click to the current model in the same way.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterAndPasswordViewModel value;

        public OnClickListenerImpl1 setValue(RegisterAndPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onEyeClick(arg0);
        }
    }
    /**
     * Forwards the submit click to the current model in the same way.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RegisterAndPasswordViewModel value;

        public OnClickListenerImpl2 setValue(RegisterAndPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }

    @NonNull
    public static ActivityRegisterAndPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the given parent and the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterAndPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterAndPasswordBinding>inflate(inflater, R.layout.activity_register_and_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterAndPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the result to bind, so the tag check there
        // applies.
        return bind(inflater.inflate(R.layout.activity_register_and_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterAndPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterAndPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; any other view throws a
        // RuntimeException that shows the tag actually found.
        if (!"layout/activity_register_and_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterAndPasswordBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable registerModel, 0x2L property 72 of registerModel, 0x4L property 124 of registerModel, 0x8L property 135 of registerModel, 0x10L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
