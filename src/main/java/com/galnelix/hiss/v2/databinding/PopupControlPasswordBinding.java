/*
 * Connects the views of the popup_control_password layout to typed fields and routes clicks on the
 * three floor TextViews to a CtrlPwdDialog. The static inflate and bind methods create the
 * binding. The constructor locates every view and calls invalidateAll, and the next rebind runs
 * executeBindings, which attaches the three click listeners. A click then enters
 * _internalCallbackOnClick, which forwards it to the dialog held at that moment. The dialog field
 * and mDirtyFlags are shared state, and the flags are read and written under the object's lock.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hiss.v2.R;

/**
 * Implements the callback Listener so the three OnClickListener objects made in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class PopupControlPasswordBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.ImageView cancelIv;
    @NonNull
    public final android.widget.TextView certain;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.RelativeLayout clearDataRl;
    @NonNull
    public final android.widget.LinearLayout deviceFloor;
    @NonNull
    public final android.widget.TextView divideTv;
    @NonNull
    public final android.widget.TextView floorOne;
    @NonNull
    public final android.widget.TextView floorThree;
    @NonNull
    public final android.widget.TextView floorTwo;
    @NonNull
    public final com.galnelix.hiss.v2.widget.PasswordEditText pwdEdittext;
    @NonNull
    public final android.widget.TextView title;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.galnelix.hiss.v2.widget.CtrlPwdDialog mCtrlPwdDialog;

    static {
        sIncludes = null;
        // Maps view resource ids to their slots in the bindings array, filling slots 4 to 12.
        // Slots 0 to 3 (the root and the three floor views) are not listed here, so mapBindings
        // locates them another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_iv, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.device_floor, 6);
        sViewsWithIds.put(R.id.pwdEdittext, 7);
        sViewsWithIds.put(R.id.clear_data_rl, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
        sViewsWithIds.put(R.id.divide_tv, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.certain, 12);
    }

    public PopupControlPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count, covering indices 0 to 12. Each cast below assumes the layout puts
        // a view of that exact type in that slot, otherwise a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.TextView) bindings[11];
        this.cancelIv = (android.widget.ImageView) bindings[4];
        this.certain = (android.widget.TextView) bindings[12];
        this.checkbox = (android.widget.CheckBox) bindings[9];
        this.clearDataRl = (android.widget.RelativeLayout) bindings[8];
        this.deviceFloor = (android.widget.LinearLayout) bindings[6];
        this.divideTv = (android.widget.TextView) bindings[10];
        this.floorOne = (android.widget.TextView) bindings[1];
        // The tag is cleared for the root and the three floor views only, the views not found
        // through sViewsWithIds.
        this.floorOne.setTag(null);
        this.floorThree = (android.widget.TextView) bindings[3];
        this.floorThree.setTag(null);
        this.floorTwo = (android.widget.TextView) bindings[2];
        this.floorTwo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdEdittext = (com.galnelix.hiss.v2.widget.PasswordEditText) bindings[7];
        this.title = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 flag is dropped. Since executeBindings
                // never reads 0x1, nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this binding accepts for the ctrlPwdDialog variable, and any other id
        // returns false and changes nothing. A non-null value of another type throws
        // ClassCastException.
        if (17 == variableId) {
            setCtrlPwdDialog((com.galnelix.hiss.v2.widget.CtrlPwdDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets flag 0x1, which executeBindings ignores, so no listener is reattached. The new
     * dialog still takes effect because each click reads mCtrlPwdDialog when it happens. Null is
     * allowed and makes later clicks do nothing.
     */
    public void setCtrlPwdDialog(@Nullable com.galnelix.hiss.v2.widget.CtrlPwdDialog CtrlPwdDialog) {
        this.mCtrlPwdDialog = CtrlPwdDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.galnelix.hiss.v2.widget.CtrlPwdDialog getCtrlPwdDialog() {
        return mCtrlPwdDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so flags set by another thread while
        // bindings run are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.hiss.v2.widget.CtrlPwdDialog ctrlPwdDialog = mCtrlPwdDialog;
        // Only the 0x2 flag, set by invalidateAll, attaches the three listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.floorOne.setOnClickListener(mCallback11);
            this.floorThree.setOnClickListener(mCallback13);
            this.floorTwo.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mCtrlPwdDialog once into a local, so the null check and the call see the
        // same object. A null dialog or an unknown sourceId makes the click do nothing. For
        // example, tapping floorTwo arrives with sourceId 2 and calls onBtClick(view, 2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ctrlPwdDialog != null
                boolean ctrlPwdDialogJavaLangObjectNull = false;
                // ctrlPwdDialog
                com.galnelix.hiss.v2.widget.CtrlPwdDialog ctrlPwdDialog = mCtrlPwdDialog;



                ctrlPwdDialogJavaLangObjectNull = (ctrlPwdDialog) != (null);
                if (ctrlPwdDialogJavaLangObjectNull) {



                    ctrlPwdDialog.onBtClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ctrlPwdDialog
                com.galnelix.hiss.v2.widget.CtrlPwdDialog ctrlPwdDialog = mCtrlPwdDialog;
                // ctrlPwdDialog != null
                boolean ctrlPwdDialogJavaLangObjectNull = false;



                ctrlPwdDialogJavaLangObjectNull = (ctrlPwdDialog) != (null);
                if (ctrlPwdDialogJavaLangObjectNull) {



                    ctrlPwdDialog.onBtClick(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ctrlPwdDialog
                com.galnelix.hiss.v2.widget.CtrlPwdDialog ctrlPwdDialog = mCtrlPwdDialog;
                // ctrlPwdDialog != null
                boolean ctrlPwdDialogJavaLangObjectNull = false;



                ctrlPwdDialogJavaLangObjectNull = (ctrlPwdDialog) != (null);
                if (ctrlPwdDialogJavaLangObjectNull) {



                    ctrlPwdDialog.onBtClick(callbackArg_0, 3);
                }
                break;
            }
        }
    }

    @NonNull
    public static PopupControlPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The overload below inflates with the given parent
        // and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupControlPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupControlPasswordBinding>inflate(inflater, R.layout.popup_control_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupControlPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.popup_control_password, null, false), bindingComponent);
    }
    @NonNull
    public static PopupControlPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupControlPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException that names the tag it had.
        if (!"layout/popup_control_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupControlPasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrlPwdDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
