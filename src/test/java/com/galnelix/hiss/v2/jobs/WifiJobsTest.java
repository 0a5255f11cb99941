/*
 * Drives the Wi-Fi add-device screens end to end under Robolectric and checks the results both on
 * screen and in cloud.state, which the tests read directly. Each test starts from scanned(), which
 * signs in, creates a device and walks the number-entry screen to the device-info screen. The
 * tests then tap through binding, the lock's access-point setup or the camera's setup. The fields
 * set by scanned() must be set before device() or the access-point name check is used.
 */
package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.CheckBox;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.wifi.BindDeviceActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiChooseActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiChooseHotPointActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiConnResultActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiConnectingActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiDeviceInfoActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiInputNumActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiStateConfirmActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiYSRemindActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.concurrent.TimeUnit;

/** I1-I4: a scanned device and its next step, binding it, and putting a lock or a camera on Wi-Fi. */
public class WifiJobsTest extends AppTest {
    /**
     * Set by scanned() for the device it creates. device() and the access-point name in the lock
     * test read these fields, so they hold only after scanned() has run.
     */
    private String id, num;

    /** Signs in, types the number of a new device like the seed one (as the scan screen lets) and shows it. */
    private WifiDeviceInfoActivity scanned(String[] account, String seedId) throws Exception {
        signIn(account[0], account[1]);
        id = give(null, seedId, "");
        // The number is read back from the stored record of the new device, so the number typed on
        // the next lines is that device's own.
        num = device().get("deviceNum").getAsString();
        WifiInputNumActivity input = launch(WifiInputNumActivity.class, new Intent().putExtra("type", ""));
        type(input, "Please enter the device number", num);
        tap(input, "Next");
        return opened(WifiDeviceInfoActivity.class);
    }

    private JsonObject device() {
        // The device is looked up again on each call because cloud.state.devices is keyed by
        // deviceId. Assertions therefore see the record as the server last changed it.
        return cloud.state.devices.get(id);
    }

    /**
     * Fills both fields and taps Next. The password is fixed, so only the network name differs
     * between tests. The same screen is returned so a caller can keep using it.
     */
    private WifiChooseActivity wifi(WifiChooseActivity choose, String name) {
        type(choose, "Please enter the Wi-Fi name", name);
        type(choose, "Please enter the Wi-Fi password", "home-pass");
        tap(choose, "Next");
        return choose;
    }

    @Test
    public void aScannedLockShowsItsModelAndNetworkAndLeadsToWifiSetupBeforeBinding() throws Exception {
        WifiDeviceInfoActivity info = scanned(newAccount(), "1004");
        assertTrue(shows(info, "Model: Smart lock"));
        assertTrue(shows(info, "Device number: " + num));
        assertTrue(shows(info, "Not connected"));
        tap(info, "Add a device");
        // For this lock, the info screen passes a clickType extra of "1" to the Wi-Fi choice
        // screen.
        assertEquals("1", opened(WifiChooseActivity.class).getIntent().getStringExtra("clickType"));
    }

    @Test
    public void bindingAnOnlineDeviceAddsItToTheChosenGroup() throws Exception {
        String[] account = newAccount();
        // The group is created through the API first, so that its id can be compared with the
        // groupId stored on the membership after binding.
        String groupId = call(userId(account[0]), "clientGroup/addGroup", "name", "Office").getAsJsonObject("data").get("groupId").getAsString();
        tap(scanned(account, "1005"), "Add a device");
        BindDeviceActivity bind = opened(BindDeviceActivity.class);
        type(bind, "Please enter a nickname", "Safe1");
        type(bind, "Please enter the control password", "12345");
        tap(bind, "Complete");
        // A five-digit control password is refused with this toast. The next line retypes a
        // six-digit one.
        assertEquals("The control password must be 6 digits", toast());
        type(bind, "Please enter the control password", "123456");
        tap(bind, "Choose a group");
        pick(1, null); // after "All"
        tap(bind, "Complete");
        // The toast is polled because the add call completes asynchronously. The expected text is
        // the message CloudState sets for clientDevice/userAddDevice.
        waitFor("device added", () -> "The device has been added".equals(toast()));
        // Memberships in cloud.state.members are keyed as userId + "/" + deviceId.
        JsonObject member = cloud.state.members.get(userId(account[0]) + "/" + id);
        assertEquals("Safe1", member.get("nickname").getAsString());
        assertEquals(groupId, member.get("groupId").getAsString());
    }

    /** The phone has joined this network (the user did so in the system settings) and comes back to the screen. */
    private void join(WifiChooseHotPointActivity screen, String ssid) {
        // Robolectric builds a WifiInfo with the given SSID, and the WifiManager shadow then
        // reports it as the current connection.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Taking the activity through stop and restart imitates coming back from the system
        // settings. Whatever the screen checks on its return therefore runs against the new
        // connection.
        controller(screen).pause().stop().restart().start().resume();
        // Runs the work that the lifecycle calls posted to the main looper before the caller
        // asserts.
        idle();
    }

    @Test
    public void aLockJoinsTheHomeWifiThroughItsAccessPointThenReportsOnline() throws Exception {
        tap(scanned(newAccount(), "1004"), "Add a device");
        WifiChooseActivity choose = opened(WifiChooseActivity.class);
        tap(choose, "Next");
        // Tapping Next with both fields empty asks for the network name first.
        assertEquals("Please enter the Wi-Fi name", toast());
        wifi(choose, "home");
        WifiStateConfirmActivity confirm = opened(WifiStateConfirmActivity.class);
        ((CheckBox) confirm.findViewById(R.id.islight)).setChecked(true);
        tap(confirm, "Next");
        WifiChooseHotPointActivity ap = follow(WifiChooseHotPointActivity.class);
        tap(ap, "Next");
        // Next only sends the user to the system Wi-Fi settings. The join calls below imitate what
        // the user does there.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());
        // A network whose name does not match gives this toast and leaves the screen waiting.
        join(ap, "neighbour-network");
        assertEquals("Please choose the right Wi-Fi", toast());
        // The expected access-point name is HISS_ followed by the last ten characters of the
        // device number. For a twelve-character number, substring(2) keeps characters 3 to 12. A
        // number shorter than ten characters would throw here.
        join(ap, "HISS_" + num.substring(num.length() - 10));
        opened(WifiConnectingActivity.class);
        WifiConnResultActivity result = opened(WifiConnResultActivity.class);
        // CloudState.lockJoined sets status "0" and takes the network name from the wifi command
        // received on the lock port. These two checks show that the app sent "home" to the lock.
        assertEquals("0", device().get("deviceNetworkStatus").getAsString());
        assertEquals("home", device().get("deviceNetworkName").getAsString());
        assertTrue(shows(result, "Wi-Fi setup succeeded"));
        tap(result, "Add a device");
        opened(BindDeviceActivity.class);
    }

    @Test
    public void aCameraJoinsTheHomeWifiAndIsThenBound() throws Exception {
        tap(scanned(newAccount(), "1007"), "Add a device");
        tap(opened(WifiYSRemindActivity.class), "Next"); // heard the camera's prompt
        WifiChooseActivity choose = opened(WifiChooseActivity.class);
        type(choose, "Please enter the Wi-Fi name", "home");
        tap(choose, "Next");
        // With a name entered but no password, Next is refused with this toast.
        assertEquals("Please enter the Wi-Fi password", toast());
        wifi(choose, "home");
        waitFor("connecting, connected, then the dialog closes", () -> {    // the setup starts on a thread of the dialog's own
            // Each poll moves the main looper's clock on by half a second, so posts delayed by the
            // dialog's thread get run.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return "Wi-Fi connected".equals(toast());
        });
        opened(BindDeviceActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After two more seconds, nothing further has been started, so the bind screen was opened
        // only once.
        assertNull("bound once", nextStarted());
    }
}
