/*
 * Checks a device's alarm log, use log and tabbed weekly log against records seeded into
 * cloud.state before the device page opens. deviceMain creates an owned lock and adds one record
 * per code to both the alarm and the use list. Each record, built by record, carries one photo and
 * the current time. The default time zone is pinned to GMT+08:00 before each test and restored
 * after. Lists fill asynchronously, so each check waits for an exact adapter count.
 */
package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.device.DeviceAlarmLogActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceLogActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMainActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceRecordInfoActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceUseLogActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** F1-F3: the alarm log, the usage log and the tabbed log of a device. */
public class LogJobsTest extends AppTest {

    /**
     * Set by deviceMain or by the test itself; record stamps it into each record, so it must be
     * set before any record is built.
     */
    private String deviceId;
    /**
     * The zone in force when the test instance is built, kept so machineZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** The phone is in a zone without summer time: the app ends a week 7 x 24 hours after the start of its first day. */
    @Before
    public void dayOf24Hours() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void machineZone() {
        // Restores the zone so later tests in the same JVM see the machine's own zone again.
        TimeZone.setDefault(zone);
    }

    private DeviceMainActivity deviceMain(String... codes) throws Exception {
        deviceId = owner("1004");
        for (String code : codes) {
            cloud.state.alarmRecords.add(record(code));
            // The same code goes to both lists: codes "1", "2", "2" give three rows in the alarm
            // log and three in the use log.
            cloud.state.useRecords.add(record(code));
        }
        return open(deviceId);
    }

    /** A record of the device with one photo, as the lock reports it. */
    private JsonObject record(String code) {
        JsonObject photo = new JsonObject(), record = new JsonObject();
        // The photo URL points at the test server, so the record page can load it.
        photo.addProperty("fileUrl", cloud.base() + "files/ad.png");
        JsonArray photos = new JsonArray();
        photos.add(photo);
        record.addProperty("deviceId", deviceId);
        record.addProperty("code", code);
        record.addProperty("create_time", System.currentTimeMillis());
        // Both times are now, which puts the record inside the last week, the range the tabbed log
        // starts with.
        record.addProperty("open_time", System.currentTimeMillis());
        record.add("fileUrls", photos);
        return record;
    }

    private void rows(RecyclerView list, int count) throws Exception {
        // Waits for an exact count, not a minimum, so extra rows also fail the wait.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    @Test
    public void alarmLogListsTheAlarmsAndOpensTheirPhotos() throws Exception {
        tap(deviceMain("E"), "Alarm log");
        DeviceAlarmLogActivity log = opened(DeviceAlarmLogActivity.class);
        RecyclerView list = log.findViewById(R.id.recycler);
        rows(list, 1);
        row(list, 0).performClick();
        DeviceRecordInfoActivity info = opened(DeviceRecordInfoActivity.class);
        // The record's single photo becomes one item on the info page.
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void useLogListsTheOpeningsOfOneType() throws Exception {
        tap(deviceMain("1", "2", "2"), "Use log");
        DeviceUseLogActivity log = opened(DeviceUseLogActivity.class);
        RecyclerView list = log.findViewById(R.id.recycler);
        rows(list, 3);
        tap(log, s(R.string.filter));
        pick(1, null); // "Remote", the first type an SL lock offers after "All"
        // One of the three rows matches the picked type.
        rows(list, 1);
    }

    /** An opening by dynamic password is labelled as one. */
    @Test
    public void useLogLabelsADynamicPasswordOpening() throws Exception {
        tap(deviceMain("4"), "Use log");
        DeviceUseLogActivity log = opened(DeviceUseLogActivity.class);
        rows(log.findViewById(R.id.recycler), 1);
        assertTrue(shows(log, s(R.string.open_dynamic)));
    }

    /** The user filters a safe's use log by face and pulls to refresh: the two face openings stay listed. */
    @Test
    public void useLogKeepsTheFaceFilterOnRefresh() throws Exception {
        deviceId = owner("1005");
        // Only use records are seeded here; the alarm list stays empty.
        for (String code : new String[]{"4", "5", "5"}) {
            cloud.state.useRecords.add(record(code));
        }
        tap(open(deviceId), "Use log");
        DeviceUseLogActivity log = opened(DeviceUseLogActivity.class);
        RecyclerView list = log.findViewById(R.id.recycler);
        rows(list, 3);
        tap(log, s(R.string.filter));
        pick(3, null); // "Face", after "All", "Remote" and "Password" on a PD safe
        // Two of the three records match the face filter.
        rows(list, 2);
        ((SmartRefreshLayout) log.findViewById(R.id.smart_refresh)).autoRefresh();
        waitFor("list reloaded", () -> list.getAdapter().getItemCount() > 0);
        // Waiting first for a non-empty list and then asserting exactly 2 shows the reload kept
        // the filter rather than listing all three.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void tabbedLogShowsAlarmsAndUsesOfTheWeekAndAStartAfterTheEndMovesTheEnd() throws Exception {
        deviceMain("2");
        DeviceLogActivity log = launch(DeviceLogActivity.class, new Intent().putExtra("deviceId", deviceId)
                .putExtra("deviceNum", "SL011901000004").putExtra("type", 0));
        // Fragment 0 is taken as the alarm tab and fragment 1 as the use tab.
        Fragment alarms = log.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = alarms.getView().findViewById(R.id.recycler);
        rows(list, 1);
        row(list, 0).performClick();
        opened(DeviceRecordInfoActivity.class);
        RecyclerView uses = log.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler);
        rows(uses, 1);

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar start = Calendar.getInstance();
        // The new start is three days from today, after the current end, which is today.
        start.add(Calendar.DAY_OF_MONTH, 3);
        // The start field shows the date seven days ago, so tapping that text opens the start
        // picker.
        tap(log, day.format(new Date(System.currentTimeMillis() - 7 * 24 * 3600 * 1000L)));
        pick(0, start);
        // start now holds the expected end, seven days after the chosen start.
        start.add(Calendar.DAY_OF_MONTH, 7);
        tap(log, day.format(start.getTime())); // the end moved to a week after the start
        // No record falls in a window that begins three days from now, so the alarm list empties.
        rows(list, 0);
    }
}
