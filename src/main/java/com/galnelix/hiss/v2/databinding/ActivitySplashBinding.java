/*
 * Keeps the splash screen's enter button wired to the current SplashViewModel. setMViewModel
 * registers the model in observed slot 0, sets dirty bit 0x1 and schedules a rebind, and a
 * whole-object change reported by the model sets the same bit through onFieldChange. When bit 0x1
 * or the full-refresh bit 0x2 is set, executeBindings points one cached OnClickListenerImpl at the
 * model and installs it on enterTv. The view pager is only cached for callers; nothing here writes
 * to it.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.SplashViewModel;

/**
 * Binds SplashViewModel to activity_splash: the guide pages and the enter button.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id, in slot 2; enterTv is found by its binding tag into slot
        // 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    public final TextView enterTv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ViewPager viewpager;
    // variables
    @Nullable
    private SplashViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnEnterClickAndroidViewViewOnClickListener;

    public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, slot 0, which setMViewModel fills with the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.enterTv = (TextView) bindings[1];
        // Clearing the tag used for mapping frees the view's tag for other use.
        this.enterTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It falls inside the 0x3 mask in executeBindings, so the
            // first pass sets enterTv's listener even before a model exists, and with no model
            // that listener is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 selects the view model; other ids return false, and an object of the wrong
        // type fails at the cast.
        if (74 == variableId) {
            setMViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable SplashViewModel MViewModel) {
        // Moves the observer in slot 0 from the old model to this one, so change notices from the
        // new model reach onFieldChange and the old model's no longer do; a null model just
        // unregisters.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; the lock matches the one executeBindings
            // holds while it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding itself that variable 74 changed.
        notifyPropertyChanged(74);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame are applied in one pass.
        super.requestRebind();
    }

    @Nullable
    public SplashViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setMViewModel; notices from any other slot are
                // ignored.
                return onChangeMViewModel((SplashViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(SplashViewModel MViewModel, int fieldId) {
        // Field id 0 means the whole object changed; it sets the same bit as replacing the model,
        // and returning true asks for a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a change arriving during the pass sets fresh bits
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        SplashViewModel mViewModel = mMViewModel;
        View.OnClickListener mViewModelOnEnterClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the variable bit and the full-refresh bit. After setMViewModel the flags
        // are 0x1, and 0x1 & 0x3 = 0x1, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the listener stays null, and enterTv is then given no listener below.
            if (mViewModel != null) {
                // read mViewModel::onEnterClick
                mViewModelOnEnterClickAndroidViewViewOnClickListener = (((mMViewModelOnEnterClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnEnterClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnEnterClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask, so the listener is replaced, or removed, exactly when it
            // was recomputed.
            this.enterTv.setOnClickListener(mViewModelOnEnterClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model a click is forwarded to; set on each pass in which the listener is recomputed.
         */
        private SplashViewModel value;

        public OnClickListenerImpl setValue(SplashViewModel value) {
            this.value = value;
            // One listener object is reused across passes by repointing it; a null model yields
            // null, so no listener is installed for it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to the model.
            this.value.onEnterClick(arg0);
        }
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns this
        // binding.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then sends the new root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this exact tag; any other view throws here.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
