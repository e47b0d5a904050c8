package apk.scan;

import com.drasadex.renritec.core.RustBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public abstract class ApkScanner {
    public static final g5.f_2 DEX_PATTERN = new g5.f_2("classes\\d*\\.dex");
    public static final Set PACKER_LIBRARIES;

    static {
        Set iterator;
        iterator = L4.B_2.g(new String[]{
                "libjiagu.so", "libjiagu_x86.so", "libjiagu_a64.so",
                "libsecexe.so", "libsecmain.so", "libdexhelper.so",
                "libexec.so", "libexecmain.so", "libshella.so",
                "libshellx.so", "libtup.so", "libbaiduprotect.so",
                "libnqshield.so", "libmobisec.so", "libapkprotect.so",
                "libprotectclass.so", "libsecshell.so", "libdexprotector.so",
                "libapssec.so"
        });
        PACKER_LIBRARIES = iterator;
    }
    public static ApkReport scan(File file) {
        Y4.i.e(file, "file");
        HashSet signals = new HashSet();
        ArrayList packerLibraries = new ArrayList();
        LinkedHashSet seenNames = new LinkedHashSet();
        HashMap entrySizes = new HashMap();
        int dexEntries = 0;
        int codeEntriesChecked = 0;
        double maxCodeEntropy = 0.0;
        int DEX_SCAN_CAP = 50331648;      // 48 MB total for dex
        int CODE_SCAN_CAP = 33554432;      // 32 MB total for code
        int MAX_DEX_ENTRIES = 64;
        int MAX_CODE_ENTRIES = 24;
        int PER_ENTRY_DEX_CAP = 8388608;   // 8 MB per dex
        int PER_ENTRY_CODE_CAP = 524288;      // 512 KB per code
        int MAX_HEADER_CHECKS = 20000;
        int MAX_ZIP_ENTRIES = 20000;
        long MAX_TOTAL_UNCOMPRESSED = 1073741824L;   // 1GB
        long MAX_SINGLE_ENTRY = 134217728L;        // 128MB
        long MIN_DEFLATE_BYTES = 10485760L;         // 10MB
        long MAX_RATIO = 250L;
        boolean zipBomb = false;
        double maxDexEntropy = 0.0;
        double maxOtherEntropy = 0.0;
        try (ZipFile zip = new ZipFile(file)) {
            int codeBytesScanned = 0;
            int dexBytesScanned = 0;
            int entryCount = 0;
            int headerChecks = 0;
            long totalUncompressed = 0;
            byte[] magic = new byte[8];

            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (++entryCount > MAX_ZIP_ENTRIES) {
                    signals.add(ScanSignal.TOO_MANY_ENTRIES);
                    break;
                }

                String rawName = entry.getName();
                if (!seenNames.add(rawName)) signals.add(ScanSignal.ZIP_TAMPERED);
                if (entry.getSize() >= 0) entrySizes.put(rawName, entry.getSize());

                Y4.i.b(rawName);
                if (g5.o_2.k(rawName, "/", false) || g5.h_2.p(rawName, '\\') || g5.h_2.u(rawName, '\u0000', 0, 6) >= 0) {
                    signals.add(ScanSignal.ZIP_TAMPERED);
                } else {
                    List segments = g5.h_2.D(rawName, new char[]{'/'});
                    if (!segments.isEmpty()) {
                        Iterator it = segments.iterator();
                        do {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (Y4.i.a((String) it.next(), "..")) {
                                signals.add(ScanSignal.ZIP_TAMPERED);
                                break;
                            }
                        } while (true);
                    }
                }

                long declSize = entry.getSize();
                long declCompressed = entry.getCompressedSize();
                if (declSize > MAX_SINGLE_ENTRY) {
                    signals.add(ScanSignal.ZIP_TAMPERED);
                    zipBomb = true;
                } else if (declSize > MIN_DEFLATE_BYTES && declCompressed > 0 && declSize / declCompressed > MAX_RATIO) {
                    signals.add(ScanSignal.ZIP_TAMPERED);
                    zipBomb = true;
                }
                if (declSize > 0 && (totalUncompressed += declSize) > MAX_TOTAL_UNCOMPRESSED) {
                    signals.add(ScanSignal.ZIP_TAMPERED);
                    zipBomb = true;
                }

                if (entry.isDirectory()) continue;

                String normalized = rawName.toLowerCase(Locale.ROOT);
                Y4.i.d(normalized, "toLowerCase(...)");
                String entryName = g5.h_2.H(normalized, '/', normalized);

                if (g5.o_2.k(normalized, "lib/", false) && PACKER_LIBRARIES.contains(entryName)) {
                    packerLibraries.add(entryName);
                }

                if (g5.o_2.k(normalized, "assets/", false) || g5.o_2.k(normalized, "res/raw/", false)) {
                    if (g5.o_2.d(normalized, ".dex") || g5.o_2.d(normalized, ".jar") || g5.o_2.d(normalized, ".apk")) {
                        signals.add(ScanSignal.HIDDEN_CODE_IN_ASSETS);
                    }
                }

                boolean isDex = DEX_PATTERN.d(normalized);
                boolean isCode = g5.o_2.k(normalized, "lib/", false) && g5.o_2.d(normalized, ".so");

                // Other entries are sniffed for a dex header ("dex\n" or "dey\n") hidden under another name.
                if (!isDex && !isCode) {
                    if (!g5.o_2.k(normalized, "meta-inf/", false) && !normalized.equals("androidmanifest.xml")
                            && !normalized.equals("resources.arsc") && headerChecks < MAX_HEADER_CHECKS
                            && (entry.getSize() < 0 || entry.getSize() >= 8)) {
                        headerChecks++;
                        int headerLength;
                        try (InputStream stream = zip.getInputStream(entry)) {
                            Y4.i.b(stream);
                            int read;
                            for (headerLength = 0; headerLength < 8; headerLength += read) {
                                read = stream.read(magic, headerLength, 8 - headerLength);
                                if (read < 0) break;
                            }
                        } catch (Exception ex) {
                            headerLength = 0;
                        }
                        if (headerLength >= 4) {
                            int b0 = magic[0] & 0xff;
                            int b1 = magic[1] & 0xff;
                            int b2 = magic[2] & 0xff;
                            int b3 = magic[3] & 0xff;
                            if (b0 == 100 && b1 == 101 && b2 == 120 && b3 == 10
                                    || b0 == 100 && b1 == 101 && b2 == 121 && b3 == 10) {
                                signals.add(ScanSignal.HIDDEN_CODE_IN_ASSETS);
                            }
                        }
                    }
                }

                int cap;
                if (isDex && dexEntries < MAX_DEX_ENTRIES && dexBytesScanned < DEX_SCAN_CAP) {
                    cap = Math.min(PER_ENTRY_DEX_CAP, DEX_SCAN_CAP - dexBytesScanned);
                } else {
                    if (!isCode || codeEntriesChecked >= MAX_CODE_ENTRIES || codeBytesScanned >= CODE_SCAN_CAP)
                        continue;
                    cap = Math.min(PER_ENTRY_CODE_CAP, CODE_SCAN_CAP - codeBytesScanned);
                }

                byte[] content;
                int count;
                try (InputStream stream = zip.getInputStream(entry)) {
                    Y4.i.b(stream);
                    content = readUpTo(stream, cap);
                }

                count = content.length;
                if (isDex) {
                    dexBytesScanned += count;
                    dexEntries++;
                } else {
                    codeBytesScanned += count;
                    codeEntriesChecked++;
                }

                if (count >= 4096) {
                    double entropy = 0.0;
                    if (count <= PER_ENTRY_CODE_CAP) {
                        entropy = Entropy.of(content);
                    } else {
                        // Large entries: take the highest entropy over 512 KB windows.
                        for (int off = 0; off < count; off += PER_ENTRY_CODE_CAP) {
                            int win = Math.min(PER_ENTRY_CODE_CAP, count - off);
                            if (win >= 65536 || off == 0) {
                                double e = Entropy.of(L4.l_2.k(content, off, win + off));
                                if (e > entropy) entropy = e;
                            }
                        }
                    }
                    if (entropy > maxCodeEntropy) maxCodeEntropy = entropy;
                    if (g5.o_2.d(normalized, ".dex")) {
                        if (entropy > maxDexEntropy) maxDexEntropy = entropy;
                    } else {
                        if (entropy > maxOtherEntropy) maxOtherEntropy = entropy;
                    }
                }
                if (!g5.o_2.d(normalized, ".dex")) continue;
                if (content.length == 0) continue;

                int flags = RustBridge.INSTANCE.scanDexPayload(content);
                if ((flags & 1) != 0) signals.add(ScanSignal.TELEGRAM_BOT_EXFIL);
                if ((flags & 2) != 0) signals.add(ScanSignal.DISCORD_WEBHOOK_EXFIL);
                int spyFlags = (flags >> 2) & 31;
                boolean hasNetwork = (flags & 12) != 0;
                if ((Integer.bitCount(spyFlags) >= 2 && hasNetwork) || Integer.bitCount(spyFlags) >= 3) {
                    signals.add(ScanSignal.DEX_SPYWARE_COMBO);
                }
            }
        } catch (Exception ex) {
            signals.add(ScanSignal.NOT_A_ZIP);
            String simpleName = ex.getClass().getSimpleName();
            return new ApkReport(signals, maxCodeEntropy, codeEntriesChecked + dexEntries, packerLibraries, simpleName);
        }
        if (!seenNames.contains("AndroidManifest.xml")) signals.add(ScanSignal.MISSING_MANIFEST);
        if (maxDexEntropy >= 7.75 || maxOtherEntropy >= 7.95) signals.add(ScanSignal.ENCRYPTED_CODE);
        if (!packerLibraries.isEmpty()) signals.add(ScanSignal.PACKER_LIBRARY);

        // Walk the archive again with a streaming reader and compare it with the central directory.
        if (!signals.contains(ScanSignal.TOO_MANY_ENTRIES) && !zipBomb) {
            long BOMB_PREFLIGHT_CAP = 268435456L;   // 256MB
            long ratioCap = 12;
            long bombCap = Math.min(BOMB_PREFLIGHT_CAP,
                    Math.max(33554432L, file.length() * ratioCap));
            try {
                HashSet zipNames = new HashSet();
                byte[] buf = new byte[16384];
                FileInputStream fis = new FileInputStream(file);
                try (ZipInputStream zis = new ZipInputStream(fis)) {
                    long globalInflated = 0;
                    for (int walked = 0; walked <= MAX_ZIP_ENTRIES; walked++) {
                        ZipEntry ze = zis.getNextEntry();
                        if (ze == null) break;

                        if (!zipNames.add(ze.getName())) signals.add(ScanSignal.ZIP_TAMPERED);

                        long perEntry = 0;
                        int n;
                        while ((n = zis.read(buf, 0, 16384)) >= 0) {
                            perEntry += n;
                            globalInflated += n;

                            if (perEntry > MAX_SINGLE_ENTRY || globalInflated > bombCap) {
                                signals.add(ScanSignal.ZIP_TAMPERED);
                                // Bail — this is a bomb, don't keep inflating
                                return new ApkReport(signals, maxCodeEntropy, codeEntriesChecked + dexEntries, L4.m_2.F(L4.m_2.I(packerLibraries)), null);
                            }
                        }
                        Long declared = (Long) entrySizes.get(ze.getName());
                        if ((declared != null && perEntry != declared.longValue()) || (ze.getSize() >= 0 && perEntry != ze.getSize())) {
                            signals.add(ScanSignal.ZIP_TAMPERED);
                        }
                        zis.closeEntry();
                    }
                }
                if (!zipNames.equals(seenNames)) signals.add(ScanSignal.ZIP_TAMPERED);
            } catch (Exception ex) {
                signals.add(ScanSignal.ZIP_TAMPERED);
            }
        }
        int totalChecked = codeEntriesChecked + dexEntries;
        return new ApkReport(signals, maxCodeEntropy, totalChecked, L4.m_2.F(L4.m_2.I(packerLibraries)), null);
    }

    public static byte[] readUpTo(InputStream stream, int limit) throws IOException {
        Y4.i.e(stream, "stream");
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(limit, 65536));
        byte[] buf = new byte[8192];
        int remaining = limit;
        while (remaining > 0) {
            int read = stream.read(buf, 0, Math.min(buf.length, remaining));
            if (read < 0) break;
            out.write(buf, 0, read);
            remaining -= read;
        }
        byte[] bytes = out.toByteArray();
        Y4.i.d(bytes, "toByteArray(...)");
        return bytes;
    }
}
