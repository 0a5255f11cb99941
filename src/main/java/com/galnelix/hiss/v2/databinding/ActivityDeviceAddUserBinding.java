/*
 * Connects the add-user screen's views to a DeviceAddUserViewModel. The constructor pulls nine
 * views out of the inflated layout. A view model given through setMViewModel or setVariable is
 * observed, so each of its change notifications sets a bit in mDirtyFlags. executeBindings later
 * takes and clears those bits and copies only the affected values into the views: login name,
 * child nickname, child login name, avatar, show-item visibility and the two click handlers. Text
 * typed into the username field flows back to the view model through an inverse listener, and
 * every read or write of the flags happens under the instance lock.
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
import com.galnelix.hiss.v2.viewmodel.DeviceAddUserViewModel;
import com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils;

public class ActivityDeviceAddUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView childHead;
    @NonNull
    public final EditText inputUsernameEt;
    /**
     * These click wrappers are created on the first bind that has a view model and reused
     * afterwards, so a later bind only changes the model they forward to.
     */
    private OnClickListenerImpl mMViewModelOnAddClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMViewModelOnSearchClickAndroidViewViewOnClickListener;
    @Nullable
    private DeviceAddUserViewModel mMViewModel;
    /**
     * Handles the write-back half of the username field: on each text change it reads the
     * EditText's current string and passes it to setLoginName. If no view model is attached at
     * that moment, the text is simply not stored.
     */
    private InverseBindingListener inputUsernameEtandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String loginName = TextViewBindingAdapter.getTextString(ActivityDeviceAddUserBinding.this.inputUsernameEt);
            DeviceAddUserViewModel mViewModel = mMViewModel;
            boolean mViewModelJavaLangObjectNull = false;
            mViewModelJavaLangObjectNull = mViewModel != null ? true : false;
            if (mViewModelJavaLangObjectNull) {
                mViewModel.setLoginName(loginName);
            }

        }
    };
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds pending work as bits: 1 is a model swap or whole-object change, 2, 4, 8 and 16 are
     * single property changes, and 32 is a full invalidate. For example, bit 8 alone matches only
     * mask 41 in executeBindings, so only the nickname text is refreshed.
     */
    private long mDirtyFlags;

    public ActivityDeviceAddUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, the one setMViewModel registers at index 0.
        super(bindingComponent, root, 1);
        // -1 sets every bit, so hasPendingBindings is already true before invalidateAll below
        // replaces the value with 32.
        this.mDirtyFlags = -1L;
        // Slot 8 comes from sViewsWithIds (the toolbar); the other slots come from binding tags in
        // the layout. Each tagged view has its tag cleared below, while the toolbar keeps its own.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.childHead = (ImageView)bindings[4];
        this.childHead.setTag((Object)null);
        this.inputUsernameEt = (EditText)bindings[2];
        this.inputUsernameEt.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView3 = (LinearLayout)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag((Object)null);
        this.searchTv = (TextView)bindings[1];
        this.searchTv.setTag((Object)null);
        this.toolbar = (Toolbar)bindings[8];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Bit 32 is part of every mask in executeBindings, so the first pass sets all views and
        // also installs the text watcher.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 32 by itself already matches all masks (33, 35, 37,
            // 41, 49 and 32), so any other pending bits would add nothing.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 74 is handled, and it goes to setMViewModel. Any other id returns false so
     * the caller knows the variable was not taken. A non-null value of another type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            this.setMViewModel((DeviceAddUserViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceAddUserViewModel MViewModel) {
        // Registers the new model at local field 0, or drops the old registration when null. Its
        // notifications then arrive in onFieldChange with localFieldId 0.
        this.updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 1 is in every mask except the watcher's, so a new model refreshes all bound
            // values without reinstalling the text watcher.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceAddUserViewModel getMViewModel() {
        return this.mMViewModel;
    }

    /**
     * Only local field 0, the view model, exists. Returning true tells the base class a rebind is
     * due.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeMViewModel;
        switch(localFieldId) {
        case 0:
            onChangeMViewModel = this.onChangeMViewModel((DeviceAddUserViewModel)object, fieldId);
            break;
        default:
            onChangeMViewModel = false;
        }

        return onChangeMViewModel;
    }

    private boolean onChangeMViewModel(DeviceAddUserViewModel MViewModel, int fieldId) {
        boolean changed;
        // Field id 0 means the whole object changed, so it sets bit 1 like a model swap. Ids 107,
        // 9, 8 and 7 set bits 2, 4, 8 and 16, which drive visibility, avatar, nickname and child
        // login name. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else if (fieldId == 107) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else if (fieldId == 9) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else if (fieldId == 8) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            changed = true;
        } else if (fieldId == 7) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults are what the views receive when the view model is null: null texts, null
        // listeners and GONE visibility.
        int mViewModelShowItemViewVISIBLEViewGONE = 0;
        boolean mViewModelShowItem = false;
        String mViewModelChildNickname = null;
        String mViewModelLoginName = null;
        View.OnClickListener mViewModelOnAddClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnSearchClickAndroidViewViewOnClickListener = null;
        String mViewModelChildLoginName = null;
        String mViewModelChildavatar = null;
        DeviceAddUserViewModel mViewModel = this.mMViewModel;
        // 63 is the union of all masks below, so no getter runs unless some relevant bit is set.
        if ((63L & dirtyFlags) != 0L) {
            if ((41L & dirtyFlags) != 0L && mViewModel != null) {
                mViewModelChildNickname = mViewModel.getChildNickname();
            }

            if ((35L & dirtyFlags) != 0L) {
                if (mViewModel != null) {
                    mViewModelShowItem = mViewModel.isShowItem();
                }

                if ((35L & dirtyFlags) != 0L) {
                    if (mViewModelShowItem) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE. With no view model, mViewModelShowItem
                // stays false and the views are hidden.
                if (mViewModelShowItem) {
                    mViewModelShowItemViewVISIBLEViewGONE = 0;
                } else {
                    mViewModelShowItemViewVISIBLEViewGONE = 8;
                }
            }

            // Mask 33 (full invalidate or model swap) re-reads the login name and points both
            // click wrappers at the current model.
            if ((33L & dirtyFlags) != 0L && mViewModel != null) {
                mViewModelLoginName = mViewModel.getLoginName();
                OnClickListenerImpl impl;
                if (this.mMViewModelOnAddClickAndroidViewViewOnClickListener == null) {
                    impl = new OnClickListenerImpl();
                    this.mMViewModelOnAddClickAndroidViewViewOnClickListener = impl;
                } else {
                    impl = this.mMViewModelOnAddClickAndroidViewViewOnClickListener;
                }

                mViewModelOnAddClickAndroidViewViewOnClickListener = impl.setValue(mViewModel);
                OnClickListenerImpl1 impl1;
                if (this.mMViewModelOnSearchClickAndroidViewViewOnClickListener == null) {
                    impl1 = new OnClickListenerImpl1();
                    this.mMViewModelOnSearchClickAndroidViewViewOnClickListener = impl1;
                } else {
                    impl1 = this.mMViewModelOnSearchClickAndroidViewViewOnClickListener;
                }

                mViewModelOnSearchClickAndroidViewViewOnClickListener = impl1.setValue(mViewModel);
            }

            if ((49L & dirtyFlags) != 0L && mViewModel != null) {
                mViewModelChildLoginName = mViewModel.getChildLoginName();
            }

            if ((37L & dirtyFlags) != 0L && mViewModel != null) {
                mViewModelChildavatar = mViewModel.getChildavatar();
            }
        }

        if ((37L & dirtyFlags) != 0L) {
            // The avatar value is passed straight to BindingUtils.imageLoader with the head
            // ImageView; with no model it receives null.
            BindingUtils.imageLoader(this.childHead, mViewModelChildavatar);
        }

        if ((33L & dirtyFlags) != 0L) {
            // Writing the model's login name into the field can fire the inverse listener, which
            // sends the same value back to setLoginName.
            TextViewBindingAdapter.setText(this.inputUsernameEt, mViewModelLoginName);
            this.mboundView7.setOnClickListener(mViewModelOnAddClickAndroidViewViewOnClickListener);
            this.searchTv.setOnClickListener(mViewModelOnSearchClickAndroidViewViewOnClickListener);
        }

        // The watcher is attached only on a full invalidate. It reads mMViewModel each time it
        // fires, so a model swap needs no new watcher.
        if ((dirtyFlags & 32L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputUsernameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.inputUsernameEtandroidTextAttrChanged);
        }

        if ((35L & dirtyFlags) != 0L) {
            // Both views share one visibility value, so mboundView7, which also carries the add
            // click listener, is shown or hidden together with mboundView3.
            this.mboundView3.setVisibility(mViewModelShowItemViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(mViewModelShowItemViewVISIBLEViewGONE);
        }

        if ((41L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, mViewModelChildNickname);
        }

        if ((49L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, mViewModelChildLoginName);
        }

    }

    @NonNull
    public static ActivityDeviceAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeviceAddUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_add_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceAddUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's layout-tag
        // check.
        return bind(inflater.inflate(R.layout.activity_device_add_user, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceAddUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceAddUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout makes bind throw a RuntimeException that
        // includes the tag it found.
        if (!"layout/activity_device_add_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityDeviceAddUserBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DeviceAddUserViewModel value;

        public OnClickListenerImpl1() {
        }

        /**
         * Returns itself only for a non-null model, so a null model leaves the view with no
         * listener rather than one whose click would dereference null.
         */
        public OnClickListenerImpl1 setValue(DeviceAddUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards the click to onSearchClick together with the clicked view.
            this.value.onSearchClick(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceAddUserViewModel value;

        public OnClickListenerImpl() {
        }

        public OnClickListenerImpl setValue(DeviceAddUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards the click to onAddClick together with the clicked view.
            this.value.onAddClick(arg0);
        }
    }
}
