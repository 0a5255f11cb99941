/*
 * Binds the device-number entry screen to a WifiInputNumViewModel. setMViewModel or setVariable
 * stores the model and marks it dirty, and executeBindings later copies the model's device number
 * into the EditText and wires the clear, next and quit clicks to the model. Edits to the EditText
 * flow back through an inverse listener into setDeviceNum, so the number moves both ways.
 * Rebinding is driven by the mDirtyFlags bit set, which is guarded by the object's lock. The
 * static inflate and bind methods build an instance from the layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.WifiInputNumViewModel;

public class ActivityWifiInputNumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id rather than by binding tag get the slots after the tagged ones, 5 and
        // 6 in the seven-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.input_num_ll, 6);
    }

    // views
    @NonNull
    public final EditText inputNumEt;
    @NonNull
    public final LinearLayout inputNumLl;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView clearIv;
    @NonNull
    public final TextView nextTv;
    @NonNull
    public final TextView quit;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private WifiInputNumViewModel viewModel;
    // listeners
    private OnClickListenerImpl2 clearClickListener;
    /**
     * Each click adapter is created on first need and reused on later rebinds; a rebind only swaps
     * in the current view model.
     */
    private OnClickListenerImpl nextClickListener;
    private OnClickListenerImpl1 quitClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputNumEtTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceNum
            String viewModelDeviceNum = TextViewBindingAdapter.getTextString(inputNumEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WifiInputNumViewModel viewModel = ActivityWifiInputNumBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is dropped; otherwise every edit is written
            // to the model's device number.
            if (viewModelJavaLangObjectNull) {

                viewModel.setDeviceNum(((String) (viewModelDeviceNum)));
            }
        }
    };
    /**
     * Bit 0x1 means the view model or its observed state changed; bit 0x2 means a full refresh,
     * which also installs the text watcher. Starting at -1 sets every bit, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityWifiInputNumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots; slot 0 holds the view model registered in
        // setMViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityWifiInputNumBinding.sIncludes, ActivityWifiInputNumBinding.sViewsWithIds);
        this.inputNumEt = ((EditText) (bindings[2]));
        // Clearing the tag removes the marker mapBindings used to find this view; toolbar and
        // inputNumLl were found by id and keep their tags.
        this.inputNumEt.setTag(null);
        this.inputNumLl = ((LinearLayout) (bindings[6]));
        this.rootLayout = ((RelativeLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.clearIv = ((ImageView) (bindings[3]));
        this.clearIv.setTag(null);
        this.nextTv = ((TextView) (bindings[4]));
        this.nextTv.setTag(null);
        this.quit = ((TextView) (bindings[1]));
        this.quit.setTag(null);
        this.toolbar = ((Toolbar) (bindings[5]));
        setRootTag(root);
        // Schedules the first binding pass; until a model is set, that pass binds null text and
        // null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, but executeBindings tests 0x2 under the mask 0x3 too,
            // so a pending 0x1 change is still covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (74 == variableId) {
            setMViewModel(((WifiInputNumViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable WifiInputNumViewModel viewModel) {
        // Registering slot 0 routes the model's later change notices to onFieldChange; passing
        // null drops the previous model's registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public WifiInputNumViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMViewModel(((WifiInputNumViewModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(WifiInputNumViewModel viewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set while the views are being updated
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNum = null;
        android.view.View.OnClickListener viewModelOnClearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNextClickAndroidViewViewOnClickListener = null;
        com.galnelix.hiss.v2.viewmodel.WifiInputNumViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnQuitClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll (0x2) plus setMViewModel (0x1) gives a snapshot of 0x3, so this
        // block and the watcher block both run; a later model notice gives 0x1, which refreshes
        // the text and clicks but skips the watcher.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals stay null, so the text is set to null and all three
                // click listeners are removed.
                if (viewModel != null) {
                    // read viewModel::onNextClick
                    viewModelOnNextClickAndroidViewViewOnClickListener = (((nextClickListener == null) ? (nextClickListener = new OnClickListenerImpl()) : nextClickListener).setValue(viewModel));
                    // read viewModel.deviceNum
                    viewModelDeviceNum = viewModel.getDeviceNum();
                    // read viewModel::onQuitClick
                    viewModelOnQuitClickAndroidViewViewOnClickListener = (((quitClickListener == null) ? (quitClickListener = new OnClickListenerImpl1()) : quitClickListener).setValue(viewModel));
                    // read viewModel::onClearClick
                    viewModelOnClearClickAndroidViewViewOnClickListener = (((clearClickListener == null) ? (clearClickListener = new OnClickListenerImpl2()) : clearClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the field unchanged when the text already matches, so the inverse
            // listener's write-back does not echo into another setText.
            TextViewBindingAdapter.setText(this.inputNumEt, viewModelDeviceNum);
            this.clearIv.setOnClickListener(viewModelOnClearClickAndroidViewViewOnClickListener);
            this.nextTv.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
            this.quit.setOnClickListener(viewModelOnQuitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh (bit 0x2), so the watcher that feeds
            // inputNumEtTextChanged is attached then rather than on each model change.
            TextViewBindingAdapter.setTextWatcher(this.inputNumEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inputNumEtTextChanged);
        }
    }

    @NonNull
    public static ActivityWifiInputNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiInputNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityWifiInputNumBinding) (DataBindingUtil.<ActivityWifiInputNumBinding>inflate(inflater, R.layout.activity_wifi_input_num, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityWifiInputNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiInputNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root's tag through bind, instead of going through
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_wifi_input_num, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWifiInputNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiInputNumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, for example one inflated from
        // another file, before the constructor casts its children.
        if (!"layout/activity_wifi_input_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWifiInputNumBinding(bindingComponent, view);
    }

    /**
     * Forwards clear-button taps to the model; setValue returns null for a null model, so the view
     * is left without a listener instead of one that has no model to call.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private WifiInputNumViewModel value;

        public OnClickListenerImpl2 setValue(WifiInputNumViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }

    /**
     * Forwards quit taps to the model, with the same null rule in setValue as the clear adapter.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WifiInputNumViewModel value;

        public OnClickListenerImpl1 setValue(WifiInputNumViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuitClick(arg0);
        }
    }

    /**
     * Forwards next taps to the model, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WifiInputNumViewModel value;

        public OnClickListenerImpl setValue(WifiInputNumViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
}
