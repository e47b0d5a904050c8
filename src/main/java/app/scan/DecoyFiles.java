/*
 * Supports decoy files. The feature is on only when a preference and a license check both hold. A
 * random token is created once per install, stored in preferences and cached in memory. A helper
 * writes text content into shared storage through MediaStore, and returns null on older Android
 * versions or on any failure.
 */
package app.scan;

import app.firewall.LicenseChecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import app.renritec.task.MiscUtils;
import apk.scan.NamedThreadFactory;
import K4.g_2;
import L4.n_2;
import g5.a_2;
import g5.o_2;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DecoyFiles {
    public static final DecoyFiles INSTANCE = new DecoyFiles();

    /**
     * Six entries, each pairing a shared folder prefix with a small index: four under Download and
     * two under Documents.
     */
    public static final List decoyPaths = n_2.f(
            new g_2("Download/", 0),
            new g_2("Download/", 1),
            new g_2("Download/", 2),
            new g_2("Download/", 3),
            new g_2("Documents/", 0),
            new g_2("Documents/", 1)
    );

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
    /**
     * An empty value means no token is loaded yet; because the field is volatile, once
     * getOrCreateToken fills it, other threads see the new value.
     */
    public static volatile String cachedToken = "";
    public static final ConcurrentHashMap pendingWrites = new ConcurrentHashMap();

    /**
     * The ult_decoys preference defaults to true when absent, and it is checked first, so the
     * license check runs only when the preference is on.
     */
    public static boolean isEnabled(Context ctx) {
        return MiscUtils.getPrefs(ctx, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)")
                .getBoolean("ult_decoys", true)
                && LicenseChecker.isUltimate(ctx);
    }

    /**
     * Synchronized so two concurrent first calls cannot each generate and store a different token.
     */
    public final synchronized String getOrCreateToken(Context ctx) {
        if (cachedToken.length() > 0) return cachedToken;
        Context appCtx = ctx.getApplicationContext();
        SharedPreferences prefs = appCtx.getSharedPreferences("renritec_prefs", 0);
        String existing = prefs.getString("decoy_token", "");
        if (existing == null) existing = "";
        // A stored value shorter than 12 characters, including an empty one, counts as absent and
        // is replaced.
        if (existing.length() >= 12) {
            cachedToken = existing;
            return existing;
        }
        // 12 random lowercase hex characters
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            // nextInt(16) returns 0 to 15, which indexes one of the 16 hex digits; for example, 10
            // picks 'a'.
            builder.append("0123456789abcdef".charAt(random.nextInt(16)));
        }
        String generated = builder.toString();
        // apply persists the token in the background, so this call does not wait on disk.
        prefs.edit().putString("decoy_token", generated).apply();
        cachedToken = generated;
        return generated;
    }

    public static Uri saveToDownloads(Context context, String relPath, String name, String content) {
        String mime;
        Uri uri;
        Uri id;
        // The MediaStore relative_path column needs API 29 or later, so older devices get null and
        // nothing is written.
        if (Build.VERSION.SDK_INT < 29) return null;

        android.content.ContentValues values = new android.content.ContentValues();
        values.put("_display_name", name);
        mime = o_2.d(name, ".json") ? "application/json" : "text/plain";
        values.put("mime_type", mime);
        values.put("relative_path", relPath);

        uri = o_2.k(relPath, "Download", false) ? android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI : android.provider.MediaStore.Files.getContentUri("external_primary");
        try {
            id = context.getContentResolver().insert(uri, values);
            // insert returns null when no row is created; then nothing is written and the caller
            // gets null.
            if (id == null) return null;
            // try-with-resources closes the stream even if the write throws; if the stream is
            // null, the inserted row is still returned without content.
            try (java.io.OutputStream output = context.getContentResolver().openOutputStream(id)) {
                if (output != null) {
                    output.write(content.getBytes(a_2.a));
                }
            }
            return id;
        } catch (Exception ignored) {
        }
        // Any exception from insert, open or write ends here as null, so callers cannot tell which
        // step failed.
        return null;
    }
}
