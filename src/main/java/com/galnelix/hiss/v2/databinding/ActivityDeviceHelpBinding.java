/*
 * Connects the device help screen's layout to a DeviceHelpViewModel and exposes the toolbar and
 * web view so callers can drive them directly. The model can be set through setVariable or
 * setMViewModel, and both only store it. Dirty tracking uses the usual bits: invalidateAll sets
 * bit 2, a slot-0 callback with field id 0 sets bit 1, and hasPendingBindings reports whether any
 * bit is set. executeBindings clears those bits without writing anything into the views.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceHelpViewModel;

public class ActivityDeviceHelpBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final WebView webview;

  @Nullable
  private DeviceHelpViewModel viewModel;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Both child views are found by id, so only the root in slot 0 comes from a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.webview, 2);
  }

  public ActivityDeviceHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Three slots: the root plus the two id-mapped views.
    Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    this.webview = (WebView) bindings[2];
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind, even though that rebind updates no
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 74 is accepted; any other id returns false, so the caller knows this layout
    // has no such variable.
    if (74 == variableId) {
      setMViewModel((DeviceHelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMViewModel(@Nullable DeviceHelpViewModel ViewModel) {
    // Only the field is assigned; no callback registration, dirty bit or rebind request follows.
    this.viewModel = ViewModel;
  }
  @Nullable
  public DeviceHelpViewModel getMViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only slot handled; any other slot reports no change.
        return onChangeMViewModel((DeviceHelpViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMViewModel(DeviceHelpViewModel ViewModel, int fieldId) {
    // Only field id 0, which means every property may have changed, sets a pending bit.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Pending bits are taken and cleared under the lock, and none of them lead to a view update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDeviceHelpBinding)DataBindingUtil.<ActivityDeviceHelpBinding>inflate(inflater, R.layout.activity_device_help, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_device_help, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDeviceHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDeviceHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's generated root tag by throwing, so a wrong
    // view never gets a binding.
    if (!"layout/activity_device_help_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDeviceHelpBinding(bindingComponent, view);
  }
}
