/*
 * Binds a DrawerBean to a drawer row that also holds a SwitchButton: the name fills soundTv and
 * the drawer image goes to iconIv. The switch is only exposed to callers. Construction through
 * inflate or bind maps four views and invalidates. setDrawerBean marks bit 0x2 and requests a
 * rebind. setIsChecked stores a flag that executeBindings does not read. The binding pass clears
 * the flags under the object's lock and rewrites the icon and text when a bit in 0x6 is set.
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

public class ItemDrawerLanguageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped array goes to the view with the switch_button id, cast to
        // SwitchButton in the constructor.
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
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemDrawerLanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below need slot 0 to hold a RelativeLayout, slot 1 an ImageView, slot 2 a
        // TextView and slot 3 a SwitchButton, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconIv = (ImageView) bindings[1];
        this.iconIv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundTv = (TextView) bindings[2];
        // Bound views lose their tags once mapped; the switch, found by id, keeps its own.
        this.soundTv.setTag(null);
        this.switchButton = (SwitchButton) bindings[3];
        setRootTag(root);
        // The first scheduled pass runs with a null bean, so the label starts from a null name and
        // the icon from image 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here invalidation uses bit 0x4, because bits 0x1 and 0x2 belong to isChecked and
            // drawerBean; 4 & 0x6 = 4, so the views refresh.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due; executeBindings sets the field back to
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
            // id 65 unboxes the Boolean into setIsChecked, so a null value throws
            // NullPointerException; id 52 goes to setDrawerBean, and any other id returns false.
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
            // 0x2 is ORed into the pending bits and lies inside the 0x6 mask, so the next pass
            // rereads the bean.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told about property 52 before the rebind request.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public DrawerBean getDrawerBean() {
        return mDrawerBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so false is always returned.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a bit set by a concurrent setter for the
            // following pass.
            mDirtyFlags = 0;
        }
        String drawerBeanName = null;
        int drawerBeanDrawerImage = 0;
        DrawerBean drawerBean = mDrawerBean;

        // 0x6 covers the bean bit and the invalidate bit; bit 0x1 by itself gives 1 & 0x6 = 0 and
        // would leave the views unchanged.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null bean, name null and image 0 are still applied below, which blanks
            // soundTv.
            if (drawerBean != null) {
                // read drawerBean.name
                drawerBeanName = drawerBean.getName();
                // read drawerBean.drawerImage
                drawerBeanDrawerImage = drawerBean.getDrawerImage();
            }
        }
        // Both views are updated in one step whenever the bean changed or everything was
        // invalidated.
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
    public static ItemDrawerLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_drawer_language under root and builds this binding,
        // attaching only if attachToRoot is true.
        return (ItemDrawerLanguageBinding)DataBindingUtil.<ItemDrawerLanguageBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.item_drawer_language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrawerLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind, so the layout tag is checked first.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.item_drawer_language, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDrawerLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/item_drawer_language_0; otherwise a RuntimeException
        // quoting the tag found is thrown.
        if (!"layout/item_drawer_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDrawerLanguageBinding(bindingComponent, view);
    }
}
