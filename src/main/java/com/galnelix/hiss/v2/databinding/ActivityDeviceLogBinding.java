/*
 * Binds the device-log screen's views to a DeviceLogViewModel. It wires the type, min-time,
 * max-time and refresh views to click handlers on the model, and keeps the two time TextViews in
 * two-way sync with the model's min and max time strings. Setters and property-change callbacks
 * only OR bits into pendingFlags and request a rebind. executeBindings later takes and clears
 * those bits under the same lock and pushes just the affected values to the views. Text typed into
 * either time view flows back through an inverse listener into the model's setter.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.OnTextChanged;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceLogViewModel;
import com.galnelix.hiss.v2.widget.AutolayoutCommonTabLayout;

public class ActivityDeviceLogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; only views that carry an id
     * but no bound expression are listed here.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 9 are plain id lookups, while slots 0 to 4 hold the root and the four bound
        // views, so the constructor's casts must match these numbers.
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.title_tv, 6);
        viewsWithIds.put(R.id.common_tab, 7);
        viewsWithIds.put(R.id.sift_ll, 8);
        viewsWithIds.put(R.id.frame, 9);
    }

    @NonNull
    public final AutolayoutCommonTabLayout commonTab;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout siftLl;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView typeTv;
    /**
     * Views the bindings write to but that are not exposed to callers.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView minTimeView;
    @NonNull
    private final TextView maxTimeView;
    @NonNull
    private final ImageView refreshView;
    @Nullable
    private DeviceLogViewModel viewModel;
    /**
     * Listener objects kept across rebinds, so a new view model only re-points the existing
     * listener instead of allocating a new one.
     */
    private ActivityDeviceLogBinding.OnClickListenerImpl refreshLogCache;
    private ActivityDeviceLogBinding.OnClickListenerImpl1 typeSelectCache;
    private ActivityDeviceLogBinding.OnClickListenerImpl3 maxTimeCache;
    private ActivityDeviceLogBinding.OnClickListenerImpl2 minTimeCache;
    /**
     * Two-way path for the min-time view: when its text changes, reads the current text and writes
     * it into the current model; with no model bound the change is dropped.
     */
    private InverseBindingListener minTimeAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String minTimeself = TextViewBindingAdapter.getTextString(ActivityDeviceLogBinding.this.minTimeView);
            DeviceLogViewModel logViewModel = ActivityDeviceLogBinding.this.viewModel;
            boolean logViewModelSetMinTime = false;
            if (logViewModel != null) {
                logViewModelSetMinTime = true;
            }

            if (logViewModelSetMinTime) {
                logViewModel.setMinTime(minTimeself);
            }

        }
    };
    /**
     * Same write-back for the max-time view, feeding setMaxTime.
     */
    private InverseBindingListener maxTimeAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String maxTimeself = TextViewBindingAdapter.getTextString(ActivityDeviceLogBinding.this.maxTimeView);
            DeviceLogViewModel logViewModel = ActivityDeviceLogBinding.this.viewModel;
            boolean logViewModelSetMaxTime = false;
            if (logViewModel != null) {
                logViewModelSetMaxTime = true;
            }

            if (logViewModelSetMaxTime) {
                logViewModel.setMaxTime(maxTimeself);
            }

        }
    };
    // Bit 0: view model, bit 1: min time, bit 2: max time, bit 3: full rebind.
    private long pendingFlags = -1L;

    /**
     * Passing 1 reserves one observable slot, which setMViewModel fills as slot 0.
     */
    public ActivityDeviceLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 10 views of the layout into slots; the bound views are found by their tags
        // and the others through viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.commonTab = (AutolayoutCommonTabLayout) bindings[7];
        this.frame = (FrameLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag on each bound view once it has been located; the unbound id-only
        // views keep theirs.
        this.rootLayout.setTag(null);
        this.minTimeView = (TextView) bindings[2];
        this.minTimeView.setTag(null);
        this.maxTimeView = (TextView) bindings[3];
        this.maxTimeView.setTag(null);
        this.refreshView = (ImageView) bindings[4];
        this.refreshView.setTag(null);
        this.siftLl = (LinearLayout) bindings[8];
        this.titleTv = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        this.typeTv = (TextView) bindings[1];
        this.typeTv.setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-ones flag value with only the full-rebind bit, so the first
        // executeBindings sets text, listeners and text watchers.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityDeviceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the data binding utility, which creates this binding for the layout and
        // optionally attaches it to the parent.
        return (ActivityDeviceLogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates and binds the new root view.
        return bind(inflater.inflate(R.layout.activity_device_log, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's marker tag; any other view, including one with a null
        // tag, fails with a RuntimeException instead of a bad cast later.
        if (!"layout/activity_device_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityDeviceLogBinding(bindingComponent, view);
        }
    }

    /**
     * Resets to the full-rebind bit alone; any earlier partial bits are no longer needed, because
     * bit 3 is included in every mask executeBindings tests.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * True until executeBindings has consumed the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    /**
     * Only the id 74 is accepted; any other id is ignored and reported with false so the caller
     * can try elsewhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            this.setMViewModel((DeviceLogViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Order matters: registering first makes later property changes of this model reach
     * onFieldChange, and replaces the observation of the previous model, or removes it when null
     * is passed.
     */
    public void setMViewModel(@Nullable DeviceLogViewModel ViewModel) {
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public DeviceLogViewModel getMViewModel() {
        return this.viewModel;
    }

    /**
     * Only slot 0, the view model, is observed; a true result tells the base class a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        byte changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeViewModel((DeviceLogViewModel) object, fieldId);
                break;
            default:
                changed = 0;
        }

        return changed != 0;
    }

    /**
     * Maps a model property change to a dirty bit: field 0 sets bit 0 (value 1), field 77 sets bit
     * 1 (value 2), field 75 sets bit 2 (value 4), and anything else is ignored.
     */
    private byte onChangeViewModel(DeviceLogViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return 1;
        } else if (fieldId == 77) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            return 1;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.pendingFlags |= 4L;
            }
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes arriving during the update
     * set fresh bits and cause another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        OnClickListener viewModelOnRefreshLogCLickAndroidViewViewOnClickListener = null;
        DeviceLogViewModel viewModel = this.viewModel;
        String viewModelMinTime = null;
        OnClickListener viewModelOnTypeSelectClickAndroidViewViewOnClickListener = null;
        OnClickListener viewModelOnMinTimeClickAndroidViewViewOnClickListener = null;
        OnClickListener viewModelOnMaxTimeClickAndroidViewViewOnClickListener = null;
        String viewModelMaxTime = null;
        // 0xf covers bits 0 to 3; with none set, no model value is read.
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 9 is bits 0 and 3, so click listeners change only on a new model or a full
            // rebind, never on a time-field change.
            if ((dirtyFlags & 9L) != 0L) {
                if (viewModel != null) {
                    if (this.refreshLogCache == null) {
                        this.refreshLogCache = new ActivityDeviceLogBinding.OnClickListenerImpl();
                    }

                    // setValue returns null for a null model; this branch is skipped for null, so
                    // each view's listener stays null and its click handler is removed.
                    viewModelOnRefreshLogCLickAndroidViewViewOnClickListener = this.refreshLogCache.setValue(viewModel);
                    if (this.typeSelectCache == null) {
                        this.typeSelectCache = new ActivityDeviceLogBinding.OnClickListenerImpl1();
                    }

                    viewModelOnTypeSelectClickAndroidViewViewOnClickListener = this.typeSelectCache.setValue(viewModel);
                    if (this.minTimeCache == null) {
                        this.minTimeCache = new ActivityDeviceLogBinding.OnClickListenerImpl2();
                    }

                    viewModelOnMinTimeClickAndroidViewViewOnClickListener = this.minTimeCache.setValue(viewModel);
                    if (this.maxTimeCache == null) {
                        this.maxTimeCache = new ActivityDeviceLogBinding.OnClickListenerImpl3();
                    }

                    viewModelOnMaxTimeClickAndroidViewViewOnClickListener = this.maxTimeCache.setValue(viewModel);
                }
            }

            // Mask 0xb is bits 0, 1 and 3; for example, a max-time change alone sets 4, and 4 &
            // 0xb is 0, so min time is neither read nor reset.
            if ((dirtyFlags & 0xbL) != 0L) {
                if (viewModel != null) {
                    viewModelMinTime = viewModel.getMinTime();
                }
            }

            // Mask 0xd is bits 0, 2 and 3, the max-time counterpart of 0xb.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    viewModelMaxTime = viewModel.getMaxTime();
                }
            }
        }

        if ((dirtyFlags & 9L) != 0L) {
            this.minTimeView.setOnClickListener(viewModelOnMinTimeClickAndroidViewViewOnClickListener);
            this.maxTimeView.setOnClickListener(viewModelOnMaxTimeClickAndroidViewViewOnClickListener);
            this.refreshView.setOnClickListener(viewModelOnRefreshLogCLickAndroidViewViewOnClickListener);
            this.typeTv.setOnClickListener(viewModelOnTypeSelectClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.minTimeView, viewModelMinTime);
        }

        // Text watchers are installed only on a full rebind (bit 3, value 8); they read
        // this.viewModel at change time, so swapping models needs no new watcher.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.minTimeView, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.minTimeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.maxTimeView, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.maxTimeAttrChanged);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.maxTimeView, viewModelMaxTime);
        }

    }

    /**
     * Click forwarder for the refresh view; onClick assumes setValue stored a non-null model,
     * which holds whenever executeBindings attaches it.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private DeviceLogViewModel value;

        public OnClickListenerImpl setValue(DeviceLogViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, clearing the handler.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onRefreshLogCLick(arg0);
        }
    }

    /**
     * Forwards clicks on the type view to the model's type-select handler.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private DeviceLogViewModel value;

        public OnClickListenerImpl1 setValue(DeviceLogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onTypeSelectClick(arg0);
        }
    }

    /**
     * Forwards max-time clicks to the model.
     */
    public static class OnClickListenerImpl3 implements OnClickListener {
        private DeviceLogViewModel value;

        public OnClickListenerImpl3 setValue(DeviceLogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onMaxTimeClick(arg0);
        }
    }

    /**
     * Forwards min-time clicks to the model.
     */
    public static class OnClickListenerImpl2 implements OnClickListener {
        private DeviceLogViewModel value;

        public OnClickListenerImpl2 setValue(DeviceLogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onMinTimeClick(arg0);
        }
    }
}
