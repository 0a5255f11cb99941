/*
 * Binds the camera screen's layout to a CameraYSViewModel, caching the views it looks up once and
 * then setting the title text and click handlers from the view model. Static inflate and bind
 * methods build an instance from a layout or an existing view. The constructor maps the view tree
 * into fields and marks everything dirty. setMViewModel, or a change the view model reports, sets
 * bits in dirtyFlags and requests a rebind. executeBindings then reads and clears those bits under
 * the object lock and touches only the views whose bits are set. The eleven nested listener
 * classes each forward a click to one view model method.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.viewmodel.CameraYSViewModel;
import com.galnelix.hiss.v2.widget.AutolayoutBanner;

/**
 * Subclass of ViewDataBinding whose state is the view model reference plus dirtyFlags, both
 * updated under the object lock or through the base class's rebind machinery.
 */
public class ActivityCameraYsBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 15 to 32 of the mapBindings array, for views that are reached by id
     * rather than by binding tag; it is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Public view references are final and assigned once in the constructor from the mapBindings
     * array, so callers may use them directly after construction.
     */
    @NonNull
    public final RelativeLayout btnDeviceSetting;
    @NonNull
    public final RelativeLayout btnDeviceTakephoto;
    @NonNull
    public final RelativeLayout btnDeviceUser;
    @NonNull
    public final RelativeLayout btnDeviceVideo;
    @NonNull
    public final AutolayoutBanner cameraBanner;
    @NonNull
    public final LinearLayout clarityLl;
    @NonNull
    public final TextView clarityTv;
    @NonNull
    public final TextView downloadSpeedTv;
    @NonNull
    public final TextView downloadSpeedTvLandscape;
    @NonNull
    public final TextView finishTv;
    @NonNull
    public final RelativeLayout mainRl;
    /**
     * Current view model, or null, in which case executeBindings installs no click handlers and
     * sets a null title.
     */
    @Nullable
    private CameraYSViewModel viewModel;
    /**
     * Listener caches, one per view model action, created on the first rebind that has a view
     * model and reused afterwards with the view model swapped in via setValue.
     */
    private ActivityCameraYsBinding.OnClickListenerImpl1 takeVideoClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl2 voiceClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl3 takePhotoClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl4 helpClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl5 settingClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl6 userClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl7 videoClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl8 fullScreenClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl9 pauseClickListener;
    private ActivityCameraYsBinding.OnClickListenerImpl10 clarityClickListener;
    /**
     * Views kept private here are only wired with click handlers in executeBindings and have no
     * public accessor.
     */
    @NonNull
    private final RelativeLayout photoRl;
    private ActivityCameraYsBinding.OnClickListenerImpl photoClickListener;
    @NonNull
    private final RelativeLayout videoRl;
    @NonNull
    private final TextView helpTv;
    @NonNull
    private final ImageView fullScreenIv;
    @NonNull
    public final ImageView pauseIv;
    @NonNull
    public final ImageView photoIv;
    @NonNull
    public final ImageView recording;
    @NonNull
    public final ImageView settingIv;
    @NonNull
    public final LinearLayout surfaceCtrlLl;
    @NonNull
    public final FrameLayout surfaceFl;
    @NonNull
    public final RelativeLayout surfaceRl;
    @NonNull
    public final ImageView takeVideoIv;
    @NonNull
    public final TextView takeVideoTv;
    @NonNull
    public final ImageView takephotoIv;
    @NonNull
    public final ImageView takephotoIvLandscape;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView userIv;
    @NonNull
    public final ImageView videoIv;
    @NonNull
    public final TextView videoTv;
    @NonNull
    public final ImageView voiceIv;
    @NonNull
    public final ImageView voiceIvLandscape;
    /**
     * Bit 1 means the view model reference or its whole-object change (field 0), bit 2 means a
     * change to field id 125, bit 4 means a full invalidation; zero means nothing is pending.
     */
    private long dirtyFlags;

    /**
     * Builds the binding over an already inflated root; the static inflate and bind methods route
     * here after checking the root's tag.
     */
    public ActivityCameraYsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 1 tells the base class there is one observable local field, the view model,
        // registered later under local id 0.
        super(bindingComponent, root, 1);
        // All bits are set while fields are assigned; invalidateAll at the end narrows this to bit
        // 4.
        this.dirtyFlags = -1L;
        // Produces 33 slots: views carrying binding tags fill their own indices, while ids listed
        // in viewsWithIds fill 15 to 32.
        Object[] bindings = mapBindings(bindingComponent, root, 33, includes, viewsWithIds);
        // Views that had a binding tag get it cleared with setTag(null); views found by id keep
        // their tags untouched.
        this.btnDeviceSetting = (RelativeLayout)bindings[9];
        this.btnDeviceSetting.setTag((Object)null);
        this.btnDeviceTakephoto = (RelativeLayout)bindings[12];
        this.btnDeviceTakephoto.setTag((Object)null);
        this.btnDeviceUser = (RelativeLayout)bindings[10];
        this.btnDeviceUser.setTag((Object)null);
        this.btnDeviceVideo = (RelativeLayout)bindings[13];
        this.btnDeviceVideo.setTag((Object)null);
        this.cameraBanner = (AutolayoutBanner)bindings[23];
        this.clarityLl = (LinearLayout)bindings[7];
        this.clarityLl.setTag((Object)null);
        this.clarityTv = (TextView)bindings[21];
        this.downloadSpeedTv = (TextView)bindings[22];
        this.downloadSpeedTvLandscape = (TextView)bindings[19];
        this.finishTv = (TextView)bindings[18];
        // Slot 0 is the root view itself, the RelativeLayout passed as root.
        this.mainRl = (RelativeLayout)bindings[0];
        this.mainRl.setTag((Object)null);
        this.photoRl = (RelativeLayout)bindings[11];
        this.photoRl.setTag((Object)null);
        this.videoRl = (RelativeLayout)bindings[14];
        this.videoRl.setTag((Object)null);
        this.helpTv = (TextView)bindings[2];
        this.helpTv.setTag((Object)null);
        this.fullScreenIv = (ImageView)bindings[8];
        this.fullScreenIv.setTag((Object)null);
        this.pauseIv = (ImageView)bindings[5];
        this.pauseIv.setTag((Object)null);
        this.photoIv = (ImageView)bindings[26];
        this.recording = (ImageView)bindings[27];
        this.settingIv = (ImageView)bindings[24];
        this.surfaceCtrlLl = (LinearLayout)bindings[20];
        this.surfaceFl = (FrameLayout)bindings[17];
        this.surfaceRl = (RelativeLayout)bindings[16];
        this.takeVideoIv = (ImageView)bindings[29];
        this.takeVideoTv = (TextView)bindings[30];
        this.takephotoIv = (ImageView)bindings[28];
        this.takephotoIvLandscape = (ImageView)bindings[4];
        this.takephotoIvLandscape.setTag((Object)null);
        this.titleTv = (TextView)bindings[1];
        this.titleTv.setTag((Object)null);
        this.toolbar = (Toolbar)bindings[15];
        this.userIv = (ImageView)bindings[25];
        this.videoIv = (ImageView)bindings[31];
        this.videoTv = (TextView)bindings[32];
        this.voiceIv = (ImageView)bindings[6];
        this.voiceIv.setTag((Object)null);
        this.voiceIvLandscape = (ImageView)bindings[3];
        this.voiceIvLandscape.setTag((Object)null);
        // Tags the root with this binding so the library can find the binding again from the view.
        this.setRootTag(root);
        // Schedules the first executeBindings, so listeners and title get set even if no view
        // model is ever assigned.
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 4 alone; bit 4 falls inside both the 5 and 7 masks, so
     * the next executeBindings redoes every binding.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, until executeBindings has consumed them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Generic setter used by the data binding library; only variable id 74 is accepted, and any
     * other id returns false with no effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            this.setMViewModel((CameraYSViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Swaps the view model; passing null clears the handlers and title on the next rebind.
     */
    public void setMViewModel(@Nullable CameraYSViewModel ViewModel) {
        // Moves the observation under local id 0 to the new view model, so its property changes
        // reach onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is inside both masks, so the rebind resets listeners and title.
            this.dirtyFlags |= 1L;
        }

        // Notifies observers of this binding that variable 74 changed before the rebind runs.
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public CameraYSViewModel getMViewModel() {
        return this.viewModel;
    }

    /**
     * Called by the base class when an observed object reports a change; only local id 0, the view
     * model, is observed, so other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeMViewModel;
        switch(localFieldId) {
            case 0:
                onChangeMViewModel = this.onChangeMViewModel((CameraYSViewModel)object, fieldId);
                break;
            default:
                onChangeMViewModel = false;
        }

        return onChangeMViewModel;
    }

    /**
     * Translates the view model's change notification into dirty bits; a true result lets the base
     * class schedule a rebind.
     */
    private boolean onChangeMViewModel(CameraYSViewModel MViewModel, int fieldId) {
        boolean changed;
        // Field id 0 means the whole object changed, so it sets bit 1, which refreshes listeners
        // and title.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            changed = true;
        } else if (fieldId == 125) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            changed = true;
        } else {
            // Any other property change is ignored and causes no rebind.
            changed = false;
        }

        return changed;
    }

    /**
     * Runs the pending work; the bits are copied and zeroed in one locked block so a change
     * arriving during the method sets fresh bits for the next pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Locals start null so a null view model leads to null listeners and a null title being
        // applied.
        String title = null;
        View.OnClickListener takeVideoAndroidViewViewOnClickListener = null;
        View.OnClickListener voiceAndroidViewViewOnClickListener = null;
        View.OnClickListener takePhotoAndroidViewViewOnClickListener = null;
        View.OnClickListener helpAndroidViewViewOnClickListener = null;
        View.OnClickListener settingAndroidViewViewOnClickListener = null;
        View.OnClickListener userAndroidViewViewOnClickListener = null;
        View.OnClickListener videoAndroidViewViewOnClickListener = null;
        View.OnClickListener fullScreenAndroidViewViewOnClickListener = null;
        View.OnClickListener pauseAndroidViewViewOnClickListener = null;
        View.OnClickListener clarityAndroidViewViewOnClickListener = null;
        View.OnClickListener photoMViewModelOnPhotoClickAndroidViewViewOnClickListener = null;
        CameraYSViewModel viewModel = this.viewModel;
        // Mask 7 covers every bit; when it is zero nothing below runs.
        if ((dirtyFlags & 7L) != 0L) {
            // Listeners are rebuilt only for bits 1 or 4, meaning a new view model or a full
            // invalidation; a bit-2-only change skips this block.
            if ((dirtyFlags & 5L) != 0 && viewModel != null) {
                // Each cached listener is created lazily and then repointed at the current view
                // model, so repeated rebinds allocate no new listeners.
                if (this.takeVideoClickListener == null) {
                    this.takeVideoClickListener = new ActivityCameraYsBinding.OnClickListenerImpl1();
                }

                takeVideoAndroidViewViewOnClickListener = this.takeVideoClickListener.setValue(viewModel);
                if (this.voiceClickListener == null) {
                    this.voiceClickListener = new ActivityCameraYsBinding.OnClickListenerImpl2();
                }

                voiceAndroidViewViewOnClickListener = this.voiceClickListener.setValue(viewModel);
                if (this.takePhotoClickListener == null) {
                    this.takePhotoClickListener = new ActivityCameraYsBinding.OnClickListenerImpl3();
                }

                takePhotoAndroidViewViewOnClickListener = this.takePhotoClickListener.setValue(viewModel);
                if (this.helpClickListener == null) {
                    this.helpClickListener = new ActivityCameraYsBinding.OnClickListenerImpl4();
                }

                helpAndroidViewViewOnClickListener = this.helpClickListener.setValue(viewModel);
                if (this.settingClickListener == null) {
                    this.settingClickListener = new ActivityCameraYsBinding.OnClickListenerImpl5();
                }

                settingAndroidViewViewOnClickListener = this.settingClickListener.setValue(viewModel);
                if (this.userClickListener == null) {
                    this.userClickListener = new ActivityCameraYsBinding.OnClickListenerImpl6();
                }

                userAndroidViewViewOnClickListener = this.userClickListener.setValue(viewModel);
                if (this.videoClickListener == null) {
                    this.videoClickListener = new ActivityCameraYsBinding.OnClickListenerImpl7();
                }

                videoAndroidViewViewOnClickListener = this.videoClickListener.setValue(viewModel);
                if (this.fullScreenClickListener == null) {
                    this.fullScreenClickListener = new ActivityCameraYsBinding.OnClickListenerImpl8();
                }

                fullScreenAndroidViewViewOnClickListener = this.fullScreenClickListener.setValue(viewModel);
                if (this.pauseClickListener == null) {
                    this.pauseClickListener = new ActivityCameraYsBinding.OnClickListenerImpl9();
                }

                pauseAndroidViewViewOnClickListener = this.pauseClickListener.setValue(viewModel);
                if (this.clarityClickListener == null) {
                    this.clarityClickListener = new ActivityCameraYsBinding.OnClickListenerImpl10();
                }

                clarityAndroidViewViewOnClickListener = this.clarityClickListener.setValue(viewModel);
                if (this.photoClickListener == null) {
                    this.photoClickListener = new ActivityCameraYsBinding.OnClickListenerImpl();
                }

                photoMViewModelOnPhotoClickAndroidViewViewOnClickListener = this.photoClickListener.setValue(viewModel);
            }

            // The title is read for any dirty bit, including the bit-2-only case.
            if (viewModel != null) {
                title = viewModel.getTitle();
            }
        }

        // Applied whenever bit 1 or 4 is set, even with a null view model, in which case every
        // view gets a null listener.
        if ((dirtyFlags & 5L) != 0) {
            this.btnDeviceSetting.setOnClickListener(settingAndroidViewViewOnClickListener);
            this.btnDeviceTakephoto.setOnClickListener(takePhotoAndroidViewViewOnClickListener);
            this.btnDeviceUser.setOnClickListener(userAndroidViewViewOnClickListener);
            // btnDeviceVideo receives the take-video handler, while videoRl below receives the
            // separate video handler.
            this.btnDeviceVideo.setOnClickListener(takeVideoAndroidViewViewOnClickListener);
            this.clarityLl.setOnClickListener(clarityAndroidViewViewOnClickListener);
            this.photoRl.setOnClickListener(photoMViewModelOnPhotoClickAndroidViewViewOnClickListener);
            this.videoRl.setOnClickListener(videoAndroidViewViewOnClickListener);
            this.helpTv.setOnClickListener(helpAndroidViewViewOnClickListener);
            this.fullScreenIv.setOnClickListener(fullScreenAndroidViewViewOnClickListener);
            this.pauseIv.setOnClickListener(pauseAndroidViewViewOnClickListener);
            // The landscape photo button shares the take-photo listener instance with
            // btnDeviceTakephoto, and both voice image views share one voice listener.
            this.takephotoIvLandscape.setOnClickListener(takePhotoAndroidViewViewOnClickListener);
            this.voiceIv.setOnClickListener(voiceAndroidViewViewOnClickListener);
            this.voiceIvLandscape.setOnClickListener(voiceAndroidViewViewOnClickListener);
        }

        // The title text is reset on every pass that had any dirty bit, with null when there is no
        // view model.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTv, title);
        }

    }

    @NonNull
    public static ActivityCameraYsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraYsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCameraYsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_camera_ys, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCameraYsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraYsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_camera_ys, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCameraYsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraYsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from the expected layout tag string, including a null tag,
        // fails with RuntimeException instead of being mapped with wrong indices.
        if (!"layout/activity_camera_ys_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCameraYsBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers here must match the casts in the constructor; for example toolbar is read
        // from slot 15 as a Toolbar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 15);
        viewsWithIds.put(R.id.surface_rl, 16);
        viewsWithIds.put(R.id.surface_fl, 17);
        viewsWithIds.put(R.id.finish_tv, 18);
        viewsWithIds.put(R.id.download_speed_tv_landscape, 19);
        viewsWithIds.put(R.id.surface_ctrl_ll, 20);
        viewsWithIds.put(R.id.clarity_tv, 21);
        viewsWithIds.put(R.id.download_speed_tv, 22);
        viewsWithIds.put(R.id.camera_banner, 23);
        viewsWithIds.put(R.id.setting_iv, 24);
        viewsWithIds.put(R.id.user_iv, 25);
        viewsWithIds.put(R.id.photo_iv, 26);
        viewsWithIds.put(R.id.recording, 27);
        viewsWithIds.put(R.id.takephoto_iv, 28);
        viewsWithIds.put(R.id.take_video_iv, 29);
        viewsWithIds.put(R.id.take_video_tv, 30);
        viewsWithIds.put(R.id.video_iv, 31);
        viewsWithIds.put(R.id.video_tv, 32);
    }

    /**
     * Forwards clicks to onPhotoClick of the view model held in value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl() {
        }

        /**
         * Returns this for a non-null view model and null otherwise, so a view given the result
         * ends up with no click handler when there is no view model.
         */
        public ActivityCameraYsBinding.OnClickListenerImpl setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Only reached when installed, which executeBindings does only with a non-null value.
         */
        public void onClick(View arg0) {
            this.value.onPhotoClick(arg0);
        }
    }

    /**
     * Same pattern as the class above, forwarding clicks to onTakeVideoClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl1() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl1 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onTakeVideoClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onVoiceClick; one instance serves both voice image views.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl2() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl2 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onVoiceClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onTakePhotoClick; one instance serves both take-photo views.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl3() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl3 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onTakePhotoClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onHelpClick for helpTv.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl4() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl4 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onHelpClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onSettingClick for btnDeviceSetting.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl5() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl5 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onSettingClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onUserClick for btnDeviceUser.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl6() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl6 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onUserClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onVideoClick for videoRl.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl7() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl7 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onVideoClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onFullScreenClick for fullScreenIv.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl8() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl8 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onFullScreenClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onPauseClick for pauseIv.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl9() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl9 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onPauseClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onClarityClick for clarityLl.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private CameraYSViewModel value;

        public OnClickListenerImpl10() {
        }

        public ActivityCameraYsBinding.OnClickListenerImpl10 setValue(CameraYSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClarityClick(arg0);
        }
    }
}
