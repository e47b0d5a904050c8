/*
 * Static file utilities that copy a raw resource into a file, reserve a uniquely named empty file
 * in the cache directory, and memory-map the content behind a Uri. Each method closes what it
 * opens itself. closeQuietly is the shared closer, so failed cleanup never replaces a method's
 * result. No state is kept between calls.
 */
package app.firewall;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class FileHelper {
    /**
     * Null is ignored, and any IOException from close is dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean copyRawResource(File dest, Resources res, int resId) {
        StrictMode.ThreadPolicy oldPolicy;
        boolean ok;
        InputStream in = null;
        try {
            in = res.openRawResource(resId);
            // Disk writes are allowed only for the copy, and the inner finally restores the
            // previous policy even when writing fails.
            oldPolicy = StrictMode.allowThreadDiskWrites();
            FileOutputStream out = null;
            try {
                // Append is false, so an existing dest is truncated and overwritten.
                out = new FileOutputStream(dest, false);
                byte[] buf = new byte[1024];
                while (true) {
                    // Copies in 1024-byte chunks until read returns -1; a 2500-byte resource takes
                    // writes of 1024, 1024 and 452.
                    int n = in.read(buf);
                    if (n == -1) {
                        break;
                    }
                    out.write(buf, 0, n);
                }
                ok = true;
            } catch (IOException e) {
                e.getMessage();
                // Read or write failures yield false. A missing resource is not caught here and
                // propagates from openRawResource.
                ok = false;
            } finally {
                closeQuietly(out);
                StrictMode.setThreadPolicy(oldPolicy);
            }
        } finally {
            closeQuietly(in);
        }
        return ok;
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Names combine process id, thread id and a counter: pid 1234 and tid 1240 give
        // .font1234-1240-0, then -1, up to -99.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        String str;
        for (int i = 0; i < 100; i++) {
            str = prefix + i;
            File file = new File(cacheDir, str);
            try {
                // createNewFile succeeds only if the name is free, so a taken name or an I/O error
                // moves on to the next counter.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (parcelFileDescriptor == null) {
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    long size = channel.size();
                    // Maps the whole file read-only from offset 0, and the mapping stays usable
                    // after the stream and descriptor are closed below.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileInputStream.close();
            } catch (Throwable th) {
                try {
                    parcelFileDescriptor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            parcelFileDescriptor.close();
            return map;
        } catch (IOException e) {
            // Only IOException, including a failed open, becomes null; other throwables are
            // rethrown once both resources are closed.
            return null;
        }
    }
}
