/*
 * Scans and polices installed packages, and seals short text tokens with an AES key held in the
 * Android keystore. scanPackage collects signer hashes from getSignerHashes, an APK digest and
 * packing signals into a list of RiskFlag values, then hands them to AppRiskScanner.assessPackage;
 * clean results go into ScanCache so an unchanged APK skips the file work next time.
 * checkInputMethod looks at the default keyboard package when it changes and lets flagUnknownApp
 * block and jail it if it is neither a system app nor from an installer in
 * DnsVpnFirewallService.trustedInstallers, while updateObserver registers a ChangeObserver on that
 * setting only while isAutomationEnabled holds. encryptToken and decryptToken share the key from
 * getOrCreateKey and a "v1:"/"v2:" text format, and g fails any DNS lookup whose answer holds a
 * non-public address.
 */
package app.scan;

import com.drasadex.renritec.R;

import app.firewall.ActiveSecurityInspector;
import app.firewall.LicenseChecker;
import app.firewall.NotificationHelper;
import app.firewall.PayloadAnalyzer;

import security.SecurityProfile;

import app.filter.ThreatFeedStore;
import app.filter.ValueMapper;

import apk.scan.ApkReport;
import apk.scan.ApkScanner;
import apk.scan.ScanSignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SecurityGuard implements q5.j {
   /**
    * Static, so shared by every instance; updateObserver sets it after a successful registration
    * and clears it when automation is off.
    */
   public static ChangeObserver imeObserver;
   /**
    * INSTANCE and altInstance are separate objects; they share only the static fields and the
    * keystore entry both reach through getOrCreateKey.
    */
   public static final SecurityGuard INSTANCE = new SecurityGuard();
   public static final SecurityGuard altInstance = new SecurityGuard();

   /**
    * Both conditions must hold: the stored automation preference, which reads as true when never
    * written, and LicenseChecker.isUltimate.
    */
   public static boolean isAutomationEnabled(Context context) {
      SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
      return prefs.getBoolean("ult_automation", true) && LicenseChecker.isUltimate(context);
   }

   /**
    * Cutting a newly enabled accessibility service needs the automation guard and the secure
    * settings write grant (given over adb); without either, the watcher only notifies.
    */
   public static boolean isAccessibilityCutEnabled(Context context) {
      return isAutomationEnabled(context) && context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == 0;
   }

   /**
    * Removes every enabled accessibility service of pkg from the secure setting. True only when
    * at least one was removed and the setting was written.
    */
   public static boolean disableAccessibility(Context context, String pkg) {
      try {
         android.content.ContentResolver resolver = context.getContentResolver();
         String enabled = Settings.Secure.getString(resolver, "enabled_accessibility_services");
         if (enabled == null || enabled.isEmpty()) {
            return false;
         }
         StringBuilder kept = new StringBuilder();
         boolean removed = false;
         for (String entry : enabled.split(":")) {
            android.content.ComponentName component = android.content.ComponentName.unflattenFromString(entry);
            if (component != null && pkg.equals(component.getPackageName())) {
               removed = true;
            } else if (!entry.isEmpty()) {
               if (kept.length() > 0) {
                  kept.append(':');
               }
               kept.append(entry);
            }
         }
         return removed && Settings.Secure.putString(resolver, "enabled_accessibility_services", kept.toString());
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Returns one string per signing certificate, each built from that certificate's SHA-256
    * digest. A null package, a null SigningInfo on API 28 and later, or a null signature array all
    * yield the empty list.
    */
   public static List getSignerHashes(PackageInfo pkgInfo) {
      try {
         List empty = Collections.emptyList();
         if (pkgInfo != null) {
            Signature[] sigs;
            if (Build.VERSION.SDK_INT >= 28) {
               SigningInfo signingInfo = pkgInfo.signingInfo;
               if (signingInfo == null) {
                  return empty;
               }
               // With several signers only the current signers are hashed; with one signer the
               // whole rotation history is hashed, so an older certificate in the lineage can
               // still match the bad-certificate feed in scanPackage.
               if (signingInfo.hasMultipleSigners()) {
                  sigs = signingInfo.getApkContentsSigners();
               } else {
                  sigs = signingInfo.getSigningCertificateHistory();
               }
            } else {
               // Before API 28 the legacy signatures array is used, which is filled only when the
               // lookup requested it, as scanPackage does with GET_SIGNATURES.
               sigs = pkgInfo.signatures;
            }

            if (sigs != null) {
               ArrayList hashes = new ArrayList(sigs.length);
               for (int index = 0; index < sigs.length; index++) {
                  byte[] data = sigs[index].toByteArray();
                  byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
                  hashes.add(L4.l_2.r(digest, new ValueMapper(5)));
               }
               return L4.m_2.F(L4.m_2.I(hashes));
            }
         }
         return empty;
      } catch (Throwable e) {
         // The checked exceptions from MessageDigest escape unchecked through rethrow instead of
         // being declared.
         throw rethrow(e);
      }
   }

   /**
    * Acts only when automation is enabled and the setting can be read. The last seen package is
    * stored before flagUnknownApp runs, so each keyboard change is examined once, even when the
    * check ends without blocking.
    */
   public static void checkInputMethod(Context ctx) {
      if (isAutomationEnabled(ctx)) {
         String defaultIme = null;
         String currentIme = null;
         try {
            // A failure reading the setting is swallowed and treated as no keyboard being set.
            currentIme = Settings.Secure.getString(ctx.getContentResolver(), "default_input_method");
         } catch (Exception e) {
         }

         if (currentIme != null) {
            String pkgIme = g5.h_2.I(currentIme, '/', currentIme);
            if (!g5.h_2.x(pkgIme)) {
               defaultIme = pkgIme;
            }

            if (defaultIme != null) {
               SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
               // Repeated calls while the same keyboard stays selected do nothing.
               if (!Objects.equals(prefs.getString("ult_last_ime", ""), defaultIme)) {
                  prefs.edit().putString("ult_last_ime", defaultIme).apply();
                  if (flagUnknownApp(ctx, defaultIme)) {
                     PackageManager pm = ctx.getPackageManager();
                     // The label falls back to the package name when the lookup fails, so the log
                     // line and the notice always name something.
                     String appLabel = defaultIme;
                     try {
                        appLabel = pm.getApplicationLabel(pm.getApplicationInfo(defaultIme, 0)).toString();
                     } catch (Exception e) {
                     }

                     ShieldState.logEvent("[IME-CUT] " + appLabel);
                     // notification text from the app's string resources
                     String message = ctx.getString(R.string.your_keyboard_app_changed_0054);
                     NotificationHelper.showQuarantineNotice(ctx, appLabel, message);
                  }
               }
            }
         }
      }
   }

   /**
    * Returns true only when this call blocked the package, and pkg must be non-null. The app's own
    * package, entries in FirewallRules.bypassPackages, packages that cannot be looked up, system
    * or updated-system apps and apps from a listed installer are left alone. Blocking sets the
    * firewall rule first and then adds the package to the jail.
    */
   public static boolean flagUnknownApp(Context ctx, String pkg) {
      boolean blocked = false;
      if (!pkg.equals(ctx.getPackageName())) {
         if (!FirewallRules.bypassPackages.contains(pkg)) {
            PackageManager pm = ctx.getPackageManager();

            ApplicationInfo info;
            try {
               info = pm.getApplicationInfo(pkg, 0);
            } catch (Exception e) {
               return blocked;
            }

            // 0x81: FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
            if ((info.flags & 0x81) == 0
                  && !L4.m_2.m((Iterable) DnsVpnFirewallService.trustedInstallers, InstallerUtils.getInstallerName(pm, pkg))) {
               blocked = true;
               FirewallRules.INSTANCE.setBlocked(ctx, pkg, true);
               JailManager.addJailedPackage(ctx, pkg);
            }
         }
      }
      return blocked;
   }

   /**
    * Returns the risk report, the APK digest (null when not computed) and the signer hashes, or
    * null when the package is not installed or the assessment throws. precontextProfile and
    * prefetchedEpoch let a batch caller pass values computed once, and are computed here when
    * null.
    */
   public static ScanResult scanPackage(Context ctx, String pkg, boolean deep, SecurityProfile precontextProfile, String prefetchedEpoch) {
      try {
         // The threat feed must be loaded before fleetCerts and fleetHashes are read below.
         ThreatFeedStore.INSTANCE.initialize(ctx);
         PackageManager pm = ctx.getPackageManager();

         PackageInfo info;
         try {
            if (Build.VERSION.SDK_INT >= 28) {
               // GET_SIGNING_CERTIFICATES
               info = pm.getPackageInfo(pkg, 134217728);
            } else {
               // GET_SIGNATURES
               info = pm.getPackageInfo(pkg, 64);
            }
         } catch (Exception e) {
            return null;
         }

         List signers = getSignerHashes(info);
         ArrayList flags = new ArrayList();
         // At most one KNOWN_BAD_CERTIFICATE flag is added, however many signers match.
         for (Object signer : signers) {
            if (ThreatFeedStore.fleetCerts.contains(signer)) {
               flags.add(RiskFlag.KNOWN_BAD_CERTIFICATE);
               break;
            }
         }

         String installer = InstallerUtils.getInstallerName(pm, pkg);
         // A null installer never counts as a known store.
         boolean isKnownStore = installer != null && L4.B_2.g(new String[]{"com.android.vending", "com.sec.android.app.samsungapps",
               "com.huawei.appmarket", "com.xiaomi.mipicks", "com.xiaomi.market", "com.xiaomi.discover",
               "com.heytap.market", "com.oppo.market", "com.vivo.appstore", "com.amazon.venezia"}).contains(installer);

         ApplicationInfo appInfo = info.applicationInfo;
         String sourceDir;
         File apk;
         // A missing sourceDir leaves apk null, which disables the fast path, hashing and APK
         // inspection and leaves apkSize at 0.
         if (appInfo != null && (sourceDir = appInfo.sourceDir) != null) {
            apk = new File(sourceDir);
         } else {
            apk = null;
         }

         long apkSize;
         if (apk != null) {
            apkSize = apk.length();
         } else {
            apkSize = 0L;
         }

         String epoch;
         // A caller scanning many packages can pass the feed version once instead of asking
         // ScanCache for each package.
         if (prefetchedEpoch == null) {
            epoch = ScanCache.feedVersionKey(ctx);
         } else {
            epoch = prefetchedEpoch;
         }

         // an unchanged APK that was already judged clean under the same feed skips the file checks
         boolean fastPath;
         // Any flag already raised forces the full path. The key joins update time, size and feed
         // version: lastUpdateTime 5000, size 2048 and epoch e give 5000:2048:e, so an update, a
         // size change or a new feed all miss.
         if (flags.isEmpty() && apk != null) {
            long lastUpdateTime = info.lastUpdateTime;
            ScanCache.INSTANCE.loadCache(ctx);
            fastPath = Objects.equals(ScanCache.appCache.get(pkg), lastUpdateTime + ":" + apkSize + ":" + epoch);
         } else {
            fastPath = false;
         }

         String apkHash;
         // Hashing runs on a cache miss with a readable file, except during a deep scan of an app
         // from a known store; a non-deep scan hashes every readable APK.
         if (!fastPath && apk != null && apk.canRead() && (!deep || !isKnownStore)) {
            apkHash = null;
            try (FileInputStream stream = new FileInputStream(apk)) {
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               byte[] buf = new byte[65536];
               long total = 0L;
               while (true) {
                  int read = stream.read(buf);
                  if (read < 0) {
                     // A hash is produced only at a clean end of stream. The size-cap break or any
                     // read or digest exception leaves apkHash null, so KNOWN_MALWARE_HASH cannot
                     // be raised for those files.
                     apkHash = L4.l_2.r(digest.digest(), new ValueMapper(6));
                     break;
                  }
                  // A zero-length read is retried rather than treated as end of file.
                  if (read == 0) {
                     continue;
                  }
                  total += (long) read;
                  // files larger than 400 MiB are not hashed
                  if (total > 419430400L) {
                     break;
                  }
                  digest.update(buf, 0, read);
               }
            } catch (Exception e) {
               apkHash = null;
            }

            if (apkHash != null && ThreatFeedStore.fleetHashes.contains(apkHash)) {
               flags.add(RiskFlag.KNOWN_MALWARE_HASH);
            }

            // files larger than 150 MiB are not inspected
            if (apkSize <= 157286400L) {
               // Inspection runs only inside this branch, so a fast-path hit or a deep scan of a
               // known-store app also skips it. Known-store apps in the system transfer or
               // messaging lists may carry the packing signals; for any other app one of the three
               // signals raises PACKED_OR_ENCRYPTED_CODE.
               ApkReport apkReport = ApkScanner.scan(apk);
               if ((!isKnownStore || !AppRiskScanner.systemTransferPackages.contains(pkg) && !AppRiskScanner.messagingAppPackages.contains(pkg))
                     && (apkReport.signals.contains(ScanSignal.ENCRYPTED_CODE) || apkReport.signals.contains(ScanSignal.PACKER_LIBRARY)
                     || apkReport.signals.contains(ScanSignal.HIDDEN_CODE_IN_ASSETS))) {
                  flags.add(RiskFlag.PACKED_OR_ENCRYPTED_CODE);
               }
            }
         } else {
            apkHash = null;
         }

         // Deep heuristics run only when the caller asked for them, the app is not from a listed
         // store and the fast path did not apply.
         boolean deepHeuristics = !fastPath && deep && !isKnownStore;

         AppRiskReport report = null;
         try {
            // The package is queried again with AppRiskScanner.packageQueryFlags, which the
            // signer-only lookup above did not request. Any failure here leaves report null, and
            // the whole scan then returns null.
            ThreatFeedStore.INSTANCE.initialize(ctx);
            PackageInfo fullInfo = ctx.getPackageManager().getPackageInfo(pkg, AppRiskScanner.packageQueryFlags);
            report = AppRiskScanner.assessPackage(ctx, fullInfo,
                  precontextProfile == null ? ActiveSecurityInspector.collectSecurityProfile(ctx) : precontextProfile, flags, deepHeuristics);
         } catch (Exception e) {
         }

         if (report != null) {
            // Only a LOW-severity result with no flags on a real APK is cached. A fast-path hit
            // already has its entry, so nothing is rewritten.
            if (!fastPath && apk != null && report.severity == Severity.LOW && flags.isEmpty()) {
               long lastUpdateTime = info.lastUpdateTime;
               ScanCache.INSTANCE.loadCache(ctx);
               ConcurrentHashMap cache = ScanCache.appCache;
               // The cache is bounded by wiping it completely once it holds 512 entries, not by
               // evicting single entries.
               if (cache.size() >= 512) {
                  cache.clear();
               }

               String entry = lastUpdateTime + ":" + apkSize + ":" + epoch;
               // put returns the previous value, so cacheDirty is set only when the stored entry
               // actually changed, and rescanning an unchanged clean app leaves it untouched.
               if (!Objects.equals(cache.put(pkg, entry), entry)) {
                  ScanCache.cacheDirty = true;
               }
            }

            return new ScanResult(report, apkHash, signers);
         }
         return null;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns the AES key stored under the fixed alias, creating it on first use; synchronized on
    * the class so callers through any instance cannot both generate a key. load(null) must run
    * before the keystore can be read. The key is 256-bit, GCM only and without padding, matching the cipher
    * string both token methods use.
    */
   public synchronized SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      synchronized (SecurityGuard.class) {
         KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
         SecretKey key = null;
         keyStore.load(null);
         Key stored = keyStore.getKey("ishtargate_wg_box_v1", null);
         if (stored instanceof SecretKey) {
            key = (SecretKey) stored;
         }

         if (key != null) {
            return key;
         }

         KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         // purposes 3: encrypt and decrypt
         generator.init(new KeyGenParameterSpec.Builder("ishtargate_wg_box_v1", 3).setBlockModes("GCM")
               .setEncryptionPaddings("NoPadding").setKeySize(256).build());
         return generator.generateKey();
      }
   }

   /**
    * Reverses encryptToken. Returns null for a null blob, an unknown prefix, a v2 token with an
    * empty binding, short data, or any decoding or tag failure. binding must be non-null for v2
    * tokens and is never read for v1 tokens.
    */
   public String decryptToken(String blob, String binding) {
      if (blob != null) {
         boolean v2 = g5.o_2.k(blob, "v2:", false);
         boolean v1 = g5.o_2.k(blob, "v1:", false);
         // v2 tokens are bound to a non-empty binding used as associated data
         if ((v2 || v1) && (!v2 || binding.length() != 0)) {
            try {
               // layout: 12-byte IV followed by ciphertext and 16-byte tag
               byte[] data = Base64.decode(blob.substring(3), 2);
               // 28 bytes is the minimum: a 12-byte IV plus a 16-byte tag over an empty plaintext.
               if (data.length >= 28) {
                  Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                  // Mode 2 is DECRYPT_MODE; the tag is 128 bits and the IV is read from the first
                  // 12 bytes of data.
                  cipher.init(2, this.getOrCreateKey(), new GCMParameterSpec(128, data, 0, 12));
                  if (v2) {
                     // The binding must equal the one used when sealing, or doFinal fails the tag
                     // check and the method returns null.
                     cipher.updateAAD(binding.getBytes(g5.a_2.a));
                  }

                  // Decrypts everything after the IV; the trailing 16-byte tag is checked and
                  // stripped by doFinal.
                  byte[] plain = cipher.doFinal(data, 12, data.length - 12);
                  return new String(plain, g5.a_2.a);
               }
            } catch (Exception e) {
            }
         }
      }
      return null;
   }

   /**
    * Resolves hostname with InetAddress.getAllByName. The addresses are returned only when there
    * is at least one and every one passes PublicAddressCheck.isPublicAddress; otherwise the whole
    * lookup fails with UnknownHostException.
    */
   @Override
   public List g(String hostname) {
      try {
         List addresses;
         try {
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            addresses = L4.l_2.s(allByName);
         } catch (NullPointerException e) {
            UnknownHostException error = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
            error.initCause(e);
            throw error;
         }

         // only answers made up entirely of public addresses are passed on
         if (!addresses.isEmpty()) {
            boolean allPublic = true;
            for (Object address : addresses) {
               if (!PublicAddressCheck.isPublicAddress((InetAddress) address)) {
                  allPublic = false;
                  break;
               }
            }
            if (allPublic) {
               return addresses;
            }
         }

         throw new UnknownHostException("blocked non-public address for ".concat(hostname));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Synchronized so concurrent calls cannot register two observers or race on imeObserver. The
    * PayloadAnalyzer flag is refreshed on every call, whatever the automation state.
    */
   public synchronized void updateObserver(Context ctx) {
      Context appCtx = ctx.getApplicationContext();
      SharedPreferences prefs = appCtx.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
      PayloadAnalyzer.heuristicsEnabled = prefs.getBoolean("ult_ai_shield", true) && LicenseChecker.isUltimate(appCtx);
      if (isAutomationEnabled(appCtx)) {
         if (imeObserver == null) {
            // Observer callbacks are delivered on the main thread's looper.
            Handler handler = new Handler(Looper.getMainLooper());
            ChangeObserver observer = new ChangeObserver(appCtx, handler, 0);

            try {
               appCtx.getContentResolver().registerContentObserver(Settings.Secure.getUriFor("default_input_method"), false, observer);
               // imeObserver is set only after registration succeeds, so a failed registration is
               // retried on the next call.
               imeObserver = observer;
            } catch (Exception e) {
            }
         }

         // A new thread is started on every call while automation is on, even when the observer
         // already existed.
         new Thread(new DeferredTask2(appCtx, 7)).start();
      } else {
         // Unregistration failures are ignored and the field is cleared anyway, so a later enable
         // registers a fresh observer.
         ChangeObserver observer = imeObserver;
         if (observer != null) {
            try {
               appCtx.getContentResolver().unregisterContentObserver(observer);
            } catch (Exception e) {
            }
         }

         imeObserver = null;
      }
   }

   /**
    * Returns the prefix followed by the Base64 of IV, ciphertext and tag, or null on any failure,
    * including a null binding. A non-empty binding becomes associated data and marks the token v2.
    * Example: 5 plaintext bytes with a 12-byte IV give 12 + 5 + 16 = 33 bytes, 44 Base64
    * characters, 47 with the prefix.
    */
   public String encryptToken(String plaintext, String binding) {
      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 1 is ENCRYPT_MODE. No IV is supplied, so the provider generates one for each call,
         // and getIV reads it back.
         cipher.init(1, this.getOrCreateKey());
         String prefix;
         if (binding.length() > 0) {
            // Associated data must be supplied before doFinal; decryptToken supplies the same
            // bytes before decrypting.
            cipher.updateAAD(binding.getBytes(g5.a_2.a));
            prefix = "v2:";
         } else {
            prefix = "v1:";
         }

         byte[] iv = cipher.getIV();
         byte[] sealed = cipher.doFinal(plaintext.getBytes(g5.a_2.a));
         byte[] combined = Arrays.copyOf(iv, iv.length + sealed.length);
         System.arraycopy(sealed, 0, combined, iv.length, sealed.length);
         return prefix + Base64.encodeToString(combined, 2);
      } catch (Exception e) {
         return null;
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
