/*
 * Connects the bind-device screen's views to a BindDeviceViewModel in both directions. Setting or
 * invalidating the view model records bits in a shared dirty mask and asks for a rebind.
 * executeBindings then copies the model's image id, nickname, password and three click handlers
 * into the views. Text watchers feed edits from the name and password fields back into the model.
 * The static inflate and bind helpers build the binding from the activity_bind_device layout, and
 * the constructor triggers the first full bind.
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
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel;
import com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils;

/**
 * Holds one reference per bound view plus the current view model, and reuses a small set of
 * click-listener objects across rebinds.
 */
public class ActivityBindDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 and 9 are the two views that mapBindings finds by view id; the other slots 0–7
        // are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.group_name, 9);
    }

    /**
     * Fires when bindNameTv's text changes and pushes the new text into the model's nickName. It
     * reads the viewModel field when the change happens, so it follows later setMViewModel calls;
     * edits made while no model is set are dropped.
     */
    private InverseBindingListener bindNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callBackValue = TextViewBindingAdapter.getTextString(bindNameTv);
            com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel viewModelRef = viewModel;
            Boolean viewModelJavaLangObjectNull = false;
            if (viewModelRef != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelRef.setNickName(callBackValue);
            }
        }
    };
    /**
     * Two-way half for nickNameEt; it writes to the same nickName property that bindNameTv feeds
     * and that executeBindings shows in both views.
     */
    private InverseBindingListener nickNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callBackValue = TextViewBindingAdapter.getTextString(nickNameEt);
            com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel viewModelRef = viewModel;
            Boolean viewModelJavaLangObjectNull = false;
            if (viewModelRef != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelRef.setNickName(callBackValue);
            }
        }
    };
    /**
     * Pushes each password edit into the model's controlPwd, with the same null-model guard as the
     * other watchers.
     */
    private InverseBindingListener pwdTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callBackValue = TextViewBindingAdapter.getTextString(pwdEt);
            com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel viewModelRef = viewModel;
            Boolean viewModelJavaLangObjectNull = false;
            if (viewModelRef != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelRef.setControlPwd(callBackValue);
            }
        }
    };
    // views
    @NonNull
    public final ImageView bindIv;
    @NonNull
    public final TextView bindNameTv;
    // variables
    @Nullable
    private BindDeviceViewModel viewModel;
    /**
     * Created on first need and reused; executeBindings only re-points it at the current model
     * with setValue.
     */
    private OnClickListenerImpl1 completeListener;
    @NonNull
    public final TextView groupName;
    @NonNull
    public final LinearLayout groupPickLl;
    @NonNull
    private final LinearLayout rootLl;
    @NonNull
    private final TextView quitTv;
    @NonNull
    private final EditText nickNameEt;
    @NonNull
    private final EditText pwdEt;
    @NonNull
    private final TextView completeTv;
    // OnClickListeners for the handlers
    private OnClickListenerImpl chooseGroupListener;
    private OnClickListenerImpl2 quitListener;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bit 0x1 means the view model or its properties changed, and bit 0x2 means a full rebind is
     * due, which includes attaching the text watchers. It starts at -1 (all bits) until the
     * constructor's invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Finds the 10 views under root and returns them in slot order, with index 0 the root
        // LinearLayout, so each cast below depends on the slot numbering in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bindIv = (ImageView) bindings[2];
        // Clears the binding tag that mapBindings used to locate this view; toolbar and groupName
        // were found by id and are left untouched.
        this.bindIv.setTag(null);
        this.bindNameTv = (TextView) bindings[3];
        this.bindNameTv.setTag(null);
        this.groupName = (TextView) bindings[9];
        this.groupPickLl = (LinearLayout) bindings[6];
        this.groupPickLl.setTag(null);
        this.rootLl = (LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.quitTv = (TextView) bindings[1];
        this.quitTv.setTag(null);
        this.nickNameEt = (EditText) bindings[4];
        this.nickNameEt.setTag(null);
        this.pwdEt = (EditText) bindings[5];
        this.pwdEt.setTag(null);
        this.completeTv = (TextView) bindings[7];
        this.completeTv.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        // Schedules the first executeBindings; without it the views would stay empty and have no
        // watchers or click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending 0x1 is replaced, but 0x2 already makes
            // every 0x3-masked block run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (74 == variableId) {
            setMViewModel((BindDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable BindDeviceViewModel ViewModel) {
        // Registers the model as observed field 0, so its property notifications come back through
        // onFieldChange; passing null drops the observation.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own variable changed, then schedules a rebind
        // that picks up the 0x1 bit set above.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public BindDeviceViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only observed object, the view model registered in setMViewModel;
                // any other id is ignored.
                return onChangeViewModel((BindDeviceViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BindDeviceViewModel ViewModel, int fieldId) {
        // Only a notification with fieldId 0 marks the binding dirty; a notification for a single
        // named property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means a change that arrives
            // during this pass sets new bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNickName = null;
        com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel viewModel = this.viewModel;
        int viewModelDrawableId = 0;
        String viewModelControlPwd = null;
        OnClickListenerImpl1 viewModelOnCompleteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnQuitClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnChooseGroupClickAndroidViewViewOnClickListener = null;

        // With a null model these reads are skipped, so the views below get defaults: drawable id
        // 0, null texts and null click listeners, which removes any earlier handlers.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.onCompleteClick
            viewModelOnCompleteClickAndroidViewViewOnClickListener = (((completeListener == null) ? (completeListener = new OnClickListenerImpl1()) : completeListener).setValue(viewModel));
            // read viewModel.nickName
            viewModelNickName = viewModel.getNickName();
            // read viewModel.drawableId
            viewModelDrawableId = viewModel.getDrawableId();
            // read viewModel.onQuitClick
            viewModelOnQuitClickAndroidViewViewOnClickListener = (((quitListener == null) ? (quitListener = new OnClickListenerImpl2()) : quitListener).setValue(viewModel));
            // read viewModel.onChooseGroupClick
            viewModelOnChooseGroupClickAndroidViewViewOnClickListener = (((chooseGroupListener == null) ? (chooseGroupListener = new OnClickListenerImpl()) : chooseGroupListener).setValue(viewModel));
            // read viewModel.controlPwd
            viewModelControlPwd = viewModel.getControlPwd();
        }

        // Runs on a model change (0x1) or a full rebind (0x2); for example a mask of 0x2 after
        // invalidateAll gives 0x2 & 0x3 = 2, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.imageLoader(this.bindIv, viewModelDrawableId);
            TextViewBindingAdapter.setText(this.bindNameTv, viewModelNickName);
            this.groupPickLl.setOnClickListener(viewModelOnChooseGroupClickAndroidViewViewOnClickListener);
            this.quitTv.setOnClickListener(viewModelOnQuitClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.nickNameEt, viewModelNickName);
            TextViewBindingAdapter.setText(this.pwdEt, viewModelControlPwd);
            this.completeTv.setOnClickListener(viewModelOnCompleteClickAndroidViewViewOnClickListener);
        }
        // Watchers are attached only on a full rebind, not on each model swap; that is enough
        // because each watcher reads the viewModel field when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.bindNameTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, bindNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.nickNameEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nickNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.pwdEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, pwdTextChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel value;

        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which then clears the view's listener.
         */
        public OnClickListenerImpl2 setValue(com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model stored by the last setValue; executeBindings only installs
            // this listener when that model was non-null.
            this.value.onQuitClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel value;

        public OnClickListenerImpl1 setValue(com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCompleteClick(arg0);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel value;

        public OnClickListenerImpl setValue(com.galnelix.hiss.v2.viewmodel.BindDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseGroupClick(arg0);
        }
    }

    @NonNull
    public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding through the constructor for
        // the layout's root.
        return (ActivityBindDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked before the binding is built.
        return bind(inflater.inflate(R.layout.activity_bind_device, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's root tag, such as a view from another
        // layout, before the constructor's casts of the bound views could fail.
        if (!"layout/activity_bind_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindDeviceBinding(bindingComponent, view);
    }
}
