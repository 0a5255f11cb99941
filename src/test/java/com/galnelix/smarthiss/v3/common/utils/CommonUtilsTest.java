/*
 * Unit tests of three helpers: the input checks of TrueOrFalseUtils, day parsing and formatting in
 * TimeUtils, and RxBus delivery by tag and type.
 */
package com.galnelix.smarthiss.v3.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import rx.Subscription;

public class CommonUtilsTest {

    @Test
    public void inputRulesAcceptValidAndRejectInvalid() {
        TrueOrFalseUtils u = TrueOrFalseUtils.getInstance();
        assertTrue(u.isMobileNO("13812345678"));
        // Ten digits fail where the eleven digits above pass.
        assertFalse(u.isMobileNO("1381234567"));
        assertTrue(u.isEmail("li.ming@mail.example.com"));
        assertFalse(u.isEmail("li.ming@mail"));
        assertTrue(u.isPassword("abc123"));
        // Letters alone fail, while letters and digits together pass.
        assertFalse(u.isPassword("abcdef"));
        // A leading zero is allowed in a number.
        assertTrue(u.isNumber("012345"));
        assertFalse(u.isNumber("12a456"));
        assertTrue(u.isDeviceNum("HS0000000001"));
        // The hyphen makes this device number fail.
        assertFalse(u.isDeviceNum("HS-0001"));
        assertTrue(u.isNickName("\u524d\u95e8Door1"));
        // The space makes this nickname fail.
        assertFalse(u.isNickName("front door"));
        // The surrogate pair at the end counts as an emoji.
        assertTrue(u.containsEmoji("open \uD83D\uDE00"));
        assertFalse(u.containsEmoji("\u95e8\u9501 open"));
    }

    @Test
    public void dayTextParsesBackToTheStartOfThatDay() {
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.US);    // the texts are in the phone's language: here one of Western digits
        try {
            TimeUtils t = TimeUtils.getInstance();
            // The result is handled as milliseconds below, since it is passed to
            // getDateTimeFromMillisecond and offset by milliseconds.
            long day = t.timeStrToSecondYearMounthDay("2024-03-05");
            assertEquals("2024-03-05 00:00:00", t.getDateTimeFromMillisecond(day));
            // 86399999 ms is the last millisecond of a day (24 × 3600 × 1000 − 1). getDateTime
            // gives the same text at both ends of 2024-03-05.
            assertEquals(t.getDateTime(day), t.getDateTime(day + 86399999L));
            // A date written with slashes does not parse and gives 0.
            assertEquals(0, t.timeStrToSecondYearMounthDay("2024/03/05"));
        } finally {
            // Restores the default Locale, so that other tests are not affected.
            Locale.setDefault(phone);
        }
    }

    @Test
    public void rxBusDeliversOnlyToSubscribersOfTheTagAndType() {
        List<Object> got = new ArrayList<>();
        Subscription refresh = RxBus.get().register("MAINREFRESH", String.class).subscribe(got::add);
        Subscription language = RxBus.get().register("LANGUAGE", Integer.class).subscribe(got::add);
        // Nothing is subscribed to APP_LOGOUT, so this post reaches no one.
        RxBus.get().post("APP_LOGOUT", "logout");
        RxBus.get().post("MAINREFRESH", "refresh");
        RxBus.get().post("LANGUAGE", 1);
        // A String posted on LANGUAGE does not reach the Integer subscriber.
        RxBus.get().post("LANGUAGE", "en");
        refresh.unsubscribe();
        language.unsubscribe();
        // Posted after both unsubscribe calls, so it is not received.
        RxBus.get().post("MAINREFRESH", "late");
        // Only the two posts that match both tag and type arrive, in the order they were posted.
        assertEquals(Arrays.<Object>asList("refresh", 1), got);
    }
}
