package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.drawer.MessageCenterActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.ShareDeviceActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.BindDeviceActivity;
import com.galnelix.hiss.v2.utils.AesUtil;

import org.junit.Test;

public class ShareJobsTest extends PeopleJobs {
    private String[] theirs;
    private String other, shareId;

    /** An owner of a lock offers it to a new account, which signs in. */
    private View offered() throws Exception {
        lock("SL01", "00000", "USE");
        theirs = newAccount();
        other = userId(theirs[0]);
        shareId = offer(me, deviceId, other);
        return signIn(theirs[0], theirs[1]).getWindow().getDecorView();
    }

    /** The share as its screen shows it, opened as the message centre opens it. */
    private ShareDeviceActivity shareScreen() throws Exception {
        offered();
        ShareDeviceActivity screen = launch(ShareDeviceActivity.class, new Intent().putExtra("type", "8").putExtra("dataId", shareId));
        waitFor("the share shown", () -> texts(screen.getWindow().getDecorView()).contains(account[0] + "|"));
        return screen;
    }

    private String status() {
        return cloud.state.shares.get(shareId).get("status").getAsString();
    }

    /** G1: the drawer's message centre lists the share offered, and the message opens it. */
    @Test
    public void messageCentre() throws Exception {
        View main = offered();
        drawer(main, 1, "Message center");
        assertTrue(texts(main).contains("Message center|1|"));    // the unread count
        MessageCenterActivity messages = follow(MessageCenterActivity.class);
        String content = cloud.state.messages.get(cloud.state.messages.size() - 1).get("content").getAsString();
        waitFor("the message listed", () -> find(messages.getWindow().getDecorView(), content) != null);
        tap(messages.getWindow().getDecorView(), content);
        assertEquals(shareId, follow(ShareDeviceActivity.class).getIntent().getStringExtra("dataId"));
    }

    /** G2: the share is accepted with a nickname and a control password of the user's own. */
    @Test
    public void acceptShare() throws Exception {
        tap(shareScreen().getWindow().getDecorView(), "Accept");
        BindDeviceActivity bind = follow(BindDeviceActivity.class);
        View root = bind.getWindow().getDecorView();
        tap(root, "Complete");
        assertEquals(bind.getString(R.string.set_device_nickname), toast());    // a nickname is needed
        type(root, "Nick name", "Office");
        type(root, "Pwd", "987654");
        tap(root, "Complete");
        waitFor("the share accepted", () -> status().equals("1"));
        assertEquals(AesUtil.getInstance().encrypt("987654"), cloud.state.members.get(other + "/" + deviceId).get("ctrlPwd").getAsString());
        waitFor("back to the main page", () -> {
            Intent next = nextStarted();    // past the permission request of the main page left behind
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
    }

    /** G3: the share is refused once the user confirms. */
    @Test
    public void refuseShare() throws Exception {
        ShareDeviceActivity screen = shareScreen();
        tap(screen.getWindow().getDecorView(), "Refuse");
        tap(dialog().getWindow().getDecorView(), "Confirm");
        waitFor("the share refused", screen::isFinishing);
        assertEquals("2", status());
        assertTrue(!cloud.state.members.containsKey(other + "/" + deviceId));
    }
}
