/*
 * Shows a LanguageBean in a list row, putting the bean's image value on an icon view and its name
 * on a text view. inflate or bind checks the root view's tag and runs the constructor, which finds
 * the views and marks everything dirty. setMData or setVariable stores the bean and sets a dirty
 * bit. The next executeBindings pass clears the bits under the object lock and copies the bean's
 * values onto the views. The choose image is only exposed for the caller to drive.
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
import com.galnelix.hiss.v2.bean.LanguageBean;
import com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils;

public class ItemSetLanguageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3, the choose image, is found by its id alone, since no value from the bean feeds
        // it.
        sViewsWithIds.put(R.id.choose_cb, 3);
    }

    @NonNull
    public final ImageView chooseCb;
    @NonNull
    public final ImageView languageImg;
    @NonNull
    public final TextView languageName;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private LanguageBean mMData;

    /**
     * Starts with every bit set until the constructor narrows it; bit 0x1 marks a new bean and bit
     * 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemSetLanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills four slots: 0 is the root, 1 and 2 are the bound image and text, and 3 is the
        // choose image found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.chooseCb = (ImageView) bindings[3];
        this.languageImg = (ImageView) bindings[1];
        this.languageImg.setTag(null);
        this.languageName = (TextView) bindings[2];
        this.languageName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views even if no bean is ever set.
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
        // 73 is the only id this binding accepts; a value that is not a LanguageBean fails the
        // cast with a ClassCastException, and any other id returns false and leaves state alone.
        if (73 == variableId) {
            setMData((LanguageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMData(@Nullable LanguageBean MData) {
        this.mMData = MData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public LanguageBean getMData() {
        return mMData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags together under the lock, so a setMData arriving during
            // this pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
          {
            // read mData.LanguageImg
            int mDataLanguageImg = 0;
            // read mData.LanguageName
            String mDataLanguageName = null;
            // read mData
            LanguageBean mData = mMData;

            // Mask 0x3 covers both bits, so either invalidateAll (0x2) or setMData (0x1) triggers
            // a refresh; with a null bean the image gets 0 and the name gets null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (mData != null) {
                    // read mData.LanguageImg
                    mDataLanguageImg = mData.getLanguageImg();
                    // read mData.LanguageName
                    mDataLanguageName = mData.getLanguageName();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                BindingUtils.setSrc(this.languageImg, mDataLanguageImg);
                TextViewBindingAdapter.setText(this.languageName, mDataLanguageName);
            }
        }
    }

    @NonNull
    public static ItemSetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSetLanguageBinding>inflate(inflater, R.layout.item_set_language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes through bind's
        // tag check.
        return bind(inflater.inflate(R.layout.item_set_language, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSetLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the expected tag, including one with no tag at all, throws instead of
        // being bound to the wrong layout.
        if (!"layout/item_set_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSetLanguageBinding(bindingComponent, view);
    }
}
