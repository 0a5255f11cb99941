package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galnelix.hiss.v2.AppTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Steps shared by the job tests of logs, Wi-Fi, camera and drawer. */
abstract class JobSteps extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private static int devices;

    /** Adds a new device like the seed device of that number, with no owner; returns its number. */
    static String device(String seedNum) {
        String deviceId = "7" + (100 + ++devices), num = seedNum.substring(0, seedNum.length() - 4) + (7000 + devices);
        JsonObject copy = null;
        for (JsonObject d : cloud.state.devices.values()) {
            copy = seedNum.equals(d.get("deviceNum").getAsString()) ? d.deepCopy() : copy;
        }
        copy.addProperty("deviceId", deviceId);
        copy.addProperty("deviceNum", num);
        copy.addProperty("adminUserId", "");
        cloud.state.devices.put(deviceId, copy);
        return num;
    }

    /** Gives the account a new device like the seed device of that number, as its administrator; returns its id. */
    static String own(String loginName, String seedNum) {
        device(seedNum);
        String userId = null, deviceId = "7" + (100 + devices);
        for (JsonObject u : cloud.state.users.values()) {
            userId = loginName.equals(u.get("loginName").getAsString()) ? u.get("userId").getAsString() : userId;
        }
        JsonObject data = new JsonObject(), envelope = new JsonObject();
        data.addProperty("deviceId", deviceId);
        data.addProperty("password", "");
        envelope.addProperty("userId", userId);
        envelope.add("data", data);
        assertEquals("success", cloud.state.call("clientDevice/userAddDevice", envelope).get("type").getAsString());
        return deviceId;
    }

    /** Screens opened here end with the test, so their subscriptions do not answer later tests' events. */
    @After
    public void close() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    protected <T extends Activity> ActivityController<T> screen(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        idle();
        return screen;
    }

    @Override
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return screen(type, intent).get();
    }

    /** Follows the activity started last once it is one of this type. */
    protected <T extends Activity> T opened(Class<T> type) throws Exception {
        waitFor(type.getSimpleName() + " started", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        });
        return follow(type);
    }

    /** Types into the field of the screen that shows this hint. */
    static void type(Activity activity, String hint, String text) {
        ArrayList<View> all = activity.getWindow().getDecorView().getTouchables();
        EditText field = null;
        for (View v : all) {
            field = v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())) ? (EditText) v : field;
        }
        assertNotNull("no field " + hint, field);
        field.setText(text);
    }

    /** A record of the device with one photo, as the lock reports it. */
    static JsonObject record(String deviceId, String code, String photoUrl) {
        JsonObject photo = new JsonObject(), record = new JsonObject();
        photo.addProperty("fileUrl", photoUrl);
        JsonArray photos = new JsonArray();
        photos.add(photo);
        record.addProperty("deviceId", deviceId);
        record.addProperty("code", code);
        record.addProperty("create_time", System.currentTimeMillis());
        record.addProperty("open_time", System.currentTimeMillis());
        record.add("fileUrls", photos);
        return record;
    }

    /** Clicks the view of the screen that shows this text (or description), or its nearest clickable parent. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The same in a dialog or popup: the one shown last. */
    static void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = shown(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The shown view whose text (or description) is exactly this. */
    static View shown(View root, String text) {
        frame();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View v = null;
        for (View f : found) {
            boolean same = f instanceof TextView && text.equals(((TextView) f).getText().toString()) || text.equals(f.getContentDescription());
            v = v == null && same ? f : v;
        }
        assertNotNull("no view shows " + text, v);
        return v;
    }

    static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Lets a frame pass, so that changed bindings show. */
    static void frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Chooses an item (a position of the wheel, or a day) in the picker sheet shown last, and confirms it. */
    static void pick(int position, Calendar day) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        if (day == null) {
            find(root, NumberPicker.class).setValue(position);
        } else {
            find(root, DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
        tap(root, "Confirm");
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of one row of a list, laid out as the screen would. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
