/*
 * Runs the main-page jobs end to end under Robolectric against the fake cloud that AppTest
 * provides. Each test seeds `cloud.state` with devices, memberships or groups, then signs in and
 * drives real views. It checks the outcome in one of three places: the next started Intent, a
 * dialog or toast, or the records the fake server holds afterwards. Membership records are keyed
 * "userId/deviceId". Because of that, a test can change a user's view of one device on the server
 * side only and then wait for the screen to catch up.
 */
package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.galnelix.hiss.qrcode.barcodescanner.CaptureActivity;
import com.galnelix.hiss.qrcode.zxing.integration.android.IntentIntegrator;
import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.service.HissGetuiIntentService;
import com.galnelix.hiss.v2.ui.activity.camera.CameraYSActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMainActivity;
import com.galnelix.hiss.v2.ui.activity.device.DoubleModeInfoActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerStressContactActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.ShareDeviceActivity;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.DeleteDeviceActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.ui.activity.test.TestActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiDeviceInfoActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiInputNumActivity;
import com.galnelix.hiss.v2.utils.GDLocationUtil;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import rx.schedulers.TestScheduler;

/** Jobs B1-B9: the main page, its device list and what starts from it. */
public class MainPageJobsTest extends AppTest {
    /**
     * Reads the parcel that the device-info screen was started with under "deviceData". B3 and B4
     * use it to learn which device a scanned or typed number resolved to.
     */
    private static FindDeviceDetailByDeviceNoRS deviceData(Activity info) {
        return info.getIntent().getParcelableExtra("deviceData");
    }

    /**
     * Puts the owned lock into a new group "Home" and grants a camera with control password CTRL.
     * A nickname set only on the server then appears after a pull-to-refresh.
     */
    @Test
    public void b1ListsDevicesByGroupTabAndSyncs() throws Exception {
        String lock = owner("1004");
        give(me, "1007", CTRL);
        // The addGroup reply carries the new id at data.groupId, and batchUpdateGroup needs that
        // id to move the lock into the group.
        String groupId = call(me, "clientGroup/addGroup", "name", "Home").getAsJsonObject("data").get("groupId").getAsString();
        JsonArray ids = new JsonArray();
        ids.add(lock);
        call(me, "userDevice/batchUpdateGroup", "groupId", groupId, "deviceIdArr", ids);
        MainActivity main = signIn(account[0], account[1]);
        // Waiting for card index 1 means both the lock and the camera have been listed.
        waitFor("both devices listed", () -> card(main, 1) != null);
        assertTrue(shows(main.findViewById(R.id.sliding_tab), "Home"));
        assertTrue(shows(card(main, 0), "Smart door lock"));
        // The rename is made on the membership record alone, so only the `autoRefresh` on the next
        // line can bring it onto the card.
        cloud.state.members.get(me + "/" + lock).addProperty("nickname", "Front door");
        ((SmartRefreshLayout) main.findViewById(R.id.device_fragment_vp).findViewById(R.id.smart_refresh)).autoRefresh();
        waitFor("renamed device shown", () -> card(main, 0) != null && shows(card(main, 0), "Front door"));
        // The camera is the second card, and its status text must be the localised "online"
        // string.
        waitFor("camera shown online", () -> shows(card(main, 1), s(R.string.onLine)));
    }

    /** With no stored profile of the signed-in user, the main page opens again without crashing. */
    @Test
    public void b1OpensWithoutAStoredProfile() throws Exception {
        MainActivity main = signIn();
        // Clears every locally stored user profile, so the relaunch below must cope with finding
        // none.
        HissDbManager.getDaoSession(main).getUserBeanDao().deleteAll();
        assertTrue(shows(launch(MainActivity.class, null), s(R.string.app_name)));
    }

    @Test
    public void b2OpensDevicesAndFrozenOnesLeadToRemoval() throws Exception {
        // Three devices are set up: index 0 is an owned lock, index 1 a granted camera, and index
        // 2 a granted device whose membership is then frozen.
        String lock = owner("1004"), camera = give(me, "1007", CTRL);
        String frozen = give(me, "1001", CTRL);
        // Status "DIS" on the membership is what marks the device frozen in this account's list.
        cloud.state.members.get(me + "/" + frozen).addProperty("status", "DIS");
        MainActivity main = signIn(account[0], account[1]);
        waitFor("devices listed", () -> card(main, 2) != null);
        card(main, 0).performClick();
        // A lock card opens DeviceMainActivity and passes the lock's id as "deviceId". A camera
        // card opens CameraYSActivity instead.
        Intent open = nextStarted();
        assertEquals(DeviceMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(lock, open.getStringExtra("deviceId"));
        card(main, 1).performClick();
        assertEquals(CameraYSActivity.class.getName(), nextStarted().getComponent().getClassName());
        card(main, 2).performClick();
        // The frozen card starts nothing directly; it shows a dialog instead. Cancelling that
        // dialog is expected to lead to DeleteDeviceActivity for the frozen device.
        assertNull(nextStarted());
        tap(dialog(), s(R.string.cancel));
        assertEquals(frozen, follow(DeleteDeviceActivity.class).getIntent().getStringExtra("deviceId"));
    }

    @Test
    public void b2IgnoresDeletedDevice() throws Exception {
        // "DEL" is set on the device record itself, not on the membership, yet the card is still
        // listed.
        cloud.state.devices.get(owner("1004")).addProperty("deviceStatus", "DEL");
        MainActivity main = signIn(account[0], account[1]);
        waitFor("device listed", () -> card(main, 0) != null);
        // The dialog count is taken before the click, so the assertion after it proves the tap
        // opened no new dialog as well as starting no activity.
        int dialogs = ShadowDialog.getShownDialogs().size();
        card(main, 0).performClick();
        assertNull(nextStarted());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void b3AddsDeviceByScanOrTypedNumber() throws Exception {
        MainActivity main = signIn();
        ((ViewGroup) main.findViewById(R.id.round_image).getParent()).getChildAt(2).performClick();
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Hands the scan result straight back to the main page, as if CaptureActivity had returned
        // RESULT_OK. The test expects this number to resolve to device "1004".
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(IntentIntegrator.SCAN_RESULT, "SL011901000004"));
        assertEquals("1004", deviceData(opened(WifiDeviceInfoActivity.class)).getDeviceId());
        CaptureActivity capture = launch(CaptureActivity.class, scan);
        // The scan screen offers a typed-number route through a link carrying the "enter device
        // number" text.
        tap(capture, s(R.string.please_enter_device_num));
        WifiInputNumActivity typing = follow(WifiInputNumActivity.class);
        tap(typing, "Next");
        // Pressing Next with an empty field only toasts the prompt again.
        assertEquals(s(R.string.please_enter_device_num), toast());
        first(typing, EditText.class).setText("OS011901000001");
        tap(typing, "Next");
        assertEquals("1001", deviceData(opened(WifiDeviceInfoActivity.class)).getDeviceId());
    }

    @Test
    public void b4RegistersCameraOnTheAccount() throws Exception {
        MainActivity main = signIn();
        ((ViewGroup) main.findViewById(R.id.round_image).getParent()).getChildAt(2).performClick();
        shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra(IntentIntegrator.SCAN_RESULT, "Maker\rE87654321\rQWERTY\rCS-C6N"));
        waitFor("asked to add the camera", () -> dialog() != null && shows(dialog(), s(R.string.add_ys)));
        tap(dialog(), s(R.string.confirm));
        FindDeviceDetailByDeviceNoRS camera = deviceData(opened(WifiDeviceInfoActivity.class));
        assertEquals("YS01E87654321", camera.getDeviceNum());
        assertEquals("QWERTY", cloud.state.devices.get(camera.getDeviceId()).get("verificationCode").getAsString());
    }

    @Test
    public void b5SosAlarmReachesTheEmergencyContact() throws Exception {
        // With no emergency contact, the first tap toasts a reminder and the third tap opens the
        // contact screen. After a contact of type "2" is saved and the clock is moved on by two
        // seconds, three taps send the alarm.
        MainActivity main = signIn();
        View sos = main.findViewById(R.id.sos_alarm_view);
        sos.performClick();
        assertEquals(s(R.string.sos_remind_3), toast());
        sos.performClick();
        sos.performClick();
        opened(FingerStressContactActivity.class);
        call(me, "clientContact/saveContact", "type", "2", "phone", "13900000000");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        sos.performClick();
        sos.performClick();
        sos.performClick();
        waitFor("alarm sent", () -> cloud.state.sos.toString().contains(me));
        waitFor("told the alarm went out", () -> toast().startsWith("The alarm has been sent"));
    }

    @Test
    public void b6UploadsTheUsersLocation() throws Exception {
        signIn();
        // Feeds a fix straight to the location listener. Error code 0 is the AMap success code,
        // and the city from the fix must reach the server's location record for this user.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setCity("Hangzhou");
        fix.setLatitude(30.25);
        GDLocationUtil.getInstance().onLocationChanged(fix);
        waitFor("location stored", () -> cloud.state.locations.containsKey(me));
        assertEquals("Hangzhou", cloud.state.locations.get(me).get("city").getAsString());
    }

    @Test
    public void b7BannerOpensTheAdvertsLink() throws Exception {
        MainActivity main = signIn();
        // The first banner image takes its link from the "COMMON" advert group in the local
        // database. Tapping it starts an ACTION_VIEW Intent for that URL.
        first(main.findViewById(R.id.main_banner), ImageView.class).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(cloud.base() + "files/guide.html", link.getDataString());
        AdvertisingGroup common = HissDbManager.getDaoSession(main).getAdvertisingGroupDao().load("COMMON");
        // With the link emptied and the page relaunched, tapping the banner starts nothing.
        common.getList().get(0).setLinkUrl("");
        HissDbManager.getDaoSession(main).getAdvertisingGroupDao().update(common);
        MainActivity again = launch(MainActivity.class, null);
        first(again.findViewById(R.id.main_banner), ImageView.class).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void b8ReactsToPushMessages() throws Exception {
        MainActivity main = signIn();
        // A "clientid" extra is stored in preferences under HISS_CLIENTID. The "payload" messages
        // are '@'-separated. A Share message opens ShareDeviceActivity with its fourth field as
        // "dataId", doubleMode opens DoubleModeInfoActivity with its second field as "id", and
        // "logout" returns to login with the saved password cleared.
        push(new Intent().putExtra("clientid", "cid-42"));
        assertEquals("cid-42", SPUtils.getInstance().getValue(main, "HISS_CLIENTID", ""));
        push(new Intent().putExtra("payload", "Message@Share@A device for you@123456789012@8@1004".getBytes()));
        tap(dialog(), s(R.string.confirm));
        assertEquals("123456789012", follow(ShareDeviceActivity.class).getIntent().getStringExtra("dataId"));
        push(new Intent().putExtra("payload", "doubleMode@77@1004".getBytes()));
        tap(dialog(), s(R.string.confirm));
        assertEquals("77", follow(DoubleModeInfoActivity.class).getIntent().getStringExtra("id"));
        push(new Intent().putExtra("payload", "logout".getBytes()));
        tap(dialog(), s(R.string.confirm));
        follow(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getValue(main, "HISS_PASSWORD", ""));
    }

    /**
     * Creates the push service with the given Intent and delivers one start command. It then idles
     * so the work the service posts runs before the test asserts.
     */
    private void push(Intent intent) {
        Robolectric.buildService(HissGetuiIntentService.class, intent).create().startCommand(0, 1);
        idle();
    }

    @Test
    public void b9RepeatOpenTestOpensTheDoorCountTimes() throws Exception {
        // Tapping the app name opens a hidden repeat-open test screen. Starting with no device
        // selected only toasts "please select a device to test".
        String lock = online("1004");
        MainActivity main = signIn(account[0], account[1]);
        tap(main, s(R.string.app_name));
        TestActivity test = follow(TestActivity.class);
        tap(test, "Start test");
        assertEquals("请选择要测试的设备", toast());
        tap(test, s(R.string.select_device));
        tap(dialog(), "Confirm");
        first(test, EditText.class).setText("2");
        // The TestScheduler from `clock()` drives the timed opens. Advancing it ten seconds lets
        // both requested opens run, after which the screen shows two successes and no failures,
        // and the server holds two use records for the lock.
        TestScheduler clock = clock();
        tap(test, "Start test");
        ctrlPwd(CTRL);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor("two doors opened", () -> shows(test, "成功次数2  失败次数0"));
        assertEquals(2, cloud.state.useRecords.stream().filter(r -> r.get("deviceId").getAsString().equals(lock)).count());
    }
}
