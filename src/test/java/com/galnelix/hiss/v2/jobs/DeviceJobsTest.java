/*
 * Runs the device jobs end to end through the lock, camera and door screens. Each test gets a
 * device through owner, online or give, then opens its page or settings. It then checks what
 * changed in the cloud's state, such as members, devices and use records, or which toast and
 * screen appear. Most steps that need a control password go through ctrlPwd with CTRL.
 * Asynchronous effects are read back with waitFor, and the firmware poll is driven through the
 * TestScheduler from clock().
 */
package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.galnelix.hiss.qrcode.barcodescanner.CaptureActivity;
import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.device.DeviceCompanyAdvertisingActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceCompanyLogoActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceCompanyPhoneActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceCompanySetActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceConnectActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceInfoActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceInfoYSActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMainActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMessageActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceQrcodeActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceSecretActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceSettingActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceUpdateActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.DeleteDeviceActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import rx.schedulers.TestScheduler;

/** Jobs C1-C12: a device's page and its settings. */
public class DeviceJobsTest extends AppTest {
    @Test
    public void c1AsksForTheFirstControlPasswordOnOpening() throws Exception {
        // Makes a new account and sets the shared account and me fields. This way the lock given
        // next has no control password yet.
        account = newAccount();
        me = userId(account[0]);
        String lock = give(me, "1004", "");
        open(lock);
        // "12a456" contains a letter, so it is refused with the six-digit reminder and nothing is
        // stored.
        ctrlPwd("12a456");
        assertEquals(s(R.string.control_password_6), toast());
        ctrlPwd("654321");
        // The cloud keeps the password encrypted. The test therefore compares the member's ctrlPwd
        // with the AES form of "654321".
        waitFor("password stored", () -> AesUtil.getInstance().encrypt("654321").equals(member(lock).get("ctrlPwd").getAsString()));
    }

    @Test
    public void c2OpensTheDoorRemotely() throws Exception {
        String lock = online("1004");
        tap(open(lock), s(R.string.hiss_task_remote_open_door));
        // Polls until the shown dialog holds the password field, then answers it.
        waitFor("asked for the control password", () -> dialog().findViewById(R.id.pwdEdittext) != null);
        ctrlPwd(CTRL);
        // The opening is proved by a use record whose JSON text names this device id.
        waitFor("door opened", () -> cloud.state.useRecords.toString().contains("\"deviceId\":\"" + lock + "\""));
    }

    @Test
    public void c2RefusesAnOfflineDevice() throws Exception {
        String lock = owner("1004");
        tap(open(lock), s(R.string.hiss_task_remote_open_door));
        // A device that is only owned, not online, is refused with the not-linked toast.
        waitFor("told it is offline", () -> s(R.string.device_net_unlink).equals(toast()));
    }

    @Test
    public void c3UnlocksTheLinkedLock() throws Exception {
        String lock = online("1004");
        tap(open(lock), "Unlock linked lock");
        ctrlPwd(CTRL);
        waitFor("lock opened", () -> cloud.state.useRecords.toString().contains("\"deviceId\":\"" + lock + "\""));
    }

    @Test
    public void c4RefreshesTheStatusOnResume() throws Exception {
        String lock = owner("1004");
        DeviceMainActivity page = open(lock);
        assertTrue(shows(page, s(R.string.device_door_close)));
        // Changes the door status in the cloud behind the open page. The page shows it only after
        // pause and resume, so the status is reloaded on resume.
        cloud.state.devices.get(lock).addProperty("deviceDoorStatus", "1");
        controller(page).pause().resume();
        waitFor("door shown open", () -> shows(page, s(R.string.device_door_normal)));
    }

    @Test
    public void c5FreezesTheDevice() throws Exception {
        String lock = owner("1004");
        tap(settings(lock), s(R.string.lock_device));
        ctrlPwd(CTRL);
        opened(MainActivity.class);
        assertEquals("SLO", cloud.state.devices.get(lock).get("deviceStatus").getAsString());
    }

    @Test
    public void c6RenamesTheDevice() throws Exception {
        String lock = owner("1004");
        tap(settings(lock), s(R.string.change_device_nickname));
        EditText name = dialog().findViewById(R.id.group_name_et);
        name.setText("Back door");
        tap(dialog(), s(R.string.confirm));
        // "Back door" holds a space and is refused; "Backdoor" is then accepted and stored as the
        // member's nickname.
        assertEquals(s(R.string.nickname_no_special), toast());
        name.setText("Backdoor");
        tap(dialog(), s(R.string.confirm));
        waitFor("renamed", () -> "Backdoor".equals(member(lock).get("nickname").getAsString()));
    }

    @Test
    public void c7RemovesTheDeviceAndClearsIt() throws Exception {
        String lock = online("1004");
        tap(settings(lock), s(R.string.device_feedback));
        ((CheckBox) dialog().findViewById(R.id.checkbox)).setChecked(true);
        ctrlPwd(CTRL);
        opened(MainActivity.class);
        // The user's member record is gone, and the cloud's network status for the lock reads "2".
        assertEquals(null, member(lock));
        assertEquals("2", cloud.state.devices.get(lock).get("deviceNetworkStatus").getAsString());
    }

    /** The owner of a lock with a short version opens its settings and taps reset: the control password is asked for. */
    @Test
    public void c7ResetAsksForThePasswordWithAShortVersion() throws Exception {
        String lock = owner("1004");
        // Sets a short version string on the lock before its settings open.
        cloud.state.devices.get(lock).addProperty("deviceVersion", "1.2");
        tap(settings(lock), s(R.string.device_feedback));
        assertTrue(dialog().isShowing() && dialog().findViewById(R.id.pwdEdittext) != null);
    }

    /** A lock's first administrator, with a second one listed after, opens its settings: reset is offered, not delete. */
    @Test
    public void c7OffersResetToTheFirstOfTwoAdministrators() throws Exception {
        String lock = owner("1004");
        String other = userId(newAccount()[0]);
        share(me, lock, other);
        // Members are keyed as user id, "/", device id. Marking the second member as admin gives
        // the lock two administrators.
        cloud.state.members.get(other + "/" + lock).addProperty("isAdmin", "1");
        DeviceSettingActivity screen = settings(lock);
        assertTrue(shows(screen, s(R.string.device_feedback)) && !shows(screen, s(R.string.device_delete)));
    }

    @Test
    public void c7RemovesAFrozenDevice() throws Exception {
        String lock = owner("1004");
        signIn(account[0], account[1]);
        DeleteDeviceActivity remove = launch(DeleteDeviceActivity.class, new Intent().putExtra("deviceId", lock));
        // The removal screen is opened directly by device id. "1234" has only four digits and is
        // refused before CTRL removes the member.
        EditText password = first(remove, EditText.class);
        password.setText("1234");
        tap(remove, "Confirm");
        assertEquals(s(R.string.control_password_6), toast());
        password.setText(CTRL);
        tap(remove, "Confirm");
        waitFor("removed", () -> member(lock) == null);
    }

    @Test
    public void c8LinksLocks() throws Exception {
        String lock = owner("1004");
        // A second lock for the same user, so the link list has a lock to tick.
        String other = give(me, "1001", CTRL);
        tap(settings(lock), s(R.string.device_connect));
        DeviceConnectActivity connect = follow(DeviceConnectActivity.class);
        first(connect, CheckBox.class).performClick();
        tap(connect, s(R.string.done));
        // The link is read from the lock's secondaryDeviceList, which must name the other device;
        // afterwards the screen finishes.
        waitFor("linked", () -> cloud.state.devices.get(lock).get("secondaryDeviceList").toString().contains(other));
        waitFor("closed", connect::isFinishing);
    }

    @Test
    public void c9ShowsInfoSecretKeyAndQrCode() throws Exception {
        String lock = owner("1004");
        tap(settings(lock), s(R.string.device_info));
        DeviceInfoActivity info = follow(DeviceInfoActivity.class);
        assertTrue(shows(info, "SL01") && shows(info, "380 x 70 x 25 mm") && shows(info, "Black"));
        tap(info, "Device secret");
        ctrlPwd(CTRL);
        DeviceSecretActivity secret = opened(DeviceSecretActivity.class);
        // The secret is shown only after the control password.
        assertTrue(shows(secret, "d4e-5f6-a1b-2c3"));
        tap(info, s(R.string.qr_code));
        DeviceQrcodeActivity qr = follow(DeviceQrcodeActivity.class);
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_code_iv)).getDrawable()).getBitmap();
        // The QR bitmap must decode back to the lock's deviceNum.
        assertEquals(cloud.state.devices.get(lock).get("deviceNum").getAsString(), CaptureActivity.decode(code));
    }

    @Test
    public void c9ShowsCameraInfoFromTheCameraCloud() throws Exception {
        String camera = owner("1007");
        MainActivity main = signIn(account[0], account[1]);
        // card(main, 0) may still be null before the list loads. The test waits until the first
        // card shows online before opening the camera's settings.
        waitFor("camera online on the main page", () -> card(main, 0) != null && shows(card(main, 0), s(R.string.onLine)));
        DeviceSettingActivity settings = launch(DeviceSettingActivity.class, new Intent().putExtra("deviceId", camera));
        tap(settings, s(R.string.device_info));
        DeviceInfoYSActivity info = follow(DeviceInfoYSActivity.class);
        waitFor("camera shown online", () -> shows(info, s(R.string.onLine)));
    }

    @Test
    public void c10UpdatesTheFirmwareWithItsProgress() throws Exception {
        String lock = online("1004");
        DeviceSettingActivity settings = settings(lock);
        // The clock is taken before the tap, so the progress poll runs on it.
        TestScheduler clock = clock();
        tap(settings, s(R.string.device_update));
        DeviceUpdateActivity update = follow(DeviceUpdateActivity.class);
        waitFor("installed", () -> {
            // With a poll every 2 s, four of these steps make one poll.
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);    // a poll every 2 s
            return shows(update, s(R.string.install_success));
        });
        tap(update, s(R.string.complete));
        // Tapping Complete starts the main page. In the cloud, the device's version then equals
        // its new version.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject device = cloud.state.devices.get(lock);
        assertEquals(device.get("deviceNewVersion"), device.get("deviceVersion"));
    }

    @Test
    public void c10NewestFirmwareIsNotUpdated() throws Exception {
        String lock = owner("1004");
        JsonObject device = cloud.state.devices.get(lock);
        // Copies deviceNewVersion into deviceVersion, so the lock already runs the newest firmware
        // and the update is refused.
        device.add("deviceVersion", device.get("deviceNewVersion"));
        tap(settings(lock), s(R.string.device_update));
        assertEquals(s(R.string.already_new_version), toast());
    }

    @Test
    public void c11SwitchesPushMessages() throws Exception {
        String lock = owner("1004");
        tap(settings(lock), s(R.string.push_message));
        DeviceMessageActivity messages = follow(DeviceMessageActivity.class);
        CompoundButton use = first(messages, CompoundButton.class);
        // The use switch starts checked. Turning it off stores "1" in pushUseControl, while
        // pushAlarmControl stays "0".
        assertTrue(use.isChecked());
        use.setChecked(false);
        waitFor("use pushes off", () -> "1".equals(member(lock).get("pushUseControl").getAsString()));
        assertEquals("0", member(lock).get("pushAlarmControl").getAsString());
    }

    @Test
    public void c12SetsRepairPhoneLogoAndAdverts() throws Exception {
        String door = owner("1006");
        tap(settings(door), s(R.string.company_setting));
        DeviceCompanySetActivity company = follow(DeviceCompanySetActivity.class);
        tap(company, "Company phone");
        DeviceCompanyPhoneActivity phone = follow(DeviceCompanyPhoneActivity.class);
        EditText number = phone.findViewById(R.id.company_phone_tv);
        number.setText("400-800");
        tap(phone, s(R.string.confirm));
        // "400-800" holds a hyphen and is refused; "400800" is then stored as the device's
        // repairCall.
        assertEquals(s(R.string.please_enter_right_service_phone), toast());
        number.setText("400800");
        tap(phone, s(R.string.confirm));
        waitFor("phone stored", () -> "400800".equals(cloud.state.devices.get(door).get("repairCall").getAsString()));

        tap(company, "Company logo");
        DeviceCompanyLogoActivity logo = follow(DeviceCompanyLogoActivity.class);
        logo.findViewById(R.id.change_tv).performClick();
        pickPicture(logo);
        waitFor("logo stored", () -> !cloud.state.devices.get(door).get("logoUrl").getAsString().isEmpty());

        tap(company, "Company advertising");
        DeviceCompanyAdvertisingActivity adverts = follow(DeviceCompanyAdvertisingActivity.class);
        RecyclerView list = adverts.findViewById(R.id.recycler);
        // The first tile of the empty advert list opens the photo sheet.
        list.getChildAt(0).performClick();
        pickPicture(adverts);
        waitFor("advert stored", () -> cloud.state.devices.get(door).getAsJsonArray("advertisingList").size() == 1);
        // Once one advert is stored, the list shows two items: the advert and the add tile.
        waitFor("advert listed with the add tile", () -> list.getAdapter().getItemCount() == 2);
    }

    /** Chooses the gallery in the photo sheet and answers with a picture, as the gallery app would. */
    private void pickPicture(Activity screen) throws Exception {
        ListView sheet = first(dialog(), ListView.class);
        // Position 1 of the sheet is the gallery choice.
        sheet.performItemClick(sheet.getChildAt(1), 1, 1);
        File picture = new File(screen.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes the cloud's "ad.png" bytes into the cache, so the answer points at a real
            // file.
            out.write(cloud.state.files.get("ad.png"));
        }
        Intent pick = nextStarted();
        // The started intent must be a pick. It is answered with RESULT_OK and the file's URI as
        // its data.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
