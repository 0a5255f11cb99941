/*
 * Binds the fragment_main_card layout. It finds the root, the add-device text, the refresh layout,
 * the recycler and the empty view, and sends clicks on the add-device text to the
 * MainCardViewModel. Setting the view model, or a change the view model reports, sets a bit in
 * mDirtyFlags and asks the framework for a rebind. executeBindings later reads and clears those
 * bits under the object lock and refreshes the click listener. The title is only stored for
 * callers, and the static inflate and bind methods return instances.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.MainCardViewModel;
import com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView;

public class FragmentMainCardBinding extends ViewDataBinding {
    private final RelativeLayout rootLayout;
    public final LinearLayout emptyView;
    private final TextView addDeviceView;
    public final HissRecyclerView recycler;
    public final SmartRefreshLayout smartRefresh;

    private String mTitle;
    private MainCardViewModel mViewModel;

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are found by
     * binding tags instead of ids, which is why the constructor clears those two tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public FragmentMainCardBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable registration slot, which setMViewModel fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1);

        // Walks the view tree and fills five slots: 0 is the root, 1 the add-device text, 2 the
        // refresh layout, 3 the recycler and 4 the empty view.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds);

        this.emptyView = (LinearLayout) objs[4];
        this.rootLayout = (RelativeLayout)objs[0];
        // The root and the add-device text were located by their binding tags rather than by id,
        // so those tags are cleared once the views are mapped.
        this.rootLayout.setTag((Object)null);
        this.addDeviceView = (TextView)objs[1];
        this.addDeviceView.setTag((Object)null);
        this.recycler = (HissRecyclerView) objs[3];
        this.smartRefresh = (SmartRefreshLayout)objs[2];

        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        this.setRootTag(root);

        // Field initializers run before this body, so the -1 in mDirtyFlags is replaced here by
        // the invalidate bit and a first rebind is scheduled.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks a full rebind. executeBindings tests mask 5, and 4 & 5 = 4, so the click
            // listener is rebound even when no view model was set.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 74 routes to the view model and id 125 to the title. Any other id returns false,
        // which tells the caller the value was not applied.
        switch(variableId) {
            case 74 :
                setMViewModel((MainCardViewModel) variable);
                return true;
            case 125:
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setMViewModel(@Nullable MainCardViewModel MViewModel) {
        // Registers for the view model's property changes in slot 0 so that onFieldChange is
        // called; passing null drops the previous registration.
        this.updateRegistration(0, MViewModel);

        this.mViewModel = MViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model. Because 1 & 5 is non-zero, the next executeBindings
            // rebuilds the listener.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    public MainCardViewModel getMViewModel() {
        return this.mViewModel;
    }

    public void setTitle(@Nullable String s) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        mTitle = s;
    }

    public String getTitle(){
        return mTitle;
    }

    private boolean onChangeMViewModel(MainCardViewModel mViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. Returning true makes the framework request a
        // rebind; any other field id returns false and schedules nothing.
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object mViewModel, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeMViewModel((MainCardViewModel) mViewModel, fieldId);
            default:
                return false;
        }
    }

    /**
     * 在此写我们需要的绑定的方法
     */
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a setter that runs meanwhile sets
        // fresh bits for the following pass and they are not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        OnClickListenerImpl viewModelOnAddDeviceClickAndroidViewViewOnClickListener = null;
        MainCardViewModel viewModel = this.mViewModel;

        if((dirtyFlags & 5)!=0 && viewModel!=null){
            // The listener object is created once and reused; setValue points it at the current
            // view model.
            viewModelOnAddDeviceClickAndroidViewViewOnClickListener = (this.mViewModelOnAddDeviceClickListener == null?
                    (this.mViewModelOnAddDeviceClickListener = new OnClickListenerImpl()):
                    this.mViewModelOnAddDeviceClickListener).setValue(viewModel);
        }

        // This runs whenever mask 5 matches, even with a null view model. In that case the
        // listener is null and any earlier listener is removed.
        if ((dirtyFlags & 5) != 0) {
            this.addDeviceView.setOnClickListener(viewModelOnAddDeviceClickAndroidViewViewOnClickListener);
        }
    }

    private long mDirtyFlags = -1;
    private OnClickListenerImpl mViewModelOnAddDeviceClickListener;

    public static FragmentMainCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and return the binding it
        // maps to this layout.
        return (FragmentMainCardBinding)DataBindingUtil.<FragmentMainCardBinding>inflate(inflater, R.layout.fragment_main_card, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_main_card, null, false), bindingComponent);
    }
    public static FragmentMainCardBinding bind(View view) {
        return (FragmentMainCardBinding)bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not layout/fragment_main_card_0, including a view with no tag,
        // throws a RuntimeException instead of being mapped.
        if(!"layout/fragment_main_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentMainCardBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards each click to onAddDeviceClick on the view model it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainCardViewModel value;
        public OnClickListenerImpl setValue(MainCardViewModel viewModel) {
            this.value = viewModel;
            // Returning null for a null view model lets executeBindings clear the click listener
            // in a single expression.
            return viewModel == null? null : this;
        }

        public void onClick(View arg0) {
            this.value.onAddDeviceClick(arg0);
        }
    }
}
