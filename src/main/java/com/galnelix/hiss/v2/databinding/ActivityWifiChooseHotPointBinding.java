/*
 * Connects the hot-spot Wi-Fi screen's layout to a WifiChooseHotPointViewModel, which has no bound
 * text and only wires the quit and next views to its click methods. The constructor finds the
 * views once, and setMViewModel or setVariable stores the view model and marks it dirty.
 * onFieldChange reacts only to a whole-object change, and executeBindings then reattaches the
 * listeners. A bit mask in mDirtyFlags, read and written under the instance lock, tracks pending
 * work. The static inflate and bind methods are the entry points, and bind accepts only a view
 * from the activity_wifi_choose_hot_point layout.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.WifiChooseHotPointViewModel;

public class ActivityWifiChooseHotPointBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to bindings slots 3 to 5, which are found by id; slots 0 to 2 are
        // the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_wifi, 4);
        sViewsWithIds.put(R.id.remind_tv, 5);
    }
    @NonNull
    public final ImageView imageWifi;
    @NonNull
    public final TextView remindTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView quitTv;
    @NonNull
    private final TextView nextTv;
    /**
     * Null is allowed; executeBindings then removes both click listeners.
     */
    @Nullable
    private WifiChooseHotPointViewModel mMViewModel;
    private OnClickListenerImpl mMViewModelOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMViewModelOnQuitClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the view model was replaced or changed as a whole, and bit 2 means a full
     * invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityWifiChooseHotPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the view model with local id 0.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll narrows the mask to bit 2.
        this.mDirtyFlags = -1;
        // Six slots: three tagged views plus the three views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageWifi = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate each bound view.
        this.rootLayout.setTag(null);
        this.quitTv = (TextView) bindings[1];
        this.quitTv.setTag(null);
        this.nextTv = (TextView) bindings[2];
        this.nextTv.setTag(null);
        this.remindTv = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is enough because executeBindings tests mask 3, which covers both bits.
            this.mDirtyFlags = 2;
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
        // Only variable id 74 is accepted; other ids return false.
        if (74 == variableId) {
            setMViewModel((WifiChooseHotPointViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable WifiChooseHotPointViewModel mViewModel) {
        // Observes the new view model as local field 0 and drops any earlier registration.
        updateRegistration(0, mViewModel);
        this.mMViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public WifiChooseHotPointViewModel getMViewModel() {
        return this.mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeMViewModel;
        switch (localFieldId) {
            case 0:
                onChangeMViewModel = onChangeViewModel((WifiChooseHotPointViewModel) object, fieldId);
                break;
            default:
                onChangeMViewModel = false;
                break;
        }
        return onChangeMViewModel;
    }

    private boolean onChangeViewModel(WifiChooseHotPointViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, matters, because no individual property is bound
        // in this layout.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock so that changes made during the pass
        // schedule a new one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WifiChooseHotPointViewModel mViewModel = this.mMViewModel;
        View.OnClickListener mViewModelOnNextClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnQuitClickAndroidViewViewOnClickListener = null;
        // Either bit, for example dirtyFlags 1 after setMViewModel or 2 after invalidateAll,
        // retargets both cached listeners. A null view model leaves both references null.
        if ((dirtyFlags & 3) != 0 && mViewModel != null) {
            OnClickListenerImpl _mViewModelOnNextClickAndroidViewViewOnClickListener = this.mMViewModelOnNextClickAndroidViewViewOnClickListener;
            if (_mViewModelOnNextClickAndroidViewViewOnClickListener == null) {
                _mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mMViewModelOnNextClickAndroidViewViewOnClickListener = _mViewModelOnNextClickAndroidViewViewOnClickListener;
            }
            // setValue returns null for a null view model, so a view never receives a listener
            // with no target.
            mViewModelOnNextClickAndroidViewViewOnClickListener = _mViewModelOnNextClickAndroidViewViewOnClickListener.setValue(mViewModel);
            OnClickListenerImpl1 _mViewModelOnQuitClickAndroidViewViewOnClickListener = this.mMViewModelOnQuitClickAndroidViewViewOnClickListener;
            if (_mViewModelOnQuitClickAndroidViewViewOnClickListener == null) {
                _mViewModelOnQuitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mMViewModelOnQuitClickAndroidViewViewOnClickListener = _mViewModelOnQuitClickAndroidViewViewOnClickListener;
            }
            mViewModelOnQuitClickAndroidViewViewOnClickListener = _mViewModelOnQuitClickAndroidViewViewOnClickListener.setValue(mViewModel);
        }
        // This runs even when the view model is null, and passing null removes the handlers.
        if ((dirtyFlags & 3) != 0) {
            this.quitTv.setOnClickListener(mViewModelOnQuitClickAndroidViewViewOnClickListener);
            this.nextTv.setOnClickListener(mViewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityWifiChooseHotPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiChooseHotPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWifiChooseHotPointBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wifi_choose_hot_point, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWifiChooseHotPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiChooseHotPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_wifi_choose_hot_point, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWifiChooseHotPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiChooseHotPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException that shows the tag found.
        if ("layout/activity_wifi_choose_hot_point_0".equals(view.getTag())) {
            return new ActivityWifiChooseHotPointBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks on the quit view to onQuitClick; it is attached only after setValue received
     * a non-null view model, so value is set when onClick runs.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WifiChooseHotPointViewModel value;

        public OnClickListenerImpl1 setValue(WifiChooseHotPointViewModel value) {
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
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WifiChooseHotPointViewModel value;

        public OnClickListenerImpl setValue(WifiChooseHotPointViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onNextClick(arg0);
        }
    }
}
