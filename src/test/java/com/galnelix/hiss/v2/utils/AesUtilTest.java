package com.galnelix.hiss.v2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesUtilTest {

    /** Control passwords are compared in encrypted form, so encrypt must give the same text each time. */
    @Test
    public void encryptIsStableAndUndoneByDecrypt() {
        AesUtil aes = AesUtil.getInstance();
        String secret = aes.encrypt("123456");
        assertEquals(secret, aes.encrypt("123456"));
        assertNotEquals("123456", secret);
        assertNotEquals(secret, aes.encrypt("123457"));
        assertEquals("123456", aes.decrypt(secret));
    }
}
