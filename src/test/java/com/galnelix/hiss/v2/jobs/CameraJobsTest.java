/*
 * Drives the camera screens the way a user would and checks the results in the cloud's state, the
 * camera SDK and the file system. liveView is the common entry point: it signs in as a camera's
 * owner, polls token until the camera SDK answers, opens the live view and dismisses the
 * mobile-data prompt. It also fills the serial field, which only the clarity test reads back.
 * Timed behaviour, such as the recording limit, is driven through the TestScheduler from clock()
 * rather than by real waiting.
 */
package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.camera.CameraPlayVideoActivity;
import com.galnelix.hiss.v2.ui.activity.camera.CameraYSActivity;
import com.galnelix.hiss.v2.ui.activity.camera.CameraYSPhotoActivity;
import com.galnelix.hiss.v2.ui.activity.camera.CameraYSVideoActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import rx.schedulers.TestScheduler;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** J1-J5: the camera-cloud token, live view, talk, snapshot and recording, and the local photos and videos. */
public class CameraJobsTest extends AppTest {
    /**
     * The camera's serial as passed to the camera SDK; it stays unset until liveView has run.
     */
    private String serial;

    /**
     * Answers whether the camera SDK can fetch device info. waitFor polls it until sign-in has
     * taken effect in the SDK.
     */
    private boolean token() {
        try {
            // The lookup's result is not used; the method only checks whether the call succeeds.
            EZOpenSDK.getInstance().getDeviceInfo("D0");
            return true;
        } catch (BaseException e) {
            // A BaseException from the lookup counts as no token. The sign-in test relies on this
            // being false before sign-in.
            return false;
        }
    }

    /** Signs in as the owner of a camera and opens its live view, agreeing to play on mobile data. */
    private CameraYSActivity liveView() throws Exception {
        String deviceId = owner("1007");
        // Drops the first four characters of deviceNum to get the serial the SDK lookup at the HD
        // check expects.
        serial = cloud.state.devices.get(deviceId).get("deviceNum").getAsString().substring(4);
        signIn(account[0], account[1]);
        waitFor("camera-cloud token", this::token);
        CameraYSActivity camera = launch(CameraYSActivity.class, new Intent().putExtra("deviceId", deviceId));
        // Ticks the option before confirming, so the choice of mobile data is stored. The next
        // test checks that stored value.
        tap(dialog(), "Do not ask again");
        tap(dialog(), "Confirm");
        return camera;
    }

    @Test
    public void signingInGetsTheCameraCloudToken() throws Exception {
        assertFalse(token());
        signIn();
        waitFor("camera-cloud token", this::token);
    }

    @Test
    public void liveViewAsksOnMobileDataThenPlaysAndChangesClarity() throws Exception {
        CameraYSActivity camera = liveView();
        // The stored network choice must start with "1" after the prompt was confirmed with the
        // option ticked.
        assertTrue(SPUtils.getInstance().getValue(camera, SPUtils.WIFI_OR_MOBILE, "").startsWith("1"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TextView speed = camera.findViewById(R.id.download_speed_tv);
        assertEquals("128.00 kb/s ", speed.getText().toString()); // balanced, the camera's level at first
        tap(camera, "Clarity");
        tap(dialog(), "HD");
        assertEquals("HD", ((TextView) camera.findViewById(R.id.clarity_tv)).getText().toString());
        // Each poll advances the main looper by one second, so the speed label can follow the
        // stream's new level.
        waitFor("the stream at HD", () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return speed.getText().toString().equals("192.00 kb/s ");
        });
        // The SDK's first camera must now report the HD level, not only the label on screen.
        assertEquals(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD, EZOpenSDK.getInstance().getDeviceInfo(serial).getCameraInfoList().get(0).getVideoLevel());
        tap(camera, "Pause");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After Pause and two more seconds the speed reads zero.
        assertEquals("0.00 kb/s ", speed.getText().toString());
    }

    @Test
    public void holdingTheTalkButtonTalksUntilReleased() throws Exception {
        CameraYSActivity camera = liveView();
        View talk = camera.findViewById(R.id.recording);
        // Both events share the same down time. The release is stamped 500 ms later, so it reads
        // as one half-second hold.
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
        // The talk dialog stays up only while the button is held.
        assertTrue(dialog().isShowing());
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        assertFalse(dialog().isShowing());
    }

    /** A recording left running stops by itself after 30 seconds, counted on the timer's own thread. */
    @Test
    public void recordingStopsByItselfAfterThirtySeconds() throws Exception {
        CameraYSActivity camera = liveView();
        TestScheduler clock = clock();
        tap(camera, "Record");
        assertEquals("Recording started", toast());
        // Thirty one-second ticks reach the limit. Each tick advances the clock on a new thread
        // and is joined before idle() runs whatever it posted to the main looper.
        for (int second = 0; second < 30; second++) {
            Thread tick = new Thread(() -> clock.advanceTimeBy(1, TimeUnit.SECONDS));
            tick.start();
            tick.join();
            idle();
        }
        assertEquals("Recording stopped", toast());
        assertEquals(s(R.string.take_video), ((TextView) camera.findViewById(R.id.take_video_tv)).getText().toString());
    }

    @Test
    public void snapshotAndRecordingAreSavedAndShownInTheLocalLists() throws Exception {
        CameraYSActivity camera = liveView();
        tap(camera, "Take photo");
        assertEquals("Photo saved", toast());
        tap(camera, "Record");
        assertEquals("Recording started", toast());
        tap(camera, "Record");
        assertEquals("Recording stopped", toast());
        // The photo and the recording land in the "hiss" folder of external storage, so exactly
        // two files are expected.
        String[] saved = new File(Environment.getExternalStorageDirectory(), "hiss").list();
        assertEquals(2, saved.length);

        tap(camera, "Photos");
        CameraYSPhotoActivity photos = opened(CameraYSPhotoActivity.class);
        RecyclerView list = photos.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals(View.VISIBLE, photos.findViewById(R.id.large_image_rl).getVisibility());

        tap(camera, "Videos");
        CameraYSVideoActivity videos = opened(CameraYSVideoActivity.class);
        row((RecyclerView) videos.findViewById(R.id.recycler), 0).performClick();
        // Tapping the first video row starts the player with the path of the .mp4. The test then
        // launches the player with that same intent.
        Intent play = nextStarted();
        assertEquals(CameraPlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("videoPath").endsWith(".mp4"));
        launch(CameraPlayVideoActivity.class, play);
    }
}
