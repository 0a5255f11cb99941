/*
 * Connects the test screen layout to a TestViewModel in both directions: four model strings fill
 * text views, clicks on two views go to onStartClick and onSelectDeviceClick, and text typed into
 * the test-times field is written back through setTestTimes. Building through inflate or bind
 * looks up the views and sets the full-invalidate bit, so the first executeBindings fills every
 * view and installs the text watcher. After that, setMViewModel or a model change to one property
 * sets only that property's bit in dirtyFlags. executeBindings then reads and updates only the
 * views whose mask contains that bit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.TestViewModel;

public class ActivityTestBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 7 to 11 are found by resource id; slots 0 to 6 are the views resolved by tag in
        // the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.title_tv, 8);
        viewsWithIds.put(R.id.input_test_times, 9);
        viewsWithIds.put(R.id.test_nuw_times, 10);
        viewsWithIds.put(R.id.times_remind, 11);
    }

    /**
     * Bits 0x1 to 0x10 track the model and its four text properties, and 0x20 is full
     * invalidation; the starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final LinearLayout inputTestTimes;
    @Nullable
    private TestViewModel viewModel;
    /**
     * Cached click listeners, created on first need and re-aimed at the current model on each
     * rebind.
     */
    private OnClickListenerImpl1 mViewModelOnSelectDeviceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnStartClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * These three text views are only written by executeBindings, so they stay private.
     */
    @NonNull
    private final TextView deviceNumTv;
    @NonNull
    private final TextView haveTestTimesTv;
    @NonNull
    private final TextView reportTextTv;
    @NonNull
    public final LinearLayout selectDeviceNumLl;
    @NonNull
    public final TextView startTest;
    @NonNull
    public final LinearLayout testNuwTimes;
    @NonNull
    public final EditText testTimesEt;
    @NonNull
    public final TextView timesRemind;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;

    public ActivityTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns 12 slots, indexes 0 to 11, matching the highest id-based slot 11 above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.inputTestTimes = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceNumTv = (TextView) bindings[2];
        this.deviceNumTv.setTag(null);
        this.haveTestTimesTv = (TextView) bindings[4];
        this.haveTestTimesTv.setTag(null);
        this.reportTextTv = (TextView) bindings[5];
        this.reportTextTv.setTag(null);
        this.selectDeviceNumLl = (LinearLayout) bindings[1];
        this.selectDeviceNumLl.setTag(null);
        this.startTest = (TextView) bindings[6];
        this.startTest.setTag(null);
        this.testNuwTimes = (LinearLayout) bindings[10];
        this.testTimesEt = (EditText) bindings[3];
        // The edit field's tag is cleared like the other tagged views, and it is also the target
        // of both setText and the inverse text watcher.
        this.testTimesEt.setTag(null);
        this.timesRemind = (TextView) bindings[11];
        this.titleTv = (TextView) bindings[8];
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every text and listener mask below includes 0x20, and 0x20
                // alone installs the text watcher, so this forces a complete pass.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 74 is the only variable id accepted; any other id leaves the binding unchanged and
            // returns false.
            if (74 == variableId) {
                setMViewModel((TestViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMViewModel(@Nullable TestViewModel ViewModel) {
        // Swaps the slot 0 observer to the new model so its property notices arrive in
        // onChangeMViewModel; a null model just unregisters the observer.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every property mask, so replacing the model refreshes all four
            // texts and both listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public TestViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((TestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModel(TestViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for a change to the whole model and marks everything that depends on
        // the model.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids leave dirtyFlags untouched and report that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock so a notice arriving mid-bind sets a bit for
        // the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String testDeviceNumViewModelTestDeviceNum = null;
        android.view.View.OnClickListener viewModelOnStartClickAndroidViewViewOnClickListener = null;
        java.lang.String haveTestTimesViewModelHaveTestTimes = null;
        java.lang.String reportTextViewModelReportText = null;
        android.view.View.OnClickListener viewModelOnSelectDeviceClickAndroidViewViewOnClickListener = null;
        java.lang.String testTimesViewModelTestTimes = null;
        TestViewModel viewModel = this.viewModel;

        // 0x3f covers every bit; when it is zero, all reads of the model are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Mask 0x21 is model replacement or full invalidation; a property change such as
                // 0x4 leaves the listeners as they are.
                if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                    // read viewModel::onStartClick
                    viewModelOnStartClickAndroidViewViewOnClickListener = (((mViewModelOnStartClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnStartClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSelectDeviceClick
                    viewModelOnSelectDeviceClickAndroidViewViewOnClickListener = (((mViewModelOnSelectDeviceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectDeviceClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSelectDeviceClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // 0x29 is 0x20, 0x8 and 0x1: a full pass, a haveTestTimes change or a new model.
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.haveTestTimes
                    haveTestTimesViewModelHaveTestTimes = viewModel.getHaveTestTimes();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.reportText
                    reportTextViewModelReportText = viewModel.getReportText();
                }
                // 0x23 is 0x20, 0x2 and 0x1, so a testDeviceNum change alone still reaches this
                // read.
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.testDeviceNum
                    testDeviceNumViewModelTestDeviceNum = viewModel.getTestDeviceNum();
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.testTimes
                    testTimesViewModelTestTimes = viewModel.getTestTimes();
                }
        }
        // With a null model the local stays null, so a new null model or a full pass writes null
        // text here rather than leaving the old value.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNumTv, testDeviceNumViewModelTestDeviceNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.haveTestTimesTv, haveTestTimesViewModelHaveTestTimes);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.reportTextTv, reportTextViewModelReportText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null model gives null listeners, which removes click handling from both views.
            this.selectDeviceNumLl.setOnClickListener(viewModelOnSelectDeviceClickAndroidViewViewOnClickListener);
            this.startTest.setOnClickListener(viewModelOnStartClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.testTimesEt, testTimesViewModelTestTimes);
        }
        // The watcher is installed only on a full invalidation, which is set by the constructor,
        // and is not reinstalled when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.testTimesEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.testTimesAttrChanged);
        }
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and optionally attach to root; the other inflate overloads
        // all end up here or in bind.
        return (ActivityTestBinding)DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_test, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, or with none, causes a RuntimeException instead
        // of a binding.
        if (!"layout/activity_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.testDeviceNum
        flag 2 (0x4L): viewModel.testTimes
        flag 3 (0x8L): viewModel.haveTestTimes
        flag 4 (0x10L): viewModel.reportText
        flag 5 (0x20L): null
    flag mapping end*/
    private InverseBindingListener testTimesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.testTimes
            //         is viewModel.setTestTimes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(testTimesEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Reads the binding's current model at each text change, so input goes to whichever
            // model was set most recently.
            TestViewModel viewModel = ActivityTestBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, typed text is dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {

                // If the model then reports a change to testTimes, bit 0x4 is set and the next
                // executeBindings writes the same value back into the field.
                viewModel.setTestTimes(((java.lang.String) callbackArg_0));
            }
        }
    };
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TestViewModel value;
        public OnClickListenerImpl1 setValue(TestViewModel value) {
            this.value = value;
            // A null model gives a null result, so no listener with an empty target is ever
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the latest setValue, which executeBindings refreshes
            // whenever mask 0x21 is dirty.
            this.value.onSelectDeviceClick(arg0); 
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TestViewModel value;
        public OnClickListenerImpl setValue(TestViewModel value) {
            this.value = value;
            // Same null rule as the other listener: a null model gives null, which clears the
            // start view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartClick(arg0); 
        }
    }
}
