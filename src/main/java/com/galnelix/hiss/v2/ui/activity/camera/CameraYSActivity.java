/*
 * Shows a live camera stream from a cloud video SDK and lets the user pause it, mute it, change
 * its quality, take snapshots, record short clips and talk back through the device. The device is
 * loaded from the intent's deviceId through the view model, which drives the toolbar buttons
 * through the CameraYSView callbacks. Two SDK players share one serial: one draws video on a
 * SurfaceView and the other is used only for voice talk. Both report to the same Handler, which
 * updates play state, icons and the flow display. A saved "HISS_SCREEN" preference holds the
 * layout state, read at start and rewritten by every layout switch.
 */
package com.galnelix.hiss.v2.ui.activity.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.flyco.animation.FadeEnter.FadeEnter;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.LocalInfo;
import com.youth.banner.listener.OnBannerClickListener;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ActivityCameraYsBinding;
import com.galnelix.hiss.v2.ui.activity.device.DeviceHelpActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceSettingActivity;
import com.galnelix.hiss.v2.ui.activity.device.UserManageActivity;
import com.galnelix.hiss.v2.ui.customview.ClarityPopup;
import com.galnelix.hiss.v2.utils.MyUtils;
import com.galnelix.hiss.v2.utils.WifiUtils;
import com.galnelix.hiss.v2.viewmodel.CameraYSView;
import com.galnelix.hiss.v2.viewmodel.CameraYSViewModel;
import com.galnelix.hiss.v2.widget.BannerImageLoader;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.hiss.v2.widget.WifiOrMobileDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.PermissionUtils;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ScreenUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CameraYSActivity extends BaseBindActivity<ActivityCameraYsBinding> implements CameraYSView, SurfaceHolder.Callback {
    private ActivityCameraYsBinding mBinding;
    private CameraYSViewModel mViewModel;
    SurfaceView surfaceView;
    SurfaceHolder vSurfaceHolder = null;
    private Context mContext;
    private EZPlayer videoPlayer;
    private EZPlayer voicePlayer;
    private String deviceSerial;
    private EZOpenSDK ezOpenSDK;
    private EZDeviceInfo deviceInfo;
    private MediaScannerConnection mMediaScannerConnection;
    /**
     * True while the stream is taken as playing; the pause button flips it, and the handler also
     * sets it when a play succeeds or fails.
     */
    private boolean isPlay = true;
    /**
     * Whether live sound should be on; changeVoice applies it to the player and to both the
     * portrait and landscape icons.
     */
    private boolean voiceOn = false;
    /**
     * Cumulative byte count from the previous poll, so the next poll can take the difference as
     * one second's traffic.
     */
    private long mStreamFlow;
    /**
     * Starts true and is cleared on the first successful play, so the flow-polling runnable is
     * posted only once however often playback restarts.
     */
    private boolean isSuccess =true;
    /**
     * True when no clip is being recorded, so the next take-video press starts one; false while
     * recording.
     */
    private boolean isRecord = true;
    private long mTotalStreamFlow = 0L;
    private Dialog loadingDialog;
    private ArrayList<AdvertisingItem> advertisingItems = new ArrayList<>();
    private String deviceId;
    private GroupDeviceBean groupDeviceBean;
    /**
     * Timer that stops the recording, kept so stopRecord can cancel it when the user stops early.
     */
    private Subscription recordTime;
    private LocalInfo localInfo;


    @Override
    public int getLayout() {
        return R.layout.activity_camera_ys;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate because the preference lookup below needs a Context before the
        // base class runs init.
        mContext = this;
        // Window features must be requested before content is set, which the base onCreate does,
        // so a saved landscape state is applied here first.
        if(SPUtils.getInstance().getValue(mContext,"HISS_SCREEN", "").equals("landscape")){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏

            setisSetStatusBar(false);
            setStatusColor(R.color.transparent);
        }else{
            setisSetStatusBar(false);
            setStatusColor(R.color.transparent);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init(ActivityCameraYsBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new CameraYSViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        deviceId = getIntent().getStringExtra("deviceId");
        ezOpenSDK = EZOpenSDK.getInstance();
        localInfo = LocalInfo.getInstance();

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // The surface is built in code rather than the layout and starts at 240dp high, the same
        // height portrait() uses; landscape() stretches it to fill the parent.
        surfaceView = new SurfaceView(this);
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext,240));
        surfaceView.setLayoutParams(rlp);
        vSurfaceHolder = surfaceView.getHolder();
        // Registering the callback lets surfaceCreated and surfaceDestroyed hand the live holder
        // to the player whenever the surface comes or goes.
        vSurfaceHolder.addCallback(this);
        mBinding.surfaceFl.addView(surfaceView);

        // Rewriting the value turns anything that is not "landscape", including a missing entry,
        // into "portrait", so later equals("portrait") checks always see one of two values.
        if(SPUtils.getInstance().getValue(mContext,"HISS_SCREEN", "").equals("landscape")){
            SPUtils.getInstance().setValue(mContext,"HISS_SCREEN", "landscape");
            landscape();
        }else{
            SPUtils.getInstance().setValue(mContext,"HISS_SCREEN", "portrait");
            portrait();
        }

        mBinding.cameraBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The analytics label is the first four characters of the device number plus the
                // clicked position.
                MobclickAgent.onEvent(mContext,"advertising",groupDeviceBean.getDeviceNum().substring(0,4)+" "+position);
                // With no server items the banner shows bundled images, so a click then only logs
                // the event and opens nothing.
                if(advertisingItems.size()>0) {
                    String linkUrl = advertisingItems.get(position-1).getLinkUrl();
                    if (!TextUtils.isEmpty(linkUrl)) {
                        MyUtils.getInstance().gotoShop(mContext,linkUrl);
                    }
                }
            }
        });

        // Connected once here so the recording handler can later ask it to scan a finished clip.
        mMediaScannerConnection = new MediaScannerConnection(this, null);
        mMediaScannerConnection.connect();



        mBinding.recording.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Pressing closes live sound first, and records that in voiceOn and the icons,
                    // then starts voice talk and shows the talk dialog; the voice player gets no
                    // null check, so initPlayer must already have run.
                    case MotionEvent.ACTION_DOWN: {
                        mBinding.recording.setImageResource(R.drawable.btn_play_voice_pressd);
                        KLog.e(TAG, "按下");
                        KLog.e(TAG, "startVoiceTalk");
                        if (videoPlayer == null) {
                            KLog.e(TAG, "videoPlayer is null");
                        } else {
                            if (videoPlayer != null) {
                                videoPlayer.closeSound();
                                voiceOn = false;
                                changeVoice();
                            }
                            voicePlayer.startVoiceTalk();
                            showTalkDialog();
                            return true;
                        }
                        return false;
                    }
                    // Releasing stops voice talk and hides the dialog, whatever the state of the
                    // video player.
                    case MotionEvent.ACTION_UP: {
                        mBinding.recording.setImageResource(R.drawable.btn_play_voice);
                        KLog.e(TAG, "抬起");
                        KLog.e(TAG, "stopVoiceTalk");
                        voicePlayer.stopVoiceTalk();
                        dismissTalkDialog();
                        return true;
                    }
                }
                return false;
            }
            });

        mBinding.finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SPUtils.getInstance().getValue(mContext,"HISS_SCREEN", "").equals("portrait")){
                    landscape();
                }else{
                    portrait();
                }
            }
        });
        // When "MAINREFRESH" is posted the page data, device info and adverts are reloaded, but
        // only if a deviceId arrived; the subscription ends at DESTROY, so no reload reaches a
        // destroyed activity.
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread()).
                compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if(!TextUtils.isEmpty(deviceId)){
                            mViewModel.setPageData(deviceId);
                            mViewModel.setDeviceInfo();
                            mViewModel.setAdvertising();
                        }
                    }
                });

        requestPermission();
        initTalkDialog();
    }

    private void requestPermission() {
        // After the helper's request, audio permission is asked for directly with request code 1
        // unless a rationale should be shown; the permission callback acts only on codes 2 and 3,
        // so this grant triggers nothing.
        PermissionUtils.getinstance().requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }

    }

    @Override
    public void initData() {
        // setPageData must run first, since groupDeviceBean and the serial derived from it are
        // read right after.
        mViewModel.setPageData(deviceId);
        groupDeviceBean = mViewModel.getGroupDeviceBean();
        // the serial follows a 4-character prefix in the device number
        deviceSerial = groupDeviceBean.getDeviceNum().substring(4,groupDeviceBean.getDeviceNum().length());
        mViewModel.setDeviceInfo();
        mViewModel.setAdvertising();
        // Device info is fetched on a worker thread because the SDK call blocks and can throw
        // BaseException; a failure is only printed and deviceInfo stays null.
        new Thread(){
            public void run() {
                try {
                    deviceInfo = ezOpenSDK.getDeviceInfo(deviceSerial);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            }
        }.start();
        // Needs deviceSerial to be set, so it must follow the substring above.
        initPlayer();
        // A value of "0" opens the control-password dialog, whose confirm button passes the
        // entered password to the view model.
        if(groupDeviceBean.getIsExistCtrlPwd().equals("0")){
            final CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext);
            ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
                @Override
                public void onCertainClick(String controlPwd,int passwordCount) {
                    mViewModel.setCtrlPassword(controlPwd);
                }
            });
            ctrlPwdDialog.show();
            // The keyboard request is posted 10 ms later so the dialog's edit text is shown and
            // attached before it asks for focus.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager inputMethodManager=(InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
                }
            },10);
        }

    }

    private void initPlayer() {
        // Players are created only when missing, so a repeat call just re-applies the verify code,
        // the shared handler and, for video, the current surface holder.
        if(videoPlayer==null) {
            this.videoPlayer = ezOpenSDK.createPlayer(deviceSerial, 1);
        }
        videoPlayer.setPlayVerifyCode(groupDeviceBean.getVerificationCode());
        videoPlayer.setHandler(hand);
        videoPlayer.setSurfaceHold(vSurfaceHolder);
        // The second player gets no surface; it serves push-to-talk only, and its talk callbacks
        // arrive at the same handler.
        if(voicePlayer==null){
            this.voicePlayer =  ezOpenSDK.createPlayer(deviceSerial, 1);
        }
        voicePlayer.setPlayVerifyCode(groupDeviceBean.getVerificationCode());
        voicePlayer.setHandler(hand);

    }

    @Override
    public void onHelpClick(String instructions) {
        Intent intent = new Intent();
        intent.putExtra("helpUrl",instructions);
        intent.setClass(mContext,DeviceHelpActivity.class);
        startActivity(intent);
    }

    @Override
    public void setAdvertisionData(ArrayList<AdvertisingItem> advertisingItems) {

        // The list is kept so the banner click handler can map a click to its link URL.
        this.advertisingItems=advertisingItems;
        ArrayList<Object> image = new ArrayList<>();
        if(advertisingItems.size()>0) {
            for (int i = 0; i < advertisingItems.size(); i++) {
                String imgUrl = advertisingItems.get(i).getImgUrl();
                image.add(imgUrl);
            }
        }else {
            image.add(R.drawable.banner_device_001);
            image.add(R.drawable.banner_device_002);
            image.add(R.drawable.banner_device_003);
        }
        mBinding.cameraBanner.setImages(image);
        mBinding.cameraBanner.setImageLoader(new BannerImageLoader());
        mBinding.cameraBanner.setBannerStyle(1);
        mBinding.cameraBanner.setIndicatorGravity(6);
        mBinding.cameraBanner.setDelayTime(5000);
        mBinding.cameraBanner.start();

    }

    @Override
    public void onSettingClick() {
        Intent intent = new Intent();
        intent.setClass(mContext,DeviceSettingActivity.class);
        intent.putExtra("deviceId",deviceId);
        intent.putExtra("groupDeviceBean",groupDeviceBean);
        startActivity(intent);

    }

    @Override
    public void onUserClick() {
        Intent intent = new Intent();
        intent.setClass(mContext,UserManageActivity.class);
        intent.putExtra("groupDeviceBean",groupDeviceBean);
        startActivity(intent);

    }

    @Override
    public void onPauseClick() {
        // Pausing stops the stream and shows the play icon; resuming starts it and shows the stop
        // icon, and the handler later corrects isPlay if the start fails.
        if (isPlay ){
            videoPlayer.stopRealPlay();
            mBinding.pauseIv.setImageResource(R.drawable.camera_play_01);
            isPlay = !isPlay;
        }else {
            isPlay = !isPlay;
            videoPlayer.startRealPlay();
            mBinding.pauseIv.setImageResource(R.drawable.camera_stop_01);
        }

    }

    @Override
    public void onTakePhotoClick() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The snapshot is taken once the permission callback reports access granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }else{
            takePhoto();
        }

    }

    public void takePhoto() {
        // capturePicture returns null when no frame can be taken, which gets the same retry toast
        // as a failed save.
        Bitmap bitmap = videoPlayer.capturePicture();
        if (null != bitmap) {
            boolean result = MyUtils.saveImageToGallery(getApplicationContext(), bitmap);
            if (result) {
                ToastUtils.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.take_photo_success));
            } else {
                ToastUtils.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.please_take_photo_again));
            }
        } else {
            ToastUtils.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.please_take_photo_again));
        }
    }

    @Override
    public void onVoiceClick() {
        // Flips the wanted sound state and applies it; the handler re-applies it after each
        // successful play.
        voiceOn =!voiceOn;
        changeVoice();
    }

    public void changeVoice() {
        if(voiceOn) {
            videoPlayer.openSound();
            mBinding.voiceIv.setImageResource(R.drawable.btn_voice_open);
            mBinding.voiceIvLandscape.setImageResource(R.drawable.btn_voice_open);
        }else{
            videoPlayer.closeSound();
            mBinding.voiceIv.setImageResource(R.drawable.btn_voice_close);
            mBinding.voiceIvLandscape.setImageResource(R.drawable.btn_voice_close);
        }
    }

    @Override
    public void onClarityClick() {
        setClarity();
    }

    @Override
    public void onFullScreenClick() {
        if(SPUtils.getInstance().getValue(mContext,"HISS_SCREEN", "").equals("portrait")){
            landscape();
        }else{
            portrait();
        }
    }

    @Override
    public void onTakeVideoClick() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Recording starts once the permission callback reports access granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }else{
            takeVideo();
        }

    }

    @Override
    public void onPhotoClick() {
        startActivity(CameraYSPhotoActivity.class);
    }

    @Override
    public void onVideoClick() {
        startActivity(CameraYSVideoActivity.class);
    }

    /**
     * Only the first result is checked; code 2 resumes a snapshot and code 3 resumes a recording
     * once access is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 2) {
                takePhoto();
            } else if (requestCode == 3) {
                takeVideo();
            }
        }
    }

    public void takeVideo() {
        if (isRecord) {

            // The app folder under external storage is made if missing; mkdir creates only this
            // one level.
            storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hiss";
            File appDir = new File(storePath);
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            Date date = new Date();
            // The clip is named from the current time in the form yyyyMMdd-HHmmss.mp4, so clips
            // started in different seconds get different names.
            storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hiss" + File.separator + String.format("%tY", date) + String.format("%tm", date) + String.format("%td", date) + "-" + String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + ".mp4";
            boolean recordFlag = videoPlayer.startLocalRecordWithFile(storePath);
            KLog.e(TAG, "录像" + recordFlag);
            if (recordFlag) {
                ToastUtils.getInstance().showToast(getApplicationContext(), getString(R.string.take_video_start));
            } else {
                ToastUtils.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.please_take_video_again));
            }
            // The button switches to its stop look and isRecord goes false whether or not the
            // recorder started, so the next press calls stopRecord.
            mBinding.takeVideoIv.setImageResource(R.drawable.dev_ic_pause);
            mBinding.takeVideoTv.setText(getString(R.string.done));
            isRecord = false;

            // recording stops by itself after 30 seconds
            recordTime = Observable
                    .interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                    .take(30)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if(aLong == 29){
                                stopRecord();
                            }
                        }
                    });
        } else {
            stopRecord();
        }
    }
    /**
     * Path of the latest clip, handed to the handler after a stop so the file can be scanned into
     * the gallery.
     */
    String storePath = "1";
    /**
     * Called by the record button, the 30-second timer and onPause, so it must work when nothing
     * is recording.
     */
    public void stopRecord() {
        if(recordTime!=null){
            recordTime.unsubscribe();
        }
        boolean stopFlag = videoPlayer.stopLocalRecord();
        KLog.e(TAG, "停止" + stopFlag);
        // The stop toast shows only when a recording was running and the SDK reports a stopped
        // recording, so pausing while idle shows none.
        if (!isRecord && stopFlag) {
            ToastUtils.getInstance().showToast(getApplicationContext(), getString(R.string.take_video_stop));
        }
        isRecord = true;
        mBinding.takeVideoIv.setImageResource(R.drawable.dev_ic_play);
        mBinding.takeVideoTv.setText(getString(R.string.take_video));
        // Message code 100 carries the clip path and is sent 100 ms later; the handler scans the
        // file only if something exists at that path.
        Message message = new Message();
        message.obj = storePath;
        message.what = 100;
        hand.sendMessageDelayed(message, 100);

    }

    /**
     * Popup positions 0, 1 and 2 set the low, high and HD labels, and the same position is passed
     * as the quality mode.
     */
    private void setClarity() {
        ClarityPopup clarityPopup = new ClarityPopup(this);
        clarityPopup.setOnItemClickListener(new ClarityPopup.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(position==0){
                    mBinding.clarityTv.setText(mContext.getResources().getString(R.string.low));
                }else if(position==1){
                    mBinding.clarityTv.setText(mContext.getResources().getString(R.string.high));
                }else if(position==2){
                    mBinding.clarityTv.setText(mContext.getResources().getString(R.string.hd));
                }
                setQualityMode(position);
            }
        });
        clarityPopup.gravity(android.view.Gravity.TOP)
                .anchorView(mBinding.clarityLl)
                .triangleHeight(5).triangleWidth(10)
                .bubbleColor(getResources().getColor(R.color.black))
                .showAnim(new FadeEnter())
                .show();
    }

    private void setQualityMode(final int mode) {
        if (videoPlayer != null) {
            // Runs on a worker thread because reading device info and setting the video level are
            // blocking SDK calls that throw BaseException.
            new Thread() {

                public void run() {
                    try {
                        EZConstants.EZVideoLevel neCurrentQuality = ezOpenSDK.getDeviceInfo(deviceSerial).getCameraInfoList().get(0).getVideoLevel();
                        KLog.i("===========获取清晰度================", "获取清晰度?>>>>>>>>>>>>>" + neCurrentQuality.toString());
                        // The level is set for channel 1; when it succeeds, real play is stopped
                        // and started again so the stream uses the new level.
                        boolean result = ezOpenSDK.setVideoLevel(deviceSerial, 1, mode);
                        if (result) {
                            videoPlayer.stopRealPlay();
                            videoPlayer.startRealPlay();
                        }

                    } catch (BaseException e) {
                        e.printStackTrace();
                    }

                }

            }.start();
        }
    }

    /**
     * The preference is saved first, so later toggles and the back button read the new state; the
     * toolbar hides, landscape-only controls show and the surface fills the screen.
     */
    public void landscape() {
        SPUtils.getInstance().setValue(mContext,"HISS_SCREEN", "landscape");
        KLog.e(TAG, "landscape---");
        mBinding.toolbar.setVisibility(View.GONE);
        mBinding.finishTv.setVisibility(View.VISIBLE);
        mBinding.downloadSpeedTvLandscape.setVisibility(View.VISIBLE);
        mBinding.voiceIvLandscape.setVisibility(View.VISIBLE);
        mBinding.takephotoIvLandscape.setVisibility(View.VISIBLE);
        setisSetStatusBar(false);
        setStatusColor(R.color.transparent);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(rlp);
    }

    /**
     * Undoes landscape(): the toolbar shows, landscape-only controls hide, the status colour
     * becomes the app blue and the surface goes back to 240dp.
     */
    public void portrait() {
        SPUtils.getInstance().setValue(mContext,"HISS_SCREEN", "portrait");
        KLog.e(TAG, "portrait---");
        mBinding.toolbar.setVisibility(View.VISIBLE);
        mBinding.finishTv.setVisibility(View.GONE);
        mBinding.downloadSpeedTvLandscape.setVisibility(View.GONE);
        mBinding.voiceIvLandscape.setVisibility(View.GONE);
        mBinding.takephotoIvLandscape.setVisibility(View.GONE);
        setisSetStatusBar(false);
        setStatusColor(R.color.global_blue);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext,240));
        surfaceView.setLayoutParams(rlp);
    }
    /**
     * Polls the player's stream flow and re-posts itself every second; it is first posted by the
     * handler when playback succeeds.
     */
    Runnable run = new Runnable() {
        public void run() {
            long l = videoPlayer.getStreamFlow();
            updateRealPlayFlowTv(l);
            hand.postDelayed(run, 1000L);
        }
    };

    /**
     * Receives callbacks from both players and the recording-finished message; showSuccess runs
     * for every message before the code is checked.
     */
    @SuppressLint("HandlerLeak")
    Handler hand = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            showSuccess();
            if (msg.obj != null){
                KLog.e(TAG, "------hand收到的信息------" + msg.obj.toString()+"  "+msg.what);
            }
            switch (msg.what) {
                // Code 1 creates the video player if missing and reads its stream flow, which is
                // only logged.
                case 1 :
                    long l = 0;
                    if(videoPlayer==null){
                        KLog.e(TAG, "------创建createPlayer------");
                        videoPlayer = ezOpenSDK.createPlayer(deviceSerial, 1);
                    }
                    l = videoPlayer.getStreamFlow();
                    KLog.e("------获取流量数据------", "------获取流量数据------" + l);
                    break;

                // The clip is handed both to the scanner connection and to a media-scan broadcast
                // so the gallery lists it.
                case 100 :
                    String f = msg.obj.toString();
                    KLog.e(TAG, f);
                    File file = new File(f);
                    boolean isExit = file.exists();
                    if (isExit) {
                        mMediaScannerConnection.scanFile(f, "video/mp4");
                        Uri localUri = Uri.fromFile(new java.io.File(f));
                        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",localUri);
                        sendBroadcast(localIntent);
                    }
                    break;

                // On a successful play the stop icon is shown, flow polling is started once
                // through isSuccess, and the wanted sound state is applied again.
                case 102 :
                    KLog.e("------播放器播放成功------", "------播放器播放成功------");
                    isPlay = true;
                    if (isSuccess) {
                        isSuccess =!isSuccess;
                        hand.postDelayed(run, 500);
                    }
                    mBinding.pauseIv.setImageResource(R.drawable.camera_stop_01);
                    changeVoice();
                    break;

                // Marks playback stopped and shows the play icon; when the failure text contains a
                // certain phrase, that phrase is also shown as a toast.
                case 103 :
                    KLog.e("------播放器播放失败------", "------播放器播放失败------");
                    isPlay = false;
                    if(msg.obj.toString().contains("设备不在线")){
                        ToastUtils.getInstance().showToast(getApplicationContext(),"设备不在线");
                    }

                    mBinding.pauseIv.setImageResource(R.drawable.camera_play_01);
                    break;

                // Codes 113 to 115 pass the voice-talk result to the voice player as a true or
                // false talk status.
                case 113 :
                    KLog.e("------播放器对讲成功------", "------播放器对讲成功------");
                    voicePlayer.setVoiceTalkStatus(true);
                    break;
                case 114:
                    KLog.e("------播放器对讲失败------", "------播放器对讲失败------");
                    voicePlayer.setVoiceTalkStatus(false);
                    break;
                case 115:
                    KLog.e("------播放器对讲停止------", "------播放器对讲停止------");
                    voicePlayer.setVoiceTalkStatus(false);
                    break;
            }
        }
    };

    /**
     * Because polls run every second, the growth since the last poll is the speed: for example
     * 307200 bytes now minus 204800 before gives 102400, shown as "100.00 kb/s".
     */
    private void updateRealPlayFlowTv(long byteCount) {
        long l = byteCount - mStreamFlow;
        // A counter lower than the last sample, such as after the player restarts, would give a
        // negative speed, so it is clamped to zero.
        if (l < 0L) {
            l = 0L;
        }
        float f1 = (float)l / 1024.0F;
        String downSpeed = String.format("%.2f kb/s ", new Object[] {Float.valueOf(f1)});
        long flow = mTotalStreamFlow + byteCount;
        if (flow >= 1073741824){
            float gb = (float)flow / 1073741824.0F;
            String down = String.format("%.2f gb ", new Object[] {Float.valueOf(gb)});
        }else{
            float mb = (float)flow / 1048576.0F;
            String down = String.format("%.2f mb ", new Object[] {Float.valueOf(mb)});
        }
        this.mBinding.downloadSpeedTv.setText(downSpeed);
        this.mBinding.downloadSpeedTvLandscape.setText(downSpeed);
        // Saving this sample lets the next poll measure one second of growth; the very first poll
        // measures from zero.
        this.mStreamFlow = byteCount;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = false;
        // Only the toolbar's up arrow is handled, by finishing; any other item returns false.
        if (item.getItemId() == android.R.id.home) {
            finish();
            b = true ;
        }
        return b;
    }

    @Override
    protected void onResume() {
        super.onResume();

        final String userId = SPUtils.getInstance().getValue(mContext, "HISS_USERID", "0");
        final String wifiOrMobile = SPUtils.getInstance().getValue(mContext, SPUtils.WIFI_OR_MOBILE, "0");
        // Playback starts at once on Wi-Fi, or on mobile data when the saved choice begins with
        // "1" and contains the device's admin user id; otherwise the user is asked first.
        if(WifiUtils.GetNetworkType(mContext).equals("WIFI") || (wifiOrMobile.startsWith("1")&&wifiOrMobile.contains(groupDeviceBean.getAdminUserId()))){
            showLoading();
            videoPlayer.startRealPlay();
        }else{
            final WifiOrMobileDialog wifiOrMobileDialog = new WifiOrMobileDialog(mContext);
            wifiOrMobileDialog.setOnDialogCancelClickListener(new WifiOrMobileDialog.OnDialogCancelClickListener() {
                @Override
                public void onCancelCLick() {
                    videoPlayer.stopRealPlay();
                    wifiOrMobileDialog.dismiss();
                }
            });
            wifiOrMobileDialog.setOnDialogConfirmClickListener(new WifiOrMobileDialog.OnDialogConfirmClickListener() {
                @Override
                public void onConfirmCLick(boolean checked) {
                    if(checked){
                        SPUtils.getInstance().setValue(mContext, SPUtils.WIFI_OR_MOBILE, "1"+userId);
                    }else{
                        SPUtils.getInstance().setValue(mContext, SPUtils.WIFI_OR_MOBILE, "0"+userId);
                    }
                    showLoading();
                    videoPlayer.startRealPlay();
                    wifiOrMobileDialog.dismiss();
                }
            });
            wifiOrMobileDialog.show();
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Stopping the recording here finishes any clip and queues its gallery scan before the
        // stream stops.
        stopRecord();
        run = null;
        videoPlayer.stopRealPlay();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player draws only while a surface exists, so the live holder is passed to it here
        // and saved for initPlayer.
        if (videoPlayer != null) {
            videoPlayer.setSurfaceHold(holder);
        }
        vSurfaceHolder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaching the player from a destroyed surface keeps it from drawing to a released one;
        // initPlayer then gets a null holder until the surface returns.
        if (videoPlayer != null) {
            videoPlayer.setSurfaceHold(null);
        }
        vSurfaceHolder = null;
    }

    @Override
    protected void onDestroy() {
        // Both players are released here and are not used again, so this must stay the last use of
        // them.
        super.onDestroy();
        videoPlayer.release();
        voicePlayer.release();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving, so two presses are needed to
        // exit from full screen.
        if(SPUtils.getInstance().getValue(mContext,"HISS_SCREEN", "").equals("portrait")){
            finish();
        }else{
            portrait();
        }
    }

    /**
     * Builds the talk dialog once in init, so the show and dismiss helpers below find it and reuse
     * it.
     */
    public void initTalkDialog() {
        View loadingView = View.inflate(this, R.layout.dialog_talk, null);
        loadingDialog = new Dialog(this, R.style.TalkDialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(loadingView);
    }
    public void showTalkDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismissTalkDialog() {
        // Dismissing only when showing lets a release with no matching press pass without effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
