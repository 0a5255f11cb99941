/*
 * Binds item_camera_videos: a String variable set through setData or setVariable id 19 is shown as
 * the text of the inner TextView. setData stores the value, sets the data dirty bit, notifies
 * listeners and requests a rebind. executeBindings then clears the flags under a lock and writes
 * the text if either the data bit or the full-refresh bit was set. The constructor maps the root
 * and text view, then calls invalidateAll, so the first run writes the text even if setData was
 * never called.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;

/**
 * Binds item_camera_videos to the name of one local video.
 */
public class ItemCameraVideosBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view has an id entry; both are found by the binding tags the layout puts on
        // them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mData;

    public ItemCameraVideosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Both tags are cleared after mapping; the root losing its layout tag makes a repeat bind
        // on it throw.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; the data bit 0x1 is only set by setData.
            mDirtyFlags = 0x2L;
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
        // 19 is the same id setData passes to notifyPropertyChanged; the cast needs a String or
        // null, and any other object type throws ClassCastException.
        if (19 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable String Data) {
        // mData is written before the bit is set, so a run that sees the bit reads the new value.
        this.mData = Data;
        synchronized(this) {
            // Adds the data bit to any bits already set: e.g. straight after construction the
            // flags are 0x2, this makes them 0x3, and the next run writes the text.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered listeners that property 19 changed, before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the text written is the latest value stored before
        // this line.
        String data = mData;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data);
        }
    }

    @NonNull
    public static ItemCameraVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row into root and returns its binding, expected to be this
        // class.
        return DataBindingUtil.<ItemCameraVideosBinding>inflate(inflater, R.layout.item_camera_videos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCameraVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_camera_videos, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCameraVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraVideosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with the found tag for a view from another layout or one already bound.
        if (!"layout/item_camera_videos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCameraVideosBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable data, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
