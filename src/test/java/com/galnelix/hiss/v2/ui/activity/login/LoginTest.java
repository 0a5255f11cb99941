/*
 * Checks the login flow in three cases. With typed credentials, the main screen shows the
 * account's group and named device, and the user is saved in the local database. With saved
 * credentials, the login screen signs in by itself. With an empty form, the user gets a prompt.
 */
package com.galnelix.hiss.v2.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.dao.UserBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A2: log in with login name and password. */
public class LoginTest extends AppTest {

    @Test
    public void showsTheAccountsGroupsAndDevices() throws Exception {
        String lock = owner("1004");
        // The groupId comes from the data of addGroup's reply. The nickname set next is the text
        // the main screen is expected to show.
        member(lock).addProperty("groupId", call(me, "clientGroup/addGroup", "name", "Home").getAsJsonObject("data").get("groupId").getAsString());
        member(lock).addProperty("nickname", "Front door");

        // The stand-in compares the password it receives with the AES text stored at registration.
        MainActivity main = signIn(account[0], account[1]);
        waitFor("the device shown", () -> shows(main, "Front door"));
        assertTrue(shows(main, "Home"));
        // unique() gives null when no row has this user id. The check therefore fails if the login
        // did not save the user locally.
        assertNotNull(HissDbManager.getDaoSession(main).getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.UserId.eq(me)).unique());
    }

    @Test
    public void logsInWithSavedCredentials() throws Exception {
        String[] account = newAccount();
        SPUtils.getInstance().setValue(RuntimeEnvironment.getApplication(), "HISS_LOGINNAME", account[0]);
        SPUtils.getInstance().setValue(RuntimeEnvironment.getApplication(), "HISS_PASSWORD", account[1]);
        // With the saved name, the saved password and isLogin set, launching LoginActivity is
        // expected to log in without any typing. The test waits until a user id is known and then
        // expects the main screen.
        HissApplication.isLogin = true;
        launch(LoginActivity.class, null);
        waitFor("logged in", () -> !userId().isEmpty());
        follow(MainActivity.class);
    }

    @Test
    public void asksForTheLoginName() {
        // Tapping the login button with empty fields prompts for the login name.
        tap(launch(LoginActivity.class, null), s(R.string.safe_login));
        assertEquals(s(R.string.please_enter_loginname), toast());
    }

}
