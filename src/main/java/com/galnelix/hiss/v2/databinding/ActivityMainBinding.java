/*
 * Binds a MainViewModel onto the activity_main layout: the model's user name fills one text view,
 * and eight views get click listeners that forward to the model's handlers. A new model, a
 * whole-object change or a notice for property 134 sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits and updates only what they cover, and
 * property 134 touches only the user name. The banner, tab layout, pager, alarm view and recycler
 * have ids but no binding, and are left to the caller through their public fields.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.MainViewModel;
import com.galnelix.hiss.v2.widget.AutolayoutBanner;
import com.galnelix.hiss.v2.widget.AutolayoutCommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds MainViewModel to activity_main: the user name in the drawer and the head, title, scan,
 * group, profile, fault report and settings clicks. The drawer panel takes the empty onRlClick so
 * that touches on it do not reach the page below.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views sit at slots 10 to 14, after the ten tagged bound views at slots 0
        // to 9.
        sViewsWithIds.put(R.id.main_banner, 10);
        sViewsWithIds.put(R.id.sliding_tab, 11);
        sViewsWithIds.put(R.id.device_fragment_vp, 12);
        sViewsWithIds.put(R.id.sos_alarm_view, 13);
        sViewsWithIds.put(R.id.recycler, 14);
    }
    // views
    @NonNull
    public final ViewPager deviceFragmentVp;
    /**
     * The layout root, found at slot 0.
     */
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final RoundedImageView drawerImage;
    /**
     * Receives the onRlClick listener during binding.
     */
    @NonNull
    public final LinearLayout leftDrawer;
    @NonNull
    public final AutolayoutBanner mainBanner;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RoundedImageView roundImage;
    @NonNull
    public final AutolayoutCommonTabLayout slidingTab;
    @NonNull
    public final TextView sosAlarmView;
    // variables
    @Nullable
    private MainViewModel mMViewModel;
    // listeners
    private OnClickListenerImpl mMViewModelOnToolbarLeftHeadClickAndroidViewViewOnClickListener;
    /**
     * A cached listener object. It is created on first use and pointed at each new model by
     * setValue, as is every listener field here.
     */
    private OnClickListenerImpl1 mMViewModelOnTitleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMViewModelOnToolbarRightImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMViewModelOnGroupClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMViewModelOnRlClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMViewModelOnPersonalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mMViewModelOnFailureReportClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mMViewModelOnSettingClickAndroidViewViewOnClickListener;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the view model at local field 0.
        super(bindingComponent, root, 1);
        // Fifteen slots: ten bound views found by tag and five views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.deviceFragmentVp = (ViewPager) bindings[12];
        this.drawer = (DrawerLayout) bindings[0];
        // Clears the tag that mapBindings matched for this view. The id-mapped views keep their
        // tags.
        this.drawer.setTag(null);
        this.drawerImage = (RoundedImageView) bindings[6];
        this.drawerImage.setTag(null);
        this.leftDrawer = (LinearLayout) bindings[5];
        this.leftDrawer.setTag(null);
        this.mainBanner = (AutolayoutBanner) bindings[10];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler = (RecyclerView) bindings[14];
        this.roundImage = (RoundedImageView) bindings[1];
        this.roundImage.setTag(null);
        this.slidingTab = (AutolayoutCommonTabLayout) bindings[11];
        this.sosAlarmView = (TextView) bindings[13];
        setRootTag(root);
        // Replaces the all-ones flags set by the field initializer with the full-refresh bit, so
        // the first pass sets the name and every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks used by executeBindings, 0x7 and 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 74 is the id this variable is set under, the same id setMViewModel announces. Other ids
        // return false.
        if (74 == variableId) {
            setMViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable MainViewModel MViewModel) {
        // Moves observation at local field 0 to the new model. Its later notices then come through
        // onFieldChange.
        updateRegistration(0, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes the name and all eight listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public MainViewModel getMViewModel() {
        return mMViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is the only observed object. Any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(MainViewModel MViewModel, int fieldId) {
        // Field id 0 is a whole-object change and is handled like setting a new model. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A notice for any other property sets no bits and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a change that arrives during
            // this pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local snapshot, so the name and all listeners in this pass come from one model even if
        // the field is replaced meanwhile.
        MainViewModel mViewModel = mMViewModel;
        String mViewModelUsername = null;
        View.OnClickListener mViewModelOnToolbarLeftHeadClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnTitleClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnToolbarRightImageClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnGroupClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnRlClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnPersonalClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnFailureReportClickAndroidViewViewOnClickListener = null;
        View.OnClickListener mViewModelOnSettingClickAndroidViewViewOnClickListener = null;

        // 0x7 is 0x1, 0x2 and 0x4: a new model, property 134, or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, the name stays null and mboundView7 gets null text.
            if (mViewModel != null) {
                // read mViewModel.getUsername()
                mViewModelUsername = mViewModel.getUsername();
            }
        }

        // 0x5 is 0x1 and 0x4. The listeners depend only on which model is set, so property 134
        // alone never reaches them.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no model, all eight stay null, and setting them below removes the earlier
            // listeners from their views.
            if (mViewModel != null) {
                // read mViewModel::onToolbarLeftHeadClick
                mViewModelOnToolbarLeftHeadClickAndroidViewViewOnClickListener = (((mMViewModelOnToolbarLeftHeadClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnToolbarLeftHeadClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewModelOnToolbarLeftHeadClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onTitleClick
                mViewModelOnTitleClickAndroidViewViewOnClickListener = (((mMViewModelOnTitleClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMViewModelOnTitleClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onToolbarRightImageClick
                mViewModelOnToolbarRightImageClickAndroidViewViewOnClickListener = (((mMViewModelOnToolbarRightImageClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnToolbarRightImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMViewModelOnToolbarRightImageClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onGroupClick
                mViewModelOnGroupClickAndroidViewViewOnClickListener = (((mMViewModelOnGroupClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnGroupClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMViewModelOnGroupClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onRlClick
                mViewModelOnRlClickAndroidViewViewOnClickListener = (((mMViewModelOnRlClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnRlClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMViewModelOnRlClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onPersonalClick
                mViewModelOnPersonalClickAndroidViewViewOnClickListener = (((mMViewModelOnPersonalClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnPersonalClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMViewModelOnPersonalClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onFailureReportClick
                mViewModelOnFailureReportClickAndroidViewViewOnClickListener = (((mMViewModelOnFailureReportClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnFailureReportClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mMViewModelOnFailureReportClickAndroidViewViewOnClickListener).setValue(mViewModel));
                // read mViewModel::onSettingClick
                mViewModelOnSettingClickAndroidViewViewOnClickListener = (((mMViewModelOnSettingClickAndroidViewViewOnClickListener == null) ? (mMViewModelOnSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mMViewModelOnSettingClickAndroidViewViewOnClickListener).setValue(mViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // roundImage gets the left-head handler, mboundView2 the title, mboundView3 the right
            // image and mboundView4 the group.
            this.roundImage.setOnClickListener(mViewModelOnToolbarLeftHeadClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mViewModelOnTitleClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mViewModelOnToolbarRightImageClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mViewModelOnGroupClickAndroidViewViewOnClickListener);
            this.leftDrawer.setOnClickListener(mViewModelOnRlClickAndroidViewViewOnClickListener);
            // drawerImage gets the personal handler, and mboundView8 and 9 get the fault report
            // and settings handlers.
            this.drawerImage.setOnClickListener(mViewModelOnPersonalClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(mViewModelOnFailureReportClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(mViewModelOnSettingClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView7 is the only view that shows a model value.
            TextViewBindingAdapter.setText(this.mboundView7, mViewModelUsername);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model this listener forwards to, replaced on each rebind that has a model.
         */
        private MainViewModel value;

        public OnClickListenerImpl setValue(MainViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can go straight to setOnClickListener.
            // executeBindings only calls this with a model, so onClick never runs without one.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onToolbarLeftHeadClick(arg0);
        }
    }
    /**
     * Set on mboundView2. It forwards its click to onTitleClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl1 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTitleClick(arg0);
        }
    }
    /**
     * Set on mboundView3. It forwards its click to onToolbarRightImageClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl2 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onToolbarRightImageClick(arg0);
        }
    }
    /**
     * Set on mboundView4. It forwards its click to onGroupClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl3 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onGroupClick(arg0);
        }
    }
    /**
     * Set on leftDrawer. It forwards its click to onRlClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl4 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRlClick(arg0);
        }
    }
    /**
     * Set on drawerImage. It forwards its click to onPersonalClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl5 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPersonalClick(arg0);
        }
    }
    /**
     * Set on mboundView8. It forwards its click to onFailureReportClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl6 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onFailureReportClick(arg0);
        }
    }
    /**
     * Set on mboundView9. It forwards its click to onSettingClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl7 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSettingClick(arg0);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil for the activity_main layout.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the root through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view gets a RuntimeException that
        // names the tag it has.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L variable mViewModel, 0x2L property 134 of mViewModel, 0x4L full refresh
    private long mDirtyFlags = 0xffffffffffffffffL;
}
