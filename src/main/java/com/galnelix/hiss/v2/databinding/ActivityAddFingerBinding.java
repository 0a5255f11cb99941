/*
 * Binds the add-finger layout to a FingerAddViewModel. The model drives one text view, the
 * complete button: its click handler, its label from getCompleteBtnTv, and its visibility from
 * isShowCompleteBtn. Each of these has its own dirty bit, so a change event for one property
 * redraws only that part. setMViewModel, invalidateAll and onChangeMViewModel set bits and request
 * a rebind. executeBindings then reads and clears them, and applies only the parts whose mask
 * matches.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.FingerAddViewModel;

public class ActivityAddFingerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the toolbar, top image and recycler to slots 2 to 4. Slots 0 and 1 hold the
     * root and the complete button text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener object, reused across passes and repointed at the current model.
     */
    private OnClickListenerImpl mMViewModelOnCompleteClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the model was replaced or wholly changed. Bit 2 comes from field id 11, bit 4
     * from field id 101, and bit 8 from invalidateAll. Each view property is refreshed by a mask
     * of its own bit, plus 1 and 8.
     */
    private long mDirtyFlags;
    @Nullable
    private FingerAddViewModel mMViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView topIv;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.top_iv, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public ActivityAddFingerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, is used for the view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills 5 slots in one pass over the view tree.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView)bindings[4];
        this.textView2 = (TextView)bindings[1];
        // The tag is cleared once the bound text view has been captured.
        this.textView2.setTag(null);
        this.toolbar = (Toolbar)bindings[2];
        this.topIv = (ImageView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the constructor's -1 with bit 8, which every mask in executeBindings
            // includes, so the first pass sets all three view properties.
            this.mDirtyFlags = 8L;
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
        // Only id 74, the id setMViewModel notifies, is handled; any other id returns false.
        if (74 == variableId) {
            this.setMViewModel((FingerAddViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMViewModel(@Nullable FingerAddViewModel MViewModel) {
        // Moves the change listener to the new model in slot 0, so its events reach onFieldChange.
        this.updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // A new model sets bit 1, which every mask includes, so all three properties are
            // re-read.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public FingerAddViewModel getMViewModel() {
        return this.mMViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
        case 0:
            changed = this.onChangeMViewModel((FingerAddViewModel)object, fieldId);
            break;
        default:
            changed = false;
        }

        return changed;
    }

    private boolean onChangeMViewModel(FingerAddViewModel MViewModel, int fieldId) {
        boolean changed;
        // Each recognised field id sets one bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else if (fieldId == 11) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else if (fieldId == 101) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock lets changes made during this pass schedule
            // another one instead of being dropped.
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener mViewModelOnCompleteClickAndroidViewViewOnClickListener = null;
        FingerAddViewModel mViewModel = this.mMViewModel;
        int mViewModelShowCompleteBtnViewVISIBLEViewGONE = 0;
        String mViewModelCompleteBtnTv = null;
        boolean mViewModelShowCompleteBtn = false;
        // 15 covers bits 1, 2, 4 and 8. Example: an event with field id 101 leaves the flags at 4.
        // Masks 9 and 11 then miss, so the listener and label stay as they are, while mask 13
        // matches and only the visibility is re-read.
        if ((15L & dirtyFlags) != 0L) {
            // Mask 9 is bits 1 and 8: the listener only changes when the model itself changes or
            // everything is invalidated.
            if ((9L & dirtyFlags) != 0L && mViewModel != null) {
                if (this.mMViewModelOnCompleteClickAndroidViewViewOnClickListener == null) {
                    this.mMViewModelOnCompleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }

                mViewModelOnCompleteClickAndroidViewViewOnClickListener = this.mMViewModelOnCompleteClickAndroidViewViewOnClickListener.setValue(mViewModel);
            }

            // Mask 11 is bits 1, 2 and 8, for the button label.
            if ((11L & dirtyFlags) != 0L && mViewModel != null) {
                mViewModelCompleteBtnTv = mViewModel.getCompleteBtnTv();
            }

            // Mask 13 is bits 1, 4 and 8. With a null model, the flag stays false and the button
            // ends up hidden.
            if ((13L & dirtyFlags) != 0L) {
                if (mViewModel != null) {
                    mViewModelShowCompleteBtn = mViewModel.isShowCompleteBtn();
                }

                if ((13L & dirtyFlags) != 0L) {
                    if (mViewModelShowCompleteBtn) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                if (mViewModelShowCompleteBtn) {
                    mViewModelShowCompleteBtnViewVISIBLEViewGONE = 0;
                } else {
                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no space in
                    // the layout.
                    mViewModelShowCompleteBtnViewVISIBLEViewGONE = 8;
                }
            }
        }

        if ((9L & dirtyFlags) != 0L) {
            // With a null model this sets a null listener, which removes click handling.
            this.textView2.setOnClickListener(mViewModelOnCompleteClickAndroidViewViewOnClickListener);
        }

        if ((11L & dirtyFlags) != 0L) {
            // With a null model, the label is set to null.
            TextViewBindingAdapter.setText(this.textView2, mViewModelCompleteBtnTv);
        }

        if ((13L & dirtyFlags) != 0L) {
            this.textView2.setVisibility(mViewModelShowCompleteBtnViewVISIBLEViewGONE);
        }

    }

    @NonNull
    public static ActivityAddFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddFingerBinding)DataBindingUtil.<ActivityAddFingerBinding>inflate(inflater, R.layout.activity_add_finger, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddFingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_finger, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddFingerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFingerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark this layout's root.
        if (!"layout/activity_add_finger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAddFingerBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FingerAddViewModel value;

        public OnClickListenerImpl setValue(FingerAddViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the button with no listener rather than one
            // whose model is null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Calls the model set in the last setValue; the listener is only installed while that
            // model is non-null.
            this.value.onCompleteClick(arg0);
        }
    }
}
