/*
 * Holds the views of the item_double_control row: a rounded head image, name, request time, status
 * and a right-side image, all exposed as public fields. setData only keeps a DoubleControlItemBean
 * reference. executeBindings resets the dirty flags and does not touch any view. invalidateAll
 * sets bit 2 and requests a rebind, so hasPendingBindings is true until that pass clears the
 * flags.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.DoubleControlItemBean;

public class ItemDoubleControlBinding extends ViewDataBinding {
    public final RoundedImageView headIv;
    public final TextView name;
    public final TextView requestTime;
    public final TextView status;
    public final ImageView toRight;
    private final RelativeLayout rootLayout;

    private DoubleControlItemBean mData;

    /**
     * No included layouts are bound.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are looked up by view id; only the root is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.request_time, 3);
        sViewsWithIds.put(R.id.to_right, 4);
        sViewsWithIds.put(R.id.status, 5);
    }

    public ItemDoubleControlBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observable registrations, so nothing is watched for changes.
        super(bindingComponent, root, 0);

        // Fills six slots: 0 is the root, 1 the head image, 2 the name, 3 the request time, 4 the
        // right image and 5 the status.
        Object[] e = ViewDataBinding.mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds);
        this.headIv = (RoundedImageView) e[1];
        this.rootLayout = (RelativeLayout)e[0];
        // Only the root's binding tag is cleared, since the other views came from id lookups.
        this.rootLayout.setTag((Object)null);
        this.name = (TextView)e[2];
        this.requestTime = (TextView)e[3];
        this.status = (TextView)e[5];
        this.toRight = (ImageView)e[4];

        this.setRootTag(root);

        // Replaces the initial -1 with bit 2 and schedules the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int value, Object variable) {
        switch(value) {
            // Id 19 is the only id handled here; any other id returns false.
            case 19 :
                this.setData((DoubleControlItemBean) variable);
                return true;
        }
        return false;
    }

    public void setData(@Nullable DoubleControlItemBean data) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        mData = data;
    }

    public DoubleControlItemBean getData(){
        return mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change leads to a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // The flags are read and reset under the lock, and no view is changed here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1;

    public static ItemDoubleControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoubleControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDoubleControlBinding)DataBindingUtil.<ItemDoubleControlBinding>inflate(inflater, R.layout.item_double_control, root, attachToRoot, bindingComponent);
    }
    public static ItemDoubleControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoubleControlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_double_control, null, false), bindingComponent);
    }
    public static ItemDoubleControlBinding bind(View view) {
        return (ItemDoubleControlBinding)bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoubleControlBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/item_double_control_0 with a RuntimeException
        // that names the tag it found.
        if(!"layout/item_double_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDoubleControlBinding(bindingComponent, view);
        }
    }
}
