/*
 * Connects the personal info screen's views to a PersonalInfoViewModel in both directions. Getters
 * fill four text views, text watchers push the user's edits back through the matching setters, and
 * six click listeners forward taps to the view model's handlers. Every change only sets bits in
 * mDirtyFlags under a lock on this binding; executeBindings later takes a snapshot of those bits,
 * clears them and refreshes just the views whose masks match. A view model arrives through
 * setVariable or setMViewModel, which also registers for its property notifications, and
 * onFieldChange maps each notified property id to its own bit. Instances come from the static
 * inflate and bind factories, whose constructor maps the layout's views and schedules a full first
 * pass.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.PersonalInfoViewModel;

public class ActivityPersionalInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry only an id, not a binding tag; mapBindings stores them at slots
        // 11, 12 and 13 of the bindings array, which the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.round_image, 12);
        sViewsWithIds.put(R.id.user_loginname_ll, 13);
    }
    // views
    @NonNull
    public final TextView logout;
    @NonNull
    public final RoundedImageView roundImage;
    @NonNull
    public final RelativeLayout userHeadRl;
    /**
     * Root RelativeLayout at slot 0; kept private so the constructor can clear its binding tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout userBindemailLl;
    @NonNull
    public final LinearLayout userBindphoneLl;
    @NonNull
    public final LinearLayout userLoginnameLl;
    @NonNull
    public final LinearLayout userNickLl;
    @NonNull
    public final LinearLayout userPasswordLl;
    @NonNull
    private final TextView nickText;
    @NonNull
    private final TextView loginNameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView mailText;
    // variables
    @Nullable
    private PersonalInfoViewModel mViewModel;
    /**
     * Held for variable id 123 in setVariable; executeBindings never reads it.
     */
    @Nullable
    private TextUtils mTextUtil;
    // listeners
    private OnClickListenerImpl2 mViewModelBindPhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelLogoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelUserNickClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelUserPhotoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelPasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelBindEmailClickAndroidViewViewOnClickListener;
    /**
     * Runs after the mail text view's text changes: reads the current text and passes it to
     * setUserMail. When no view model is bound the edit is not stored anywhere.
     */
    private InverseBindingListener mailTextattr = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userMail
            //         is viewModel.setUserMail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mailText);
            // localize variables for thread safety
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setUserMail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the nickname view: its current text goes to setUserNickName, or nowhere
     * while mViewModel is null.
     */
    private InverseBindingListener nickTextattr = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userNickName
            //         is viewModel.setUserNickName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nickText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setUserNickName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the login name view, writing through setLoginName.
     */
    private InverseBindingListener loginNameTextattr = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginName
            //         is viewModel.setLoginName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginNameText);
            // localize variables for thread safety
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setLoginName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone view, writing through setUserPhone.
     */
    private InverseBindingListener phoneTextattr = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone
            //         is viewModel.setUserPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneText);
            // localize variables for thread safety
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setUserPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit layout: 0x1 view model replaced or property id 0, 0x4 property id 132 (nickText), 0x8 id
     * 72 (loginNameText), 0x10 id 133 (phoneText), 0x20 id 130 (mailText), 0x40 full invalidation.
     * Starting at -1, with every bit set, keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersionalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; slot 0 is the one setMViewModel
        // registers the view model under.
        super(bindingComponent, root, 1);
        // 14 slots cover indices 0 to 13: tagged views land at the index taken from their binding
        // tag, id-only views at the index given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.logout = (TextView) bindings[10];
        // Clearing the binding tag lets the view hold ordinary tags again; the three id-only views
        // at slots 11 to 13 never had one, so they are not cleared.
        this.logout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickText = (TextView) bindings[3];
        this.nickText.setTag(null);
        this.loginNameText = (TextView) bindings[4];
        this.loginNameText.setTag(null);
        this.phoneText = (TextView) bindings[7];
        this.phoneText.setTag(null);
        this.mailText = (TextView) bindings[9];
        this.mailText.setTag(null);
        this.roundImage = (RoundedImageView) bindings[12];
        this.toolbar = (Toolbar) bindings[11];
        this.userBindemailLl = (LinearLayout) bindings[8];
        this.userBindemailLl.setTag(null);
        this.userBindphoneLl = (LinearLayout) bindings[6];
        this.userBindphoneLl.setTag(null);
        this.userHeadRl = (RelativeLayout) bindings[1];
        this.userHeadRl.setTag(null);
        this.userLoginnameLl = (LinearLayout) bindings[13];
        this.userNickLl = (LinearLayout) bindings[2];
        this.userNickLl.setTag(null);
        this.userPasswordLl = (LinearLayout) bindings[5];
        this.userPasswordLl.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 0x40, so the first executeBindings pass passes every mask and installs texts,
        // listeners and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask that executeBindings
                // tests contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including ones from a view model notification that has not been executed
            // yet, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 123 and 74 pick the two variables; any other id changes nothing and returns false. A
        // value of the wrong type fails at the cast with a ClassCastException.
        if (123 == variableId) {
            setTextUtil((TextUtils) variable);
        }
        else if (74 == variableId) {
            setMViewModel((PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextUtil(@Nullable TextUtils textUtil) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mTextUtil = textUtil;
    }

    @Nullable
    public TextUtils getTextUtil() {
        return mTextUtil;
    }

    public void setMViewModel(@Nullable PersonalInfoViewModel viewModel) {
        // Registers under local id 0, which detaches from any previous view model; the new one's
        // property changes then reach onFieldChange with localFieldId 0. Passing null only
        // detaches.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so the next pass rereads all four texts and rebinds the
            // click listeners; the text watchers, which need 0x40, stay as installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }


    @Nullable
    public PersonalInfoViewModel getMViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PersonalInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PersonalInfoViewModel viewModel, int fieldId) {
        // Returning true makes the base class schedule a rebind; an unmatched property id returns
        // false and causes no refresh. Example: a change with id 133 sets 0x10, and among the
        // masks in executeBindings only 0x7d and 0x51 contain it, so only phoneText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and zeroed under the lock; a notification arriving while the views
        // are being written sets bits in the fresh mDirtyFlags and leads to another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getUserPhone()
        java.lang.String viewModelUserPhoneGet = null;
        // viewModel.getLoginName()
        java.lang.String viewModelLoginNameGet = null;
        // viewModel.getUserMail()
        java.lang.String viewModelUserMailGet = null;
        // viewModel.getUserNickName()
        java.lang.String viewModelUserNickNameGet = null;
        PersonalInfoViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBindPhoneClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelLogoutClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelUserNickClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelUserPhotoClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelPasswordClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelBindEmailClickAndroidViewViewOnClickListener = null;

        // 0x7d is the union of every bit this class sets, so a pass with no relevant bits skips
        // all view model reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            // Example: after a property id 72 notification dirtyFlags is 0x8. It passes 0x7d,
            // fails 0x51, 0x41 and 0x61, passes 0x49, then fails 0x45. Only getLoginName is
            // called, and only loginNameText is set below.
            if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                // read viewModel.getUserPhone()
                viewModelUserPhoneGet = viewModel.getUserPhone();
            }

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the listener locals stay null, so the 0x41 block below installs
            // null and the views stop forwarding clicks.
            if ((dirtyFlags & 0x41L) != 0 && viewModelJavaLangObjectNull) {

                // Created only once; setValue retargets the same object on every later pass.
                if (mViewModelPasswordClickAndroidViewViewOnClickListener == null) {
                    mViewModelPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mViewModelPasswordClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelUserNickClickAndroidViewViewOnClickListener == null) {
                    mViewModelUserNickClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                mViewModelUserNickClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelBindPhoneClickAndroidViewViewOnClickListener == null) {
                    mViewModelBindPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                mViewModelBindPhoneClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelBindEmailClickAndroidViewViewOnClickListener == null) {
                    mViewModelBindEmailClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                mViewModelBindEmailClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelLogoutClickAndroidViewViewOnClickListener == null) {
                    mViewModelLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                mViewModelLogoutClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelUserPhotoClickAndroidViewViewOnClickListener == null) {
                    mViewModelUserPhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                mViewModelUserPhotoClickAndroidViewViewOnClickListener.setValue(viewModel);

                viewModelBindPhoneClickAndroidViewViewOnClickListener = mViewModelBindPhoneClickAndroidViewViewOnClickListener;
                viewModelLogoutClickAndroidViewViewOnClickListener = mViewModelLogoutClickAndroidViewViewOnClickListener;
                viewModelUserNickClickAndroidViewViewOnClickListener = mViewModelUserNickClickAndroidViewViewOnClickListener;
                viewModelUserPhotoClickAndroidViewViewOnClickListener = mViewModelUserPhotoClickAndroidViewViewOnClickListener;
                viewModelPasswordClickAndroidViewViewOnClickListener = mViewModelPasswordClickAndroidViewViewOnClickListener;
                viewModelBindEmailClickAndroidViewViewOnClickListener = mViewModelBindEmailClickAndroidViewViewOnClickListener;
            }

            // When the view model is null this and the other getter reads are skipped, so the text
            // views are later set to null text.
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                // read viewModel.getUserMail()
                viewModelUserMailGet = viewModel.getUserMail();
            }
            if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                // read viewModel.getLoginName()
                viewModelLoginNameGet = viewModel.getLoginName();
            }
            if ((dirtyFlags & 0x45L) != 0 && viewModel != null) {
                // read viewModel.getUserNickName()
                viewModelUserNickNameGet = viewModel.getUserNickName();
            }
        }
        // Runs only for 0x1 or 0x40: a single property change never rebinds the click listeners.
        if ((dirtyFlags & 0x41L) != 0) {

            this.logout.setOnClickListener(viewModelLogoutClickAndroidViewViewOnClickListener);
            this.userBindemailLl.setOnClickListener(viewModelBindEmailClickAndroidViewViewOnClickListener);
            this.userBindphoneLl.setOnClickListener(viewModelBindPhoneClickAndroidViewViewOnClickListener);
            this.userHeadRl.setOnClickListener(viewModelUserPhotoClickAndroidViewViewOnClickListener);
            this.userNickLl.setOnClickListener(viewModelUserNickClickAndroidViewViewOnClickListener);
            this.userPasswordLl.setOnClickListener(viewModelPasswordClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // A null string here, from a missing view model, empties the view.
            TextViewBindingAdapter.setText(this.nickText, viewModelUserNickNameGet);
        }
        // Watchers are installed only on full invalidation, not when the view model is swapped;
        // each one reads mViewModel at change time, so it follows a new view model without being
        // reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the after-change slot is filled, with the inverse listener; the before and
            // on-change callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.nickText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nickTextattr);
            TextViewBindingAdapter.setTextWatcher(this.loginNameText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, loginNameTextattr);
            TextViewBindingAdapter.setTextWatcher(this.phoneText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneTextattr);
            TextViewBindingAdapter.setTextWatcher(this.mailText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mailTextattr);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.loginNameText, viewModelLoginNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Uses the phone string read under mask 0x51, so phone and mail refresh independently
            // of each other.
            TextViewBindingAdapter.setText(this.phoneText, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mailText, viewModelUserMailGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private PersonalInfoViewModel value;
        /**
         * Replaces the target view model, so one listener object serves every view model this
         * binding is given.
         */
        public OnClickListenerImpl5 setValue(PersonalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to onUserPhotoClick, from the userHeadRl area.
            value.onUserPhotoClick(arg0); 
        }
    }
    /**
     * Forwards taps on the logout view to onLogoutClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private PersonalInfoViewModel value;
        public OnClickListenerImpl4 setValue(PersonalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onLogoutClick(arg0); 
        }
    }
    /**
     * Forwards taps on the bind-email row to onBindEmailCLick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private PersonalInfoViewModel value;
        public OnClickListenerImpl3 setValue(PersonalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onBindEmailCLick(arg0); 
        }
    }
    /**
     * Forwards taps on the bind-phone row to onBindPhoneClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private PersonalInfoViewModel value;
        public OnClickListenerImpl2 setValue(PersonalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onBindPhoneClick(arg0); 
        }
    }
    /**
     * Forwards taps on the password row to onPasswordClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PersonalInfoViewModel value;
        public OnClickListenerImpl setValue(PersonalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onPasswordClick(arg0); 
        }
    }
    /**
     * Forwards taps on the nickname row to onUserNickClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PersonalInfoViewModel value;
        public OnClickListenerImpl1 setValue(PersonalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onUserNickClick(arg0); 
        }
    }
    @NonNull
    public static ActivityPersionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds this binding for
        // its root view.
        return DataBindingUtil.<ActivityPersionalInfoBinding>inflate(inflater, R.layout.activity_persional_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below also applies.
        return bind(inflater.inflate(R.layout.activity_persional_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersionalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersionalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout's tag string; any other tag, or none,
        // throws a RuntimeException that shows the tag found, before any view is cast.
        if (!"layout/activity_persional_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersionalInfoBinding(bindingComponent, view);
    }

}
