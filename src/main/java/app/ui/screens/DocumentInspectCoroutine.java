/*
 * Coroutine body that scans one document URI through FileScanner.scanUri, using the activity as
 * context, and returns the outcome as its result. i builds a fresh instance bound to the given
 * continuation via k and runs m on it, so the result of m is what i returns.
 */
package app.ui.screens;

import A3.C3_2;
import app.scan.FileScanner;
import K4.n_2;
import X4.e_2;
import O4.d_2;
import h5.w_2;
import Q4.j;

import android.net.Uri;

import com.drasadex.renritec.ui.MainActivity;

public final class DocumentInspectCoroutine extends j implements e_2 {
   public final Uri uri;
   public final MainActivity activity;

   public DocumentInspectCoroutine(MainActivity activity, Uri uri, d_2 continuation) {
      super(2, continuation);
      this.activity = activity;
      this.uri = uri;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      return ((DocumentInspectCoroutine)this.k((d_2)continuation, (w_2)scope)).m(n_2.a);
   }

   @Override
   public final d_2 k(d_2 continuation, Object value) {
      return new DocumentInspectCoroutine(this.activity, this.uri, continuation);
   }

   @Override
   public final Object m(Object result) {
      C3_2.b(result);
      return FileScanner.INSTANCE.scanUri(this.activity, this.uri);
   }
}
