/*
 * Connects the views of the activity_camera_ysvideo layout to a nullable CameraYSVideoViewModel.
 * The inflate helpers lead to bind, which checks the root tag before building the binding. The
 * constructor takes the toolbar, recycler and empty view from the slot array returned by
 * mapBindings, then invalidates. A dirty-flag long, changed only while holding the binding's own
 * lock, links invalidateAll, onChangeViewModel, hasPendingBindings and executeBindings.
 * executeBindings clears those bits without touching any view.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.CameraYSVideoViewModel;
import com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView;

public class ActivityCameraYsvideoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id'd view its slot in the mapBindings result; the constructor's casts depend on
     * these indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }
    // views
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final HissRecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private CameraYSVideoViewModel viewModel;

    /**
     * All bits start set so the binding counts as pending until invalidateAll stores 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCameraYsvideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, handled as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Four slots: the root at index 0 and the three ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag was only needed for the check in bind; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.recycler = (HissRecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and sits above the 0x1 bit set by
                // onChangeViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Only variable id 74 is accepted; a false return tells the caller the id is unknown to
        // this layout.
        case 74 :
            setMViewModel((CameraYSVideoViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Keeps the reference for getMViewModel; setVariable sends id 74 here.
     */
    public void setMViewModel(@Nullable CameraYSVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public CameraYSVideoViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CameraYSVideoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CameraYSVideoViewModel ViewModel, int fieldId) {
        // Field id 0 is a change to the whole object; it sets bit 0x1, and other field ids return
        // false.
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
        // Flags are read and reset together under the lock so changes raised mid-pass are kept for
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCameraYsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraYsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // matching binding.
        return android.databinding.DataBindingUtil.<ActivityCameraYsvideoBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_camera_ysvideo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCameraYsvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraYsvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation still goes through bind and its tag check.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_camera_ysvideo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCameraYsvideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraYsvideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout, or an untagged view, throws instead of being bound with
        // the wrong slot layout.
        if (!"layout/activity_camera_ysvideo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCameraYsvideoBinding(bindingComponent, view);
    }
}
