/*
 * Ties the group list screen's layout views to a GroupViewModel so that taps on the add-group row,
 * its image and its text reach the view model. The static inflate and bind methods build the
 * object from the activity_group layout, and the constructor looks up the views and schedules a
 * first binding. setMViewModel, and change notifications from the observed view model, set bits in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock, then installs one shared click listener on the three views.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.GroupViewModel;
import com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView;

public class ActivityGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views found by id rather than by binding tag take slots 4 to 6 of the array built by
        // mapBindings, after the tagged views in slots 0 to 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.recycler, 5);
        VIEWS_WITH_IDS.put(R.id.empty_view, 6);
    }

    @NonNull
    public final LinearLayout addGroupLl;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final HissRecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private GroupViewModel viewModel;
    /**
     * Bit 1 marks a changed view model and bit 2 a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings is true even before the constructor's invalidateAll sets the
     * value to 2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;
    /**
     * Kept across rebinds, so each binding pass reuses one listener object and only swaps the view
     * model it forwards to.
     */
    private OnClickListenerImpl addGroupClickListener;

    public ActivityGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed field slot, slot 0, which setMViewModel registers the
        // view model under.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.addGroupLl = (LinearLayout) bindings[2];
        // Once the view has been found, its tag is cleared.
        this.addGroupLl.setTag(null);
        this.emptyView = (LinearLayout) bindings[6];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.recycler = (HissRecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending view model bit, which does no harm
            // because the mask 3 in executeBindings treats both bits alike.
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
        // Only variable id 74 is accepted; any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (74 == variableId) {
            setMViewModel((GroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable GroupViewModel viewModel) {
        // Re-registers slot 0 so that change callbacks follow the new view model and stop coming
        // from the old one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public GroupViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GroupViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(GroupViewModel viewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Other field ids return false without marking anything, since no binding here reads a
            // single property of the view model.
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
            // The flags are copied and reset inside the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupViewModel viewModel = this.viewModel;
        OnClickListenerImpl addGroupClickListener = null;

        // Mask 3 covers both bits: after setMViewModel the flags hold 1, after invalidateAll they
        // hold 2, and either gives a nonzero result.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                if (this.addGroupClickListener == null) {
                    addGroupClickListener = new OnClickListenerImpl();
                    this.addGroupClickListener = addGroupClickListener;
                } else {
                    addGroupClickListener = this.addGroupClickListener;
                }
                addGroupClickListener = addGroupClickListener.setValue(viewModel);
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // With no view model the listener is still null here, so passing it removes the click
            // handler from all three views.
            this.addGroupLl.setOnClickListener(addGroupClickListener);
            this.imageView.setOnClickListener(addGroupClickListener);
            this.textView.setOnClickListener(addGroupClickListener);
        }
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupBinding>inflate(inflater, R.layout.activity_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root view gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_group, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_group layout tag; any other view, including one with no
        // tag, throws.
        if (!"layout/activity_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private GroupViewModel value;

        public OnClickListenerImpl setValue(GroupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is never null here, because executeBindings attaches this listener only after
            // calling setValue with a non-null view model.
            this.value.onAddGroupClick(view);
        }
    }
}
