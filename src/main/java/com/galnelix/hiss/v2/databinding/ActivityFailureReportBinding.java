/*
 * Binds FailureReportViewModel to activity_failure_report. Three EditTexts are bound both ways to
 * deviceNo, feedBackOpinion and phoneNum, and three TextViews forward clicks to onRecordClick,
 * onScanClick and onCommitClick. From model to views, executeBindings reads the device number,
 * description and click listeners when bit 0x1 (new model or field 0) or 0x4 (full refresh) is
 * set. It reads the phone number for those bits and also for 0x2 (field 82). From views to model,
 * text watchers attached only on a full refresh call the three InverseBindingListeners. These push
 * each edit into the setter of whichever model is stored at that moment. setMViewModel registers
 * the model as observed local 0, so its notifications reach onFieldChange.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.FailureReportViewModel;

/**
 * Binds FailureReportViewModel to activity_failure_report: device number, description and phone
 * both ways, and the records, scan and submit clicks.
 */
public class ActivityFailureReportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 7. Slots 0 to 6 are the root and the six bound views, giving the
        // 8 slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final EditText deviceMac;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private FailureReportViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnRecordClickAndroidViewViewOnClickListener;
    /**
     * Like the field above, this one caches a listener that executeBindings creates once and then
     * retargets with setValue on each rebind.
     */
    private OnClickListenerImpl1 mMViewModelOnScanClickAndroidViewViewOnClickListener;
    /**
     * This is the third cached listener; it forwards the commit click.
     */
    private OnClickListenerImpl2 mMViewModelOnCommitClickAndroidViewViewOnClickListener;
    /**
     * This runs on every text change in deviceMac. It reads the current text and passes it to
     * setDeviceNo on the model stored at that moment.
     */
    private InverseBindingListener deviceMacandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.deviceNo
            //         is mViewModel.setDeviceNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(deviceMac);
            // localize variables for thread safety
            FailureReportViewModel mViewModel = mMViewModel;
            // With no model set, the edit stays only in the EditText and is not stored anywhere
            // else.
            if (mViewModel != null) {
                mViewModel.setDeviceNo(callbackArg_0);
            }
        }
    };
    /**
     * This does the same for the description field, mboundView4, pushing its text into
     * setFeedBackOpinion.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.feedBackOpinion
            //         is mViewModel.setFeedBackOpinion((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            FailureReportViewModel mViewModel = mMViewModel;
            if (mViewModel != null) {
                mViewModel.setFeedBackOpinion(callbackArg_0);
            }
        }
    };
    /**
     * This does the same for the phone field, mboundView5, pushing its text into setPhoneNum.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.phoneNum
            //         is mViewModel.setPhoneNum((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            FailureReportViewModel mViewModel = mMViewModel;
            if (mViewModel != null) {
                mViewModel.setPhoneNum(callbackArg_0);
            }
        }
    };

    public ActivityFailureReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local, index 0, holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // deviceMac is slot 2, between the records TextView (1) and the scan TextView (3). The
        // description and phone EditTexts are slots 4 and 5, and submit is 6.
        this.deviceMac = (EditText) bindings[2];
        this.deviceMac.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. It is the only bit that attaches the text watchers, and
            // it is set here by assignment, replacing other pending bits.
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
        // Only variable id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setMViewModel((FailureReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable FailureReportViewModel MViewModel) {
        // Observation moves from any previous model to this one in slot 0.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 falls under both masks in executeBindings, so a new model refreshes every
            // text and listener. It does not reattach the watchers, which read mMViewModel
            // themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public FailureReportViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((FailureReportViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(FailureReportViewModel MViewModel, int fieldId) {
        // Field id 0 is treated like a new model and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so a change during this pass sets bits
            // for the next one.
            mDirtyFlags = 0;
        }
        FailureReportViewModel mViewModel = mMViewModel;
        String mViewModelDeviceNo = null;
        String mViewModelFeedBackOpinion = null;
        String mViewModelPhoneNum = null;
        View.OnClickListener mViewModelOnRecordClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnScanClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnCommitClickAndroidViewViewOnClickListener = null;

        // The mask 0x5 matches the variable bit or the full-refresh bit, but not 0x2.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model, all three listeners and both texts stay null, so the click
            // targets lose their handlers and the fields are cleared.
            if (mViewModel != null) {
                // read mViewModel.getDeviceNo()
                mViewModelDeviceNo = mViewModel.getDeviceNo();
                // read mViewModel.getFeedBackOpinion()
                mViewModelFeedBackOpinion = mViewModel.getFeedBackOpinion();
                // read mViewModel::onRecordClick
                mViewModelOnRecordClickAndroidViewViewOnClickListener = (((mMViewModelOnRecordClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnRecordClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onScanClick
                mViewModelOnScanClickAndroidViewViewOnClickListener = (((mMViewModelOnScanClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnScanClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnScanClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onCommitClick
                mViewModelOnCommitClickAndroidViewViewOnClickListener = (((mMViewModelOnCommitClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnCommitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMViewModelOnCommitClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }

        // 0x7 adds the field-82 bit, so the phone number is also refreshed on that notification
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getPhoneNum()
                mViewModelPhoneNum = mViewModel.getPhoneNum();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // These writes use the same 0x5 mask as the reads above, so each view gets exactly the
            // values that were just read.
            this.mboundView1.setOnClickListener(mViewModelOnRecordClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.deviceMac, mViewModelDeviceNo);
            this.mboundView3.setOnClickListener(mViewModelOnScanClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView4, mViewModelFeedBackOpinion);
            this.mboundView6.setOnClickListener(mViewModelOnCommitClickAndroidViewViewOnClickListener);
        }
        // The phone text is written whenever it was re-read, including for a lone 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mViewModelPhoneNum);
        }
        // The watchers are attached only on a full refresh. Their InverseBindingListeners read
        // mMViewModel at change time, so a later model change needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.deviceMac, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, deviceMacandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FailureReportViewModel value;

        public OnClickListenerImpl setValue(FailureReportViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the view without a listener, rather than
            // attaching one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null while this listener is attached, because executeBindings calls
            // setValue only with a non-null model.
            this.value.onRecordClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FailureReportViewModel value;

        public OnClickListenerImpl1 setValue(FailureReportViewModel value) {
            this.value = value;
            // As with the records listener, a null model yields a null listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onScanClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private FailureReportViewModel value;

        public OnClickListenerImpl2 setValue(FailureReportViewModel value) {
            this.value = value;
            // As with the records listener, a null model yields a null listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This forwards the submit click to the model that the last setValue stored.
            this.value.onCommitClick(arg0);
        }
    }

    @NonNull
    public static ActivityFailureReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFailureReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFailureReportBinding>inflate(inflater, R.layout.activity_failure_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFailureReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFailureReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_failure_report, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFailureReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFailureReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout raises a RuntimeException that names the tag it carried.
        if (!"layout/activity_failure_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFailureReportBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 82 of mViewModel, 0x4L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
