package com.drasadex.renritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.ImageFormat;
import android.media.Image;
import apk.scan.UrlAnalyzer;
import app.renritec.task.ImageInfo;
import app.renritec.task.ScanResult;
import com.drasadex.renritec.ComposeTexts;
import com.drasadex.renritec.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.CameraStandIn;

/**
 * A QR code seen by the camera: from the Links page's "start camera" button, the camera row
 * binds the image analysis to the camera stand-in, which is shown one frame holding a QR code. The
 * frame analyzer decodes it and hands its text to the link check, whose blank URL pattern throws
 * on the main thread, uncaught, as with a shared link (SharedLinkTest); the text is in the link
 * field; the analysis's completion callback runs without error. Its own class (its own JVM), as
 * SharedLinkTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class QrScanTest {
    @Test
    public void qrCodeFromTheCameraGoesToTheLinkCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Committed before setup so that the activity opens straight on the pager, skipping
        // onboarding.
        app.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("onboarding_done", true).commit();
        // Runs before buildActivity because the activity's creation needs WorkManager already set
        // up.
        MainActivityTest.startProcess(app);
        // With the permission already granted, the camera row can bind without asking.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        String link = "https://example.com/qr";
        // A 240 by 240 matrix gives 57600 luminance bytes and two 14400-byte chroma planes.
        YuvFrame frame = new YuvFrame(new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240));
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        // Throwables posted to the main looper and left uncaught land in the list instead of
        // ending the test.
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // What a future's completion listener throws, Guava logs: the camera's callbacks count too.
        Logger futures = Logger.getLogger("com.google.common.util.concurrent");
        Handler logged = new Handler() {
            @Override public void publish(LogRecord record) { if (record.getThrown() != null) uncaught.add(record.getThrown()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        futures.addHandler(logged);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.click(activity, app.getString(R.string.nav_links)));
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.click(activity, app.getString(R.string.scanner_start_camera)));
            // show returns how many analyzers took the frame; it stays 0 until the camera has
            // bound, so each try first lets the UI settle, up to 100 tries.
            int shownTo = 0;
            for (int i = 0; i < 100 && shownTo == 0; i++) {
                AppsPageScanTest.settle(activity);
                shownTo = CameraStandIn.show(frame);
            }
            assertEquals(1, shownTo);
            // Up to 250 sleeps of 20 ms, about 5 s, ending at the first throwable. Sleeping lets
            // the analysis thread work, and settling runs what it posts to the main thread.
            for (int i = 0; i < 250 && uncaught.isEmpty(); i++) {
                Thread.sleep(20);
                AppsPageScanTest.settle(activity);
            }
            // One entry only: the link check's throw, with nothing from the completion callback.
            assertEquals(uncaught.toString(), 1, uncaught.size());
            Throwable e = uncaught.get(0);
            assertTrue(e.toString(), e instanceof IndexOutOfBoundsException);
            assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getClassName().equals(UrlAnalyzer.class.getName()) && f.getMethodName().equals("analyze")));
            AppsPageScanTest.settle(activity);
            assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.of(activity).contains(link));
        } finally {
            // Removed and restored so that later code on this thread and logger sees the usual
            // handling.
            futures.removeHandler(logged);
            main.setUncaughtExceptionHandler(previous);
        }
    }

    /** A camera frame in the camera's YUV_420_888 layout: the code's modules as luminance, grey chroma. */
    static final class YuvFrame extends Image implements ScanResult {
        private final int width;
        private final int height;
        private final Plane[] planes;

        YuvFrame(BitMatrix code) {
            width = code.getWidth();
            height = code.getHeight();
            // One byte per pixel, row-major: dark modules 0, light 255.
            byte[] luma = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    luma[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
                }
            }
            // In 4:2:0 each chroma plane is a quarter of the luma size. The value 128 is neutral
            // chroma, so the frame is grey.
            byte[] chroma = new byte[width * height / 4];
            Arrays.fill(chroma, (byte) 128);
            // U gets a copy so the two chroma planes never share one array. Their row stride is
            // width / 2, 120 here.
            planes = new Plane[] {plane(luma, width), plane(chroma.clone(), width / 2), plane(chroma, width / 2)};
        }

        private static Plane plane(byte[] data, int rowStride) {
            return new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                // A fresh wrap on each call starts every reader at position 0, whatever an earlier
                // reader consumed.
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
            };
        }

        /**
         * As a ScanResult the frame is its own image.
         */
        @Override public Image getImage() { return this; }
        @Override public ImageInfo getInfo() { return null; }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        /**
         * Closing does nothing, so the same frame stays usable across repeated show calls.
         */
        @Override public void close() { }
    }
}
