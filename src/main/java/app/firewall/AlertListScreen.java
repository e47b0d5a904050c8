/*
 * Shows the firewall alert list: showAlertList combines the latest file scan outcome, three alert
 * lists and FileScanner's bulk-scan state into one ScreenContentBuilder, then lays it out through
 * y5.l_2.a with the FillElement modifier. A restart object holding the same arguments is then
 * stored on the result of u().
 */
package app.firewall;

import android.content.Context;


import java.util.List;

import app.scan.FileScanOutcome;
import app.scan.FileScanner;
import app.ui.screens.ActivityHolder;
import app.ui.screens.ScreenContentBuilder;
import app.ui.screens.IssuesScreenLambda;

public abstract class AlertListScreen {
   public static final void showAlertList(FileScanOutcome latestFileScanOutcome, List recentBlocked, List linkAlerts, List fileAlerts, ActivityHolder updateExtraContent, s0.o_2 $composer, int $changed) {
      $composer.X(-542799064);
      // Three-bit slots: outcome 4/2, recentBlocked 32/16, linkAlerts 256/128, fileAlerts
      // 2048/1024, updateExtraContent 16384/8192; 9363/9362 requires every slot at its low value
      // and bit 0 clear.
      int $dirty = $changed | ($composer.h(latestFileScanOutcome) ? 4 : 2) | ($composer.h(recentBlocked) ? 32 : 16) | ($composer.h(linkAlerts) ? 256 : 128) | ($composer.h(fileAlerts) ? 2048 : 1024) | ($composer.f(updateExtraContent) ? 16384 : 8192);
      if (($dirty & 9363) == 9362 && $composer.D()) {
         $composer.Q();
      } else {
         Context ctx = (Context)$composer.k(d1.P_2.b);
         s0.V_2 firewallAlertCount$delegate = s0.d_2.t(FileScanner.scanStateFlow, $composer);
         E0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b;
         c0.b_2 vertical = c0.k_2.a;
         c0.h_2 paddingHolder = new c0.h_2(12);
         $composer.V(326765910);
         // This recheck calls h() on the outcome and all three lists again and adds the count
         // holder and ctx, so AlertListContent is rebuilt if any of them reports a change.
         boolean it_iv = ($dirty & 57344) == 16384 | ($composer.f(firewallAlertCount$delegate) | $composer.h(ctx)) | $composer.h(latestFileScanOutcome) | $composer.h(recentBlocked) | $composer.h(linkAlerts) | $composer.h(fileAlerts);
         Object content = $composer.M();
         if (it_iv || content == s0.l_2.a) {
            ScreenContentBuilder listContent = new ScreenContentBuilder(latestFileScanOutcome, ctx, updateExtraContent, firewallAlertCount$delegate, recentBlocked, linkAlerts, fileAlerts);
            $composer.f0(listContent);
            content = listContent;
         }

         X4.c_2 itemsContent = (X4.c_2)content;
         $composer.q(false);
         y5.l_2.a(24582, 238, null, fillModifier, itemsContent, null, paddingHolder, null, null, $composer, false);
      }

      s0.j0_2 it = $composer.u();
      if (it != null) {
         it.d = new IssuesScreenLambda(latestFileScanOutcome, recentBlocked, linkAlerts, fileAlerts, updateExtraContent, $changed);
      }
   }
}
