/*
 * Shows a DeviceUserBean in a user list row, writing its nick name and login name into two text
 * views. The head image, label text and right icon are only located and handed to callers as
 * public fields. inflate or bind validates the root tag and builds the binding, and the
 * constructor schedules a first pass. setMData or setVariable stores the bean and sets a dirty
 * bit. executeBindings later clears the bits under the lock and writes both names.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.DeviceUserBean;

public class ItemUserManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Head image, label and right icon take slots 3 to 5 by id, since no bean value is bound
        // to them.
        sViewsWithIds.put(R.id.head_iv, 3);
        sViewsWithIds.put(R.id.my_tv, 4);
        sViewsWithIds.put(R.id.right_icon, 5);
    }

    @NonNull
    public final RoundedImageView headIv;
    @NonNull
    public final TextView loginname;
    @NonNull
    public final TextView myTv;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private DeviceUserBean mMData;

    /**
     * All bits set at first; after construction bit 0x1 means a new bean and bit 0x2 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemUserManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the nick name text, 2 the login name text, and 3 to 5 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headIv = (RoundedImageView) bindings[3];
        this.loginname = (TextView) bindings[2];
        this.loginname.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myTv = (TextView) bindings[4];
        this.nickname = (TextView) bindings[1];
        this.nickname.setTag(null);
        this.rightIcon = (ImageView) bindings[5];
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both text views even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 73 is accepted; a non-DeviceUserBean value throws on the cast, and any other id
        // gives false and changes nothing.
        if (73 == variableId) {
            setMData((DeviceUserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMData(@Nullable DeviceUserBean MData) {
        this.mMData = MData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for variable 73 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public DeviceUserBean getMData() {
        return mMData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under one lock means a bean set during this pass
            // re-raises bit 0x1 and is shown on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
          {
            // read mData.NickName
            String mDataNickName = null;
            // read mData.LoginName
            String mDataLoginName = null;
            // read mData
            DeviceUserBean mData = mMData;

            // Either bit in mask 0x3 triggers the reads; with a null bean both names stay null, so
            // both text views are cleared.
            if ((dirtyFlags & 0x3L) != 0) {
                if (mData != null) {
                    // read mData.NickName
                    mDataNickName = mData.getNickName();
                    // read mData.LoginName
                    mDataLoginName = mData.getLoginName();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Both names are written in the same pass, so the two text views never show values
                // from different beans.
                TextViewBindingAdapter.setText(this.loginname, mDataLoginName);
                TextViewBindingAdapter.setText(this.nickname, mDataNickName);
            }
        }
    }

    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserManagerBinding>inflate(inflater, R.layout.item_user_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated with no parent, then bind validates its tag.
        return bind(inflater.inflate(R.layout.item_user_manager, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException that includes the tag found.
        if (!"layout/item_user_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserManagerBinding(bindingComponent, view);
    }
}
