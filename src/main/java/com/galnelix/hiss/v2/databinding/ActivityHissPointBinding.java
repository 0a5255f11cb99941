/*
 * Binds a HissPointViewModel onto the activity_hiss_point layout. The model's unclaimed and
 * claimed sums go into two text views, and listeners wrapping the model go onto the help text and
 * the sign row. A new model, or a change notice from the observed model, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose bits are set. Views that have ids but no binding (toolbar, gold,
 * signTv, recycler) are public fields for the caller to set up.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.HissPointViewModel;

/**
 * Binds HissPointViewModel to activity_hiss_point: the unclaimed and claimed sums, and the help and
 * sign-in clicks.
 */
public class ActivityHissPointBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, mapped from id to their slot in the bindings
        // array. Slots 0 to 4 hold the bound views, which mapBindings finds by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.gold, 6);
        sViewsWithIds.put(R.id.sign_tv, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    public final ImageView gold;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout sign;
    @NonNull
    public final TextView signTv;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private HissPointViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnHelpClickAndroidViewViewOnClickListener;
    /**
     * Like the help listener field above, this is created on first use and then pointed at each
     * new model through setValue, so a rebind reuses one object rather than allocating.
     */
    private OnClickListenerImpl1 mMViewModelOnSignClickAndroidViewViewOnClickListener;

    public ActivityHissPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects: the view model, which setMViewModel registers
        // as local field 0.
        super(bindingComponent, root, 1);
        // Fills 9 slots: the tagged bound views at 0 to 4 and the id-mapped views at 5 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.gold = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched to find this view. The id-mapped views below
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler = (RecyclerView) bindings[8];
        this.sign = (LinearLayout) bindings[4];
        this.sign.setTag(null);
        this.signTv = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // The field initializer has already set every bit. This call replaces them with the
        // full-refresh bit 0x8, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because each mask in executeBindings (0xb, 0xd and 0x9)
            // contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 74 is the id this variable is set under, and the same id setMViewModel announces. Any
        // other id returns false, so the caller can tell the variable was not taken here.
        if (74 == variableId) {
            setMViewModel((HissPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable HissPointViewModel MViewModel) {
        // Moves observation at local field 0 from the old model to this one, so its change notices
        // arrive in onFieldChange. A null model just stops observing.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes both sums and both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public HissPointViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object. Any other id falls through to false.
                return onChangeMViewModel((HissPointViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(HissPointViewModel MViewModel, int fieldId) {
        // Field id 0 is a whole-object change and is treated like a new model. Returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notices for any other property leave the flags alone and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that lands while the
            // views are being written sets fresh bits. That change then gets its own later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every view in this pass comes from the same
        // model even if the field is replaced meanwhile.
        HissPointViewModel mViewModel = mMViewModel;
        String mViewModelUnclaimedSum = null;
        String mViewModelClaimedSum = null;
        View.OnClickListener mViewModelOnHelpClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnSignClickAndroidViewViewOnClickListener = null;

        // 0xb is 0x1, 0x2 and 0x8: a new model, property 127, or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {
            // With no model the values stay null, so below the text views get null text and the
            // two views get null listeners.
            if (mViewModel != null) {
                // read mViewModel.getUnclaimedSum()
                mViewModelUnclaimedSum = mViewModel.getUnclaimedSum();
            }
        }

        // 0xd is 0x1, 0x4 and 0x8: a new model, property 10, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getClaimedSum()
                mViewModelClaimedSum = mViewModel.getClaimedSum();
            }
        }

        // 0x9 is 0x1 and 0x8: the listeners depend only on which model is set, not on any of its
        // properties.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mViewModel != null) {
                // read mViewModel::onHelpClick
                mViewModelOnHelpClickAndroidViewViewOnClickListener = (((mMViewModelOnHelpClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnHelpClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onSignClick
                mViewModelOnSignClickAndroidViewViewOnClickListener = (((mMViewModelOnSignClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnSignClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnSignClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // When there is no model, the null listener passed here removes the earlier one from
            // the view.
            this.mboundView1.setOnClickListener(mViewModelOnHelpClickAndroidViewViewOnClickListener);
            this.sign.setOnClickListener(mViewModelOnSignClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // mboundView2 shows the unclaimed sum and mboundView3 shows the claimed sum.
            TextViewBindingAdapter.setText(this.mboundView2, mViewModelUnclaimedSum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mViewModelClaimedSum);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to. It is replaced on each rebind that has a model.
         */
        private HissPointViewModel value;

        public OnClickListenerImpl setValue(HissPointViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener.
            // executeBindings only calls this with a non-null model, so onClick always has a model
            // to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onHelpClick(arg0);
        }
    }
    /**
     * Set on the sign row. It forwards each click to onSignClick, with the same setValue contract
     * as the help listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HissPointViewModel value;

        public OnClickListenerImpl1 setValue(HissPointViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSignClick(arg0);
        }
    }

    @NonNull
    public static ActivityHissPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHissPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which creates this binding for
        // the layout.
        return DataBindingUtil.<ActivityHissPointBinding>inflate(inflater, R.layout.activity_hiss_point, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHissPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHissPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly, which runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_hiss_point, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHissPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHissPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or one with no tag, gets a
        // RuntimeException that names the tag found.
        if (!"layout/activity_hiss_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHissPointBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 127 of mViewModel, 0x4L property 10 of mViewModel, 0x8L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
