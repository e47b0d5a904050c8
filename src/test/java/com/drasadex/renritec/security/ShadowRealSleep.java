package com.drasadex.renritec.security;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Robolectric's clock returns from SystemClock.sleep at once and moves the clock on by the time
 * asked, so a background loop that paces itself with it (the shield's watchdog) spins and drives
 * the clock minutes ahead in a moment. Here the sleeping thread really waits, then the clock moves
 * on as it would on a device.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class ShadowRealSleep extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowPausedSystemClock.sleep(millis);
    }
}
