/*
 * Wraps an inflated item_add_finger row, giving the root layout, its image and its remind text as
 * public fields. The inflate and bind methods check or inflate the layout and end in the
 * constructor, which maps all three views in one pass. No variable or observed field exists, so
 * text and images are set by callers through the fields. The rebind cycle only sets and clears the
 * dirty flags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;

/**
 * Binding of item_add_finger: one step of a fingerprint or update process. It has no variables.
 */
public class ItemAddFingerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, which has no id entry; the image and the text take slots 1 and 2.
        sViewsWithIds.put(R.id.pass_iv, 1);
        sViewsWithIds.put(R.id.remind_tv, 2);
    }
    // views
    @NonNull
    public final LinearLayout itemRl;
    @NonNull
    public final ImageView passIv;
    @NonNull
    public final TextView remindTv;
    // variables

    public ItemAddFingerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root row and its two id-mapped children, read back by index below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemRl = (LinearLayout) bindings[0];
        // Here the root is kept as a public field; clearing its layout tag makes a repeat bind on
        // it throw.
        this.itemRl.setTag(null);
        this.passIv = (ImageView) bindings[1];
        this.remindTv = (TextView) bindings[2];
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit is the only flag; requestRebind then asks for executeBindings
            // to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so each id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 passed to super), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags to zero under the lock; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ItemAddFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row into root and returns its binding, expected to be this
        // class.
        return DataBindingUtil.<ItemAddFingerBinding>inflate(inflater, R.layout.item_add_finger, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddFingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the tag and wraps it.
        return bind(inflater.inflate(R.layout.item_add_finger, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddFingerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddFingerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a row root already bound, fails here with its tag in the
        // message.
        if (!"layout/item_add_finger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddFingerBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
