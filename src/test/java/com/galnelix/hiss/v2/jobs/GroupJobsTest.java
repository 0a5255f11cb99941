package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.group.GroupActivity;
import com.galnelix.hiss.v2.ui.activity.group.GroupEditActivity;
import com.galnelix.hiss.v2.ui.activity.group.GroupManagerActivity;
import com.google.gson.JsonArray;

import org.junit.Test;

public class GroupJobsTest extends AppTest {
    private String groupId, deviceId;

    /** A lock in the group "Home" of its owner, who signs in and opens the groups from the main page. */
    private GroupActivity groups() throws Exception {
        deviceId = online("1004");
        groupId = call(me, "clientGroup/addGroup", "name", "Home").getAsJsonObject("data").get("groupId").getAsString();
        JsonArray ids = new JsonArray();
        ids.add(deviceId);
        call(me, "userDevice/batchUpdateGroup", "groupId", groupId, "deviceIdArr", ids);
        tap(signIn(account[0], account[1]), " group");
        return follow(GroupActivity.class);
    }

    private GroupManagerActivity home() throws Exception {
        tap(groups(), "Home");
        return follow(GroupManagerActivity.class);
    }

    private String group() {
        return member(deviceId).get("groupId").getAsString();
    }

    /** H1: the groups are listed with the count of their devices. */
    @Test
    public void listGroups() throws Exception {
        String shown = texts(groups());
        assertTrue(shown, shown.contains("All|( 1 )|") && shown.contains("Home|( 1 )|"));
    }

    /** Types into the open dialog's field and confirms. */
    private void answer(String text) {
        first(dialog(), EditText.class).setText(text);
        tap(dialog(), "Confirm");
    }

    /** H2: a group is added by its name, which has no space, and listed. */
    @Test
    public void addGroup() throws Exception {
        View root = root(groups());
        tap(root, "Add group");
        answer("My trip");
        assertEquals(s(R.string.no_special_symbol), toast());    // no space in a name
        answer("Trip");
        waitFor("the group listed", () -> texts(root).contains("Trip|( 0 )|"));
        assertTrue(cloud.state.groups.values().stream().anyMatch(g -> g.get("groupName").getAsString().equals("Trip")));
    }

    /** H3: a group is deleted after the confirmation; its device goes back to all. */
    @Test
    public void deleteGroup() throws Exception {
        View root = root(groups());
        ((View) find(root, "Home").getParent()).findViewById(R.id.delete_group_iv).performClick();
        tap(dialog(), "Confirm");
        waitFor("the group gone", () -> !texts(root).contains("Home|"));
        assertTrue(!cloud.state.groups.containsKey(groupId) && group().equals("ALL"));
    }

    /** H4: a group is renamed from its page; an empty name is refused. */
    @Test
    public void renameGroup() throws Exception {
        View root = root(home());
        tap(root, "Change group name");
        answer("");
        assertEquals(s(R.string.please_enter_group_name), toast());
        tap(root, "Change group name");
        answer("Office");
        waitFor("the new name shown", () -> texts(root).contains("Office|"));
        assertEquals("Office", cloud.state.groups.get(groupId).get("groupName").getAsString());
    }

    /** H5: devices are moved out of the group by unticking them. */
    @Test
    public void moveDevices() throws Exception {
        tap(home(), "Manage");
        GroupEditActivity edit = follow(GroupEditActivity.class);
        CheckBox device = first(edit, CheckBox.class);
        assertTrue(device.isChecked());
        device.setChecked(false);
        tap(edit, "Done");
        waitFor("the device moved", edit::isFinishing);
        assertEquals("ALL", group());
    }

    /** H6: every device of the group is locked with the login password; a weak password is refused first. */
    @Test
    public void lockGroup() throws Exception {
        GroupManagerActivity screen = home();
        tap(screen, s(R.string.open_all));
        answer("123");
        assertEquals(s(R.string.password_remind), toast());
        tap(screen, s(R.string.open_all));
        answer(account[1]);
        waitFor("the lock locked", () -> cloud.state.devices.get(deviceId).get("deviceStatus").getAsString().equals("SLO"));
    }
}
