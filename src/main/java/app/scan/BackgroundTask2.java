/*
 * Runs one of several unrelated actions chosen by kind, using target, extra and id as each action
 * needs. Kind 0 handles an app uid touching a decoy file. It throttles the alert, may block and
 * jail the app, and notifies. Kind 1 runs an accept loop for a tarpit port and queues accepted
 * connections in TarpitManager.activeConnections. The other kinds unpack their fields and forward
 * id and extra to a callback reached through target.
 */
package app.scan;

import app.firewall.NotificationHelper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import com.drasadex.renritec.R;
import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.io.Serializable;
import java.net.Socket;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

/**
 * Runnable that performs one of several small tasks, selected by kind.
 */
public final class BackgroundTask2 implements Runnable {
   /**
    * Any value outside 0 to 7 takes the default branch.
    */
   public final int kind;
   public final Object target;
   public final Object extra;
   public final int id;

   public BackgroundTask2(Object target, int id, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.id = id;
      this.extra = extra;
   }

   /**
    * Fills the same fields as the other constructor; only the parameter order and the declared
    * type of extra differ.
    */
   public BackgroundTask2(Object target, AutoCloseable extra, int id, int kind) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.id = id;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0: {
         Context ctx = ((DnsVpnFirewallService)this.target).getApplicationContext();
         int uid = this.id;
         long now = System.currentTimeMillis();
         // at most one decoy alert per uid every 10 minutes
         ConcurrentHashMap pendingWrites = DecoyFiles.pendingWrites;
         Number last = (Long)pendingWrites.get(uid);
         // Example: a last alert at 1,000,000 ms and now at 1,300,000 ms gives 300,000, under
         // 600,000, so the alert is skipped.
         if (last == null || now - last.longValue() >= 600000L) {
            // Stamped before any lookup, so the throttle holds even if a later step throws.
            pendingWrites.put(uid, now);
            PackageManager pm = ctx.getPackageManager();
            String pkg = null;
            // A uid of 0 or below skips the lookup, which leaves the app named "?" and never
            // quarantined.
            if (uid > 0) {
               try {
                  String[] packages = pm.getPackagesForUid(uid);
                  if (packages != null && packages.length != 0) {
                     pkg = packages[0];
                  }
               } catch (Exception ignored) {
               }
            }

            String appName;
            if (pkg != null) {
               try {
                  appName = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
               } catch (Exception e) {
                  appName = pkg;
               }
               if (appName == null) {
                  appName = "?";
               }
            } else {
               appName = "?";
            }

            boolean isSystemInstaller;
            if (pkg != null) {
               Iterable trustedInstallers = (Iterable)DnsVpnFirewallService.trustedInstallers;
               Set knownInstallers = InstallerUtils.trustedInstallers;
               // True when the installer that InstallerUtils reports for the package is in the
               // service's trusted list.
               isSystemInstaller = CollectionsKt.contains(trustedInstallers, InstallerUtils.getInstallerName(pm, pkg));
            } else {
               isSystemInstaller = false;
            }

            // Needs a resolved package, a uid of 10000 or more, a package other than this app, and
            // an untrusted installer.
            boolean shouldQuarantine = pkg != null && uid >= 10000 && !pkg.equals(ctx.getPackageName()) && !isSystemInstaller;
            if (shouldQuarantine) {
               FirewallRules.INSTANCE.setBlocked(ctx, pkg, true);
               JailManager.addJailedPackage(ctx, pkg);
            }

            AtomicBoolean enabled = ShieldState.enabled;
            ShieldState.log("[DECOY] " + appName + " -> " + (String)this.extra);
            if (shouldQuarantine) {
               String quarantineText = ctx.getString(R.string.toast_decoy_quarantine);
               NotificationHelper.showQuarantineNotice(ctx, appName, quarantineText);
            } else if (isSystemInstaller) {
               String installerText = ctx.getString(R.string.decoy_msg_installer);
               NotificationHelper.showUrgentAlert(ctx, appName, installerText);
            } else {
               String killText = ctx.getString(R.string.decoy_msg_kill);
               NotificationHelper.showUrgentAlert(ctx, appName, killText);
            }
         }
         return;
      }
      case 1: {
         Context ctx = (Context)this.target;
         TarpitManager tarpit = TarpitManager.INSTANCE;
         ServerSocketChannel serverChannel = (ServerSocketChannel)this.extra;
         int port = this.id;

         // Loops until the server channel closes; an accept error ends the task, and a null accept
         // is skipped.
         while (serverChannel.isOpen()) {
            SocketChannel socketChannel;
            try {
               socketChannel = serverChannel.accept();
            } catch (Exception e) {
               return;
            }

            if (socketChannel == null) {
               continue;
            }

            Socket socket = socketChannel.socket();

            try {
               // Reported before the cap check, so every connection is recorded even if it is then
               // dropped.
               TarpitManager.onBlockedConnection(ctx, socket, port);
            } catch (Exception ignored) {
            }

            try {
               ConcurrentLinkedQueue activeConns = TarpitManager.activeConnections;
               // At most 24 connections are held; any extra one is closed at once.
               if (activeConns.size() >= 24) {
                  socketChannel.close();
                  continue;
               }

               socketChannel.configureBlocking(false);
               socket.setTcpNoDelay(true);
               socket.setSendBufferSize(4096);
               // A linger of 0 makes close reset the connection instead of shutting it down
               // gracefully.
               socket.setSoLinger(true, 0);
               PendingConnection pendingConnection = new PendingConnection(socketChannel, port, System.currentTimeMillis());
               // If the opening HTTP chunk fails to write, the socket is closed and never queued.
               if (port == 8080) {
                  String chunk = "HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nCache-Control: no-store\r\n\r\n<html><head><title>Index of /backup</title></head><body><h1>Index of /backup</h1>\n";
                  if (!TarpitManager.writeTarpitChunk(pendingConnection, chunk)) {
                     socketChannel.close();
                     continue;
                  }
               }

               // Queued only after all setup succeeds; a setup exception closes the socket
               // instead.
               activeConns.add(pendingConnection);
            } catch (Exception e) {
               try {
                  socketChannel.close();
               } catch (Exception ignored) {
               }
            }
         }

         return;
      }
      case 2: {
         b.l_2 registry = (b.l_2)this.target;
         int requestCode = this.id;
         Serializable serializable = (Serializable)((X.u_2)this.extra).h;
         String key = (String)registry.a.get(requestCode);
         // An unknown request code does nothing. Otherwise the value is stored in registry.f when
         // no callback exists, or passed on only if registry.d still held the key.
         if (key != null) {
            e.d_2 lifecycleContainer = (e.d_2)registry.e_3.get(key);
            if ((lifecycleContainer != null ? lifecycleContainer.a : null) == null) {
               registry.g.remove(key);
               registry.f.put(key, serializable);
            } else {
               e.b_2 callback = lifecycleContainer.a;
               if (registry.d.remove(key)) {
                  callback.c(serializable);
               }
            }
         }

         return;
      }
      case 3: {
         b.l_2 registry = (b.l_2)this.target;
         int requestCode = this.id;
         IntentSender.SendIntentException exception = (IntentSender.SendIntentException)this.extra;
         // Passes result code 0 and an intent carrying the exception under the androidx
         // sender-request action and extra names.
         registry.a(requestCode, 0, (new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")).putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
         return;
      }
      case 4: {
         int requestCode = this.id;
         ((s2.a_2)this.target).b.f(requestCode, (Serializable)this.extra);
         return;
      }
      case 5: {
         y3.s_2 options = (y3.s_2)this.extra;
         ((C.k_2)this.target).c(this.id, options);
         return;
      }
      case 6: {
         C.q_2 request = (C.q_2)this.extra;
         ((C.k_2)this.target).b(this.id, request);
         return;
      }
      case 7:
         ((CameraCaptureSession.CaptureCallback)((t.h_2)this.target).b).onCaptureSequenceAborted((CameraCaptureSession)this.extra, this.id);
         return;
      // Also reached by any unexpected kind, which passes id as the error code to onError.
      default:
         ((CameraDevice.StateCallback)((t.o_2)this.target).b).onError((CameraDevice)this.extra, this.id);
      }
   }
}
