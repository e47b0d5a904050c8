package com.drasadex.renritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import apk.scan.UrlAnalyzer;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A shared link: the effect hands the link to the link engine on IO. UrlAnalyzer's URL pattern
 * is a blank literal in the first commit, so the engine throws IndexOutOfBoundsException on any
 * link and the effect's coroutine fails on the main thread, uncaught (a crash on a device); the
 * text stays unconsumed. Its own class (its own JVM): Compose's main dispatcher is one object per
 * process, and a frame dropped at the end of an earlier test can leave it idle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SharedLinkTest {
    @Test
    public void sharedLinkGoesToTheLinkEngine() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("renritec_prefs", 0).edit().putBoolean("onboarding_done", true).commit();
        MainActivityTest.startProcess(RuntimeEnvironment.getApplication());
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, SharedTextTest.share("see https://example.com/x")).setup()) {
            for (int i = 0; i < 250 && uncaught.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertEquals(uncaught.toString(), 1, uncaught.size());
            Throwable e = uncaught.get(0);
            assertTrue(e.toString(), e instanceof IndexOutOfBoundsException);
            assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getClassName().equals(UrlAnalyzer.class.getName()) && f.getMethodName().equals("analyze")));
            assertEquals("see https://example.com/x", c.get().sharedText.getValue());
        } finally {
            main.setUncaughtExceptionHandler(previous);
        }
    }
}
