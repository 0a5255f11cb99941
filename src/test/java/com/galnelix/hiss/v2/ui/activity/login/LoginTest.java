package com.galnelix.hiss.v2.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.dao.UserBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A2: log in with login name and password. */
public class LoginTest extends AppTest {

    @Test
    public void showsTheAccountsGroupsAndDevices() throws Exception {
        String[] account = newAccount();
        String userId = cloud.state.users.values().stream().filter(u -> u.get("loginName").getAsString().equals(account[0]))
                .findFirst().get().get("userId").getAsString();
        String groupId = call(userId, "clientGroup/addGroup", "name", "Home").getAsJsonObject("data").get("groupId").getAsString();
        JsonObject lock = cloud.state.devices.get("1004").deepCopy();
        lock.addProperty("deviceId", "L" + userId);
        lock.addProperty("deviceNum", "SL01" + userId);
        lock.addProperty("adminUserId", "");
        cloud.state.devices.put("L" + userId, lock);
        call(userId, "clientDevice/userAddDevice", "deviceId", "L" + userId, "groupId", groupId, "nickname", "Front door", "password", "123456");

        // The stand-in compares the password it receives with the AES text stored at registration.
        MainActivity main = signIn(account[0], account[1]);
        waitFor("the device shown", () -> shows(main, "Front door"));
        assertTrue(shows(main, "Home"));
        assertNotNull(HissDbManager.getDaoSession(main).getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.UserId.eq(userId)).unique());
    }

    @Test
    public void logsInWithSavedCredentials() throws Exception {
        String[] account = newAccount();
        SPUtils.getInstance().setValue(RuntimeEnvironment.getApplication(), "HISS_LOGINNAME", account[0]);
        SPUtils.getInstance().setValue(RuntimeEnvironment.getApplication(), "HISS_PASSWORD", account[1]);
        HissApplication.isLogin = true;
        launch(LoginActivity.class, null);
        waitFor("logged in", () -> !SPUtils.getInstance().getValue(RuntimeEnvironment.getApplication(), "HISS_USERID", "").isEmpty());
        follow(MainActivity.class);
    }

    @Test
    public void asksForTheLoginName() {
        click(launch(LoginActivity.class, null), "Log in");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_enter_loginname), toast());
    }

    private static boolean shows(MainActivity main, String text) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static JsonObject call(String userId, String path, String... keysAndValues) {
        JsonObject data = new JsonObject(), envelope = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        envelope.addProperty("userId", userId);
        envelope.add("data", data);
        return cloud.state.call(path, envelope);
    }
}
