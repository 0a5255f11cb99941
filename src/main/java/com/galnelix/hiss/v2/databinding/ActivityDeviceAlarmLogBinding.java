/*
 * Connects the alarm-log screen's layout to a DeviceAlarmLogViewModel. The only value bound from
 * the model is the click handler on the type selector row. The constructor collects eight views,
 * most of them found by id and exposed as fields for the screen to use directly, then invalidates
 * so that executeBindings runs. Setting a model registers it for notifications; a model swap or
 * whole-object change sets bit 1, and executeBindings then points the row's listener at the
 * current model. All flag access is guarded by the instance lock.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceAlarmLogViewModel;
import com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView;

public class ActivityDeviceAlarmLogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout emptyView;
    /**
     * This wrapper is created once and reused, so later binds only change the model it forwards
     * to.
     */
    private OnClickListenerImpl mMViewModelOnTypeSelectClickAndroidViewViewOnClickListener;
    @Nullable
    private DeviceAlarmLogViewModel mMViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final HissRecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout typeRl;
    @NonNull
    public final TextView typeTv;
    /**
     * Holds two bits: 1 is a model swap or whole-object change and 2 is a full invalidate. Mask 3
     * in executeBindings covers both.
     */
    private long mDirtyFlags;

    public ActivityDeviceAlarmLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slots 2 to 7 come from sViewsWithIds; only slots 0 and 1 come from layout tags, so only
        // those two views have their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout)bindings[7];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.recycler = (HissRecyclerView)bindings[6];
        this.smartRefresh = (SmartRefreshLayout)bindings[5];
        this.titleTv = (TextView)bindings[3];
        this.toolbar = (Toolbar)bindings[2];
        this.typeRl = (RelativeLayout)bindings[1];
        this.typeRl.setTag((Object)null);
        this.typeTv = (TextView)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 matches mask 3, so the first pass binds the type row's listener even before any
            // model is set; in that case the listener is null.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 74 is accepted, and it goes to setMViewModel; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            this.setMViewModel((DeviceAlarmLogViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceAlarmLogViewModel MViewModel) {
        // Registers the model at local field 0 so its notifications reach onFieldChange; a null
        // model drops the old registration.
        this.updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceAlarmLogViewModel getMViewModel() {
        return this.mMViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeMViewModel;
        switch(localFieldId) {
        case 0:
            onChangeMViewModel = this.onChangeMViewModel((DeviceAlarmLogViewModel)object, fieldId);
            break;
        default:
            onChangeMViewModel = false;
        }

        return onChangeMViewModel;
    }

    private boolean onChangeMViewModel(DeviceAlarmLogViewModel MViewModel, int fieldId) {
        boolean changed;
        // Only field id 0 (whole object changed) triggers a rebind, because no single property of
        // the model is bound here; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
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
            // Copying and clearing the flags under the lock means changes that arrive during
            // binding are handled in a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener mViewModelOnTypeSelectClickAndroidViewViewOnClickListener = null;
        DeviceAlarmLogViewModel mViewModel = this.mMViewModel;
        if ((dirtyFlags & 3L) != 0L && mViewModel != null) {
            OnClickListenerImpl impl;
            if (this.mMViewModelOnTypeSelectClickAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mMViewModelOnTypeSelectClickAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mMViewModelOnTypeSelectClickAndroidViewViewOnClickListener;
            }

            mViewModelOnTypeSelectClickAndroidViewViewOnClickListener = impl.setValue(mViewModel);
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.typeRl.setOnClickListener(mViewModelOnTypeSelectClickAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static ActivityDeviceAlarmLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceAlarmLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeviceAlarmLogBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_alarm_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceAlarmLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceAlarmLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_device_alarm_log, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceAlarmLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceAlarmLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout makes bind throw a RuntimeException that
        // includes the tag it found.
        if (!"layout/activity_device_alarm_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityDeviceAlarmLogBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the bindings array read by the constructor, from
        // toolbar at 2 to empty_view at 7.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceAlarmLogViewModel value;

        public OnClickListenerImpl() {
        }

        /**
         * Returns itself only for a non-null model, so the row never holds a listener that would
         * dereference a null model.
         */
        public OnClickListenerImpl setValue(DeviceAlarmLogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to onTypeSelectClick.
            this.value.onTypeSelectClick(arg0);
        }
    }
}
