package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.global.Constants;
import com.galnelix.hiss.v2.service.HissGetuiIntentService;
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
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** The start and account jobs A1-A10 of jobs.md, through the app's own screens. */
public class AccountJobsTest extends AppTest {
    /** The user of the stand-in's WeChat OAuth (seed.json). */
    static final String OPENID = "oauth-standin-user";
    private static int serial = (int) (System.currentTimeMillis() % 1000000);

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Keeps each screen, so that it can be closed after the test: its code countdowns and bus listeners end with it. */
    @Override
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        idle();
        return screen.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /** A1: the first start shows the guide and goes on to login; a later start of a stored user opens the main page. */
    @Test
    public void a1StartRoutesFirstRunToGuideAndStoredUserToMain() throws Exception {
        launch(StartActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SplashActivity guide = follow(SplashActivity.class);
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewpager)).getAdapter().getCount());
        tap(screen(guide), "Enter");
        follow(LoginActivity.class);

        String[] account = newAccount();
        signIn(account[0], account[1]);
        launch(StartActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(MainActivity.class);
    }

    /** A3: a new user registers with a phone number and the code sent to it, and lands on the main page. */
    @Test
    public void a3RegisterWithPhoneAndCode() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        tap(screen(login), s(R.string.register_fast));
        RegisterAndPasswordActivity register = follow(RegisterAndPasswordActivity.class);
        String phone = newPhone();
        type(register, s(R.string.please_enter_phone_or_email), phone);
        enterCode(register, phone, s(R.string.please_enter_verification_code));
        type(register, s(R.string.please_enter_password), "pass1234");
        tap(screen(register), s(R.string.register_and_loginin));
        await(MainActivity.class);
        assertEquals(AesUtil.getInstance().encrypt("pass1234"), cloud.state.passwords.get(userId()));
    }

    /** A4: a forgotten password is reset with a code; the new one logs in. */
    @Test
    public void a4ResetForgottenPassword() throws Exception {
        String[] account = newAccount();
        LoginActivity login = launch(LoginActivity.class, null);
        tap(screen(login), s(R.string.forget_password));
        RegisterAndPasswordActivity reset = follow(RegisterAndPasswordActivity.class);
        type(reset, s(R.string.please_enter_phone_or_email), account[0]);
        enterCode(reset, account[0], s(R.string.please_enter_verification_code));
        type(reset, s(R.string.please_enter_password), "new12345");
        tap(screen(reset), s(R.string.confirm));
        await(LoginActivity.class);
        signIn(account[0], "new12345");
    }

    /** A5: signed in, the user changes the login password from the profile. */
    @Test
    public void a5ChangePasswordWhileSignedIn() throws Exception {
        String[] account = newAccount();
        PersonalInfoActivity profile = profile(account);
        tap(screen(profile), "User password");
        RegisterAndPasswordActivity change = follow(RegisterAndPasswordActivity.class);
        assertEquals(account[0], ((TextView) change.findViewById(R.id.login)).getText().toString());
        enterCode(change, account[0], s(R.string.please_enter_verification_code));
        type(change, s(R.string.please_enter_password), "chg12345");
        tap(screen(change), s(R.string.confirm));
        await(LoginActivity.class);
        assertEquals(AesUtil.getInstance().encrypt("chg12345"), cloud.state.passwords.get(userId()));
    }

    /** A6: WeChat login of a user whose WeChat is linked opens the main page of that account. */
    @Test
    public void a6LogInWithWeChat() throws Exception {
        String[] account = newAccount();
        LoginActivity login = launch(LoginActivity.class, null);
        cloud.state.oauth.put(OPENID, idOf(account[0]));
        tap(screen(login), "WeChat");
        weChatGrants("granted-code");
        await(MainActivity.class);
        assertEquals(idOf(account[0]), userId());
    }

    /** A7: a WeChat login not yet linked goes to the binding screen, which links it to a new phone account. */
    @Test
    public void a7LinkWeChatToAccount() throws Exception {
        cloud.state.oauth.remove(OPENID);
        launch(LoginActivity.class, null);
        weChatGrants("granted-code");
        WXRegisterActivity bind = await(WXRegisterActivity.class);
        String phone = newPhone();
        type(bind, s(R.string.please_enter_phone_or_email), phone);
        enterCode(bind, phone, s(R.string.please_enter_verification_code));
        type(bind, s(R.string.please_enter_password), "wx123456");
        tap(screen(bind), s(R.string.confirm));
        await(MainActivity.class);
        assertEquals(idOf(phone), cloud.state.oauth.get(OPENID));
        assertEquals(idOf(phone), userId());
    }

    /** A8: the user logs out from the profile; the push service's "logout" sends a signed-in user back to login too. */
    @Test
    public void a8LogOutByUserAndByPush() throws Exception {
        String[] account = newAccount();
        PersonalInfoActivity profile = profile(account);
        tap(screen(profile), "Logout");
        await(LoginActivity.class);
        assertFalse(cloud.state.online.contains(idOf(account[0])));
        assertEquals("", SPUtils.getInstance().getValue(profile, "HISS_PASSWORD", ""));

        signIn(account[0], account[1]);
        Robolectric.buildService(HissGetuiIntentService.class, new Intent()
                .putExtra(GTIntentService.EXTRA_PAYLOAD, "logout".getBytes())).create().startCommand(0, 1);
        idle();
        tap(dialog(), s(R.string.confirm));
        await(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getValue(profile, "HISS_PASSWORD", ""));
    }

    /** A9: the user renames themself and takes a new photo for the avatar. */
    @Test
    public void a9EditNicknameAndAvatar() throws Exception {
        PersonalInfoActivity profile = profile(newAccount());
        tap(screen(profile), "User nick");
        type(dialog(), R.id.group_name_et, "Neo");
        tap(dialog(), s(R.string.confirm));
        waitFor("nickname shown", () -> find(screen(profile), "Neo") != null);
        assertEquals("Neo", cloud.state.users.get(userId()).get("userNickname").getAsString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen(profile), "User head");
        ((ListView) find(dialog(), ListView.class)).performItemClick(null, 0, 0);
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
        String[] account = newAccount();
        PersonalInfoActivity profile = profile(account);
        tap(screen(profile), "User bindphone");
        BindLoginnameActivity bound = follow(BindLoginnameActivity.class);
        tap(screen(bound), s(R.string.change));
        ChangeLoginNameActivity change = follow(ChangeLoginNameActivity.class);
        String phone = newPhone();
        type(change, "Login name", phone);
        enterCode(change, phone, "Verification code");
        tap(screen(change), "Change login name");
        await(LoginActivity.class);
        assertEquals(s(R.string.relogin), toast());
        signIn(phone, account[1]);
    }

    /** A3's rules: a name that is neither phone nor e-mail, a code other than the one sent, a weak password. */
    @Test
    public void registerRefusesBadNameWrongCodeAndWeakPassword() throws Exception {
        RegisterAndPasswordActivity register = launch(RegisterAndPasswordActivity.class, new Intent().putExtra("PASSWORDTYPE", "register"));
        type(register, s(R.string.please_enter_phone_or_email), "12345");
        tap(screen(register), s(R.string.get_verification_code));
        assertEquals(s(R.string.please_enter_phone_or_email_right), toast());
        String phone = newPhone();
        type(register, s(R.string.please_enter_phone_or_email), phone);
        enterCode(register, phone, s(R.string.please_enter_verification_code));
        String code = cloud.state.codes.get(phone);
        type(register, s(R.string.please_enter_verification_code), code.equals("123456") ? "654321" : "123456");
        type(register, s(R.string.please_enter_password), "pass1234");
        tap(screen(register), s(R.string.register_and_loginin));
        assertEquals(s(R.string.wrong_verification_code), toast());
        type(register, s(R.string.please_enter_verification_code), code);
        type(register, s(R.string.please_enter_password), "abcdef");
        tap(screen(register), s(R.string.register_and_loginin));
        assertEquals(s(R.string.password_remind), toast());
        assertNull(idOf(phone));
    }

    /** A4's and A5's rules: no code entered; a new password of the wrong form. */
    @Test
    public void passwordResetNeedsCodeAndWellFormedPassword() throws Exception {
        String[] account = newAccount();
        RegisterAndPasswordActivity reset = launch(RegisterAndPasswordActivity.class, new Intent()
                .putExtra("PASSWORDTYPE", "revisePassword").putExtra("loginName", account[0]));
        type(reset, s(R.string.please_enter_password), "new12345");
        tap(screen(reset), s(R.string.confirm));
        assertEquals(s(R.string.please_enter_verification_code), toast());
        enterCode(reset, account[0], s(R.string.please_enter_verification_code));
        type(reset, s(R.string.please_enter_password), "12345678");
        tap(screen(reset), s(R.string.confirm));
        assertEquals(s(R.string.password_remind), toast());
        assertEquals(AesUtil.getInstance().encrypt(account[1]), cloud.state.passwords.get(idOf(account[0])));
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
        tap(screen(bind), s(R.string.confirm));
        assertEquals(s(R.string.wrong_verification_code), toast());
        assertNull(cloud.state.oauth.get(OPENID));
    }

    /** A9's and A10's rules: an empty nickname; a new phone number of the wrong form. */
    @Test
    public void profileRefusesEmptyNicknameAndMalformedPhone() throws Exception {
        String[] account = newAccount();
        PersonalInfoActivity profile = profile(account);
        tap(screen(profile), "User nick");
        tap(dialog(), s(R.string.confirm));
        assertEquals(s(R.string.please_enter_nickname), toast());

        ChangeLoginNameActivity change = launch(ChangeLoginNameActivity.class, new Intent().putExtra(Constants.LOGINAMETYPE, "phone"));
        String phone = newPhone();
        type(change, "Login name", phone);
        enterCode(change, phone, "Verification code");
        type(change, "Login name", phone.substring(1));
        tap(screen(change), "Change login name");
        assertEquals(s(R.string.please_enter_phone_correct), toast());
        assertEquals(account[0], cloud.state.users.get(idOf(account[0])).get("userPhone").getAsString());
    }

    // --- helpers ---

    /** A phone number no account uses yet. */
    static String newPhone() {
        return "137" + String.format("%08d", ++serial);
    }

    static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String userId() {
        return SPUtils.getInstance().getValue(RuntimeEnvironment.getApplication(), "HISS_USERID", "");
    }

    static String idOf(String loginName) {
        for (JsonObject user : cloud.state.users.values()) {
            if (loginName.equals(user.get("loginName").getAsString())) {
                return user.get("userId").getAsString();
            }
        }
        return null;
    }

    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The view under root showing the text or hint, or of the class. */
    static View find(View v, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(v) : v instanceof TextView
                && (what.equals(((TextView) v).getText().toString()) || what.equals(String.valueOf(((TextView) v).getHint())))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text, as a finger would: its nearest clickable holder gets the click. */
    void tap(View root, String text) {
        View v = find(root, text);
        assertFalse("no view shows " + text, v == null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Types into the field showing the hint. */
    static void type(Activity a, String hint, String text) {
        ((TextView) find(screen(a), hint)).setText(text);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Signs in and opens the profile from the drawer's head picture. */
    PersonalInfoActivity profile(String[] account) throws Exception {
        MainActivity main = signIn(account[0], account[1]);
        main.findViewById(R.id.drawer_image).performClick();
        return follow(PersonalInfoActivity.class);
    }

    /** Waits for the next screen the app starts (a permission request is no screen), and opens it. */
    <T extends Activity> T await(Class<T> cls) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(cls.getSimpleName(), () -> {
            while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) {
                app.getNextStartedActivity();
            }
            return app.peekNextStartedActivity() != null;
        });
        return follow(cls);
    }

    /** Asks for a code and types the one the stand-in sent to the name, once the screen has it (its button changes). */
    void enterCode(Activity a, String name, String codeHint) throws Exception {
        TextView button = (TextView) find(screen(a), s(R.string.get_verification_code));
        tap(screen(a), s(R.string.get_verification_code));
        waitFor("code", () -> !button.isClickable() || !button.getText().toString().equals(s(R.string.get_verification_code)));
        type(a, codeHint, cloud.state.codes.get(name));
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
