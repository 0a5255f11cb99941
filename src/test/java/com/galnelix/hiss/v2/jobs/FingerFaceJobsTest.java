package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityAddFingerBinding;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMainActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceSettingActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerAddActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerManageActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerStressContactActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

public class FingerFaceJobsTest extends PeopleJobs {
    private final TestScheduler clock = new TestScheduler();
    private String[] account;
    private String me, deviceId;

    @Before
    public void setUp() {
        RxJavaHooks.setOnNewThreadScheduler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** An administrator of a new lock whose fingerprint slots and lock state are these. */
    private void lock(String model, String fingers, String status) {
        account = newAccount();
        me = userId(account[0]);
        deviceId = bindDevice(me, model);
        cloud.state.members.get(me + "/" + deviceId).addProperty("finger", fingers);
        cloud.state.devices.get(deviceId).addProperty("deviceStatus", status);
    }

    /** Signs in and opens the lock's settings from its page. */
    private DeviceSettingActivity settings() throws Exception {
        signIn(account[0], account[1]);
        DeviceMainActivity device = launch(DeviceMainActivity.class, new Intent().putExtra("deviceId", deviceId));
        tap(device.getWindow().getDecorView(), "Setting");
        return follow(DeviceSettingActivity.class);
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
            waitFor("poll " + i, () -> cloud.state.progress.get("finger/" + me + "/" + deviceId + "/" + fingerNo) >= polls);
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
        FingerStressContactActivity contact = follow(FingerStressContactActivity.class);
        dialog().dismiss();
        View root = contact.getWindow().getDecorView();
        type(root, "Contact name", "Ann");
        type(root, "Contact phone", "13900000001");
        type(root, "User name", "Bob");
        type(root, "User phone", "13900000002");
        tap(root, "Confirm");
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
