/*
 * Wraps one of several deferred actions behind the single a() entry point. kind, fixed at
 * construction, picks the branch, and target and payload are cast to whatever that branch expects,
 * so a mismatched pair throws ClassCastException when run. Every kind above 4 takes the default
 * branch, and every branch returns K4.n_2.a.
 */
package app.scan;

import app.filter.LicenseFeature;
import app.filter.LicenseManager;
import app.filter.LicenseVerifier;

import app.ui.screens.ConnectionStatusCoroutine;
import app.ui.screens.ScanMode;

import com.drasadex.renritec.ui.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;

import java.util.Map;
import java.util.Set;

public final class DeferredAction implements X4.a_2 {

    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Closes every UDP and TCP session whose native handle is in the payload set; each TCP
            // session first gets a packet with code 4 through sendTcpPacket and is then closed.
            case 0: {
                SystemClock.elapsedRealtime();
                VpnRelay relay = (VpnRelay) this.target;
                Set destroyedHandles = (Set) this.payload;

                for (Object item : relay.udpSessions.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    FlowTuple key = (FlowTuple) entry.getKey();

                    UdpSession udpSession = (UdpSession) entry.getValue();
                    if (destroyedHandles.contains(udpSession.handle)) {
                        relay.closeUdpSession(key, udpSession);
                    }
                }

                for (Object item : relay.tcpSessions.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    FlowTuple tcpKey = (FlowTuple) entry.getKey();
                    TcpSession session = (TcpSession) entry.getValue();
                    if (destroyedHandles.contains(session.handle)) {
                        VpnRelay.sendTcpPacket(relay, session, 4, new byte[0], null, 24);
                        relay.closeTcpSession(tcpKey, session);
                    }
                }

                // Stamps lastTickMillis with uptimeMillis once the sweep is done.
                relay.lastTickMillis.set(SystemClock.uptimeMillis());
                break;
            }
            // Pushes the target ScanMode into the payload holder.
            case 1: {
                ((s0.V_2) this.payload).setValue((ScanMode) this.target);
                break;
            }
            // Without the FULL_FILES_SCAN feature, shows the upgrade message through unlockState;
            // with it, checks storage access before starting ConnectionStatusCoroutine.
            case 2: {
                Context context = (Context) this.target;
                MainActivity activity = (MainActivity) this.payload;
                String message;
                if (LicenseVerifier.INSTANCE.hasFeature(context, LicenseFeature.FULL_FILES_SCAN)) {
                    boolean allowed;
                    // API 30 and later need all-files access; older versions check
                    // READ_EXTERNAL_STORAGE, where 0 means PERMISSION_GRANTED.
                    if (Build.VERSION.SDK_INT >= 30) {
                        allowed = Environment.isExternalStorageManager();
                    } else {
                        allowed = A3.H3_2.a(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                    }

                    if (allowed) {
                        h5.y.o(androidx.lifecycle.T_2.g(activity), h5.E_2.b, new ConnectionStatusCoroutine(activity, null), 2);
                    } else {
                        // Without access, launches overlayPermissionLauncher with no input.
                        activity.overlayPermissionLauncher.launch(null);
                    }
                } else {
                    message = LicenseManager.buildUpgradeMessage(context, false);
                    activity.unlockState.setValue(message);
                }
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) this.target;
                Finding finding = (Finding) this.payload;
                String packageName = finding.packageName;
                // Opens the system app details screen; package com.example.app becomes the URI
                // package:com.example.app.
                activity.tryStartActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:".concat(packageName))));
                break;
            }
            case 4: {
                X4.c_2 callback = (X4.c_2) this.target;
                callback.j((String) this.payload);
                break;
            }
            // Wraps the payload string in an l1.f_2 built with null and 6, and passes it to the
            // handler.
            default: {
                d1.h_2 handler = (d1.h_2) this.target;
                l1.f_2 request = new l1.f_2((String) this.payload, null, 6);
                handler.a(request);
                break;
            }
        }

        return K4.n_2.a;
    }
}
