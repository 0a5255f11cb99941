/*
 * Two-way binding between a form layout and a FingerStressContactViewModel. setMViewModel
 * registers the model in observable slot 0, and property changes arrive through onFieldChange.
 * onChangeViewModel turns each field id into one dirty bit, and executeBindings later reads and
 * clears those bits, pulls the matching getters and writes only the affected views. In the other
 * direction, the four text watchers attached on the first full bind push edited text back through
 * the model's setters. Two small listener classes, cached across rebinds, forward clicks on the
 * remind icon and the next button to the current model.
 */
package com.galnelix.hiss.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.FingerStressContactViewModel;

public class ActivityFingerStressContactBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private FingerStressContactViewModel viewModel;
    /**
     * Created on the first bind that has a non-null model, then reused; only its target model is
     * swapped on later passes.
     */
    private OnClickListenerImpl1 addStressFingerClickListener;
    private OnClickListenerImpl remindClickListener;
    /**
     * Runs when the contact name field's text changes and copies it into the model. If no model is
     * set, the edit is dropped.
     */
    private InverseBindingListener contactNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelContactName = TextViewBindingAdapter.getTextString(contactNameEdit);
            FingerStressContactViewModel viewModel = ActivityFingerStressContactBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setContactName(viewModelContactName);
            }
        }
    };
    /**
     * Same as contactNameChanged, for the contact phone field.
     */
    private InverseBindingListener contactPhoneChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelContactPhone = TextViewBindingAdapter.getTextString(contactPhoneEdit);
            FingerStressContactViewModel viewModel = ActivityFingerStressContactBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setContactPhone(viewModelContactPhone);
            }
        }
    };
    /**
     * Same as contactNameChanged, for the user name field.
     */
    private InverseBindingListener userNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelUserName = TextViewBindingAdapter.getTextString(userNameEdit);
            FingerStressContactViewModel viewModel = ActivityFingerStressContactBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setUserName(viewModelUserName);
            }
        }
    };
    /**
     * Same as contactNameChanged, for the user phone field.
     */
    private InverseBindingListener userPhoneChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelUserPhone = TextViewBindingAdapter.getTextString(userPhoneEdit);
            FingerStressContactViewModel viewModel = ActivityFingerStressContactBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setUserPhone(viewModelUserPhone);
            }
        }
    };
    /**
     * Bit 1 means the whole model changed and bit 128 means a full refresh. Bits 2 to 64 each
     * stand for one model property, as set in onChangeViewModel. The start value of -1 keeps
     * everything pending until invalidateAll sets 128.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView emergencyContact;
    @NonNull
    public final LinearLayout emergencyContactLl;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView remindView;
    @NonNull
    private final EditText contactNameEdit;
    @NonNull
    private final EditText contactPhoneEdit;
    @NonNull
    private final EditText userNameEdit;
    @NonNull
    private final EditText userPhoneEdit;
    @NonNull
    private final TextView addStressFingerView;
    @NonNull
    public final TextView mrTv;
    @NonNull
    public final TextView msTv;
    @NonNull
    public final TextView myInformation;
    @NonNull
    public final LinearLayout myInformationLl;
    @NonNull
    public final Toolbar toolbar;

    static {
        // Ids for views that are only exposed as fields, in slots 8 to 14. The bound views in
        // slots 1 to 7 are found by mapBindings without entries here.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.emergency_contact, 9);
        sViewsWithIds.put(R.id.emergency_contact_ll, 10);
        sViewsWithIds.put(R.id.mr_tv, 11);
        sViewsWithIds.put(R.id.ms_tv, 12);
        sViewsWithIds.put(R.id.my_information, 13);
        sViewsWithIds.put(R.id.my_information_ll, 14);
    }

    public ActivityFingerStressContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array has 15 slots, covering indices 0 to 14 as used below.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.emergencyContact = (TextView) bindings[9];
        this.emergencyContactLl = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.remindView = (ImageView) bindings[2];
        this.remindView.setTag(null);
        this.contactNameEdit = (EditText) bindings[3];
        this.contactNameEdit.setTag(null);
        this.contactPhoneEdit = (EditText) bindings[4];
        this.contactPhoneEdit.setTag(null);
        this.userNameEdit = (EditText) bindings[5];
        this.userNameEdit.setTag(null);
        this.userPhoneEdit = (EditText) bindings[6];
        this.userPhoneEdit.setTag(null);
        this.addStressFingerView = (TextView) bindings[7];
        this.addStressFingerView.setTag(null);
        this.mrTv = (TextView) bindings[11];
        this.msTv = (TextView) bindings[12];
        this.myInformation = (TextView) bindings[13];
        this.myInformationLl = (LinearLayout) bindings[14];
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is the only bit that also attaches the text watchers, so those are set up
            // only on a full refresh.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 74 is handled; any other id returns false.
        if (74 != variableId) {
            return false;
        }
        setMViewModel((FingerStressContactViewModel) variable);
        return true;
    }

    public void setMViewModel(@Nullable FingerStressContactViewModel viewModel) {
        // Moves observation of slot 0 to the new model, or stops it when the model is null, so
        // onFieldChange follows property changes on whichever model is current.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 appears in every mask in executeBindings, so a new model refreshes every bound
            // view and both click handlers.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding under id 74, the same id that setVariable accepts.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public FingerStressContactViewModel getMViewModel() {
        return this.viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FingerStressContactViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(FingerStressContactViewModel fingerStressContactViewModel, int fieldId) {
        // Each field id sets one bit, which selects the views to refresh. Tracing the masks: 125
        // gives bit 2 (title), 13 gives bit 4 (contact name), 14 gives bit 8 (contact phone), 131
        // gives bit 16 (user name), 133 gives bit 32 (user phone) and 78 gives bit 64 (next button
        // text). Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 78) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock. A change that arrives while views are
        // being written sets new bits and leads to another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelNextBtn = null;
        View.OnClickListener remindClickHandler = null;
        String viewModelUserName = null;
        FingerStressContactViewModel viewModel = this.viewModel;
        String viewModelContactPhone = null;
        String viewModelUserPhone = null;
        View.OnClickListener addStressFingerClickHandler = null;
        String viewModelContactName = null;
        String viewModelTitle = null;
        // 255 covers every bit. Each getter below runs only when its mask matches and a model is
        // present, so with a null model every local stays null and the views are written with null
        // text and null listeners.
        if ((255 & dirtyFlags) != 0) {
            // 129 is 128 plus 1: the click handlers are rebuilt only on a full refresh or a model
            // swap, not on a single property change.
            if ((129 & dirtyFlags) != 0 && viewModel != null) {
                OnClickListenerImpl remindImpl;
                if (this.remindClickListener == null) {
                    remindImpl = new OnClickListenerImpl();
                    this.remindClickListener = remindImpl;
                } else {
                    remindImpl = this.remindClickListener;
                }
                // Points the cached listener at the current model; setValue returns the listener
                // itself because the model here is non-null.
                remindClickHandler = remindImpl.setValue(viewModel);
                OnClickListenerImpl1 addStressFingerImpl;
                if (this.addStressFingerClickListener == null) {
                    addStressFingerImpl = new OnClickListenerImpl1();
                    this.addStressFingerClickListener = addStressFingerImpl;
                } else {
                    addStressFingerImpl = this.addStressFingerClickListener;
                }
                addStressFingerClickHandler = addStressFingerImpl.setValue(viewModel);
            }
            // Example: a user-name change sets only bit 16, so flags are 16. Then 145 & 16 is
            // nonzero and getUserName runs, while 129, 193, 161, 133, 137 and 131 all give 0
            // against 16, so no other getter or view is touched.
            if ((145 & dirtyFlags) != 0 && viewModel != null) {
                viewModelUserName = viewModel.getUserName();
            }
            if ((193 & dirtyFlags) != 0 && viewModel != null) {
                viewModelNextBtn = viewModel.getNextBtn();
            }
            if ((161 & dirtyFlags) != 0 && viewModel != null) {
                viewModelUserPhone = viewModel.getUserPhone();
            }
            if ((133 & dirtyFlags) != 0 && viewModel != null) {
                viewModelContactName = viewModel.getContactName();
            }
            if ((137 & dirtyFlags) != 0 && viewModel != null) {
                viewModelContactPhone = viewModel.getContactPhone();
            }
            if ((131 & dirtyFlags) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
        }
        // The write conditions repeat the read masks without the outer 255 check, so each view is
        // written exactly when its value was just read, or left null for a null model.
        if ((131 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((129 & dirtyFlags) != 0) {
            this.remindView.setOnClickListener(remindClickHandler);
            this.addStressFingerView.setOnClickListener(addStressFingerClickHandler);
        }
        if ((133 & dirtyFlags) != 0) {
            // The library's setText leaves the field alone when the text is equal, so echoing a
            // value that the watcher just pushed does not reset the user's cursor or loop.
            TextViewBindingAdapter.setText(this.contactNameEdit, viewModelContactName);
        }
        // Watchers are attached only on a full refresh (bit 128), and the same watcher objects are
        // passed each time.
        if ((128 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contactNameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.contactNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.contactPhoneChanged);
            TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.userNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.userPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.userPhoneChanged);
        }
        if ((137 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.contactPhoneEdit, viewModelContactPhone);
        }
        if ((145 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.userNameEdit, viewModelUserName);
        }
        if ((161 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.userPhoneEdit, viewModelUserPhone);
        }
        // Writes the next button's label; its click handler was set in the 129 block above.
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.addStressFingerView, viewModelNextBtn);
        }
    }

    @NonNull
    public static ActivityFingerStressContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFingerStressContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFingerStressContactBinding) DataBindingUtil.inflate(inflater, R.layout.activity_finger_stress_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFingerStressContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFingerStressContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_finger_stress_contact, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFingerStressContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFingerStressContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; otherwise the method throws and
        // names the tag it found.
        if ("layout/activity_finger_stress_contact_0".equals(view.getTag())) {
            return new ActivityFingerStressContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks on the remind icon to the model held in value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FingerStressContactViewModel value;

        public OnClickListenerImpl setValue(FingerStressContactViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener rather than one that has
            // nothing to call.
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Reached only while value is non-null, because setValue hands out this listener only
            // in that case and executeBindings calls it only with a present model.
            this.value.onRemindClick(arg0);
        }
    }

    /**
     * Forwards clicks on the next button to the model's onAddStressFingerClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FingerStressContactViewModel value;

        public OnClickListenerImpl1 setValue(FingerStressContactViewModel value) {
            this.value = value;
            // As in OnClickListenerImpl, a null model yields a null listener.
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onAddStressFingerClick(arg0);
        }
    }
}
