/*
 * Walks a user-picked document tree through DocumentsContract, scans suspicious files with
 * FileScanner.scanUri, and streams BulkScanState snapshots into FileScanner.scanResultsMutable. It
 * runs only for premium users and only when FileScanner.stopRequested can be flipped from false to
 * true, which keeps two walks from overlapping; the flag is set back to false on both normal and
 * failing exits. FileScanner.scanCancelled is cleared at the start and checked before every
 * directory and row, so setting it to true ends the walk early. i runs m on a fresh instance and
 * always returns the unit value.
 */
package app.ui.screens;

import A3.C3_2;
import A3.h4_2;
import app.firewall.LicenseChecker;
import app.scan.FileScanner;
import app.scan.BulkScanState;
import app.scan.FileScanOutcome;
import app.scan.Verdict;
import K4.g_2;
import K4.n_2;
import L4.m_2;
import L4.k_2;
import X4.e_2;
import O4.d_2;
import h5.w_2;
import k5.I_2;
import g5.h_2;
import Q4.j;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;

import com.drasadex.renritec.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public final class DirectoryScanCoroutine extends j implements e_2 {
   public final Uri treeUri;
   public final MainActivity activity;

   public DirectoryScanCoroutine(MainActivity activity, Uri treeUri, d_2 continuation) {
      super(2, continuation);
      this.activity = activity;
      this.treeUri = treeUri;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      DirectoryScanCoroutine coroutine = (DirectoryScanCoroutine)this.k((d_2)continuation, (w_2)scope);
      n_2 unit = n_2.a;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final d_2 k(d_2 continuation, Object value) {
      return new DirectoryScanCoroutine(this.activity, this.treeUri, continuation);
   }

   @Override
   public final Object m(Object result) {
      C3_2.b(result);
      MainActivity activity = this.activity;
      Uri treeUri = this.treeUri;
      Y4.i.e(treeUri, "treeUri");
      if (LicenseChecker.isPremium(activity)) {
         // If another walk already holds stopRequested, this call returns without touching the
         // published state.
         if (!FileScanner.stopRequested.compareAndSet(false, true)) {
            return n_2.a;
         }

         FileScanner.scanCancelled.set(false);
         I_2 scanState = FileScanner.scanResultsMutable;
         scanState.getClass();
         // A new BulkScanState is published before any query, so observers get an update even when
         // the tree yields nothing.
         scanState.i(null, new BulkScanState(62));
         Context appContext = activity.getApplicationContext();
         ArrayList suspicious = new ArrayList();
         int scanned = 0;
         int clean = 0;

         try {
            String rootId = DocumentsContract.getTreeDocumentId(treeUri);
            // Queue entries are (documentId, depth) pairs. addLast with removeFirst makes the walk
            // breadth-first, starting from the tree root at depth 0.
            k_2 queue = new k_2();
            queue.addLast(new g_2(rootId, 0));
            // visited stops a document ID from being queried twice if the provider lists it under
            // more than one parent.
            HashSet visited = new HashSet();
            String[] projection = new String[]{"document_id", "_display_name", "mime_type", "_size"};
            long lastUpdate = 0L;

            // Breadth-first walk over the tree, at most 1500 scanned files and 24 levels deep.
            while(!queue.isEmpty() && scanned < 1500 && !FileScanner.scanCancelled.get()) {
               g_2 entry = (g_2)queue.removeFirst();
               String documentId = (String)entry.g;
               int depth = ((Number)entry.h).intValue();
               // Children of a directory at depth 24 are never queued, so queued depths never
               // exceed 24.
               if (depth <= 24 && visited.add(documentId)) {
                  Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
                  Cursor cursor = appContext.getContentResolver().query(childrenUri, projection, null, null, null);
                  if (cursor != null) {
                     try {
                        // Column indexes follow the projection order: 0 is the id, 1 the display
                        // name, 2 the MIME type and 3 the size. Rows missing an id or a name are
                        // skipped without being counted.
                        while(cursor.moveToNext() && scanned < 1500 && !FileScanner.scanCancelled.get()) {
                           String childId = cursor.getString(0);
                           if (childId == null) {
                              continue;
                           }

                           String displayName = cursor.getString(1);
                           if (displayName == null) {
                              continue;
                           }

                           String mimeType = cursor.getString(2);
                           if (mimeType == null) {
                              mimeType = "";
                           }

                           long size;
                           // A missing size is treated as 0, so such files still pass the size
                           // filter.
                           if (!cursor.isNull(3)) {
                              size = cursor.getLong(3);
                           } else {
                              size = 0L;
                           }

                           if (mimeType.equals("vnd.android.document/directory")) {
                              if (depth < 24) {
                                 queue.addLast(new g_2(childId, depth + 1));
                              }
                              continue;
                           }

                           // Files over 83886080 bytes (80 × 1024 × 1024) or with a negative size
                           // are skipped uncounted.
                           if (size > 83886080L || 0L > size) {
                              continue;
                           }

                           // Locale.ROOT keeps the lowercasing independent of the device language.
                           // Only names whose h_2.H result is in SUSPICIOUS_EXTENSIONS are scanned.
                           String extension = h_2.H(displayName, '.', "").toLowerCase(Locale.ROOT);
                           Y4.i.d(extension, "toLowerCase(...)");
                           if (!FileScanner.SUSPICIOUS_EXTENSIONS.contains(extension)) {
                              continue;
                           }

                           Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, childId);
                           Y4.i.b(documentUri);
                           FileScanOutcome outcome = FileScanner.INSTANCE.scanUri(appContext, documentUri);
                           // scanned counts every scanned file and stops the walk at 1500, while
                           // clean counts every verdict other than SUSPICIOUS. For example, 3
                           // scans with 1 suspicious give scanned 3, clean 2 and one outcome in
                           // the list.
                           ++scanned;
                           Verdict status = outcome.status;
                           if (status == Verdict.SUSPICIOUS) {
                              suspicious.add(outcome);
                           } else {
                              ++clean;
                           }

                           // Publish progress on every finding, otherwise at most every 150 ms.
                           long now = SystemClock.elapsedRealtime();
                           // lastUpdate starts at 0, so the first scanned file publishes at once.
                           // After that, non-suspicious files publish only once 150 ms have
                           // passed: after an update, results at 100 ms and 200 ms publish only
                           // the second.
                           if (status == Verdict.SUSPICIOUS || now - lastUpdate >= 150L) {
                              scanState.getClass();
                              scanState.i(null, new BulkScanState(true, scanned, clean, m_2.F(suspicious), displayName, false));
                              lastUpdate = now;
                           }
                        }
                     } catch (Throwable error) {
                        // On a failure while reading rows, the cursor and the error go to h4_2.a
                        // before rethrowing. The normal path closes the cursor after the loop.
                        h4_2.a(cursor, error);
                        throw error;
                     }

                     cursor.close();
                  }
               }
            }
         } catch (Exception error) {
            // The scan stops early; the final state is still published below.
         } catch (Throwable error) {
            // Non-Exception throwables publish the final state and release stopRequested before
            // propagating, so the next walk is not blocked.
            scanState.i(null, new BulkScanState(false, scanned, clean, m_2.F(suspicious), "", true));
            FileScanner.stopRequested.set(false);
            throw error;
         }

         // The final snapshot has the first flag false, an empty name, the last flag true and the
         // totals so far. An Exception caught above also ends here, so partial counts are kept.
         scanState.i(null, new BulkScanState(false, scanned, clean, m_2.F(suspicious), "", true));
         FileScanner.stopRequested.set(false);
      }

      return n_2.a;
   }
}
