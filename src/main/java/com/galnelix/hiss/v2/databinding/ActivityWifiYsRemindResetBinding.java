/*
 * Connects a layout holding a toolbar, title, image and two tappable text views to a
 * WifiYsRemindResetViewModel, so that taps call the model's onQuitClick and onNextClick. The
 * constructor pulls the views out of the inflated layout and schedules a first bind. Setting the
 * model observes it and marks a dirty bit. executeBindings later uses the dirty bits to attach or
 * clear the two click listeners. The static inflate and bind factories are the entry points, and
 * they feed every path into the constructor after the root tag is checked.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.WifiYsRemindResetViewModel;

public class ActivityWifiYsRemindResetBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives views that have an id but no binding expression a slot in the array that mapBindings
   * returns: toolbar 3, title 4, image 5. Slots 0 to 2 hold the tagged root and the two clickable
   * text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.image, 5);
  }

  // views
  @NonNull
  public final ImageView image;

  /**
   * The root view; it is kept only so its binding tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Receives the quit listener in executeBindings.
   */
  @NonNull
  private final TextView mboundView1;

  /**
   * Receives the next listener in executeBindings.
   */
  @NonNull
  private final TextView mboundView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;
  // variables
  @Nullable
  private WifiYsRemindResetViewModel mMViewModel;

  // listeners
  private OnClickListenerImpl mMViewModelOnNextClickAndroidViewViewOnClickListener;

  /**
   * Each listener object is created the first time a non-null model is bound, then reused; later
   * binds only swap the model it points to.
   */
  private OnClickListenerImpl1 mMViewModelOnQuitClickAndroidViewViewOnClickListener;

  // control flag
  private long mDirtyFlags = -1L;

  /**
   * The 1 passed to super is the number of observable fields this binding tracks; slot 0 is the
   * view model. The 6 is the number of view slots, indexes 0 to 5.
   */
  public ActivityWifiYsRemindResetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

    this.image = (ImageView) bindings[5];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the binding tags once the views are held in fields leaves the tag slot free for
    // other uses.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.title = (TextView) bindings[4];
    this.toolbar = (Toolbar) bindings[3];

    setRootTag(root);

    // The starting value of -1 sets every bit, and this call narrows it to 0x2. That bit still
    // passes executeBindings' 0x3 mask, so the first pass runs and sets the listeners, which are
    // null until a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means a full refresh and bit 0x1 means the view model changed; executeBindings
      // treats them the same.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that every writer of mDirtyFlags takes.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 74 is accepted. Any other id returns false and changes nothing. A value of
    // the wrong type throws ClassCastException at the cast.
    if (74 == variableId) {
      setMViewModel((WifiYsRemindResetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMViewModel(@Nullable WifiYsRemindResetViewModel MViewModel) {
    // Drops the observer on the previous model in slot 0 and observes the new one, which makes
    // onFieldChange receive localFieldId 0. Passing null simply removes the registration.
    updateRegistration(0, MViewModel);
    this.mMViewModel = MViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    // Only schedules the rebind; the listeners change when executeBindings runs, not here.
    super.requestRebind();
  }
  @Nullable
  public WifiYsRemindResetViewModel getMViewModel() {
    return mMViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMViewModel((WifiYsRemindResetViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMViewModel(WifiYsRemindResetViewModel MViewModel, int fieldId) {
    // Only a change reported with field id 0 dirties the binding; other field ids return false and
    // schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives during the pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WifiYsRemindResetViewModel mViewModel = mMViewModel;
    android.view.View.OnClickListener mViewModelOnNextClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener mViewModelOnQuitClickAndroidViewViewOnClickListener = null;

    // Example: after setMViewModel alone, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // listeners are rebuilt. If the model is null, both listeners stay null, so the views lose
    // their click handlers.
    if ((dirtyFlags & 0x3L) != 0) {
      // read mViewModel
      // read mViewModel == null ? null : (mViewModel)::onNextClick
      mViewModelOnNextClickAndroidViewViewOnClickListener = ((mViewModel) == null) ? null : (((mMViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnNextClickAndroidViewViewOnClickListener).setValue(mViewModel));
      // read mViewModel == null ? null : (mViewModel)::onQuitClick
      mViewModelOnQuitClickAndroidViewViewOnClickListener = ((mViewModel) == null) ? null : (((mMViewModelOnQuitClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnQuitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnQuitClickAndroidViewViewOnClickListener).setValue(mViewModel));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Quit goes to the first text view and next to the second.
      this.mboundView1.setOnClickListener(mViewModelOnQuitClickAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(mViewModelOnNextClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private WifiYsRemindResetViewModel value;
    public OnClickListenerImpl setValue(WifiYsRemindResetViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller assign the result directly as "no
      // listener".
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is set by executeBindings before this listener is attached to a view.
      this.value.onNextClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private WifiYsRemindResetViewModel value;
    public OnClickListenerImpl1 setValue(WifiYsRemindResetViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onQuitClick(arg0);
    }
  }
  @NonNull
  public static ActivityWifiYsRemindResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWifiYsRemindResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id and calls the constructor through
    // bind.
    return (ActivityWifiYsRemindResetBinding)DataBindingUtil.<ActivityWifiYsRemindResetBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_wifi_ys_remind_reset, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWifiYsRemindResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWifiYsRemindResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind, which applies the tag check.
    return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_wifi_ys_remind_reset, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityWifiYsRemindResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWifiYsRemindResetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag that the data binding build puts on this layout's root; any
    // other tag, including null, throws a RuntimeException naming the tag found.
    if (!"layout/activity_wifi_ys_remind_reset_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWifiYsRemindResetBinding(bindingComponent, view);
  }
}
