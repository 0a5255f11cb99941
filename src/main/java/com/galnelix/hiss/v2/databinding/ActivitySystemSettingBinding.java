/*
 * Connects the system settings screen layout to a SystemSettingViewModel by sending clicks on
 * three views to the model's onAboutUsClick, onInstructionsClick and onUpdateClick. The static
 * inflate and bind factories create the binding, and its constructor copies the layout's views
 * into fields and marks everything dirty. setMViewModel, or a change notice from the observed
 * model, sets bits in the shared dirtyFlags field under a lock. executeBindings later takes and
 * clears those bits and reinstalls the cached listeners, each aimed at the current model. With no
 * model set, the three views end up with no click listener.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.SystemSettingViewModel;

public class ActivitySystemSettingBinding extends ViewDataBinding {

    /**
     * Passing null here to mapBindings means no nested bindings for included layouts are set up.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view resource id to its slot in the array that mapBindings returns; slots 0 to
        // 3 are not listed here and are resolved another way, so these ids start at slot 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.language_ll, 5);
        viewsWithIds.put(R.id.language_sb, 6);
        viewsWithIds.put(R.id.voice_ll, 7);
        viewsWithIds.put(R.id.voick_sb, 8);
        viewsWithIds.put(R.id.icon_iv, 9);
        viewsWithIds.put(R.id.new_version, 10);
    }

    /**
     * Bit 0x1 means the model changed and bit 0x2 means full invalidation; the starting value of
     * -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final LinearLayout aboutUsLl;
    @NonNull
    public final LinearLayout deviceInstructions;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final LinearLayout languageLl;
    @NonNull
    public final SwitchButton languageSb;
    @Nullable
    private SystemSettingViewModel viewModel;
    /**
     * Listener objects are created once and reused on later rebinds, only having their target
     * model swapped through setValue.
     */
    private OnClickListenerImpl mViewModelOnAboutUsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnInstructionsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnUpdateClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView newVersion;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout updateAppLl;
    @NonNull
    public final LinearLayout voiceLl;
    @NonNull
    public final SwitchButton voickSb;

    public ActivitySystemSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observed-field slot, which setMViewModel fills as slot 0
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Returns 11 slots, indexes 0 to 10, matching the highest index used in viewsWithIds and
        // in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        this.aboutUsLl = (LinearLayout) bindings[2];
        // Views found by tag have that tag cleared after lookup, leaving the view's tag free for
        // other use.
        this.aboutUsLl.setTag(null);
        this.deviceInstructions = (LinearLayout) bindings[1];
        this.deviceInstructions.setTag(null);
        this.iconIv = (ImageView) bindings[9];
        this.languageLl = (LinearLayout) bindings[5];
        this.languageSb = (SwitchButton) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newVersion = (TextView) bindings[10];
        this.toolbar = (Toolbar) bindings[4];
        this.updateAppLl = (RelativeLayout) bindings[3];
        this.updateAppLl.setTag(null);
        this.voiceLl = (LinearLayout) bindings[7];
        this.voickSb = (SwitchButton) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; because executeBindings tests the mask 0x3, this alone
                // makes it reinstall all three listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the constructor, setMViewModel or a model change, counts
            // as pending until executeBindings clears the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 74 is the only variable id this binding accepts; for any other id the method returns
            // false and changes nothing.
            if (74 == variableId) {
                setMViewModel((SystemSettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMViewModel(@Nullable SystemSettingViewModel ViewModel) {
        // Moves the slot 0 observer from any previous model to this one, so later change notices
        // reach onFieldChange; a null model just removes the observer.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change with the same id that setVariable accepts, so observers of this
        // binding learn the model was replaced.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public SystemSettingViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((SystemSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModel(SystemSettingViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other field id of the model
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set by another thread during binding is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnAboutUsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnUpdateClickAndroidViewViewOnClickListener = null;
        SystemSettingViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnInstructionsClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three locals stay null, so the block below removes any
                // listeners set earlier.
                if (viewModel != null) {
                    // read viewModel::onAboutUsClick
                    viewModelOnAboutUsClickAndroidViewViewOnClickListener = (((mViewModelOnAboutUsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAboutUsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAboutUsClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onInstructionsClick
                    viewModelOnInstructionsClickAndroidViewViewOnClickListener = (((mViewModelOnInstructionsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnInstructionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnInstructionsClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onUpdateClick
                    viewModelOnUpdateClickAndroidViewViewOnClickListener = (((mViewModelOnUpdateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnUpdateClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutUsLl.setOnClickListener(viewModelOnAboutUsClickAndroidViewViewOnClickListener);
            this.deviceInstructions.setOnClickListener(viewModelOnInstructionsClickAndroidViewViewOnClickListener);
            this.updateAppLl.setOnClickListener(viewModelOnUpdateClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the detached overload, this lets DataBindingUtil attach to root when attachToRoot
        // is true and build the binding itself.
        return (ActivitySystemSettingBinding)DataBindingUtil.<ActivitySystemSettingBinding>inflate(inflater, R.layout.activity_system_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is not attached anywhere, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_system_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySystemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other view,
        // including one with a null tag, throws a RuntimeException.
        if (!"layout/activity_system_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SystemSettingViewModel value;
        /**
         * Returning null for a null model lets executeBindings pass the result straight to
         * setOnClickListener, clearing the listener rather than installing one with no target.
         */
        public OnClickListenerImpl setValue(SystemSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever model the last setValue stored, so the click always reaches the model
            // current at the latest rebind.
            this.value.onAboutUsClick(arg0); 
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SystemSettingViewModel value;
        public OnClickListenerImpl1 setValue(SystemSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInstructionsClick(arg0); 
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SystemSettingViewModel value;
        public OnClickListenerImpl2 setValue(SystemSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateClick(arg0); 
        }
    }
}
