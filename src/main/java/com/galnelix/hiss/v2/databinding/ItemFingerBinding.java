/*
 * Shows one FingerBean in an item_finger row: an image source and a name, both taken from the bean
 * in each pass. setData, or setVariable with id 19, stores the bean, sets dirty bit 0x1, notifies
 * listeners of property 19 and schedules a rebind. executeBindings takes and clears the flags, and
 * when bit 0x1 or the full-refresh bit 0x2 is set it reads both values. It passes the drawable
 * value to BindingUtils.setSrc and the name to the text view. No view is exposed publicly. The
 * inflate and bind overloads check the root's layout tag, and the constructor forces one full
 * pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.recyclerbean.FingerBean;
import com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils;

/**
 * Binds item_finger to a FingerBean: the fingerprint picture and name.
 */
public class ItemFingerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is located by its tag; none is exposed by id, so all three
        // view fields stay private.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private FingerBean mData;

    public ItemFingerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by tag: root LinearLayout at 0, image at 1 and name text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Each bound view's lookup tag is cleared once it has been mapped.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-refresh bit, so the first pass writes both views even when setData has
            // not yet been called.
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
        // 19 is the only accepted id; any other leaves the binding unchanged and returns false.
        if (19 == variableId) {
            // The cast throws ClassCastException for a value that is not a FingerBean; null is
            // accepted.
            setData((FingerBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable FingerBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending refresh bit: 0x2 becomes 0x3 instead of being overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Schedules the pass rather than binding now, so several setData calls before it runs lead
        // to one write of the last bean.
        super.requestRebind();
    }

    @Nullable
    public FingerBean getData() {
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
            // Read and clear happen together under the lock, so a setData during this pass sets a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        FingerBean data = mData;
        // Stays 0 when data is null, and that 0 is what setSrc receives.
        int dataFingerDrawable = 0;
        String dataFingerName = null;

        // 0x3 covers both bits; for example, flags of 0x2 after construction give 0x2 & 0x3 = 0x2,
        // so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.getFingerDrawable()
                dataFingerDrawable = data.getFingerDrawable();
                // read data.getFingerName()
                dataFingerName = data.getFingerName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both writes share one mask, so the image and the name always come from the same bean
            // snapshot.
            BindingUtils.setSrc(this.mboundView1, dataFingerDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, dataFingerName);
        }
    }

    @NonNull
    public static ItemFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFingerBinding>inflate(inflater, R.layout.item_finger, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_finger, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFingerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFingerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_finger carries this tag; any other view fails here and the message
        // shows the tag it had.
        if (!"layout/item_finger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFingerBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable data, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
