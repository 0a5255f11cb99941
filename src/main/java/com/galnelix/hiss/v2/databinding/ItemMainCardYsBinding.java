/*
 * Binds the item_main_card_ys layout. The constructor collects eight views from the inflated root,
 * and a GroupDeviceBean supplied through setData fills deviceName with its device nickname.
 * setData marks the binding dirty and requests a rebind. The runtime then runs executeBindings,
 * which consumes the dirty bits under a lock and updates the text. The other views are exposed as
 * fields and are never written by this class.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;

public class ItemMainCardYsBinding extends ViewDataBinding {

    /**
     * No included sub-layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the array slot for each view found by id. Slots 0 (root) and 1 (deviceName) are
     * located through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout deviceInfoRl;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceNumber;
    @NonNull
    public final TextView deviceVerificationCode;
    @NonNull
    public final TextView deviceWifi;
    @NonNull
    public final RoundedImageView headIv;
    @NonNull
    public final RelativeLayout itemRl;
    @NonNull
    public final ImageView masterIv;
    /**
     * Dirty bits: 1 for a new data value, 2 for invalidateAll. The initial -1 is replaced by 2
     * during construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * Nullable. When it is null, executeBindings writes null into deviceName.
     */
    @Nullable
    private GroupDeviceBean mData;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 2);
        sViewsWithIds.put(R.id.device_info_rl, 3);
        sViewsWithIds.put(R.id.device_wifi, 4);
        sViewsWithIds.put(R.id.device_number, 5);
        sViewsWithIds.put(R.id.device_verification_code, 6);
        sViewsWithIds.put(R.id.master_iv, 7);
    }

    /**
     * Eight slots, indexes 0 to 7, are read from the array. Each cast must agree with the view
     * type at that slot.
     */
    public ItemMainCardYsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        Object[] bindings = ItemMainCardYsBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.deviceInfoRl = (LinearLayout) bindings[3];
        this.deviceName = (TextView) bindings[1];
        // Removes the tag mapBindings relied on to find deviceName.
        this.deviceName.setTag(null);
        this.deviceNumber = (TextView) bindings[5];
        this.deviceVerificationCode = (TextView) bindings[6];
        this.deviceWifi = (TextView) bindings[4];
        this.headIv = (RoundedImageView) bindings[2];
        this.itemRl = (RelativeLayout) bindings[0];
        // The root's layout tag was already checked in bind; clearing it here leaves setRootTag to
        // attach this binding.
        this.itemRl.setTag(null);
        this.masterIv = (ImageView) bindings[7];
        setRootTag(view);
        // Forces the first executeBindings to write deviceName, even if no data has been set.
        invalidateAll();
    }

    @NonNull
    public static ItemMainCardYsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCardYsBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a view with no tag,
        // by throwing a RuntimeException.
        if (!"layout/item_main_card_ys_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMainCardYsBinding(dataBindingComponent, view);
        }
    }

    @NonNull
    public static ItemMainCardYsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCardYsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.item_main_card_ys, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMainCardYsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCardYsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemMainCardYsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_main_card_ys, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public GroupDeviceBean getData() {
        return this.mData;
    }

    /**
     * Sets the flags to exactly 2. Because executeBindings tests mask 3, a full refresh still
     * rewrites the nickname.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * For example, flags 1 after setData or 2 after invalidateAll both report a pending rebind.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    /**
     * Nothing observable is bound, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Reads and zeroes the flags in one locked step, so a concurrent setData is kept for the next
     * pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String dataDeviceNickname = null;
        GroupDeviceBean groupDeviceBean = this.mData;
        // When flags are 1, 2 or 3, the nickname is re-read. A null bean leaves it null, which
        // then clears the displayed text.
        if ((dirtyFlags & 3L) != 0L && groupDeviceBean != null) {
            dataDeviceNickname = groupDeviceBean.getDeviceNickname();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.deviceName, dataDeviceNickname);
        }
    }

    /**
     * Accepts only variable id 19. Other ids return false, and a non-GroupDeviceBean value for id
     * 19 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (19 == variableId) {
            setData((GroupDeviceBean) variable);
            return true;
        }
        return false;
    }

    /**
     * Order matters: store the bean, set bit 1, notify property 19, then request the rebind that
     * applies the text.
     */
    public void setData(@Nullable GroupDeviceBean groupDeviceBean) {
        this.mData = groupDeviceBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
