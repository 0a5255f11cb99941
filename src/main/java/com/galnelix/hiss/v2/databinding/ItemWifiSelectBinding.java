/*
 * Shows the SSID of a Wi-Fi ScanResult as the single text in a selection row. inflate or bind
 * checks the root tag and builds the binding, and the constructor maps the root and text view and
 * schedules a first pass. setScanResult or setVariable stores the result and sets a dirty bit.
 * executeBindings takes and clears the bits under the lock and writes the SSID.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.net.wifi.ScanResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;

public class ItemWifiSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this row is reached through binding slots, with none located by
     * id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private ScanResult mScanResult;

    /**
     * Starts with all bits set; afterwards bit 0x1 marks a new scan result and bit 0x2 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemWifiSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is the SSID text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the text is written on the first pass even with no scan result.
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
        // 92 is the only accepted id; a non-ScanResult value fails the cast, and other ids return
        // false with no change.
        if (92 == variableId) {
            setScanResult((ScanResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScanResult(@Nullable ScanResult ScanResult) {
        this.mScanResult = ScanResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public ScanResult getScanResult() {
        return mScanResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a result set during the pass
            // raises bit 0x1 again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
          {
            // read scanResult.SSID
            String scanResultSSID = null;
            // read scanResult
            ScanResult scanResult = mScanResult;

            // Either bit in mask 0x3 triggers the read, which takes the SSID field directly with
            // no getter; a null result leaves it null and clears the text.
            if ((dirtyFlags & 0x3L) != 0) {
                if (scanResult != null) {
                    // read scanResult.SSID
                    scanResultSSID = scanResult.SSID;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, scanResultSSID);
            }
        }
    }

    @NonNull
    public static ItemWifiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWifiSelectBinding>inflate(inflater, R.layout.item_wifi_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWifiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_wifi_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWifiSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWifiSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException showing the tag found.
        if (!"layout/item_wifi_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWifiSelectBinding(bindingComponent, view);
    }
}
