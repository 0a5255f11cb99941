/*
 * Keeps one row of the group-device list in step with a GroupDeviceBean and a selected flag. The
 * bean's device nickname goes into a text view and the flag goes into the check box. The
 * constructor maps the inflated views into slots, then invalidateAll marks everything stale.
 * setData and setIsSelected each store a value, raise one dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and writes only the views whose
 * inputs changed, while inflate and bind create instances and bind rejects views without this
 * layout's root tag.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;

/**
 * Binds item_group_device to a GroupDeviceBean and its selected flag: the device name and the check
 * box.
 */
public class ItemGroupDeviceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 belong to views that have ids but no bound expression; slots 0 to 2 are
        // found through the tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_img, 3);
        sViewsWithIds.put(R.id.group_name, 4);
    }
    // views
    @NonNull
    public final CheckBox chooseCb;
    @NonNull
    public final ImageView deviceImg;
    @NonNull
    public final TextView groupName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private GroupDeviceBean mData;
    private boolean mIsSelected;

    public ItemGroupDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots, indices 0 to 4, and the casts below depend on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chooseCb = (CheckBox) bindings[1];
        // Clears the layout tag that mapBindings read, so the view's tag is free once mapping is
        // done.
        this.chooseCb.setTag(null);
        this.deviceImg = (ImageView) bindings[3];
        this.groupName = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits collapse into the full-refresh bit
            // 0x4, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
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
        // These are the ids that setData and setIsSelected report. A value of the wrong type fails
        // its cast, and a null selected flag fails unboxing with NullPointerException; any other
        // id returns false.
        if (19 == variableId) {
            setData((GroupDeviceBean) variable);
        }
        else if (69 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable GroupDeviceBean Data) {
        // The bean is stored before bit 0x2 is raised, so the next executeBindings rereads the
        // nickname and leaves the check box alone.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public GroupDeviceBean getData() {
        return mData;
    }

    public void setIsSelected(boolean IsSelected) {
        // The flag is stored before bit 0x1 is raised, so only the check box is rewritten on the
        // next pass.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a setter that runs during the
            // writes below raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        GroupDeviceBean data = mData;
        String dataDeviceNickname = null;

        // Mask 0x6 means data or full refresh. For example, after only setIsSelected(true) the
        // flags are 0x1: 0x1 & 0x5 is nonzero, so the box updates, while 0x1 & 0x6 is zero, so the
        // nickname is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no bean, the nickname stays null and null is what the text view receives.
            if (data != null) {
                // read data.getDeviceNickname()
                dataDeviceNickname = data.getDeviceNickname();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chooseCb, isSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataDeviceNickname);
        }
    }

    @NonNull
    public static ItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGroupDeviceBinding>inflate(inflater, R.layout.item_group_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind and its
        // tag check.
        return bind(inflater.inflate(R.layout.item_group_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGroupDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check, and the exception names the tag
        // that was found.
        if (!"layout/item_group_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupDeviceBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable isSelected, 0x2L variable data, 0x4L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
