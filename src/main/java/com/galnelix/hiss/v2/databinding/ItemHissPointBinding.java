/*
 * Wraps the item_hiss_point layout: a root LinearLayout holding text views for a task title, a
 * task time and a grade. It declares no variables, so setVariable accepts nothing and
 * executeBindings only clears the dirty bits without writing any view; callers fill the public
 * text views themselves. The mask still tracks a pending full refresh, so hasPendingBindings is
 * true from invalidateAll until the next executeBindings. Instances come from inflate and bind,
 * which check the root view's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;

/**
 * Binding of item_hiss_point: one points record. It has no variables.
 */
public class ItemHissPointBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_title, 1);
        sViewsWithIds.put(R.id.task_time, 2);
        // All three text views have ids but no bound expression, so they take slots 1 to 3 and the
        // root stays in slot 0.
        sViewsWithIds.put(R.id.grade, 3);
    }
    // views
    @NonNull
    public final TextView grade;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView taskTime;
    @NonNull
    public final TextView taskTitle;
    // variables

    public ItemHissPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots, 0 to 3, in the order the casts below use.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.grade = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskTime = (TextView) bindings[2];
        this.taskTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit, 0x1, marks a full refresh, although there are no bound views for it to
            // rewrite.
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
        // No variable ids exist for this layout, so every id returns false.
        variableSet = false;
        return variableSet;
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
            // Clearing the mask is all this pass does, and that is what lets hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ItemHissPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHissPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHissPointBinding>inflate(inflater, R.layout.item_hiss_point, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHissPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHissPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_hiss_point, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHissPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHissPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws a RuntimeException carrying the tag that was found.
        if (!"layout/item_hiss_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHissPointBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
