/*
 * Keeps the views of activity_bind_loginname in step with a BindLoginnameViewModel: a title, an
 * image, three text lines, and the text and click handler of one clickable text view. The
 * constructor maps eight views out of the inflated root, then invalidateAll marks a full refresh
 * and requests a rebind. Setting the view model, or the model reporting a change to an observed
 * field, ORs a bit into mDirtyFlags under a lock. executeBindings later takes and clears those
 * bits, and reads and writes only the values whose mask they touch. Clicks go through one reused
 * OnClickListenerImpl to the model's onChangeClick.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.BindLoginnameViewModel;
import com.galnelix.smarthiss.v3.common.utils.bindingUtils.BindingUtils;

/**
 * Binds BindLoginnameViewModel to activity_bind_loginname: the title, icon, bound name and the two
 * remind lines, and the change or bind button.
 */
public class ActivityBindLoginnameBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no binding expression, so it is found by id and stored in slot
        // 7 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN comes from slot N of the mapped views. titleTv is slot 1 and toolbar is
     * slot 7.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private BindLoginnameViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnChangeClickAndroidViewViewOnClickListener;

    public ActivityBindLoginnameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observed objects: only the view model, registered
        // at local id 0.
        super(bindingComponent, root, 1);
        // 8 is the size of the slot array, indexes 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Every bound view has its tag cleared after mapping. The toolbar, mapped by id, is left
        // as is.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(root);
        // Forces the first pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so all views
            // are rewritten anyway.
            mDirtyFlags = 0x40L;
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
        // Only variable id 74 is recognised. Any other id returns false and leaves the model
        // unchanged. The cast throws if a non-null value of another type is passed.
        if (74 == variableId) {
            setMViewModel((BindLoginnameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable BindLoginnameViewModel MViewModel) {
        // Moves observation from the previous model to this one, so only the current model's
        // changes reach onFieldChange.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that variable 74 changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public BindLoginnameViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, the one made in setMViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((BindLoginnameViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(BindLoginnameViewModel MViewModel, int fieldId) {
        // Field id 0 signals a change to the whole object and sets 0x1, which refreshes
        // everything. Each other id sets one bit: field 87 sets 0x4, which only mask 0x45 tests,
        // so just the remind-head text is reread.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindLoginnameViewModel mViewModel = mMViewModel;
        String mViewModelTitle = null;
        int mViewModelImageId = 0;
        String mViewModelRemind_words_head = null;
        String mViewModelBindName = null;
        String mViewModelRemind_words_next = null;
        String mViewModelBtn_text = null;
        View.OnClickListener mViewModelOnChangeClickAndroidViewViewOnClickListener = null;

        // Title and click listener depend only on 0x1 and 0x40, so no property change alone
        // refreshes them. Only a new model or a full refresh does.
        if ((dirtyFlags & 0x41L) != 0) {
            // With a null model every local keeps its default: texts are set to null, the image
            // gets 0, and the listener is removed.
            if (mViewModel != null) {
                // read mViewModel.getTitle()
                mViewModelTitle = mViewModel.getTitle();
                // read mViewModel::onChangeClick
                mViewModelOnChangeClickAndroidViewViewOnClickListener = (((mMViewModelOnChangeClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnChangeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnChangeClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }

        // Each later mask is 0x41 plus one property bit: 0x2 from field 61 for the image, 0x4 from
        // 87, 0x8 from 4, 0x10 from 88 and 0x20 from 6.
        if ((dirtyFlags & 0x43L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getImageId()
                mViewModelImageId = mViewModel.getImageId();
            }
        }

        if ((dirtyFlags & 0x45L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getRemind_words_head()
                mViewModelRemind_words_head = mViewModel.getRemind_words_head();
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getBindName()
                mViewModelBindName = mViewModel.getBindName();
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getRemind_words_next()
                mViewModelRemind_words_next = mViewModel.getRemind_words_next();
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getBtn_text()
                mViewModelBtn_text = mViewModel.getBtn_text();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // Writes use the same masks as the reads, so a view is touched only when its value was
            // just read.
            TextViewBindingAdapter.setText(this.titleTv, mViewModelTitle);
            this.mboundView6.setOnClickListener(mViewModelOnChangeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            BindingUtils.setSrc(this.mboundView2, mViewModelImageId);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mViewModelRemind_words_head);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mViewModelBindName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mViewModelRemind_words_next);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, mViewModelBtn_text);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BindLoginnameViewModel value;

        /**
         * Repoints the single listener at the current model. Returns null for a null model, so no
         * listener is attached.
         */
        public OnClickListenerImpl setValue(BindLoginnameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model set by the last setValue.
            this.value.onChangeClick(arg0);
        }
    }

    @NonNull
    public static ActivityBindLoginnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindLoginnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only if asked, and builds the binding for
        // this layout.
        return DataBindingUtil.<ActivityBindLoginnameBinding>inflate(inflater, R.layout.activity_bind_loginname, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindLoginnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindLoginnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_bind_loginname, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindLoginnameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindLoginnameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. The equals call makes a null
        // tag fail too.
        if (!"layout/activity_bind_loginname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindLoginnameBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 61 of mViewModel, 0x4L property 87 of mViewModel, 0x8L property 4 of mViewModel, 0x10L property 88 of mViewModel, 0x20L property 6 of mViewModel, 0x40L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
