/*
 * Binds the device-use-log screen's view tree to a DeviceUseLogViewModel, and takes only one thing
 * from the model: a click listener on the type row that forwards to the model's onTypeSelectClick.
 * The static inflate and bind factories check the root's layout tag and then construct the
 * binding. The constructor collects the views by slot index and schedules a full rebind.
 * setMViewModel and whole-object change notices set bit 0x1 in dirtyFlags, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears those bits under the object lock, then reattaches the
 * listener.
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
import com.galnelix.hiss.v2.viewmodel.DeviceUseLogViewModel;
import com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView;

public class ActivityDeviceUseLogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists the views with no bound values by their slot in the bindings array. Slots 0 (root)
        // and 1 (type row) are not listed here, and the constructor clears the tags of exactly
        // those two views after taking them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }

    @NonNull
    public final LinearLayout emptyView;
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
     * Stays null until setMViewModel is called. executeBindings reads it once into a local so that
     * one pass sees a single model.
     */
    private DeviceUseLogViewModel viewModel;

    /**
     * Created on the first pass that has a non-null model, then reused: later passes only retarget
     * it through setValue.
     */
    private OnClickListenerImpl viewModelOnTypeSelectClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout boundView0;
    
    public ActivityDeviceUseLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 8 slots are the root at 0, the type row at 1 and the six listed ids at 2 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[7];
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.recycler = (HissRecyclerView) bindings[6];
        this.smartRefresh = (SmartRefreshLayout) bindings[5];
        this.titleTv = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.typeRl = (RelativeLayout) bindings[1];
        this.typeRl.setTag(null);
        this.typeTv = (TextView) bindings[4];
        setRootTag(root);
        // Marks the full-rebind bit so the first pass runs, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit. Nothing is lost, because executeBindings
            // tests the combined mask 0x3 and re-reads the model either way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 74 is accepted; any other id returns false and changes nothing. A non-null
     * object of another type under id 74 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id of the mViewModel variable
        if (74 == variableId) {
            setMViewModel((DeviceUseLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable DeviceUseLogViewModel viewModel) {
        // Registers the model under local field id 0, which is why onFieldChange routes case 0 to
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public DeviceUseLogViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeviceUseLogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the binding dirty. Single-property changes
     * return false and cause no rebind, since the bound listener reads no property.
     */
    private boolean onChangeViewModel(DeviceUseLogViewModel viewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change arriving during this pass sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnTypeSelectClickAndroidViewViewOnClickListener = null;
        DeviceUseLogViewModel viewModel = this.viewModel;

        // Example: after setMViewModel(m) the flags are 0x1, so 0x1 & 0x3 is non-zero and the
        // listener is retargeted to m. After setMViewModel(null) the local listener stays null,
        // and the row's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {





                // setValue returns the same listener instance for a non-null model, so one object
                // is reattached on every pass.
                if (viewModel != null) {
                    // read viewModel::onTypeSelectClick
                    viewModelOnTypeSelectClickAndroidViewViewOnClickListener = (((viewModelOnTypeSelectClickListener == null) ? (viewModelOnTypeSelectClickListener = new OnClickListenerImpl()) : viewModelOnTypeSelectClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.typeRl.setOnClickListener(viewModelOnTypeSelectClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds one model reference and forwards each click, with the clicked view, to that model's
     * onTypeSelectClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceUseLogViewModel value;
        public OnClickListenerImpl setValue(DeviceUseLogViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the row's listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTypeSelectClick(arg0); 
        }
    }
    @NonNull
    public static ActivityDeviceUseLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceUseLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation and binding creation to DataBindingUtil for activity_device_use_log.
        return (ActivityDeviceUseLogBinding)DataBindingUtil.<ActivityDeviceUseLogBinding>inflate(inflater, R.layout.activity_device_use_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceUseLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceUseLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_device_use_log, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceUseLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceUseLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_device_use_log_0 is accepted. Any other view,
        // including one with a null tag, throws RuntimeException before the constructor casts its
        // children.
        if (!"layout/activity_device_use_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceUseLogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
