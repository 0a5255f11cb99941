package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityMainBinding;
import com.galnelix.hiss.v2.ui.activity.device.DeviceForcePasswordActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceTempraryActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerStressContactActivity;
import com.galnelix.hiss.v2.ui.activity.login.RegisterAndPasswordActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;

import org.junit.Test;

import java.util.GregorianCalendar;

public class PasswordJobsTest extends AppTest {

    private String deviceId;

    /** Signs in an administrator of a new online lock, opens its settings and the row showing this text. */
    private void setting(String text) throws Exception {
        deviceId = online("1004");
        tap(settings(deviceId), text);
    }

    /** E1: the control password is changed with a code sent to the login name. */
    @Test
    public void changeControlPassword() throws Exception {
        setting(s(R.string.change_control_password));
        RegisterAndPasswordActivity screen = follow(RegisterAndPasswordActivity.class);
        enterCode(screen, account[0], s(R.string.please_enter_verification_code));
        type(screen, s(R.string.please_enter_new_control_password), "246810");
        tap(screen, "Confirm");
        waitFor("the password changed", screen::isFinishing);
        assertEquals(AesUtil.getInstance().encrypt("246810"), member(deviceId).get("ctrlPwd").getAsString());
    }

    /** E2: a temporary password is set for a window whose end is picked from a calendar. */
    @Test
    public void temporaryPassword() throws Exception {
        setting(s(R.string.temporary_password));
        DeviceTempraryActivity screen = follow(DeviceTempraryActivity.class);
        tap(screen, "End time");
        pick(0, new GregorianCalendar(2031, 0, 2));
        type(screen, "Please enter six digits", "135790");
        tap(screen, "Confirm");
        ctrlPwd(CTRL);
        waitFor("the password set", screen::isFinishing);
        assertEquals(AesUtil.getInstance().encrypt("135790"), member(deviceId).get("temporaryPwd").getAsString());
        assertEquals(new GregorianCalendar(2031, 0, 2).getTimeInMillis(), member(deviceId).get("endTime").getAsLong());
    }

    /** With the password it had kept, a new end time alone is still set. */
    @Test
    public void temporaryPasswordMovesItsEndAlone() throws Exception {
        setting(s(R.string.temporary_password));
        member(deviceId).addProperty("temporaryPwd", AesUtil.getInstance().encrypt("135790"));
        DeviceTempraryActivity screen = follow(DeviceTempraryActivity.class);
        waitFor("the password shown", () -> shows(screen, "135790"));
        tap(screen, "End time");
        pick(0, new GregorianCalendar(2031, 0, 2));
        tap(screen, "Confirm");
        ctrlPwd(CTRL);
        waitFor("the window set", screen::isFinishing);
        assertEquals(new GregorianCalendar(2031, 0, 2).getTimeInMillis(), member(deviceId).get("endTime").getAsLong());
    }

    /** E3: the duress password asks for the emergency contact first, then is set with the control password. */
    @Test
    public void duressPassword() throws Exception {
        setting(s(R.string.force_password));
        contact(follow(FingerStressContactActivity.class));
        DeviceForcePasswordActivity screen = follow(DeviceForcePasswordActivity.class);
        type(screen, s(R.string.please_enter_six_digits), "112233");
        tap(screen, s(R.string.confirm));
        ctrlPwd(CTRL);
        waitFor("the password set", screen::isFinishing);
        assertEquals(AesUtil.getInstance().encrypt("112233"), member(deviceId).get("coercePwd").getAsString());
        assertEquals("Ann", cloud.state.contacts.get(me + "/1/" + deviceId).get("contactName").getAsString());
    }

    /** E4: the drawer's emergency contact is saved for the account. */
    @Test
    public void personalContact() throws Exception {
        MainActivity main = signIn();
        drawer(main);
        row(((ActivityMainBinding) binding(main)).recycler, 3).performClick();    // "Emergency contact", below the first rows
        FingerStressContactActivity screen = follow(FingerStressContactActivity.class);
        contact(screen);
        waitFor("the contact saved", screen::isFinishing);
        assertEquals(s(R.string.save_success), toast());
        assertEquals("Bob", cloud.state.contacts.get(me + "/2/").get("userName").getAsString());
    }

    /** A new control password of letters is refused before it is sent. */
    @Test
    public void controlPasswordOfDigits() throws Exception {
        setting(s(R.string.change_control_password));
        RegisterAndPasswordActivity screen = follow(RegisterAndPasswordActivity.class);
        enterCode(screen, account[0], s(R.string.please_enter_verification_code));
        type(screen, s(R.string.please_enter_new_control_password), "abcdef");
        tap(screen, "Confirm");
        assertEquals(s(R.string.control_password_6), toast());
        assertEquals(AesUtil.getInstance().encrypt(CTRL), member(deviceId).get("ctrlPwd").getAsString());
    }

    /** A temporary password equal to the control password, and one of five digits, are refused. */
    @Test
    public void temporaryPasswordRules() throws Exception {
        setting(s(R.string.temporary_password));
        DeviceTempraryActivity screen = follow(DeviceTempraryActivity.class);
        type(screen, "Please enter six digits", "12345");
        tap(screen, "Confirm");
        assertEquals(s(R.string.temporary_password_6), toast());
        type(screen, "Please enter six digits", CTRL);
        tap(screen, "Confirm");
        ctrlPwd(CTRL);
        assertEquals(s(R.string.temporary_is_same_as_ctrlpwd), toast());
        assertTrue(!screen.isFinishing() && !member(deviceId).has("temporaryPwd"));
    }

    /** The contact needs every field, and a duress password of five digits is refused. */
    @Test
    public void duressPasswordRules() throws Exception {
        setting(s(R.string.force_password));
        FingerStressContactActivity contact = follow(FingerStressContactActivity.class);
        dialog().dismiss();
        tap(contact, "Confirm");
        assertEquals(s(R.string.please_improve_information), toast());
        contact(contact);
        DeviceForcePasswordActivity screen = follow(DeviceForcePasswordActivity.class);
        type(screen, s(R.string.please_enter_six_digits), "12345");
        tap(screen, s(R.string.confirm));
        assertEquals(s(R.string.force_password_6), toast());
    }
}
