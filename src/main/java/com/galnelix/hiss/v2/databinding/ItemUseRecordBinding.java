/*
 * Shows the user name from a FindUseRecordsPageRS in a record row. Date, avatar, open type, time
 * and file image views are only located and exposed as public fields, so callers fill those
 * themselves. Creation goes through inflate or bind, whose tag check guards the constructor; the
 * constructor maps the views and schedules a first pass. setData or setVariable stores the record
 * and marks it dirty. executeBindings then takes and clears the dirty bits under the lock and
 * writes the name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordsPageRS;

public class ItemUseRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views are found by id alone and land in slots 2 to 6, because nothing from
        // the record is bound to them.
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.open_type, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.file_url, 6);
    }

    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView fileUrl;
    @NonNull
    public final TextView openType;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView userName;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private FindUseRecordsPageRS mData;

    /**
     * Bit 0x1 marks a new record and bit 0x2 a full refresh; the starting value of all bits set is
     * narrowed by the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemUseRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 is the user name text, and 2 to 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (RoundedImageView) bindings[3];
        this.date = (TextView) bindings[2];
        this.fileUrl = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openType = (TextView) bindings[4];
        this.time = (TextView) bindings[5];
        this.userName = (TextView) bindings[1];
        this.userName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the name view is written even when setData is never called.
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
        // 19 is the only accepted id; a value of another type fails the cast, and other ids return
        // false without changing anything.
        if (19 == variableId) {
            setData((FindUseRecordsPageRS) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable FindUseRecordsPageRS Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about variable 19 before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public FindUseRecordsPageRS getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen in one locked step, so a record set mid-pass raises
            // bit 0x1 again and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
          {
            // read Data.UserName
            String DataUserName = null;
            // read Data
            FindUseRecordsPageRS Data = mData;

            // Mask 0x3 is hit by either setData (0x1) or invalidateAll (0x2); a null record leaves
            // the name null and clears the text.
            if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read Data.UserName
                    DataUserName = Data.getUserName();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.userName, DataUserName);
            }
        }
    }

    @NonNull
    public static ItemUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUseRecordBinding>inflate(inflater, R.layout.item_use_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used here, so the layout gets no parent params before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_use_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUseRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUseRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag, or is absent, throws a RuntimeException
        // showing the tag found.
        if (!"layout/item_use_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUseRecordBinding(bindingComponent, view);
    }
}
