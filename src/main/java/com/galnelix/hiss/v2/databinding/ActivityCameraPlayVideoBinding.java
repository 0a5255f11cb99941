/*
 * Wraps the inflated activity_camera_play_video layout so code can reach its VideoView through
 * localVideo and can hold a CameraPlayVideoViewModel. Every static inflate and bind path ends in
 * the constructor. The constructor maps the root and the video view out of the hierarchy and marks
 * a full refresh. The model is only stored: setting it raises no dirty flag, and executeBindings
 * writes nothing to the views, so the model never changes what is shown.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.CameraPlayVideoViewModel;

/**
 * Binding of activity_camera_play_video: the video view.
 */
public class ActivityCameraPlayVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 of the mapping array is the root; R.id.local_video is placed at index 1, which
        // is where the constructor reads localVideo from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.local_video, 1);
    }
    // views
    @NonNull
    public final VideoView localVideo;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private CameraPlayVideoViewModel mMViewModel;

    public ActivityCameraPlayVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 gives this binding no slots for observed objects, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // An array size of 2 holds the root plus the one view listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.localVideo = (VideoView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind has just checked, so calling bind on this same view a
        // second time throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value of mDirtyFlags with the single full-refresh bit and
        // schedules an executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Only variable id 74 is taken, and the cast throws if an object of another type arrives;
        // any other id returns false so the caller knows the variable was not set.
        if (74 == variableId) {
            setMViewModel((CameraPlayVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable CameraPlayVideoViewModel MViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mMViewModel = MViewModel;
    }

    @Nullable
    public CameraPlayVideoViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock so a concurrent invalidateAll
            // cannot slip in between; nothing is written from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityCameraPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCameraPlayVideoBinding>inflate(inflater, R.layout.activity_camera_play_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCameraPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the layout tag check also
        // applies to this path.
        return bind(inflater.inflate(R.layout.activity_camera_play_video, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCameraPlayVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraPlayVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout fails here, with its tag (or null)
        // in the message.
        if (!"layout/activity_camera_play_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCameraPlayVideoBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
