/*
 * Shows a DrawerBean in a drawer row next to a SwitchButton. The bean's name is written to soundTv
 * and its drawer image to iconIv, while switchButton is only handed to callers. The inflate and
 * bind factories build the instance, and the constructor maps the four views and invalidates. A
 * bean set through setDrawerBean or setVariable raises bit 0x2 and requests a rebind.
 * executeBindings clears the flags under the object's lock and rewrites both views if a bit in 0x6
 * was set. isChecked is only stored and returned.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.recyclerbean.DrawerBean;

public class ItemDrawerSoundBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with the switch_button id is assigned slot 3, which the constructor reads as
        // switchButton.
        sViewsWithIds.put(R.id.switch_button, 3);
    }
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView soundTv;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private boolean mIsChecked;
    @Nullable
    private DrawerBean mDrawerBean;

    /**
     * All bits set before the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemDrawerSoundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The four-slot array must hold a RelativeLayout, an ImageView, a TextView and a
        // SwitchButton in slots 0 to 3 for the casts below to succeed.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconIv = (ImageView) bindings[1];
        this.iconIv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundTv = (TextView) bindings[2];
        // Mapped views have their tags cleared; switchButton, found through sViewsWithIds, is left
        // as is.
        this.soundTv.setTag(null);
        this.switchButton = (SwitchButton) bindings[3];
        setRootTag(root);
        // The binding is stored on the root, then the first pass is scheduled while the bean is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-invalidate bit in this three-flag layout; executeBindings gets 4
            // & 0x6 = 4 and refreshes both views.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until a binding pass has reset every bit to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 65 selects setIsChecked after unboxing the Boolean, which throws
            // NullPointerException on null; 52 selects setDrawerBean; other ids return false.
            if (65 == variableId) {
                setIsChecked((Boolean) variable);
            }
            else if (52 == variableId) {
                setDrawerBean((DrawerBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
    }
    public boolean getIsChecked() {
        return mIsChecked;
    }

    public void setDrawerBean(@Nullable DrawerBean DrawerBean) {
        this.mDrawerBean = DrawerBean;
        synchronized(this) {
            // The bean bit 0x2 is added to whatever is pending, e.g. 0x4 | 0x2 = 0x6, and either
            // bit is enough for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Property 52 listeners are notified, then the rebind is requested.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public DrawerBean getDrawerBean() {
        return mDrawerBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered, so this never reports a change.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps a concurrent setter's bit alive for another
            // pass.
            mDirtyFlags = 0;
        }
        String drawerBeanName = null;
        int drawerBeanDrawerImage = 0;
        DrawerBean drawerBean = mDrawerBean;

        if ((dirtyFlags & 0x6L) != 0) {


            // If the bean is null, name null and image 0 are still pushed to the views, clearing
            // the label.
            if (drawerBean != null) {
                // read drawerBean.name
                drawerBeanName = drawerBean.getName();
                // read drawerBean.drawerImage
                drawerBeanDrawerImage = drawerBean.getDrawerImage();
            }
        }
        // Only bits 0x2 and 0x4 pass this mask; bit 0x1 on its own, 1 & 0x6 = 0, writes nothing.
        if ((dirtyFlags & 0x6L) != 0) {

            com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils.imageLoader(this.iconIv, drawerBeanDrawerImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.soundTv, drawerBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): drawerBean
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ItemDrawerSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_drawer_sound under root and returns its binding, attaching
        // only when attachToRoot is true.
        return (ItemDrawerSoundBinding)DataBindingUtil.<ItemDrawerSoundBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.item_drawer_sound, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrawerSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then goes through bind's tag check.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.item_drawer_sound, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDrawerSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerSoundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/item_drawer_sound_0 makes bind throw RuntimeException
        // showing the tag it found.
        if (!"layout/item_drawer_sound_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDrawerSoundBinding(bindingComponent, view);
    }
}
