/*
 * Shows a DrawerBean in a drawer row: the bean's name is written to the unnamed TextView in slot 2
 * and its drawer image to iconIv, while messageNumber is handed to callers and left alone.
 * Instances come from the inflate and bind factories, whose constructor maps the four views and
 * invalidates everything. A new bean arrives through setDrawerBean or setVariable, which set a
 * dirty bit and request a rebind. executeBindings then swaps the flags for 0 under the object's
 * lock and updates the views when any bit in 0x3 was set.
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

public class ItemDrawerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view with the message_number id is placed in slot 3 of the mapped array, where the
        // constructor reads it as messageNumber.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_number, 3);
    }
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView messageNumber;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private DrawerBean mDrawerBean;

    /**
     * All bits set at start; the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled from the tree under root; slot 0 must be a RelativeLayout, slot 1
        // an ImageView and slots 2 and 3 TextViews, or the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconIv = (ImageView) bindings[1];
        // Tags are cleared on the views this binding writes to; messageNumber, located by id,
        // keeps its own.
        this.iconIv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.messageNumber = (TextView) bindings[3];
        // After the root is tagged with this binding, the invalidate schedules a first pass that
        // runs while the bean is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 & 0x3 = 2 in executeBindings, so this alone is enough to refresh the icon and the
            // text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains, including right after construction, until a pass
            // has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // id 52 is the only one handled; a DrawerBean or null is passed to setDrawerBean, a
            // wrong type throws ClassCastException, and other ids yield false.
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
            // Bit 0x1 is added to any pending bits rather than replacing them, and it falls inside
            // the 0x3 mask, so the next pass reads the new bean.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 52 before the rebind is scheduled.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public DrawerBean getDrawerBean() {
        return mDrawerBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to handle, so this
        // always reports false.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock lets a concurrent setter's bit survive and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String drawerBeanName = null;
        int drawerBeanDrawerImage = 0;
        DrawerBean drawerBean = mDrawerBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves name null and image 0; both are still applied below, so a null
            // bean blanks the label.
            if (drawerBean != null) {
                // read drawerBean.name
                drawerBeanName = drawerBean.getName();
                // read drawerBean.drawerImage
                drawerBeanDrawerImage = drawerBean.getDrawerImage();
            }
        }
        // Bits 0x1 and 0x2 both lead here, so a new bean and a full invalidate update the same two
        // views the same way.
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
    public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding creation are delegated to DataBindingUtil for item_drawer,
        // attaching to root only when attachToRoot is true.
        return (ItemDrawerBinding)DataBindingUtil.<ItemDrawerBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.item_drawer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then checked by bind before the binding is
        // created.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.item_drawer, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_drawer_0 is accepted; any other tag, or none, throws
        // RuntimeException with the tag found.
        if (!"layout/item_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDrawerBinding(bindingComponent, view);
    }
}
