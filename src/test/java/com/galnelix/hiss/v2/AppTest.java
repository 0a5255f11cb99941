package com.galnelix.hiss.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galnelix.hiss.v2.cloud.CloudStandIn;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Base of the job tests: the cloud stand-in on 127.0.0.1 with the address settings pointed at it,
 * and the steps a user takes. Robolectric runs @BeforeClass before it creates the application, so
 * HissApplication.init and LoginViewModel read these settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static CloudStandIn cloud;
    private static int accounts;

    @BeforeClass
    public static void startCloud() throws Exception {
        if (cloud == null) {
            cloud = new CloudStandIn();
            cloud.start(0, 0);
        }
        cloud.useSettings();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(20)) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail(what);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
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

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String[] newAccount() {
        String name = String.format("1391234%04d", ++accounts), password = "pass" + accounts + "word";
        JsonObject data = new JsonObject(), envelope = new JsonObject();
        data.addProperty("phoneNum", name);
        data.addProperty("smsType", "01");
        envelope.add("data", data);
        data.addProperty("verificationCode", cloud.state.call("clientSMS/sendSMSByPhone", envelope).get("data").getAsString());
        data.addProperty("loginName", name);
        data.addProperty("loginPwd", AesUtil.getInstance().encrypt(password));
        assertEquals("success", cloud.state.call("clientUser/registerUser", envelope).get("type").getAsString());
        return new String[]{name, password};
    }

    /** Clicks the shown view whose text contains {@code text}. */
    protected void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no view shows " + text, found.isEmpty());
        found.get(0).performClick();
    }

    protected MainActivity signIn(String loginName, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.login_name_et)).setText(loginName);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        while (nextStarted() != null) {
            // drops what LoginActivity has started so far (its permission request)
        }
        click(login, "Log in");
        waitFor("MainActivity started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(MainActivity.class);
    }
}
