package com.galnelix.hiss.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galnelix.hiss.v2.cloud.CloudStandIn;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMainActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceSettingActivity;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import rx.Subscription;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Base of the job tests: the cloud stand-in on 127.0.0.1 with the address settings pointed at it,
 * and the steps a user takes. Robolectric runs @BeforeClass before it creates the application, so
 * HissApplication.init and LoginViewModel read these settings. Each test starts as a fresh phone:
 * its screens end with it, and what the screens ask for is granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The control password of the devices that {@link #owner} gives. */
    protected static final String CTRL = "123456";
    protected static CloudStandIn cloud;
    private static int accounts, devices;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** The account that {@link #owner} or {@link #signIn()} made, and its user id. */
    protected String[] account;
    protected String me;

    @BeforeClass
    public static void startCloud() throws Exception {
        if (cloud == null) {
            cloud = new CloudStandIn();
            cloud.start(0, 0);
        }
        cloud.useSettings();
    }

    /**
     * The user has granted what the screens ask for. FileProvider keeps the storage roots it read
     * first, but each test has its own storage directory.
     */
    @Before
    public void freshPhone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Screens end with their test, so that their bus subscriptions and timers answer no later test. */
    @After
    public void closeScreens() {
        RxJavaHooks.reset();
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a frame pass, so that changed bindings and lists show. */
    protected static void frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper until the condition holds, read while the stand-in answers no call. */
    protected void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(20)) {
            idle();
            synchronized (cloud.state) {
                if (condition.call()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what);
            }
        }
    }

    /** The app's timers on new threads run on this clock from now on, advanced by the test. */
    protected static TestScheduler clock() {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnNewThreadScheduler(s -> clock);
        return clock;
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        idle();
        return screen.get();
    }

    /** The controller of a screen this test opened. */
    protected ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> screen : opened) {
            if (screen.get() == activity) {
                return screen;
            }
        }
        throw new AssertionError(activity);
    }

    /** The latest activity started and not yet taken (Robolectric keeps them latest first), or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Waits until the activity started last is one of this type, and follows it. */
    protected <T extends Activity> T opened(Class<T> type) throws Exception {
        waitFor(type.getSimpleName() + " started", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        });
        return follow(type);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected String[] newAccount() {
        String name = String.format("1391234%04d", ++accounts), password = "pass" + accounts + "word";
        String code = call(null, "clientSMS/sendSMSByPhone", "phoneNum", name, "smsType", "01").get("data").getAsString();
        call(null, "clientUser/registerUser", "phoneNum", name, "smsType", "01", "verificationCode", code, "loginName", name,
                "loginPwd", AesUtil.getInstance().encrypt(password));
        return new String[]{name, password};
    }

    /**
     * Signs in on the login screen and returns the main page once its first sync with the server
     * has ended (the page shows the stored devices at once, and the sync's answer rebuilds them).
     */
    protected MainActivity signIn(String loginName, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.login_name_et)).setText(loginName);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        AtomicBoolean synced = new AtomicBoolean();
        Subscription sync = RxBus.get().register("MAINREFRESH", String.class).subscribe(s -> synced.set(true));
        try {
            tap(login, s(R.string.safe_login));
            MainActivity main = opened(MainActivity.class);
            waitFor("the main page's first sync", synced::get);
            return main;
        } finally {
            sync.unsubscribe();
        }
    }

    /** A new account ({@link #account}, {@link #me}) signed in on the phone. */
    protected MainActivity signIn() throws Exception {
        account = newAccount();
        me = userId(account[0]);
        return signIn(account[0], account[1]);
    }

    /** The user id of an account, or null. */
    protected static String userId(String loginName) {
        for (JsonObject u : cloud.state.users.values()) {
            if (loginName.equals(u.get("loginName").getAsString())) {
                return u.get("userId").getAsString();
            }
        }
        return null;
    }

    /** The user id of the account signed in on the phone. */
    protected static String userId() {
        return SPUtils.getInstance().getValue(RuntimeEnvironment.getApplication(), "HISS_USERID", "");
    }

    /** Calls the stand-in as the user, as the app would, with these keys and values as data; returns its successful reply. */
    protected static JsonObject call(String userId, String path, Object... keysAndValues) {
        JsonObject data = new JsonObject(), envelope = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) {
                data.add((String) keysAndValues[i], (JsonElement) value);
            } else {
                data.addProperty((String) keysAndValues[i], String.valueOf(value));
            }
        }
        envelope.addProperty("userId", userId);
        envelope.add("data", data);
        JsonObject reply = cloud.state.call(path, envelope);
        assertEquals(reply.toString(), "success", reply.get("type").getAsString());
        return reply;
    }

    /**
     * A new device like the seed device of that id, with no owner; the user (unless null) adds it
     * with the control password ("" for none). Returns its id.
     */
    protected static String give(String userId, String seedId, String ctrlPwd) {
        String id = String.valueOf(90000 + ++devices);
        JsonObject device = cloud.state.devices.get(seedId).deepCopy();
        device.addProperty("deviceId", id);
        device.addProperty("deviceNum", device.get("deviceModel").getAsString() + "19020" + id);
        device.addProperty("adminUserId", "");
        device.addProperty("deviceStatus", "USE");
        synchronized (cloud.state) {
            cloud.state.devices.put(id, device);
            cloud.state.secrets.put(id, cloud.state.secrets.get(seedId));
        }
        if (userId != null) {
            call(userId, "clientDevice/userAddDevice", "deviceId", id, "password", ctrlPwd.isEmpty() ? "" : AesUtil.getInstance().encrypt(ctrlPwd));
        }
        return id;
    }

    /** A new account ({@link #account}, {@link #me}) holding a new device like the seed device, with the control password CTRL. */
    protected String owner(String seedId) {
        account = newAccount();
        me = userId(account[0]);
        return give(me, seedId, CTRL);
    }

    /** The same with the device online. */
    protected String online(String seedId) {
        String id = owner(seedId);
        cloud.state.devices.get(id).addProperty("deviceNetworkStatus", "0");
        return id;
    }

    /** The owner shares the device with the other user, who has not answered yet; returns the share's id. */
    protected static String offer(String ownerId, String deviceId, String otherId) {
        call(ownerId, "clientUser/addChildUserAccredit", "deviceId", deviceId, "userId", otherId, "ctrlPwd", AesUtil.getInstance().encrypt(CTRL));
        for (JsonObject share : cloud.state.shares.values()) {
            if (share.get("authorizedId").getAsString().equals(otherId) && share.get("deviceId").getAsString().equals(deviceId)) {
                return share.get("id").getAsString();
            }
        }
        throw new AssertionError("no share");
    }

    /** The other user accepts the owner's share of the device: an ordinary user of it. */
    protected static void share(String ownerId, String deviceId, String otherId) {
        call(otherId, "clientUser/childUserAffirmShare", "dataId", offer(ownerId, deviceId, otherId), "type", "1", "groupId", "ALL");
    }

    /** The tie of {@link #me} to the device on the stand-in. */
    protected JsonObject member(String deviceId) {
        return cloud.state.members.get(me + "/" + deviceId);
    }

    /** Signs the account in and opens the device's page, as its card on the main page does. */
    protected DeviceMainActivity open(String deviceId) throws Exception {
        signIn(account[0], account[1]);
        return launch(DeviceMainActivity.class, new Intent().putExtra("deviceId", deviceId));
    }

    protected DeviceSettingActivity settings(String deviceId) throws Exception {
        tap(open(deviceId), s(R.string.device_setting));
        return follow(DeviceSettingActivity.class);
    }

    /** Opens the main page's drawer from the head at the toolbar's left; it slides in with frames, which Robolectric does not draw. */
    protected static void drawer(MainActivity main) {
        main.findViewById(R.id.round_image).performClick();
        DrawerLayout drawer = first(main, DrawerLayout.class);
        for (int frame = 0; frame < 20; frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.left_drawer)));
    }

    /** The view of a screen (an activity), a dialog or a view. */
    protected static View root(Object where) {
        return where instanceof Activity ? ((Activity) where).getWindow().getDecorView()
                : where instanceof Dialog ? ((Dialog) where).getWindow().getDecorView() : (View) where;
    }

    private static View seek(View v, Predicate<View> match) {
        if (match.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = seek(((ViewGroup) v).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view (after a frame) whose text, hint or description is the text, or null. */
    protected static View find(Object where, String text) {
        frame();
        return seek(root(where), v -> v.isShown() && (text.equals(String.valueOf(v.getContentDescription())) || v instanceof TextView
                && (text.equals(((TextView) v).getText().toString()) || text.equals(String.valueOf(((TextView) v).getHint())))));
    }

    protected static boolean shows(Object where, String text) {
        return find(where, text) != null;
    }

    /** The first view of this class, or null. */
    protected static <T extends View> T first(Object where, Class<T> type) {
        return type.cast(seek(root(where), type::isInstance));
    }

    /** Every text shown, each followed by "|". */
    protected static String texts(Object where) {
        StringBuilder out = new StringBuilder();
        seek(root(where), v -> {
            if (v instanceof TextView && v.isShown()) {
                out.append(((TextView) v).getText()).append('|');
            }
            return false;
        });
        return out.toString();
    }

    /** Taps the shown view of the text as a finger would: the nearest holder that takes taps (a list takes it as its item's) gets it. */
    protected void tap(Object where, String text) {
        View v = find(where, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && !(v instanceof Checkable) && v.getParent() instanceof View) {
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

    /** Types into the field showing this text or hint. */
    protected void type(Object where, String label, String text) {
        View field = find(where, label);
        assertNotNull("no field " + label, field);
        ((TextView) field).setText(text);
        idle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types a control password into the password dialog shown last; the sixth digit sends it. */
    protected void ctrlPwd(String password) {
        ((EditText) dialog().findViewById(R.id.pwdEdittext)).setText(password);
        idle();
    }

    /**
     * Asks the screen for a code and types the one the stand-in sent to the name, once the screen
     * has it (its button changes, at once or at the first second of its countdown).
     */
    protected void enterCode(Object where, String name, String codeHint) throws Exception {
        TextView button = (TextView) find(where, s(R.string.get_verification_code));
        TestScheduler countdown = clock();
        tap(where, s(R.string.get_verification_code));
        waitFor("code", () -> {
            countdown.advanceTimeBy(1, TimeUnit.SECONDS);
            return !button.isClickable() || !button.getText().toString().equals(s(R.string.get_verification_code));
        });
        type(where, codeHint, cloud.state.codes.get(name));
    }

    /** Fills in the emergency contact and the user on the contact screen, past its reminder, and confirms. */
    protected void contact(Activity screen) {
        dialog().dismiss();
        type(screen, s(R.string.contact_name), "Ann");
        type(screen, s(R.string.contact_phone), "13900000001");
        type(screen, s(R.string.your_name), "Bob");
        type(screen, s(R.string.please_enter_your_cell_phone), "13900000002");
        tap(screen, "Confirm");
    }

    /** Chooses an item (a position of the wheel, or a day) in the picker sheet shown last, and confirms it. */
    protected void pick(int position, Calendar day) {
        if (day == null) {
            first(dialog(), NumberPicker.class).setValue(position);
        } else {
            first(dialog(), DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
        tap(dialog(), "Confirm");
    }

    /** The view of one row of a list, laid out as the screen would, or null. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 3000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The card of the n-th device on the main page's shown tab, or null. */
    protected static View card(MainActivity main, int n) {
        return row(main.findViewById(R.id.device_fragment_vp).findViewById(R.id.recycler), n);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
