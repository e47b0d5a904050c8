/*
 * Judges whether HTTPS traffic on a given Network is being intercepted, after a short wait, by
 * sending HEAD requests over that network to each WifiGuard probe URL. Each probe either succeeds
 * and counts as reachable, or fails; failures that WifiGuard.isCertError classifies as certificate
 * problems count as interceptions and are remembered. The two counts yield INTERCEPTED, OK or
 * UNKNOWN, and the ambiguous case gets one retry. An interception is logged and may lock the
 * network through ShieldState and WifiGuard.wifiNetwork depending on a preference. It always
 * raises an urgent alert; with no interception, only an unencrypted network gets a warning.
 */
package app.scan;

import app.firewall.NotificationHelper;
import app.renritec.task.SocketFactoryFactory;
import com.drasadex.renritec.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Network;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkProbeTask implements Runnable {
    public final Context context;
    public final Network network;
    /**
     * Matters only when no interception is found; then it alone decides whether the open-network
     * alert is shown.
     */
    public final boolean unencrypted;

    public NetworkProbeTask(Context context, Network network, boolean unencrypted) {
        this.context = context;
        this.network = network;
        this.unencrypted = unencrypted;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TrafficVerdict trafficVerdict;
        Context context = this.context;
        Network network = this.network;
        boolean unencrypted = this.unencrypted;
        try {
            // An interrupt during this wait abandons the check with no verdict and no alert.
            Thread.sleep(2500L);
        } catch (InterruptedException unused) {
            return;
        }
        WifiGuard wifiGuard = WifiGuard.INSTANCE;
        q5.q_2 httpClientBuilder = new q5.q_2();
        SocketFactory socketFactory = network.getSocketFactory();
        // Only a non-SSL factory is accepted; an SSLSocketFactory skips all probing and ends in
        // the exception at the bottom.
        if (!(socketFactory instanceof SSLSocketFactory)) {
            socketFactory.equals(httpClientBuilder.m);
            httpClientBuilder.m = socketFactory;
            httpClientBuilder.k = new SocketFactoryFactory(15, network);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            httpClientBuilder.b(6L);
            httpClientBuilder.d(6L);
            httpClientBuilder.h = false;
            httpClientBuilder.f = false;
            q5.r_2 client = new q5.r_2(httpClientBuilder);
            // Collects the URLs that failed with a certificate error, so the retry below can
            // target the one that failed.
            ArrayList arrayList = new ArrayList(2);
            int reachable = 0;
            int intercepted = 0;
            for (String url : WifiGuard.probeUrls) {
                try {
                    C.e_2 requestBuilder = new C.e_2(8);
                    requestBuilder.K(Endpoints.resolve(url));
                    requestBuilder.z("HEAD", null);
                    t.S_2 request = requestBuilder.h();
                    q5.u_2 response = new u5.i(client, request).e();
                    reachable++;
                    response.close();
                } catch (Exception e) {
                    if (WifiGuard.isCertError(e)) {
                        intercepted++;
                        arrayList.add(url);
                    }
                }
            }
            // With the two probe URLs: two certificate failures give INTERCEPTED; at least one
            // success with at most one certificate failure gives OK; no success and no certificate
            // failure gives UNKNOWN; exactly one certificate failure with nothing reachable goes
            // to the retry.
            trafficVerdict = TrafficVerdict.INTERCEPTED;
            if (intercepted < 2) {
                TrafficVerdict unknownVerdict = TrafficVerdict.UNKNOWN;
                TrafficVerdict okVerdict = TrafficVerdict.OK;
                if (intercepted != 1 || reachable != 0) {
                    if (reachable > 0) {
                        trafficVerdict = okVerdict;
                    } else {
                        trafficVerdict = unknownVerdict;
                    }
                } else {
                    // a single certificate failure with nothing reachable is retried once
                    trafficVerdict = unknownVerdict;
                    boolean interrupted = false;
                    try {
                        Thread.sleep(2000L);
                    } catch (InterruptedException unused2) {
                        interrupted = true;
                    }
                    // After a 2 s pause the failed URL is tried once more: success gives OK,
                    // another certificate error gives INTERCEPTED, and any other failure, an
                    // interrupted pause or a null URL leaves UNKNOWN.
                    if (!interrupted) {
                        String retryUrl = (String) L4.m_2.q(arrayList);
                        if (retryUrl != null) {
                            try {
                                C.e_2 retryBuilder = new C.e_2(8);
                                retryBuilder.K(Endpoints.resolve(retryUrl));
                                retryBuilder.z("HEAD", null);
                                t.S_2 retryRequest = retryBuilder.h();
                                new u5.i(client, retryRequest).e().close();
                                trafficVerdict = okVerdict;
                            } catch (Exception e) {
                                if (WifiGuard.isCertError(e)) {
                                    trafficVerdict = TrafficVerdict.INTERCEPTED;
                                }
                            }
                        }
                    }
                }
            }
            switch (trafficVerdict) {
                case INTERCEPTED:
                    ShieldState.logEvent("[WIFI-MITM] HTTPS interception");
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                    // The autolock preference defaults to true. Only then is the network stored
                    // and ShieldState's interception flag raised, and the alert text follows the
                    // same choice.
                    boolean autolock = sharedPreferences.getBoolean("ult_wifi_autolock", true);
                    if (autolock) {
                        WifiGuard.wifiNetwork = network;
                        ShieldState.setInterception(true);
                    }
                    NotificationHelper.showUrgentAlert(context, "Wi-Fi", context.getString(autolock ? R.string.wifi_mitm_body_locked : R.string.wifi_mitm_body_warn));
                    return;
                default:
                    // OK and UNKNOWN both end here, so the open-network alert appears only when no
                    // interception was found.
                    if (unencrypted) {
                        ShieldState.logEvent("[WIFI-OPEN] unencrypted network");
                        NotificationHelper.showUrgentAlert(context, "Wi-Fi", context.getString(R.string.wifi_open_body));
                        return;
                    }
                    return;
            }
        }
        // Reached only when the network's socket factory is an SSLSocketFactory.
        throw new IllegalArgumentException("socketFactory instanceof SSLSocketFactory");
    }
}
