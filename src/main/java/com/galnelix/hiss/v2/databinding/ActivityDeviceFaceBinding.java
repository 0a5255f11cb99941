/*
 * Binds the device-face screen layout to a DeviceFaceViewModel. The constructor pulls the views
 * out of the inflated tree, setMViewModel stores and observes the model, and executeBindings
 * writes the model's faceName and btnText into the EditText and the add button and wires the add
 * click. A long bitmask, dirtyFlags, read and written under the object's lock, records which parts
 * are stale; onChangeViewModel sets bits when the model reports a change, and executeBindings
 * takes and clears them. Text typed into nameEt flows back through nameEtTextAttrChanged into
 * setFaceName. Instances come from the static inflate and bind methods, which all end in the
 * constructor.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceFaceViewModel;

public class ActivityDeviceFaceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.face_name_rl, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView addFace;
    @NonNull
    public final android.widget.RelativeLayout faceNameRl;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText nameEt;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private DeviceFaceViewModel viewModel;
    // listeners
    private OnClickListenerImpl onAddFaceClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameEtTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each change to nameEt's text once executeBindings has attached the watcher;
        // copies the current text into the model, and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFaceName()
            //         is viewModel.setFaceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceFaceViewModel viewModel = ActivityDeviceFaceBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {


                viewModel.setFaceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // ViewDataBinding fields
    private long dirtyFlags = -1;

    /**
     * Reserves one observable slot, index 0, which setMViewModel and onFieldChange use for the
     * model. The starting -1 in dirtyFlags is replaced by invalidateAll at the end, so the first
     * pass runs with bit 0x8 alone.
     */
    public ActivityDeviceFaceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots 0, 1 and 2 are the root, nameEt and addFace, whose tags are cleared below; the
        // remaining slots come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addFace = (android.widget.TextView) bindings[2];
        this.addFace.setTag(null);
        this.faceNameRl = (android.widget.RelativeLayout) bindings[4];
        this.image = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEt = (android.widget.EditText) bindings[1];
        this.nameEt.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xb, 0xd and 0x8
                // itself), so this single bit redraws every view and also attaches the text
                // watcher.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; bits are cleared only at the start of
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 74 is accepted, routed to setMViewModel; any other id returns false
            // and changes nothing, and an object of another type fails the cast.
            if (74 == variableId) {
                setMViewModel((DeviceFaceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceFaceViewModel viewModel) {
        // Moves change listening from the previous model to this one in slot 0, so later property
        // changes arrive through onFieldChange; passing null just stops listening.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new model rewrites both texts and the click
            // listener; with null, both texts are set to null and the click handler is removed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public DeviceFaceViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeviceFaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceFaceViewModel viewModel, int fieldId) {
        // Field id 0 sets the whole-model bit. Id 55 sets 0x2, which only the faceName mask 0xb
        // contains. Id 5 sets 0x4, which only the btnText mask 0xd contains. Other ids return
        // false. For example, a change with id 5 rewrites only the button text and leaves nameEt
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelFaceName = null;
        java.lang.String viewModelBtnText = null;
        DeviceFaceViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnAddFaceClickAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.faceName
                    viewModelFaceName = viewModel.getFaceName();
                }
            }
            // Mask 0x9 means a new model or a full refresh. The listener object is created once
            // and reused, only repointed at the current model.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onAddFaceClick(v)
                    viewModelOnAddFaceClickAndroidViewViewOnClickListener = (((onAddFaceClickListener == null) ? (onAddFaceClickListener = new OnClickListenerImpl()) : onAddFaceClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.getBtnText();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With no model the listener is null, which removes any click handler from addFace.
            this.addFace.setOnClickListener(viewModelOnAddFaceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addFace, viewModelBtnText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelFaceName);
        }
        // Only the full-refresh bit attaches the text watcher, so it is added on the first pass
        // and after each invalidateAll, not on model swaps.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceFaceViewModel value;
        /**
         * Returns null for a null model, so executeBindings installs no listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(DeviceFaceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model stored by the last setValue call.
            this.value.onAddFaceClick(arg0); 
        }
    }
    @NonNull
    public static ActivityDeviceFaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; DataBindingUtil inflates the layout and
        // creates this binding for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceFaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDeviceFaceBinding)android.databinding.DataBindingUtil.<ActivityDeviceFaceBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_device_face, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceFaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceFaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly, so the returned view is not
        // attached to any container.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_device_face, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceFaceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceFaceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted. Any other tag, null
        // included, throws, because the slot casts in the constructor depend on that layout.
        if (!"layout/activity_device_face_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceFaceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.faceName
        flag 2 (0x4L): viewModel.btnText
        flag 3 (0x8L): null
    flag mapping end*/
}
