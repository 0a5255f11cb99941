/*
 * Binds the Wi-Fi state confirmation screen to a WifiStateConfirmViewModel. setMViewModel or
 * setVariable stores the model and marks it dirty, and executeBindings later wires the quit and
 * next taps to the model. Next is made clickable only while the model's isLight() is true.
 * mDirtyFlags, guarded by the object's lock, records what needs refreshing. The static inflate and
 * bind methods build an instance from the layout.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.WifiStateConfirmViewModel;

public class ActivityWifiStateConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 7 of the eight-slot array hold views located by id; slots 0 to 2 hold views
        // located by binding tag.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.state_ll, 4);
        sViewsWithIds.put(R.id.animation_iv, 5);
        sViewsWithIds.put(R.id.light_flash_ll, 6);
        sViewsWithIds.put(R.id.islight, 7);
    }

    // views
    @NonNull
    public final ImageView animationIv;
    @NonNull
    public final CheckBox islight;
    @NonNull
    public final LinearLayout lightFlashLl;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView quitTv;
    @NonNull
    public final TextView nextTv;
    @NonNull
    public final LinearLayout stateLl;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private WifiStateConfirmViewModel viewModel;
    // listeners
    private OnClickListenerImpl1 quitClickListener;
    private OnClickListenerImpl nextClickListener;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full refresh; both trigger the same single block
     * here. Starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityWifiStateConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityWifiStateConfirmBinding.sIncludes, ActivityWifiStateConfirmBinding.sViewsWithIds);
        this.animationIv = ((ImageView) (bindings[5]));
        this.islight = ((CheckBox) (bindings[7]));
        this.lightFlashLl = ((LinearLayout) (bindings[6]));
        this.rootLayout = ((RelativeLayout) (bindings[0]));
        // Only the views found by tag (slots 0 to 2) have their marker tag cleared; the id-located
        // views keep theirs.
        this.rootLayout.setTag(null);
        this.quitTv = ((TextView) (bindings[1]));
        this.quitTv.setTag(null);
        this.nextTv = ((TextView) (bindings[2]));
        this.nextTv.setTag(null);
        this.stateLl = ((LinearLayout) (bindings[4]));
        this.toolbar = ((Toolbar) (bindings[3]));
        setRootTag(root);
        // Schedules the first pass; with no model yet, it clears both listeners and leaves nextTv
        // unclickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 loses nothing, because executeBindings tests the mask 0x3,
            // which includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setMViewModel(((WifiStateConfirmViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMViewModel(@Nullable WifiStateConfirmViewModel viewModel) {
        // Registering slot 0 routes the model's change notices to onFieldChange; null unregisters
        // the previous model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public WifiStateConfirmViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMViewModel(((WifiStateConfirmViewModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModel(WifiStateConfirmViewModel viewModel, int fieldId) {
        // Only field id 0 marks the model dirty and requests a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change flagged mid-pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLight = false;
        android.view.View.OnClickListener viewModelOnNextClickAndroidViewViewOnClickListener = null;
        com.galnelix.hiss.v2.viewmodel.WifiStateConfirmViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnQuitClickAndroidViewViewOnClickListener = null;

        // Example: a model notice sets 0x1; 0x1 & 0x3 is nonzero, so isLight and both listeners
        // are read again.
        if ((dirtyFlags & 0x3L) != 0) {


                // If the model is null, isLight stays false and both listeners stay null.
                if (viewModel != null) {
                    // read viewModel.light
                    viewModelIsLight = viewModel.isLight();
                    // read viewModel::onNextClick
                    viewModelOnNextClickAndroidViewViewOnClickListener = (((nextClickListener == null) ? (nextClickListener = new OnClickListenerImpl()) : nextClickListener).setValue(viewModel));
                    // read viewModel::onQuitClick
                    viewModelOnQuitClickAndroidViewViewOnClickListener = (((quitClickListener == null) ? (quitClickListener = new OnClickListenerImpl1()) : quitClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.quitTv.setOnClickListener(viewModelOnQuitClickAndroidViewViewOnClickListener);
            // setOnClick sets the listener and then sets clickable to isLight(): with isLight()
            // false, or with no model, nextTv takes no taps.
            ViewBindingAdapter.setOnClick(this.nextTv, viewModelOnNextClickAndroidViewViewOnClickListener, viewModelIsLight);
        }
    }

    @NonNull
    public static ActivityWifiStateConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiStateConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityWifiStateConfirmBinding) (DataBindingUtil.<ActivityWifiStateConfirmBinding>inflate(inflater, R.layout.activity_wifi_state_confirm, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityWifiStateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiStateConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_wifi_state_confirm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWifiStateConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiStateConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout before the constructor casts its
        // children.
        if (!"layout/activity_wifi_state_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWifiStateConfirmBinding(bindingComponent, view);
    }

    /**
     * Forwards quit taps to the model; setValue returns null for a null model, so the view ends up
     * with no listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WifiStateConfirmViewModel value;

        public OnClickListenerImpl1 setValue(WifiStateConfirmViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuitClick(arg0);
        }
    }

    /**
     * Forwards next taps to the model, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WifiStateConfirmViewModel value;

        public OnClickListenerImpl setValue(WifiStateConfirmViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
}
