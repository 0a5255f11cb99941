/*
 * Shows one GroupBean in an item_group row. Its group name goes into an untagged TextView, while
 * the content text and delete image are public fields for callers to set and wire. setGroupBean,
 * or setVariable with id 58, stores the bean, sets dirty bit 0x1, notifies listeners of property
 * 58 and schedules a rebind. executeBindings takes and clears the flags, and when bit 0x1 or the
 * full-refresh bit 0x2 is set it reads the name and writes it. Instances come from the inflate or
 * bind overloads, which check the root's layout tag, and the constructor forces a first full pass.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.galnelix.hiss.v2.bean.GroupBean;

/**
 * Binds item_group to a GroupBean: the group name.
 */
public class ItemGroupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 2 and 3; slots 0 and 1 remain for the root and the name view,
        // which are located by tag.
        sViewsWithIds.put(R.id.group_content, 2);
        sViewsWithIds.put(R.id.delete_group_iv, 3);
    }
    // views
    @NonNull
    public final ImageView deleteGroupIv;
    @NonNull
    public final TextView groupContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private GroupBean mGroupBean;

    public ItemGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, group name text at 1, content text at 2 and delete image at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteGroupIv = (ImageView) bindings[3];
        this.groupContent = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the name view's lookup tag, since executeBindings drives its text.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2, so the first pass writes the name view even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x2 already passes every 0x3 check, so a pending group
            // bit need not be kept.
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
        // This layout answers to id 58, not 19; any other id changes nothing and returns false.
        if (58 == variableId) {
            // The cast throws ClassCastException for a value that is not a GroupBean; null is
            // accepted.
            setGroupBean((GroupBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupBean(@Nullable GroupBean GroupBean) {
        this.mGroupBean = GroupBean;
        synchronized(this) {
            // OR preserves a pending full refresh: flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 58; the view itself changes only in the scheduled pass.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public GroupBean getGroupBean() {
        return mGroupBean;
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
            // Clearing inside the lock means a setGroupBean during this pass sets 0x1 again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        GroupBean groupBean = mGroupBean;
        String groupBeanGroupName = null;

        // For example, a pass after setGroupBean alone sees 0x1 & 0x3 = 0x1 and reads the name.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the name null, and that null is still handed to setText.
            if (groupBean != null) {
                // read groupBean.getGroupName()
                groupBeanGroupName = groupBean.getGroupName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes under the same mask as the read, so the view only changes in passes where the
            // name was computed.
            TextViewBindingAdapter.setText(this.mboundView1, groupBeanGroupName);
        }
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGroupBinding>inflate(inflater, R.layout.item_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_group, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_group carries this tag; any other view fails here with its actual tag
        // in the message.
        if (!"layout/item_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable groupBean, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
