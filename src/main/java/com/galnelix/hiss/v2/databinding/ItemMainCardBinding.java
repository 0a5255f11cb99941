/*
 * Binds the item_main_card layout by adopting its inflated root, collecting 26 views into public
 * fields and holding one GroupDeviceBean. setData stores the bean, sets a dirty bit and asks the
 * data-binding runtime for a rebind. The runtime later calls executeBindings, which takes and
 * clears the dirty bits under the object's lock and writes the bean's device nickname into
 * deviceName. No other view is written here; the remaining views are exposed as fields for callers
 * to set up directly.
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
import com.galnelix.hiss.v2.ui.customview.DeviceAlarmView;

public class ItemMainCardBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts to pass to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array built by the constructor. Slots 0 and 1 are
     * absent: the root and deviceName carry binding tags instead of ids, and mapBindings finds
     * them by those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DeviceAlarmView alarmView;
    @NonNull
    public final LinearLayout bottomStateLl;
    @NonNull
    public final TextView deviceContactState;
    @NonNull
    public final ImageView deviceContactStateIv;
    @NonNull
    public final RelativeLayout deviceContactStateRl;
    @NonNull
    public final TextView deviceDoorState;
    @NonNull
    public final ImageView deviceDoorStateIv;
    @NonNull
    public final RelativeLayout deviceDoorStateRl;
    @NonNull
    public final TextView deviceElectronicState;
    @NonNull
    public final ImageView deviceElectronicStateIv;
    @NonNull
    public final RelativeLayout deviceElectronicStateRl;
    @NonNull
    public final RelativeLayout deviceInfoRl;
    @NonNull
    public final RelativeLayout deviceLockRl;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final RelativeLayout deviceState;
    @NonNull
    public final TextView deviceStateTv;
    @NonNull
    public final TextView deviceUsers;
    @NonNull
    public final TextView deviceWifiState;
    @NonNull
    public final ImageView deviceWifiStateIv;
    @NonNull
    public final RelativeLayout deviceWifiStateRl;
    @NonNull
    public final RoundedImageView headIv;
    @NonNull
    public final ImageView imageLock;
    @NonNull
    public final RelativeLayout itemRl;
    @NonNull
    public final ImageView masterIv;
    @NonNull
    public final LinearLayout topStateLl;
    @NonNull
    public final TextView unreadTv;
    /**
     * Bit 1 means the data variable changed and bit 2 means a full refresh. The -1 initializer is
     * overwritten with 2 by invalidateAll in the constructor, because field initializers run after
     * super returns and before the rest of the constructor body.
     */
    private long mDirtyFlags = -1L;
    /**
     * May stay null. executeBindings then passes a null nickname to deviceName.
     */
    @Nullable
    private GroupDeviceBean mData;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 2);
        sViewsWithIds.put(R.id.device_info_rl, 3);
        sViewsWithIds.put(R.id.top_state_ll, 4);
        sViewsWithIds.put(R.id.device_electronic_state_rl, 5);
        sViewsWithIds.put(R.id.device_electronic_state_iv, 6);
        sViewsWithIds.put(R.id.device_electronic_state, 7);
        sViewsWithIds.put(R.id.device_contact_state_rl, 8);
        sViewsWithIds.put(R.id.device_contact_state_iv, 9);
        sViewsWithIds.put(R.id.device_contact_state, 10);
        sViewsWithIds.put(R.id.bottom_state_ll, 11);
        sViewsWithIds.put(R.id.device_wifi_state_rl, 12);
        sViewsWithIds.put(R.id.device_wifi_state_iv, 13);
        sViewsWithIds.put(R.id.device_wifi_state, 14);
        sViewsWithIds.put(R.id.device_door_state_rl, 15);
        sViewsWithIds.put(R.id.device_door_state_iv, 16);
        sViewsWithIds.put(R.id.device_door_state, 17);
        sViewsWithIds.put(R.id.device_users, 18);
        sViewsWithIds.put(R.id.alarm_view, 19);
        sViewsWithIds.put(R.id.unread_tv, 20);
        sViewsWithIds.put(R.id.device_lock_rl, 21);
        sViewsWithIds.put(R.id.device_State, 22);
        sViewsWithIds.put(R.id.image_lock, 23);
        sViewsWithIds.put(R.id.device_state_tv, 24);
        sViewsWithIds.put(R.id.master_iv, 25);
    }

    /**
     * Every field is taken from the array mapBindings fills, so each index here must match the
     * slot given in sViewsWithIds or the tag order. A mismatch ends in a ClassCastException or a
     * wrong view.
     */
    public ItemMainCardBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // 26 is the array length, so slots run 0 to 25, and 25 is the highest index in
        // sViewsWithIds.
        Object[] bindings = ItemMainCardBinding.mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds);
        this.alarmView = (DeviceAlarmView) bindings[19];
        this.bottomStateLl = (LinearLayout) bindings[11];
        this.deviceContactState = (TextView) bindings[10];
        this.deviceContactStateIv = (ImageView) bindings[9];
        this.deviceContactStateRl = (RelativeLayout) bindings[8];
        this.deviceDoorState = (TextView) bindings[17];
        this.deviceDoorStateIv = (ImageView) bindings[16];
        this.deviceDoorStateRl = (RelativeLayout) bindings[15];
        this.deviceElectronicState = (TextView) bindings[7];
        this.deviceElectronicStateIv = (ImageView) bindings[6];
        this.deviceElectronicStateRl = (RelativeLayout) bindings[5];
        this.deviceInfoRl = (RelativeLayout) bindings[3];
        this.deviceLockRl = (RelativeLayout) bindings[21];
        this.deviceName = (TextView) bindings[1];
        // Clears the binding tag mapBindings used to locate this view, so the tag is not left on
        // the view.
        this.deviceName.setTag(null);
        this.deviceState = (RelativeLayout) bindings[22];
        this.deviceStateTv = (TextView) bindings[24];
        this.deviceUsers = (TextView) bindings[18];
        this.deviceWifiState = (TextView) bindings[14];
        this.deviceWifiStateIv = (ImageView) bindings[13];
        this.deviceWifiStateRl = (RelativeLayout) bindings[12];
        this.headIv = (RoundedImageView) bindings[2];
        this.imageLock = (ImageView) bindings[23];
        this.itemRl = (RelativeLayout) bindings[0];
        this.itemRl.setTag(null);
        this.masterIv = (ImageView) bindings[25];
        this.topStateLl = (LinearLayout) bindings[4];
        this.unreadTv = (TextView) bindings[20];
        // Links this binding to the root view so the data-binding runtime can find it from the
        // view later.
        setRootTag(view);
        // Sets the full-refresh bit so the first executeBindings writes deviceName even if setData
        // is never called.
        invalidateAll();
    }

    @NonNull
    public static ItemMainCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCardBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a view inflated from this exact layout carries this root tag. Any other view, or a
        // view with no tag, throws before the constructor can cast the wrong views.
        if (!"layout/item_main_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMainCardBinding(dataBindingComponent, view);
        }
    }

    @NonNull
    public static ItemMainCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the detached root, without
        // layout params from a parent.
        return bind(layoutInflater.inflate(R.layout.item_main_card, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMainCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        // Lets DataBindingUtil inflate the view and create the binding. The cast holds because the
        // layout resource ties item_main_card to this class.
        return (ItemMainCardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_main_card, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public GroupDeviceBean getData() {
        return this.mData;
    }

    /**
     * Replaces, rather than ORs, the flags with 2. A pending data bit is dropped, but mask 3 in
     * executeBindings still covers bit 2, so nothing is skipped.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. For example, just after construction the flags are 2, so a rebind
     * is pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    /**
     * No observable fields are registered, so every change notification returns false and triggers
     * no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setData racing with this call sets a new
     * bit that leads to another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String dataDeviceNickname = null;
        GroupDeviceBean groupDeviceBean = this.mData;
        // Mask 3 covers both bits. Traced: constructor sets 2, setData ORs in 1 to make 3, and 3 &
        // 3 is nonzero, so the nickname is read. With a null bean the read is skipped and null is
        // written.
        if ((dirtyFlags & 3L) != 0L && groupDeviceBean != null) {
            dataDeviceNickname = groupDeviceBean.getDeviceNickname();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.deviceName, dataDeviceNickname);
        }
    }

    /**
     * Only id 19 is handled, by casting to GroupDeviceBean. A value of another type throws
     * ClassCastException, and any other id returns false to show it was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (19 == variableId) {
            setData((GroupDeviceBean) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable GroupDeviceBean groupDeviceBean) {
        // The field is assigned outside the lock; only the dirty flags are guarded.
        this.mData = groupDeviceBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners registered on this binding that property 19 changed, then schedules
        // the rebind that runs executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
