/*
 * Binds the group edit screen's layout to a GroupEditViewModel and forwards clicks on the manager
 * text view to the view model's commit handler. inflate and bind build the object from the
 * activity_group_edit layout, and the constructor looks up five views and schedules the first
 * binding. Setting the view model, or a whole-object change notification from it, marks dirtyFlags
 * and asks for a rebind. executeBindings then consumes the flags and sets or clears the single
 * click listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.GroupEditViewModel;

public class ActivityGroupEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The toolbar, remind text and recycler are found by id into slots 2 to 4. The root and
        // the manager view come from binding tags into slots 0 and 1.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.remind_tv, 3);
        VIEWS_WITH_IDS.put(R.id.recycler, 4);
    }

    @NonNull
    public final TextView manager;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView remindTv;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private GroupEditViewModel viewModel;
    /**
     * Same bit scheme as the group list binding: 1 for a new view model, 2 for invalidateAll. The
     * initial -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootView;
    private OnClickListenerImpl commitClickListener;

    public ActivityGroupEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot is reserved, for the view model registered under id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.manager = (TextView) bindings[1];
        // The manager view's tag is cleared after lookup, just as the root's is.
        this.manager.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.recycler = (RecyclerView) bindings[4];
        this.remindTv = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll replaces the flags with 2. That still satisfies the mask 3 check, so a
            // pending view model change is bound all the same.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 74 is the only one this layout accepts; a cast failure is possible if the
        // value is not a GroupEditViewModel.
        if (74 == variableId) {
            setMViewModel((GroupEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable GroupEditViewModel viewModel) {
        // Registering under slot 0 moves change observation from any previous view model to this
        // one, or stops it when the argument is null.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public GroupEditViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GroupEditViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(GroupEditViewModel viewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Only the all-properties id 0 marks the binding dirty; a change to one named property
            // is ignored and returns false.
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a concurrent setMViewModel
            // schedule another pass rather than have its bit wiped after binding.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupEditViewModel viewModel = this.viewModel;
        OnClickListenerImpl commitClickListener = null;
        // For example, flags of 1 after setMViewModel give 1 & 3 = 1, so the listener is rebuilt;
        // flags of 0 skip both blocks.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                if (this.commitClickListener == null) {
                    commitClickListener = new OnClickListenerImpl();
                    this.commitClickListener = commitClickListener;
                } else {
                    commitClickListener = this.commitClickListener;
                }
                // The cached listener gets the new view model and is returned for use; a null view
                // model never reaches this call, so the local stays null instead.
                commitClickListener = commitClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null listener clears any earlier handler, so the manager view ignores taps once
            // the view model is removed.
            this.manager.setOnClickListener(commitClickListener);
        }
    }

    @NonNull
    public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with root as the parent, so layout params come from it, and
        // attachToRoot decides whether the view is added to it.
        return DataBindingUtil.<ActivityGroupEditBinding>inflate(inflater, R.layout.activity_group_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_group_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from activity_group_edit lacks this tag, and binding it
        // throws before any cast in the constructor can fail.
        if (!"layout/activity_group_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupEditBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private GroupEditViewModel value;

        public OnClickListenerImpl setValue(GroupEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The forwarded view is the tapped manager view itself.
            this.value.onCommitClick(view);
        }
    }
}
