/*
 * Scans files and content Uris for malware signals and turns the signals into a verdict. The
 * directory walk finds candidate files by extension or leading bytes and hands each one to a
 * FileScanAction. scanFile and scanUri hash the content with SHA-256, which caps reading at
 * MAX_FILE_BYTES, and then route APKs to scanApk and everything else to scanPdf. Both engines
 * gather ThreatCategory values and end in buildVerdict. buildVerdict drops the informational
 * categories, picks UNKNOWN, SUSPICIOUS or CLEAN, applies the user's hash exclusions, and for a
 * suspicious file adds it to knownThreats and posts an alert.
 */
package app.scan;

import app.firewall.ListUtils;
import app.firewall.NotificationHelper;
import app.firewall.ResourceLabels;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import apk.scan.ApkScanner;
import apk.scan.FileType;
import apk.scan.FileUtil;
import apk.scan.LinkAnalysis;
import apk.scan.PdfPatterns;
import apk.scan.PdfReport;
import apk.scan.PdfThreatType;
import apk.scan.ScanSignal;
import apk.scan.UrlAnalyzer;

import app.filter.SettingsStore;
import app.filter.ThreatFeedStore;
import app.filter.ValueMapper;

import util.CharSeparators;
import util.MathUtils;

import com.drasadex.renritec.R;
import com.drasadex.renritec.core.RustBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stateless apart from the static flows; the private constructor means INSTANCE is the only
 * instance, and the scan methods are called on it.
 */
public final class FileScanner {

    public static final FileScanner INSTANCE = new FileScanner();
    /**
     * The directory walk filters by FileUtil.suspiciousExtensions, not by this set, so changing
     * this set alone does not change which files scanDirectories picks up.
     */
    public static final Set SUSPICIOUS_EXTENSIONS = L4.B_2.g(new String[]{"apk", "apks", "xapk", "apkm", "dex", "so", "exe", "dll", "elf",
            "bin", "jar", "zip", "rar", "7z", "pdf", "doc", "docx", "xls", "xlsx", "sh", "bat", "js"});
    public static final k5.I_2 scanResultsMutable = k5.y.b(new BulkScanState(63));
    public static final k5.u_2 scanStateFlow = new k5.u_2(scanResultsMutable);
    public static final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public static final AtomicBoolean scanCancelled = new AtomicBoolean(false);
    /**
     * Extensions that send a file straight to scanApk without checking its content first.
     */
    public static final Set APK_EXTENSIONS = L4.B_2.g(new String[]{"apk", "apks", "xapk", "apkm"});
    /**
     * Extensions that mark a non-PDF file as an executable, so its first 512 KiB are read and sent
     * to the entropy check in scanPdf.
     */
    public static final Set EXECUTABLE_EXTENSIONS = L4.B_2.g(new String[]{"dex", "so", "exe", "dll", "elf", "bin", "jar"});
    /**
     * Holds the suspicious outcomes that buildVerdict publishes; knownThreatsFlow is built over
     * it, and buildVerdict is the only writer in this class.
     */
    public static final k5.I_2 knownThreats = k5.y.b(L4.w_2.g);
    public static final k5.u_2 knownThreatsFlow = new k5.u_2(knownThreats);

    /**
     * 209715200 bytes is 200 MiB; every path checks both the reported size and the bytes actually
     * read against it, because a file can grow between the two.
     */
    private static final long MAX_FILE_BYTES = 209715200L;

    // ── Helper: copy stream to file + SHA-256 in a single pass ───────────────
    public static String copyToFileAndHash(InputStream is, File dest) throws IOException, NoSuchAlgorithmException {
        // The DigestInputStream updates the digest with every byte that passes through it, so the
        // hash covers exactly the bytes copied to dest in one read of a stream that cannot be
        // rewound.
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        
        long total = 0;
        byte[] buf = new byte[65536];
        try (DigestInputStream dis = new DigestInputStream(is, sha);
             FileOutputStream fos = new FileOutputStream(dest)) {
            int n;
            while ((n = dis.read(buf)) >= 0) {
                total += n;
                // The limit is checked before the chunk is written, so dest never holds more than
                // 200 MiB; a null return leaves a partial dest, which the caller must delete.
                if (total > MAX_FILE_BYTES) {
                    return null; // too large — bail out
                }
                fos.write(buf, 0, n);
            }
        }
        
        // The digest is read only after the try block has closed both streams, so it covers the
        // whole input.
        byte[] digest = sha.digest();
        return L4.l_2.r(digest, new ValueMapper(12));
    }

    /**
     * Content test for an APK that no extension names; any failure to open or read the archive
     * counts as not an APK.
     */
    public static boolean looksLikeApk(File f) {
        try (ZipFile zf = new ZipFile(f)) {
            // A manifest entry is required, and alone it is not enough: an archive with only
            // AndroidManifest.xml and no code returns false.
            if (zf.getEntry("AndroidManifest.xml") == null) return false;
            if (zf.getEntry("classes.dex") != null) return true;
            Enumeration<? extends ZipEntry> en = zf.entries();
            while (en.hasMoreElements()) {
                ZipEntry e = en.nextElement();
                // Without classes.dex, native libraries under lib/ or a nested .apk entry are
                // accepted as APK code; for example an archive holding AndroidManifest.xml and
                // lib/arm64/x.so returns true.
                if (e.getName().startsWith("lib/") || e.getName().endsWith(".apk")) return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tests for the ZIP local file header signature 'P' 'K' 3 4; arrays shorter than four bytes,
     * such as those from an empty stream, return false.
     */
    public static boolean hasZipHeader(byte[] b) {
        return b.length >= 4 && b[0] == 'P' && b[1] == 'K' && b[2] == 3 && b[3] == 4;
    }

    public static List getScanDirectories() {
        File storageRoot = Environment.getExternalStorageDirectory();
        // The specific download, document and messaging-app folders come before the storage root,
        // so they are queued first and scanned before batchLimit can run out; the root contains
        // them all, and the canonical-path sets in scanDirectories stop them from being scanned
        // twice.
        return L4.n_2.f(new File[]{
            new File(storageRoot, Environment.DIRECTORY_DOWNLOADS),
            new File(storageRoot, Environment.DIRECTORY_DOCUMENTS),
            new File(storageRoot, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents"),
            new File(storageRoot, "WhatsApp/Media/WhatsApp Documents"),
            new File(storageRoot, "Telegram"),
            new File(storageRoot, "Android/media/org.telegram.messenger"),
            storageRoot
        });
    }

    /**
     * Walks the given directories and passes at most batchLimit matching files to the per-file
     * action. It checks shouldStop before each directory and each child, skips files older than
     * filterAfterTs when that value is positive, and saves the scan cache once at the end, even
     * after an early stop.
     */
    public static void scanDirectories(Context ctx, List<File> dirs, boolean includeHidden, int batchLimit, long filterAfterTs, X4.a_2 shouldStop, X4.e_2 onFileScanned) {
        final Context appCtx = ctx.getApplicationContext();
        final ScanCache cache = ScanCache.INSTANCE;
        // The feed version key goes to every per-file action, so cached results can be tied to the
        // threat feed they were computed with.
        String feedVersion = ScanCache.feedVersionKey(appCtx);

        Y4.r_2 fileIndex = new Y4.r_2();
        FileScanLambda scanAndReport = new FileScanLambda(appCtx, feedVersion, onFileScanned, fileIndex, 0);

        // Canonical paths already handled; symlinks and overlapping roots such as the storage root
        // and its Download folder resolve to the same path and are processed once.
        HashSet<String> visitedDirs = new HashSet<>();
        HashSet<String> visitedFiles = new HashSet<>();
        // Each queued entry pairs a directory with its depth, read back below as fields g and h;
        // the starting directories enter at depth 0, and missing ones and plain files are left
        // out.
        L4.k_2 queue = new L4.k_2();
        for (File dir : dirs) {
            if (dir.exists() && dir.isDirectory()) {
                queue.addLast(new K4.g_2(dir, 0));
            }
        }

        // Canonical roots, each ending in '/', that scanned paths must stay under
        ArrayList<String> roots = new ArrayList<>();
        for (File dir : dirs) {
            String root = null;
            try {
                // A directory whose canonical path cannot be resolved adds no root, so nothing
                // under it can pass the isUnderRoots check unless another root covers it.
                root = g5.h_2.M(dir.getCanonicalPath(), '/') + "/";
            } catch (Exception ignored) {}
            if (root != null) {
                roots.add(root);
            }
        }

        byte[] head = new byte[8];
        int found = 0;
        // found counts only files handed to scanAndReport, so batchLimit bounds scans, not files
        // looked at.
        while (!queue.isEmpty() && found < batchLimit && !(Boolean) shouldStop.a()) {
            K4.g_2 entry = (K4.g_2) queue.removeFirst();
            File dir = (File) entry.g;
            int depth = ((Number) entry.h).intValue();
            // Subdirectories are queued only while depth < 24, so this check stops entries deeper
            // than 24; a folder at depth 24 is still listed, but its subfolders are not queued.
            if (depth > 24) continue;

            String dirPath;
            try {
                dirPath = dir.getCanonicalPath();
            } catch (Exception e) {
                continue;
            }
            // Paths are checked in canonical form, so a link pointing outside every root is
            // skipped before it is listed.
            if (!FileUtil.isUnderAnyPath(dirPath, roots) || !visitedDirs.add(dirPath)) continue;

            File[] children = null;
            try {
                children = dir.listFiles();
            } catch (Exception ignored) {}
            // listFiles returns null for unreadable directories, and a SecurityException is caught
            // above; both just skip the directory.
            if (children == null) continue;

            for (File f : children) {
                if (found >= batchLimit || (Boolean) shouldStop.a()) break;
                if (f.isDirectory()) {
                    String name = f.getName();
                    // Hidden directories are entered only when includeHidden is set, and
                    // .thumbnails never is.
                    if (!name.equals(".thumbnails") && (includeHidden || !name.startsWith(".")) && depth < 24) {
                        queue.addLast(new K4.g_2(f, depth + 1));
                    }
                } else if (f.isFile() && f.canRead()) {
                    long size = f.length();
                    // Empty files, files over 200 MiB and, when filterAfterTs > 0, files last
                    // modified before it are skipped before any read, so an incremental scan with
                    // filterAfterTs set to the previous run's time only reads newer files.
                    if (size <= 0L || size > MAX_FILE_BYTES || (filterAfterTs > 0L && f.lastModified() < filterAfterTs)) continue;

                    String filePath;
                    try {
                        filePath = f.getCanonicalPath();
                    } catch (Exception e) {
                        continue;
                    }
                    // Files reached through more than one path are passed on only the first time,
                    // using their canonical path.
                    if (!FileUtil.isUnderAnyPath(filePath, roots) || !visitedFiles.add(filePath)) continue;

                    int read;
                    // Only the first 8 bytes are read here for type sniffing; the full hash and
                    // engine work happen inside scanAndReport.
                    try (FileInputStream fis = new FileInputStream(f)) {
                        read = fis.read(head, 0, 8);
                    } catch (Exception e) {
                        read = -1;
                    }

                    // A failed or empty read gives null, so only the extension can select the
                    // file.
                    byte[] headOrNull = read > 0 ? head : null;
                    String ext = extension(f.getName()).toLowerCase(Locale.ROOT);
                    // A file is selected either by a suspicious extension or by leading bytes that
                    // FileUtil.detectFileType recognises, so a renamed executable is still caught.
                    if (FileUtil.suspiciousExtensions.contains(ext)
                            || (headOrNull != null && FileUtil.detectFileType(Math.max(read, 0), headOrNull) != null)) {
                        found++;
                        scanAndReport.j(f);
                    }
                }
            }
        }
        // Runs after the loop however it ended: batch limit, stop request or an empty queue.
        cache.saveCache(appCtx);
    }

    // ── Scan a local File ─────────────────────────────────────────────────────

    public FileScanOutcome scanFile(Context ctx, File f) {
        // A missing, non-regular or unreadable file gets an UNREADABLE verdict, which buildVerdict
        // reports as UNKNOWN.
        if (!f.isFile() || !f.canRead()) {
            return buildVerdict(ctx, f.getName(), null, ListUtils.singletonListOf(ThreatCategory.UNREADABLE), null);
        }
        long sz = f.length();
        // The cheap size check comes first; the streaming hash below checks again because length()
        // can change before the read.
        if (sz > MAX_FILE_BYTES) {
            return buildVerdict(ctx, f.getName(), null, ListUtils.singletonListOf(ThreatCategory.TOO_LARGE), null);
        }
        String ext = extension(f.getName()).toLowerCase(Locale.ROOT);
        try {
            // Streaming SHA-256
            String sha256 = null;
            // Each stage opens a new stream instead of reusing one, so the hash, the APK test, the
            // type sniff and the content read each start at byte 0.
            try (InputStream is = new FileInputStream(f)) {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] buf = new byte[65536];
                long total = 0;
                int n;
                while ((n = is.read(buf)) >= 0) {
                    // A zero-length read adds nothing, so it is skipped without updating the
                    // digest.
                    if (n == 0) continue;
                    total += n;
                    // Once more than 200 MiB has been read, reading stops and sha256 stays null,
                    // which gives the TOO_LARGE verdict below.
                    if (total > MAX_FILE_BYTES) {
                        sha256 = null; // bail out
                        break;
                    }
                    md.update(buf, 0, n);
                }
                // The digest is formed only when the whole file fit under the limit; a partial
                // digest is never used.
                if (total <= MAX_FILE_BYTES) {
                    byte[] digest = md.digest();
                    sha256 = L4.l_2.r(digest, new ValueMapper(6));
                }
            }

            if (sha256 == null) {
                return buildVerdict(ctx, f.getName(), null, ListUtils.singletonListOf(ThreatCategory.TOO_LARGE), null);
            }

            // An APK extension is trusted at once; any other file needs both the ZIP signature and
            // looksLikeApk, so a plain ZIP or JAR is not treated as an APK.
            boolean isApk = APK_EXTENSIONS.contains(ext);
            if (!isApk) {
                try (InputStream is = new FileInputStream(f)) {
                    if (hasZipHeader(ApkScanner.readUpTo(is, 4)) && looksLikeApk(f)) isApk = true;
                }
            }

            if (isApk) return scanApk(ctx, f.getName(), f, sha256);

            // The first 8 bytes decide the type independently of the extension; a file of fewer
            // than 8 bytes yields a shorter array.
            byte[] pre;
            try (InputStream is = new FileInputStream(f)) {
                pre = ApkScanner.readUpTo(is, 8);
            }

            FileType type = FileUtil.detectFileType(pre.length, pre);
            
            // A .pdf name or a PDF signature sends the file to PDF parsing; PDF takes priority, so
            // isExe only matters when isPdf is false.
            boolean isPdf = ext.equals("pdf") || (type == FileType.PDF);
            // Executable type comes from the extension or from the DEX, ELF or Windows signatures,
            // so for example a .bin with an ELF header counts.
            boolean isExe = EXECUTABLE_EXTENSIONS.contains(ext) || type == FileType.DEX || type == FileType.ELF || type == FileType.WINDOWS_EXE;

            byte[] data = null;
            // PDFs are read up to 4 MiB for parsing, executables up to 512 KiB for the entropy
            // check, and other files not at all, so scanPdf checks only their hash.
            if (isPdf) {
                try (InputStream is = new FileInputStream(f)) {
                    data = ApkScanner.readUpTo(is, 4 * 1024 * 1024);
                }
            } else if (isExe) {
                try (InputStream is = new FileInputStream(f)) {
                    data = ApkScanner.readUpTo(is, 512 * 1024);
                }
            }

            return scanPdf(ctx, f.getName(), sha256, data, isPdf);
        } catch (Exception e) {
            // Any I/O or digest failure after the first checks becomes UNREADABLE instead of
            // propagating.
            return buildVerdict(ctx, f.getName(), null, ListUtils.singletonListOf(ThreatCategory.UNREADABLE), null);
        }
    }

    // ── Scan a content:// Uri ─────────────────────────────────────────────────

    public FileScanOutcome scanUri(Context ctx, Uri uri) {
        // The provider's display name and size are optional; a failed query or null columns leave
        // them null, and the fallbacks below fill in.
        String name = null;
        Long   size = null;
        try (Cursor cursor = ctx.getContentResolver()
                .query(uri,
                        new String[]{"_display_name", "_size"},
                        null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = !cursor.isNull(0) ? cursor.getString(0) : null;
                size = !cursor.isNull(1) ? Long.valueOf(cursor.getLong(1)) : null;
            }
        } catch (Exception ignored) {
            name = null;
            size = null;
        }

        // Without a display name the last path segment is used, and "file" if that is missing too,
        // so name is never null downstream.
        if (name == null) {
            name = uri.getLastPathSegment();
            if (name == null) name = "file";
        }
        // The size check applies only when the provider reported a size; otherwise the byte count
        // during hashing enforces the limit.
        if (size != null && size > MAX_FILE_BYTES) {
            return buildVerdict(ctx, name, null, ListUtils.singletonListOf(ThreatCategory.TOO_LARGE), null);
        }

        String ext = extension(name).toLowerCase(Locale.ROOT);

        // Unlike scanFile, any ZIP signature here marks the Uri as an APK candidate, because
        // looksLikeApk needs a real File; the temp copy below settles it.
        boolean isApk = APK_EXTENSIONS.contains(ext);
        if (!isApk) {
            // A null stream or a read failure simply leaves isApk false, and the generic path
            // below reports the failure.
            try (InputStream is = ctx.getContentResolver().openInputStream(uri)) {
                if (is != null && hasZipHeader(ApkScanner.readUpTo(is, 4))) {
                    isApk = true;
                }
            } catch (Exception ignored) {}
        }

        // The content is copied to a temp file in the cache directory and hashed in the same pass,
        // because the archive and package parsers need a file path.
        if (isApk) {
            File tmp = null;
            try {
                // The finally block deletes the temp file on every exit, including the early
                // returns and the partial copy left by a TOO_LARGE result.
                tmp = File.createTempFile("scan_", ".apk", ctx.getCacheDir());
                try (InputStream is = ctx.getContentResolver().openInputStream(uri)) {
                    if (is == null)
                        return buildVerdict(ctx, name, null, ListUtils.singletonListOf(ThreatCategory.UNREADABLE), null);
                    
                    // A null hash means more than 200 MiB was streamed, whatever size the provider
                    // reported.
                    String sha256 = copyToFileAndHash(is, tmp);
                    if (sha256 == null) {
                        return buildVerdict(ctx, name, null, ListUtils.singletonListOf(ThreatCategory.TOO_LARGE), null);
                    }
                    // A plain ZIP that is not an APK gets the generic scan without content
                    if (!APK_EXTENSIONS.contains(ext) && !looksLikeApk(tmp)) {
                        // The null data means only the hash is compared against the feed.
                        return scanPdf(ctx, name, sha256, null, false);
                    }
                    return scanApk(ctx, name, tmp, sha256);
                }
            } catch (Exception e) {
                return buildVerdict(ctx, name, null, ListUtils.singletonListOf(ThreatCategory.UNREADABLE), null);
            } finally {
                if (tmp != null) tmp.delete();
            }
        }

        // Non-APK Uris reopen the stream for each stage, as scanFile does, since a provider stream
        // cannot be rewound.
        try {
            String sha256 = null;
            try (InputStream is = ctx.getContentResolver().openInputStream(uri)) {
                if (is == null)
                    return buildVerdict(ctx, name, null, ListUtils.singletonListOf(ThreatCategory.UNREADABLE), null);
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] buf = new byte[65536];
                long total = 0;
                int n;
                while ((n = is.read(buf)) >= 0) {
                    if (n == 0) continue;
                    total += n;
                    if (total > MAX_FILE_BYTES) {
                        sha256 = null;
                        break;
                    }
                    md.update(buf, 0, n);
                }
                if (total <= MAX_FILE_BYTES) {
                    byte[] digest = md.digest();
                    sha256 = L4.l_2.r(digest, new ValueMapper(6));
                }
            }
            if (sha256 == null)
                return buildVerdict(ctx, name, null, ListUtils.singletonListOf(ThreatCategory.TOO_LARGE), null);

            byte[] pre;
            // A null stream yields an empty array, which gives no detected type.
            try (InputStream is = ctx.getContentResolver().openInputStream(uri)) {
                pre = (is != null) ? ApkScanner.readUpTo(is, 8) : new byte[0];
            }

            FileType type = FileUtil.detectFileType(pre.length, pre);
            
            boolean isPdf = ext.equals("pdf") || (type == FileType.PDF);
            boolean isExe = EXECUTABLE_EXTENSIONS.contains(ext) || type == FileType.DEX || type == FileType.ELF || type == FileType.WINDOWS_EXE;

            // Same size caps as scanFile: 4 MiB for PDFs, 512 KiB for executables, and nothing for
            // other types.
            byte[] data = null;
            if (isPdf) {
                try (InputStream is = ctx.getContentResolver().openInputStream(uri)) {
                     if (is != null) data = ApkScanner.readUpTo(is, 4 * 1024 * 1024);
                }
            } else if (isExe) {
                try (InputStream is = ctx.getContentResolver().openInputStream(uri)) {
                     if (is != null) data = ApkScanner.readUpTo(is, 512 * 1024);
                }
            }

            return scanPdf(ctx, name, sha256, data, isPdf);
        } catch (Exception e) {
            return buildVerdict(ctx, name, null, ListUtils.singletonListOf(ThreatCategory.UNREADABLE), null);
        }
    }

    // ── APK engine ────────────────────────────────────────────────────────────

    public FileScanOutcome scanApk(Context ctx, String name, File f, String sha256) {
        // Loads the threat feed before its static sets are read below.
        ThreatFeedStore.INSTANCE.initialize(ctx);
        List<ThreatCategory> acc = new ArrayList<>();

        // The hash is tested before any parsing, so a known sample is flagged even when the
        // archive itself cannot be parsed.
        if (ThreatFeedStore.fleetHashes.contains(sha256)) acc.add(ThreatCategory.KNOWN_MALWARE_HASH);

        // ApkScanner signals are mapped to verdict categories; signals with no case here add
        // nothing.
        for (ScanSignal sig : (Set<ScanSignal>) ApkScanner.scan(f).signals) {
            switch (sig) {
                case NOT_A_ZIP:
                    acc.add(ThreatCategory.APK_NOT_A_ZIP);
                    break;
                case MISSING_MANIFEST:
                    acc.add(ThreatCategory.APK_MISSING_MANIFEST);
                    break;
                case ZIP_TAMPERED:
                    acc.add(ThreatCategory.APK_TAMPERED);
                    break;
                case ENCRYPTED_CODE:
                    acc.add(ThreatCategory.APK_ENCRYPTED_CODE);
                    break;
                case PACKER_LIBRARY:
                    acc.add(ThreatCategory.APK_PACKER);
                    break;
                case HIDDEN_CODE_IN_ASSETS:
                    acc.add(ThreatCategory.APK_HIDDEN_CODE);
                    break;
                case TELEGRAM_BOT_EXFIL:
                    acc.add(ThreatCategory.APK_TELEGRAM_OTP_STEALER);
                    break;
                case DISCORD_WEBHOOK_EXFIL:
                    acc.add(ThreatCategory.APK_DISCORD_WEBHOOK);
                    break;
                case DEX_SPYWARE_COMBO:
                    acc.add(ThreatCategory.APK_DEX_SPYWARE_COMBO);
                    break;
            }
        }

        String fileCert = null;
        try {
            PackageManager pm = ctx.getPackageManager();
            // API 28 and later use GET_SIGNING_CERTIFICATES; older releases only support
            // GET_SIGNATURES.
            int flags = (Build.VERSION.SDK_INT >= 28) ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
            // Failure to parse the archive or read signatures leaves fileCert null, which skips
            // the certificate check and is passed on as a null signer.
            fileCert = (String) L4.m_2.q(SecurityGuard.getSignerHashes(pm.getPackageArchiveInfo(f.getAbsolutePath(), flags)));
        } catch (Exception ignored) {
        }
        if (fileCert != null) {
            if (ThreatFeedStore.fleetCerts.contains(fileCert)) {
                acc.add(ThreatCategory.KNOWN_BAD_CERTIFICATE);
            }
        }

        // Permissions are parsed separately from signatures with their own flag; any failure here
        // skips the classifier and drops none of the signals already found.
        try {
            PackageInfo info = ctx.getPackageManager().getPackageArchiveInfo(f.getPath(),
                    PackageManager.GET_PERMISSIONS);
            List perms = (info != null && info.requestedPermissions != null)
                    ? L4.l_2.s(info.requestedPermissions)
                    : L4.w_2.g;
            // The classifier runs only when at least one requested permission exists, so an APK
            // that requests none is never marked APK_AI_MALWARE.
            if (!perms.isEmpty()) {
                if (SettingsStore.instance.classifyApk(ctx, perms)) {
                    acc.add(ThreatCategory.APK_AI_MALWARE);
                }
            }
        } catch (Exception ignored) {
        }

        // Always flagged as coming from outside the store
        acc.add(ThreatCategory.APK_FROM_OUTSIDE_STORE);

        // APK_FROM_OUTSIDE_STORE is still in the list, but buildVerdict ignores it when choosing
        // the verdict, so an APK with no other finding comes out CLEAN.
        return buildVerdict(ctx, name, sha256, L4.m_2.F(L4.m_2.I(acc)), fileCert);
    }

    // ── PDF engine ────────────────────────────────────────────────────────────

    public FileScanOutcome scanPdf(Context ctx, String name, String sha256, byte[] data, boolean isPdf) throws IOException {
        // Generic engine for all non-APK content: hash lookup for every file, PDF parsing when
        // isPdf and data are set, and an entropy check for other data.
        ThreatFeedStore.INSTANCE.initialize(ctx);
        List<ThreatCategory> acc = new ArrayList<>();

        // Runs even when data is null, so files that are only hashed still match known malware.
        if (ThreatFeedStore.fleetHashes.contains(sha256)) acc.add(ThreatCategory.KNOWN_MALWARE_HASH);

        // A PDF name without read data, such as when the provider stream was null, gets only the
        // hash check.
        if (isPdf && data != null) {
            ValueMapper linkMapper = new ValueMapper(11);
            List brands = ThreatFeedStore.fleetBrands;
            PdfReport report;
            // Fewer than 8 bytes cannot hold a PDF header plus content, so the report is left
            // empty.
            if (data.length < 8) {
                report = new PdfReport();
            } else {
                // 4194304 is 4 MiB, matching the read cap in both callers.
                int limit = Math.min(data.length, 4194304);
                Charset charset = g5.a_2.c;
                // Only data whose first 1024 characters pass the "%PDF-" check is parsed; other
                // data gets an empty report even when named .pdf.
                if (g5.h_2.o(new String(data, 0, Math.min(limit, 1024), charset), "%PDF-", false)) {
                    String head = new String(data, 0, limit, charset);
                    StringBuilder combined = new StringBuilder();
                    combined.append(PdfPatterns.normalize(head));
                    int end = MathUtils.clamp(limit, 0, data.length);
                    String text = new String(data, 0, end, charset);

                    // Inflate FlateDecode streams (max 64 streams, 8 MiB in total)
                    ArrayList<String> inflatedStreams = new ArrayList<>();
                    // Each pass looks for the next "stream" keyword, finds its data and
                    // "endstream", and tries to inflate it when its dictionary names FlateDecode.
                    // The limits of 64 streams and 8 MiB in total bound memory on crafted files.
                    int searchFrom = 0;
                    int inflatedTotal = 0;
                    while (inflatedStreams.size() < 64 && inflatedTotal < 8388608) {
                        int streamIdx = g5.h_2.v(text, "stream", searchFrom, false, 4);
                        if (streamIdx < 0) break;
                        // Moves past the keyword first, so a skipped "endstream" match cannot be
                        // found again.
                        searchFrom = streamIdx + 6;
                        // Skip the "stream" inside "endstream"
                        if (streamIdx >= 3 && g5.o_2.j(text, "end", streamIdx - 3, false)) continue;

                        int dataStart;
                        // After the keyword, the data starts after an optional CR and then an LF.
                        // For "stream\r\n" at index 100, searchFrom is 106, the CR gives 107, and
                        // the LF makes dataStart 108.
                        if (searchFrom < end && text.charAt(searchFrom) == '\r') {
                            dataStart = streamIdx + 7;
                        } else {
                            dataStart = searchFrom;
                        }
                        if (dataStart < end && text.charAt(dataStart) == '\n') {
                            dataStart++;
                        } else if (dataStart == searchFrom) {
                            continue;
                        }
                        // A stream with no "endstream" after it ends the whole search, since no
                        // later stream can be closed either.
                        int endIdx = g5.h_2.v(text, "endstream", dataStart, false, 4);
                        if (endIdx < 0) break;
                        // The next search starts after this stream's data, so keywords inside the
                        // compressed bytes are not mistaken for new streams.
                        searchFrom = endIdx + 9;

                        // Walk back to the "<<" that opens the stream's dictionary
                        int lowerBound = Math.max(0, streamIdx - 4096);
                        // Walks back from the keyword, counting ">>" as entering a dictionary and
                        // "<<" as leaving one. For "<</Filter/FlateDecode>>stream", the ">>" makes
                        // depth 1, the "<<" brings it to 0, and dictStart lands on the first '<'.
                        int dictStart = lowerBound;
                        int pos = streamIdx - 1;
                        int depth = 0;
                        while (pos > lowerBound) {
                            if (text.charAt(pos) == '>' && text.charAt(pos - 1) == '>') {
                                pos -= 2;
                                depth++;
                            } else if (text.charAt(pos) == '<' && text.charAt(pos - 1) == '<') {
                                depth--;
                                if (depth <= 0) {
                                    dictStart = pos - 1;
                                    break;
                                }
                                pos -= 2;
                            } else {
                                pos--;
                            }
                        }
                        // The dictionary text is taken only when it lies within 4096 characters of
                        // the keyword, which bounds the substring and the normalize call.
                        if (dictStart >= 0 && streamIdx - dictStart <= 4096) {
                            String dict = text.substring(dictStart, streamIdx);
                            if (g5.h_2.o(PdfPatterns.normalize(dict), "FlateDecode", false)) {
                                Inflater inflater = new Inflater();
                                int streamLength = endIdx - dataStart;
                                try {
                                    inflater.setInput(data, dataStart, streamLength);
                                    byte[] chunk = new byte[16384];
                                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                                    // Each stream may inflate at most 2 MiB and never past the 8
                                    // MiB total; after 7 MiB from earlier streams the budget is 1
                                    // MiB.
                                    int budget = Math.min(2097152, 8388608 - inflatedTotal);
                                    while (!inflater.finished() && out.size() < budget) {
                                        int n = inflater.inflate(chunk, 0, Math.min(16384, budget - out.size()));
                                        // Zero output while more input or a preset dictionary is
                                        // needed means the stream is truncated or unusable; the
                                        // break keeps the loop from spinning.
                                        if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                                            break;
                                        }
                                        out.write(chunk, 0, n);
                                    }
                                    // Output counts toward the total even when it is only a
                                    // partial inflate of a stream that later fails.
                                    inflatedTotal += out.size();
                                    if (out.size() > 0) {
                                        inflatedStreams.add(new String(out.toByteArray(), g5.a_2.c));
                                    }
                                } catch (Exception ignored) {
                                } finally {
                                    // end() frees the Inflater's native memory on every path,
                                    // including after a data format exception.
                                    inflater.end();
                                }
                            }
                        }
                    }
                    // Inflated text is appended after the normalized raw text, so the pattern and
                    // link checks see both the visible and the compressed content.
                    for (String inflated : inflatedStreams) {
                        combined.append('\n');
                        combined.append(PdfPatterns.normalize(inflated));
                    }
                    String content = combined.toString();

                    // The LinkedHashSet records each threat type once, however many links or
                    // matches trigger it.
                    LinkedHashSet<PdfThreatType> signals = new LinkedHashSet<>();
                    ArrayList<String> phishingLinks = new ArrayList<>();
                    // The three pattern checks run on the combined content, and each hit adds its
                    // own signal.
                    if (PdfPatterns.javascriptPattern.a(content)) {
                        signals.add(PdfThreatType.JAVASCRIPT);
                    }
                    if (PdfPatterns.launchPattern.a(content)) {
                        signals.add(PdfThreatType.LAUNCH_ACTION);
                    }
                    if (PdfPatterns.embeddedFilePattern.a(content)) {
                        signals.add(PdfThreatType.EMBEDDED_FILE);
                    }

                    // Check up to 32 /URI targets against the link analyzer
                    int length = content.length();
                    int searchPos = 0;
                    int linkCount = 0;
                    // At most 32 /URI values are analysed, which bounds the cost of calling the
                    // link analyzer.
                    while (searchPos < length && linkCount < 32) {
                        int uriIdx = g5.h_2.v(content, "/URI", searchPos, false, 4);
                        if (uriIdx < 0) break;
                        searchPos = uriIdx + 4;
                        int start;
                        // Up to 16 whitespace characters may follow "/URI" before the value.
                        for (start = searchPos; start < length && start - searchPos < 16 && (content.charAt(start) == ' ' || content.charAt(start) == '\t'
                                || content.charAt(start) == '\r' || content.charAt(start) == '\n'); start++) {}
                        // Only literal "(...)" and hex "<...>" strings are read; references and
                        // other forms are skipped.
                        if (start >= length || (content.charAt(start) != '(' && content.charAt(start) != '<')) continue;

                        boolean hex = content.charAt(start) == '<';
                        char closing = hex ? '>' : ')';
                        start++;
                        // Hex values may span 1024 characters, literal ones 512, and literal
                        // values must close on the same line.
                        int stopLimit = Math.min(length, start + (hex ? 1024 : 512));
                        int stop;
                        for (stop = start; stop < stopLimit && content.charAt(stop) != closing; stop++) {
                            if (!hex && (content.charAt(stop) == '\r' || content.charAt(stop) == '\n')) {
                                break;
                            }
                        }
                        // A value that never closes within its limit, or is shorter than 4
                        // characters, is skipped and does not count toward the 32.
                        if (stop >= stopLimit || content.charAt(stop) != closing || stop - start < 4) continue;

                        linkCount++;
                        String link;
                        decode: {
                            if (hex) {
                                String raw = content.substring(start, stop);
                                StringBuilder digits = new StringBuilder();
                                // Separator characters are removed so hex split across spaces or
                                // lines still decodes.
                                for (int k = 0; k < raw.length(); k++) {
                                    char ch = raw.charAt(k);
                                    if (!CharSeparators.isSeparator(ch)) {
                                        digits.append(ch);
                                    }
                                }
                                String hexDigits = digits.toString();
                                link = "";
                                // Fewer than 8 hex digits, under four bytes, leaves link empty so
                                // it is not analysed.
                                if (hexDigits.length() >= 8) {
                                    ByteArrayOutputStream decoded = new ByteArrayOutputStream(hexDigits.length() / 2);
                                    for (int k = 0; k < hexDigits.length(); k += 2) {
                                        int high = Character.digit(hexDigits.charAt(k), 16);
                                        // An odd final digit is padded with a low nibble of 0, so
                                        // "ABC" decodes to the bytes 0xAB and 0xC0.
                                        int low = k + 1 < hexDigits.length() ? Character.digit(hexDigits.charAt(k + 1), 16) : 0;
                                        // Any non-hex character aborts decoding with link still
                                        // empty, so the value is skipped.
                                        if (high < 0 || low < 0) {
                                            break decode;
                                        }
                                        decoded.write(low | high << 4);
                                    }
                                    link = g5.h_2.K(new String(decoded.toByteArray(), g5.a_2.c)).toString();
                                }
                            } else {
                                String raw = content.substring(start, stop);
                                // Escaped parentheses in a literal string are unescaped before
                                // analysis.
                                link = g5.h_2.K(g5.o_2.i(g5.o_2.i(raw, "\\(", "("), "\\)", ")")).toString();
                            }
                        }
                        if (link.length() > 0) {
                            LinkAnalysis analysis = UrlAnalyzer.analyze(link, linkMapper, brands);
                            // Only DANGEROUS links count; each one adds to the report's phishing
                            // list, but the signal appears once.
                            if (analysis.verdict == apk.scan.Verdict.DANGEROUS) {
                                signals.add(PdfThreatType.PHISHING_LINK);
                                phishingLinks.add(link);
                            }
                        }
                        searchPos = stop + 1;
                    }
                    report = new PdfReport(signals, L4.m_2.F(L4.m_2.I(phishingLinks)));
                } else {
                    report = new PdfReport();
                }
            }
            // Report signals are mapped to verdict categories; PDF_EMBEDDED_FILE is recorded but
            // later ignored when choosing the verdict.
            for (PdfThreatType sig : (Set<PdfThreatType>) report.signals) {
                switch (sig) {
                    case JAVASCRIPT:
                        acc.add(ThreatCategory.PDF_JAVASCRIPT);
                        break;
                    case LAUNCH_ACTION:
                        acc.add(ThreatCategory.PDF_LAUNCH_ACTION);
                        break;
                    case EMBEDDED_FILE:
                        acc.add(ThreatCategory.PDF_EMBEDDED_FILE);
                        break;
                    case PHISHING_LINK:
                        acc.add(ThreatCategory.PDF_PHISHING_LINK);
                        break;
                }
            }
        } else if (!isPdf && data != null && data.length >= 4096) {
            // Only non-PDF data of at least 4096 bytes is measured; the callers supply such data
            // only for executables, so for example a 3000-byte DEX gets no entropy check.
            double entropy = RustBridge.INSTANCE.shannonEntropy(data);
            // Entropy at or above 7.75 marks the sample as a packed executable.
            if (entropy >= 7.75) {
                acc.add(ThreatCategory.PACKED_EXECUTABLE);
            }
        }

        // Passes no signer certificate; only scanApk supplies one.
        return buildVerdict(ctx, name, sha256, L4.m_2.F(L4.m_2.I(acc)), null);
    }

    // ── Verdict builder ───────────────────────────────────────────────────────

    public FileScanOutcome buildVerdict(Context ctx, String name, String sha256,
                                        List<ThreatCategory> acc, String signerCert) {
        // APK_FROM_OUTSIDE_STORE, APK_PACKER and PDF_EMBEDDED_FILE stay in the stored categories
        // but do not count toward the verdict or the alert summary.
        List<ThreatCategory> filtered = new ArrayList<>();
        for (ThreatCategory mode : acc) {
            if (mode == ThreatCategory.APK_FROM_OUTSIDE_STORE) continue;
            if (mode == ThreatCategory.APK_PACKER) continue;
            if (mode == ThreatCategory.PDF_EMBEDDED_FILE) continue;
            filtered.add(mode);
        }
        
        // TOO_LARGE or UNREADABLE gives UNKNOWN even beside other findings; otherwise any
        // remaining category gives SUSPICIOUS, and none gives CLEAN.
        Verdict v = filtered.stream().anyMatch(m -> m == ThreatCategory.TOO_LARGE || m == ThreatCategory.UNREADABLE) ? Verdict.UNKNOWN
                  : !filtered.isEmpty()                             ? Verdict.SUSPICIOUS
                  :                                           Verdict.CLEAN;
        
        // Files the user excluded by hash are reported clean
        if (v == Verdict.SUSPICIOUS && sha256 != null) {
            // The exclusion lookup runs only for suspicious results with a hash, so UNKNOWN
            // verdicts are never overridden.
            SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", Context.MODE_PRIVATE);
            Set<String> stored = prefs.getStringSet("excluded_file_sha256", L4.y.g);
            Set excluded = L4.m_2.J((Iterable) (stored != null ? stored : L4.y.g));
            // Stored hashes are compared with the lowercase form of sha256, so stored entries must
            // be lowercase to match.
            if (excluded.contains(sha256.toLowerCase(Locale.ROOT))) {
                return new FileScanOutcome(name, sha256, Verdict.CLEAN, acc, signerCert, 32);
            }
        }

        // Only this path, not the excluded-hash return above, goes on to the threat list and alert
        // below.
        FileScanOutcome out = new FileScanOutcome(name, sha256, v, acc, signerCert, 96);
        
        if (v == Verdict.SUSPICIOUS) {
            // The read and the write of knownThreats happen under the instance lock, so verdicts
            // built at the same time do not overwrite each other's additions.
            synchronized (this) {
                Iterable current = (Iterable) knownThreats.getValue();
                List nextList = ListUtils.singletonListOf(out);
                knownThreats.i(null, L4.m_2.B(L4.m_2.w(nextList, current), 30));
            }
            
            // The alert text names the first counted category, so a packer-only or outside-store
            // entry never becomes the summary.
            ThreatCategory first = (ThreatCategory) L4.m_2.q(filtered);
            String summary = first != null ? ResourceLabels.labelForMode(ctx, first) : "";
            
            // Channels are created before building the notification, so the "cs_file_alerts"
            // channel exists when it is posted.
            NotificationHelper.createChannels(ctx);
            String text = ctx.getString(R.string.notif_file_suspicious_text, name, summary != null ? summary : "");
            Notification notification = new Notification.Builder(ctx, "cs_file_alerts")
                    .setContentTitle(ctx.getString(R.string.notif_file_suspicious_title))
                    .setContentText(text)
                    .setStyle(new Notification.BigTextStyle().bigText(text))
                    .setSmallIcon(android.R.drawable.ic_dialog_alert)
                    .setContentIntent(NotificationHelper.createMainPendingIntent(ctx, 2))
                    .setAutoCancel(true)
                    .build();
            // The notification id depends only on the file name, so files with the same name share
            // one id.
            NotificationHelper.postNotification(ctx, ("file:" + name).hashCode(), notification);
        }
        
        return out;
    }

    // ── Utility ───────────────────────────────────────────────────────────────

    private static String extension(String name) {
        // Text after the last dot: "a.tar.gz" gives "gz", "README" gives "", and "name." gives "".
        int i = name.lastIndexOf('.');
        return i >= 0 ? name.substring(i + 1) : "";
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private FileScanner() {}
}
