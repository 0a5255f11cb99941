/*
 * Drives the connection-result screen from a WifiConnResultViewModel: the model's result title
 * goes into the text view in slot 1, and bindDeviceTv and the text view in slot 3 forward clicks
 * to the model's bind-device and quit handlers. The model is observed in slot 0; replacing it or a
 * whole-object change sets bit 0x1, a change of its property 91 sets bit 0x2, and invalidateAll
 * sets the full-refresh bit 0x4. executeBindings tests these bits against two masks, so a
 * property-91 change rereads only the title while a new model also rebuilds both listeners. The
 * toolbar, result image and result text view are only cached for callers.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.WifiConnResultViewModel;

/**
 * Binds WifiConnResultViewModel to activity_wifi_conn_result: the result title, and the bind-device
 * and quit clicks.
 */
public class ActivityWifiConnResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 6; slots 1 to 3 hold the views found by binding tags,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.result_iv, 5);
        sViewsWithIds.put(R.id.result_tv, 6);
    }
    // views
    @NonNull
    public final TextView bindDeviceTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ImageView resultIv;
    @NonNull
    public final TextView resultTv;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private WifiConnResultViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnBindDeviceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMViewModelOnQuitClickAndroidViewViewOnClickListener;

    public ActivityWifiConnResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed slot 0, which setMViewModel fills with the model.
        super(bindingComponent, root, 1);
        // Walks the tree once and fills 7 slots, matching the highest index used, 6, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bindDeviceTv = (TextView) bindings[2];
        // Clearing the mapping tag frees the view's tag; the views in slots 4 to 6 were found by
        // id and keep theirs.
        this.bindDeviceTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.resultIv = (ImageView) bindings[5];
        // resultIv and resultTv are only cached; no pass below writes to them.
        this.resultTv = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit; it falls in both masks in executeBindings (0x7 and
            // 0x5), so the first pass sets the title and both listeners.
            mDirtyFlags = 0x4L;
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
            setMViewModel((WifiConnResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable WifiConnResultViewModel MViewModel) {
        // Moves the observer in slot 0 to the new model, so its notices reach onFieldChange and
        // the old model's stop; a null model just unregisters.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; it is in both masks, so the title and both listeners are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding itself that variable 74 changed.
        notifyPropertyChanged(74);
        // Schedules executeBindings, so several changes before the next frame are applied in one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public WifiConnResultViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model from setMViewModel; notices from other slots are ignored.
                return onChangeMViewModel((WifiConnResultViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(WifiConnResultViewModel MViewModel, int fieldId) {
        // Field id 0 means the whole object changed and is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiConnResultViewModel mViewModel = mMViewModel;
        String mViewModelResultTitle = null;
        View.OnClickListener mViewModelOnBindDeviceClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnQuitClickAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers all three bits, so any change rereads the title.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model the title stays null and the slot-1 view is given null text below.
            if (mViewModel != null) {
                // read mViewModel.getResultTitle()
                mViewModelResultTitle = mViewModel.getResultTitle();
            }
        }

        // Mask 0x5 leaves out the property-91 bit. For a property-91 change the flags are 0x2: 0x2
        // & 0x7 = 0x2 rereads the title, while 0x2 & 0x5 = 0 skips the listeners, which depend
        // only on which model is set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mViewModel != null) {
                // read mViewModel::onBindDeviceClick
                mViewModelOnBindDeviceClickAndroidViewViewOnClickListener = (((mMViewModelOnBindDeviceClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnBindDeviceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnBindDeviceClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onQuitClick
                mViewModelOnQuitClickAndroidViewViewOnClickListener = (((mMViewModelOnQuitClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnQuitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnQuitClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the read above, so the text is written exactly when it
            // was recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, mViewModelResultTitle);
        }
        // Under the listener mask both listeners are replaced together; with no model both views
        // get a null listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bindDeviceTv.setOnClickListener(mViewModelOnBindDeviceClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mViewModelOnQuitClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model a bind-device click is forwarded to.
         */
        private WifiConnResultViewModel value;

        public OnClickListenerImpl setValue(WifiConnResultViewModel value) {
            this.value = value;
            // Reuses one listener by repointing it; a null model yields null, so no listener is
            // installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to the model's bind-device handler.
            this.value.onBindDeviceClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * The model a quit click is forwarded to.
         */
        private WifiConnResultViewModel value;

        public OnClickListenerImpl1 setValue(WifiConnResultViewModel value) {
            this.value = value;
            // Same reuse rule as the bind-device listener: a null model yields null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to the model's quit handler.
            this.value.onQuitClick(arg0);
        }
    }

    @NonNull
    public static ActivityWifiConnResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiConnResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns this
        // binding.
        return DataBindingUtil.<ActivityWifiConnResultBinding>inflate(inflater, R.layout.activity_wifi_conn_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWifiConnResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiConnResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the new root through bind.
        return bind(inflater.inflate(R.layout.activity_wifi_conn_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWifiConnResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiConnResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_wifi_conn_result carries this tag; any other view throws here.
        if (!"layout/activity_wifi_conn_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWifiConnResultBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 91 of mViewModel, 0x4L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
