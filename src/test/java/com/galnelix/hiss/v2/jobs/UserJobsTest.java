package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceAddUserBinding;
import com.galnelix.hiss.v2.ui.activity.device.DeviceAddUserActivity;
import com.galnelix.hiss.v2.ui.activity.device.UserManageActivity;

import org.junit.Test;

public class UserJobsTest extends AppTest {
    private String other, deviceId;

    /** Signs in an administrator of a new lock and opens its users from the device's page. */
    private UserManageActivity users(boolean shared) throws Exception {
        deviceId = online("1004");
        other = userId(newAccount()[0]);
        if (shared) {
            share(me, deviceId, other);
        }
        tap(open(deviceId), s(R.string.child_user));
        return follow(UserManageActivity.class);
    }

    /** D1: the device's page opens its users, split into the administrator and the other users. */
    @Test
    public void listUsers() throws Exception {
        String shown = texts(users(true));
        assertTrue(shown, shown.contains(cloud.state.users.get(me).get("userNickname").getAsString() + "|")
                && shown.contains("Sub-users (1/9)|" + cloud.state.users.get(other).get("userNickname").getAsString() + "|"));
    }

    /** D2: the administrator finds an account by its login name and shares the device with it. */
    @Test
    public void addUser() throws Exception {
        tap(users(false), "Add user");
        DeviceAddUserActivity add = follow(DeviceAddUserActivity.class);
        ActivityDeviceAddUserBinding b = binding(add);
        b.inputUsernameEt.setText(cloud.state.users.get(other).get("loginName").getAsString());
        tap(b.getRoot(), "Search");
        waitFor("the account found", () -> texts(b.getRoot()).contains("Add|"));
        tap(b.getRoot(), "Add");
        ctrlPwd(CTRL);
        waitFor("the share sent", () -> !cloud.state.shares.isEmpty() && texts(dialog()).contains(s(R.string.remind_add_user_success)));
    }

    /** D3: the administrator freezes an ordinary user through the sheet of that user's row, then thaws the user. */
    @Test
    public void freezeAndThawUser() throws Exception {
        UserManageActivity root = users(true);
        String name = cloud.state.users.get(other).get("userNickname").getAsString();
        tap(root, name);
        tap(dialog(), "Freeze user");
        ctrlPwd(CTRL);
        waitFor("the user frozen", () -> "DIS".equals(cloud.state.members.get(other + "/" + deviceId).get("status").getAsString()));
        waitFor("the sheet offering to thaw", () -> {
            tap(root, name);
            return shows(dialog(), "Unfreeze user");
        });
        tap(dialog(), "Unfreeze user");
        ctrlPwd(CTRL);
        waitFor("the user thawed", () -> "USE".equals(cloud.state.members.get(other + "/" + deviceId).get("status").getAsString()));
    }

    /** D4: the administrator deletes an ordinary user. */
    @Test
    public void deleteUser() throws Exception {
        UserManageActivity screen = users(true);
        tap(screen, cloud.state.users.get(other).get("userNickname").getAsString());
        tap(dialog(), "Delete user");
        ctrlPwd(CTRL);
        waitFor("the user deleted", () -> !cloud.state.members.containsKey(other + "/" + deviceId));
    }

    /** The control password of every user action is six digits: anything else is refused before it is sent. */
    @Test
    public void controlPasswordOfSixDigits() throws Exception {
        UserManageActivity screen = users(true);
        tap(screen, cloud.state.users.get(other).get("userNickname").getAsString());
        tap(dialog(), "Delete user");
        ctrlPwd("12345a");
        assertEquals(s(R.string.control_password_6), toast());
        assertTrue(dialog().isShowing() && cloud.state.members.containsKey(other + "/" + deviceId));
    }

    /** The administrator of a lock with a short version taps an ordinary user: the sheet offers only to delete. */
    @Test
    public void shortVersionOffersOnlyDelete() throws Exception {
        deviceId = online("1004");
        cloud.state.devices.get(deviceId).addProperty("deviceVersion", "1.2");
        other = userId(newAccount()[0]);
        share(me, deviceId, other);
        tap(open(deviceId), s(R.string.child_user));
        tap(follow(UserManageActivity.class), cloud.state.users.get(other).get("userNickname").getAsString());
        assertTrue(shows(dialog(), "Delete user") && !shows(dialog(), "Freeze user"));
    }

    /** The administrator finds an account, then searches a name that does not exist: the found row is gone. */
    @Test
    public void unknownNameClearsTheFoundUser() throws Exception {
        tap(users(false), "Add user");
        ActivityDeviceAddUserBinding b = binding(follow(DeviceAddUserActivity.class));
        b.inputUsernameEt.setText(cloud.state.users.get(other).get("loginName").getAsString());
        tap(b.getRoot(), "Search");
        waitFor("the account found", () -> texts(b.getRoot()).contains("Add|"));
        b.inputUsernameEt.setText("nobody");
        tap(b.getRoot(), "Search");
        waitFor("the name refused", () -> "The account does not exist".equals(toast()));
        assertFalse(shows(b.getRoot(), s(R.string.add)));
    }

    /** A lock's first administrator, with a second one listed after, opens its users: adding users is offered. */
    @Test
    public void firstOfTwoAdministratorsMayAddUsers() throws Exception {
        deviceId = online("1004");
        other = userId(newAccount()[0]);
        share(me, deviceId, other);
        cloud.state.members.get(other + "/" + deviceId).addProperty("isAdmin", "1");
        tap(open(deviceId), s(R.string.child_user));
        assertTrue(shows(follow(UserManageActivity.class), "Add user"));
    }
}
