/*
 * Connects the finger-management screen layout to Java references. The static table assigns three
 * view ids to slots in the array that mapBindings fills, and the constructor casts those slots
 * into fields. The bind factories check the root tag before calling that constructor; the inflate
 * factories reach it through DataBindingUtil or through bind. A view model can be stored and read
 * back, but no view reads from it here, so the dirty flags only record whether a rebind is
 * pending, and executeBindings just clears them.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.FingerManageViewModel;

public class ActivityFingerManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is not
     * listed, and slots 1 to 3 hold the toolbar and the two recyclers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private FingerManageViewModel viewModel;
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView forceRecycler;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView normalRecycler;
    @NonNull
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.normal_recycler, 2);
        sViewsWithIds.put(R.id.force_recycler, 3);
    }

    public ActivityFingerManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local-field slot; onFieldChange treats slot 0 as the view
        // model.
        super(bindingComponent, root, 1);
        // An array of size 4 holds the root plus the three ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.forceRecycler = (RecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries it.
        this.rootLayout.setTag(null);
        this.normalRecycler = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh, while onChangeViewModel sets bit 1, so any nonzero value
            // means a rebind is pending.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 74 is handled; any other id returns false so the caller knows it was
        // not taken. A value of the wrong type fails the cast below.
        if (74 != variableId) {
            return false;
        }
        setMViewModel((FingerManageViewModel) variable);
        return true;
    }

    public void setMViewModel(@Nullable FingerManageViewModel viewModel) {
        // Only stores the reference. It does not call updateRegistration, set a dirty bit or
        // request a rebind.
        this.viewModel = viewModel;
    }

    @Nullable
    public FingerManageViewModel getMViewModel() {
        return this.viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FingerManageViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(FingerManageViewModel fingerManageViewModel, int fieldId) {
        // Only field id 0 counts as a change; every other id is reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Reads and resets the flags under the lock. No view is updated, so this pass only makes
        // hasPendingBindings return false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFingerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFingerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFingerManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_finger_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFingerManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFingerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_finger_manage, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFingerManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFingerManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; anything else throws, with the
        // tag that was found in the message.
        if ("layout/activity_finger_manage_0".equals(view.getTag())) {
            return new ActivityFingerManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
