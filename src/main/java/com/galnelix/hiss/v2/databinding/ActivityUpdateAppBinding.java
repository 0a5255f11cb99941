/*
 * Connects the update-app screen's views to an UpdateAppViewModel. The constructor pulls eight
 * views out of the inflated layout. After that, replacing the view model or a property change on
 * it sets bits in a shared dirty mask. executeBindings later reads only the getters whose bits are
 * set and pushes the results into text, visibility, background, enabled state and click listeners.
 * Every write to the mask happens while holding the binding's own lock, and executeBindings takes
 * and clears the mask in one locked step. The static inflate and bind methods are the entry
 * points, and bind rejects a root view whose tag does not name this layout.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.customview.ProcessLineView;
import com.galnelix.hiss.v2.viewmodel.UpdateAppViewModel;

public class ActivityUpdateAppBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding tag, mapped to their slot in the bindings array. The
     * toolbar lands at 6 and the top image at 7, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.app_update_iv_above, 7);
    }
    // views
    @NonNull
    public final ImageView appUpdateIvAbove;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Title view; it receives the onTitleClick listener.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows totalSize.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows process.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ProcessLineView processBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Its click listener, background drawable and enabled state all follow the view model.
     */
    @NonNull
    public final TextView updateTv;
    // variables
    @Nullable
    private UpdateAppViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMTitleClickListener;
    /**
     * Listener objects are created on first need and then reused across rebinds; only their target
     * view model is swapped.
     */
    private OnClickListenerImpl1 mMUpdateClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed objects, matching the single registration
     * slot 0 used for the view model. Each array slot is cast to its view type, the bound views
     * have their tags nulled after mapping, and invalidateAll at the end schedules the first full
     * bind.
     */
    public ActivityUpdateAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appUpdateIvAbove = (ImageView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.processBar = (ProcessLineView) bindings[2];
        this.processBar.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.updateTv = (TextView) bindings[5];
        this.updateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it. Every mask tested in executeBindings (0x3f, 0x31, 0x21,
     * 0x23, 0x29, 0x25) includes 0x20, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 74 is accepted, and its value is cast to UpdateAppViewModel, so any other
     * type throws ClassCastException. Any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setMViewModel((UpdateAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the observation in slot 0 to the new model, and null drops it. Bit
     * 0x1 then marks every view-model-driven view for refresh, and the change is announced under
     * id 74 before a rebind is requested.
     */
    public void setMViewModel(@Nullable UpdateAppViewModel MViewModel) {
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public UpdateAppViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Only slot 0 is observed, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((UpdateAppViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into a dirty bit, as traced through executeBindings:
     * 0 sets 0x1, 111 sets 0x2 (showProcessBar), 126 sets 0x4 (totalSize), 84 sets 0x8 (process)
     * and 128 sets 0x10 (updateBtnEnable). An unknown id returns false and sets nothing.
     */
    private boolean onChangeMViewModel(UpdateAppViewModel MViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask while holding the lock, so changes that arrive during this
     * pass set fresh bits for the next one. Each mask is one property bit plus 0x1 and 0x20. For
     * example, if only field 84 fired, dirtyFlags is 0x8: the 0x3f and 0x29 tests match,
     * getProcess is read and mboundView4 is updated, and every other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mViewModelShowProcessBarViewVISIBLEViewGONE = 0;
        boolean mViewModelShowProcessBar = false;
        UpdateAppViewModel mViewModel = mMViewModel;
        View.OnClickListener mMViewModelOnTitleClickAndroidViewViewOnClickListener = null;
        Drawable mViewModelUpdateBtnEnableBooleanTrueMViewModelUpdateBtnEnableMUpdateTvAndroidDrawableShapeBtnGrayUpdateTvAndroidDrawableSelectorBtnBlue = null;
        View.OnClickListener mMViewModelOnUpdateClickAndroidViewViewOnClickListener = null;
        String mViewModelProcess = null;
        String mViewModelTotalSize = null;
        boolean mViewModelUpdateBtnEnable = false;

        // 0x3f is the union of all six bits; when it misses, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // When updateBtnEnable is false, including when the view model is null, updateTv gets
            // the gray shape and is disabled. When it is true, updateTv gets the blue selector and
            // is enabled.
            if ((dirtyFlags & 0x31L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.updateBtnEnable
                    mViewModelUpdateBtnEnable = mViewModel.isUpdateBtnEnable();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(mViewModelUpdateBtnEnable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read mViewModel.updateBtnEnable ? @drawable/selector_btn_blue : @drawable/shape_btn_gray
                mViewModelUpdateBtnEnableBooleanTrueMViewModelUpdateBtnEnableMUpdateTvAndroidDrawableShapeBtnGrayUpdateTvAndroidDrawableSelectorBtnBlue = ((mViewModelUpdateBtnEnable) ? (getDrawableFromResource(updateTv, R.drawable.selector_btn_blue)) : (getDrawableFromResource(updateTv, R.drawable.shape_btn_gray)));
            }
            // Listeners are rebuilt only when the view model itself changes or on full
            // invalidation. With a null model they stay null, so both views' click listeners are
            // cleared.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.onTitleClick
                        mMViewModelOnTitleClickAndroidViewViewOnClickListener = (((mMTitleClickListener == null) ? (mMTitleClickListener = new OnClickListenerImpl()) : mMTitleClickListener).setValue(mViewModel));
                        // read mViewModel.onUpdateClick
                        mMViewModelOnUpdateClickAndroidViewViewOnClickListener = (((mMUpdateClickListener == null) ? (mMUpdateClickListener = new OnClickListenerImpl1()) : mMUpdateClickListener).setValue(mViewModel));
                    }
            }
            // With a null model showProcessBar stays false, so processBar becomes GONE rather than
            // INVISIBLE and takes no layout space.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.showProcessBar
                        mViewModelShowProcessBar = mViewModel.isShowProcessBar();
                    }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(mViewModelShowProcessBar) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read mViewModel.showProcessBar ? View.VISIBLE : View.GONE
                    mViewModelShowProcessBarViewVISIBLEViewGONE = ((mViewModelShowProcessBar) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.process
                        mViewModelProcess = mViewModel.getProcess();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.totalSize
                        mViewModelTotalSize = mViewModel.getTotalSize();
                    }
            }
        }
        // View writes come after all reads and use the same masks, so each view is set only from
        // values read in this pass.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setOnClickListener(mMViewModelOnTitleClickAndroidViewViewOnClickListener);
            this.updateTv.setOnClickListener(mMViewModelOnUpdateClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mViewModelTotalSize);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mViewModelProcess);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.processBar.setVisibility(mViewModelShowProcessBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.updateTv, mViewModelUpdateBtnEnableBooleanTrueMViewModelUpdateBtnEnableMUpdateTvAndroidDrawableShapeBtnGrayUpdateTvAndroidDrawableSelectorBtnBlue);
            this.updateTv.setEnabled(mViewModelUpdateBtnEnable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks forward to. Each setValue replaces it, so one listener
         * instance survives view-model swaps.
         */
        private UpdateAppViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(UpdateAppViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view straight through to onTitleClick.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onTitleClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onUpdateClick; this is the
     * listener placed on updateTv.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private UpdateAppViewModel value;
        public OnClickListenerImpl1 setValue(UpdateAppViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onUpdateClick(arg0); 
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding for its root, attaching it to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUpdateAppBinding>inflate(inflater, R.layout.activity_update_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through bind, so the tag check still
     * applies.
     */
    @NonNull
    public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_app, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdateAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal the layout marker string. Any other tag, null included, throws
     * RuntimeException before any view is mapped.
     */
    @NonNull
    public static ActivityUpdateAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_update_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateAppBinding(bindingComponent, view);
    }
}
