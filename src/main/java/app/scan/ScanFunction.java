/*
 * One Function1 class serves three jobs chosen by mode. Mode 0 turns a BrandEntry into a label,
 * and mode 1 decides whether a file reported to DownloadWatcher is queued for scanning. Any other
 * mode maps a ScamReason to its message string. All three use the context given to the
 * constructor.
 */
package app.scan;

import com.drasadex.renritec.R;

import app.firewall.CloseableUtils;
import app.firewall.ResourceLabels;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.renritec.task.MultiTaskRunnable;
import apk.scan.FileUtil;
import apk.scan.ScamSignal;
import apk.scan.ApkScanner;
import C2.UnexpectedStateException;
import K4.Unit;

public final class ScanFunction implements X4.Function1 {
    public final int mode;
    public final Context context;

    public ScanFunction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode){
            case 0:
            {
                RiskFlag it = (RiskFlag) p0;
                Y4.Intrinsics.checkNotNullParameter(it, "it");
                return ResourceLabels.labelForKind(this.context, it);
            }
            case 1:
            {
                File file = (File) p0;
                Y4.Intrinsics.checkNotNullParameter(file, "file");
                Context ctx = this.context;
                long now = System.currentTimeMillis();
                long size = file.length(), lm = file.lastModified();
                // Size and last-modified time are part of the key, so a rewritten file counts as
                // new even at the same path.
                String key = file.getAbsolutePath() + "|" + size + "|" + lm;
                ConcurrentHashMap pending = DownloadWatcher.recentFiles;
                Long prev = (Long) pending.get(key);
                // The same file version is queued at most once every 15 seconds
                if (prev == null || now - prev >= 15000L) {
                    // Clearing the whole map keeps it to about 257 entries, but it forgets every
                    // recent timestamp, so files seen before may be queued again.
                    if (pending.size() > 256) pending.clear();
                    pending.put(key, now);
                    String name = file.getName();
                    Y4.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String ext = g5.h_2.H(name, '.', "").toLowerCase(Locale.ROOT);
                    Y4.Intrinsics.checkNotNullExpressionValue(ext, "toLowerCase(...)");
                    // The header check runs only for files above 26214400 bytes (25 MiB) whose
                    // extension is not in riskyExtensions.
                    boolean skipHeaderCheck = (DownloadWatcher.riskyExtensions.contains(ext)) || size <= 26214400L;
                    if (!skipHeaderCheck) {
                        // Large files are only scanned when their header matches a known file type
                        FileInputStream stream = null;
                        try {
                            stream = new FileInputStream(file);
                        } catch (Exception openError) {
                        }
                        byte[] header = null;
                        if (stream != null) {
                            try {
                                byte[] readBytes;
                                try {
                                    readBytes = ApkScanner.readUpTo(stream, 8);
                                } catch (Throwable readError) {
                                    // Closes the stream with the read error attached and then
                                    // rethrows it. An Exception is swallowed by the outer catch
                                    // and leaves header null.
                                    CloseableUtils.closeFinally(stream, readError);
                                    throw readError;
                                }
                                stream.close();
                                header = readBytes;
                            } catch (Exception readError) {
                            }
                        }
                        // A file that cannot be opened or read is judged on an empty header.
                        if (header == null) header = new byte[0];
                        if (FileUtil.detectFileType(header.length, header) == null) return Unit.INSTANCE;
                    }
                    DownloadWatcher.scanExecutor.execute(new MultiTaskRunnable(ctx, 8, file));
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for every mode other than 0 and 1.
        ScamSignal s = (ScamSignal) p0;
        Y4.Intrinsics.checkNotNullParameter(s, "s");
        int messageId;
        switch (s.ordinal()) {
            case 0:
                messageId = R.string.asks_for_a_one_02fa;
                break;
            case 1:
                messageId = R.string.promises_a_prize_02fb;
                break;
            case 2:
                messageId = R.string.threatens_your_account_02f6;
                break;
            case 3:
                messageId = R.string.asks_for_money_02f9;
                break;
            case 4:
                messageId = R.string.creates_urgency_02fc;
                break;
            case 5:
                messageId = R.string.contains_a_link_02f8;
                break;
            case 6:
                messageId = R.string.mentions_a_well_known_02f7;
                break;
            // Ordinals beyond 6 have no message and raise UnexpectedStateException.
            default:
                throw new UnexpectedStateException();
        }
        String message = this.context.getString(messageId);
        Y4.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        return message;
    }
}
