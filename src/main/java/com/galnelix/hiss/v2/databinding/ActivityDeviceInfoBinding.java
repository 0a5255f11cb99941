/*
 * Connects the device-info layout's views to a DeviceInfoViewModel and keeps them in step with it.
 * The static inflate and bind methods check the root view's tag and build the binding. The
 * constructor then pulls thirteen views out of the layout and schedules a full refresh. Setting
 * the view model, or a change notice from it, only sets bits in a shared dirty mask under a lock
 * and requests a rebind. executeBindings later takes and clears that mask, calls just the getters
 * whose bits are set, and writes text, visibility and click listeners into the views. Two small
 * reusable listener classes forward clicks to whichever view model is bound.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceInfoViewModel;

public class ActivityDeviceInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views have an id but no binding expression. Each is mapped to its slot in the bindings
     * array, which is why the constructor reads toolbar from index 11 and textView3 from index 12.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 11);
        viewsWithIds.put(R.id.textView3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLl;
    @NonNull
    public final android.widget.LinearLayout deviceSecretLl;
    @NonNull
    private final android.widget.RelativeLayout qrCodeRl;
    @NonNull
    private final android.widget.TextView batchNumTv;
    @NonNull
    private final android.widget.TextView modelTv;
    @NonNull
    private final android.widget.TextView numTv;
    @NonNull
    private final android.widget.TextView sizeTv;
    @NonNull
    private final android.widget.TextView colorTv;
    @NonNull
    private final android.widget.TextView wifiTv;
    @NonNull
    private final android.widget.TextView wifiTv2;
    @NonNull
    private final android.widget.TextView versionTv;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private DeviceInfoViewModel viewModel;
    /**
     * Created on the first pass that has a non-null view model and reused after that; later passes
     * only swap the view model it points at.
     */
    private OnClickListenerImpl qrCodeClickListener;
    private OnClickListenerImpl1 deviceSecretClickListener;
    /**
     * Holds one bit per input: 0x1 is the view model itself, 0x2 to 0x100 are its single
     * properties in the order onChangeViewModel tests them, and 0x200 is a full invalidation. The
     * starting value of -1 marks everything pending until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setMViewModel fills at index 0.
        super(bindingComponent, root, 1);
        // Collects the views into an array of thirteen entries, indexed 0 to 12, with toolbar and
        // textView3 placed by the viewsWithIds table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.deviceSecretLl = (android.widget.LinearLayout) bindings[10];
        this.deviceSecretLl.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.qrCodeRl = (android.widget.RelativeLayout) bindings[1];
        this.qrCodeRl.setTag(null);
        this.batchNumTv = (android.widget.TextView) bindings[2];
        this.batchNumTv.setTag(null);
        this.modelTv = (android.widget.TextView) bindings[3];
        this.modelTv.setTag(null);
        this.numTv = (android.widget.TextView) bindings[4];
        this.numTv.setTag(null);
        this.sizeTv = (android.widget.TextView) bindings[5];
        this.sizeTv.setTag(null);
        this.colorTv = (android.widget.TextView) bindings[6];
        this.colorTv.setTag(null);
        this.wifiTv = (android.widget.TextView) bindings[7];
        this.wifiTv.setTag(null);
        this.wifiTv2 = (android.widget.TextView) bindings[8];
        this.wifiTv2.setTag(null);
        this.versionTv = (android.widget.TextView) bindings[9];
        this.versionTv.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[12];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes sure the first executeBindings writes every view even before a view model is set;
        // with no model, that pass empties the texts and hides the secret row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask instead of OR-ing into it. That is enough because 0x200
                // is part of every mask executeBindings tests, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a view model notice, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id this binding uses for its view model variable, the same id passed to
        // notifyPropertyChanged below. Any other id returns false, so the caller can tell nothing
        // was set.
        if (74 == variableId) {
            setMViewModel((DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable DeviceInfoViewModel viewModel) {
        // Points the observer in slot 0 at the new model, so later property changes of this model
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the model refreshes
            // all views, not only the changed ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public DeviceInfoViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeviceInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceInfoViewModel ViewModel, int fieldId) {
        // A fieldId of 0 sets the same bit as replacing the model and so refreshes everything.
        // Returning true from any branch tells the base class to schedule a rebind. An unknown
        // field id returns false and leaves the views alone.
        if (fieldId == 0) {
            // whole view model
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // deviceBatchNum
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // deviceModel
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // deviceNum
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // deviceSize
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // deviceColor
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // deviceWifi
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // deviceVersion
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // showSecrect
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A notice that arrives while this pass
        // runs then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceModel = null;
        java.lang.String viewModelDeviceSize = null;
        int viewModelShowSecretVisibility = 0;
        // The field is read once, so the whole pass works against one model even if setMViewModel
        // runs meanwhile.
        DeviceInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelDeviceNum = null;
        boolean viewModelShowSecrect = false;
        android.view.View.OnClickListener viewModelOnQrCodeClickAndroidTextViewAn = null;
        java.lang.String viewModelDeviceWifi = null;
        java.lang.String viewModelDeviceVersion = null;
        java.lang.String viewModelDeviceColor = null;
        java.lang.String viewModelDeviceBatchNum = null;
        android.view.View.OnClickListener viewModelOnDeviceSecretClickAndroidTextViewAn = null;

        // Each mask combines one property's own bit with 0x1 and 0x200. With 0x205, the model text
        // is reloaded when deviceModel changed (0x4), the model was replaced (0x1) or everything
        // was invalidated (0x200). A change of only deviceColor gives 0x20 & 0x205 = 0 and skips
        // this step.
        if ((dirtyFlags & 0x205L) != 0) {

                // With a null model the locals keep their defaults, so the matching views get null
                // text, null listeners and GONE visibility.
                if (viewModel != null) {
                    // read viewModel.deviceModel
                    viewModelDeviceModel = viewModel.getDeviceModel();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceSize
                    viewModelDeviceSize = viewModel.getDeviceSize();
                }
        }
        // The listeners depend only on which model is bound, so they are rebuilt only on bit 0x1
        // or 0x200.
        if ((dirtyFlags & 0x201L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onQrCodeClick
                    viewModelOnQrCodeClickAndroidTextViewAn = (((qrCodeClickListener == null) ? (qrCodeClickListener = new OnClickListenerImpl()) : qrCodeClickListener).setValue(viewModel));
                    // read viewModel::onDeviceSecretClick
                    viewModelOnDeviceSecretClickAndroidTextViewAn = (((deviceSecretClickListener == null) ? (deviceSecretClickListener = new OnClickListenerImpl1()) : deviceSecretClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceNum
                    viewModelDeviceNum = viewModel.getDeviceNum();
                }
        }
        // Mask 0x301 combines showSecrect (0x100) with replacement and invalidation. A false
        // value, which is also the default for a null model, maps to GONE, so the secret row takes
        // no space until the model reports true.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSecrect
                    viewModelShowSecrect = viewModel.isShowSecrect();
                }
            if((dirtyFlags & 0x301L) != 0) {
                if(viewModelShowSecrect) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.showSecrect ? View.VISIBLE : View.GONE
                viewModelShowSecretVisibility = ((viewModelShowSecrect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceWifi
                    viewModelDeviceWifi = viewModel.getDeviceWifi();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceVersion
                    viewModelDeviceVersion = viewModel.getDeviceVersion();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceColor
                    viewModelDeviceColor = viewModel.getDeviceColor();
                }
        }
        if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceBatchNum
                    viewModelDeviceBatchNum = viewModel.getDeviceBatchNum();
                }
        }
        // All getters run first and the views are written afterwards under the same masks, so each
        // view is touched only when one of its input bits was set.
        if ((dirtyFlags & 0x201L) != 0) {

            this.deviceSecretLl.setOnClickListener(viewModelOnDeviceSecretClickAndroidTextViewAn);
            this.qrCodeRl.setOnClickListener(viewModelOnQrCodeClickAndroidTextViewAn);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.deviceSecretLl.setVisibility(viewModelShowSecretVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.batchNumTv, viewModelDeviceBatchNum);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.modelTv, viewModelDeviceModel);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, viewModelDeviceNum);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTv, viewModelDeviceSize);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.colorTv, viewModelDeviceColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiTv, viewModelDeviceWifi);
            // Both wifi text views show the same deviceWifi value and are refreshed together under
            // bit 0x40.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiTv2, viewModelDeviceWifi);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, viewModelDeviceVersion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceInfoViewModel value;
        /**
         * Returns this only for a non-null model. executeBindings passes the result straight to
         * setOnClickListener, so a null model removes the click handling from the QR code row.
         */
        public OnClickListenerImpl setValue(DeviceInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model given at the last setValue, so swapping the model
            // redirects clicks without creating a new listener object.
            this.value.onQrCodeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeviceInfoViewModel value;
        public OnClickListenerImpl1 setValue(DeviceInfoViewModel value) {
            this.value = value;
            // Like the first listener: a null model yields null, which detaches click handling
            // from the device secret row.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the device secret row to onDeviceSecretClick of the current
            // model.
            this.value.onDeviceSecretClick(arg0); 
        }
    }
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is
        // true and returns the binding it created.
        return (ActivityDeviceInfoBinding)DataBindingUtil.<ActivityDeviceInfoBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_device_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check there
        // applies.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_device_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker string. Any other view, including
        // one from a different layout, is rejected with a RuntimeException that shows the tag it
        // found.
        if (!"layout/activity_device_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceInfoBinding(bindingComponent, view);
    }
}
