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
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Jobs B1-B9: the main page, its device list and what starts from it. */
public class MainPageJobsTest extends MainJobs {
    @Test
    public void b1ListsDevicesByGroupTabAndSyncs() throws Exception {
        String[] account = newAccount();
        String lock = give(account[0], "1004", "123456");
        give(account[0], "1007", "123456");
        JsonObject group = new JsonObject();
        group.addProperty("name", "Home");
        String groupId = call(userId(account[0]), "clientGroup/addGroup", group).getAsJsonObject("data").get("groupId").getAsString();
        JsonObject move = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(lock);
        move.addProperty("groupId", groupId);
        move.add("deviceIdArr", ids);
        call(userId(account[0]), "userDevice/batchUpdateGroup", move);
        MainActivity main = signIn(account[0], account[1]);
        waitFor("both devices listed", () -> card(main, 1) != null);
        assertTrue(shows(main.findViewById(R.id.sliding_tab), "Home"));
        assertTrue(shows(card(main, 0), "Smart door lock"));
        cloud.state.members.get(userId(account[0]) + "/" + lock).addProperty("nickname", "Front door");
        ((SmartRefreshLayout) main.findViewById(R.id.device_fragment_vp).findViewById(R.id.smart_refresh)).autoRefresh();
        waitFor("renamed device shown", () -> card(main, 0) != null && shows(card(main, 0), "Front door"));
        waitFor("camera shown online", () -> shows(card(main, 1), main.getString(R.string.onLine)));
    }

    @Test
    public void b2OpensDevicesAndFrozenOnesLeadToRemoval() throws Exception {
        String[] account = newAccount();
        String lock = give(account[0], "1004", "123456"), camera = give(account[0], "1007", "123456");
        String frozen = give(account[0], "1001", "123456");
        cloud.state.members.get(userId(account[0]) + "/" + frozen).addProperty("status", "DIS");
        MainActivity main = signIn(account[0], account[1]);
        waitFor("devices listed", () -> card(main, 2) != null);
        card(main, 0).performClick();
        Intent open = nextStarted();
        assertEquals(DeviceMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(lock, open.getStringExtra("deviceId"));
        card(main, 1).performClick();
        assertEquals(CameraYSActivity.class.getName(), nextStarted().getComponent().getClassName());
        card(main, 2).performClick();
        assertNull(nextStarted());
        dialogClick(main.getString(R.string.cancel));
        assertEquals(frozen, follow(DeleteDeviceActivity.class).getIntent().getStringExtra("deviceId"));
    }

    @Test
    public void b2IgnoresDeletedDevice() throws Exception {
        String[] account = newAccount();
        cloud.state.devices.get(give(account[0], "1004", "123456")).addProperty("deviceStatus", "DEL");
        MainActivity main = signIn(account[0], account[1]);
        waitFor("device listed", () -> card(main, 0) != null);
        int dialogs = ShadowDialog.getShownDialogs().size();
        card(main, 0).performClick();
        assertNull(nextStarted());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void b3AddsDeviceByScanOrTypedNumber() throws Exception {
        String[] account = newAccount();
        MainActivity main = signIn(account[0], account[1]);
        ((ViewGroup) main.findViewById(R.id.round_image).getParent()).getChildAt(2).performClick();
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(IntentIntegrator.SCAN_RESULT, "SL011901000004"));
        waitFor("device info opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("1004", deviceData(follow(WifiDeviceInfoActivity.class)).getDeviceId());
        CaptureActivity capture = launch(CaptureActivity.class, scan);
        view(capture, main.getString(R.string.please_enter_device_num)).performClick();
        WifiInputNumActivity typing = follow(WifiInputNumActivity.class);
        view(typing, "Next").performClick();
        assertEquals(main.getString(R.string.please_enter_device_num), toast());
        first(typing.getWindow().getDecorView(), EditText.class).setText("OS011901000001");
        view(typing, "Next").performClick();
        waitFor("device info opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("1001", deviceData(follow(WifiDeviceInfoActivity.class)).getDeviceId());
    }

    @Test
    public void b4RegistersCameraOnTheAccount() throws Exception {
        String[] account = newAccount();
        MainActivity main = signIn(account[0], account[1]);
        ((ViewGroup) main.findViewById(R.id.round_image).getParent()).getChildAt(2).performClick();
        shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra(IntentIntegrator.SCAN_RESULT, "Maker\rE87654321\rQWERTY\rCS-C6N"));
        waitFor("asked to add the camera", () -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.add_ys)));
        dialogClick(main.getString(R.string.confirm));
        waitFor("device info opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FindDeviceDetailByDeviceNoRS camera = deviceData(follow(WifiDeviceInfoActivity.class));
        assertEquals("YS01E87654321", camera.getDeviceNum());
        assertEquals("QWERTY", cloud.state.devices.get(camera.getDeviceId()).get("verificationCode").getAsString());
    }

    @Test
    public void b5SosAlarmReachesTheEmergencyContact() throws Exception {
        String[] account = newAccount();
        MainActivity main = signIn(account[0], account[1]);
        View sos = main.findViewById(R.id.sos_alarm_view);
        sos.performClick();
        assertEquals(main.getString(R.string.sos_remind_3), toast());
        sos.performClick();
        sos.performClick();
        waitFor("asked for a contact", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(FingerStressContactActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject contact = new JsonObject();
        contact.addProperty("type", "2");
        contact.addProperty("phone", "13900000000");
        call(userId(account[0]), "clientContact/saveContact", contact);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        sos.performClick();
        sos.performClick();
        sos.performClick();
        waitFor("alarm sent", () -> cloud.state.sos.toString().contains(userId(account[0])));
        waitFor("told the alarm went out", () -> toast().startsWith("The alarm has been sent"));
    }

    @Test
    public void b6UploadsTheUsersLocation() throws Exception {
        String[] account = newAccount();
        signIn(account[0], account[1]);
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setCity("Hangzhou");
        fix.setLatitude(30.25);
        GDLocationUtil.getInstance().onLocationChanged(fix);
        waitFor("location stored", () -> cloud.state.locations.containsKey(userId(account[0])));
        assertEquals("Hangzhou", cloud.state.locations.get(userId(account[0])).get("city").getAsString());
    }

    @Test
    public void b7BannerOpensTheAdvertsLink() throws Exception {
        String[] account = newAccount();
        MainActivity main = signIn(account[0], account[1]);
        first(main.findViewById(R.id.main_banner), ImageView.class).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(cloud.base() + "files/guide.html", link.getDataString());
        AdvertisingGroup common = HissDbManager.getDaoSession(main).getAdvertisingGroupDao().load("COMMON");
        common.getList().get(0).setLinkUrl("");
        HissDbManager.getDaoSession(main).getAdvertisingGroupDao().update(common);
        MainActivity again = launch(MainActivity.class, null);
        first(again.findViewById(R.id.main_banner), ImageView.class).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void b8ReactsToPushMessages() throws Exception {
        String[] account = newAccount();
        MainActivity main = signIn(account[0], account[1]);
        push(new Intent().putExtra("clientid", "cid-42"));
        assertEquals("cid-42", SPUtils.getInstance().getValue(main, "HISS_CLIENTID", ""));
        push(new Intent().putExtra("payload", "Message@Share@A device for you@123456789012@8@1004".getBytes()));
        dialogClick(main.getString(R.string.confirm));
        assertEquals("123456789012", follow(ShareDeviceActivity.class).getIntent().getStringExtra("dataId"));
        push(new Intent().putExtra("payload", "doubleMode@77@1004".getBytes()));
        dialogClick(main.getString(R.string.confirm));
        assertEquals("77", follow(DoubleModeInfoActivity.class).getIntent().getStringExtra("id"));
        push(new Intent().putExtra("payload", "logout".getBytes()));
        dialogClick(main.getString(R.string.confirm));
        follow(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getValue(main, "HISS_PASSWORD", ""));
    }

    private void push(Intent intent) {
        Robolectric.buildService(HissGetuiIntentService.class, intent).create().startCommand(0, 1);
        idle();
    }

    @Test
    public void b9RepeatOpenTestOpensTheDoorCountTimes() throws Exception {
        String[] account = newAccount();
        String lock = give(account[0], "1004", "123456");
        cloud.state.devices.get(lock).addProperty("deviceNetworkStatus", "0");
        MainActivity main = signIn(account[0], account[1]);
        view(main, main.getString(R.string.app_name)).performClick();
        TestActivity test = follow(TestActivity.class);
        view(test, "Start test").performClick();
        assertEquals("请选择要测试的设备", toast());
        ((View) view(test, "Select device num").getParent()).performClick();
        dialogClick("Confirm");
        first(test.getWindow().getDecorView(), EditText.class).setText("2");
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnNewThreadScheduler(s -> clock);
        try {
            view(test, "Start test").performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwdEdittext)).setText("123456");
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            waitFor("two doors opened", () -> shows(test.getWindow().getDecorView(), "成功次数2"));
        } finally {
            RxJavaHooks.reset();
        }
        assertEquals(2, cloud.state.useRecords.stream().filter(r -> r.get("deviceId").getAsString().equals(lock)).count());
    }
}
