/*
 * Holds the views of the item_alarm_record row: the root, date, avatar, open type, time and file
 * image, all found through mapBindings. Every view except the root is exposed as a public field. A
 * FindAlarmRecordsPageRS can be attached through setData or setVariable, but it is only stored;
 * executeBindings clears the dirty flags and writes nothing to the views. invalidateAll sets a bit
 * and requests a rebind, so hasPendingBindings stays true until that pass runs.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordsPageRS;

public class ItemAlarmRecordBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView date;
    public final ImageView fileUrl;
    public final TextView openType;
    public final TextView time;
    private final RelativeLayout rootLayout;

    private FindAlarmRecordsPageRS mData;

    /**
     * No included layouts are bound.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by view id; slot 0, the root, is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.open_type, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.file_url, 5);
    }

    public ItemAlarmRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observable registrations, so nothing is watched for changes.
        super(bindingComponent, root, 0);

        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds);

        this.avatar = (ImageView) objs[2];
        this.date = (TextView) objs[1];
        this.fileUrl = (ImageView)objs[5];
        this.rootLayout = (RelativeLayout)objs[0];
        // Only the root was found by its binding tag, so only the root's tag is cleared.
        this.rootLayout.setTag((Object) null);
        this.openType = (TextView)objs[3];
        this.time = (TextView)objs[4];

        this.setRootTag(root);

        // Replaces the initial -1 with bit 2 and schedules the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags to 0.
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 19 is the only id handled here; any other id returns false.
            case 19 :
                this.setData((FindAlarmRecordsPageRS) variable);
                return true;
        }
        return false;
    }

    public void setData(@Nullable FindAlarmRecordsPageRS data) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        mData = data;
    }

    public FindAlarmRecordsPageRS getData(){
        return mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change leads to a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // The flags are read and reset under the lock, and no view is changed here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1;

    public static ItemAlarmRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAlarmRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAlarmRecordBinding)DataBindingUtil.<ItemAlarmRecordBinding>inflate(inflater, R.layout.item_alarm_record, root, attachToRoot, bindingComponent);
    }
    public static ItemAlarmRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAlarmRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_alarm_record, null, false), bindingComponent);
    }
    public static ItemAlarmRecordBinding bind(View view) {
        return (ItemAlarmRecordBinding) bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAlarmRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/item_alarm_record_0 with a RuntimeException
        // that names the tag it found.
        if(!"layout/item_alarm_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemAlarmRecordBinding(bindingComponent, view);
        }
    }
}
