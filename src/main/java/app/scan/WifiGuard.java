/*
 * Holds the shared state for Wi-Fi interception checks and decides when network monitoring runs.
 * refresh registers a NetworkWatcher callback only while the guard preference, the license check
 * and ShieldState.shieldRunning all allow it, and otherwise unregisters. Both paths are synchronized
 * and keep at most one callback in networkCallback. isCertError is the classifier NetworkProbeTask
 * uses to separate certificate failures from other connection errors. unregister also clears
 * cache, and when a network had been locked it resets wifiNetwork and ShieldState's interception
 * flag.
 */
package app.scan;

import app.firewall.LicenseChecker;

import apk.scan.NamedThreadFactory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class WifiGuard {
    /**
     * NetworkProbeTask's verdict rule assumes this list holds two URLs: two certificate failures
     * are needed for an immediate INTERCEPTED.
     */
    public static final List<String> probeUrls = L4.n_2.f(new String[]{"https://www.google.com/generate_204", "https://cloudflare.com/cdn-cgi/trace"});
    /**
     * Written by the probe thread and read elsewhere, hence volatile; non-null means an
     * interception lock is in place.
     */
    public static volatile Network wifiNetwork = null;
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public static final WifiGuard INSTANCE = new WifiGuard();
    public static NetworkCallbackImpl networkCallback = null;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(6));

    /**
     * Walks the exception and its causes, setting legitimateExpiry for expiry or not-yet-valid
     * errors, found by type, by CertPathValidatorException reason or by handshake message text. It
     * sets mayBeInterception for other certificate or peer-verification errors and for messages
     * about trust anchors, certification paths, certificates, or hostname and
     * subject-alternative-name checks. An expiry anywhere in the chain wins, and the result then
     * depends only on clockPlausible.
     */
    public static boolean isCertError(Exception err) {
        Throwable cur = err;
        long now = System.currentTimeMillis();
        int depth = 0;
        // expiry errors only count while the device clock lies within a plausible range
        boolean clockPlausible = 1767225600000L <= now && now < 2082758400001L;
        boolean mayBeInterception = false;
        boolean legitimateExpiry = false;

        for (; cur != null; cur = cur.getCause()) {
            // At most ten links are examined, so a cause chain that loops back on itself cannot
            // spin forever.
            if (depth++ >= 10) {
                break;
            }

            // Example: an SSLHandshakeException whose message hits none of the tested words,
            // caused by a CertPathValidatorException with reason EXPIRED, sets only
            // legitimateExpiry, so the result is clockPlausible.
            if (!(cur instanceof CertificateExpiredException) && !(cur instanceof CertificateNotYetValidException)) {
                if (cur instanceof CertPathValidatorException && (((CertPathValidatorException)cur).getReason() == CertPathValidatorException.BasicReason.EXPIRED || ((CertPathValidatorException)cur).getReason() == CertPathValidatorException.BasicReason.NOT_YET_VALID)) {
                    legitimateExpiry = true;
                } else if (!(cur instanceof SSLPeerUnverifiedException) && !(cur instanceof CertPathValidatorException) && !(cur instanceof CertificateException)) {
                    if (cur instanceof SSLHandshakeException) {
                        String message = cur.getMessage();
                        String msg = message != null ? message : "";
                        if (!g5.h_2.o(msg, "expired", true) && !g5.h_2.o(msg, "not yet valid", true)) {
                            if (g5.h_2.o(msg, "trust anchor", true) || g5.h_2.o(msg, "certification path", true) || g5.h_2.o(msg, "certificate", true) || g5.h_2.o(msg, "subject alternative", true)) {
                                mayBeInterception = true;
                            }
                        } else {
                            legitimateExpiry = true;
                        }
                    } else {
                        // Exceptions outside the TLS and certificate types count only when the
                        // message mentions subject alternative name, or mentions both hostname and
                        // verif; otherwise, such as a plain I/O error, they leave both flags
                        // unset.
                        String message = cur.getMessage();
                        String msg = message != null ? message : "";
                        if (!g5.h_2.o(msg, "subject alternative name", true)) {
                            message = cur.getMessage();
                            msg = message != null ? message : "";
                            if (g5.h_2.o(msg, "hostname", true)) {
                                message = cur.getMessage();
                                msg = message != null ? message : "";
                                if (g5.h_2.o(msg, "verif", true)) {
                                    mayBeInterception = true;
                                }
                            }
                        } else {
                            mayBeInterception = true;
                        }
                    }
                } else {
                    mayBeInterception = true;
                }
            } else {
                legitimateExpiry = true;
            }
        }

        return legitimateExpiry ? clockPlausible : mayBeInterception;
    }

    public final synchronized void register(final Context context) {
        // An existing callback makes this a no-op, so repeated refresh calls never stack
        // callbacks.
        if (networkCallback != null) {
            return;
        }

        final ConnectivityManager cm = (ConnectivityManager)context.getSystemService(ConnectivityManager.class);
        if (cm == null) {
            return;
        }

        final NetworkCallbackImpl cb = new NetworkCallbackImpl(2, context);
        NetworkRequest req = (new NetworkRequest.Builder()).addTransportType(1).addCapability(12).build();

        try {
            cm.registerNetworkCallback(req, cb);
            // Stored only after registration succeeds, so a failure leaves it null and the next
            // refresh tries again.
            networkCallback = cb;
        } catch (Exception e) {
        }

    }

    public final synchronized void unregister(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCallbackImpl callback = networkCallback;
        if (callback != null && cm != null) {
            try {
                cm.unregisterNetworkCallback(callback);
            } catch (Exception e) {
            }
        }

        // Cleared even when unregistering failed or no ConnectivityManager was found, so a later
        // register always starts fresh.
        networkCallback = null;
        cache.clear();
        // The interception flag is reset only if a network had been locked, so repeated
        // unregisters do not call setInterception(false) again.
        if (wifiNetwork != null) {
            wifiNetwork = null;
            ShieldState.setInterception(false);
        }

    }

    public final synchronized void refresh(Context ctx) {
        Context app = ctx.getApplicationContext();
        // The guard preference defaults to true; failing any one of the three conditions tears
        // monitoring down.
        if (app.getApplicationContext().getSharedPreferences("renritec_prefs", 0).getBoolean("ult_wifi_guard", true) && LicenseChecker.isUltimate(app) && ShieldState.shieldRunning.get()) {
            this.register(app);
        } else {
            this.unregister(app);
        }

    }
}
