/*
 * Runs one of several background jobs for the firewall service, chosen by the variant number: a
 * licence re-check every minute, a tunnel watchdog every five seconds, or a stop-then-start
 * restart of the tunnel with or without a scheduled retry. Each job captures the service
 * generation it was created for and quits once service.generation differs, so a worker left from
 * an earlier session never acts on a newer one.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.renritec.task.TaskRunnable;
import app.filter.LicenseManager;
import app.filter.LicenseTier;
import app.filter.LicenseVerifier;
import app.firewall.LicenseChecker;

import com.drasadex.renritec.security.DnsVpnFirewallService;

public final class ShieldWorker implements Runnable {
    /**
     * Selects the job: 0 licence check, 1 watchdog, 2 plain restart, 3 restart with backoff retry.
     * Any other value, such as the 4 posted by the licence job, runs the guarded restart in the
     * default branch.
     */
    public final int variant;
    public final long gen;
    public final DnsVpnFirewallService service;

    public ShieldWorker(DnsVpnFirewallService dnsVpnFirewallService, long gen, int variant) {
        this.variant = variant;
        this.service = dnsVpnFirewallService;
        this.gen = gen;
    }

    @Override
    public final void run() {
        DnsVpnFirewallService service = this.service;
        long gen = this.gen;
        switch (this.variant) {
            case 0: {
                // Re-check the licence every minute and restart the tunnel once the tier drops
                LicenseTier activeTier = service.activeTier;
                while (service.generation.get() == gen) {
                    if (!ShieldState.shieldRunning.get() || service.stopping.get()) {
                        break;
                    }
                    try {
                        Thread.sleep(60000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                    // All three conditions are read again after the long sleep, because the
                    // session may have been replaced or stopped while this thread slept.
                    if (service.generation.get() != gen || !ShieldState.shieldRunning.get() || service.stopping.get()) {
                        break;
                    }
                    LicenseVerifier.cachedLicense = null;
                    LicenseManager.verificationCache = null;
                    LicenseChecker.cachedLicense = null;
                    Context applicationContext = service.getApplicationContext();
                    // A lower ordinal counts as a lower tier, and an equal or higher tier keeps
                    // the loop going. The restart is posted to the service handler instead of
                    // being run on this thread, and this loop then ends.
                    if (LicenseChecker.getLicenseTier(applicationContext).ordinal() < activeTier.ordinal()) {
                        service.handler.post(new ShieldWorker(service, gen, 4));
                        break;
                    }
                }
                return;
            }
            case 1: {
                // Watchdog: two stalled checks in a row mark the tunnel as failed
                int stalls = 0;
                while (service.generation.get() == gen && ShieldState.shieldRunning.get()
                        && !service.stopping.get() && service.watchdogEnabled) {
                    SystemClock.sleep(5000L);
                    VpnRelay relay = service.relay;
                    // With no relay there is nothing to watch, so the watchdog ends for good
                    // instead of waiting for one.
                    if (relay == null) {
                        return;
                    }
                    long now = SystemClock.uptimeMillis();
                    long sinceActivity = now - relay.lastTickMillis.get();
                    long lastPacket = service.lastPacketUptime;
                    // A zero lastPacketUptime means no packet has been seen yet and never counts
                    // as stale. A check stalls when either the relay or the packet stream has been
                    // quiet for more than 12000 ms. For example, relay activity 13000 ms old sets
                    // stalls to 1, a still-quiet check 5 s later sets it to 2 and restarts, and
                    // any healthy check resets it to 0.
                    boolean packetsStale = lastPacket != 0L && now - lastPacket > 12000L;
                    if (sinceActivity <= 12000L && !packetsStale) {
                        stalls = 0;
                        continue;
                    }
                    if (++stalls < 2) {
                        continue;
                    }
                    service.restartAfterFailure(gen);
                    return;
                }
                return;
            }
            case 2: {
                if (service.generation.get() == gen) {
                    SharedPreferences prefs = service.getApplicationContext()
                            .getSharedPreferences("renritec_prefs", 0);
                    // A user stop recorded in preferences suppresses the restart.
                    if (!prefs.getBoolean("user_stopped_shield", false)) {
                        service.stopVpn(false);
                        service.startVpn();
                    }
                }
                return;
            }
            case 3: {
                if (service.generation.get() == gen) {
                    SharedPreferences prefs = service.getApplicationContext()
                            .getSharedPreferences("renritec_prefs", 0);
                    if (!prefs.getBoolean("user_stopped_shield", false)) {
                        service.stopVpn(false);
                        service.startVpn();
                        // Retry backoff in minutes
                        long[] backoffMinutes = {1L, 5L, 15L, 30L, 60L};
                        if (service.restartAttempts < 5 && service.autoRestart) {
                            SharedPreferences prefs2 = service.getApplicationContext()
                                    .getSharedPreferences("renritec_prefs", 0);
                            // The preference is read again after startVpn, so a stop recorded
                            // meanwhile cancels the retry. Attempts 0 to 4 map to 1, 5, 15, 30 and
                            // 60 minutes; for example, attempt 2 waits 15 × 60000 = 900000 ms.
                            // restartAttempts only grows here, and the guard above stops
                            // scheduling once it reaches 5.
                            if (!prefs2.getBoolean("user_stopped_shield", false)) {
                                int attempt = service.restartAttempts;
                                long delay = backoffMinutes[attempt] * 60000L;
                                service.restartAttempts = attempt + 1;
                                service.handler.postDelayed(new TaskRunnable(11, service), delay);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // The default restart also requires the shared ShieldState.shieldRunning flag to be set
                // and the service not to be stopping.
                if (service.generation.get() == gen && ShieldState.shieldRunning.get() && !service.stopping.get()) {
                    service.stopVpn(false);
                    service.startVpn();
                }
                return;
            }
        }
    }
}
