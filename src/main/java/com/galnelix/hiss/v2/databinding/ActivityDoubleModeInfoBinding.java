/*
 * Binds the double-mode-info screen to a DoubleModeInfoViewModel: five text views show model
 * strings, the confirm and refuse buttons follow the model's enable flag, and clicks on those
 * buttons call back into the model. Model change notices reach onFieldChange, which maps each
 * observed property to its own bit in dirtyFlags. executeBindings takes and clears the bits, calls
 * only the getters whose masks are hit, and pushes just those values to their views. Two click
 * stubs are created once in the constructor and route, by source id 1 or 2, into
 * _internalCallbackOnClick. The static inflate and bind factories check the root's layout tag
 * before constructing.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.DoubleModeInfoViewModel;

public class ActivityDoubleModeInfoBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 15 hold views with no bound values. Slots 0 to 7 are the root and the views
        // that receive values, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.initiator_info_rl, 9);
        sViewsWithIds.put(R.id.initiator_name_rl, 10);
        sViewsWithIds.put(R.id.round_image, 11);
        sViewsWithIds.put(R.id.initiate_device_rl, 12);
        sViewsWithIds.put(R.id.initiate_time_rl, 13);
        sViewsWithIds.put(R.id.initiate_status_rl, 14);
        sViewsWithIds.put(R.id.btn_rl, 15);
    }

    @NonNull
    public final LinearLayout btnRl;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final RelativeLayout initiateDeviceRl;
    @NonNull
    public final TextView initiateDeviceTv;
    @NonNull
    public final RelativeLayout initiateStatusRl;
    @NonNull
    public final TextView initiateStatusTv;
    @NonNull
    public final RelativeLayout initiateTimeRl;
    @NonNull
    public final TextView initiateTimeTv;
    @NonNull
    public final LinearLayout initiatorInfoRl;
    @NonNull
    public final RelativeLayout initiatorNameRl;
    @NonNull
    public final TextView initiatorNameTv;
    @NonNull
    public final TextView refuseTv;
    @NonNull
    public final TextView remindText;
    @NonNull
    public final RoundedImageView roundImage;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Null until setMViewModel. Both executeBindings and the click callback read it at the moment
     * they run.
     */
    private DoubleModeInfoViewModel viewModel;

    /**
     * Starts with every bit set. Per the flag mapping, 0x1 is the model, 0x2 to 0x40 are one bit
     * per property, and 0x80 is a full rebind.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout boundView0;
    /**
     * Built once and attached only on a full rebind. They look up the current model when clicked,
     * so a new model needs no reattachment.
     */
    private final OnClickListener refuseClickListener;
    private final OnClickListener confirmClickListener;
    
    public ActivityDoubleModeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 16 slots: 0 to 7 for views with bound values, 8 to 15 for the listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnRl = (LinearLayout) bindings[15];
        this.confirmTv = (TextView) bindings[7];
        this.confirmTv.setTag(null);
        this.initiateDeviceRl = (RelativeLayout) bindings[12];
        this.initiateDeviceTv = (TextView) bindings[2];
        this.initiateDeviceTv.setTag(null);
        this.initiateStatusRl = (RelativeLayout) bindings[14];
        this.initiateStatusTv = (TextView) bindings[4];
        this.initiateStatusTv.setTag(null);
        this.initiateTimeRl = (RelativeLayout) bindings[13];
        this.initiateTimeTv = (TextView) bindings[3];
        this.initiateTimeTv.setTag(null);
        this.initiatorInfoRl = (LinearLayout) bindings[9];
        this.initiatorNameRl = (RelativeLayout) bindings[10];
        this.initiatorNameTv = (TextView) bindings[1];
        this.initiatorNameTv.setTag(null);
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.refuseTv = (TextView) bindings[6];
        this.refuseTv.setTag(null);
        this.remindText = (TextView) bindings[5];
        this.remindText.setTag(null);
        this.roundImage = (RoundedImageView) bindings[11];
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        // listeners
        refuseClickListener = new OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick: refuse
        // uses 1 and confirm uses 2.
        confirmClickListener = new OnClickListener(this, 2);
        // Sets only bit 0x80. That bit is in every mask, so the first pass reads every getter,
        // fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending property bits, which is harmless because 0x80 alone selects
            // every read and write.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 74 is accepted; other ids return false. A non-null object of another type
     * under id 74 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id of the mViewModel variable
        if (74 == variableId) {
            setMViewModel((DoubleModeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable DoubleModeInfoViewModel viewModel) {
        // Registers the model under local field id 0, which is the id onFieldChange routes to
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public DoubleModeInfoViewModel getMViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DoubleModeInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits as listed in the flag mapping. For example, fieldId 64 sets 0x2
     * (initiatorName), so the next pass calls only getInitiatorName and sets only initiatorNameTv.
     * fieldId 0 sets 0x1, which is in every mask, so everything refreshes. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeViewModel(DoubleModeInfoViewModel viewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so notices arriving during this pass set bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ViewModelInitiatorName = null;
        String ViewModelDeviceNickName = null;
        DoubleModeInfoViewModel viewModel = this.viewModel;
        boolean ViewModelIsEnable = false;
        String ViewModelInitiateTime = null;
        String ViewModelRemindText = null;
        String ViewModelInitiateStatus = null;

        // 0xff is the union of all eight bits, so the getter block runs whenever any bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's bit plus the model bit 0x1 and the full-rebind bit 0x80.
            // Example: 0x83 = 0x80|0x2|0x1. A change with fieldId 37 sets 0x4, which hits 0x85 but
            // not 0x83, so only the device nickname is re-read and reset.
            if ((dirtyFlags & 0x83L) != 0) {

                    // With a null model the local stays null, and the later setText clears the
                    // view's text.
                    if (viewModel != null) {
                        // read viewModel.initiatorName
                        ViewModelInitiatorName = viewModel.getInitiatorName();
                    }
            }

            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remindText
                        ViewModelRemindText = viewModel.getRemindText();
                    }
            }

            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initiateStatus
                        ViewModelInitiateStatus = viewModel.getInitiateStatus();
                    }
            }

            if ((dirtyFlags & 0xc1L) != 0) {


                // With no model, isEnable stays false and both buttons end up disabled.
                if (viewModel != null) {
                    // read viewModel.isEnable
                    ViewModelIsEnable = viewModel.isEnable();
                }
            }

            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceNickName
                        ViewModelDeviceNickName = viewModel.getDeviceNickName();
                    }
            }

            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initiateTime
                        ViewModelInitiateTime = viewModel.getInitiateTime();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both buttons share one enable state, written whenever the enable bit, the model bit
            // or the full-rebind bit is set.
            this.confirmTv.setEnabled(ViewModelIsEnable);
            this.refuseTv.setEnabled(ViewModelIsEnable);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Set only on a full rebind, since the listener objects never change after
            // construction.
            this.confirmTv.setOnClickListener(confirmClickListener);
            this.refuseTv.setOnClickListener(refuseClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.initiateDeviceTv, ViewModelDeviceNickName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.initiateStatusTv, ViewModelInitiateStatus);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.initiateTimeTv, ViewModelInitiateTime);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.initiatorNameTv, ViewModelInitiatorName);
        }
        // Written last, but each view write depends only on its own mask, so the order of these
        // blocks does not affect the result.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.remindText, ViewModelRemindText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Reads the model at click time. A refuse click with no model set is dropped;
            // otherwise it passes the clicked view and a fixed integer 3 to onRefuseClick.
            case 1: {
                // viewModel.onRefuseClick
                DoubleModeInfoViewModel viewModel = ActivityDoubleModeInfoBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefuseClick(callbackArg_0, 3);
                }
                break;
            }
            // The confirm path works the same way as refuse: it is dropped without a model, and
            // otherwise passes the view and a fixed integer 4 to onConfirmClick.
            case 2: {
                // viewModel.onConfirmClick
                DoubleModeInfoViewModel viewModel = ActivityDoubleModeInfoBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmClick(callbackArg_0, 4);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityDoubleModeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoubleModeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation and binding creation to DataBindingUtil for activity_double_mode_info.
        return (ActivityDoubleModeInfoBinding)DataBindingUtil.<ActivityDoubleModeInfoBinding>inflate(inflater, R.layout.activity_double_mode_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDoubleModeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoubleModeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_double_mode_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDoubleModeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoubleModeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_double_mode_info_0 is accepted. Any other view,
        // including one with a null tag, throws RuntimeException before the constructor casts its
        // sixteen slots.
        if (!"layout/activity_double_mode_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoubleModeInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.initiatorName
        flag 2 (0x4L): viewModel.deviceNickName
        flag 3 (0x8L): viewModel.initiateTime
        flag 4 (0x10L): viewModel.initiateStatus
        flag 5 (0x20L): viewModel.remindText
        flag 6 (0x40L): viewModel.enable
        flag 7 (0x80L): null
    flag mapping end*/
}
