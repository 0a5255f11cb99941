// Stand-in for the camera SDK's EZPlayer: live view of one camera. Results go to the handler as messages:
// 102 playing, 103 play failed (obj: the reason), 113 talk started, 114 talk failed, 115 talk stopped.
// The stream is counted at the camera's video level; a snapshot is a blank frame of that size; a local
// recording creates the file it is given.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;
import java.io.IOException;

public class EZPlayer {
    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean playing;
    private long playStart;
    private long flowBefore;
    private boolean sound;
    private boolean talking;
    private boolean phoneSpeaking;
    private FileOutputStream record;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    private void send(int what, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    /** Bytes a second at the camera's video level: 64 KB low, 128 KB balanced, 192 KB HD. */
    private int bytesPerSecond() {
        return (sdk.videoLevel(deviceSerial).ordinal() + 1) * 64 * 1024;
    }

    public synchronized boolean startRealPlay() {
        if (!sdk.hasAccessToken()) {
            send(103, "no access token");
            return false;
        }
        if (!playing) {
            playing = true;
            playStart = SystemClock.elapsedRealtime();
        }
        send(102, null);
        return true;
    }

    public synchronized boolean stopRealPlay() {
        flowBefore = getStreamFlow();
        playing = false;
        return true;
    }

    public synchronized long getStreamFlow() {
        return flowBefore + (playing ? (SystemClock.elapsedRealtime() - playStart) * bytesPerSecond() / 1000 : 0);
    }

    public Bitmap capturePicture() {
        if (!playing) {
            return null;
        }
        int height = 360 * (sdk.videoLevel(deviceSerial).ordinal() + 1);
        return Bitmap.createBitmap(height * 16 / 9, height, Bitmap.Config.ARGB_8888);
    }

    public boolean openSound() {
        sound = true;
        return true;
    }

    public boolean closeSound() {
        sound = false;
        return true;
    }

    public boolean startVoiceTalk() {
        if (!sdk.hasAccessToken()) {
            send(114, "no access token");
            return false;
        }
        talking = true;
        send(113, null);
        return true;
    }

    public boolean stopVoiceTalk() {
        if (talking) {
            talking = false;
            send(115, null);
        }
        return true;
    }

    /** Whether the phone's side is speaking (true) or listening. */
    public void setVoiceTalkStatus(boolean phoneSpeaking) {
        this.phoneSpeaking = phoneSpeaking;
    }

    public boolean startLocalRecordWithFile(String path) {
        if (!playing || record != null) {
            return false;
        }
        try {
            record = new FileOutputStream(path);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean stopLocalRecord() {
        if (record == null) {
            return false;
        }
        try {
            record.close();
        } catch (IOException ignored) {
            // the file is made; nothing more was to be written
        }
        record = null;
        return true;
    }

    public void release() {
        stopLocalRecord();
        stopVoiceTalk();
        stopRealPlay();
        handler = null;
    }
}
