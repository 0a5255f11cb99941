/*
 * Binds the user-management screen to a UserManageViewModel. Only one view depends on the model:
 * the image in slot 1 takes its click listener and visibility from it. The toolbar, the two labels
 * and the two RecyclerViews are only exposed as fields for other code to configure. Replacing the
 * model or a property change sets bits in a dirty mask while holding the binding's lock, and
 * executeBindings consumes the mask to refresh that image. inflate and bind build the binding, and
 * bind checks the root's layout tag first.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.galnelix.hiss.v2.viewmodel.UserManageViewModel;

public class ActivityUserManageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views by id and slot: toolbar 2, the two labels 3 and 5, and the RecyclerViews 4
     * and 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.super_user, 3);
        sViewsWithIds.put(R.id.recycler_admin, 4);
        sViewsWithIds.put(R.id.child_user, 5);
        sViewsWithIds.put(R.id.recycler_normal, 6);
    }
    // views
    @NonNull
    public final TextView childUser;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The add-user image; its click listener and visibility follow the view model.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * executeBindings never touches either RecyclerView, so their adapters and layout managers are
     * left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerAdmin;
    @NonNull
    public final RecyclerView recyclerNormal;
    @NonNull
    public final TextView superUser;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private UserManageViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMAddUserClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Seven slots, of which only the root and the image are tagged views; their tags are nulled
     * after mapping. invalidateAll at the end schedules the first bind.
     */
    public ActivityUserManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.childUser = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerAdmin = (RecyclerView) bindings[4];
        this.recyclerNormal = (RecyclerView) bindings[6];
        this.superUser = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls inside both the 0x7 and 0x5 masks, so a full pass resets both the image's listener
     * and its visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setMViewModel((UserManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-registers slot 0 to observe the new model, or drops the observation for null. It then
     * sets 0x1, announces id 74 and requests a rebind.
     */
    public void setMViewModel(@Nullable UserManageViewModel MViewModel) {
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public UserManageViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((UserManageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1 and field 97 sets 0x2. Since 0x2 lies only within the 0x7 masks, field 97
     * refreshes visibility without rebuilding the listener.
     */
    private boolean onChangeMViewModel(UserManageViewModel MViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask in one locked step. For example, after only field 97 fires,
     * dirtyFlags is 0x2: 0x7 matches, so isShowAddUser is read and visibility is set, but 0x5 does
     * not, so the click listener stays as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserManageViewModel mViewModel = mMViewModel;
        boolean mViewModelIsShowAddUser = false;
        int mViewModelIsShowAddUserViewVISIBLEViewGONE = 0;
        View.OnClickListener mMViewModelOnAddUserClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model showAddUser stays false, which hides the image with GONE.
                if (mViewModel != null) {
                    // read mViewModel.showAddUser
                    mViewModelIsShowAddUser = mViewModel.isShowAddUser();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(mViewModelIsShowAddUser) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read mViewModel.showAddUser ? View.VISIBLE : View.GONE
                mViewModelIsShowAddUserViewVISIBLEViewGONE = ((mViewModelIsShowAddUser) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener is rebuilt only on model replacement or full invalidation. With a null
        // model the image's click listener is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mViewModel != null) {
                // read mViewModel::onAddUserClick
                mMViewModelOnAddUserClickAndroidViewViewOnClickListener = (((mMAddUserClickListener == null) ? (mMAddUserClickListener = new OnClickListenerImpl()) : mMAddUserClickListener).setValue(mViewModel));
            }
            this.mboundView1.setOnClickListener(mMViewModelOnAddUserClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mViewModelIsShowAddUserViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks forward to; setValue swaps it while the same instance stays
         * installed.
         */
        private UserManageViewModel value;
        /**
         * Returns null for a null model, so the image receives no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(UserManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view through to onAddUserClick.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onAddUserClick(arg0); 
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserManageBinding>inflate(inflater, R.layout.activity_user_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then validates through bind.
     */
    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any root tag other than the layout marker string, null included, throws RuntimeException
     * before a binding is built.
     */
    @NonNull
    public static ActivityUserManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_user_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserManageBinding(bindingComponent, view);
    }
}
