/*
 * Sends action intents to DnsVpnFirewallService and asks its live instance to refresh.
 * restartVpnIfEnabled sends the restart action only while ShieldState.shieldRunning is set.
 * sendVpnCommand picks how to deliver an intent based on the action and that same flag.
 */
package app.firewall;

import android.content.Context;
import android.content.Intent;

import app.scan.ShieldState;
import kotlin.jvm.internal.Intrinsics;

import com.drasadex.renritec.security.DnsVpnFirewallService;

public abstract class VpnServiceController {
   public static void restartVpnIfEnabled(Context context) {
      Intrinsics.checkNotNullParameter(context, "ctx");
      if(ShieldState.shieldRunning.get()) {
         sendVpnCommand(context, "com.drasadex.renritec.VPN_RESTART");
      }

   }

   public static void sendVpnCommand(Context context, String action) {
      Intent intent = (new Intent(context, DnsVpnFirewallService.class)).setAction(action);
      Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
      // stopping, or restarting while running, uses a plain service start
      if(action.equals("com.drasadex.renritec.VPN_STOP") || action.equals("com.drasadex.renritec.VPN_RESTART") && ShieldState.shieldRunning.get()) {
         // Exceptions from startService, such as a refused start while the app is in the
         // background, are swallowed.
         try {
            context.startService(intent);
            return;
         } catch (Exception e) {
            return;
         }
      } else {
         // Every other action, including a restart while the shield is not running, goes through
         // M1.c_2.b.
         M1.c_2.b(context, intent);
      }
   }

   public static void notifyVpnService() {
      DnsVpnFirewallService service = DnsVpnFirewallService.instance;
      // A null instance makes this a no-op.
      if(service != null) {
         service.refresh();
      }

   }
}
