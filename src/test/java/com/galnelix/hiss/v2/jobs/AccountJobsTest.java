package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.global.Constants;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.ui.activity.login.RegisterAndPasswordActivity;
import com.galnelix.hiss.v2.ui.activity.login.WXRegisterActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.ui.activity.mine.BindLoginnameActivity;
import com.galnelix.hiss.v2.ui.activity.mine.ChangeLoginNameActivity;
import com.galnelix.hiss.v2.ui.activity.mine.PersonalInfoActivity;
import com.galnelix.hiss.v2.ui.activity.others.SplashActivity;
import com.galnelix.hiss.v2.ui.activity.others.StartActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.hiss.v2.wxapi.WXEntryActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import rx.schedulers.TestScheduler;

/** The start and account jobs A1-A10 of jobs.md, through the app's own screens. */
public class AccountJobsTest extends AppTest {
    /** The user of the stand-in's WeChat OAuth (seed.json). */
    static final String OPENID = "oauth-standin-user";
    private static int serial = (int) (System.currentTimeMillis() % 1000000);

    /** A1: the first start shows the guide and goes on to login; a later start of a stored user opens the main page. */
    @Test
    public void a1StartRoutesFirstRunToGuideAndStoredUserToMain() throws Exception {
        launch(StartActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SplashActivity guide = follow(SplashActivity.class);
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewpager)).getAdapter().getCount());
        tap(guide, s(R.string.enter));
        follow(LoginActivity.class);

        signIn();
        launch(StartActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(MainActivity.class);
    }

    /** The user presses Back on the launch screen of a later start during its wait: no further screen opens. */
    @Test
    public void a1BackDuringTheLaunchWaitOpensNothing() throws Exception {
        launch(StartActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(SplashActivity.class);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        start.get().onBackPressed();
        start.pause().stop().destroy(); // as the system ends a finished screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted());
    }

    /** A3: a new user registers with a phone number and the code sent to it, and lands on the main page. */
    @Test
    public void a3RegisterWithPhoneAndCode() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        tap(login, s(R.string.register_fast));
        RegisterAndPasswordActivity register = follow(RegisterAndPasswordActivity.class);
        String phone = newPhone();
        type(register, s(R.string.please_enter_phone_or_email), phone);
        enterCode(register, phone, s(R.string.please_enter_verification_code));
        type(register, s(R.string.please_enter_password), "pass1234");
        tap(register, s(R.string.register_and_loginin));
        opened(MainActivity.class);
        assertEquals(AesUtil.getInstance().encrypt("pass1234"), cloud.state.passwords.get(userId()));
    }

    /** A4: a forgotten password is reset with a code; the new one logs in. */
    @Test
    public void a4ResetForgottenPassword() throws Exception {
        String[] account = newAccount();
        LoginActivity login = launch(LoginActivity.class, null);
        tap(login, s(R.string.forget_password));
        RegisterAndPasswordActivity reset = follow(RegisterAndPasswordActivity.class);
        type(reset, s(R.string.please_enter_phone_or_email), account[0]);
        enterCode(reset, account[0], s(R.string.please_enter_verification_code));
        type(reset, s(R.string.please_enter_password), "new12345");
        tap(reset, s(R.string.confirm));
        opened(LoginActivity.class);
        signIn(account[0], "new12345");
    }

    /** A5: signed in, the user changes the login password from the profile. */
    @Test
    public void a5ChangePasswordWhileSignedIn() throws Exception {
        PersonalInfoActivity profile = profile();
        tap(profile, "Login password");
        RegisterAndPasswordActivity change = follow(RegisterAndPasswordActivity.class);
        assertEquals(account[0], ((TextView) change.findViewById(R.id.login)).getText().toString());
        enterCode(change, account[0], s(R.string.please_enter_verification_code));
        type(change, s(R.string.please_enter_password), "chg12345");
        tap(change, s(R.string.confirm));
        opened(LoginActivity.class);
        assertEquals(AesUtil.getInstance().encrypt("chg12345"), cloud.state.passwords.get(userId()));
    }

    /** A6: WeChat login of a user whose WeChat is linked opens the main page of that account. */
    @Test
    public void a6LogInWithWeChat() throws Exception {
        String[] account = newAccount();
        LoginActivity login = launch(LoginActivity.class, null);
        cloud.state.oauth.put(OPENID, userId(account[0]));
        tap(login, s(R.string.wechat_login));
        weChatGrants("granted-code");
        opened(MainActivity.class);
        assertEquals(userId(account[0]), userId());
    }

    /** A7: a WeChat login not yet linked goes to the binding screen, which links it to a new phone account. */
    @Test
    public void a7LinkWeChatToAccount() throws Exception {
        cloud.state.oauth.remove(OPENID);
        launch(LoginActivity.class, null);
        weChatGrants("granted-code");
        WXRegisterActivity bind = opened(WXRegisterActivity.class);
        String phone = newPhone();
        type(bind, s(R.string.please_enter_phone_or_email), phone);
        enterCode(bind, phone, s(R.string.please_enter_verification_code));
        type(bind, s(R.string.please_enter_password), "wx123456");
        tap(bind, s(R.string.confirm));
        opened(MainActivity.class);
        assertEquals(userId(phone), cloud.state.oauth.get(OPENID));
        assertEquals(userId(phone), userId());
    }

    /** A8: the user logs out from the profile (MainPageJobsTest.b8 logs out by push). */
    @Test
    public void a8LogOutFromTheProfile() throws Exception {
        PersonalInfoActivity profile = profile();
        tap(profile, "Log out");
        opened(LoginActivity.class);
        assertFalse(cloud.state.online.contains(me));
        assertEquals("", SPUtils.getInstance().getValue(profile, "HISS_PASSWORD", ""));
    }

    /** A9: the user renames themself and takes a new photo for the avatar. */
    @Test
    public void a9EditNicknameAndAvatar() throws Exception {
        PersonalInfoActivity profile = profile();
        tap(profile, "Nickname");
        ((TextView) dialog().findViewById(R.id.group_name_et)).setText("Neo");
        tap(dialog(), s(R.string.confirm));
        waitFor("nickname shown", () -> shows(profile, "Neo"));
        assertEquals("Neo", cloud.state.users.get(userId()).get("userNickname").getAsString());

        tap(profile, "Avatar");
        first(dialog(), ListView.class).performItemClick(null, 0, 0);
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        String shared = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();    // /external/...
        try (OutputStream photo = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), shared.substring(9)))) {
            photo.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor("avatar stored", () -> !cloud.state.users.get(userId()).get("userPhoto").getAsString().isEmpty());
    }

    /** A10: the user changes the bound phone, which is the login name, and logs in again with the new one. */
    @Test
    public void a10ChangeBoundPhone() throws Exception {
        PersonalInfoActivity profile = profile();
        tap(profile, "Phone");
        BindLoginnameActivity bound = follow(BindLoginnameActivity.class);
        tap(bound, s(R.string.change));
        ChangeLoginNameActivity change = follow(ChangeLoginNameActivity.class);
        String phone = newPhone();
        type(change, s(R.string.please_enter_phone_or_email), phone);
        enterCode(change, phone, s(R.string.please_enter_verification_code));
        tap(change, s(R.string.change));
        opened(LoginActivity.class);
        assertEquals(s(R.string.relogin), toast());
        signIn(phone, account[1]);
    }

    /** A3's rules: a name that is neither phone nor e-mail, a code other than the one sent, a weak password. */
    @Test
    public void registerRefusesBadNameWrongCodeAndWeakPassword() throws Exception {
        RegisterAndPasswordActivity register = launch(RegisterAndPasswordActivity.class, new Intent().putExtra("PASSWORDTYPE", "register"));
        type(register, s(R.string.please_enter_phone_or_email), "12345");
        tap(register, s(R.string.get_verification_code));
        assertEquals(s(R.string.please_enter_phone_or_email_right), toast());
        String phone = newPhone();
        type(register, s(R.string.please_enter_phone_or_email), phone);
        enterCode(register, phone, s(R.string.please_enter_verification_code));
        String code = cloud.state.codes.get(phone);
        type(register, s(R.string.please_enter_verification_code), code.equals("123456") ? "654321" : "123456");
        type(register, s(R.string.please_enter_password), "pass1234");
        tap(register, s(R.string.register_and_loginin));
        assertEquals(s(R.string.wrong_verification_code), toast());
        type(register, s(R.string.please_enter_verification_code), code);
        type(register, s(R.string.please_enter_password), "abcdef");
        tap(register, s(R.string.register_and_loginin));
        assertEquals(s(R.string.password_remind), toast());
        assertNull(userId(phone));
    }

    /** A4's and A5's rules: no code entered; a new password of the wrong form. */
    @Test
    public void passwordResetNeedsCodeAndWellFormedPassword() throws Exception {
        String[] account = newAccount();
        RegisterAndPasswordActivity reset = launch(RegisterAndPasswordActivity.class, new Intent()
                .putExtra("PASSWORDTYPE", "revisePassword").putExtra("loginName", account[0]));
        type(reset, s(R.string.please_enter_password), "new12345");
        tap(reset, s(R.string.confirm));
        assertEquals(s(R.string.please_enter_verification_code), toast());
        enterCode(reset, account[0], s(R.string.please_enter_verification_code));
        type(reset, s(R.string.please_enter_password), "12345678");
        tap(reset, s(R.string.confirm));
        assertEquals(s(R.string.password_remind), toast());
        assertEquals(AesUtil.getInstance().encrypt(account[1]), cloud.state.passwords.get(userId(account[0])));
    }

    /** A7's rule: a wrong code does not link the WeChat login. */
    @Test
    public void weChatLinkRefusesWrongCode() throws Exception {
        cloud.state.oauth.remove(OPENID);
        WXRegisterActivity bind = launch(WXRegisterActivity.class, new Intent().putExtra("openId", OPENID));
        String phone = newPhone();
        type(bind, s(R.string.please_enter_phone_or_email), phone);
        enterCode(bind, phone, s(R.string.please_enter_verification_code));
        type(bind, s(R.string.please_enter_verification_code), "000000");
        tap(bind, s(R.string.confirm));
        assertEquals(s(R.string.wrong_verification_code), toast());
        assertNull(cloud.state.oauth.get(OPENID));
    }

    /** A9's and A10's rules: an empty nickname; a new phone number of the wrong form. */
    @Test
    public void profileRefusesEmptyNicknameAndMalformedPhone() throws Exception {
        PersonalInfoActivity profile = profile();
        tap(profile, "Nickname");
        tap(dialog(), s(R.string.confirm));
        assertEquals(s(R.string.please_enter_nickname), toast());

        ChangeLoginNameActivity change = launch(ChangeLoginNameActivity.class, new Intent().putExtra(Constants.LOGINAMETYPE, "phone"));
        String phone = newPhone();
        type(change, s(R.string.please_enter_phone_or_email), phone);
        enterCode(change, phone, s(R.string.please_enter_verification_code));
        type(change, s(R.string.please_enter_phone_or_email), phone.substring(1));
        tap(change, s(R.string.change));
        assertEquals(s(R.string.please_enter_phone_correct), toast());
        assertEquals(account[0], cloud.state.users.get(me).get("userPhone").getAsString());
    }

    /** The user renames themself: the stored user keeps its login name and phone, and the profile shows the phone. */
    @Test
    public void nicknameChangeKeepsStoredLoginNameAndPhone() throws Exception {
        PersonalInfoActivity profile = profile();
        tap(profile, "Nickname");
        ((TextView) dialog().findViewById(R.id.group_name_et)).setText("Neo");
        tap(dialog(), s(R.string.confirm));
        waitFor("nickname shown", () -> shows(profile, "Neo"));
        UserBean stored = HissDbManager.getDaoSession(profile).getUserBeanDao().load(me);
        assertEquals(account[0], stored.getLoginName());
        assertEquals(account[0], stored.getUserPhone());
        assertTrue(shows(profile, account[0]));
    }

    /** The user lets the code for a new phone run out and enters "1": the timeout shows and the phone is not rebound. */
    @Test
    public void changePhoneRefusesExpiredCode() throws Exception {
        signIn();
        ChangeLoginNameActivity change = launch(ChangeLoginNameActivity.class, new Intent().putExtra(Constants.LOGINAMETYPE, "phone"));
        type(change, s(R.string.please_enter_phone_or_email), newPhone());
        TestScheduler clock = clock();
        tap(change, s(R.string.get_verification_code));
        waitFor("code expired", () -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return shows(change, s(R.string.reget));
        });
        type(change, s(R.string.please_enter_verification_code), "1");
        tap(change, s(R.string.change));
        waitFor("no request pending", () -> !dialog().isShowing());
        assertEquals(s(R.string.verification_code_timeout), toast());
        assertEquals(account[0], cloud.state.users.get(me).get("userPhone").getAsString());
    }

    /** A new user linking WeChat leaves the password empty: the password reminder shows and nothing is linked. */
    @Test
    public void weChatLinkOfNewUserNeedsPassword() throws Exception {
        cloud.state.oauth.remove(OPENID);
        WXRegisterActivity bind = launch(WXRegisterActivity.class, new Intent().putExtra("openId", OPENID));
        String phone = newPhone();
        type(bind, s(R.string.please_enter_phone_or_email), phone);
        enterCode(bind, phone, s(R.string.please_enter_verification_code));
        tap(bind, s(R.string.confirm));
        assertEquals(s(R.string.password_remind), toast());
        assertNull(cloud.state.oauth.get(OPENID));
        assertNull(userId(phone));
    }

    /** The user asks for a code again after the first expired and enters it once it has expired too: the timeout shows, no one registers. */
    @Test
    public void registerRefusesSecondCodeOnceExpired() throws Exception {
        RegisterAndPasswordActivity register = launch(RegisterAndPasswordActivity.class, new Intent().putExtra("PASSWORDTYPE", "register"));
        String phone = newPhone();
        type(register, s(R.string.please_enter_phone_or_email), phone);
        TextView button = (TextView) find(register, s(R.string.get_verification_code));
        TestScheduler clock = clock();
        for (int round = 0; round < 2; round++) {
            button.performClick();
            waitFor("code sent", () -> !button.isClickable());
            for (int second = 0; second < 181; second++) {    // the 60 s countdown, then the code's 120 s
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                idle();
            }
        }
        type(register, s(R.string.please_enter_verification_code), cloud.state.codes.get(phone));
        type(register, s(R.string.please_enter_password), "pass1234");
        tap(register, s(R.string.register_and_loginin));
        assertEquals(s(R.string.verification_code_timeout), toast());
        assertNull(userId(phone));
    }

    /** The user picks an avatar from the gallery before allowing storage, then allows it: the pick goes on and the avatar is stored. */
    @Test
    public void avatarPickGoesOnOnceStorageIsAllowed() throws Exception {
        PersonalInfoActivity profile = profile();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile, "Avatar");
        first(dialog(), ListView.class).performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult prompt = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.onRequestPermissionsResult(prompt.requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        File picked = new File(profile.getCacheDir(), "me.png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        waitFor("avatar stored", () -> !cloud.state.users.get(userId()).get("userPhoto").getAsString().isEmpty());
    }

    // --- helpers ---

    /** A phone number no account uses yet. */
    static String newPhone() {
        return "137" + String.format("%08d", ++serial);
    }

    /** Signs in and opens the profile from the drawer's head picture. */
    PersonalInfoActivity profile() throws Exception {
        signIn().findViewById(R.id.drawer_image).performClick();
        return follow(PersonalInfoActivity.class);
    }

    /** WeChat answers the login request: it starts the app's WXEntryActivity with a granted auth code. */
    void weChatGrants(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + Constants.WX_APP_ID;
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent answer = nextStarted();
        while (answer.getComponent() == null) {
            answer = nextStarted();
        }
        launch(WXEntryActivity.class, answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token"));
    }
}
