package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the main page and device jobs: accounts with devices, and the screens they open. */
public abstract class MainJobs extends AppTest {
    private static int made;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The user id of an account. */
    static String userId(String loginName) {
        for (JsonObject u : cloud.state.users.values()) {
            if (loginName.equals(u.get("loginName").getAsString())) {
                return u.get("userId").getAsString();
            }
        }
        throw new AssertionError(loginName);
    }

    /** Calls the stand-in as the given user and returns the reply. */
    static JsonObject call(String userId, String path, JsonObject data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("userId", userId);
        envelope.add("data", data);
        JsonObject reply = cloud.state.call(path, envelope);
        assertEquals(reply.toString(), "success", reply.get("type").getAsString());
        return reply;
    }

    /**
     * A new device of the seed device's model, claimed by the user with the control password
     * (none when empty); returns its id. The device number is the model and the id.
     */
    static String give(String loginName, String seedId, String ctrlPwd) {
        JsonObject device;
        synchronized (cloud.state) {
            device = cloud.state.devices.get(seedId).deepCopy();
            String id = String.valueOf(90000 + ++made);
            device.addProperty("deviceId", id);
            device.addProperty("deviceNum", device.get("deviceModel").getAsString() + "1902" + id);
            device.addProperty("adminUserId", "");
            device.addProperty("deviceStatus", "USE");
            cloud.state.devices.put(id, device);
            cloud.state.secrets.put(id, cloud.state.secrets.get(seedId));
        }
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", device.get("deviceId").getAsString());
        data.addProperty("password", ctrlPwd.isEmpty() ? "" : AesUtil.getInstance().encrypt(ctrlPwd));
        call(userId(loginName), "clientDevice/userAddDevice", data);
        return device.get("deviceId").getAsString();
    }

    static View view(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, found.size() > 0);
        return found.get(0);
    }

    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size() > 0;
    }

    /** The card of the n-th device on the shown tab. */
    static View card(MainActivity main, int n) {
        RecyclerView list = main.findViewById(R.id.device_fragment_vp).findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getLayoutManager().findViewByPosition(n);
    }

    /** The user has granted what the screens ask for, so they ask nothing more. */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Screens opened here end with the test, so their subscriptions do not answer later tests' events. */
    @After
    public void close() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    @Override
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        idle();
        return screen.get();
    }

    /** The latest dialog, its view showing the text clicked. */
    static void dialogClick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static FindDeviceDetailByDeviceNoRS deviceData(Activity info) {
        return info.getIntent().getParcelableExtra("deviceData");
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest clickable view holding it. */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, found.size() > 0);
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Types the control password into the password dialog shown last (it sends at the sixth digit). */
    static void ctrlPwd(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwdEdittext)).setText(password);
    }

    /** The controller of a screen this test opened. */
    ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> screen : opened) {
            if (screen.get() == activity) {
                return screen;
            }
        }
        throw new AssertionError(activity);
    }
}
