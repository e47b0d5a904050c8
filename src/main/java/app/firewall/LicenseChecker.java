/*
 * Works out the license tier and caches it for a minute in cachedLicense. resolveLicenseTier reads
 * the stored key from preferences. It returns FREE if the key is empty or if hooking is detected
 * through the native flags or the process memory map. Otherwise it verifies the key against the
 * device id, and then requires a clock-rollback check for expiring keys,
 * LicenseManager.isLicensed, and a match with the current license tier. isPremium and isUltimate
 * read their answer from getLicenseTier.
 */
package app.firewall;

import android.content.Context;
import android.os.SystemClock;

import apk.scan.HookDetector;
import apk.scan.HookFramework;
import app.renritec.task.MiscUtils;
import app.filter.LicenseManager;
import app.filter.LicenseStatus;
import app.filter.LicenseTier;
import app.filter.LicenseVerification;
import app.filter.LicenseVerifier;
import app.filter.ParsedLicense;
import kotlin.jvm.internal.Intrinsics;

import com.drasadex.renritec.core.RustBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public abstract class LicenseChecker {
   /**
    * Holds the elapsedRealtime stamp in g and the tier in h, as built in getLicenseTier. The pair
    * is replaced whole, never changed in place, and volatile makes a new pair visible to other
    * threads.
    */
   public static volatile K4.g_2 cachedLicense;

   public static LicenseTier getLicenseTier(Context context) {
      Intrinsics.checkNotNullParameter(context, "ctx");
      // elapsedRealtime is monotonic, so changing the wall clock neither extends nor shortens the
      // cache window.
      long now = SystemClock.elapsedRealtime();
      K4.g_2 cached = cachedLicense;
      // a resolved tier is reused for one minute
      if(cached != null && now - ((Number)cached.g).longValue() < 60000L) {
         return (LicenseTier)cached.h;
      } else {
         LicenseTier tier;
         // Any Throwable from resolution counts as FREE, and that result is cached as well, so a
         // failure is not retried within the minute.
         try {
            tier = resolveLicenseTier(context);
         } catch (Throwable e) {
            tier = LicenseTier.FREE;
         }

         cachedLicense = new K4.g_2(Long.valueOf(now), tier);
         return tier;
      }
   }

   public static LicenseTier resolveLicenseTier(Context context) {
      boolean fridaDetected = false;
      String stored = MiscUtils.openPreferences(context, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").getString("enterprise_license_key", "");
      String key = g5.h_2.K(stored != null ? stored : "").toString();
      if(key.length() == 0) {
         return LicenseTier.FREE;
      }

      // A native flag value of 2 counts as detection on its own; only when it is clear is
      // /proc/self/maps scanned.
      if((RustBridge.INSTANCE.nativeAntiTamperFlags() & 2) != 0) {
         fridaDetected = true;
      } else {
         // Any exception while scanning the map is swallowed and leaves fridaDetected false, so an
         // unreadable map does not lower the tier.
         try {
            File maps = new File("/proc/self/maps");
            if(maps.canRead()) {
               FileInputStream stream = new FileInputStream(maps);
               String contents;
               try {
                  ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                  byte[] chunk = new byte[65536];

                  // read at most 8 MiB of the memory map
                  while(buffer.size() < 8388608) {
                     int read = stream.read(chunk);
                     if(read <= 0) {
                        break;
                     }

                     buffer.write(chunk, 0, read);
                  }

                  byte[] bytes = buffer.toByteArray();
                  Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                  contents = new String(bytes, g5.a_2.a);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     CloseableUtils.closeFinally(stream, e);
                  }
               }

               stream.close();
               // Only the FRIDA entry among the frameworks reported by HookDetector forces FREE.
               fridaDetected = HookDetector.detectHookingFrameworks(contents).contains(HookFramework.FRIDA);
            }
         } catch (Exception e) {
         }
      }

      if(fridaDetected) {
         return LicenseTier.FREE;
      }

      LicenseVerifier verifier = LicenseVerifier.INSTANCE;
      LicenseVerification verification = LicenseVerifier.parseAndVerify(verifier, key, 0L, LicenseManager.computeDeviceId(context), 6);
      ParsedLicense license = verification.license;
      if(verification.status == LicenseStatus.VALID && license != null) {
         // Keys with expiresAtSec 0 skip the clock-rollback check.
         if(license.expiresAtSec != 0L && LicenseVerifier.checkClockRollback(context, System.currentTimeMillis())) {
            return LicenseTier.FREE;
         }

         LicenseManager.verificationCache = null;
         if(!LicenseManager.isLicensed(context, key)) {
            return LicenseTier.FREE;
         }

         LicenseTier currentTier = LicenseVerifier.getCurrentLicense(verifier, context).tier;
         LicenseTier licensedTier = license.tier;
         // The tier in the parsed key must equal the tier getCurrentLicense reports; any
         // disagreement gives FREE.
         if(currentTier != licensedTier) {
            return LicenseTier.FREE;
         }

         return licensedTier;
      }

      return LicenseTier.FREE;
   }

   public static boolean isPremium(Context context) {
      Intrinsics.checkNotNullParameter(context, "ctx");
      // Any tier with ordinal 1 or higher counts, so the result depends on the declaration order
      // of LicenseTier.
      return getLicenseTier(context).ordinal() >= 1;
   }

   public static boolean isUltimate(Context context) {
      Intrinsics.checkNotNullParameter(context, "ctx");
      return getLicenseTier(context) == LicenseTier.ULTIMATE;
   }
}
