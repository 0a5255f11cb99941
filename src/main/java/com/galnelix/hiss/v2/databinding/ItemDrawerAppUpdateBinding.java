/*
 * Fills one drawer row from a DrawerBean: the bean's name goes into the untagged TextView and its
 * drawer image into iconIv, while newVersion is only exposed to callers and never written here.
 * The static inflate and bind factories create the instance. The constructor collects the four
 * views and marks everything dirty. setDrawerBean stores a bean, sets a dirty bit and asks for a
 * rebind. The later pass in executeBindings takes and clears the bits under the object's lock and
 * rewrites both views only when a bit in 0x3 is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.recyclerbean.DrawerBean;

public class ItemDrawerAppUpdateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the array that mapBindings fills is reserved for the view with the new_version
        // id, which the constructor then casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_version, 3);
    }
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView newVersion;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private DrawerBean mDrawerBean;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemDrawerAppUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root into a four-slot array; the casts below expect
        // slot 0 to be a RelativeLayout, slot 1 an ImageView and slots 2 and 3 TextViews, and a
        // layout that disagrees fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconIv = (ImageView) bindings[1];
        // Each mapped view has its tag cleared; newVersion, found through sViewsWithIds, keeps
        // whatever tag it has.
        this.iconIv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newVersion = (TextView) bindings[3];
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // pass, which runs with a null bean and so sends a null name and image 0 to the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the flag-1 bit: executeBindings computes 2 & 0x3 = 2, non-zero, so a full
            // invalidate rewrites both views even if no bean was ever set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending work until executeBindings resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 52 is accepted and routed to setDrawerBean; a null passes through the cast,
            // a non-DrawerBean throws ClassCastException, and any other id returns false so the
            // caller knows it was not taken.
            if (52 == variableId) {
                setDrawerBean((DrawerBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDrawerBean(@Nullable DrawerBean DrawerBean) {
        this.mDrawerBean = DrawerBean;
        synchronized(this) {
            // ORing in 0x1 keeps bits already pending, e.g. 0x2 | 0x1 = 0x3, and both lie inside
            // the mask that executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the new bean first; requestRebind then schedules
        // the pass that applies it.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public DrawerBean getDrawerBean() {
        return mDrawerBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is no field change to handle
        // and false is always returned.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String drawerBeanName = null;
        int drawerBeanDrawerImage = 0;
        DrawerBean drawerBean = mDrawerBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean the name stays null and the image stays 0, and these defaults are
            // still pushed below, so clearing the bean also clears the row's text.
            if (drawerBean != null) {
                // read drawerBean.name
                drawerBeanName = drawerBean.getName();
                // read drawerBean.drawerImage
                drawerBeanDrawerImage = drawerBean.getDrawerImage();
            }
        }
        // Either bit 0x1 (new bean) or 0x2 (invalidate) updates both views together; with flags 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.imageLoader(this.iconIv, drawerBeanDrawerImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, drawerBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): drawerBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemDrawerAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_drawer_app_update under root, honouring attachToRoot, and
        // returns the binding it creates for that layout.
        return (ItemDrawerAppUpdateBinding)DataBindingUtil.<ItemDrawerAppUpdateBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.item_drawer_app_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrawerAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the root's layout tag
        // is checked before the binding is built.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.item_drawer_app_update, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDrawerAppUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerAppUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_drawer_app_update_0; a view from another layout,
        // or with no tag, throws RuntimeException quoting the tag it found.
        if (!"layout/item_drawer_app_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDrawerAppUpdateBinding(bindingComponent, view);
    }
}
