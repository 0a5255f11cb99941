package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.DatePicker;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.device.DeviceForcePasswordActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceTempraryActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerStressContactActivity;
import com.galnelix.hiss.v2.ui.activity.login.RegisterAndPasswordActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.GregorianCalendar;

public class PasswordJobsTest extends PeopleJobs {

    private JsonObject member() {
        return cloud.state.members.get(me + "/" + deviceId);
    }

    /** E1: the control password is changed with a code sent to the login name. */
    @Test
    public void changeControlPassword() throws Exception {
        lock("SL01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device ctrlpwd");
        RegisterAndPasswordActivity screen = follow(RegisterAndPasswordActivity.class);
        View root = screen.getWindow().getDecorView();
        View send = find(root, "Get code");
        tap(root, "Get code");
        waitFor("the code received", () -> !send.isClickable());
        type(root, screen.getString(R.string.please_enter_verification_code), cloud.state.codes.get(account[0]));
        type(root, screen.getString(R.string.please_enter_new_control_password), "246810");
        tap(root, "Confirm");
        waitFor("the password changed", screen::isFinishing);
        assertEquals(AesUtil.getInstance().encrypt("246810"), member().get("ctrlPwd").getAsString());
    }

    /** E2: a temporary password is set for a window whose end is picked from a calendar. */
    @Test
    public void temporaryPassword() throws Exception {
        lock("SL01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device temporary");
        DeviceTempraryActivity screen = follow(DeviceTempraryActivity.class);
        View root = screen.getWindow().getDecorView();
        tap(root, "End time");
        view(dialog().getWindow().getDecorView(), DatePicker.class).updateDate(2031, 0, 2);
        tap(dialog().getWindow().getDecorView(), "Confirm");
        type(root, "Temporary password", "135790");
        tap(root, "Reset");
        ctrlPwd(CTRL);
        waitFor("the password set", screen::isFinishing);
        assertEquals(AesUtil.getInstance().encrypt("135790"), member().get("temporaryPwd").getAsString());
        assertEquals(new GregorianCalendar(2031, 0, 2).getTimeInMillis(), member().get("endTime").getAsLong());
    }

    /** E3: the duress password asks for the emergency contact first, then is set with the control password. */
    @Test
    public void duressPassword() throws Exception {
        lock("SL01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device forcepwd");
        contact(follow(FingerStressContactActivity.class));
        DeviceForcePasswordActivity screen = follow(DeviceForcePasswordActivity.class);
        View root = screen.getWindow().getDecorView();
        type(root, "Force password", "112233");
        tap(root, "Reset");
        ctrlPwd(CTRL);
        waitFor("the password set", screen::isFinishing);
        assertEquals(AesUtil.getInstance().encrypt("112233"), member().get("coercePwd").getAsString());
        assertEquals("Ann", cloud.state.contacts.get(me + "/1/" + deviceId).get("contactName").getAsString());
    }

    /** E4: the drawer's emergency contact is saved for the account. */
    @Test
    public void personalContact() throws Exception {
        account = newAccount();
        View main = signIn(account[0], account[1]).getWindow().getDecorView();
        drawer(main, 3, "Emergency contact");
        FingerStressContactActivity screen = follow(FingerStressContactActivity.class);
        contact(screen);
        waitFor("the contact saved", screen::isFinishing);
        assertEquals(screen.getString(R.string.save_success), toast());
        assertEquals("Bob", cloud.state.contacts.get(userId(account[0]) + "/2/").get("userName").getAsString());
    }

    /** A new control password of letters is refused before it is sent. */
    @Test
    public void controlPasswordOfDigits() throws Exception {
        lock("SL01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device ctrlpwd");
        RegisterAndPasswordActivity screen = follow(RegisterAndPasswordActivity.class);
        View root = screen.getWindow().getDecorView();
        View send = find(root, "Get code");
        tap(root, "Get code");
        waitFor("the code received", () -> !send.isClickable());
        type(root, screen.getString(R.string.please_enter_verification_code), cloud.state.codes.get(account[0]));
        type(root, screen.getString(R.string.please_enter_new_control_password), "abcdef");
        tap(root, "Confirm");
        assertEquals(screen.getString(R.string.control_password_6), toast());
        assertEquals(AesUtil.getInstance().encrypt(CTRL), member().get("ctrlPwd").getAsString());
    }

    /** A temporary password equal to the control password, and one of five digits, are refused. */
    @Test
    public void temporaryPasswordRules() throws Exception {
        lock("SL01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device temporary");
        DeviceTempraryActivity screen = follow(DeviceTempraryActivity.class);
        View root = screen.getWindow().getDecorView();
        type(root, "Temporary password", "12345");
        tap(root, "Reset");
        assertEquals(screen.getString(R.string.temporary_password_6), toast());
        type(root, "Temporary password", CTRL);
        tap(root, "Reset");
        ctrlPwd(CTRL);
        assertEquals(screen.getString(R.string.temporary_is_same_as_ctrlpwd), toast());
        assertTrue(!screen.isFinishing() && !member().has("temporaryPwd"));
    }

    /** The contact needs every field, and a duress password of five digits is refused. */
    @Test
    public void duressPasswordRules() throws Exception {
        lock("SL01", "00000", "USE");
        tap(settings().getWindow().getDecorView(), "Device forcepwd");
        FingerStressContactActivity contact = follow(FingerStressContactActivity.class);
        dialog().dismiss();
        tap(contact.getWindow().getDecorView(), "Confirm");
        assertEquals(contact.getString(R.string.please_improve_information), toast());
        contact(contact);
        DeviceForcePasswordActivity screen = follow(DeviceForcePasswordActivity.class);
        type(screen.getWindow().getDecorView(), "Force password", "12345");
        tap(screen.getWindow().getDecorView(), "Reset");
        assertEquals(screen.getString(R.string.force_password_6), toast());
    }
}
