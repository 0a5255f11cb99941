package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.drawer.MessageCenterActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.ShareDeviceActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.BindDeviceActivity;
import com.galnelix.hiss.v2.utils.AesUtil;

import org.junit.Test;

public class ShareJobsTest extends AppTest {
    private String[] theirs;
    private String other, shareId, deviceId;

    /** An owner of a lock offers it to a new account, which signs in. */
    private MainActivity offered() throws Exception {
        deviceId = online("1004");
        theirs = newAccount();
        other = userId(theirs[0]);
        shareId = offer(me, deviceId, other);
        return signIn(theirs[0], theirs[1]);
    }

    /** The share as its screen shows it, opened as the message centre opens it. */
    private ShareDeviceActivity shareScreen() throws Exception {
        offered();
        ShareDeviceActivity screen = launch(ShareDeviceActivity.class, new Intent().putExtra("type", "8").putExtra("dataId", shareId));
        waitFor("the share shown", () -> texts(screen).contains(account[0] + "|"));
        return screen;
    }

    private String status() {
        return cloud.state.shares.get(shareId).get("status").getAsString();
    }

    /** G1: the drawer's message centre lists the share offered, and the message opens it. */
    @Test
    public void messageCentre() throws Exception {
        MainActivity main = offered();
        drawer(main);
        tap(main, "Message center");
        assertTrue(texts(main).contains("Message center|1|"));    // the unread count
        MessageCenterActivity messages = follow(MessageCenterActivity.class);
        String content = cloud.state.messages.get(cloud.state.messages.size() - 1).get("content").getAsString();
        waitFor("the message listed", () -> shows(messages, content));
        tap(messages, content);
        assertEquals(shareId, follow(ShareDeviceActivity.class).getIntent().getStringExtra("dataId"));
    }

    /** G2: the share is accepted with a nickname and a control password of the user's own. */
    @Test
    public void acceptShare() throws Exception {
        tap(shareScreen(), "Accept");
        BindDeviceActivity bind = follow(BindDeviceActivity.class);
        tap(bind, "Complete");
        assertEquals(s(R.string.set_device_nickname), toast());    // a nickname is needed
        type(bind, s(R.string.please_enter_nickname), "Office");
        type(bind, s(R.string.please_enter_control_password), "987654");
        tap(bind, "Complete");
        waitFor("the share accepted", () -> status().equals("1"));
        assertEquals(AesUtil.getInstance().encrypt("987654"), cloud.state.members.get(other + "/" + deviceId).get("ctrlPwd").getAsString());
        opened(MainActivity.class);
    }

    /** G3: the share is refused once the user confirms. */
    @Test
    public void refuseShare() throws Exception {
        ShareDeviceActivity screen = shareScreen();
        tap(screen, "Refuse");
        tap(dialog(), "Confirm");
        waitFor("the share refused", screen::isFinishing);
        assertEquals("2", status());
        assertTrue(!cloud.state.members.containsKey(other + "/" + deviceId));
    }
}
