package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityAddFingerBinding;
import com.galnelix.hiss.v2.ui.activity.device.DeviceFaceActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceFaceListActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerAddActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerManageActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerStressContactActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

public class FingerFaceJobsTest extends AppTest {
    /** The app's timers (the add screen polls every two seconds) run on this clock; the test counts those set. */
    private final TestScheduler clock = new TestScheduler();
    private final AtomicInteger timers = new AtomicInteger();
    private String deviceId;

    /** Signs in an administrator of a new online lock of these fingerprint slots and state, and opens its fingerprints. */
    private FingerManageActivity fingers(String slots, String status) throws Exception {
        deviceId = online("1004");
        member(deviceId).addProperty("finger", slots);
        cloud.state.devices.get(deviceId).addProperty("deviceStatus", status);
        tap(settings(deviceId), s(R.string.finger_manage));
        return follow(FingerManageActivity.class);
    }

    @Before
    public void countTimers() {
        RxJavaHooks.setOnNewThreadScheduler(s -> {
            timers.incrementAndGet();
            return clock;
        });
    }

    private String finger() {
        return member(deviceId).get("finger").getAsString();
    }

    /** Moves the lock through its five steps, a poll every two seconds, until the add screen offers to finish. */
    private void enrol(String fingerNo) throws Exception {
        int set = timers.get();
        FingerAddActivity add = follow(FingerAddActivity.class);
        waitFor("the poll set once the lock took the order", () -> timers.get() > set);
        for (int i = 1; i <= 5; i++) {
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            int polls = i;
            waitFor("poll " + i, () -> cloud.state.progress.getOrDefault("finger/" + me + "/" + deviceId + "/" + fingerNo, 0) >= polls);
        }
        waitFor("the last step", () -> shows(add, "Complete"));
        assertEquals(5, ((ActivityAddFingerBinding) binding(add)).recycler.getAdapter().getItemCount());    // sent, three scans, success
        tap(add, "Complete");
        assertTrue(add.isFinishing());
    }

    /** D5: an empty slot opens the add screen, which shows the lock's steps until the fingerprint is recorded. */
    @Test
    public void addFinger() throws Exception {
        FingerManageActivity fingers = fingers("00000", "USE");
        tap(fingers, "Add fingerprint 2");
        enrol("2");
        assertEquals("01000", finger());
        waitFor("the slot shown recorded", () -> texts(fingers).contains("Fingerprint 2|"));
    }

    /** D6: the duress slot asks for an emergency contact first, then records the fingerprint. */
    @Test
    public void addDuressFinger() throws Exception {
        tap(fingers("00000", "USE"), "Duress fingerprint");
        contact(follow(FingerStressContactActivity.class));
        enrol("5");
        assertEquals("00001", finger());
        assertEquals("Ann", cloud.state.contacts.get(me + "/1/" + deviceId).get("contactName").getAsString());
    }

    /** D7: a recorded fingerprint is deleted through its sheet and the control password. */
    @Test
    public void deleteFinger() throws Exception {
        FingerManageActivity fingers = fingers("10000", "USE");
        tap(fingers, "Fingerprint 1");
        tap(dialog(), "Delete fingerprint");
        ctrlPwd(CTRL);
        waitFor("the slot shown empty", () -> texts(fingers).contains("Add fingerprint 1|"));
        assertEquals("00000", finger());
    }

    /** D8: an access-control lock lists its faces; one is added with a photo picked from the gallery, shown in the list, and deleted. */
    @Test
    public void manageFaces() throws Exception {
        tap(settings(online("1006")), s(R.string.face_manage));
        DeviceFaceListActivity list = follow(DeviceFaceListActivity.class);
        tap(list, s(R.string.add_face));
        DeviceFaceActivity face = follow(DeviceFaceActivity.class);
        tap(face, "Add face");
        assertEquals(s(R.string.please_enter_face_name), toast());    // a face needs a name
        type(face, s(R.string.please_enter_face_name), "Front door");
        tap(face, "Add face");
        tap(dialog(), "Choose from gallery");
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(face).receiveResult(shadowOf(face).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor("the face saved", () -> shows(face, "Delete face"));
        assertEquals("Front door", cloud.state.faces.get(0).get("facialName").getAsString());
        waitFor("the face listed", () -> texts(list).contains("Front door|"));
        tap(face, "Delete face");
        waitFor("the face deleted", () -> face.isFinishing() && cloud.state.faces.isEmpty());
    }

    /** While the lock is locked, no slot opens: neither a fingerprint nor a duress one. */
    @Test
    public void noFingerOnLockedDevice() throws Exception {
        FingerManageActivity fingers = fingers("00000", "SLO");
        while (nextStarted() != null) {
            // only what the tap below starts counts
        }
        tap(fingers, "Duress fingerprint");
        assertEquals(s(R.string.device_is_slo_please_unlock_and_add_finger), toast());
        assertNull(nextStarted());
    }
}
