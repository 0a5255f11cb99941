/*
 * Wires the connecting screen's next and quit text views to a WifiConnectingViewModel. The model
 * is observed in slot 0; replacing it or a whole-object change sets bit 0x1, and invalidateAll
 * sets the full-refresh bit 0x2. When either bit is set, executeBindings repoints two cached
 * listeners at the current model and installs them on the views in slots 1 and 2. The toolbar and
 * wave view are only cached for callers; nothing here drives the wave.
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
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.WifiConnectingViewModel;
import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Binds WifiConnectingViewModel to activity_wifi_connecting: the progress wave and the next and
 * quit clicks.
 */
public class ActivityWifiConnectingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        // The toolbar and wave view are found by id into slots 3 and 4; slots 1 and 2 hold the
        // views found by binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.wave_loading_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WaveLoadingView waveLoadingView;
    // variables
    @Nullable
    private WifiConnectingViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMViewModelOnQuitClickAndroidViewViewOnClickListener;

    public ActivityWifiConnectingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed slot 0, filled by setMViewModel.
        super(bindingComponent, root, 1);
        // Walks the tree once and fills 5 slots, the highest index 4 plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the mapping tag frees the view's tag; the toolbar and wave view were found by
        // id and keep theirs.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        // Only cached; no pass below reads or writes it.
        this.waveLoadingView = (WaveLoadingView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; it lies inside the 0x3 mask, so the first pass sets
            // both listeners, null while no model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 selects the model; other ids return false, and a wrong type fails at the
        // cast.
        if (74 == variableId) {
            setMViewModel((WifiConnectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable WifiConnectingViewModel MViewModel) {
        // Moves the observer in slot 0 to the new model so its notices reach onFieldChange; a null
        // model just unregisters.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; the lock matches the one executeBindings holds.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding itself that variable 74 changed.
        notifyPropertyChanged(74);
        // Schedules executeBindings, so several changes before the next frame share one pass.
        super.requestRebind();
    }

    @Nullable
    public WifiConnectingViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model from setMViewModel; other slots are ignored.
                return onChangeMViewModel((WifiConnectingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(WifiConnectingViewModel MViewModel, int fieldId) {
        // Only field id 0, a whole-object change, sets a bit; any single property change returns
        // false and triggers no pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a mid-pass change sets bits for a later pass.
            mDirtyFlags = 0;
        }
        WifiConnectingViewModel mViewModel = mMViewModel;
        View.OnClickListener mViewModelOnNextClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnQuitClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits; after setMViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1
        // rebuilds both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model both listeners stay null and the two views are given no listener
            // below.
            if (mViewModel != null) {
                // read mViewModel::onNextClick
                mViewModelOnNextClickAndroidViewViewOnClickListener = (((mMViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnNextClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onQuitClick
                mViewModelOnQuitClickAndroidViewViewOnClickListener = (((mMViewModelOnQuitClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnQuitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnQuitClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the block above, so listeners change only when they were
            // recomputed.
            this.mboundView1.setOnClickListener(mViewModelOnNextClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mViewModelOnQuitClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model a next click is forwarded to.
         */
        private WifiConnectingViewModel value;

        public OnClickListenerImpl setValue(WifiConnectingViewModel value) {
            this.value = value;
            // Reuses one listener by repointing it; a null model yields null, so no listener is
            // installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to the model's next handler.
            this.value.onNextClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * The model a quit click is forwarded to.
         */
        private WifiConnectingViewModel value;

        public OnClickListenerImpl1 setValue(WifiConnectingViewModel value) {
            this.value = value;
            // Same reuse rule as the next-click listener: a null model yields null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to the model's quit handler.
            this.value.onQuitClick(arg0);
        }
    }

    @NonNull
    public static ActivityWifiConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns this
        // binding.
        return DataBindingUtil.<ActivityWifiConnectingBinding>inflate(inflater, R.layout.activity_wifi_connecting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWifiConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the new root through bind.
        return bind(inflater.inflate(R.layout.activity_wifi_connecting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWifiConnectingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiConnectingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_wifi_connecting carries this tag; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_wifi_connecting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWifiConnectingBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
