/*
 * Connects a FeedBackViewModel to the feedback layout in both directions. executeBindings copies
 * the view model's opinion text into the EditText and puts the view model's commit handler on a
 * TextView. A text watcher sends every edit back through setFeedBackOpinion. Pending work is kept
 * as bits in mDirtyFlags: setMViewModel or a whole-object notification from the observed view
 * model sets 0x1, and invalidateAll sets 0x2. A requested rebind ends in executeBindings, which
 * reads and clears the bits under the object lock before it touches any view. The static inflate
 * and bind methods create instances, and bind rejects a view whose tag does not name this layout.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.FeedBackViewModel;

/**
 * Binds FeedBackViewModel to activity_feed_back: the opinion both ways and the submit click.
 */
public class ActivityFeedBackBinding extends ViewDataBinding {

    /**
     * sIncludes is null because the layout includes no other layouts. sViewsWithIds puts the
     * toolbar and text_length views, found by id, into slots 3 and 4 of the array that mapBindings
     * fills. Slots 0 to 2 are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text_length, 4);
    }
    // views
    @NonNull
    public final EditText feedEt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView textLength;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private FeedBackViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnCommitClickAndroidViewViewOnClickListener;
    /**
     * This is the reverse half of the two-way text binding. On each text change it reads feedEt's
     * current string and passes it to setFeedBackOpinion on whichever view model is bound at that
     * moment, so swapping the view model needs no new listener. With no view model bound, the edit
     * is not stored anywhere.
     */
    private InverseBindingListener feedEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.feedBackOpinion
            //         is mViewModel.setFeedBackOpinion((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feedEt);
            // localize variables for thread safety
            FeedBackViewModel mViewModel = mMViewModel;
            if (mViewModel != null) {
                mViewModel.setFeedBackOpinion(callbackArg_0);
            }
        }
    };

    public ActivityFeedBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 makes the base class track one observable slot, and slot 0 is the view model
        // registered in setMViewModel.
        super(bindingComponent, root, 1);
        // 5 is the size of the slot array; indices 0 to 4 are each read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.feedEt = (EditText) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.feedEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textLength = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Schedules the first binding pass, so the views take the view model's values without
        // waiting for a variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here because 0x2 falls inside every mask that
            // executeBindings tests. It also replaces the all-ones value the field starts with.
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
        // 74 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell it was ignored.
        if (74 == variableId) {
            setMViewModel((FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable FeedBackViewModel MViewModel) {
        // Stops observing the previous view model and observes the new one in slot 0, so its
        // notifications arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, then asks for a rebind that will run with bit
        // 0x1 set.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public FeedBackViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((FeedBackViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(FeedBackViewModel MViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other property notification returns false
        // and causes no rebind.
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
            // Copying and clearing the flags under one lock means that a change flagged while the
            // views are being updated sets fresh bits and leads to another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBackViewModel mViewModel = mMViewModel;
        String mViewModelFeedBackOpinion = null;
        View.OnClickListener mViewModelOnCommitClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a new view model (0x1) and a full refresh (0x2). With a null view model
        // both values stay null, so the text is cleared and the click handler is removed. One
        // OnClickListenerImpl is created lazily and reused on every pass; setValue only points it
        // at the current view model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getFeedBackOpinion()
                mViewModelFeedBackOpinion = mViewModel.getFeedBackOpinion();
                // read mViewModel::onCommitClick
                mViewModelOnCommitClickAndroidViewViewOnClickListener = (((mMViewModelOnCommitClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnCommitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnCommitClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.feedEt, mViewModelFeedBackOpinion);
            this.mboundView2.setOnClickListener(mViewModelOnCommitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full refresh, which after construction happens
            // once unless invalidateAll is called. Because the listener reads mMViewModel when it
            // fires, a later setMViewModel does not need to reattach it.
            TextViewBindingAdapter.setTextWatcher(this.feedEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, feedEtandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * setValue returns null instead of this when the view model is null. In that case
         * executeBindings removes the click handler rather than installing one with nothing to
         * forward to.
         */
        private FeedBackViewModel value;

        public OnClickListenerImpl setValue(FeedBackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCommitClick(arg0);
        }
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and returns the
        // binding for it.
        return DataBindingUtil.<ActivityFeedBackBinding>inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root view.
        return bind(inflater.inflate(R.layout.activity_feed_back, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that this layout gives its root view. A view inflated from
        // any other layout is rejected with a RuntimeException.
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
