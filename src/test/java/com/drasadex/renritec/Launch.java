package com.drasadex.renritec;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.startup.InitializationProvider;
import com.drasadex.renritec.ui.MainActivity;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app's start: MainActivity launched under Robolectric from a plain main(), printing the texts on
 * screen and saving the screen as a PNG. Robolectric's sandbox is only reachable through its JUnit
 * runner, so main() hands one method to JUnitCore. Run with `mvn -q test-compile exec:java@launch`
 * (-Dlaunch.png=FILE picks the image file, default target/launch.png). Not picked up by Surefire
 * (name and nested class).
 */
public final class Launch {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        try {
            systemFontsFirst();
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        Result result = new JUnitCore().run(Request.method(Host.class, "run"));
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Robolectric's native graphics take the system fonts from the first "fonts/" directory on the
     * class path, meant to be the one in nativeruntime-dist-compat. The layer's package `fonts`
     * (target/classes/fonts) comes before it, so no system font would load. The jar's fonts are
     * copied to target/test-classes/fonts, which comes first.
     */
    static void systemFontsFirst() throws IOException, java.net.URISyntaxException {
        java.net.URL xml = null;
        for (java.net.URL u : java.util.Collections.list(Launch.class.getClassLoader().getResources("fonts/fonts.xml"))) {
            if (u.getProtocol().equals("jar")) xml = u;
        }
        if (xml == null) return;
        String jarPath = xml.getPath().substring("file:".length(), xml.getPath().indexOf("!/"));
        java.nio.file.Path out = java.nio.file.Paths.get(Launch.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (java.util.jar.JarFile jar = new java.util.jar.JarFile(java.net.URLDecoder.decode(jarPath, "UTF-8"))) {
            for (java.util.jar.JarEntry e : java.util.Collections.list(jar.entries())) {
                if (!e.getName().startsWith("fonts/") || e.isDirectory()) continue;
                java.nio.file.Path target = out.resolve(e.getName());
                if (java.nio.file.Files.exists(target)) continue;
                java.nio.file.Files.createDirectories(target.getParent());
                try (java.io.InputStream in = jar.getInputStream(e)) {
                    java.nio.file.Files.copy(in, target);
                }
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, so the screen can be saved as a PNG
    public static class Host {
        @Test
        public void run() throws IOException {
            // Android creates the manifest's content providers before the first activity; Robolectric
            // leaves that to us: the start-up provider initialises WorkManager (onCreate schedules work).
            Robolectric.setupContentProvider(InitializationProvider.class, "com.drasadex.renritec.androidx-startup");
            // The device's shared storage (Environment.isExternalStorageManager reads it).
            ShadowEnvironment.addExternalDir("sdcard");
            try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
                // Compose recomposes on a frame: let a few frames pass before reading the screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                System.out.println("MainActivity shows: " + ComposeTexts.of(c.get()));
                View root = c.get().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                String out = System.getProperty("launch.png", "target/launch.png");
                try (FileOutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                System.out.println("screen: " + out + " (" + root.getWidth() + "x" + root.getHeight() + ")");
            }
        }
    }
}
