/*
 * Binds the face-list screen layout to a DeviceFaceListViewModel. The constructor pulls views from
 * the inflated tree, setMViewModel stores and observes the model, and executeBindings writes the
 * model's userFacialname into the username EditText and wires the search and add-user clicks. A
 * bitmask, dirtyFlags, guarded by the object's lock, marks what is stale; onChangeViewModel sets
 * bits on model notifications, and executeBindings takes and clears them. Edits in inputUsernameEt
 * flow back through inputUsernameEtTextAttrChanged into setUserFacialname. The static inflate and
 * bind methods all end in the constructor, which forces a full first pass.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DeviceFaceListViewModel;

public class ActivityDeviceFaceListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.search_rl, 6);
        sViewsWithIds.put(R.id.smart_refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.EditText inputUsernameEt;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView addUserIv;
    @NonNull
    private final android.widget.TextView addUserTv;
    @NonNull
    public final com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView recycler;
    @NonNull
    public final android.widget.RelativeLayout searchRl;
    @NonNull
    public final android.widget.TextView searchTv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private DeviceFaceListViewModel viewModel;
    // listeners
    private OnClickListenerImpl onAddUserClickListener;
    /**
     * Two listener classes exist because search and add-user call different model methods; each is
     * created the first time it is needed in executeBindings and kept for reuse.
     */
    private OnClickListenerImpl1 onSearchClickListener;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputUsernameEtTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires on each text change in inputUsernameEt once executeBindings has attached the
        // watcher. It writes the EditText's current text into the model, and skips the write while
        // no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserFacialname()
            //         is viewModel.setUserFacialname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputUsernameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galnelix.hiss.v2.viewmodel.DeviceFaceListViewModel viewModel = ActivityDeviceFaceListBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.setUserFacialname((java.lang.String) callbackArg_0)



            if (viewModelJavaLangObjectNull) {


                viewModel.setUserFacialname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // ViewDataBinding fields
    private long dirtyFlags = -1;

    /**
     * Reserves one observable slot, index 0, for the model. The -1 start value of dirtyFlags is
     * replaced by invalidateAll at the end, so the first pass runs with bit 0x4 only.
     */
    public ActivityDeviceFaceListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 4 are the root, addUserIv, inputUsernameEt, searchTv and addUserTv, whose
        // tags are cleared below; slots 5 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.emptyView = (android.widget.LinearLayout) bindings[9];
        this.inputUsernameEt = (android.widget.EditText) bindings[2];
        this.inputUsernameEt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addUserIv = (android.widget.ImageView) bindings[1];
        this.addUserIv.setTag(null);
        this.addUserTv = (android.widget.TextView) bindings[4];
        this.addUserTv.setTag(null);
        this.recycler = (com.galnelix.smarthiss.v3.common.recycler.HissRecyclerView) bindings[8];
        this.searchRl = (android.widget.RelativeLayout) bindings[6];
        this.searchTv = (android.widget.TextView) bindings[3];
        this.searchTv.setTag(null);
        this.smartRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in all three masks used by executeBindings (0x7, 0x5 and 0x4), so it
                // redraws everything and attaches the text watcher.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; bits are cleared only at the start of executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 74 is handled, through setMViewModel. Other ids return false, and
            // an object that is not a DeviceFaceListViewModel fails the cast.
            if (74 == variableId) {
                setMViewModel((DeviceFaceListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMViewModel(@Nullable DeviceFaceListViewModel viewModel) {
        // Switches change listening in slot 0 from the old model to the new one, so its later
        // notifications reach onFieldChange; null just detaches.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 sits in masks 0x7 and 0x5, so a new model rewrites the username text and all
            // three click listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public DeviceFaceListViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the model; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeviceFaceListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceFaceListViewModel viewModel, int fieldId) {
        // Field id 0 marks the whole model (0x1). Id 129 marks 0x2, which lies only in mask 0x7,
        // so it refreshes the username text without touching the click listeners. Unknown ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change arriving during this pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUserFacialname = null;
        OnClickListenerImpl1 viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnAddUserClickAndroidViewViewOnClickListener = null;
        DeviceFaceListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // Listeners are rebuilt only for a new model or a full refresh (0x5), not for a
                // username change.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onSearchClick(v)
                        viewModelOnSearchClickAndroidViewViewOnClickListener = (((onSearchClickListener == null) ? (onSearchClickListener = new OnClickListenerImpl1()) : onSearchClickListener).setValue(viewModel));
                        // read viewModel.onAddUserClick(v)
                        viewModelOnAddUserClickAndroidViewViewOnClickListener = (((onAddUserClickListener == null) ? (onAddUserClickListener = new OnClickListenerImpl()) : onAddUserClickListener).setValue(viewModel));
                    }
                }
                // The username is read whenever any bit in 0x7 is dirty. With no model it stays
                // null, and the field is then given null text.
                if (viewModel != null) {
                    // read viewModel.userFacialname
                    viewModelUserFacialname = viewModel.getUserFacialname();
                }
        }
        // This mask equals the outer test, so the text is rewritten on every pass that has work to
        // do.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputUsernameEt, viewModelUserFacialname);
        }
        // The watcher is attached only on a full refresh. A model swap keeps the existing watcher,
        // which reads the binding's model field at the moment of each edit.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputUsernameEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputUsernameEtTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The add-user icon and text share one listener object, so both call onAddUserClick.
            // With a null model all three views receive null and lose their click handlers.
            this.addUserIv.setOnClickListener(viewModelOnAddUserClickAndroidViewViewOnClickListener);
            this.addUserTv.setOnClickListener(viewModelOnAddUserClickAndroidViewViewOnClickListener);
            this.searchTv.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeviceFaceListViewModel value;
        /**
         * Returning null for a null model lets executeBindings clear the click handler instead of
         * installing one with no target.
         */
        public OnClickListenerImpl1 setValue(DeviceFaceListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the last setValue.
            this.value.onSearchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceFaceListViewModel value;
        public OnClickListenerImpl setValue(DeviceFaceListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model stored by the last setValue, shared by both add-user views.
            this.value.onAddUserClick(arg0); 
        }
    }
    @NonNull
    public static ActivityDeviceFaceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates the layout and creates this
        // binding for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceFaceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDeviceFaceListBinding)android.databinding.DataBindingUtil.<ActivityDeviceFaceListBinding>inflate(inflater, com.galnelix.hiss.v2.R.layout.activity_device_face_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceFaceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceFaceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly, so the view is not attached to any
        // container.
        return bind(inflater.inflate(com.galnelix.hiss.v2.R.layout.activity_device_face_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceFaceListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceFaceListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, null included, because the
        // constructor's slot casts assume that layout.
        if (!"layout/activity_device_face_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceFaceListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userFacialname
        flag 2 (0x4L): null
    flag mapping end*/
}
