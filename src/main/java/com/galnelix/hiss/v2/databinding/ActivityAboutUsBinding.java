/*
 * Binds the about-us layout to an AboutUsViewModel. It shows the model's version name in a text
 * view and sends clicks on the telephone row to the model. Pending work is kept as bits in
 * mDirtyFlags: setMViewModel, invalidateAll and change events from the observed model set bits and
 * request a rebind. executeBindings later reads and clears those bits, then pushes fresh values to
 * the views. Instances are built through the static inflate and bind methods, and bind first
 * checks the root view's layout tag.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.AboutUsViewModel;

public class ActivityAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout addressLl;
    @NonNull
    public final LinearLayout emailLl;
    @NonNull
    public final LinearLayout headLl;
    /**
     * One listener object, created on first use in executeBindings and pointed at the current
     * model on each pass.
     */
    private OnClickListenerImpl mMViewModelOnPhoneClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a replaced or wholly changed model and bit 2 is set by invalidateAll.
     * executeBindings refreshes everything when either bit is set (mask 3).
     */
    private long mDirtyFlags;
    @Nullable
    private AboutUsViewModel mMViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final LinearLayout netAddressLl;
    @NonNull
    public final LinearLayout telephoneLl;
    @NonNull
    public final Toolbar toolbar;

    static {
        sIncludes = null;
        // These ids fill slots 3 to 7. Slots 0 to 2 hold the root, the version text and the
        // telephone row, which carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.head_ll, 4);
        sViewsWithIds.put(R.id.address_ll, 5);
        sViewsWithIds.put(R.id.email_ll, 6);
        sViewsWithIds.put(R.id.net_address_ll, 7);
    }

    public ActivityAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots; slot 0 is used for the view model in
        // updateRegistration.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects the 8 views in one pass over the hierarchy, indexed as above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addressLl = (LinearLayout)bindings[5];
        this.emailLl = (LinearLayout)bindings[6];
        this.headLl = (LinearLayout)bindings[4];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // The tag is cleared once the bound view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.netAddressLl = (LinearLayout)bindings[7];
        this.telephoneLl = (LinearLayout)bindings[2];
        this.telephoneLl.setTag(null);
        this.toolbar = (Toolbar)bindings[3];
        // Attaches this binding to the root view so the binding can be found from that view later.
        this.setRootTag(root);
        // Schedules a first pass, so the text and listener are set even before any view model is
        // supplied.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces the -1 from the constructor. Bit 2 alone
            // still passes the mask 3 check.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74, the same id setMViewModel notifies, is accepted. Any other id returns false,
        // so the caller can tell this layout has no such variable.
        if (74 == variableId) {
            this.setMViewModel((AboutUsViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMViewModel(@Nullable AboutUsViewModel MViewModel) {
        // Moves the change listener from the old model to the new one in slot 0, so later change
        // events arrive in onFieldChange with localFieldId 0.
        this.updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public AboutUsViewModel getMViewModel() {
        return this.mMViewModel;
    }

    /**
     * Called when an observed object reports a change; slot 0 is the only one used here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
        case 0:
            changed = this.onChangeMViewModel((AboutUsViewModel)object, fieldId);
            break;
        default:
            changed = false;
        }

        return changed;
    }

    private boolean onChangeMViewModel(AboutUsViewModel MViewModel, int fieldId) {
        boolean changed;
        // Field id 0 arrives when the whole object reports a change. Other field ids are ignored,
        // so a single-property event does not refresh this layout.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String mViewModelVersionName = null;
        AboutUsViewModel mViewModel = this.mMViewModel;
        View.OnClickListener mViewModelOnPhoneClickAndroidViewViewOnClickListener = null;
        // Example: after setMViewModel(null) the flags are 1, so this block is skipped. The block
        // below then sets the text to null and removes the click listener.
        if ((dirtyFlags & 3L) != 0L && mViewModel != null) {
            mViewModelVersionName = mViewModel.getVersionName();
            if (this.mMViewModelOnPhoneClickAndroidViewViewOnClickListener == null) {
                this.mMViewModelOnPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }

            // setValue returns null for a null model, and otherwise returns the same reused
            // listener.
            mViewModelOnPhoneClickAndroidViewViewOnClickListener = this.mMViewModelOnPhoneClickAndroidViewViewOnClickListener.setValue(mViewModel);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mViewModelVersionName);
            this.telephoneLl.setOnClickListener(mViewModelOnPhoneClickAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutUsBinding)DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about_us, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's tag is accepted; any other view throws.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAboutUsBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutUsViewModel value;

        public OnClickListenerImpl setValue(AboutUsViewModel value) {
            this.value = value;
            // A null result makes the view get no listener at all.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Delegates to the model given in the last setValue; the listener is only installed
            // while that model is non-null.
            this.value.onPhoneClick(arg0);
        }
    }
}
