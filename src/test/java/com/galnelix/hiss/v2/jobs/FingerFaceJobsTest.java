package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityAddFingerBinding;
import com.galnelix.hiss.v2.ui.activity.device.DeviceFaceActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceFaceListActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMainActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceSettingActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerAddActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerManageActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerStressContactActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

public class FingerFaceJobsTest extends PeopleJobs {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaHooks.setOnNewThreadScheduler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private String finger() {
        return cloud.state.members.get(me + "/" + deviceId).get("finger").getAsString();
    }

    /** Moves the lock through its five steps, a poll every two seconds, until the add screen offers to finish. */
    private void enrol(FingerAddActivity add, String fingerNo) throws Exception {
        View root = add.getWindow().getDecorView();
        for (int i = 1; i <= 5; i++) {
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            int polls = i;
            waitFor("poll " + i, () -> cloud.state.progress.getOrDefault("finger/" + me + "/" + deviceId + "/" + fingerNo, 0) >= polls);
        }
        waitFor("the last step", () -> find(root, "Complete") != null);
        assertEquals(5, ((ActivityAddFingerBinding) binding(add)).recycler.getAdapter().getItemCount());    // sent, three scans, success
        tap(root, "Complete");
        assertTrue(add.isFinishing());
    }

    /** D5: an empty slot opens the add screen, which shows the lock's steps until the fingerprint is recorded. */
    @Test
    public void addFinger() throws Exception {
        lock("SL01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device finger");
        FingerManageActivity fingers = follow(FingerManageActivity.class);
        tap(fingers.getWindow().getDecorView(), "Add fingerprint 2");
        enrol(follow(FingerAddActivity.class), "2");
        assertEquals("01000", finger());
        waitFor("the slot shown recorded", () -> texts(fingers.getWindow().getDecorView()).contains("Fingerprint 2|"));
    }

    /** D6: the duress slot asks for an emergency contact first, then records the fingerprint. */
    @Test
    public void addDuressFinger() throws Exception {
        lock("SL01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device finger");
        FingerManageActivity fingers = follow(FingerManageActivity.class);
        tap(fingers.getWindow().getDecorView(), "Duress fingerprint");
        contact(follow(FingerStressContactActivity.class));
        enrol(follow(FingerAddActivity.class), "5");
        assertEquals("00001", finger());
        assertEquals("Ann", cloud.state.contacts.get(me + "/1/" + deviceId).get("contactName").getAsString());
    }

    /** D7: a recorded fingerprint is deleted through its sheet and the control password. */
    @Test
    public void deleteFinger() throws Exception {
        lock("SL01", "10000", "USE");
        tap(settings().getWindow().getDecorView(), "Device finger");
        FingerManageActivity fingers = follow(FingerManageActivity.class);
        tap(fingers.getWindow().getDecorView(), "Fingerprint 1");
        tap(dialog().getWindow().getDecorView(), "Delete fingerprint");
        ctrlPwd(CTRL);
        waitFor("the slot shown empty", () -> texts(fingers.getWindow().getDecorView()).contains("Add fingerprint 1|"));
        assertEquals("00000", finger());
    }

    /** D8: an access-control lock lists its faces; one is added with a photo picked from the gallery, shown in the list, and deleted. */
    @Test
    public void manageFaces() throws Exception {
        lock("AC01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device face");
        DeviceFaceListActivity list = follow(DeviceFaceListActivity.class);
        tap(list.getWindow().getDecorView(), "Add user");
        DeviceFaceActivity face = follow(DeviceFaceActivity.class);
        View root = face.getWindow().getDecorView();
        tap(root, "Add face");
        assertEquals(face.getString(R.string.please_enter_face_name), toast());    // a face needs a name
        type(root, "Name", "Front door");
        shadowOf(face.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(root, "Add face");
        tap(dialog().getWindow().getDecorView(), "Choose from gallery");
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(face).receiveResult(shadowOf(face).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor("the face saved", () -> find(root, "Delete face") != null);
        assertEquals("Front door", cloud.state.faces.get(0).get("facialName").getAsString());
        waitFor("the face listed", () -> texts(list.getWindow().getDecorView()).contains("Front door|"));
        tap(root, "Delete face");
        waitFor("the face deleted", () -> face.isFinishing() && cloud.state.faces.isEmpty());
    }

    /** While the lock is locked, no slot opens: neither a fingerprint nor a duress one. */
    @Test
    public void noFingerOnLockedDevice() throws Exception {
        lock("SL01", "00000", "SLO");
        tap(settings().getWindow().getDecorView(), "Device finger");
        FingerManageActivity fingers = follow(FingerManageActivity.class);
        while (nextStarted() != null) {
            // only what the tap below starts counts
        }
        tap(fingers.getWindow().getDecorView(), "Duress fingerprint");
        assertEquals(fingers.getString(R.string.device_is_slo_please_unlock_and_add_finger), toast());
        assertNull(nextStarted());
    }
}
