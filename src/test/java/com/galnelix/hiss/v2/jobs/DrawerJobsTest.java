/*
 * Drives the signed-in app through the side drawer's screens under Robolectric. Each test checks
 * both what a screen shows and what reaches the state held by cloud. Each test starts from
 * signedIn, which creates a fresh account, seeds its unread messages, signs in and opens the
 * drawer, leaving main and page for the test to tap through. Screens are reached by tapping their
 * visible text and then taken with opened. Results that arrive later are awaited with waitFor on a
 * condition rather than by fixed delays, and the language and update tests move a test clock or
 * frames along by hand.
 */
package com.galnelix.hiss.v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelix.hiss.v2.AppTest;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityMainBinding;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.ui.activity.device.DeviceHelpActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.AboutUsActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.FailureRecordActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.FailureReportActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.FeedBackActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.HissCloudWeeklyActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.HissPointActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.HissPointHelpActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.MessageCenterActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.SystemSettingActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.UpdateAppActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.ui.activity.mine.PersonalInfoActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import rx.schedulers.TestScheduler;

/** K1-K8: points, fault reports, feedback, weekly report, settings, update, help and the drawer. */
public class DrawerJobsTest extends AppTest {

    /**
     * Set by signedIn; tests come back to it with drawer(main) before tapping the next drawer
     * entry.
     */
    private MainActivity main;
    /**
     * The binding of main, used to reach the drawer's recycler rows and header image directly when
     * a row has no unique text to tap.
     */
    private ActivityMainBinding page;

    /** Signs a new account in with these unread messages and opens the drawer. */
    private void signedIn(String... unread) throws Exception {
        // A new account per test keeps each test's messages, points and reports apart; account
        // holds the sign-in name and password, and me the id derived from the name.
        account = newAccount();
        me = userId(account[0]);
        // Each title becomes one message addressed to me, so two titles give the badge "2" checked
        // below; duplicate titles still count twice.
        for (String title : unread) {
            JsonObject message = new JsonObject();
            message.addProperty("userId", me);
            message.addProperty("type", "8");
            message.addProperty("title", title);
            message.addProperty("content", title);
            message.addProperty("createTime", System.currentTimeMillis());
            // Added before signIn runs, so the messages are already on the server side when the
            // signed-in app first asks for them.
            cloud.state.messages.add(message);
        }
        main = signIn(account[0], account[1]);
        page = binding(main);
        // Called last, so every test starts with the drawer open and can tap its entries directly.
        drawer(main);
    }

    @Test
    public void drawerListsPointsMessagesWithTheUnreadCountAndTheHeadOpensTheProfile() throws Exception {
        // Two messages with the same title still make an unread count of 2.
        signedIn("Device share", "Device share");
        assertTrue(shows(main, "0 points"));
        assertTrue(shows(main, "2")); // beside "Message center"
        tap(main, "Message center");
        opened(MessageCenterActivity.class);
        // The drawer is reopened after each opened screen before the next entry is tapped.
        drawer(main);
        row(page.recycler, 4).performClick(); // "Cloud weekly", below the first rows
        opened(HissCloudWeeklyActivity.class);
        drawer(main);
        page.drawerImage.performClick();
        opened(PersonalInfoActivity.class);
    }

    @Test
    public void dailySignInEarnsPointsOnceAndTheHelpPageShowsHowToEarnMore() throws Exception {
        signedIn();
        // A new account starts with 0 points, so the drawer's points entry carries that text.
        tap(main, "0 points");
        HissPointActivity points = opened(HissPointActivity.class);
        tap(points, "Sign in");
        RecyclerView earned = points.findViewById(R.id.recycler);
        // The sign-in reply arrives later; waiting for exactly one listed entry makes sure the
        // page has reloaded its history before the text checks below.
        waitFor("the sign-in listed", () -> earned.getAdapter() != null && earned.getAdapter().getItemCount() == 1);
        assertTrue(shows(points, "Signed in"));
        // After one sign-in the page shows 5 and the sign button stops taking clicks, so a second
        // sign-in cannot be tapped.
        assertTrue(shows(points, "5"));
        assertFalse(points.findViewById(R.id.sign).isClickable());
        tap(points, "Help");
        HissPointHelpActivity help = opened(HissPointHelpActivity.class);
        // getLastLoadedUrl returns the WebView's last requested URL, here the help file under the
        // test server's base.
        assertEquals(cloud.base() + "files/points.html", shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aFaultReportNeedsADescriptionIsSentAndListed() throws Exception {
        signedIn();
        tap(main, "Report a fault");
        FailureReportActivity report = opened(FailureReportActivity.class);
        type(report, "Please enter the device number", "SL011901000004");
        // The device number alone is not enough: this tap, with no description, must only toast
        // the prompt and send nothing.
        tap(report, "Report a fault");
        assertEquals("Please enter your feedback", toast());
        type(report, "Please enter your feedback", "The lock does not open");
        tap(report, "Report a fault");
        // The toast is polled because the report goes out asynchronously; the screen is finishing
        // once the success toast appears.
        waitFor("report sent", () -> "Your fault report has been sent".equals(toast()));
        assertTrue(report.isFinishing());
        // Takes the newest fault, the one appended by this send.
        JsonObject fault = cloud.state.faults.get(cloud.state.faults.size() - 1);
        assertEquals("SL011901000004", fault.get("deviceNo").getAsString());
        assertEquals(userId(fault.get("phoneNum").getAsString()), fault.get("userId").getAsString()); // the account's phone, filled in
        drawer(main);
        tap(main, "Report a fault");
        // Fault records is reached from the report screen, not from the drawer.
        tap(opened(FailureReportActivity.class), "Fault records");
        RecyclerView records = opened(FailureRecordActivity.class).findViewById(R.id.recycler);
        // Exactly one record is expected, the single report this account sent.
        waitFor("one report listed", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
    }

    /** With no stored profile of the signed-in user, the user opens the fault report: it opens with the phone field empty. */
    @Test
    public void faultReportOpensWithoutAStoredProfile() throws Exception {
        signedIn();
        // Deletes every stored user profile from the app's local database after sign-in, so the
        // report screen has no profile to fill the phone from.
        HissDbManager.getDaoSession(main).getUserBeanDao().deleteAll();
        tap(main, "Report a fault");
        FailureReportActivity report = opened(FailureReportActivity.class);
        // find locates the phone field by its hint string; its text must be an empty string.
        assertEquals("", ((TextView) find(report, s(R.string.please_enter_your_cell_phone))).getText().toString());
    }

    @Test
    public void feedbackOverTwoHundredCharactersSendsTheFirstTwoHundred() throws Exception {
        signedIn();
        FeedBackActivity feedback = launch(FeedBackActivity.class, null); // nothing in the app opens it
        // A new char array holds only '\0', which replace turns into 250 copies of 'a'.
        String text = new String(new char[250]).replace('\0', 'a');
        ((EditText) feedback.findViewById(R.id.feed_et)).setText(text);
        // The counter shows the typed length over the 200 limit without cutting the text in the
        // field.
        assertTrue(shows(feedback, "250/200"));
        tap(feedback, "Confirm");
        // showedToast checks every toast shown so far, not only the latest, so a later toast
        // cannot hide this one.
        assertTrue(ShadowToast.showedToast("Feedback is limited to 200 characters; the first 200 are sent"));
        waitFor("feedback sent", feedback::isFinishing);
        JsonObject sent = cloud.state.feedback.get(cloud.state.feedback.size() - 1);
        // Only the first 200 characters reach the server: 250 typed, the last 50 dropped.
        assertEquals(text.substring(0, 200), sent.get("feedBackOpinion").getAsString());
    }

    /** The user taps Confirm on the feedback screen without typing: it does not crash and closes once the server answers. */
    @Test
    public void feedbackConfirmedEmptyDoesNotCrash() throws Exception {
        signedIn();
        FeedBackActivity feedback = launch(FeedBackActivity.class, null); // nothing in the app opens it
        // With empty text the test requires only that the screen finishes after the server's
        // answer, not what is sent.
        tap(feedback, "Confirm");
        waitFor("feedback answered", feedback::isFinishing);
    }

    @Test
    public void settingsMuteNeedsPolicyAccessSwitchTheLanguageAndShowTheVersion() throws Exception {
        signedIn();
        tap(main, "Settings");
        SystemSettingActivity settings = opened(SystemSettingActivity.class);
        // The first tap, without notification policy access, must send the user to the policy
        // access settings instead of changing the ringer.
        settings.findViewById(R.id.voick_sb).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, nextStarted().getAction());
        // Grants the access in the shadow so the second tap is able to change the ringer mode.
        shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        settings.findViewById(R.id.voick_sb).performClick();
        // Muting sets the ringer to vibrate, not to silent.
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, ((AudioManager) settings.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
        tap(settings, "About us");
        assertTrue(shows(opened(AboutUsActivity.class), "Version 2.0.0"));
        while (nextStarted() != null) {
            // drops the screens started so far
        }
        // The returned TestScheduler is advanced by hand below, so the dialog's delay passes
        // without real waiting.
        TestScheduler clock = clock();
        settings.findViewById(R.id.language_sb).performClick(); // from the phone's English to Chinese
        clock.advanceTimeBy(2, TimeUnit.SECONDS); // the "changing language" dialog's two seconds
        Intent restart = opened(MainActivity.class).getIntent();
        // FLAG_ACTIVITY_CLEAR_TASK makes the restart replace the whole task, so no screen in the
        // former language stays behind it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The chosen language is stored under HISS_LANGUAGE as "cn".
        assertEquals("cn", SPUtils.getInstance().getValue(settings, "HISS_LANGUAGE", ""));
    }

    @Test
    public void productInstructionsShowTheGuideAndEarnAPoint() throws Exception {
        signedIn();
        tap(main, "Settings");
        tap(opened(SystemSettingActivity.class), "Read the instructions");
        DeviceHelpActivity help = opened(DeviceHelpActivity.class);
        assertEquals(cloud.base() + "files/guide.html", shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
        // The award is awaited because it is sent after the page opens; it must be a coin record
        // with code "08" for this user.
        waitFor("point for reading", () -> cloud.state.coins.stream().anyMatch(c -> "08".equals(c.get("acquisition_code").getAsString())
                && userId().equals(c.get("userId").getAsString())));
    }

    @Test
    public void theSameVersionNeedsNoUpdate() throws Exception {
        signedIn();
        // Launched with a version extra naming the app's own 2.0.0, the screen must hide the
        // new-version marker.
        SystemSettingActivity settings = launch(SystemSettingActivity.class, new Intent().putExtra("version", "HISSIoT_apk_v2.0.0"));
        assertEquals(View.GONE, settings.findViewById(R.id.new_version).getVisibility());
        tap(settings, "Update app");
        assertEquals("Already the newest version", toast());
    }

    @Test
    public void updateDownloadsTheNewAppFromTheServerAndInstallsIt() throws Exception {
        signedIn();
        tap(main, "Settings");
        SystemSettingActivity settings = opened(SystemSettingActivity.class);
        // Opened from the drawer without that extra, the same screen reports a newer version,
        // unlike the same-version launch above.
        assertTrue(shows(settings, "A new app version is available"));
        // Allowing package installs lets the app go on to start the installer after the download.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100, 100, 100); // room for the download, checked once its size is known
        tap(settings, "Update app");
        // Robolectric runs no services: the downloader's own service is bound as the system would bind it.
        IBinder downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class), downloads);
        UpdateAppActivity update = opened(UpdateAppActivity.class);
        tap(update, "Update");
        tap(dialog(), "Continue download"); // on mobile data
        waitFor("installer started", () -> {
            frame(); // the downloader reports at intervals
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // An ACTION_VIEW start marks the installer; peeking leaves it queued for the type
            // check below.
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        // The installer intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
        assertFalse(texts(update).contains("-0.00 Mb")); // the total is the server's, not -1
        assertFalse(new File(Environment.getExternalStorageDirectory(), "HISSIoT.apk").exists()); // no other app can swap it
        // The file lies in the app's own files directory, and its bytes, read as UTF-8, must be
        // exactly what the server served.
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "HISSIoT.apk");
        assertEquals("Stand-in app package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }
}
