/*
 * Binds the item_message_center layout, whose root and two text views come from a FindSysMsgRS
 * message. setMessageBean stores the message, sets a dirty bit and requests a rebind.
 * executeBindings then copies the message's msg into content and its topic into titleTv. The other
 * views, headIv, timeTv and titleLl, are exposed as fields and are not written here, and the root
 * is kept private as mboundView0.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.http.rseponse.FindSysMsgRS;

public class ItemMessageCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the slots for views located by id, 3 to 5. Slots 0 to 2 are the tagged root, titleTv
     * and content, which mapBindings finds by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView headIv;
    /**
     * Bit 1 means a new message and bit 2 means a full refresh. The constructor's invalidateAll
     * turns the initial -1 into 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Null is allowed. Both bound text views then receive null.
     */
    @Nullable
    private FindSysMsgRS mMessageBean;
    /**
     * Private because this root is only needed to clear its binding tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final RelativeLayout titleLl;
    @NonNull
    public final TextView titleTv;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 3);
        sViewsWithIds.put(R.id.title_ll, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
    }

    /**
     * Reads six slots, 0 to 5, from mapBindings. The tagged views have their binding tags cleared
     * after lookup.
     */
    public ItemMessageCenterBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        Object[] bindings = ItemMessageCenterBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[2];
        this.content.setTag(null);
        this.headIv = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv = (TextView) bindings[5];
        this.titleLl = (RelativeLayout) bindings[4];
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(view);
        // Ensures the first pass writes both texts, even before a message is set.
        invalidateAll();
    }

    @NonNull
    public static ItemMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Throws unless the view carries this layout's root tag, which guards the casts in the
        // constructor.
        if (!"layout/item_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMessageCenterBinding(dataBindingComponent, view);
        }
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The root is inflated without a parent, so no parent layout params are applied.
        return bind(layoutInflater.inflate(R.layout.item_message_center, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemMessageCenterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_message_center, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public FindSysMsgRS getMessageBean() {
        return this.mMessageBean;
    }

    /**
     * Overwrites the flags with 2. The next executeBindings then rewrites both text views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    /**
     * No observable fields exist, so every call returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Takes a snapshot of the flags and resets them under the lock before reading the message
     * outside it.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String messageBeanMsg;
        String messageBeanTopic;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FindSysMsgRS messageBean = this.mMessageBean;
        messageBeanMsg = null;
        // Both strings stay null unless a bit in mask 3 is set and a message exists. For example,
        // flags 3 with a message fill both strings, while flags 2 with a null message write null
        // into both views.
        if ((dirtyFlags & 3L) == 0L || messageBean == null) {
            messageBeanTopic = null;
        } else {
            messageBeanMsg = messageBean.getMsg();
            messageBeanTopic = messageBean.getTopic();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.content, messageBeanMsg);
            TextViewBindingAdapter.setText(this.titleTv, messageBeanTopic);
        }
    }

    /**
     * Only id 76 is routed to setMessageBean. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (76 == variableId) {
            setMessageBean((FindSysMsgRS) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the message, marks bit 1, notifies listeners of property 76, then schedules
     * executeBindings.
     */
    public void setMessageBean(@Nullable FindSysMsgRS findSysMsgRS) {
        this.mMessageBean = findSysMsgRS;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
}
