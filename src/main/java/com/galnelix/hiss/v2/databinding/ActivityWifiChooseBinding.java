/*
 * Connects the Wi-Fi choice screen's layout to a WifiChooseViewmodel. The constructor finds the
 * layout's views once. setMViewModel or setVariable then stores the view model and marks it dirty,
 * and executeBindings later writes its Wi-Fi name into the name field and wires the exit, next and
 * password-eye views to its click methods. The bit mask in mDirtyFlags is read and written under
 * the instance lock and records what changed between rebinds; onFieldChange sets bits when the
 * registered view model reports a property change. The static inflate and bind methods are the
 * entry points, and bind accepts only a view from the activity_wifi_choose layout.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.galnelix.hiss.v2.viewmodel.WifiChooseViewmodel;

public class ActivityWifiChooseBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings has no included bindings to attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots of the bindings array read in the constructor; slots 5 to 11
     * are views found only by id, while slots 0 to 4 are the tagged views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.wifi_ll, 7);
        sViewsWithIds.put(R.id.divide_tv, 8);
        sViewsWithIds.put(R.id.wifi_password_ll, 9);
        sViewsWithIds.put(R.id.password_et, 10);
        sViewsWithIds.put(R.id.wifi_remind, 11);
    }
    @NonNull
    public final TextView divideTv;
    @NonNull
    public final TextView exitTv;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final ImageView pwdEye;
    @NonNull
    public final LinearLayout wifiLl;
    @NonNull
    public final EditText wifiNameEt;
    @NonNull
    public final LinearLayout wifiPasswordLl;
    @NonNull
    public final TextView wifiRemind;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nextTv;
    /**
     * Null is allowed; executeBindings then clears the name text and removes all three click
     * listeners.
     */
    @Nullable
    private WifiChooseViewmodel mMViewModel;
    /**
     * These listener objects are created on first use and kept, so later rebinds only point them
     * at the current view model instead of allocating new ones.
     */
    private OnClickListenerImpl1 mMViewModelOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMViewModelOnQuitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mMViewModelOnShowPasswordclickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the view model was replaced or reported a whole-object change, bit 2 means
     * property 136 changed, and bit 4 means a full invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityWifiChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields; the view model is the only one,
        // with local id 0.
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll narrows the mask to the full-rebind bit.
        this.mDirtyFlags = -1;
        // Twelve slots, one for each tagged view and each view listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.divideTv = (TextView) bindings[8];
        this.exitTv = (TextView) bindings[1];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free for
        // other use.
        this.exitTv.setTag(null);
        this.image = (ImageView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextTv = (TextView) bindings[4];
        this.nextTv.setTag(null);
        this.passwordEt = (EditText) bindings[10];
        this.pwdEye = (ImageView) bindings[3];
        this.pwdEye.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.wifiLl = (LinearLayout) bindings[7];
        this.wifiNameEt = (EditText) bindings[2];
        this.wifiNameEt.setTag(null);
        this.wifiPasswordLl = (LinearLayout) bindings[9];
        this.wifiRemind = (TextView) bindings[11];
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before the first frame even
        // without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the 7 and 5 masks in executeBindings, so the next pass redoes the
            // text and all listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false so the caller knows this
        // layout does not use it.
        if (74 == variableId) {
            setMViewModel((WifiChooseViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable WifiChooseViewmodel mViewModel) {
        // Registers the new view model as observed local field 0 and drops the listener on any
        // previous one, so its property changes reach onFieldChange.
        updateRegistration(0, mViewModel);
        this.mMViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that property 74 changed, then schedules a rebind.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public WifiChooseViewmodel getMViewModel() {
        return this.mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeMViewModel;
        // Only local field 0 is registered, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                onChangeMViewModel = onChangeViewModel((WifiChooseViewmodel) object, fieldId);
                break;
            default:
                onChangeMViewModel = false;
                break;
        }
        return onChangeMViewModel;
    }

    private boolean onChangeViewModel(WifiChooseViewmodel ViewModel, int fieldId) {
        // Field id 0 signals a whole-object change and gets the same bit as replacing the view
        // model; field 136 sets only bit 2, which refreshes the name text. The return value is
        // true only when a bit was set.
        boolean z = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == 136) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mViewModelWifiName = null;
        View.OnClickListener mViewModelOnShowPasswordclickAndroidViewViewOnClickListener = null;
        WifiChooseViewmodel mViewModel = this.mMViewModel;
        View.OnClickListener mViewModelOnNextClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnQuitClickAndroidViewViewOnClickListener = null;
        // Mask 7 matches any bit, while mask 5 matches only bits 1 and 4. For example, dirtyFlags
        // 2 re-reads and sets the Wi-Fi name but skips the listener block, so the existing click
        // listeners stay attached. dirtyFlags 1 updates both. With a null view model, every value
        // stays null.
        if ((7 & dirtyFlags) != 0 && mViewModel != null) {
            mViewModelWifiName = mViewModel.getWifiName();
            if ((5 & dirtyFlags) != 0 && mViewModel != null) {
                // Reuses the cached listener; setValue retargets it and returns null when the view
                // model is null.
                OnClickListenerImpl _mViewModelOnShowPasswordclickAndroidViewViewOnClickListener = this.mMViewModelOnShowPasswordclickAndroidViewViewOnClickListener;
                if (_mViewModelOnShowPasswordclickAndroidViewViewOnClickListener == null) {
                    _mViewModelOnShowPasswordclickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mMViewModelOnShowPasswordclickAndroidViewViewOnClickListener = _mViewModelOnShowPasswordclickAndroidViewViewOnClickListener;
                }
                mViewModelOnShowPasswordclickAndroidViewViewOnClickListener = _mViewModelOnShowPasswordclickAndroidViewViewOnClickListener.setValue(mViewModel);
                OnClickListenerImpl1 _mViewModelOnNextClickAndroidViewViewOnClickListener = this.mMViewModelOnNextClickAndroidViewViewOnClickListener;
                if (_mViewModelOnNextClickAndroidViewViewOnClickListener == null) {
                    _mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mMViewModelOnNextClickAndroidViewViewOnClickListener = _mViewModelOnNextClickAndroidViewViewOnClickListener;
                }
                mViewModelOnNextClickAndroidViewViewOnClickListener = _mViewModelOnNextClickAndroidViewViewOnClickListener.setValue(mViewModel);
                OnClickListenerImpl2 _mViewModelOnQuitClickAndroidViewViewOnClickListener = this.mMViewModelOnQuitClickAndroidViewViewOnClickListener;
                if (_mViewModelOnQuitClickAndroidViewViewOnClickListener == null) {
                    _mViewModelOnQuitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.mMViewModelOnQuitClickAndroidViewViewOnClickListener = _mViewModelOnQuitClickAndroidViewViewOnClickListener;
                }
                mViewModelOnQuitClickAndroidViewViewOnClickListener = _mViewModelOnQuitClickAndroidViewViewOnClickListener.setValue(mViewModel);
            }
        }
        // When the view model is null these calls pass null, which removes the click handlers.
        if ((5 & dirtyFlags) != 0) {
            this.exitTv.setOnClickListener(mViewModelOnQuitClickAndroidViewViewOnClickListener);
            this.nextTv.setOnClickListener(mViewModelOnNextClickAndroidViewViewOnClickListener);
            this.pwdEye.setOnClickListener(mViewModelOnShowPasswordclickAndroidViewViewOnClickListener);
        }
        if ((7 & dirtyFlags) != 0) {
            // The adapter leaves the field alone when the text is unchanged, so a rebind does not
            // reset the cursor while the user edits.
            TextViewBindingAdapter.setText(this.wifiNameEt, mViewModelWifiName);
        }
    }

    @NonNull
    public static ActivityWifiChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the inflated layout and can attach it to root.
        return (ActivityWifiChooseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wifi_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWifiChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_wifi_choose, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWifiChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException that shows the tag found.
        if ("layout/activity_wifi_choose_0".equals(view.getTag())) {
            return new ActivityWifiChooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks on the exit view to onQuitClick. It is handed to the view only when setValue
     * received a non-null view model, so value is set whenever onClick runs.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private WifiChooseViewmodel value;

        public OnClickListenerImpl2 setValue(WifiChooseViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onQuitClick(arg0);
        }
    }

    /**
     * Forwards clicks on the next view to onNextClick; it is attached only after a non-null
     * setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WifiChooseViewmodel value;

        public OnClickListenerImpl1 setValue(WifiChooseViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onNextClick(arg0);
        }
    }

    /**
     * Forwards clicks on the eye icon to onShowPasswordclick; it is attached only after a non-null
     * setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WifiChooseViewmodel value;

        public OnClickListenerImpl setValue(WifiChooseViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onShowPasswordclick(arg0);
        }
    }
}
