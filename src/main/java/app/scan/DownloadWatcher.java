/*
 * Keeps one FileObserver per existing candidate download folder, each reporting files to a
 * FileListener built on the application context. startIfNeeded starts watching only when
 * PackageMonitor has registered services and no observers exist yet. start and stop are
 * synchronized on the single instance, and a non-empty observers list marks watching as active.
 */
package app.scan;

import A3.H3_2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/* Watches public download folders for newly dropped high risk files. */
public final class DownloadWatcher {
   public static final DownloadWatcher instance = new DownloadWatcher();
   public static final Set riskyExtensions = L4.B_2.g(new String[]{"apk", "apks", "xapk", "apkm", "dex", "jar", "so", "pdf", "exe", "dll", "msi", "bat", "cmd", "ps1", "vbs", "js", "scr"});
   public static final ArrayList observers = new ArrayList();
   public static final ConcurrentHashMap recentFiles = new ConcurrentHashMap();
   /**
    * One worker runs tasks in submission order. Once 64 tasks are waiting, DiscardOldestPolicy
    * drops the oldest queued task to admit the new one.
    */
   public static final ThreadPoolExecutor scanExecutor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(64), new ThreadPoolExecutor.DiscardOldestPolicy());

   /**
    * The two emptiness checks are read under separate locks. start repeats its own check under the
    * instance lock, so two racing callers still create only one set of observers.
    */
   public final void startIfNeeded(Context context) {
      boolean noServices;
      synchronized(PackageMonitor.INSTANCE) {
         noServices = PackageMonitor.registeredServices.isEmpty();
      }

      if (!noServices) {
         boolean noObservers;
         synchronized(this) {
            noObservers = observers.isEmpty();
         }

         if (noObservers) {
            this.start(context);
         }
      }
   }

   public final synchronized void start(Context context) {
      if (!observers.isEmpty()) {
         return;
      }

      Context appContext = context.getApplicationContext();
      Y4.i.b(appContext);
      // Nothing is watched without all-files access on API 30 and above, or below it when H3_2.a
      // gives a nonzero result for the read-storage permission. The list then stays empty, so a
      // later call tries again.
      if (Build.VERSION.SDK_INT >= 30 ? !Environment.isExternalStorageManager() : H3_2.a(appContext, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
         return;
      }

      File externalStorageDirectory = Environment.getExternalStorageDirectory();
      File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
      List candidates = L4.n_2.f(new File[]{
         downloads,
         new File(downloads, "Telegram"),
         new File(externalStorageDirectory, "Telegram/Telegram Documents"),
         new File(externalStorageDirectory, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents"),
         new File(externalStorageDirectory, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents"),
         new File(externalStorageDirectory, "Bluetooth")
      });

      // Only candidates that exist as directories are watched. Missing folders are not rechecked
      // while any observer is running.
      ArrayList directories = new ArrayList();
      for (Object candidate : candidates) {
         if (((File)candidate).isDirectory()) {
            directories.add(candidate);
         }
      }

      Iterator iterator = directories.iterator();
      while(iterator.hasNext()) {
         File directory = (File)iterator.next();
         ScanFunction listener = new ScanFunction(appContext, 1);
         FileObserver observer;
         // API 29 and above use FileChangeWatcher built from the File; older releases use
         // LegacyFileObserver with the path string. Each directory gets its own FileListener.
         if (Build.VERSION.SDK_INT >= 29) {
            observer = new FileChangeWatcher(directory, listener);
         } else {
            String absolutePath = directory.getAbsolutePath();
            observer = new LegacyFileObserver(listener, directory, absolutePath);
         }

         // Observers are kept in the list so stop can reach them.
         observer.startWatching();
         observers.add(observer);
      }
   }

   public final synchronized void stop() {
      Iterator iterator = observers.iterator();
      Y4.i.d(iterator, "iterator(...)");

      while(iterator.hasNext()) {
         Object next = iterator.next();
         Y4.i.d(next, "next(...)");
         FileObserver observer = (FileObserver)next;
         observer.stopWatching();
      }

      // Clearing the list lets a later start or startIfNeeded create fresh observers.
      observers.clear();
   }
}
