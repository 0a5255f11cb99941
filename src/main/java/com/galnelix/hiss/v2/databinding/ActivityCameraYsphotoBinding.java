/*
 * Connects the views of the activity_camera_ysphoto layout to a nullable CameraYSPhotoViewModel.
 * The static inflate and bind helpers check the root view's tag and then call the constructor. The
 * constructor collects the toolbar, recycler, empty view, large-image container and large image
 * from one array filled by mapBindings, then marks the binding dirty and asks for a rebind. One
 * dirty-flag long, read and written only inside synchronized(this), is shared by invalidateAll,
 * onChangeViewModel, hasPendingBindings and executeBindings. executeBindings takes and clears
 * those flags but writes nothing to the views.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.CameraYSPhotoViewModel;
import com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView;

public class ActivityCameraYsphotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so these
     * indices must match the casts in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.large_image_rl, 4);
        sViewsWithIds.put(R.id.large_image, 5);
    }
    // views
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ImageView largeImage;
    @NonNull
    public final RelativeLayout largeImageRl;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final HissRecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private CameraYSPhotoViewModel viewModel;

    /**
     * Starts with every bit set so any pending-bindings check made before the constructor finishes
     * reports work; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCameraYsphotoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can track; onFieldChange handles
        // that single slot as local field id 0.
        super(bindingComponent, root, 1);
        // Six slots: the root at 0 plus the five ids registered above, so adding a bound view
        // means changing both the map and this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[3];
        this.largeImage = (ImageView) bindings[5];
        this.largeImageRl = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag has already been checked in bind; clearing it here and calling setRootTag
        // leaves the root pointing at this binding instead.
        this.rootLayout.setTag(null);
        this.recycler = (HissRecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit, one place above 0x1, which
                // onChangeViewModel uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns false only after executeBindings has
            // cleared the flags.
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
        // 74 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the variable did not belong here.
        case 74 :
            setMViewModel((CameraYSPhotoViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; getMViewModel returns it, and setVariable with id 74 routes here.
     */
    public void setMViewModel(@Nullable CameraYSPhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public CameraYSPhotoViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; callbacks for any other slot are ignored and report
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CameraYSPhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CameraYSPhotoViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change id, which sets bit 0x1; every other field id
        // leaves the flags unchanged.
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
        // Copying the flags and zeroing them under the lock means changes that arrive during a
        // pass set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCameraYsphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent; DataBindingUtil inflates the layout and
        // returns its binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraYsphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCameraYsphotoBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_camera_ysphoto, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCameraYsphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraYsphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check still applies.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_camera_ysphoto, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCameraYsphotoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraYsphotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout; a view from any other layout, or one
        // with no tag, throws here.
        if (!"layout/activity_camera_ysphoto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCameraYsphotoBinding(bindingComponent, view);
    }
}
