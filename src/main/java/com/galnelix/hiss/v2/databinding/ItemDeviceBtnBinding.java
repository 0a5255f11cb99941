/*
 * Binds a DeviceBtnBean to the item_device_btn layout: the bean's image id goes to the icon
 * through BindingUtils.setSrc, and its button name goes to the label. setDeviceBtnBean stores the
 * bean, sets dirty bit 1, notifies listeners of property 21 and requests a rebind; invalidateAll
 * sets bit 2 instead. executeBindings takes and clears the bits under the lock. When either bit is
 * set, it reads the bean once and writes both views, and these views are private and change only
 * through the bean.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.recyclerbean.DeviceBtnBean;
import com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils;

public class ItemDeviceBtnBinding extends ViewDataBinding {
    private final LinearLayout rootLayout;
    private final ImageView icon;
    private final TextView label;

    private DeviceBtnBean mDeviceBtnBean;

    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. All three are found by binding tags, which is why the
     * constructor clears each tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ItemDeviceBtnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Fills three slots: 0 is the root, 1 the icon and 2 the label.
        Object[] e = ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)e[0];
        this.rootLayout.setTag((Object)null);
        this.icon = (ImageView) e[1];
        this.icon.setTag((Object)null);
        this.label = (TextView)e[2];
        this.label.setTag((Object)null);

        setRootTag(root);

        // Sets bit 2 so the first pass writes the views even before a bean is given.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int value, Object variable) {
        // Only id 21 is handled. It goes through the setter, so the dirty bit and the rebind
        // request happen as well.
        switch(value) {
            case 21 :
                this.setDeviceBtnBean((DeviceBtnBean) variable);
                return true;
        }
        return false;
    }

    public void setDeviceBtnBean(@Nullable DeviceBtnBean deviceBtnBean) {
        mDeviceBtnBean = deviceBtnBean;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners registered on this binding that property 21 changed.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    public DeviceBtnBean getDeviceBtnBean() {
        return mDeviceBtnBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter call during the pass marks
            // a fresh rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // This local copy makes both getters read the same bean, even if the setter runs
        // meanwhile.
        DeviceBtnBean mDeviceBtnBean = this.mDeviceBtnBean;
        String mDeviceBtnBeanBtnName = null;
        int resId = 0;

        // Mask 3 covers bit 1 (a new bean) and bit 2 (invalidate). With a null bean the defaults
        // stay in place: resId 0 and a null name.
        if ((dirtyFlags & 3)!=0&& mDeviceBtnBean !=null){
            mDeviceBtnBeanBtnName = mDeviceBtnBean.getBtnName();
            resId = mDeviceBtnBean.getImgId();
        }

        // Both views are written whenever mask 3 matches, so a null bean sets them to 0 and null
        // instead of leaving the old values. For example, after invalidateAll the flags are 2, and
        // 2 & 3 = 2, so the views are written.
        if ((dirtyFlags & 3) != 0) {
            BindingUtils.setSrc(this.icon, resId);
            TextViewBindingAdapter.setText(this.label, mDeviceBtnBeanBtnName);
        }
    }

    private long mDirtyFlags = -1;

    public static ItemDeviceBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and return the binding
        // mapped to it.
        return (ItemDeviceBtnBinding) DataBindingUtil.<ItemDeviceBtnBinding>inflate(inflater, R.layout.item_device_btn, root, attachToRoot, bindingComponent);
    }
    public static ItemDeviceBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceBtnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached, then checks the tag and builds the binding in bind.
        return bind(inflater.inflate(R.layout.item_device_btn, null, false), bindingComponent);
    }
    public static ItemDeviceBtnBinding bind(View view) {
        return (ItemDeviceBtnBinding) bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceBtnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not layout/item_device_btn_0 makes this throw a RuntimeException
        // instead of being mapped.
        if(!"layout/item_device_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDeviceBtnBinding(bindingComponent, view);
        }
    }
}
