/*
 * Binds a LoginViewModel two ways onto the activity_login layout. The model's login name and
 * password are copied into the two EditTexts, and text watchers push each edit back through the
 * model's setters. Five views get cached listeners that wrap the current model. Two image views
 * get fixed callbacks that look up the model at click time and pass 1 or 2 to onClearClick. A new
 * model or a whole-object change sets bit 0x1, a full refresh sets 0x2, and executeBindings
 * updates views under masks built from those two bits.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.LoginViewModel;

/**
 * Binds LoginViewModel to activity_login: login name and password both ways, and the login,
 * register, forgotten-password, WeChat, show-password and clear clicks.
 */
public class ActivityLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id. Every view in this layout is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final EditText loginNameEt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final ImageView pwdEye;
    // variables
    @Nullable
    private LoginViewModel mLoginModel;
    /**
     * Fixed click callbacks for the two onClearClick image views. They are built once in the
     * constructor and never rebound, since they read mLoginModel only when clicked.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // listeners
    private OnClickListenerImpl mLoginModelOnLookPasswordClickAndroidViewViewOnClickListener;
    /**
     * A cached listener object. It is created on first use and pointed at each new model by
     * setValue, as are the three fields below it.
     */
    private OnClickListenerImpl1 mLoginModelOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginModelOnRegisterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginModelOnForgetPasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLoginModelOnWeichatClickAndroidViewViewOnClickListener;
    /**
     * Runs from the text watcher on loginNameEt after each edit, and copies the current text into
     * the model.
     */
    private InverseBindingListener loginNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.loginName
            //         is loginModel.setLoginName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginNameEt);
            // localize variables for thread safety
            LoginViewModel loginModel = mLoginModel;
            // The model is read at edit time, so the edit goes to whichever model is set now. With
            // none set, the edit is dropped.
            if (loginModel != null) {
                loginModel.setLoginName(callbackArg_0);
            }
        }
    };
    /**
     * Same as the login-name listener, but reads passwordEt and calls setPassword.
     */
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.password
            //         is loginModel.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            LoginViewModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.setPassword(callbackArg_0);
            }
        }
    };

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the login model at local field 0.
        super(bindingComponent, root, 1);
        // Ten slots, all found by tag. The EditTexts are at 1 and 3, the eye icon at 4, the
        // onClearClick images at 2 and 5, and the clickable texts at 6 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.loginNameEt = (EditText) bindings[1];
        // Clears the tag that mapBindings matched. The same is done for every view below.
        this.loginNameEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordEt = (EditText) bindings[3];
        this.passwordEt.setTag(null);
        this.pwdEye = (ImageView) bindings[4];
        this.pwdEye.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-refresh bit 0x2. The first pass therefore installs the callbacks
        // and text watchers as well as the model's values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside both masks in executeBindings, 0x3 and 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the id this variable is set under, the same id setLoginModel announces. Other ids
        // return false.
        if (71 == variableId) {
            setLoginModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginModel(@Nullable LoginViewModel LoginModel) {
        // Observes the new model at local field 0 in place of the old one. With null, observation
        // simply stops.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // 0x1 refreshes the two texts and the five listeners, but not the callbacks or
            // watchers, which don't hold a model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getLoginModel() {
        return mLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The login model is the only observed object, so any other local id returns
                // false.
                return onChangeLoginModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginModel(LoginViewModel LoginModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the model dirty. A notice for a single
        // property returns false and schedules nothing. The EditTexts therefore follow the model
        // only after a new model or a whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false means no rebind is requested for this notice.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a change made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local snapshot, so every value in this pass comes from one model.
        LoginViewModel loginModel = mLoginModel;
        String loginModelLoginName = null;
        String loginModelPassword = null;
        View.OnClickListener loginModelOnLookPasswordClickAndroidViewViewOnClickListener = null;
        View.OnClickListener loginModelOnLoginClickAndroidViewViewOnClickListener = null;
        View.OnClickListener loginModelOnRegisterClickAndroidViewViewOnClickListener = null;
        View.OnClickListener loginModelOnForgetPasswordClickAndroidViewViewOnClickListener = null;
        View.OnClickListener loginModelOnWeichatClickAndroidViewViewOnClickListener = null;

        // 0x3 is the model bit plus the full-refresh bit. Both texts and all five listeners come
        // from the model, so they share one mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, the EditTexts get null text and the five views lose their listeners.
            if (loginModel != null) {
                // read loginModel.getLoginName()
                loginModelLoginName = loginModel.getLoginName();
                // read loginModel.getPassword()
                loginModelPassword = loginModel.getPassword();
                // read loginModel::onLookPasswordClick
                loginModelOnLookPasswordClickAndroidViewViewOnClickListener = (((mLoginModelOnLookPasswordClickAndroidViewViewOnClickListener == null) ? (mLoginModelOnLookPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginModelOnLookPasswordClickAndroidViewViewOnClickListener).setValue(loginModel));
                // read loginModel::onLoginClick
                loginModelOnLoginClickAndroidViewViewOnClickListener = (((mLoginModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mLoginModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginModelOnLoginClickAndroidViewViewOnClickListener).setValue(loginModel));
                // read loginModel::onRegisterClick
                loginModelOnRegisterClickAndroidViewViewOnClickListener = (((mLoginModelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mLoginModelOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginModelOnRegisterClickAndroidViewViewOnClickListener).setValue(loginModel));
                // read loginModel::onForgetPasswordClick
                loginModelOnForgetPasswordClickAndroidViewViewOnClickListener = (((mLoginModelOnForgetPasswordClickAndroidViewViewOnClickListener == null) ? (mLoginModelOnForgetPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginModelOnForgetPasswordClickAndroidViewViewOnClickListener).setValue(loginModel));
                // read loginModel::onWeichatClick
                loginModelOnWeichatClickAndroidViewViewOnClickListener = (((mLoginModelOnWeichatClickAndroidViewViewOnClickListener == null) ? (mLoginModelOnWeichatClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mLoginModelOnWeichatClickAndroidViewViewOnClickListener).setValue(loginModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches. A
            // value that came from the watcher is therefore not written back into the field it
            // came from.
            TextViewBindingAdapter.setText(this.loginNameEt, loginModelLoginName);
            TextViewBindingAdapter.setText(this.passwordEt, loginModelPassword);
            // pwdEye goes to onLookPasswordClick, and mboundView6 to 9 go to login, register,
            // forgotten password and onWeichatClick in that order.
            this.pwdEye.setOnClickListener(loginModelOnLookPasswordClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(loginModelOnLoginClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(loginModelOnRegisterClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(loginModelOnForgetPasswordClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(loginModelOnWeichatClickAndroidViewViewOnClickListener);
        }
        // Only a full refresh sets these, because the callbacks and watchers read mLoginModel when
        // they fire and never need re-pointing at a new model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            // On the first pass this runs after the setText calls above. The model's initial
            // values therefore don't travel through the watcher back into the model.
            TextViewBindingAdapter.setTextWatcher(this.loginNameEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, loginNameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEtandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginViewModel loginModel = mLoginModel;
                // The model is read when the click happens. With none set, the click is dropped.
                if (loginModel != null) {
                    loginModel.onClearClick(callbackArg_0, 1);
                }
                break;
            }
            // Source 2 is mCallback2, set on mboundView5.
            case 2: {
                // localize variables for thread safety
                LoginViewModel loginModel = mLoginModel;
                if (loginModel != null) {
                    loginModel.onClearClick(callbackArg_0, 2);
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model this listener forwards to, replaced on each rebind that has a model.
         */
        private LoginViewModel value;

        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can go straight to setOnClickListener.
            // executeBindings only calls this with a model, so onClick never runs without one.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLookPasswordClick(arg0);
        }
    }
    /**
     * Set on mboundView6. It forwards its click to onLoginClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LoginViewModel value;

        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    /**
     * Set on mboundView7. It forwards its click to onRegisterClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LoginViewModel value;

        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    /**
     * Set on mboundView8. It forwards its click to onForgetPasswordClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private LoginViewModel value;

        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onForgetPasswordClick(arg0);
        }
    }
    /**
     * Set on mboundView9. It forwards its click to onWeichatClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private LoginViewModel value;

        public OnClickListenerImpl4 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onWeichatClick(arg0);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil for the activity_login layout.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the root through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view gets a RuntimeException that
        // names the tag it has.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable loginModel, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
