package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMainActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceSettingActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the lock-user, password, sharing and group jobs: accounts with bound devices, taps on texts, dialogs. */
public abstract class PeopleJobs extends AppTest {
    static final String CTRL = "123456";
    protected String[] account;
    protected String me, deviceId;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens end with their test, so that their bus subscriptions answer no later test's events. */
    @After
    public void closeScreens() {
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

    /** An administrator of a new lock whose fingerprint slots and lock state are these. */
    protected void lock(String model, String fingers, String status) {
        account = newAccount();
        me = userId(account[0]);
        deviceId = bindDevice(me, model);
        cloud.state.members.get(me + "/" + deviceId).addProperty("finger", fingers);
        cloud.state.devices.get(deviceId).addProperty("deviceStatus", status);
    }

    /** Signs in and opens the lock's settings from its page. */
    protected DeviceSettingActivity settings() throws Exception {
        signIn(account[0], account[1]);
        DeviceMainActivity device = launch(DeviceMainActivity.class, new Intent().putExtra("deviceId", deviceId));
        tap(device.getWindow().getDecorView(), "Setting");
        return follow(DeviceSettingActivity.class);
    }

    /** The user id of an account of the stand-in. */
    protected String userId(String loginName) {
        for (JsonObject u : cloud.state.users.values()) {
            if (u.get("loginName").getAsString().equals(loginName)) {
                return u.get("userId").getAsString();
            }
        }
        throw new AssertionError(loginName);
    }

    /** One call to the stand-in as the given user, as the app sends it. */
    protected JsonObject call(String userId, String path, Object... keysAndValues) {
        JsonObject data = new JsonObject(), env = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.addProperty((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        env.addProperty("userId", userId);
        env.add("data", data);
        return cloud.state.call(path, env);
    }

    /** A new online lock of the seed's model, bound to the user as administrator with the control password CTRL; returns its id. */
    protected String bindDevice(String userId, String model) {
        JsonObject device = null;
        for (JsonObject d : cloud.state.devices.values()) {
            if (d.get("deviceModel").getAsString().equals(model)) {
                device = d.deepCopy();
            }
        }
        String id = String.valueOf(5000 + cloud.state.devices.size());
        device.addProperty("deviceId", id);
        device.addProperty("deviceNum", model + "1902" + String.format("%06d", Integer.parseInt(id)));
        device.addProperty("deviceNetworkStatus", "0");
        device.addProperty("adminUserId", "");
        cloud.state.devices.put(id, device);
        cloud.state.online.add(userId);
        call(userId, "clientDevice/userAddDevice", "deviceId", id, "groupId", "ALL", "nickname", "Door" + id,
                "password", AesUtil.getInstance().encrypt(CTRL));
        return id;
    }

    /** Taps the view showing this text, or its nearest parent that takes taps. */
    protected void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    protected View find(View v, String text) {
        boolean shows = v instanceof TextView && (text.equals(String.valueOf(((TextView) v).getText())) || text.equals(String.valueOf(((TextView) v).getHint())));
        if ((shows || text.equals(String.valueOf(v.getContentDescription()))) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this class under the root. */
    protected <T extends View> T view(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = view(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the field showing this text or hint. */
    protected void type(View root, String label, String text) {
        ((TextView) find(root, label)).setText(text);
        idle();
    }

    /** Fills in the emergency contact and the user on the contact screen, past its reminder, and confirms. */
    protected void contact(Activity screen) {
        dialog().dismiss();
        View root = screen.getWindow().getDecorView();
        type(root, "Contact name", "Ann");
        type(root, "Contact phone", "13900000001");
        type(root, "User name", "Bob");
        type(root, "User phone", "13900000002");
        tap(root, "Confirm");
    }

    /** Opens the main page's drawer, which slides in as it is drawn, and taps its item at this position. */
    protected void drawer(View main, int position, String text) throws Exception {
        main.findViewById(R.id.round_image).performClick();
        Canvas frame = new Canvas(Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888));
        RecyclerView items = main.findViewById(R.id.left_drawer).findViewById(R.id.recycler);
        waitFor("the drawer open at " + text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.draw(frame);
            items.scrollToPosition(position);
            return find(main, text) != null;
        });
        tap(main, text);
    }

    /** Every text shown under the view, each followed by "|". */
    protected String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The other account accepts the owner's share of the device: an ordinary user of it. */
    protected void share(String ownerId, String deviceId, String otherId) {
        cloud.state.online.add(otherId);
        call(otherId, "clientUser/childUserAffirmShare", "dataId", offer(ownerId, deviceId, otherId), "type", "1", "groupId", "ALL");
    }

    /** The owner shares the device with the other account, which has not answered yet; returns the share's id. */
    protected String offer(String ownerId, String deviceId, String otherId) {
        call(ownerId, "clientUser/addChildUserAccredit", "deviceId", deviceId, "userId", otherId, "ctrlPwd", AesUtil.getInstance().encrypt(CTRL));
        for (JsonObject s : cloud.state.shares.values()) {
            if (s.get("authorizedId").getAsString().equals(otherId) && s.get("deviceId").getAsString().equals(deviceId)) {
                return s.get("id").getAsString();
            }
        }
        throw new AssertionError("no share");
    }

    @SuppressWarnings("unchecked")
    protected <T extends ViewDataBinding> T binding(Activity activity) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types a password into the open control-password dialog; six digits submit it. */
    protected void ctrlPwd(String pwd) {
        ((CtrlPwdDialog) dialog()).getmBinding().pwdEdittext.setText(pwd);
        idle();
    }
}
