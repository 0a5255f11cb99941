/*
 * Keeps the registration form and WXRegisterViewModel in step. Change notices from the model set
 * bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings takes and
 * clears those bits under the lock, re-reads only the getters whose group is marked and writes the
 * values to the views. Edits flow back through three InverseBindingListener fields, which push
 * each EditText's text into the matching setter. Click listeners are small holders that are
 * created once, pointed at the current model on each pass and reused. Every inflate and bind
 * factory ends in the constructor, whose invalidateAll forces a first full pass.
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
import com.galnelix.hiss.v2.viewmodel.WXRegisterViewModel;

/**
 * Binds WXRegisterViewModel to activity_wxregister: login name, code and password both ways, the
 * code button's countdown, the password row shown only for a new account, and the send,
 * show-password and register clicks.
 */
public class ActivityWxregisterBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar has an id but no expression; it is mapped to slot 8, the index the
        // constructor reads it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Login name input, bound both ways to getLoginName and setLoginName.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Verification code input, bound both ways.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Shows getTime() and acts as the send-code button; its clickable state follows
     * isVBtnClickAble.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Row shown as VISIBLE when isShowPassword is true and GONE otherwise.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Register button; clicks go to onRegisterClick.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Password input, bound both ways to getPassword and setPassword.
     */
    @NonNull
    public final EditText passwordEt;
    /**
     * Eye icon; clicks go to onEyeClick.
     */
    @NonNull
    public final ImageView pwdEye;
    /**
     * Has no expressions; the constructor reads it from slot 8 and leaves its tag alone.
     */
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private WXRegisterViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnSendVeritifacationCodeAndroidViewViewOnClickListener;
    /**
     * The listener holders are kept across passes and created lazily in executeBindings the first
     * time a model is present.
     */
    private OnClickListenerImpl1 mMViewModelOnEyeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMViewModelOnRegisterClickAndroidViewViewOnClickListener;
    /**
     * Copies mboundView1's text into setLoginName. It is attached as a text watcher only on a full
     * refresh (flag 0x20).
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.loginName
            //         is mViewModel.setLoginName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            WXRegisterViewModel mViewModel = mMViewModel;
            // The model is read once into a local, so a concurrent setMViewModel cannot swap it
            // between the check and the call. With no model, the typed text is dropped.
            if (mViewModel != null) {
                mViewModel.setLoginName(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView2's text into setVerificationCode, in the same way as the login listener.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.verificationCode
            //         is mViewModel.setVerificationCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            WXRegisterViewModel mViewModel = mMViewModel;
            if (mViewModel != null) {
                mViewModel.setVerificationCode(callbackArg_0);
            }
        }
    };
    /**
     * Copies passwordEt's text into setPassword.
     */
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.password
            //         is mViewModel.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            WXRegisterViewModel mViewModel = mMViewModel;
            if (mViewModel != null) {
                mViewModel.setPassword(callbackArg_0);
            }
        }
    };

    /**
     * The 1 passed to super is the number of observed objects; the model uses slot 0 in
     * updateRegistration.
     */
    public ActivityWxregisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks root and fills 9 slots: 0 to 7 from binding tags, and 8 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordEt = (EditText) bindings[5];
        this.passwordEt.setTag(null);
        this.pwdEye = (ImageView) bindings[6];
        this.pwdEye.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        // Stores this binding on root, so later lookups on that view find it.
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass reads every getter and attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing it in. Every mask in executeBindings
     * includes 0x20, so the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 74. Any other id returns false and leaves the binding unchanged. A
     * value for 74 that is not a WXRegisterViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setMViewModel((WXRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the slot 0 change listener to the new model, so its later notices
     * reach onFieldChange. Bit 0x1 then makes every read block run. Passing null clears the views
     * to defaults on the next pass.
     */
    public void setMViewModel(@Nullable WXRegisterViewModel MViewModel) {
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 74 changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public WXRegisterViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Slot 0, the model, is the only registered observable; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((WXRegisterViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each change notice to one bit: fieldId 0 (all properties) sets 0x1, and 72, 124, 135
     * and 110 set 0x2 to 0x10. Returning true asks for a rebind; an unknown fieldId returns false
     * and is ignored.
     */
    private boolean onChangeMViewModel(WXRegisterViewModel MViewModel, int fieldId) {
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
        else if (fieldId == 110) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means notices that arrive during the pass set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the model is null, every value below keeps its default: texts become null, the
        // password row becomes GONE and the click listeners become null.
        WXRegisterViewModel mViewModel = mMViewModel;
        String mViewModelLoginName = null;
        String mViewModelVerificationCode = null;
        String mViewModelTime = null;
        boolean mViewModelVBtnClickAble = false;
        boolean mViewModelShowPassword = false;
        String mViewModelPassword = null;
        int mViewModelShowPasswordViewVISIBLEViewGONE = 0;
        View.OnClickListener mViewModelOnSendVeritifacationCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnEyeClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnRegisterClickAndroidViewViewOnClickListener = null;

        // Mask 0x23 covers full refresh, a new model or property 72. For example, a 72 notice
        // after typing gives dirtyFlags 0x2. Since 0x2 & 0x23 is nonzero while 0x2 & 0x21, 0x25,
        // 0x29 and 0x31 are all zero, only the login name is re-read and set.
        if ((dirtyFlags & 0x23L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getLoginName()
                mViewModelLoginName = mViewModel.getLoginName();
            }
        }

        // 0x21 has no property bit, so the code, password and the eye and register listeners
        // refresh only on a full refresh or a new model.
        if ((dirtyFlags & 0x21L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getVerificationCode()
                mViewModelVerificationCode = mViewModel.getVerificationCode();
                // read mViewModel.getPassword()
                mViewModelPassword = mViewModel.getPassword();
                // read mViewModel::onEyeClick
                mViewModelOnEyeClickAndroidViewViewOnClickListener = (((mMViewModelOnEyeClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnEyeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnEyeClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onRegisterClick
                mViewModelOnRegisterClickAndroidViewViewOnClickListener = (((mMViewModelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMViewModelOnRegisterClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }

        // 0x25 adds property 124, so the countdown text can update on its own.
        if ((dirtyFlags & 0x25L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getTime()
                mViewModelTime = mViewModel.getTime();
            }
        }

        // 0x29 adds property 135. The clickable flag and the send-code listener are read together
        // because one adapter call below applies both.
        if ((dirtyFlags & 0x29L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.isVBtnClickAble()
                mViewModelVBtnClickAble = mViewModel.isVBtnClickAble();
                // read mViewModel::onSendVeritifacationCode
                mViewModelOnSendVeritifacationCodeAndroidViewViewOnClickListener = (((mMViewModelOnSendVeritifacationCodeAndroidViewViewOnClickListener == null) ? (mMViewModelOnSendVeritifacationCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnSendVeritifacationCodeAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }

        // The visibility is computed outside the null check, so a missing model still gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.isShowPassword()
                mViewModelShowPassword = mViewModel.isShowPassword();
            }
            // read mViewModelShowPassword ? View.VISIBLE : View.GONE
            mViewModelShowPasswordViewVISIBLEViewGONE = ((mViewModelShowPassword) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Setting a different text fires the watcher attached below, which passes the same
            // text back to setLoginName.
            TextViewBindingAdapter.setText(this.mboundView1, mViewModelLoginName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mViewModelVerificationCode);
            TextViewBindingAdapter.setText(this.passwordEt, mViewModelPassword);
            // A null listener here removes any earlier one.
            this.pwdEye.setOnClickListener(mViewModelOnEyeClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mViewModelOnRegisterClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mViewModelTime);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Attaches the send-code listener and sets mboundView3's clickable state from
            // isVBtnClickAble in a single call.
            ViewBindingAdapter.setOnClick(this.mboundView3, mViewModelOnSendVeritifacationCodeAndroidViewViewOnClickListener, mViewModelVBtnClickAble);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(mViewModelShowPasswordViewVISIBLEViewGONE);
        }
        // On the first pass the texts are set above before these watchers are attached, so the
        // initial values are not echoed back into the model.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEtandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model the click is forwarded to; it is retargeted on each pass.
         */
        private WXRegisterViewModel value;

        /**
         * Returns null for a null model, so the view gets no listener; otherwise it returns this,
         * so one instance is reused across passes.
         */
        public OnClickListenerImpl setValue(WXRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Runs only while installed, and setValue installs it only for a non-null model.
            this.value.onSendVeritifacationCode(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onEyeClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WXRegisterViewModel value;

        public OnClickListenerImpl1 setValue(WXRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onEyeClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onRegisterClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private WXRegisterViewModel value;

        public OnClickListenerImpl2 setValue(WXRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityWxregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // builds the binding.
        return DataBindingUtil.<ActivityWxregisterBinding>inflate(inflater, R.layout.activity_wxregister, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWxregisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_wxregister, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWxregisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxregisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_wxregister_0. Any other view, such as the
        // root of a different layout, throws RuntimeException.
        if (!"layout/activity_wxregister_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWxregisterBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 72 of mViewModel, 0x4L property 124 of mViewModel, 0x8L property 135 of mViewModel, 0x10L property 110 of mViewModel, 0x20L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
