/*
 * Connects a GroupManagerViewModel to the group manager layout. It sets a group name text, the
 * visibility of two controls, and click handlers on three views, while the toolbar, refresh
 * layout, recycler and empty view are only exposed as fields. mDirtyFlags holds four bits: 0x1 for
 * a new view model or a whole-object notification, 0x2 for property 59, 0x4 for property 81, and
 * 0x8 for a full refresh. executeBindings tests three masks so that each notification redraws only
 * the views that depend on it. The view model is observed through slot 0, so its property
 * notifications reach onChangeMViewModel. The static inflate and bind methods create instances and
 * check the root tag.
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
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.GroupManagerViewModel;
import com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds GroupManagerViewModel to activity_group_manager: the group name, the rename control (hidden
 * for the ALL group), the open-all control (shown when the group has devices), and the manage
 * click.
 */
public class ActivityGroupManagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and go into slots 5 to 8. Slots 0 to 4 come from
        // binding tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.smart_refresh, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    // views
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView manager;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final HissRecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private GroupManagerViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnEditGroupNameClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMViewModelOnOpenAllClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMViewModelOnManagerClickAndroidViewViewOnClickListener;

    public ActivityGroupManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is tracked; slot 0 holds the view model.
        super(bindingComponent, root, 1);
        // 9 slots, indices 0 to 8, each read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[8];
        this.manager = (TextView) bindings[4];
        this.manager.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler = (HissRecyclerView) bindings[7];
        this.smartRefresh = (SmartRefreshLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in all three masks (0xb, 0x9, 0xd), so this one bit forces every view
            // update on the next pass.
            mDirtyFlags = 0x8L;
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
        // 74 is the only variable id accepted; any other id returns false.
        if (74 == variableId) {
            setMViewModel((GroupManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable GroupManagerViewModel MViewModel) {
        // Moves observation from the old view model to the new one in slot 0, so later property
        // notifications come through onFieldChange.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public GroupManagerViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((GroupManagerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(GroupManagerViewModel MViewModel, int fieldId) {
        // fieldId 0 sets 0x1, which all three masks contain, so everything bound to the view model
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a notification that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupManagerViewModel mViewModel = mMViewModel;
        String mViewModelGroupName = null;
        boolean mViewModelEditGroupNameShow = false;
        boolean mViewModelOpenAllShow = false;
        int mViewModelEditGroupNameShowViewGONEViewVISIBLE = 0;
        int mViewModelOpenAllShowViewVISIBLEViewGONE = 0;
        View.OnClickListener mViewModelOnEditGroupNameClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnOpenAllClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnManagerClickAndroidViewViewOnClickListener = null;

        // 0xb is 0x1, 0x2 and 0x8 combined; a null view model leaves the name null and the text is
        // cleared.
        if ((dirtyFlags & 0xbL) != 0) {
            if (mViewModel != null) {
                // read mViewModel.getGroupName()
                mViewModelGroupName = mViewModel.getGroupName();
            }
        }

        // 0x9 is 0x1 and 0x8 only, so the rename visibility and all three click handlers change
        // only when the view model is replaced or fully refreshed. A property notification alone
        // leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            // A true isEditGroupNameShow maps to GONE and false to VISIBLE. With a null view model
            // the flag stays false, so the rename control is shown but has no click handler,
            // because every listener stays null.
            if (mViewModel != null) {
                // read mViewModel.isEditGroupNameShow()
                mViewModelEditGroupNameShow = mViewModel.isEditGroupNameShow();
                // read mViewModel::onEditGroupNameClick
                mViewModelOnEditGroupNameClickAndroidViewViewOnClickListener = (((mMViewModelOnEditGroupNameClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnEditGroupNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnEditGroupNameClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onOpenAllClick
                mViewModelOnOpenAllClickAndroidViewViewOnClickListener = (((mMViewModelOnOpenAllClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnOpenAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnOpenAllClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onManagerClick
                mViewModelOnManagerClickAndroidViewViewOnClickListener = (((mMViewModelOnManagerClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnManagerClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMViewModelOnManagerClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
            // read mViewModelEditGroupNameShow ? View.GONE : View.VISIBLE
            mViewModelEditGroupNameShowViewGONEViewVISIBLE = ((mViewModelEditGroupNameShow) ? (View.GONE) : (View.VISIBLE));
        }

        // 0xd is 0x1, 0x4 and 0x8 combined. Here true maps to VISIBLE, and a null view model
        // leaves the flag false, so the open-all control is hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            if (mViewModel != null) {
                // read mViewModel.isOpenAllShow()
                mViewModelOpenAllShow = mViewModel.isOpenAllShow();
            }
            // read mViewModelOpenAllShow ? View.VISIBLE : View.GONE
            mViewModelOpenAllShowViewVISIBLEViewGONE = ((mViewModelOpenAllShow) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mViewModelGroupName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(mViewModelOnEditGroupNameClickAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(mViewModelEditGroupNameShowViewGONEViewVISIBLE);
            this.mboundView3.setOnClickListener(mViewModelOnOpenAllClickAndroidViewViewOnClickListener);
            this.manager.setOnClickListener(mViewModelOnManagerClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This update is kept apart from the 0x9 block so that property 81 can change this
            // visibility without resetting any click handler.
            this.mboundView3.setVisibility(mViewModelOpenAllShowViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GroupManagerViewModel value;

        /**
         * Returning null for a null view model lets executeBindings clear the click handler rather
         * than install one that has nothing to call.
         */
        public OnClickListenerImpl setValue(GroupManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onEditGroupNameClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GroupManagerViewModel value;

        public OnClickListenerImpl1 setValue(GroupManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onOpenAllClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private GroupManagerViewModel value;

        public OnClickListenerImpl2 setValue(GroupManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onManagerClick(arg0);
        }
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupManagerBinding>inflate(inflater, R.layout.activity_group_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root view.
        return bind(inflater.inflate(R.layout.activity_group_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/activity_group_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupManagerBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 59 of mViewModel, 0x4L property 81 of mViewModel, 0x8L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
