/*
 * Plays one local video file in a loop. The path comes from the videoPath intent extra, which
 * CameraYSVideoActivity supplies. init wires the binding and view model, points the VideoView at
 * the path and adds a MediaController. The prepared listener starts playback, and the completion
 * listener starts it again, so the video repeats until the user leaves. The up button finishes the
 * activity. onResume and onPause report the page to the Umeng analytics agent.
 */
package com.galnelix.hiss.v2.ui.activity.camera;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.MediaController;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityCameraPlayVideoBinding;
import com.galnelix.hiss.v2.viewmodel.CameraPlayVideoView;
import com.galnelix.hiss.v2.viewmodel.CameraPlayVideoViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class CameraPlayVideoActivity extends BaseBindActivity<ActivityCameraPlayVideoBinding>
        implements CameraPlayVideoView {

    private ActivityCameraPlayVideoBinding mBinding;
    private CameraPlayVideoViewModel mViewModel;
    private Context mContext;
    private String videoPath;


    @Override
    public int getLayout() {
        return R.layout.activity_camera_play_video;
    }

    @Override
    public void init(ActivityCameraPlayVideoBinding binding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = binding;
        // This is null when the starting intent has no videoPath extra.
        videoPath = getIntent().getStringExtra("videoPath");
        mViewModel = new CameraPlayVideoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        mBinding.localVideo.setVideoPath(videoPath);
        mBinding.localVideo.setMediaController(new MediaController(this));
        mBinding.localVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Starts playback once the player has prepared the file, so the video plays without a
            // tap.
            @Override
            public void onPrepared(MediaPlayer mp) {
                mBinding.localVideo.start();
            }
        });

        mBinding.localVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Starting again on completion restarts the same file from the beginning, which makes
            // the video loop.
            @Override
            public void onCompletion(MediaPlayer mp) {
                mBinding.localVideo.start();
            }
        });
        mBinding.localVideo.start();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled here. Any other item returns false so the event is not
        // consumed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng onResume and onPause calls are made in pairs so that each visit to this screen
        // is recorded with its start and end.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
